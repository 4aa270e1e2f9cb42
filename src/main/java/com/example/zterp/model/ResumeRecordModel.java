/*
 * Holds the decoded interview-record reply: a code and msg pair plus a DataBean whose list carries
 * one ListBean per record, with total kept as a separate count. Every type here is a mutable
 * holder with a no-argument constructor. Getters return the stored reference and setters overwrite
 * it. A reader therefore walks getData(), then getList(), then each item, checking each step for
 * null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getInterviewRecord(): the whole {"code", "msg", "data"} body.
 */
public class ResumeRecordModel {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * total and list are set independently, so a page of 10 items can sit beside a total of 35.
     * Nothing here derives one from the other.
     */
    public static class DataBean {

        private List<ListBean> list;
        /**
         * An int, so it reads 0 when never set, which looks the same as a real zero.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            /**
             * Every field is a String that stays null until set. interview_time is kept as text,
             * so any date ordering or formatting is up to the caller.
             */
            private String departmentName;
            private String img_path;
            private String interview_content;
            private String interview_time;
            private String interview_type;
            private String user_name;

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getInterview_content() {
                return interview_content;
            }

            public void setInterview_content(String interview_content) {
                this.interview_content = interview_content;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public void setInterview_time(String interview_time) {
                this.interview_time = interview_time;
            }

            public String getInterview_type() {
                return interview_type;
            }

            public void setInterview_type(String interview_type) {
                this.interview_type = interview_type;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
