/*
 * Holds a response with a code, a message and a nested DataBean that carries an ID card value, a
 * current user id and name, a talent id and name, and an operation flag. All of these are Strings
 * with plain accessors that neither check nor convert anything.
 */
package com.example.zterp.model;

public class CheckCardModel {

    private String code;
    /**
     * Null until setData is called, so getData must be checked before its fields are read.
     */
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {

        /**
         * Every DataBean field is a String, ids included, so nowUserId here is text, while
         * AdviserManagerModel keeps a field of the same name as an int; matching the two needs a
         * conversion.
         */
        private String ID_card;
        private String nowUserId;
        private String nowUserName;
        private String opFlag;
        private String talentId;
        private String talentName;

        public String getTalentName() {
            return talentName;
        }

        public void setTalentName(String talentName) {
            this.talentName = talentName;
        }

        public String getNowUserId() {
            return nowUserId;
        }

        public void setNowUserId(String nowUserId) {
            this.nowUserId = nowUserId;
        }

        public String getTalentId() {
            return talentId;
        }

        public void setTalentId(String talentId) {
            this.talentId = talentId;
        }

        public String getOpFlag() {
            return opFlag;
        }

        public void setOpFlag(String opFlag) {
            this.opFlag = opFlag;
        }

        public String getNowUserName() {
            return nowUserName;
        }

        public void setNowUserName(String nowUserName) {
            this.nowUserName = nowUserName;
        }

        public String getID_card() {
            return ID_card;
        }

        public void setID_card(String ID_card) {
            this.ID_card = ID_card;
        }
    }
}
