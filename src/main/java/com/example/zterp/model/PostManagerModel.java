/*
 * Carries one paged reply for a list of posts: data wraps the rows and an int total. Each row
 * holds sixteen text fields covering identity, location, customer details, status, check results
 * and several counts. As in the other paged replies here, total defaults to 0 when absent and is
 * not tied to the list's size. Every row value, including counts and dates, is a string, so
 * nothing is parsed or validated when the object is filled.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostManager(): the whole {"code", "msg", "data"} body.
 */
public class PostManagerModel {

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

        private List<ListBean> list;
        /**
         * Primitive int, so it reads 0 rather than null when the reply omits it.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            /**
             * checkName, checkReason and checkTime are independent strings. Nothing here requires
             * them to be set together, so a row may carry a time without a name or reason.
             */
            private String checkName;
            private String checkReason;
            private String checkTime;
            private String city;
            private String customerLevel;
            private String customerPost;
            /**
             * feesDueCount, hiredCount and sumCount are text, so any arithmetic on them needs
             * parsing first. A ratio such as hiredCount over sumCount, "3" over "12" giving 0.25,
             * must guard against a null or zero divisor.
             */
            private String feesDueCount;
            private String hiredCount;
            private String job_category;
            /**
             * openTime is camelCase while update_date, post_state, post_type, post_name and
             * job_category are snake_case. Getters and setters keep each spelling, so renaming a
             * field changes its accessor name too.
             */
            private String openTime;
            /**
             * postId is a string, so comparisons between rows must use equals, not ==.
             */
            private String postId;
            private String post_name;
            private String post_state;
            private String post_type;
            private String sumCount;
            private String update_date;

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            public String getCheckReason() {
                return checkReason;
            }

            public void setCheckReason(String checkReason) {
                this.checkReason = checkReason;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getFeesDueCount() {
                return feesDueCount;
            }

            public void setFeesDueCount(String feesDueCount) {
                this.feesDueCount = feesDueCount;
            }

            public String getHiredCount() {
                return hiredCount;
            }

            public void setHiredCount(String hiredCount) {
                this.hiredCount = hiredCount;
            }

            public String getJob_category() {
                return job_category;
            }

            public void setJob_category(String job_category) {
                this.job_category = job_category;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getPost_state() {
                return post_state;
            }

            public void setPost_state(String post_state) {
                this.post_state = post_state;
            }

            public String getPost_type() {
                return post_type;
            }

            public void setPost_type(String post_type) {
                this.post_type = post_type;
            }

            public String getSumCount() {
                return sumCount;
            }

            public void setSumCount(String sumCount) {
                this.sumCount = sumCount;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }
        }
    }
}
