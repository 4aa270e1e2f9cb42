/*
 * Holds a message string, a code string and a DataBean payload, each set and read through plain
 * accessors that do no checks. The payload groups one DayDataBean of counts with two lists,
 * totalList and topList, whose element types carry the same five fields. Nothing here fills,
 * orders or validates the values: callers set them in any order and read them back unchanged.
 * Until set, object fields and lists are null and int counts are 0.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * getData returns null until setData runs, so a reader must check it before going down to dayData
 * or either list.
 */
public class InviteTodayModel {

    private String msg;
    private String code;
    private DataBean data;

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
     * Static nested, so a DataBean can be built and attached with setData without any
     * InviteTodayModel instance; the same holds for the three classes nested inside it.
     */
    public static class DataBean {

        private DayDataBean dayData;

        /**
         * The list reference itself is stored and returned, not a copy, so changes the caller
         * makes to the list after setTotalList also show through getTotalList.
         */
        private List<TotalListBean> totalList;

        /**
         * TopListBean has exactly the fields of TotalListBean, yet the two types are unrelated, so
         * an entry of one list cannot go into the other without copying each field.
         */
        private List<TopListBean> topList;

        public List<TotalListBean> getTotalList() {
            return totalList;
        }

        public void setTotalList(List<TotalListBean> totalList) {
            this.totalList = totalList;
        }

        public DayDataBean getDayData() {
            return dayData;
        }

        public void setDayData(DayDataBean dayData) {
            this.dayData = dayData;
        }

        public List<TopListBean> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListBean> topList) {
            this.topList = topList;
        }

        /**
         * Unlike the list entries it has no cpName but a name, plus resumeNum and registerNum on
         * top of the four counts the list entries share.
         */
        public static class DayDataBean {
            /**
             * All counts are primitive ints, so a new DayDataBean reports 0 for each; for example
             * getResumeNum() returns 0 both when the value was never set and when it was set to 0.
             */
            private int enrrollNum;
            private int inNum;
            private int MYNum;
            private int enrrollYNum;
            private int resumeNum;
            private int registerNum;
            private String name;

            public int getEnrrollYNum() {
                return enrrollYNum;
            }

            public void setEnrrollYNum(int enrrollYNum) {
                this.enrrollYNum = enrrollYNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getEnrrollNum() {
                return enrrollNum;
            }

            public void setEnrrollNum(int enrrollNum) {
                this.enrrollNum = enrrollNum;
            }

            public int getInNum() {
                return inNum;
            }

            public void setInNum(int inNum) {
                this.inNum = inNum;
            }

            public int getRegisterNum() {
                return registerNum;
            }

            public void setRegisterNum(int registerNum) {
                this.registerNum = registerNum;
            }

            public int getResumeNum() {
                return resumeNum;
            }

            public void setResumeNum(int resumeNum) {
                this.resumeNum = resumeNum;
            }

            public int getMYNum() {
                return MYNum;
            }

            public void setMYNum(int MYNum) {
                this.MYNum = MYNum;
            }
        }

        /**
         * Entry type of totalList; cpName is its only String, and the other four fields are int
         * counts that start at 0.
         */
        public static class TotalListBean {
            private String cpName;
            private int enrrollNum;
            private int enrrollYNum;
            private int inNum;
            private int MYNum;


            public int getEnrrollYNum() {
                return enrrollYNum;
            }

            public void setEnrrollYNum(int enrrollYNum) {
                this.enrrollYNum = enrrollYNum;
            }

            public String getCpName() {
                return cpName;
            }

            public void setCpName(String cpName) {
                this.cpName = cpName;
            }

            public int getEnrrollNum() {
                return enrrollNum;
            }

            public void setEnrrollNum(int enrrollNum) {
                this.enrrollNum = enrrollNum;
            }

            public int getInNum() {
                return inNum;
            }

            public void setInNum(int inNum) {
                this.inNum = inNum;
            }

            public int getMYNum() {
                return MYNum;
            }

            public void setMYNum(int MYNum) {
                this.MYNum = MYNum;
            }
        }

        /**
         * Nothing here sorts or caps topList, so its order and length are whatever the list passed
         * to setTopList has.
         */
        public static class TopListBean {
            private String cpName;
            private int enrrollNum;
            private int enrrollYNum;
            private int inNum;
            private int MYNum;

            public int getEnrrollYNum() {
                return enrrollYNum;
            }

            public void setEnrrollYNum(int enrrollYNum) {
                this.enrrollYNum = enrrollYNum;
            }

            public String getCpName() {
                return cpName;
            }

            public void setCpName(String cpName) {
                this.cpName = cpName;
            }

            public int getEnrrollNum() {
                return enrrollNum;
            }

            public void setEnrrollNum(int enrrollNum) {
                this.enrrollNum = enrrollNum;
            }

            public int getInNum() {
                return inNum;
            }

            public void setInNum(int inNum) {
                this.inNum = inNum;
            }

            public int getMYNum() {
                return MYNum;
            }

            public void setMYNum(int MYNum) {
                this.MYNum = MYNum;
            }
        }
    }
}
