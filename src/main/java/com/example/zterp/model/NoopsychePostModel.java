/*
 * Holds a response of three parts: the code and msg strings and a DataBean payload, which carries
 * an int total and a list of ListBean records. Every member is a plain field with a getter that
 * returns it and a setter that overwrites it. No method checks, converts or copies a value. A
 * caller reaches a record by calling getData() and then getList(), and either call can return null
 * until the matching setter has run.
 */
package com.example.zterp.model;

import java.util.List;

public class NoopsychePostModel {

    /**
     * Stays null until setData is called, so getData().getList() throws NullPointerException on a
     * response whose payload was never set.
     */
    private DataBean data;
    /**
     * Held as text rather than a number, so a status check must compare strings, for example with
     * equals. Also, code == "0" compares references and can be false for an equal value.
     */
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        /**
         * Set on its own and never derived from list. Nothing ties it to list.size(), so a total
         * of 0 can sit beside a non-empty list, or the reverse.
         */
        private int total;
        /**
         * The setter stores the caller's list reference and the getter hands that same reference
         * back. Adding to or removing from the returned list changes this bean's contents. The
         * field is null until set, so iterating it needs a null check first.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record in the payload list, made of Strings plus one double and two ints. Several
         * values that read like counts or ages are declared as String, so any arithmetic or range
         * check needs a parse in the calling code.
         */
        public static class ListBean {

            private String all_money;
            private String city;
            private String commission_days;
            private String customerPost;
            private String education;
            /**
             * Declared as String while need_number is an int. Comparing the two needs
             * Integer.parseInt(hiredCount), which throws NumberFormatException on null, on an
             * empty string, and on text such as "3 " with a trailing space.
             */
            private String hiredCount;
            private String job_category;
            private String level;
            /**
             * The four age bounds are Strings, so a direct compareTo is lexicographic:
             * "9".compareTo("18") is positive because '9' sorts after '1', even though 9 < 18.
             * Parse them before any range test.
             */
            private String man_age_begin;
            private String man_age_end;
            private String manager_names;
            private String name;
            /**
             * A primitive int that defaults to 0, so a record whose value was never set cannot be
             * told apart from one set to 0.
             */
            private int need_number;
            private String other_requirement;
            /**
             * Defaults to 0 when unset, like need_number. A zero here does not show whether the
             * setter was ever called.
             */
            private int postId;
            private String postLevel;
            private String postTimeEnd;
            private String postTimeStart;
            private String post_name;
            private String post_type;
            /**
             * A primitive double that starts at 0.0 and is returned exactly as stored. No rounding
             * or range is applied here.
             */
            private double score;
            private String sex;
            private String update_date;
            private String woman_age_begin;
            private String woman_age_end;
            private String work_content;
            private String work_type;

            /**
             * The accessors appear in a different order from the field list. Java ties each one to
             * its field by name, so reordering them changes nothing.
             */
            public String getWork_content() {
                return work_content;
            }

            public void setWork_content(String work_content) {
                this.work_content = work_content;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getAll_money() {
                return all_money;
            }

            public void setAll_money(String all_money) {
                this.all_money = all_money;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCommission_days() {
                return commission_days;
            }

            public void setCommission_days(String commission_days) {
                this.commission_days = commission_days;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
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

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMan_age_begin() {
                return man_age_begin;
            }

            public void setMan_age_begin(String man_age_begin) {
                this.man_age_begin = man_age_begin;
            }

            public String getMan_age_end() {
                return man_age_end;
            }

            public void setMan_age_end(String man_age_end) {
                this.man_age_end = man_age_end;
            }

            public String getManager_names() {
                return manager_names;
            }

            public void setManager_names(String manager_names) {
                this.manager_names = manager_names;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNeed_number() {
                return need_number;
            }

            public void setNeed_number(int need_number) {
                this.need_number = need_number;
            }

            public String getOther_requirement() {
                return other_requirement;
            }

            public void setOther_requirement(String other_requirement) {
                this.other_requirement = other_requirement;
            }

            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public String getPostLevel() {
                return postLevel;
            }

            public void setPostLevel(String postLevel) {
                this.postLevel = postLevel;
            }

            public String getPostTimeEnd() {
                return postTimeEnd;
            }

            public void setPostTimeEnd(String postTimeEnd) {
                this.postTimeEnd = postTimeEnd;
            }

            public String getPostTimeStart() {
                return postTimeStart;
            }

            public void setPostTimeStart(String postTimeStart) {
                this.postTimeStart = postTimeStart;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getPost_type() {
                return post_type;
            }

            public void setPost_type(String post_type) {
                this.post_type = post_type;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getWoman_age_begin() {
                return woman_age_begin;
            }

            public void setWoman_age_begin(String woman_age_begin) {
                this.woman_age_begin = woman_age_begin;
            }

            public String getWoman_age_end() {
                return woman_age_end;
            }

            public void setWoman_age_end(String woman_age_end) {
                this.woman_age_end = woman_age_end;
            }

            public String getWork_type() {
                return work_type;
            }

            public void setWork_type(String work_type) {
                this.work_type = work_type;
            }
        }
    }
}
