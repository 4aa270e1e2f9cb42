/*
 * Holds a list response of person records: a code and message, and a DataBean with three count
 * strings, an int total, a totalResult string and a list of ListBean rows. Each ListBean carries a
 * person's contact, owner, post, status and count fields plus two flags, isSelect and isShow, that
 * nothing else here sets. All accessors are plain reads and writes, so the model keeps no rule
 * between its fields and the caller must keep any counts consistent.
 */
package com.example.zterp.model;

import java.util.List;

public class CommonResumeModel {

    private String code;
    /**
     * Null until setData is called; getData must be checked before use.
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
         * addOkNum, settingNum and surplusNum are Strings, unlike total, so comparing one count
         * with another needs parsing first, and a null or non-numeric value fails at that step.
         */
        private String addOkNum;

        private String settingNum;
        private String surplusNum;
        /**
         * total reads 0 when it was never set, and totalResult is a separate String; nothing keeps
         * the two equal or checks either against the list size.
         */
        private int total;

        private String totalResult;

        /**
         * getList hands back this same list reference and setList stores the one passed in, so
         * changes made through either share one list; it stays null until set, so iterating it
         * needs a null check.
         */
        private List<ListBean> list;

        public String getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(String totalResult) {
            this.totalResult = totalResult;
        }

        public String getSettingNum() {
            return settingNum;
        }

        public void setSettingNum(String settingNum) {
            this.settingNum = settingNum;
        }

        public String getAddOkNum() {
            return addOkNum;
        }

        public void setAddOkNum(String addOkNum) {
            this.addOkNum = addOkNum;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One instance per listed person; a static nested class, so it is built without an outer
         * DataBean.
         */
        public static class ListBean {

            /**
             * age and belongUserId are ints that read 0 when never set, so an unset age or owner
             * id looks the same as a real 0.
             */
            private int age;
            /**
             * isSelect is private but isShow is public, so isShow can be changed directly without
             * its setter; both start as false on each new row.
             */
            private boolean isSelect;
            public boolean isShow;
            private String backup_phone;
            private String belongName;
            private int belongUserId;
            /**
             * customerPost and customer_post are two separate fields with their own accessors, and
             * belongName and belongUserName are likewise separate; setting one never fills the
             * other, so a reader must know which one a given response fills.
             */
            private String customerPost;
            private String customer_post;
            private String end_time;
            private String id;
            private String name;
            private String phone;
            private String sex;
            private String talentId;
            private String wechat;
            private String work_status;
            private String belongUserName;
            /**
             * ID_card keeps its underscore name in both the field and the accessors.
             */
            private String ID_card;
            private String showLabel;
            private String enter_open_sea_time;
            private String degree;
            /**
             * interviewNum and inPostNum are text counts; summing them over the list means parsing
             * each value and handling null rows.
             */
            private String interviewNum;
            private String inPostNum;
            private String typeNames;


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

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public String getEnter_open_sea_time() {
                return enter_open_sea_time;
            }

            public void setEnter_open_sea_time(String enter_open_sea_time) {
                this.enter_open_sea_time = enter_open_sea_time;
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

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getCustomer_post() {
                return customer_post;
            }

            public void setCustomer_post(String customer_post) {
                this.customer_post = customer_post;
            }

            /**
             * Under JavaBeans naming this pair and isSelect/setSelect expose properties called
             * show and select, not isShow and isSelect.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                // Assigns the public field directly, so a read of the field or of isShow right
                // after gives the same value.
                isShow = show;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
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

            public String getBelongName() {
                return belongName;
            }

            public void setBelongName(String belongName) {
                this.belongName = belongName;
            }

            public int getBelongUserId() {
                return belongUserId;
            }

            public void setBelongUserId(int belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getTalentId() {
                return talentId;
            }

            public void setTalentId(String talentId) {
                this.talentId = talentId;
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
