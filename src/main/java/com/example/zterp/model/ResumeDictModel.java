/*
 * Holds a list of entries, each pairing an int id with a dictName string; nothing is computed or
 * sorted here.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getResumeDict(): the whole {"code", "msg", "data"} body.
 */
public class ResumeDictModel {

    private String code;
    /**
     * A list placed directly under the reply, with no total-bearing wrapper as in the paged
     * replies; null until set.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String dictName;
        /**
         * An int, so it reads 0 when never set.
         */
        private int id;

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
