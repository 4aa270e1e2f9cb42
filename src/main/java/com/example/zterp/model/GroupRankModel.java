/*
 * Holds a ranking reply as three nested levels: the top object carries the code and msg strings
 * beside a DataBean, whose list holds one ListBean per ranked entry. Each level is a plain bean
 * with a no-argument constructor and one getter and setter per field, with no logic or validation.
 * Every field here is a reference type, so each stays null until its setter runs.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getGroupRank(): the whole {"code", "msg", "data"} body.
 */
public class GroupRankModel {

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
         * getList() returns the same List instance that was stored, not a copy, so changes a
         * caller makes to it show up in this DataBean; it is null until setList() runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All six ListBean fields, the counts and scores included, are held as String, so a
             * caller that sorts or sums them must parse the text itself and cope with null or
             * non-numeric values.
             */
            private String countNUM;
            private String department_id;
            private String department_name;
            private String teamAVGScore;
            private String teamSUMScore;
            private String teamScore;

            public String getCountNUM() {
                return countNUM;
            }

            public void setCountNUM(String countNUM) {
                this.countNUM = countNUM;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getTeamAVGScore() {
                return teamAVGScore;
            }

            public void setTeamAVGScore(String teamAVGScore) {
                this.teamAVGScore = teamAVGScore;
            }

            public String getTeamSUMScore() {
                return teamSUMScore;
            }

            public void setTeamSUMScore(String teamSUMScore) {
                this.teamSUMScore = teamSUMScore;
            }

            public String getTeamScore() {
                return teamScore;
            }

            public void setTeamScore(String teamScore) {
                this.teamScore = teamScore;
            }
        }
    }
}
