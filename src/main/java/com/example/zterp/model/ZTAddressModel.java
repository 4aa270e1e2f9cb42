/*
 * Holds a list reply: a code and a msg around a data object whose list holds ListBean entries,
 * each a storeId, a name and an address as Strings.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getZTAddressList(): the whole {"code", "msg", "data"} body.
 */
public class ZTAddressModel {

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
         * Null until setList runs; a for-each over it throws NullPointerException, so test it
         * first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String address;
            private String name;
            /**
             * storeId is the only id on each entry and is a String; match entries with equals, not
             * ==.
             */
            private String storeId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
