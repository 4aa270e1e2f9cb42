/*
 * Holds a reply whose data is a list of DataBean entries, each with id, name, period_day, type and
 * a select flag. Only DataBean is Serializable, so a single entry can go through Java
 * serialization while the envelope cannot.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getVisitLabel(): the whole {"code", "msg", "data"} body.
 */
public class VisitLabelModel {

    private String code;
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

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * renaming a field changes that value, and entries serialized before the change then fail to
     * read back.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String period_day;
        private String type;
        /**
         * false until setSelect(true) is called.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPeriod_day() {
            return period_day;
        }

        public void setPeriod_day(String period_day) {
            this.period_day = period_day;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
