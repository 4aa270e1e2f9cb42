/*
 * Holds a reply with two lists side by side: data, a flat list of DataBean entries, and
 * labelTypeData, a list of LabelTypeDataBean groups that each hold their own ListBean entries.
 * Both entry types carry an id, a name and a select flag that starts false, so a screen can mark
 * choices on the objects themselves. DataBean adds periodDay and ListBean adds labelType. No link
 * between the two lists is enforced.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getVisitLabelCall(): the whole {"code", "msg", "data"} body.
 */
public class VisitLabelCallModel {

    private String code;
    /**
     * data is a List directly rather than a bean wrapping one, so getData() yields the entries
     * with no extra step.
     */
    private List<DataBean> data;
    private String msg;
    private List<LabelTypeDataBean> labelTypeData;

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

    public List<LabelTypeDataBean> getLabelTypeData() {
        return labelTypeData;
    }

    public void setLabelTypeData(List<LabelTypeDataBean> labelTypeData) {
        this.labelTypeData = labelTypeData;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * periodDay is text, so a caller doing day arithmetic must parse it and handle null.
         */
        private String periodDay;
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

        public String getPeriodDay() {
            return periodDay;
        }

        public void setPeriodDay(String periodDay) {
            this.periodDay = periodDay;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class LabelTypeDataBean {

        /**
         * Each group's list is its own reference. Reaching an entry takes
         * getLabelTypeData().get(i).getList().get(j), with a null check on each list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String labelType;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabelType() {
                return labelType;
            }

            public void setLabelType(String labelType) {
                this.labelType = labelType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
