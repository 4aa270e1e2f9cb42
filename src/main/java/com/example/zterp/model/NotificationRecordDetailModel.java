/*
 * Carries a page of read records: data holds list, a list of ListBean rows each with name,
 * readTime and readstatus, alongside total, an int. Nothing links total to list.size(); total is
 * whatever was set. The two can therefore differ, for example total 40 with 10 rows in list.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getMoreNotificationDetail(): the whole {"code", "msg", "data"} body.
 */
public class NotificationRecordDetailModel {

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
         * total is a primitive int and reads 0 when never set. That looks the same as a real count
         * of zero.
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

            private String name;
            private String readTime;
            /**
             * readstatus has a lower-case s, and its accessors are getReadstatus and
             * setReadstatus. It is a String, and no allowed values are checked.
             */
            private String readstatus;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReadTime() {
                return readTime;
            }

            public void setReadTime(String readTime) {
                this.readTime = readTime;
            }

            public String getReadstatus() {
                return readstatus;
            }

            public void setReadstatus(String readstatus) {
                this.readstatus = readstatus;
            }
        }
    }
}
