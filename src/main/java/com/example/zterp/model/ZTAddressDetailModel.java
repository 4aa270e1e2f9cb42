/*
 * Holds one address detail reply: a code and a msg around a data object with an address, a name, a
 * path, and lat and lng, all kept as Strings.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getZTAddressDetail(): the whole {"code", "msg", "data"} body.
 */
public class ZTAddressDetailModel {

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

        private String address;
        /**
         * lat and lng are Strings; Double.parseDouble("31.5") gives 31.5, but it throws
         * NullPointerException on null and NumberFormatException on non-numeric text, so check
         * both values before parsing.
         */
        private String lat;
        private String lng;
        private String name;
        /**
         * path is a plain string, stored as given with no check of its form.
         */
        private String path;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
