/*
 * Holds one reply of code, msg and a DataBean that pairs a list of ListBean rows with an int
 * total. Each row carries fourteen String fields and two primitive boolean flags, select and show,
 * which start false on every new row and change only through their setters. Nothing here ties the
 * flags to status, signStatus or any other text field, or total to the row count, so the code that
 * uses these rows must keep them consistent.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getMinisterAndHistory(): the whole {"code", "msg", "data"} body.
 */
public class ReportRecordMinisterModel {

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
         * total reads 0 on a new DataBean and is set independently of list, so it can differ from
         * list.size(); neither value is derived from the other here.
         */
        private int total;

        /**
         * Hands back the stored list object itself, or null if none was assigned, so changes made
         * through it are shared with this model.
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
             * age is text; as Strings "100" sorts before "25", so parse it to a number before
             * ordering rows by age.
             */
            private String age;
            /**
             * approveTime, createTime and interviewDate are three independent Strings with no
             * format enforced, so any ordering between them has to be checked after parsing.
             */
            private String approveTime;
            private String belongUserName;
            private String belongUserPhone;
            private String createTime;
            private String enrollId;
            private String interviewDate;
            private String sex;
            /**
             * signStatus and status are separate Strings; setting one never updates the other.
             */
            private String signStatus;
            private String status;
            private String statusNote;
            private String talentIdcard;
            private String talentName;
            private String talentPhone;
            /**
             * select and show are primitive booleans, so they are false on every new row and can
             * never be null; flipping them on one row leaves every other row unchanged.
             */
            private boolean select;
            private boolean show;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getApproveTime() {
                return approveTime;
            }

            public void setApproveTime(String approveTime) {
                this.approveTime = approveTime;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getBelongUserPhone() {
                return belongUserPhone;
            }

            public void setBelongUserPhone(String belongUserPhone) {
                this.belongUserPhone = belongUserPhone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEnrollId() {
                return enrollId;
            }

            public void setEnrollId(String enrollId) {
                this.enrollId = enrollId;
            }

            public String getInterviewDate() {
                return interviewDate;
            }

            public void setInterviewDate(String interviewDate) {
                this.interviewDate = interviewDate;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSignStatus() {
                return signStatus;
            }

            public void setSignStatus(String signStatus) {
                this.signStatus = signStatus;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusNote() {
                return statusNote;
            }

            public void setStatusNote(String statusNote) {
                this.statusNote = statusNote;
            }

            public String getTalentIdcard() {
                return talentIdcard;
            }

            public void setTalentIdcard(String talentIdcard) {
                this.talentIdcard = talentIdcard;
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

            /**
             * Boolean getters use the is prefix, isSelect and isShow, while every String field
             * uses get.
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
