/*
 * Holds a three-level reply: code and msg are plain strings beside data, and data's DataBean
 * carries a list of TalentBean rows. A caller reaches one row through
 * getData().getTalent().get(i). Either link can be null, because no field has an initial value.
 * Every accessor only reads or writes its own field, with no checks or conversion.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getNoopsychePerson(): the whole {"code", "msg", "data"} body.
 */
public class NoopsychePersonModel {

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
         * The list reference is stored and returned exactly as given, not copied. Changes made
         * through the returned list are therefore seen by this bean. A null list and an empty list
         * both mean no rows.
         */
        private List<TalentBean> talent;

        public List<TalentBean> getTalent() {
            return talent;
        }

        public void setTalent(List<TalentBean> talent) {
            this.talent = talent;
        }

        public static class TalentBean {

            /**
             * Every TalentBean field, age and percentage included, is a String. Nothing here
             * parses them, so a caller that wants a number must convert the text and handle values
             * that do not parse.
             */
            private String age;
            private String belongUserId;
            private String degree;
            /**
             * ID_card keeps its underscore, and its accessors getID_card and setID_card follow the
             * same spelling.
             */
            private String ID_card;
            private String name;
            private String percentage;
            private String phone;
            private String sex;
            private String talentId;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBelongUserId() {
                return belongUserId;
            }

            public void setBelongUserId(String belongUserId) {
                this.belongUserId = belongUserId;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
        }
    }
}
