/*
 * Holds a three-level tree: the envelope carries code and msg as strings next to a DataBean, which
 * carries a ListBean list and an int total, and each ListBean is one row of five string fields.
 * Every getter returns the stored reference, so the list handed out is the same object the holder
 * keeps. Nothing is validated or defaulted: unset objects stay null and total stays 0.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getAdvanceRecord(): the whole {"code", "msg", "data"} body.
 */
public class AdvanceRecordModel {

    /**
     * code is a String rather than a number, so callers compare it as text.
     */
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
         * total is set independently of list, so it need not equal list.size(); a value never set
         * reads as 0.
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

            private String applyName;
            private String ID_card;
            private String relationId;
            private String result;
            /**
             * showMoney is text, so any arithmetic needs the caller to parse it first.
             */
            private String showMoney;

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

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getShowMoney() {
                return showMoney;
            }

            public void setShowMoney(String showMoney) {
                this.showMoney = showMoney;
            }
        }
    }
}
