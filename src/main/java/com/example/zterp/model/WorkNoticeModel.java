/*
 * Holds one notice reply: a code and a msg string around a data object whose only content is a
 * list of LunboListBean entries, each an id and a title. The class does no work of its own, and
 * every value arrives through a setter.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkNotice(): the whole {"code", "msg", "data"} body.
 */
public class WorkNoticeModel {

    /**
     * code is a String, so compare it with equals; == tests object identity and can be false for
     * equal text.
     */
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

        /**
         * Stays null until setLunboList runs, so check both getData() and this list before a
         * for-each, which throws NullPointerException on null.
         */
        private List<LunboListBean> lunboList;

        public List<LunboListBean> getLunboList() {
            return lunboList;
        }

        public void setLunboList(List<LunboListBean> lunboList) {
            this.lunboList = lunboList;
        }

        public static class LunboListBean {

            private String notificationId;
            private String titles;

            public String getNotificationId() {
                return notificationId;
            }

            public void setNotificationId(String notificationId) {
                this.notificationId = notificationId;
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
