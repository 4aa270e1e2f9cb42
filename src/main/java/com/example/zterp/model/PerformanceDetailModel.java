/*
 * Carries one performance record: data holds batchNum, id and title, plus a list of keyName/value
 * pairs. The list lets the record hold any number of labelled values without a field for each
 * item. Nothing here removes repeated keys, so two rows may share a keyName, and both are kept in
 * list order.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPerformanceDetail(): the whole {"code", "msg", "data"} body.
 */
public class PerformanceDetailModel {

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

        private String batchNum;
        private String id;
        /**
         * The list is kept by reference and can be null when never set.
         */
        private List<ListBean> list;
        private String title;

        public String getBatchNum() {
            return batchNum;
        }

        public void setBatchNum(String batchNum) {
            this.batchNum = batchNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ListBean {

            private String keyName;
            /**
             * value is text even when it holds a number; nothing here parses it.
             */
            private String value;

            public String getKeyName() {
                return keyName;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
