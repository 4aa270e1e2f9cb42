/*
 * Models the getContractAgainList reply as an envelope, a DataBean with a list and a total, and
 * ListBean rows holding renewStartDay, renewEndDay and signUserName as strings.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getContractAgainList(): the whole {"code", "msg", "data"} body.
 */
public class ContractAgainModel {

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
         * Reads 0 when never set and is not tied to list.size().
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
             * Both renew dates are unparsed strings, and nothing checks that renewEndDay comes
             * after renewStartDay; a row can hold them in either order or leave either one null.
             */
            private String renewEndDay;
            private String renewStartDay;
            private String signUserName;

            public String getRenewEndDay() {
                return renewEndDay;
            }

            public void setRenewEndDay(String renewEndDay) {
                this.renewEndDay = renewEndDay;
            }

            public String getRenewStartDay() {
                return renewStartDay;
            }

            public void setRenewStartDay(String renewStartDay) {
                this.renewStartDay = renewStartDay;
            }

            public String getSignUserName() {
                return signUserName;
            }

            /**
             * Accepts any string, including null or empty, with no trimming.
             */
            public void setSignUserName(String signUserName) {
                this.signUserName = signUserName;
            }
        }
    }
}
