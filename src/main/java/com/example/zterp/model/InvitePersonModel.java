/*
 * Holds a response envelope of String code and msg around a DataBean whose single member,
 * personalData, carries ten String values: nine Num-named counts and a userId. Each field has a
 * plain getter and setter, and reaching a count takes three calls, getData then getPersonalData
 * then the count getter. Any of these returns null when its level was never set.
 */
package com.example.zterp.model;

public class InvitePersonModel {

    private String code;
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Adds one level of nesting holding nothing but personalData, so a missing personalData leaves
     * the envelope with no counts at all.
     */
    public static class DataBean {

        private PersonalDataBean personalData;

        public PersonalDataBean getPersonalData() {
            return personalData;
        }

        public void setPersonalData(PersonalDataBean personalData) {
            this.personalData = personalData;
        }

        public static class PersonalDataBean {

            /**
             * Counts are Strings, not ints, so unset ones read null instead of 0, and summing or
             * comparing them requires parsing: Integer.parseInt("12") gives 12, while null or
             * non-digit text throws NumberFormatException.
             */
            private String systemNNum;
            private String zaiZhiNum;
            private String registerNum;
            private String systemYNum;
            private String interviewNum;
            private String resumeNum;
            /**
             * userId sits among the counts but is independent of them; nothing here links it to
             * any other field.
             */
            private String userId;
            private String customerNum;
            private String communityNum;
            private String enrrollNum;

            /**
             * Accessors appear in a different order from the fields; each reads or writes only its
             * own field.
             */
            public String getEnrrollNum() {
                return enrrollNum;
            }

            public void setEnrrollNum(String enrrollNum) {
                this.enrrollNum = enrrollNum;
            }

            public String getSystemNNum() {
                return systemNNum;
            }

            public void setSystemNNum(String systemNNum) {
                this.systemNNum = systemNNum;
            }

            public String getSystemYNum() {
                return systemYNum;
            }

            public void setSystemYNum(String systemYNum) {
                this.systemYNum = systemYNum;
            }

            public String getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(String interviewNum) {
                this.interviewNum = interviewNum;
            }

            public String getZaiZhiNum() {
                return zaiZhiNum;
            }

            public void setZaiZhiNum(String zaiZhiNum) {
                this.zaiZhiNum = zaiZhiNum;
            }

            public String getCustomerNum() {
                return customerNum;
            }

            public void setCustomerNum(String customerNum) {
                this.customerNum = customerNum;
            }

            public String getRegisterNum() {
                return registerNum;
            }

            public void setRegisterNum(String registerNum) {
                this.registerNum = registerNum;
            }

            public String getResumeNum() {
                return resumeNum;
            }

            public void setResumeNum(String resumeNum) {
                this.resumeNum = resumeNum;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCommunityNum() {
                return communityNum;
            }

            public void setCommunityNum(String communityNum) {
                this.communityNum = communityNum;
            }
        }
    }
}
