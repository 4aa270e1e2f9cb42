/*
 * Holds a reply whose DataBean has a single String count, daiBanNum, reached through
 * getData().getDaiBanNum().
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getWaitCount(): the whole {"code", "msg", "data"} body.
 */
public class WaitCountModel {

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
         * Kept as text, so showing it needs no conversion, but arithmetic or a comparison with
         * zero needs a parse. A missing value arrives as null.
         */
        private String daiBanNum;

        public String getDaiBanNum() {
            return daiBanNum;
        }

        public void setDaiBanNum(String daiBanNum) {
            this.daiBanNum = daiBanNum;
        }
    }
}
