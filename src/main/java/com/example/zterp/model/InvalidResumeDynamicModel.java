/*
 * Holds a reply whose DataBean pairs a list of ListBean entries with an int total; each ListBean
 * carries six String fields, four op-prefixed ones plus talentIDcard and talentName. Every level
 * is a plain bean with no validation.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getInvalidResumeDynamic(): the whole {"code", "msg", "data"} body.
 */
public class InvalidResumeDynamicModel {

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
         * total starts at 0 and is not tied to list, so it may differ from list.size(); a null
         * list with a non-zero total is possible if only setTotal() runs.
         */
        private int total;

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
             * opNote and opReason are separate String fields, and either may be null while the
             * other is set.
             */
            private String opNote;
            private String opReason;
            /**
             * opTime is stored as text, so ordering entries by time depends on the string format
             * and needs parsing for date arithmetic.
             */
            private String opTime;
            private String opUserName;
            /**
             * talentIDcard is an ordinary String with no masking or format check here, so any
             * display or validation rule must be applied by the caller.
             */
            private String talentIDcard;
            private String talentName;

            public String getOpNote() {
                return opNote;
            }

            public void setOpNote(String opNote) {
                this.opNote = opNote;
            }

            public String getOpReason() {
                return opReason;
            }

            public void setOpReason(String opReason) {
                this.opReason = opReason;
            }

            public String getOpTime() {
                return opTime;
            }

            public void setOpTime(String opTime) {
                this.opTime = opTime;
            }

            public String getOpUserName() {
                return opUserName;
            }

            public void setOpUserName(String opUserName) {
                this.opUserName = opUserName;
            }

            public String getTalentIDcard() {
                return talentIDcard;
            }

            public void setTalentIDcard(String talentIDcard) {
                this.talentIDcard = talentIDcard;
            }

            public String getTalentName() {
                return talentName;
            }

            public void setTalentName(String talentName) {
                this.talentName = talentName;
            }
        }
    }
}
