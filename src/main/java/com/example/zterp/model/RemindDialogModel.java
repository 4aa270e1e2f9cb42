/*
 * Carries a code, a message and a DataBean whose only member is a list of MsgboxListBean entries,
 * each made of three text fields. The types only store and return what they are given, with no
 * checks, defaults or copying, so an absent list reads as null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class RemindDialogModel {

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
         * msgboxList is null on a new DataBean, and getMsgboxList returns the same list object
         * that was stored, so edits through it are visible to every holder of this DataBean.
         */
        private List<MsgboxListBean> msgboxList;

        public List<MsgboxListBean> getMsgboxList() {
            return msgboxList;
        }

        public void setMsgboxList(List<MsgboxListBean> msgboxList) {
            this.msgboxList = msgboxList;
        }

        public static class MsgboxListBean {

            /**
             * msgContent, warnNote and warnType are independent Strings; nothing here derives one
             * from another or restricts warnType to a fixed set of values.
             */
            private String msgContent;
            private String warnNote;
            private String warnType;

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public String getWarnNote() {
                return warnNote;
            }

            public void setWarnNote(String warnNote) {
                this.warnNote = warnNote;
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
