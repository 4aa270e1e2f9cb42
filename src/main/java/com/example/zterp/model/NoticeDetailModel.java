/*
 * Carries one notice: data wraps a single NotificationInfoBean with five text fields (content,
 * departmentName, time, titles and userName). Any of them is reached through
 * getData().getNotificationInfo(), and both steps are null until set. No accessor validates or
 * converts anything, so each value comes back exactly as it was stored.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getNoticeDetail(): the whole {"code", "msg", "data"} body.
 */
public class NoticeDetailModel {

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

        private NotificationInfoBean notificationInfo;

        public NotificationInfoBean getNotificationInfo() {
            return notificationInfo;
        }

        public void setNotificationInfo(NotificationInfoBean notificationInfo) {
            this.notificationInfo = notificationInfo;
        }

        public static class NotificationInfoBean {

            private String content;
            private String departmentName;
            /**
             * time is a String, not a date type, so the caller must do any formatting or
             * comparing.
             */
            private String time;
            /**
             * The field is titles, plural, and its accessors are getTitles and setTitles; any
             * caller must use that exact spelling.
             */
            private String titles;
            private String userName;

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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
