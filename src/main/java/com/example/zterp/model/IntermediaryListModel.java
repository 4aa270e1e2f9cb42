/*
 * Holds a reply whose DataBean carries one list of ListBean entries, each with three String
 * fields: agencyId, agencyName and agencyShowName. The classes only store and return values
 * through getters and setters.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getIntermediaryList(): the whole {"code", "msg", "data"} body.
 */
public class IntermediaryListModel {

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
         * The list is returned by reference and stays null until setList() runs, so callers need a
         * null check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String agencyId;
            private String agencyName;
            /**
             * agencyShowName is a field separate from agencyName, and nothing here derives one
             * from the other, so each must be set on its own.
             */
            private String agencyShowName;

            public String getAgencyId() {
                return agencyId;
            }

            public void setAgencyId(String agencyId) {
                this.agencyId = agencyId;
            }

            public String getAgencyName() {
                return agencyName;
            }

            public void setAgencyName(String agencyName) {
                this.agencyName = agencyName;
            }

            public String getAgencyShowName() {
                return agencyShowName;
            }

            public void setAgencyShowName(String agencyShowName) {
                this.agencyShowName = agencyShowName;
            }
        }
    }
}
