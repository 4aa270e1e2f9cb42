/*
 * Models one reply as code, msg and a DataBean that wraps a list of ListBean rows, each holding
 * four String fields. There is no total or other summary beside the list, so its size is the only
 * count available, and every value is read back just as it was set.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getRemindList(): the whole {"code", "msg", "data"} body.
 */
public class RemindSettingModel {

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
         * Null on a new DataBean, so a size check needs a null check first; the getter returns
         * this same list object, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * warnDate is kept as text with no format enforced, so any date handling must parse
             * it.
             */
            private String warnDate;
            /**
             * warnId is a String even if it holds digits, so matching rows by id needs equals;
             * "07" and "7" are different values here.
             */
            private String warnId;
            private String warnName;
            private String warnType;

            public String getWarnDate() {
                return warnDate;
            }

            public void setWarnDate(String warnDate) {
                this.warnDate = warnDate;
            }

            public String getWarnId() {
                return warnId;
            }

            public void setWarnId(String warnId) {
                this.warnId = warnId;
            }

            public String getWarnName() {
                return warnName;
            }

            public void setWarnName(String warnName) {
                this.warnName = warnName;
            }

            public String getWarnType() {
                return warnType;
            }

            public void setWarnType(String warnType) {
                this.warnType = warnType;
            }
        }
    }
}
