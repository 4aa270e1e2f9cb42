/*
 * Holds a ranking response as plain mutable beans: a top-level code and msg string plus a DataBean
 * that carries a list of ranked entries (ListBean) and one separate entry for the current user
 * (MyInfoBean). Data flows only through setters into private fields and back out through getters,
 * with no validation, defaults or computation. Every object field is null until its setter runs,
 * and int fields start at 0. The two entry types share most field names, but they are unrelated
 * classes whose field sets and types differ, so code that reads both must treat them separately.
 */
package com.example.zterp.model;

import java.util.List;

public class PersonRankModel {

    /**
     * Kept as a String, so any status test compares text, not a number; it stays null if never
     * set.
     */
    private String code;
    /**
     * Null until setData runs, so a chain like getData().getList() throws a NullPointerException
     * unless data is checked first.
     */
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

    /**
     * Splits the payload into two parts: the ranked entries in list and the viewer's own entry in
     * myInfo. Neither part depends on the other.
     */
    public static class DataBean {

        /**
         * A null list and an empty list are different states here: null means setList was never
         * called or was given null.
         */
        private List<ListBean> list;

        /**
         * A single object rather than a list element, so it is read on its own even when the same
         * person also appears in list.
         */
        private MyInfoBean myInfo;

        public MyInfoBean getMyInfo() {
            return myInfo;
        }

        public void setMyInfo(MyInfoBean myInfo) {
            this.myInfo = myInfo;
        }

        /**
         * Returns the stored reference itself, so changes made to the returned list show up in
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object as given; later changes to that list by the caller are
         * visible through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One ranked entry. Most values are Strings even where they look numeric, such as
         * totalScore, changeNum and resume_percent, so arithmetic or sorting needs an explicit
         * parse first. For example, sorting "9" and "10" as text puts "10" first.
         */
        public static class ListBean {
            private String changeFlag;
            private String changeNum;
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            private String gongzi;
            /**
             * A primitive int, so an entry whose id was never set reads as 0 instead of null.
             */
            private int id;
            private String img_path;
            /**
             * A String in this class but an int in MyInfoBean. Copying the value across needs a
             * conversion, for example Integer.parseInt("1") giving 1, which throws
             * NumberFormatException on non-numeric text.
             */
            private String is_zhaopin;
            private String leader_names;
            private String name;
            private String resume_all;
            private String resume_on;
            private String resume_percent;
            private String resume_y;
            private String ruzhi_date;
            private String ruzhi_less_one_month;
            private String totalScore;
            /**
             * Present only on list entries; MyInfoBean has no counterpart field.
             */
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getChangeFlag() {
                return changeFlag;
            }

            public void setChangeFlag(String changeFlag) {
                this.changeFlag = changeFlag;
            }

            public String getChangeNum() {
                return changeNum;
            }

