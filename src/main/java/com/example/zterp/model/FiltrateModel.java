/*
 * Holds one filter-definition reply: a status code and message plus a list of DataBean entries,
 * each describing one filter. Each entry has a heading, a type, free-text start and end contents,
 * two string choice lists and nested ListBean options. The classes only carry state through
 * getters and setters and do no checking, so any part never set stays null, false or 0.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getFiltrationData(): the whole {"code", "msg", "data"} body.
 */
public class FiltrateModel {

    /**
     * The status code is kept as a String, so it has to be compared with equals; == can fail for
     * two equal strings that are distinct objects.
     */
    private String code;
    /**
     * Null until set, so callers must check it before iterating. Each element is one independent
     * filter entry, kept in list order.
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

    /**
     * The edit, intermediary and select flags are primitive booleans, so an unset flag reads as
     * false, not null; radio likewise reads as 0.
     */
    public static class DataBean {

        /**
         * The start and end contents are two separate strings. Nothing here checks that both are
         * present or that start sorts before end.
         */
        private String editEndContent;
        private String editStartContent;
        private String headName;
        private List<String> intermediaryList;
        /**
         * Nested option rows. Each carries its own select flag, separate from this entry's select
         * flag, and nothing keeps the two in step.
         */
        private List<ListBean> list;
        private int radio;
        private List<String> selectList;
        private String type;
        private boolean edit;
        private boolean intermediary;
        private boolean select;

        public String getEditEndContent() {
            return editEndContent;
        }

        public void setEditEndContent(String editEndContent) {
            this.editEndContent = editEndContent;
        }

        public String getEditStartContent() {
            return editStartContent;
        }

        public void setEditStartContent(String editStartContent) {
            this.editStartContent = editStartContent;
        }

        public String getHeadName() {
            return headName;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public List<String> getIntermediaryList() {
            return intermediaryList;
        }

        public void setIntermediaryList(List<String> intermediaryList) {
            this.intermediaryList = intermediaryList;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The setter keeps the given list reference itself, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getRadio() {
            return radio;
        }

        public void setRadio(int radio) {
            this.radio = radio;
        }

        public List<String> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<String> selectList) {
            this.selectList = selectList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isIntermediary() {
            return intermediary;
        }

        public void setIntermediary(boolean intermediary) {
            this.intermediary = intermediary;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One option row: a dictName label plus a mutable select flag. Changing it through a row
         * taken from getList changes the row held inside this DataBean.
         */
        public static class ListBean {

            private String dictName;
            private boolean select;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
