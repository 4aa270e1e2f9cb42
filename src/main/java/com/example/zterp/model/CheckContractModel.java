/*
 * Envelope holding code and msg strings plus one DataBean with a flag string and a name string.
 */
package com.example.zterp.model;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class CheckContractModel {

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

    /**
     * Static nested, so it can be built without an envelope.
     */
    public static class DataBean {

        /**
         * flag is text, not a boolean, so callers test it by comparing strings; it stays null when
         * never set.
         */
        private String flag;
        private String name;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
