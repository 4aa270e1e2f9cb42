/*
 * Holds one person's record as a three-level tree: the outer class carries a code, a message and a
 * DataBean, the DataBean wraps a single InfoBean, and the InfoBean keeps every detail as a flat
 * field. Each method only stores or returns one field; none validates, converts, copies or derives
 * a value. Reading a detail means walking getData(), then getInfo(), then the wanted getter, and
 * either link may be null if it was never set. Most values are strings even when they hold
 * numbers, dates or flags, so callers do any parsing.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Outer holder. Its code and msg are plain strings with no fixed set of values in this class, so
 * the code that reads them decides what a given code means.
 */
public class ResumeFragmentModel {

    private String code;
    /**
     * Only route to the InfoBean. It stays null until setData is called, so a chain such as
     * getData().getInfo().getName() needs a null check at this link and again at getInfo().
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Hands back the very DataBean that was stored, not a copy, so changes made through the
     * returned object are seen by every other holder of this model.
     */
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
     * Single-field wrapper between the outer holder and InfoBean. It adds a nesting level but no
     * behaviour, and its info field starts as null.
     */
    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Flat record of one person's details. The three int fields age, id and talentId read 0
         * when never set, which cannot be told apart from a real 0, while every other field starts
         * as null.
         */
        public static class InfoBean {
            private String ID_card; //身份证号
            private String QQ;
            /**
             * An int, unlike height and weight, which are strings, so only this one of the three
             * can be compared without parsing.
             */
            private int age; //年龄
            private String backup_phone;//其它联系方式
            private String belongUserName;//所属人
            private String create_time; //创建时间
            /**
             * Kept apart from the address field declared further down. The two have separate
             * accessors, and nothing here copies one into the other.
             */
            private String current_address;
            private String customer_post;
            private String degree; //学历
            private String graduate_school; //毕业学校
            private String height;
            /**
             * id, talentId and the String user_id are three separate identifiers. Nothing here
             * keeps them in step, so setting one leaves the others unchanged.
             */
            private int id;
            private String last_interview_time; //最近面试时间
            private String last_update_time;
            private String marry_child;
            private String name; //姓名
            /**
             * Stored as a string, so any leading zeros or prefix stay as given. phoneCheck is a
             * separate field and is never set from this value here.
             */
            private String phone; //手机
            private String profession; //职业/专业
            private String recruitment_channel; //招聘渠道
            private String sex; //性别
            private int talentId;
            private String user_id;
            private String wechat;
            private String weight;
            private String work_status;
            /**
             * Stored by reference: setParentIds keeps the caller's list object and getParentIds
             * returns that same object. Edits on either side therefore show in the other, and a
             * null list stays null.
             */
            private List<String> parentIds;

            //工种
            private String workTypeNames;
            /**
             * Paired with workTypeNames but stored on its own. Nothing here checks that the ids
             * and the names match in order or count.
             */
            private String workTypeIds;

            //是否班主任
            private String showAgency;
            //所属班级
            private String agency;
            /**
             * A flag held as a string rather than a boolean, so the accepted values are whatever
             * the callers compare it against.
             */
            private String outFlag;
            //备用电话是否有效
            private String backupPhoneCheck;
            //手机号码是否有效
            private String phoneCheck;
            /**
             * A note string kept next to backupPhoneNote. Neither note is filled from phone or
             * backup_phone by this class.
             */
            private String phoneNote;
            //手机号码归属地
            private String address;
            //备用手机号归属地
            private String backupPhoneNote;

            /**
             * Separate from workTypeNames and autoWorkTypeNames. Each of the three name fields is
             * set through its own setter, and none is derived from another.
             */
            private String typeNames;



            //工种  多工种
            private String autoWorkTypeNames;
            /**
             * Second id field for work types, next to workTypeIds. The two id/name pairs are
             * stored side by side and are never synchronised here.
             */
            private String autoWorkTypeIds;

            /**
             * Every money field from here on is a string, amounts included. Arithmetic needs
             * parsing first, and a null or non-numeric value fails at that parsing step, not when
             * it is stored.
             */
            private String moneyTypeNum;
            private String backMoneyInfo;//提成金额描述
            private String moneyNumber;
            private String backMoneyPrice;//提成金额
            private String moneyFlag;
            private String moneyPrice; //提成金额
            /**
             * Set independently of moneyPrice. Changing moneyPrice through its setter leaves this
             * value as it was, so the two stay equal only if callers set both.
             */
            private String moneyPriceNum; //原始提成金额 moneyPrice
            private String moneyType;

            private String nation;//民族

            private String scoreId;

            //面试次数 录取次数
            private String interviewNum;
            /**
             * Both counts are strings, unlike the int age and id, so a count that was never set
             * reads as null rather than 0.
             */
            private String inPostNum;

            public String getTypeNames() {
                return typeNames;
            }

            public void setTypeNames(String typeNames) {
                this.typeNames = typeNames;
            }

            public String getInPostNum() {
                return inPostNum;
            }

            public void setInPostNum(String inPostNum) {
                this.inPostNum = inPostNum;
            }

            public String getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(String interviewNum) {
                this.interviewNum = interviewNum;
            }


            public String getScoreId() {
                return scoreId;
            }

            public void setScoreId(String scoreId) {
                this.scoreId = scoreId;
            }

            /**
             * Declared among the accessors rather than with the fields at the top. Java ignores
             * field position, so it behaves like any other field.
             */
            private String talentPostId;

