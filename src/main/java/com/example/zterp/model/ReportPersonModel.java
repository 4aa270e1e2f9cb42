/*
 * Wraps one record, not a list: code and msg sit at the top and DataBean holds nine fields, eight
 * of them Strings plus a settings list of SettingsBean rows. The record's own fields and the
 * settings rows are independent; nothing here copies values between them or checks that they fit
 * together. Absent values read as null, including the settings list, so every read needs a null
 * check.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getReportPerson(): the whole {"code", "msg", "data"} body.
 */
public class ReportPersonModel {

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

        /**
         * belongUserName and belongUserPhone are stored side by side with no check that they match
         * or are both present.
         */
        private String belongUserName;
        private String belongUserPhone;
        private String createTime;
        /**
         * interviewDate and createTime are plain text; ordering them as Strings only works when
         * both use the same fixed-width layout, otherwise they must be parsed.
         */
        private String interviewDate;
        private String networkTalentId;
        private String postInfo;
        private String reason;
        /**
         * Null on a new DataBean; getSettings returns the very list that was stored, so entries
         * edited through it stay edited in this record.
         */
        private List<SettingsBean> settings;
        /**
         * status and reason are separate Strings and nothing here derives one from the other, so
         * updating one leaves the other unchanged.
         */
        private String status;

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

        public String getPostInfo() {
            return postInfo;
        }

        public void setPostInfo(String postInfo) {
            this.postInfo = postInfo;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<SettingsBean> getSettings() {
            return settings;
        }

        public void setSettings(List<SettingsBean> settings) {
            this.settings = settings;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class SettingsBean {

            /**
             * Every SettingsBean field is a String, so optionValue holds text even when it looks
             * numeric or boolean and must be converted by the reader.
             */
            private String optionValue;
            private String title;
            private String type;

            public String getOptionValue() {
                return optionValue;
            }

            public void setOptionValue(String optionValue) {
                this.optionValue = optionValue;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
