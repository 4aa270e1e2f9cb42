/*
 * Holds one page of work-history rows: the outer object carries code, msg and a DataBean, which
 * holds a ListBean list and an int total, and each row holds six text fields. Every accessor
 * stores or returns its field unchanged, so getData().getList() gives the rows in the order they
 * were set.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkExperience(): the whole {"code", "msg", "data"} body.
 */
public class ResumeExperienceModel {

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
         * Reads 0 when never set since it is an int; it is stored independently of list and is not
         * derived from the list size.
         */
        private int total;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * bean.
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

            /**
             * Underscore names sit beside camelCase ones such as belongUserName in the same row,
             * and each accessor copies its field's spelling exactly, as getBegin_time and
             * getEnd_time.
             */
            private String begin_time;
            private String belongUserName;
            private String company;
            private String end_time;
            /**
             * Held as a String like every row field, so any numeric use needs a parse first, with
             * handling for null or non-numeric text.
             */
            private String inDays;
            private String leave_reason;

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getInDays() {
                return inDays;
            }

            public void setInDays(String inDays) {
                this.inDays = inDays;
            }

            public String getLeave_reason() {
                return leave_reason;
            }

            public void setLeave_reason(String leave_reason) {
                this.leave_reason = leave_reason;
            }
        }
    }
}
