/*
 * Holds one page of call-record rows: the outer object carries code, msg and a DataBean, which
 * holds a ListBean list and an int total, and each row holds six text fields. Every accessor
 * stores or returns its field unchanged, so rows come back from getData().getList() in the order
 * they were set.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getInterviewRecordCall(): the whole {"code", "msg", "data"} body.
 */
public class ResumeRecordCallModel {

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

    public static class DataBean {

        private List<ListBean> list;
        /**
         * An int, so it reads 0 when never set; it is stored apart from list and not derived from
         * its size.
         */
        private int total;

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this bean.
         */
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

            private String departmentName;
            /**
             * The only underscore name in the row, and its accessors keep it as getImg_path and
             * setImg_path.
             */
            private String img_path;
            private String interviewContent;
            /**
             * Plain text like the other row fields, so ordering rows by it needs a parse first.
             */
            private String interviewTime;
            /**
             * A String, so a type check compares text rather than numbers or an enum.
             */
            private String interviewType;
            private String userName;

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

            public String getInterviewContent() {
                return interviewContent;
            }

            public void setInterviewContent(String interviewContent) {
                this.interviewContent = interviewContent;
            }

            public String getInterviewTime() {
                return interviewTime;
            }

            public void setInterviewTime(String interviewTime) {
                this.interviewTime = interviewTime;
            }

            public String getInterviewType() {
                return interviewType;
            }

            public void setInterviewType(String interviewType) {
                this.interviewType = interviewType;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
