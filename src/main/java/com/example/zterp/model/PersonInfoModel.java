/*
 * Holds one reply as plain mutable state. The top level keeps code and msg as text next to a
 * DataBean, which holds a list of ListBean rows, and each row is a flat set of fourteen String
 * values. Nothing here reads, checks or converts a value: each getter returns exactly what its
 * setter last stored, and null until then. A caller walking getData() and then getList() before
 * reading each row must allow for null at every one of those steps.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getIntermediaryIntegral() / getPersonInfo(): the whole {"code", "msg", "data"} body.
 */
public class PersonInfoModel {

    /**
     * code is held as a String, so a caller testing it compares text with equals rather than
     * comparing ints, and a reply without it leaves null here.
     */
    private String code;
    /**
     * data stays null until setData is called, so getData().getList() throws NullPointerException
     * for a reply that carried no data; check each step first.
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

        /**
         * setList keeps the caller's list and getList hands back that same reference, with no copy
         * either way. Adding to, sorting or clearing the returned list therefore changes what this
         * bean holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Every row value is text, including amount-like and count-like ones such as
             * backMoneyPrice, moneyNumber and score. A caller doing arithmetic must parse them
             * itself, and Integer.parseInt throws on a non-numeric value, for example "12.5", and
             * also on null.
             */
            private String backMoneyInfo;
            private String backMoneyPrice;
            /**
             * begin_time, end_time and enter_project_time are raw text with no format check, so
             * any date parsing or comparison belongs to the caller.
             */
            private String begin_time;
            private String customer_name;
            private String day_sub;
            private String end_time;
            private String enter_project_time;
            private String inPostDay;
            /**
             * moneyFlag is stored exactly as given, and no value is checked against a set of
             * allowed flags here.
             */
            private String moneyFlag;
            private String moneyNumber;
            private String post_name;
            private String resume_agency;
            private String resume_name;
            /**
             * score is a String, so sorting rows by it as text puts "10" before "9"; numeric order
             * needs parsing first.
             */
            private String score;

            public String getBackMoneyInfo() {
                return backMoneyInfo;
            }

            public void setBackMoneyInfo(String backMoneyInfo) {
                this.backMoneyInfo = backMoneyInfo;
            }

            public String getBackMoneyPrice() {
                return backMoneyPrice;
            }

            public void setBackMoneyPrice(String backMoneyPrice) {
                this.backMoneyPrice = backMoneyPrice;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getDay_sub() {
                return day_sub;
            }

            public void setDay_sub(String day_sub) {
                this.day_sub = day_sub;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getEnter_project_time() {
                return enter_project_time;
            }

            public void setEnter_project_time(String enter_project_time) {
                this.enter_project_time = enter_project_time;
            }

            public String getInPostDay() {
                return inPostDay;
            }

            public void setInPostDay(String inPostDay) {
                this.inPostDay = inPostDay;
            }

            public String getMoneyFlag() {
                return moneyFlag;
            }

            public void setMoneyFlag(String moneyFlag) {
                this.moneyFlag = moneyFlag;
            }

            public String getMoneyNumber() {
                return moneyNumber;
            }

            public void setMoneyNumber(String moneyNumber) {
                this.moneyNumber = moneyNumber;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getResume_agency() {
                return resume_agency;
            }

            public void setResume_agency(String resume_agency) {
                this.resume_agency = resume_agency;
            }

            public String getResume_name() {
                return resume_name;
            }

            public void setResume_name(String resume_name) {
                this.resume_name = resume_name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
