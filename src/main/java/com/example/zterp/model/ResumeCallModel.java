/*
 * Models one reply of code, msg and a DataBean that pairs a list of ListBean rows with an int
 * total. Each row has fifteen String fields and two primitive boolean flags, select and show, and
 * the flags are independent of the text, defaulting to false on a new row. Amounts, ages and day
 * counts arrive as Strings, so readers parse them before doing any arithmetic. Getters return the
 * stored objects directly, so list edits made through them show up in this model.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getResumeCall(): the whole {"code", "msg", "data"} body.
 */
public class ResumeCallModel {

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

        private List<ListBean> list;
        /**
         * total defaults to 0 and is kept apart from list; nothing here recomputes it when rows
         * are added or removed, so list.size() and total can diverge.
         */
        private int total;

        /**
         * Returns the stored list itself, or null when none was assigned, so callers must check
         * for null and should expect that their edits are shared.
         */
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

        public static class ListBean {

            /**
             * age is text: comparing "8" with "30" as Strings puts "30" first, so convert before
             * sorting numerically.
             */
            private String age;
            private String belongUserName;
            private String education;
            private String hopeAddress;
            /**
             * hopeMoney is a String, so "12000" sorts before "5000" as text; any range filter
             * needs a numeric parse first.
             */
            private String hopeMoney;
            private String interviewLabel;
            private String name;
            /**
             * outDay and outFlag are separate Strings; nothing here keeps one consistent with the
             * other.
             */
            private String outDay;
            private String outFlag;
            private String phone;
            private String sendPost;
            private String sendTime;
            private String sex;
            /**
             * tabType and interviewLabel are free text with no fixed set of values enforced in
             * this class.
             */
            private String tabType;
            private String talentId;
            /**
             * select and show are primitive booleans, false on each new row and never null, and
             * they change only through setSelect and setShow.
             */
            private boolean select;
            private boolean show;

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

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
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

            public String getInterviewLabel() {
                return interviewLabel;
            }

            public void setInterviewLabel(String interviewLabel) {
                this.interviewLabel = interviewLabel;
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

            public String getOutFlag() {
                return outFlag;
            }

            public void setOutFlag(String outFlag) {
                this.outFlag = outFlag;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public String getTabType() {
                return tabType;
            }

            public void setTabType(String tabType) {
                this.tabType = tabType;
            }

            public String getTalentId() {
                return talentId;
            }

            public void setTalentId(String talentId) {
                this.talentId = talentId;
            }

            /**
             * Boolean accessors follow the is prefix, so these two flags are read with isSelect
             * and isShow, unlike the String fields.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
