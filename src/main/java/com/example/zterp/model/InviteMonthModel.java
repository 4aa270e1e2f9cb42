/*
 * Holds a reply whose DataBean carries two parts: a single MonthDataBean of six String counts, and
 * a list of MonthListBean entries that each pair an int dataNum with a String dataType. Nothing
 * here keeps the two parts consistent; each is set and read on its own.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getInviteMonthData(): the whole {"code", "msg", "data"} body.
 */
public class InviteMonthModel {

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
         * monthData is a single object, not a list, and is null until setMonthData() runs, so
         * reading a count through it needs a null check on both data and monthData.
         */
        private MonthDataBean monthData;
        private List<MonthListBean> monthList;

        public MonthDataBean getMonthData() {
            return monthData;
        }

        public void setMonthData(MonthDataBean monthData) {
            this.monthData = monthData;
        }

        public List<MonthListBean> getMonthList() {
            return monthList;
        }

        public void setMonthList(List<MonthListBean> monthList) {
            this.monthList = monthList;
        }

        public static class MonthDataBean {

            /**
             * All six MonthDataBean values are Strings; turning one into a number, for example
             * Integer.parseInt("12") giving 12, is left to the caller and throws
             * NumberFormatException on null or non-numeric text.
             */
            private String enrrollNum;
            private String enrrollYNum;
            private String inNum;
            private String interviewNum;
            private String registerNum;
            private String resumeNum;

            public String getEnrrollNum() {
                return enrrollNum;
            }

            public void setEnrrollNum(String enrrollNum) {
                this.enrrollNum = enrrollNum;
            }

            public String getEnrrollYNum() {
                return enrrollYNum;
            }

            public void setEnrrollYNum(String enrrollYNum) {
                this.enrrollYNum = enrrollYNum;
            }

            public String getInNum() {
                return inNum;
            }

            public void setInNum(String inNum) {
                this.inNum = inNum;
            }

            public String getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(String interviewNum) {
                this.interviewNum = interviewNum;
            }

            public String getRegisterNum() {
                return registerNum;
            }

            public void setRegisterNum(String registerNum) {
                this.registerNum = registerNum;
            }

            public String getResumeNum() {
                return resumeNum;
            }

            public void setResumeNum(String resumeNum) {
                this.resumeNum = resumeNum;
            }
        }

        public static class MonthListBean {

            /**
             * dataNum is a primitive int, unlike the String values in MonthDataBean, so it reads 0
             * when never set and needs no parsing.
             */
            private int dataNum;
            /**
             * dataType is free text with no fixed set of values checked here, so any matching
             * against it is a String comparison by the caller.
             */
            private String dataType;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }
        }
    }
}
