/*
 * Holds a paged list of posts: a code and msg string plus a DataBean carrying page, total and a
 * list of ListBean entries. Each entry is a flat set of post attributes filled through setters and
 * read back through getters with no checks or conversion. Most values are Strings, including ages
 * and dates, while a few are primitives (postId, need_number, commentCount, score) that take
 * default zero values when not set. The order of the getters and setters differs from the order of
 * the fields, which matters only for reading, not behaviour.
 */
package com.example.zterp.model;

import java.util.List;

public class PostListModel {

    /**
     * A String status; null until set.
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
     * page, total and list are set independently. Nothing checks that list.size() is consistent
     * with total or page, so paging arithmetic must treat them as separate inputs.
     */
    public static class DataBean {

        /**
         * A primitive int, so a page never set reads as 0.
         */
        private int page;
        /**
         * A primitive int defaulting to 0, so an unset total looks the same as an empty result.
         */
        private int total;
        /**
         * Returned and stored by reference with no copy; null when never set, which differs from
         * an empty list.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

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
         * One post entry. Numeric-looking values such as ages, all_money and commission_days are
         * Strings and need parsing before any comparison; for example, "9" sorts after "18" as
         * text.
         */
        public static class ListBean {

            /**
             * A general age range is held here, separate from the per-gender ranges below. Nothing
             * keeps the pairs consistent or checks that start is not above end.
             */
            private String ageEnd;
            private String ageStart;
            private String all_money;
            private String city;
            /**
             * A primitive int, so an entry without this value reads 0.
             */
            private int commentCount;
            private String commission_days;
            private String education;
            private String job_category;
            private String level;
            /**
             * Begin and end are separate Strings, so a range check needs both parsed, and either
             * one may be null.
             */
            private String man_age_begin;
            private String man_age_end;
            private String manager_names;
            private String name;
            private String name1;
            private String name2;
            /**
             * An int defaulting to 0, so an unset value cannot be told from an explicit zero.
             */
            private int need_number;
            private String other_requirement;
            /**
             * An int here but a String in PostBaseModel, so passing a value between the two needs
             * conversion, for example String.valueOf(42) giving "42".
             */
            private int postId;
            private String postTimeEnd;
            private String postTimeStart;
            private String post_name;
            private String post_type;
            /**
             * A double that reads 0.0 when unset; fractional values are kept as they arrive.
             */
            private double score;
            private String sex;
            /**
             * A second String alongside sex; the two are independent fields and no mapping between
             * them is enforced.
             */
            private String sexFlag;
            private String update_date;
            private String woman_age_begin;
            private String woman_age_end;
            /**
             * The last four fields are declared after the rest, but their accessors appear first;
             * the order of members has no effect on behaviour.
             */
            private String open_time;
            private String post_state;
            private String customerPost;
            private String customerLevel;

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getOpen_time() {
                return open_time;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public String getPost_state() {
                return post_state;
            }

            public void setPost_state(String post_state) {
                this.post_state = post_state;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getManager_names() {
                return manager_names;
            }

            public void setManager_names(String manager_names) {
                this.manager_names = manager_names;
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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getAgeEnd() {
                return ageEnd;
            }

            public void setAgeEnd(String ageEnd) {
                this.ageEnd = ageEnd;
            }

            public String getAgeStart() {
                return ageStart;
            }

            public void setAgeStart(String ageStart) {
                this.ageStart = ageStart;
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

            public String getJob_category() {
                return job_category;
            }

            public void setJob_category(String job_category) {
                this.job_category = job_category;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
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

            public String getSexFlag() {
                return sexFlag;
            }

            public void setSexFlag(String sexFlag) {
                this.sexFlag = sexFlag;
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
