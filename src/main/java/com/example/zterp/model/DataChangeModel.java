/*
 * Holds a response envelope of String code and msg around a DataBean of seven values, four int
 * counts and three String fields, each with a plain getter and setter that store and return it
 * unchanged.
 */
package com.example.zterp.model;

public class DataChangeModel {

    private String code;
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

    /**
     * Static nested and independent of any outer instance, so it can be built and filled alone.
     */
    public static class DataBean {

        /**
         * The Num fields are ints and read 0 when unset, while the Per fields are Strings and read
         * null, so code using both kinds must handle each default separately; nothing here derives
         * one from another.
         */
        private int inNum;
        private int tjNum;
        private String interviewPer;
        private int yfNum;
        private String inPer;
        private int interviewNum;
        private String tjPer;

        public int getYfNum() {
            return yfNum;
        }

        public void setYfNum(int yfNum) {
            this.yfNum = yfNum;
        }

        public String getInPer() {
            return inPer;
        }

        public void setInPer(String inPer) {
            this.inPer = inPer;
        }

        public String getTjPer() {
            return tjPer;
        }

        public void setTjPer(String tjPer) {
            this.tjPer = tjPer;
        }

        public int getInterviewNum() {
            return interviewNum;
        }

        public void setInterviewNum(int interviewNum) {
            this.interviewNum = interviewNum;
        }

        public int getTjNum() {
            return tjNum;
        }

        public void setTjNum(int tjNum) {
            this.tjNum = tjNum;
        }

        public int getInNum() {
            return inNum;
        }

        public void setInNum(int inNum) {
            this.inNum = inNum;
        }

        public String getInterviewPer() {
            return interviewPer;
        }

        public void setInterviewPer(String interviewPer) {
            this.interviewPer = interviewPer;
        }
    }
}
