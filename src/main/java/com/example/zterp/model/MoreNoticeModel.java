/*
 * Carries a notice list reply, with code and message at the top and a DataBean holding a list of
 * notification records and an int total. Each record holds the text, department, type, read flag
 * and time of one notice as strings. The list and the total are set separately, so nothing here
 * keeps them consistent with each other.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getNoticeList(): the whole {"code", "msg", "data"} body.
 */
public class MoreNoticeModel {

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

        private List<NotificationListBean> notificationList;
        /**
         * An int that reads 0 when never set, so a reply without it looks the same as an empty
         * result. It is not derived from notificationList.size(): ten records in the list with
         * total 35 are both kept as given.
         */
        private int total;

        /**
         * Returns the list reference held here, so a caller that adds or removes items changes
         * this model's data.
         */
        public List<NotificationListBean> getNotificationList() {
            return notificationList;
        }

        public void setNotificationList(List<NotificationListBean> notificationList) {
            this.notificationList = notificationList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class NotificationListBean {

            private String content;
            private String departmentName;
            /**
             * The underscore in department_id carries into getDepartment_id and setDepartment_id.
             * It sits beside departmentName with a different naming style, so keep each spelling
             * as it is.
             */
            private String department_id;
            private String forwardId;
            private String informType;
            private String notificationId;
            /**
             * A String flag, not a boolean, so checks against it compare text and must cope with
             * null.
             */
            private String readFlag;
            private String time;
            private String titles;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getForwardId() {
                return forwardId;
            }

            public void setForwardId(String forwardId) {
                this.forwardId = forwardId;
            }

            public String getInformType() {
                return informType;
            }

            public void setInformType(String informType) {
                this.informType = informType;
            }

            public String getNotificationId() {
                return notificationId;
            }

            public void setNotificationId(String notificationId) {
                this.notificationId = notificationId;
            }

            public String getReadFlag() {
                return readFlag;
            }

            public void setReadFlag(String readFlag) {
                this.readFlag = readFlag;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }
        }
    }
}
