/*
 * Carries a reply whose payload is a single redFlag string, reached through
 * getData().getRedFlag(); each accessor reads or writes one field directly.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getDynamicNotificationRed(): the whole {"code", "msg", "data"} body.
 */
public class DynamicNotificationModel {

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
         * Kept as text rather than a boolean, so any yes or no reading of it needs a string
         * comparison by the caller; it is null when never set.
         */
        private String redFlag;

        public String getRedFlag() {
            return redFlag;
        }

        public void setRedFlag(String redFlag) {
            this.redFlag = redFlag;
        }
    }
}
