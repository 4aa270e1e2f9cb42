/*
 * Holds the update-check reply: a DataBean with content text, an is_force int, an update_url and a
 * version String, read through getData(). Nothing here compares versions. version is plain text,
 * so any ordering between versions is left to the caller.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getUpdateInfo(): the whole {"code", "msg", "data"} body.
 */
public class UpdateInfo {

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

        private String content;
        /**
         * An int that reads 0 when the field never got a value, so an absent value and a real 0
         * can't be told apart from here.
         */
        private int is_force;
        private String update_url;
        private String version;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
