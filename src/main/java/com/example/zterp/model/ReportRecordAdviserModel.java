/*
 * Models one reply of code, msg and a DataBean that pairs a list of ListBean rows with an int
 * total. Each row has twelve String fields and no other kind of member, so any numeric or date
 * value arrives as text and has to be converted before it is used. The total and the row list are
 * stored independently, and the getters return the same objects that were set, so edits made
 * through them change this model.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getAdviserList(): the whole {"code", "msg", "data"} body.
 */
public class ReportRecordAdviserModel {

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
         * total defaults to 0 on a new DataBean and is never computed from list, so a reply could
         * show total 25 with only 10 rows present; use list.size() for the rows actually held.
         */
        private int total;

        /**
         * Returns the stored list, or null on a new DataBean; it is not copied, so removing a row
         * through it removes it here as well.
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
             * age is a String, so comparing ages as text misorders them: "30" sorts before "9";
             * parse to an int before any numeric comparison.
             */
            private String age;
            private String createTime;
            private String customerPost;
            /**
             * enrollId and networkTalentId are held as text, so compare them with equals; "12" and
             * "012" are different values here.
             */
            private String enrollId;
            private String interviewDate;
            private String networkTalentId;
            private String sex;
            /**
             * status and statusNote are separate fields that nothing here keeps in step, so
             * setting a new status leaves the old note in place.
             */
            private String status;
            private String statusNote;
            /**
             * talentIdcard and talentPhone are stored exactly as given, with no trimming or format
             * check, so stray spaces survive into display or comparison.
             */
            private String talentIdcard;
            private String talentName;
            private String talentPhone;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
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

            public String getNetworkTalentId() {
                return networkTalentId;
            }

            public void setNetworkTalentId(String networkTalentId) {
                this.networkTalentId = networkTalentId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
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
        }
    }
}
