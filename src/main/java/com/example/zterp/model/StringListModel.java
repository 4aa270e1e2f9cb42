package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCompanyType() and getWorkClass(): the whole {"code", "msg", "data"} body,
 * data being a plain list of names.
 */
public class StringListModel {

    private String code;
    private List<String> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
