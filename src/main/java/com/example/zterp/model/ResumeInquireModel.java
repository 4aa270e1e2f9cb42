/*
 * Holds one page of search result rows: the outer object carries code, msg and a DataBean, which
 * holds a ListBean list and an int total, and each row holds fourteen text fields and one boolean.
 * The boolean showChange sits beside the reply fields but is written only through its own setter
 * here. Every other accessor stores or returns its field unchanged, so rows come back from
 * getData().getList() in the order they were set.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getResumeInquire(): the whole {"code", "msg", "data"} body.
 */
public class ResumeInquireModel {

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
         * Returns as stored; null until setList runs, and the getter hands back this same list
         * rather than a copy.
         */
        private List<ListBean> list;
        /**
         * An int, so it reads 0 when never set, and it is not derived from or checked against the
         * list size.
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

        /**
         * Underscore names such as customer_post, ID_card, user_id and work_status sit beside
         * camelCase ones, and each accessor copies its field's spelling exactly, as
         * getCustomer_post or getWork_status.
         */
        public static class ListBean {

            /**
             * Held as text, so a value of "40" must be parsed before any numeric comparison.
             */
            private String age;
            private String belongUserName;
            private String customer_post;
            private String degree;
            /**
             * ID_card and id are different fields despite the similar names; getID_card and getId
             * return them separately.
             */
            private String ID_card;
            private String id;
            /**
             * A String, so even a count-like value must be parsed before arithmetic.
             */
            private String inPostNum;
            private String name;
            private String outDay;
            private String sex;
            /**
             * talentId, id and user_id are three independent String fields; none is filled from
             * another, so a caller needing a particular one must read that exact getter.
             */
            private String talentId;
            private String typeNames;
            private String user_id;
            private String work_status;
            /**
             * The one non-String row field; a primitive boolean that starts false and in this
             * class is written only by setShowChange.
             */
            private boolean showChange;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getCustomer_post() {
                return customer_post;
            }

            public void setCustomer_post(String customer_post) {
                this.customer_post = customer_post;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getID_card() {
                return ID_card;
            }

            public void setID_card(String ID_card) {
                this.ID_card = ID_card;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInPostNum() {
                return inPostNum;
            }

            public void setInPostNum(String inPostNum) {
                this.inPostNum = inPostNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOutDay() {
                return outDay;
            }

            public void setOutDay(String outDay) {
                this.outDay = outDay;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getTalentId() {
                return talentId;
            }

            public void setTalentId(String talentId) {
                this.talentId = talentId;
            }

            public String getTypeNames() {
                return typeNames;
            }

            public void setTypeNames(String typeNames) {
                this.typeNames = typeNames;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            /**
             * Uses the is prefix of a boolean accessor, so its name differs from the get pattern
             * of the other getters.
             */
            public boolean isShowChange() {
                return showChange;
            }

            public void setShowChange(boolean showChange) {
                this.showChange = showChange;
            }
        }
    }
}