            public String getTalentPostId() {
                return talentPostId;
            }

            public void setTalentPostId(String talentPostId) {
                this.talentPostId = talentPostId;
            }

            /**
             * The four payee fields that start here are independent. Each has its own setter, and
             * nothing requires them to be filled together.
             */
            private String skName;//收款人
            private String skCard;
            private String skBankName;//收款银行
            private String skBankCard;

            public String getSkName() {
                return skName;
            }

            public void setSkName(String skName) {
                this.skName = skName;
            }

            public String getSkCard() {
                return skCard;
            }

            public void setSkCard(String skCard) {
                this.skCard = skCard;
            }

            public String getSkBankName() {
                return skBankName;
            }

            public void setSkBankName(String skBankName) {
                this.skBankName = skBankName;
            }

            public String getSkBankCard() {
                return skBankCard;
            }

            public void setSkBankCard(String skBankCard) {
                this.skBankCard = skBankCard;
            }

            /**
             * Accessor names follow the field names exactly, underscores included. Renaming a
             * field here also changes the getter and setter names its callers use.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public List<String> getParentIds() {
                return parentIds;
            }

            public void setParentIds(List<String> parentIds) {
                this.parentIds = parentIds;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getWorkTypeNames() {
                return workTypeNames;
            }

            public void setWorkTypeNames(String workTypeNames) {
                this.workTypeNames = workTypeNames;
            }

            public String getWorkTypeIds() {
                return workTypeIds;
            }

            public void setWorkTypeIds(String workTypeIds) {
                this.workTypeIds = workTypeIds;
            }

            public String getID_card() {
                return ID_card;
            }

            public void setID_card(String ID_card) {
                this.ID_card = ID_card;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            /**
             * Returns 0 both for an age set to 0 and for one that was never set.
             */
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

            public String getCurrent_address() {
                return current_address;
            }

            public void setCurrent_address(String current_address) {
                this.current_address = current_address;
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

            public String getGraduate_school() {
                return graduate_school;
            }

            public void setGraduate_school(String graduate_school) {
                this.graduate_school = graduate_school;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            /**
             * Like getAge, returns 0 when no id was set, so 0 cannot serve as a real id without
             * ambiguity.
             */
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

            public String getLast_update_time() {
                return last_update_time;
            }

            public void setLast_update_time(String last_update_time) {
                this.last_update_time = last_update_time;
            }

            public String getMarry_child() {
                return marry_child;
            }

            public void setMarry_child(String marry_child) {
                this.marry_child = marry_child;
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

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getRecruitment_channel() {
                return recruitment_channel;
            }

            public void setRecruitment_channel(String recruitment_channel) {
                this.recruitment_channel = recruitment_channel;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public int getTalentId() {
                return talentId;
            }

            public void setTalentId(int talentId) {
                this.talentId = talentId;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public String getShowAgency() {
                return showAgency;
            }

            public void setShowAgency(String showAgency) {
                this.showAgency = showAgency;
            }

            public String getAgency() {
                return agency;
            }

            public void setAgency(String agency) {
                this.agency = agency;
            }

            public String getOutFlag() {
                return outFlag;
            }

            public void setOutFlag(String outFlag) {
                this.outFlag = outFlag;
            }

            public String getBackupPhoneCheck() {
                return backupPhoneCheck;
            }

            public void setBackupPhoneCheck(String backupPhoneCheck) {
                this.backupPhoneCheck = backupPhoneCheck;
            }

            public String getPhoneCheck() {
                return phoneCheck;
            }

            public void setPhoneCheck(String phoneCheck) {
                this.phoneCheck = phoneCheck;
            }

            public String getPhoneNote() {
                return phoneNote;
            }

            public void setPhoneNote(String phoneNote) {
                this.phoneNote = phoneNote;
            }

            /**
             * Its setter is declared after the backupPhoneNote accessors. The order has no effect;
             * the pair still reads and writes the same field.
             */
            public String getAddress() {
                return address;
            }

            public String getBackupPhoneNote() {
                return backupPhoneNote;
            }

            public void setBackupPhoneNote(String backupPhoneNote) {
                this.backupPhoneNote = backupPhoneNote;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAutoWorkTypeNames() {
                return autoWorkTypeNames;
            }

            public void setAutoWorkTypeNames(String autoWorkTypeNames) {
                this.autoWorkTypeNames = autoWorkTypeNames;
            }

            public String getAutoWorkTypeIds() {
                return autoWorkTypeIds;
            }

            public void setAutoWorkTypeIds(String autoWorkTypeIds) {
                this.autoWorkTypeIds = autoWorkTypeIds;
            }

            public String getMoneyTypeNum() {
                return moneyTypeNum;
            }

            public void setMoneyTypeNum(String moneyTypeNum) {
                this.moneyTypeNum = moneyTypeNum;
            }

            public String getBackMoneyInfo() {
                return backMoneyInfo;
            }

            public void setBackMoneyInfo(String backMoneyInfo) {
                this.backMoneyInfo = backMoneyInfo;
            }

            public String getMoneyNumber() {
                return moneyNumber;
            }

            public void setMoneyNumber(String moneyNumber) {
                this.moneyNumber = moneyNumber;
            }

            public String getBackMoneyPrice() {
                return backMoneyPrice;
            }

            public void setBackMoneyPrice(String backMoneyPrice) {
                this.backMoneyPrice = backMoneyPrice;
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
        }
    }
}
