/*
 * Models the getPostAreaList reply as an envelope, a DataBean with a list, and ListBean entries
 * that pair one city string with a list of district strings.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostAreaList(): the whole {"code", "msg", "data"} body.
 */
public class DetailAreaModel {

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
         * There is no total field here, so the list size is the only count.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry nests its districts under one city; getDistrict() returns the stored list
         * reference, or null if setDistrict was never called, so iterate only after a null check.
         */
        public static class ListBean {

            private String city;
            private List<String> district;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public List<String> getDistrict() {
                return district;
            }

            public void setDistrict(List<String> district) {
                this.district = district;
            }
        }
    }
}
