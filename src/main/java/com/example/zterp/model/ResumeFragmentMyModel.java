/*
 * Carries one person's full record as a three-level chain: the outer object holds code, msg and a
 * DataBean, the DataBean wraps one InfoBean, and the InfoBean holds thirty-three String fields
 * plus one List<String>. Nothing is derived or validated; each setter stores its argument and each
 * getter returns it as stored. A caller reads getData().getInfo() and then the field getters, and
 * each step can be null until its setter has run. Related values, such as ids and names or phones
 * and notes, sit in separate fields that the bean never keeps in step.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getMyPeopleDetail(): the whole {"code", "msg", "data"} body.
 */
public class ResumeFragmentMyModel {

    private String code;
    /**
     * One object, not a list; null until setData runs.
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
         * The single record of this reply; there is no list or total to page through.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * All fields but parentIds are Strings, so numbers, ids and times arrive and stay as text
         * and every conversion, with its failure case, belongs to the caller.
         */
        public static class InfoBean {

            private String address;
            /**
             * Text, as are height and weight below, so a value of "25" must be parsed before it
             * can be compared or added.
             */
            private String age;
            /**
             * Kept apart from workTypeIds below; neither is derived from the other, and both are
             * single Strings rather than lists, so any splitting into separate ids is left to the
             * caller.
             */
            private String autoWorkTypeIds;
            /**
             * backupPhone and backupPhoneNote mirror the phone and phoneNote pair, but the two
             * pairs are stored independently and nothing copies one into the other.
             */
            private String backupPhone;
            private String backupPhoneNote;
            /**
             * baoDao, like liZhi and mianShi, is held as plain text; no type or set of allowed
             * values is enforced here.
             */
            private String baoDao;
            /**
             * The owner name and the creator name are separate fields, and only names are stored
             * for them in this bean, with no matching id field.
             */
            private String belongUserName;
            private String createUserName;
            private String currentAddress;
            private String degree;
            private String graduateSchool;
            private String height;
            /**
             * Upper-case field name; the accessors are getIDCard and setIDCard, keeping that exact
             * case.
             */
            private String IDCard;
            private String liZhi;
            private String marryChild;
            private String mianShi;
            private String name;
            private String nation;
            /**
             * The only collection in the record; it is null until setParentIds runs, and an empty
             * list is stored as given.
             */
            private List<String> parentIds;
            private String phone;
            /**
             * Stored as text beside phone; setting phone does not reset or recompute it.
             */
            private String phoneCheck;
            private String phoneNote;
            private String profession;
            /**
             * Upper-case field name like IDCard, with accessors getQQ and setQQ keeping that case.
             */
            private String QQ;
            private String registerId;
            private String registerType;
            private String sex;
            /**
             * The three short time fields are plain text with no enforced format, so sorting or
             * comparing them needs a parse first.
             */
            private String shortCreateTime;
            private String shortLastInterviewTime;
            private String shortUpdateTime;
            private String weight;
            private String workExperience;
            /**
             * Ids and names are two separate Strings; nothing here keeps them matched, so a caller
             * changing one must change the other to keep them aligned.
             */
            private String workTypeIds;
            private String workTypeNames;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAutoWorkTypeIds() {
                return autoWorkTypeIds;
            }

            public void setAutoWorkTypeIds(String autoWorkTypeIds) {
                this.autoWorkTypeIds = autoWorkTypeIds;
            }

            public String getBackupPhone() {
                return backupPhone;
            }

            public void setBackupPhone(String backupPhone) {
                this.backupPhone = backupPhone;
            }

            public String getBackupPhoneNote() {
                return backupPhoneNote;
            }

            public void setBackupPhoneNote(String backupPhoneNote) {
                this.backupPhoneNote = backupPhoneNote;
            }

            public String getBaoDao() {
                return baoDao;
            }

            public void setBaoDao(String baoDao) {
                this.baoDao = baoDao;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public String getCurrentAddress() {
                return currentAddress;
            }

            public void setCurrentAddress(String currentAddress) {
                this.currentAddress = currentAddress;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getGraduateSchool() {
                return graduateSchool;
            }

            public void setGraduateSchool(String graduateSchool) {
                this.graduateSchool = graduateSchool;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getIDCard() {
                return IDCard;
            }

            /**
             * The parameter shadows the field of the same name, so the this. prefix is what makes
             * the assignment write the field instead of the argument.
             */
            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getLiZhi() {
                return liZhi;
            }

            public void setLiZhi(String liZhi) {
                this.liZhi = liZhi;
            }

            public String getMarryChild() {
                return marryChild;
            }

            public void setMarryChild(String marryChild) {
                this.marryChild = marryChild;
            }

            public String getMianShi() {
                return mianShi;
            }

            public void setMianShi(String mianShi) {
                this.mianShi = mianShi;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            /**
             * Returns the stored list itself, not a copy, so edits through it change this record.
             */
            public List<String> getParentIds() {
                return parentIds;
            }

            public void setParentIds(List<String> parentIds) {
                this.parentIds = parentIds;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getRegisterId() {
                return registerId;
            }

            public void setRegisterId(String registerId) {
                this.registerId = registerId;
            }

            public String getRegisterType() {
                return registerType;
            }

            public void setRegisterType(String registerType) {
                this.registerType = registerType;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShortCreateTime() {
                return shortCreateTime;
            }

            public void setShortCreateTime(String shortCreateTime) {
                this.shortCreateTime = shortCreateTime;
            }

            public String getShortLastInterviewTime() {
                return shortLastInterviewTime;
            }

            public void setShortLastInterviewTime(String shortLastInterviewTime) {
                this.shortLastInterviewTime = shortLastInterviewTime;
            }

            public String getShortUpdateTime() {
                return shortUpdateTime;
            }

            public void setShortUpdateTime(String shortUpdateTime) {
                this.shortUpdateTime = shortUpdateTime;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public void setWorkExperience(String workExperience) {
                this.workExperience = workExperience;
            }

            public String getWorkTypeIds() {
                return workTypeIds;
            }

            public void setWorkTypeIds(String workTypeIds) {
                this.workTypeIds = workTypeIds;
            }

            public String getWorkTypeNames() {
                return workTypeNames;
            }

            public void setWorkTypeNames(String workTypeNames) {
                this.workTypeNames = workTypeNames;
            }
        }
    }
}
