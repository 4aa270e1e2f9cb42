/*
 * Carries a chart-series reply: a code and message around one DataBean. The DataBean holds six
 * series lists, one per category, plus two plain string lists, legendData and reX. Each series
 * element has a name, a type string and a List<Integer> of values, so one series can hold many
 * points, unlike the single dataNum per row in GroupDataOneModel. The classes hold data only;
 * nothing checks that the list lengths match or that any part is present.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getGroupDataTwo(): the whole {"code", "msg", "data"} body.
 */
public class GroupDataTwoModel {

    /**
     * The status code is a String, so compare it with equals rather than ==.
     */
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

        private List<EnrollListBean> enrollList;
        private List<InPostListBean> inPostList;
        private List<InterviewListBean> interviewList;
        /**
         * Legend labels. Nothing links them to the series names, so a legend entry and a series
         * correspond only if their strings are equal.
         */
        private List<String> legendData;
        private List<MianShiListBean> mianShiList;
        /**
         * Nothing ties the length of reX to any series' data list. Code that reads data.get(i) for
         * each reX index i must stop at the shorter list: with reX of 3 labels and data [5, 7],
         * index 2 throws IndexOutOfBoundsException.
         */
        private List<String> reX;
        private List<RegisterListBean> registerList;
        /**
         * Like the other five series lists, this may be null when unset, independently of the
         * others.
         */
        private List<TalentListBean> talentList;

        public List<EnrollListBean> getEnrollList() {
            return enrollList;
        }

        public void setEnrollList(List<EnrollListBean> enrollList) {
            this.enrollList = enrollList;
        }

        public List<InPostListBean> getInPostList() {
            return inPostList;
        }

        public void setInPostList(List<InPostListBean> inPostList) {
            this.inPostList = inPostList;
        }

        public List<InterviewListBean> getInterviewList() {
            return interviewList;
        }

        public void setInterviewList(List<InterviewListBean> interviewList) {
            this.interviewList = interviewList;
        }

        public List<String> getLegendData() {
            return legendData;
        }

        public void setLegendData(List<String> legendData) {
            this.legendData = legendData;
        }

        public List<MianShiListBean> getMianShiList() {
            return mianShiList;
        }

        public void setMianShiList(List<MianShiListBean> mianShiList) {
            this.mianShiList = mianShiList;
        }

        public List<String> getReX() {
            return reX;
        }

        public void setReX(List<String> reX) {
            this.reX = reX;
        }

        public List<RegisterListBean> getRegisterList() {
            return registerList;
        }

        public void setRegisterList(List<RegisterListBean> registerList) {
            this.registerList = registerList;
        }

        public List<TalentListBean> getTalentList() {
            return talentList;
        }

        public void setTalentList(List<TalentListBean> talentList) {
            this.talentList = talentList;
        }

        /**
         * Has the same three fields as the six series classes but is unrelated to them by type, so
         * a series must be copied field by field to become a CommonListBean.
         */
        public static class CommonListBean {

            /**
             * Boxed Integers: an element can be null, and unboxing a null to int throws
             * NullPointerException.
             */
            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the enroll category: a name, a type string and its list of values.
         */
        public static class EnrollListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the inPost category, with the same three fields as EnrollListBean.
         */
        public static class InPostListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the interview category. Its data list may differ in length from the other
         * series.
         */
        public static class InterviewListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the mianShi category. It is a separate type from the interview series despite
         * the identical shape.
         */
        public static class MianShiListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the register category. Its fields are null until set.
         */
        public static class RegisterListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Series for the talent category, the last of six structurally identical series classes.
         */
        public static class TalentListBean {

            private List<Integer> data;
            private String name;
            private String type;

            public List<Integer> getData() {
                return data;
            }

            public void setData(List<Integer> data) {
                this.data = data;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
