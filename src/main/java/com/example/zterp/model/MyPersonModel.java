/*
 * Carries a code string, a message and a DataBean payload made of an int total and a list of
 * ListBean records. Each ListBean gathers one person's data: contact and identity strings, times
 * kept as text, money fields, several ids, bank-card details and three boolean flags. Values pass
 * through getters and setters unchanged, with no parsing or checks, so the format of every time
 * and money string is whatever the caller stored. Only ListBean implements Serializable; the outer
 * classes do not.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

public class MyPersonModel {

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
         * total is stored apart from list and never derived from it, so the two may disagree, for
         * instance a total of 40 while list holds 10 entries; neither setter adjusts the other.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored reference, not a copy; null until setList is called, so callers
         * iterating it need a null check.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable lets single entries be written with Java serialization even though DataBean
         * and MyPersonModel cannot be. With no serialVersionUID declared, the JVM derives one from
         * the class shape, so adding, removing or retyping a field changes it and earlier
         * serialized forms no longer read back.
         */
        public static class ListBean implements Serializable {

            /**
             * The money fields are all Strings, so amounts are kept as text and any arithmetic
             * needs parsing by the caller; each is null until set.
             */
            private String moneyType;
            private String moneyTypeNum;
            private String moneyNumber;
            /**
             * id is a primitive int defaulting to 0, while talentPostId, talentId and scoreId are
             * Strings defaulting to null.
             */
            private int id;
            private String name;
            private String belongUserName;
            /**
             * Field names mix underscores with camel case, and each accessor keeps the field name
             * after get or set, as in getID_card and getBackup_phone.
             */
            private String ID_card;
            private String phone;
            /**
             * Primitive int, so an age that was never set reads as 0 rather than null.
             */
            private int age;
            private String sex;
            private String backup_phone;
            private String wechat;
            private String degree;
            private String create_time;
            private String customer_post;
            private String last_interview_time;
            private String work_status;
            /**
             * The three boolean flags start false. Their accessors drop the "is" from the field
             * name, so under the JavaBeans convention the properties are select, show and
             * showChange while the fields are isSelect, isShow and isShowChange.
             */
            private boolean isSelect;


            private String showLabel;
            private boolean isShow;
            private boolean isShowChange;
            private String moneyFlag;
            private String moneyPrice;
            private String moneyPriceNum;
            private String talentPostId;
            private String talentId;
            private String scoreId;
            private String add_individual_time;//首次加入个人时间
            private String agency;//所属机构
            private String activityName;//所属活动
            /**
             * These three bank fields are null until set and each is written on its own; no check
             * ties them to each other or to name.
             */
            private String reviseSkName;//持卡人姓名
            private String reviseSkBankCard;//银行卡号
            private String reviseSkBankName;//开户行


            public String getReviseSkName() {
                return reviseSkName;
            }

            public void setReviseSkName(String reviseSkName) {
                this.reviseSkName = reviseSkName;
            }

            public String getReviseSkBankCard() {
                return reviseSkBankCard;
            }

            public void setReviseSkBankCard(String reviseSkBankCard) {
                this.reviseSkBankCard = reviseSkBankCard;
            }

            public String getReviseSkBankName() {
                return reviseSkBankName;
            }

            public void setReviseSkBankName(String reviseSkBankName) {
                this.reviseSkBankName = reviseSkBankName;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getAgency() {
                return agency;
            }

            public void setAgency(String agency) {
                this.agency = agency;
            }

            public String getAdd_individual_time() {
                return add_individual_time;
            }

            public void setAdd_individual_time(String add_individual_time) {
                this.add_individual_time = add_individual_time;
            }

            public String getTalentPostId() {
                return talentPostId;
            }

            public void setTalentPostId(String talentPostId) {
                this.talentPostId = talentPostId;
            }

            public String getTalentId() {
                return talentId;
            }

            public void setTalentId(String talentId) {
                this.talentId = talentId;
            }

            public String getScoreId() {
                return scoreId;
            }

            public void setScoreId(String scoreId) {
                this.scoreId = scoreId;
            }

            public String getMoneyFlag() {
                return moneyFlag;
            }

            public void setMoneyFlag(String moneyFlag) {
                this.moneyFlag = moneyFlag;
            }

            public String getMoneyPrice() {
                return moneyPrice;
            }

            public void setMoneyPrice(String moneyPrice) {
                this.moneyPrice = moneyPrice;
            }

            public String getMoneyPriceNum() {
                return moneyPriceNum;
            }

            public void setMoneyPriceNum(String moneyPriceNum) {
                this.moneyPriceNum = moneyPriceNum;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public String getMoneyTypeNum() {
                return moneyTypeNum;
            }

            public void setMoneyTypeNum(String moneyTypeNum) {
                this.moneyTypeNum = moneyTypeNum;
            }

            public String getMoneyNumber() {
                return moneyNumber;
            }

            public void setMoneyNumber(String moneyNumber) {
                this.moneyNumber = moneyNumber;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public boolean isShowChange() {
                return isShowChange;
            }

            /**
             * The parameter is named showChange while the field is isShowChange, so the plain
             * assignment needs no this qualifier; setShow and setSelect follow the same pattern.
             */
            public void setShowChange(boolean showChange) {
                isShowChange = showChange;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getID_card() {
                return ID_card;
            }

            public void setID_card(String ID_card) {
                this.ID_card = ID_card;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getBackup_phone() {
                return backup_phone;
            }

            public void setBackup_phone(String backup_phone) {
                this.backup_phone = backup_phone;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLast_interview_time() {
                return last_interview_time;
            }

            public void setLast_interview_time(String last_interview_time) {
                this.last_interview_time = last_interview_time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }


        }
    }
}
