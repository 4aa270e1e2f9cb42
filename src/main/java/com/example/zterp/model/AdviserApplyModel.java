/*
 * Models one reply whose DataBean mixes plain strings with a list of SettingsBean entries and a
 * single TimeBean. SettingsBean and TimeBean implement Serializable while DataBean and the
 * envelope do not, so only the two inner beans can go through Java serialization on their own;
 * writing a DataBean that way throws NotSerializableException. The envelope and DataBean only
 * carry data and do no checks, and every getter hands back the stored reference.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getPostReport() / getReportPerson(): the whole {"code", "msg", "data"} body.
 */
public class AdviserApplyModel {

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

        private String enrollContent;
        private String postId;
        private String postInfo;
        /**
         * settings stays null until set; an empty list and a missing one are different states that
         * callers must tell apart.
         */
        private List<SettingsBean> settings;
        private TimeBean time;

        public String getEnrollContent() {
            return enrollContent;
        }

        public void setEnrollContent(String enrollContent) {
            this.enrollContent = enrollContent;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getPostInfo() {
            return postInfo;
        }

        public void setPostInfo(String postInfo) {
            this.postInfo = postInfo;
        }

        public List<SettingsBean> getSettings() {
            return settings;
        }

        public void setSettings(List<SettingsBean> settings) {
            this.settings = settings;
        }

        public TimeBean getTime() {
            return time;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        /**
         * Static nested, so instances exist without a DataBean; the postId here is a separate
         * field from DataBean.postId and nothing keeps the two equal.
         */
        public static class SettingsBean implements Serializable {

            /**
             * optionValue and options are both raw strings; any splitting into choices is left to
             * callers.
             */
            private String optionValue;
            private String options;
            private String postId;
            private String title;
            private String type;

            public String getOptionValue() {
                return optionValue;
            }

            public void setOptionValue(String optionValue) {
                this.optionValue = optionValue;
            }

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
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

        /**
         * TimeBean serializes fully only when the List assigned to days is itself serializable, as
         * ArrayList is; a non-serializable list makes writing it fail.
         */
        public static class TimeBean implements Serializable {

            private List<String> days;
            /**
             * timeType is kept as text next to days; no link between the two is enforced.
             */
            private String timeType;

            public List<String> getDays() {
                return days;
            }

            public void setDays(List<String> days) {
                this.days = days;
            }

            public String getTimeType() {
                return timeType;
            }

            public void setTimeType(String timeType) {
                this.timeType = timeType;
            }
        }
    }
}
