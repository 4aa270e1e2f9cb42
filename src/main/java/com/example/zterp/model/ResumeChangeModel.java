/*
 * Holds one reply of code, msg and a DataBean that pairs a list of ListBean rows with an int
 * total. Each row has just three Strings: change_time, operate and user_name. All values are
 * returned as stored, with no parsing and no copying.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getChangeResume(): the whole {"code", "msg", "data"} body.
 */
public class ResumeChangeModel {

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
         * total is 0 on a new DataBean and is never derived from list, so the two can disagree;
         * list is null until assigned.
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
             * These three fields use underscore names, and their accessors keep them, as
             * getChange_time and getUser_name, unlike the camel-case names in the other models.
             */
            private String change_time;
            private String operate;
            private String user_name;

            public String getChange_time() {
                return change_time;
            }

            public void setChange_time(String change_time) {
                this.change_time = change_time;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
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
