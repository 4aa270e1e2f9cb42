/*
 * Holds a list of records under an outer code and message; each record pairs a talent and a
 * customer with a post name, a score and three time strings. Every class only stores and returns
 * what its setters were given. Nothing parses the times or the score, so they stay strings and may
 * be null.
 */
package com.example.zterp.model;

import java.util.List;

public class ResumeStateChangeModel {

    private String code;
    private String msg;
    /**
     * Unlike the single DataBean in the other holders, data is a list here. It is null until set,
     * and the same list object is stored and returned.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. All seven fields are strings, so begin_time, end_time and entry_time can be
     * compared or ordered only after the caller parses them.
     */
    public static class DataBean {

        private String begin_time;
        private String customerName;
        private String end_time;
        private String entry_time;
        private String post_name;
        private String talentName;
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public String getTalentName() {
            return talentName;
        }

        public void setTalentName(String talentName) {
            this.talentName = talentName;
        }
    }
}
