/*
 * Carries one detail record as a three-level chain: the outer object holds code, msg and a
 * DataBean, the DataBean wraps a single InfoBean, and the InfoBean holds the record's twenty-three
 * text fields. Unlike the paged replies in this package there is no list or total, so data leads
 * to exactly one info object. Every accessor only stores or returns a field, so reading a value
 * means getData().getInfo() followed by a getter. Null is possible at each step until the matching
 * setter has run.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getResumeCallDetail(): the whole {"code", "msg", "data"} body.
 */
public class ResumeDetailCallModel {

    /**
     * Held as a String, so a status check compares text, for example with equals, rather than
     * numbers; it starts null.
     */
    private String code;
    /**
     * A single object here, not a list, and null until setData runs.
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
         * The one record of this reply; with no list or total beside it, callers always read a
         * single InfoBean.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Every field below is a String, including ones that read like numbers or times, so no
         * parsing happens here and any conversion, with its failure cases, falls to the caller.
         */
        public static class InfoBean {

            /**
             * Text, not a number: a value of "30" stays the string "30" and must be parsed, with a
             * fallback for bad input, before any comparison or arithmetic.
             */
            private String age;
            /**
             * The owner's id and name are stored in two separate fields; setting one never updates
             * the other, so a caller changing the owner has to set both to keep them matching.
             */
            private String belongUserId;
            private String belongUserName;
            private String education;
            private String email;
            private String hopeAddress;
            private String hopeMoney;
            private String internetWorkStatus;
            /**
             * Spelled with a lower-case i after "last", and the accessors keep that spelling as
             * getLastinterviewTime, unlike statusUpdateTime further down.
             */
            private String lastinterviewTime;
            private String name;
            private String nowAddress;
            private String nowPost;
            private String nowWorkCompany;
            /**
             * phone and phoneNote are independent fields; nothing here ties a note to its number
             * or clears one when the other changes.
             */
            private String phone;
            private String phoneNote;
            private String profession;
            private String schoolName;
            private String sendPost;
            /**
             * Like the other time fields it is plain text, so no date type or format is enforced
             * and ordering by it needs a parse first.
             */
            private String sendTime;
            private String sex;
            private String statusUpdateTime;
            private String talentType;
            /**
             * Kept as text like age, so sums or range checks need a parse first.
             */
            private String workYear;

            /**
             * Returns the stored String unchanged, which may be null or empty when the value was
             * never set.
             */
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

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getHopeAddress() {
                return hopeAddress;
            }

            public void setHopeAddress(String hopeAddress) {
                this.hopeAddress = hopeAddress;
            }

            public String getHopeMoney() {
                return hopeMoney;
            }

            public void setHopeMoney(String hopeMoney) {
                this.hopeMoney = hopeMoney;
            }

            public String getInternetWorkStatus() {
                return internetWorkStatus;
            }

            public void setInternetWorkStatus(String internetWorkStatus) {
                this.internetWorkStatus = internetWorkStatus;
            }

            public String getLastinterviewTime() {
                return lastinterviewTime;
            }

            public void setLastinterviewTime(String lastinterviewTime) {
                this.lastinterviewTime = lastinterviewTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNowAddress() {
                return nowAddress;
            }

            public void setNowAddress(String nowAddress) {
                this.nowAddress = nowAddress;
            }

            public String getNowPost() {
                return nowPost;
            }

            public void setNowPost(String nowPost) {
                this.nowPost = nowPost;
            }

            public String getNowWorkCompany() {
                return nowWorkCompany;
            }

            public void setNowWorkCompany(String nowWorkCompany) {
                this.nowWorkCompany = nowWorkCompany;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSendPost() {
                return sendPost;
            }

            public void setSendPost(String sendPost) {
                this.sendPost = sendPost;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStatusUpdateTime() {
                return statusUpdateTime;
            }

            public void setStatusUpdateTime(String statusUpdateTime) {
                this.statusUpdateTime = statusUpdateTime;
            }

            public String getTalentType() {
                return talentType;
            }

            public void setTalentType(String talentType) {
                this.talentType = talentType;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }
        }
    }
}
