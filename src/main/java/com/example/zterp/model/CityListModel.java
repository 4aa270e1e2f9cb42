/*
 * Envelope whose DataBean holds only a list of plain strings, one per entry, with no ids or count
 * beside them.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCityList(): the whole {"code", "msg", "data"} body.
 */
public class CityListModel {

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
         * getList returns this same list, so sorting or editing it changes what the holder holds.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
