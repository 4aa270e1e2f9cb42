/*
 * Holds a decoded reply as plain mutable state: code and msg are strings, and the payload is a
 * nested DataBean reached through getData(). Every accessor reads or writes one field directly,
 * with no checks or conversion.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getDetailImport(): the whole {"code", "msg", "data"} body.
 */
public class DetailImportantModel {

    private String code;
    /**
     * Stays null until setData is called, so callers must check it before reading content or
     * updateTime.
     */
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

        private String content;
        private String updateTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
