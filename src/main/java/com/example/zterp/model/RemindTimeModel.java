/*
 * Describes a single reminder setting: DataBean holds settingId, warnDay and warnTime as text plus
 * warnList, a list of WarnListBean choices. Each choice pairs a dictName and a value with a select
 * flag that is separate from the text fields. Nothing here links the select flags to warnDay or
 * warnTime, so keeping them consistent is left to the code that fills and reads these objects.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getRemindDetail(): the whole {"code", "msg", "data"} body.
 */
public class RemindTimeModel {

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
         * DataBean is a single object rather than a list; settingId, warnDay and warnTime are
         * Strings with no range or format check, so a day such as "31" is stored whether or not it
         * is valid.
         */
        private String settingId;
        private String warnDay;
        /**
         * warnList is null on a new DataBean, and its getter returns the stored list itself, so
         * changing an entry's select flag through it changes this DataBean.
         */
        private List<WarnListBean> warnList;
        private String warnTime;

        public String getSettingId() {
            return settingId;
        }

        public void setSettingId(String settingId) {
            this.settingId = settingId;
        }

        public String getWarnDay() {
            return warnDay;
        }

        public void setWarnDay(String warnDay) {
            this.warnDay = warnDay;
        }

        public List<WarnListBean> getWarnList() {
            return warnList;
        }

        public void setWarnList(List<WarnListBean> warnList) {
            this.warnList = warnList;
        }

        public String getWarnTime() {
            return warnTime;
        }

        public void setWarnTime(String warnTime) {
            this.warnTime = warnTime;
        }

        public static class WarnListBean {

            private String dictName;
            private String value;
            /**
             * select is a primitive boolean, so each WarnListBean starts as false and can never be
             * null, unlike dictName and value; it changes only through setSelect.
             */
            private boolean select;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
