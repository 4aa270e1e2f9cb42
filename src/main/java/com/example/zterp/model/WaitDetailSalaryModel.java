/*
 * Holds a reply whose DataBean describes one detail view: applicant and post text; work, money and
 * record info; a remark; img and video Strings; and a salaryFloe list of SalaryFloeBean rows. Each
 * SalaryFloeBean is a row of seven Strings. The types only store and return values. Rows in
 * salaryFloe stay in the order the list was given, and nothing here sorts or filters them.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class WaitDetailSalaryModel {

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

        private String applyName;
        /**
         * ID_card keeps its underscore and capitals as written, and its accessors follow that
         * spelling (getID_card). Any reference to it must match exactly.
         */
        private String ID_card;
        private String postName;
        private String workInfo;
        /**
         * showMoney is text, so it can be shown as given. Totals or comparisons need a parse, and
         * a null or non-numeric value only fails at that point.
         */
        private String showMoney;
        private String recordInfo;
        private String remark;
        /**
         * img and video each hold one String, not a list. More than one picture or clip would have
         * to be packed into that single value by whoever fills it.
         */
        private String img;
        private String video;
        /**
         * salaryFloe stays null until set. getSalaryFloe() returns the stored list itself, so
         * callers should iterate only after a null check, and any change they make shows in this
         * model.
         */
        private List<SalaryFloeBean> salaryFloe;

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getID_card() {
            return ID_card;
        }

        public void setID_card(String ID_card) {
            this.ID_card = ID_card;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getWorkInfo() {
            return workInfo;
        }

        public void setWorkInfo(String workInfo) {
            this.workInfo = workInfo;
        }

        public String getShowMoney() {
            return showMoney;
        }

        public void setShowMoney(String showMoney) {
            this.showMoney = showMoney;
        }

        public String getRecordInfo() {
            return recordInfo;
        }

        public void setRecordInfo(String recordInfo) {
            this.recordInfo = recordInfo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<SalaryFloeBean> getSalaryFloe() {
            return salaryFloe;
        }

        public void setSalaryFloe(List<SalaryFloeBean> salaryFloe) {
            this.salaryFloe = salaryFloe;
        }

        public static class SalaryFloeBean {

            private String checkName;
            /**
             * checkStatus and status are separate Strings with no rule tying them together.
             * Neither is limited to a fixed set of values here, so each is read as it was set.
             */
            private String checkStatus;
            private String checkTime;
            private String headImg;
            private String name;
            private String reason;
            private String status;

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
