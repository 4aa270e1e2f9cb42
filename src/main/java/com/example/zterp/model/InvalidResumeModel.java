/*
 * Holds a reply whose DataBean pairs an int total with a list of ListBean entries. Each ListBean
 * has twelve String fields and two boolean flags, select and isShow, which start false and can be
 * changed after the entry exists. The beans contain no logic beyond getters and setters.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getResumeNo(): the whole {"code", "msg", "data"} body.
 */
public class InvalidResumeModel {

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
         * total defaults to 0 and is not derived from list, so comparing it with list.size() only
         * means something once both have been set.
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
             * age is kept as a String, not a number, so numeric comparisons need parsing first; as
             * text, "9" compares greater than "10".
             */
            private String age;
            private String degree;
            private String enter_open_sea_time;
            /**
             * ID_card and id are separate fields with no link between them, each read and written
             * only through its own accessor pair.
             */
            private String ID_card;
            private String id;
            /**
             * inPostNum is a String, so a zero check must compare text or parse it, and null means
             * it was never set.
             */
            private String inPostNum;
            private String name;
            private String sex;
            private String showLabel;
            private String tabType;
            private String typeNames;
            /**
             * Field names such as enter_open_sea_time and work_status keep their underscores, and
             * their accessors (getEnter_open_sea_time, getWork_status) follow them as written.
             */
            private String work_status;
            /**
             * select starts false on each new entry and changes only through setSelect().
             */
            private boolean select;
            /**
             * Public because the list screen reads the field directly; setShow() writes the same field.
             */
            public boolean isShow;

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getEnter_open_sea_time() {
                return enter_open_sea_time;
            }

            public void setEnter_open_sea_time(String enter_open_sea_time) {
                this.enter_open_sea_time = enter_open_sea_time;
            }

            public String getID_card() {
                return ID_card;
            }

            public void setID_card(String ID_card) {
                this.ID_card = ID_card;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInPostNum() {
                return inPostNum;
            }

            public void setInPostNum(String inPostNum) {
                this.inPostNum = inPostNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public String getTabType() {
                return tabType;
            }

            public void setTabType(String tabType) {
                this.tabType = tabType;
            }

            public String getTypeNames() {
                return typeNames;
            }

            public void setTypeNames(String typeNames) {
                this.typeNames = typeNames;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * isShow() reads the public isShow field, so it reports changes made either by
             * setShow() or by direct assignment to the field.
             */
            public boolean isShow() {
                return isShow;
            }

            /**
             * The parameter is named show while the field is isShow, so the assignment needs no
             * this. prefix.
             */
            public void setShow(boolean show) {
                isShow = show;
            }
        }
    }
}
