/*
 * Holds a post statistics response: a code and msg string plus a DataBean with two independent
 * blocks, funnel and thisData. Both blocks hold count fields that share names, but they are
 * separate classes; only funnel also holds rate strings, zaizhiNum and a list of typed counts. All
 * values arrive through setters and leave through getters unchanged. No field is derived from
 * another, so any relation between counts and rates depends on whoever fills the bean.
 */
package com.example.zterp.model;

import java.util.List;

public class PostDataModel {

    /**
     * A String status value; it is null until set, so a comparison should start from a known
     * literal.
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

    /**
     * funnel and thisData are set on their own, so either one can be null while the other is
     * present.
     */
    public static class DataBean {

        private FunnelBean funnel;
        private ThisDataBean thisData;

        public FunnelBean getFunnel() {
            return funnel;
        }

        public void setFunnel(FunnelBean funnel) {
            this.funnel = funnel;
        }

        public ThisDataBean getThisData() {
            return thisData;
        }

        public void setThisData(ThisDataBean thisData) {
            this.thisData = thisData;
        }

        /**
         * Counts are ints that default to 0, and the matching rates are Strings. Nothing here
         * computes entryRate from entryNum and applyNum, or checks that they agree; for example,
         * applyNum 10 and entryNum 5 can sit beside any entryRate text.
         */
        public static class FunnelBean {

            private int applyNum;
            private int day30;
            /**
             * Kept as text, so any math on it, such as checking it against day30 and applyNum,
             * needs parsing first, and the format of the text is not fixed here.
             */
            private String day30Rate;
            private int day60;
            private String day60Rate;
            private int day90;
            private String day90Rate;
            private int entryNum;
            private String entryRate;
            private int interviewNum;
            private String interviewRate;
            private int quitNum;
            private String quitRate;
            /**
             * Present only in this block; ThisDataBean has no matching field.
             */
            private int zaizhiNum;
            /**
             * A list of (dataType, dataNum) pairs held separately from the named count fields.
             * Nothing keeps the two in agreement, and a null list is a different state from an
             * empty one.
             */
            private List<ListBean> list;

            public int getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(int applyNum) {
                this.applyNum = applyNum;
            }

            public int getDay30() {
                return day30;
            }

            public void setDay30(int day30) {
                this.day30 = day30;
            }

            public String getDay30Rate() {
                return day30Rate;
            }

            public void setDay30Rate(String day30Rate) {
                this.day30Rate = day30Rate;
            }

            public int getDay60() {
                return day60;
            }

            public void setDay60(int day60) {
                this.day60 = day60;
            }

            public String getDay60Rate() {
                return day60Rate;
            }

            public void setDay60Rate(String day60Rate) {
                this.day60Rate = day60Rate;
            }

            public int getDay90() {
                return day90;
            }

            public void setDay90(int day90) {
                this.day90 = day90;
            }

            public String getDay90Rate() {
                return day90Rate;
            }

            public void setDay90Rate(String day90Rate) {
                this.day90Rate = day90Rate;
            }

            public int getEntryNum() {
                return entryNum;
            }

            public void setEntryNum(int entryNum) {
                this.entryNum = entryNum;
            }

            public String getEntryRate() {
                return entryRate;
            }

            public void setEntryRate(String entryRate) {
                this.entryRate = entryRate;
            }

            public int getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(int interviewNum) {
                this.interviewNum = interviewNum;
            }

            public String getInterviewRate() {
                return interviewRate;
            }

            public void setInterviewRate(String interviewRate) {
                this.interviewRate = interviewRate;
            }

            public int getQuitNum() {
                return quitNum;
            }

            public void setQuitNum(int quitNum) {
                this.quitNum = quitNum;
            }

            public String getQuitRate() {
                return quitRate;
            }

            public void setQuitRate(String quitRate) {
                this.quitRate = quitRate;
            }

            public int getZaizhiNum() {
                return zaizhiNum;
            }

            public void setZaizhiNum(int zaizhiNum) {
                this.zaizhiNum = zaizhiNum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A single pair: dataNum is an int that reads 0 when unset, and dataType is a String
             * that reads null when unset.
             */
            public static class ListBean {

                private int dataNum;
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

        /**
         * Holds the same int counts as FunnelBean but no rates, no zaizhiNum and no list. As an
         * unrelated class it cannot be passed where a FunnelBean is expected, so values must be
         * copied field by field.
         */
        public static class ThisDataBean {

            private int applyNum;
            private int day30;
            private int day60;
            private int day90;
            private int entryNum;
            private int interviewNum;
            private int quitNum;

            public int getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(int applyNum) {
                this.applyNum = applyNum;
            }

            public int getDay30() {
                return day30;
            }

            public void setDay30(int day30) {
                this.day30 = day30;
            }

            public int getDay60() {
                return day60;
            }

            public void setDay60(int day60) {
                this.day60 = day60;
            }

            public int getDay90() {
                return day90;
            }

            public void setDay90(int day90) {
                this.day90 = day90;
            }

            public int getEntryNum() {
                return entryNum;
            }

            public void setEntryNum(int entryNum) {
                this.entryNum = entryNum;
            }

            public int getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(int interviewNum) {
                this.interviewNum = interviewNum;
            }

            public int getQuitNum() {
                return quitNum;
            }

            public void setQuitNum(int quitNum) {
                this.quitNum = quitNum;
            }
        }
    }
}