            public void setChangeNum(String changeNum) {
                this.changeNum = changeNum;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getFenzhi() {
                return fenzhi;
            }

            public void setFenzhi(String fenzhi) {
                this.fenzhi = fenzhi;
            }

            public String getFirst_department() {
                return first_department;
            }

            public void setFirst_department(String first_department) {
                this.first_department = first_department;
            }

            public String getGongzi() {
                return gongzi;
            }

            public void setGongzi(String gongzi) {
                this.gongzi = gongzi;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getIs_zhaopin() {
                return is_zhaopin;
            }

            public void setIs_zhaopin(String is_zhaopin) {
                this.is_zhaopin = is_zhaopin;
            }

            public String getLeader_names() {
                return leader_names;
            }

            public void setLeader_names(String leader_names) {
                this.leader_names = leader_names;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResume_all() {
                return resume_all;
            }

            public void setResume_all(String resume_all) {
                this.resume_all = resume_all;
            }

            public String getResume_on() {
                return resume_on;
            }

            public void setResume_on(String resume_on) {
                this.resume_on = resume_on;
            }

            public String getResume_percent() {
                return resume_percent;
            }

            public void setResume_percent(String resume_percent) {
                this.resume_percent = resume_percent;
            }

            public String getResume_y() {
                return resume_y;
            }

            public void setResume_y(String resume_y) {
                this.resume_y = resume_y;
            }

            public String getRuzhi_date() {
                return ruzhi_date;
            }

            public void setRuzhi_date(String ruzhi_date) {
                this.ruzhi_date = ruzhi_date;
            }

            public String getRuzhi_less_one_month() {
                return ruzhi_less_one_month;
            }

            public void setRuzhi_less_one_month(String ruzhi_less_one_month) {
                this.ruzhi_less_one_month = ruzhi_less_one_month;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(String totalScore) {
                this.totalScore = totalScore;
            }
        }

        /**
         * The current user's entry. It repeats nearly all ListBean fields and adds myRank,
         * selfFlag and sort, but it has no type field and holds is_zhaopin as an int. It does not
         * extend ListBean, so an instance cannot be put into the List<ListBean> held by DataBean.
         */
        public static class MyInfoBean {
            private String changeFlag;
            private String changeNum;
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            private String gongzi;
            private int id;
            private String img_path;
            /**
             * A primitive int defaulting to 0, so an unset value cannot be told apart from an
             * explicit 0.
             */
            private int is_zhaopin;
            private String leader_names;
            /**
             * A String, so a rank such as "3" must be parsed before it is compared with or used as
             * a list position.
             */
            private String myRank;
            private String name;
            private String resume_all;
            private String resume_on;
            private String resume_percent;
            private String resume_y;
            private String ruzhi_date;
            private String ruzhi_less_one_month;
            /**
             * Exists only on this class. Nothing here ties its value to whether the same person
             * also appears in DataBean's list.
             */
            private String selfFlag;
            /**
             * Stored as a String like the other numeric-looking fields; an ordering based on it
             * needs parsing first.
             */
            private String sort;
            private String totalScore;

            public String getChangeFlag() {
                return changeFlag;
            }

            public void setChangeFlag(String changeFlag) {
                this.changeFlag = changeFlag;
            }

            public String getChangeNum() {
                return changeNum;
            }

            public void setChangeNum(String changeNum) {
                this.changeNum = changeNum;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getFenzhi() {
                return fenzhi;
            }

            public void setFenzhi(String fenzhi) {
                this.fenzhi = fenzhi;
            }

            public String getFirst_department() {
                return first_department;
            }

            public void setFirst_department(String first_department) {
                this.first_department = first_department;
            }

            public String getGongzi() {
                return gongzi;
            }

            public void setGongzi(String gongzi) {
                this.gongzi = gongzi;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public int getIs_zhaopin() {
                return is_zhaopin;
            }

            public void setIs_zhaopin(int is_zhaopin) {
                this.is_zhaopin = is_zhaopin;
            }

            public String getLeader_names() {
                return leader_names;
            }

            public void setLeader_names(String leader_names) {
                this.leader_names = leader_names;
            }

            public String getMyRank() {
                return myRank;
            }

            public void setMyRank(String myRank) {
                this.myRank = myRank;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResume_all() {
                return resume_all;
            }

            public void setResume_all(String resume_all) {
                this.resume_all = resume_all;
            }

            public String getResume_on() {
                return resume_on;
            }

            public void setResume_on(String resume_on) {
                this.resume_on = resume_on;
            }

            public String getResume_percent() {
                return resume_percent;
            }

            public void setResume_percent(String resume_percent) {
                this.resume_percent = resume_percent;
            }

            public String getResume_y() {
                return resume_y;
            }

            public void setResume_y(String resume_y) {
                this.resume_y = resume_y;
            }

            public String getRuzhi_date() {
                return ruzhi_date;
            }

            public void setRuzhi_date(String ruzhi_date) {
                this.ruzhi_date = ruzhi_date;
            }

            public String getRuzhi_less_one_month() {
                return ruzhi_less_one_month;
            }

            public void setRuzhi_less_one_month(String ruzhi_less_one_month) {
                this.ruzhi_less_one_month = ruzhi_less_one_month;
            }

            public String getSelfFlag() {
                return selfFlag;
            }

            public void setSelfFlag(String selfFlag) {
                this.selfFlag = selfFlag;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(String totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
}
