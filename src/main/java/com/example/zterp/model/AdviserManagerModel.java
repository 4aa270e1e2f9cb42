/*
 * Mutable holder for a response with an operation flag, message, code, an untyped data payload and
 * a nested EnrollInfoBean record. Every member is a plain field with a getter and setter that
 * neither checks nor converts, so each value comes back exactly as it was set, null included.
 * EnrollInfoBean groups a talent's id, name, phone and id-card fields with paired old and new
 * belong-user names and customer posts, so one object holds both sides of each pair next to
 * status, work-status and out-flag strings.
 */
package com.example.zterp.model;

public class AdviserManagerModel {

    private String opFlag;
    private String msg;
    private String code;
    /**
     * Declared as Object, so the caller has to check and cast the runtime type itself; nothing
     * here limits what it holds.
     */
    private Object data;
    /**
     * Stays null until setEnrollInfo is called, so the caller must check it before reading the
     * nested getters.
     */
    private EnrollInfoBean enrollInfo;


    public String getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(String opFlag) {
        this.opFlag = opFlag;
    }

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public EnrollInfoBean getEnrollInfo() {
        return enrollInfo;
    }

    public void setEnrollInfo(EnrollInfoBean enrollInfo) {
        this.enrollInfo = enrollInfo;
    }

    /**
     * Static nested class, so it can be built without an outer instance; its opFlag is a separate
     * field from the outer opFlag, and setting one never changes the other.
     */
    public static class EnrollInfoBean {

        private String belongUserName;
        private String contact_status;
        /**
         * The int fields is_delete, nowUserId, postId and tpId default to 0 when never set, so a
         * missing value can't be told apart from a real 0, unlike the String fields, which stay
         * null.
         */
        private int is_delete;
        /**
         * newBelongUserName and oldBelongUserName, like newCustomerPost and oldCustomerPost, are
         * independent fields; writing the new value leaves the old one as it was.
         */
        private String newBelongUserName;
        private String newCustomerPost;
        /**
         * nowUserId is an int while oldUserId is a String, so comparing the two needs a conversion
         * first, for example Integer.toString(5) against "5".
         */
        private int nowUserId;
        private String oldBelongUserName;
        private String oldCustomerPost;
        private String oldUserId;
        private String opFlag;
        /**
         * outDay is held as text, so any day arithmetic needs parsing first, and a null or
         * non-numeric value fails at that point, not here.
         */
        private String outDay;
        private String outFlag;
        private int postId;
        private String status;
        private String talentId;
        private String talentName;
        private String talentPhone;
        private String talentIdcard;
        private String workStatus;
        private int tpId;

        public String getNewBelongUserName() {
            return newBelongUserName;
        }

        public void setNewBelongUserName(String newBelongUserName) {
            this.newBelongUserName = newBelongUserName;
        }

        public String getTalentName() {
            return talentName;
        }

        public void setTalentName(String talentName) {
            this.talentName = talentName;
        }

        public String getTalentPhone() {
            return talentPhone;
        }

        public void setTalentPhone(String talentPhone) {
            this.talentPhone = talentPhone;
        }

        public String getTalentIdcard() {
            return talentIdcard;
        }

        public void setTalentIdcard(String talentIdcard) {
            this.talentIdcard = talentIdcard;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public int getTpId() {
            return tpId;
        }

        public void setTpId(int tpId) {
            this.tpId = tpId;
        }

        public int getNowUserId() {
            return nowUserId;
        }

        public void setNowUserId(int nowUserId) {
            this.nowUserId = nowUserId;
        }

        public String getOutFlag() {
            return outFlag;
        }

        public void setOutFlag(String outFlag) {
            this.outFlag = outFlag;
        }

        public String getOldUserId() {
            return oldUserId;
        }

        public void setOldUserId(String oldUserId) {
            this.oldUserId = oldUserId;
        }

        /**
         * The accessors keep the underscore spelling of their fields, so anything that maps by
         * accessor name sees contact_status and is_delete, not camel-case forms.
         */
        public String getContact_status() {
            return contact_status;
        }

        public void setContact_status(String contact_status) {
            this.contact_status = contact_status;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getOldBelongUserName() {
            return oldBelongUserName;
        }

        public void setOldBelongUserName(String oldBelongUserName) {
            this.oldBelongUserName = oldBelongUserName;
        }

        public String getOldCustomerPost() {
            return oldCustomerPost;
        }

        public void setOldCustomerPost(String oldCustomerPost) {
            this.oldCustomerPost = oldCustomerPost;
        }

        public String getTalentId() {
            return talentId;
        }

        public void setTalentId(String talentId) {
            this.talentId = talentId;
        }

        public String getBelongUserName() {
            return belongUserName;
        }

        public void setBelongUserName(String belongUserName) {
            this.belongUserName = belongUserName;
        }

        public String getOpFlag() {
            return opFlag;
        }

        public void setOpFlag(String opFlag) {
            this.opFlag = opFlag;
        }

        public String getNewCustomerPost() {
            return newCustomerPost;
        }

        public void setNewCustomerPost(String newCustomerPost) {
            this.newCustomerPost = newCustomerPost;
        }

        public String getOutDay() {
            return outDay;
        }

        public void setOutDay(String outDay) {
            this.outDay = outDay;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
