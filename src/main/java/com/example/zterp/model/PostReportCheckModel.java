/*
 * Carries one reply whose data is a single object rather than a list, holding two text fields: a
 * user name and an enroll time.
 */
package com.example.zterp.model;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class PostReportCheckModel {

    private String code;
    /**
     * Null until set, and it stays null when the reply has no data object. Check getData for null
     * before reading its fields.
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

        private String belongUserName;
        /**
         * Kept as the reply's text; no date parsing happens here.
         */
        private String enrollTime;

        public String getBelongUserName() {
            return belongUserName;
        }

        public void setBelongUserName(String belongUserName) {
            this.belongUserName = belongUserName;
        }

        public String getEnrollTime() {
            return enrollTime;
        }

        public void setEnrollTime(String enrollTime) {
            this.enrollTime = enrollTime;
        }
    }
}
