/*
 * Holds a response whose DataBean pairs one MyInfoBean with a list of ListBean entries, wrapped in
 * a String code and msg. The two entry types declare the same twenty-five fields under the same
 * names with matching getters and setters. Their types agree except for totalScore, which is a
 * double in MyInfoBean and a String in ListBean. The two share no supertype, and each accessor
 * only stores or returns its own field, so any ordering, grouping or matching of myInfo against
 * list entries happens outside these classes.
 */
package com.example.zterp.model;

import java.util.List;

public class DepartmentRankModel {

    /**
     * A String rather than a number, so code checking it compares text; the class gives no value a
     * meaning.
     */
    private String code;
    /**
     * Null until setData runs, so reading myInfo or list must first check for a missing payload.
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
     * Static nested, so it is built and filled without any DepartmentRankModel instance; the same
     * holds for both entry types inside it.
     */
    public static class DataBean {

        /**
         * Held apart from the list; nothing here checks whether an equal entry also appears in
         * list, so such an entry, if present, is stored twice.
         */
        private MyInfoBean myInfo;
        /**
         * getList returns this very reference and setList stores the caller's list as is, so
         * additions or removals made through either side change what this DataBean holds.
         */
        private List<ListBean> list;

        public MyInfoBean getMyInfo() {
            return myInfo;
        }

        public void setMyInfo(MyInfoBean myInfo) {
            this.myInfo = myInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Declares no equals or hashCode, so two entries with identical fields are unequal by
         * equals and count as different keys in a hash-based collection; ListBean behaves the same
         * way.
         */
        public static class MyInfoBean {

            private String changeFlag;
            /**
             * The int fields here, such as changeNum, groupSort, id, myRank and sort, read 0 when
             * never set, so an unset id cannot be told apart from a real id of 0.
             */
            private int changeNum;
            /**
             * Underscored field names carry into the accessor names, as in getCompany_name, so
             * bean-property tools see a property named company_name, not companyName.
             */
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            /**
             * fenzhi and gongzi are kept as Strings, so any numeric use has to parse them first
             * and cope with null.
             */
            private String gongzi;
            /**
             * changeNum and groupChange are ints reading 0 when unset, while the similarly named
             * changeFlag and groupChangeFlag are Strings reading null; each is set on its own and
             * none is derived from another.
             */
            private int groupChange;
            private String groupChangeFlag;
            private int groupSort;
            private int id;
            private String img_path;
            /**
             * is_zhaopin is an int, not a boolean, so it can hold any int value; the class does
             * not limit it to 0 and 1.
             */
            private int is_zhaopin;
            private String leader_names;
            private int myRank;
            private String name;
            private int resume_all;
            private int resume_on;
            /**
             * resume_percent is a String while resume_all, resume_on and resume_y are ints;
             * nothing here computes one from the others, so they agree only if whoever sets them
             * keeps them so.
             */
            private String resume_percent;
            private int resume_y;
            private String ruzhi_date;
            /**
             * ruzhi_less_one_month is an int kept separately from the String ruzhi_date; the class
             * derives neither from the other.
             */
            private int ruzhi_less_one_month;
            private String selfFlag;
            private int sort;
            /**
             * A double here but a String in ListBean; unset, this reads 0.0 while ListBean's reads
             * null. Copying across needs conversion: String.valueOf(87.5) gives "87.5", and
             * Double.parseDouble("87.5") gives 87.5 back, while null throws NullPointerException
             * and non-numeric text throws NumberFormatException.
             */
            private double totalScore;

            /**
             * Each accessor reads or writes only its own field, with no conversion or check; the
             * same is true of every accessor in ListBean.
             */
            public String getChangeFlag() {
                return changeFlag;
            }

            public void setChangeFlag(String changeFlag) {
                this.changeFlag = changeFlag;
            }

            public int getChangeNum() {
                return changeNum;
            }

            public void setChangeNum(int changeNum) {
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

            public int getGroupChange() {
                return groupChange;
            }

            public void setGroupChange(int groupChange) {
                this.groupChange = groupChange;
            }

            public String getGroupChangeFlag() {
                return groupChangeFlag;
            }

            public void setGroupChangeFlag(String groupChangeFlag) {
                this.groupChangeFlag = groupChangeFlag;
            }

            public int getGroupSort() {
                return groupSort;
            }

            public void setGroupSort(int groupSort) {
                this.groupSort = groupSort;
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

            public int getMyRank() {
                return myRank;
            }

            public void setMyRank(int myRank) {
                this.myRank = myRank;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getResume_all() {
                return resume_all;
            }

            public void setResume_all(int resume_all) {
                this.resume_all = resume_all;
            }

            public int getResume_on() {
                return resume_on;
            }

            public void setResume_on(int resume_on) {
                this.resume_on = resume_on;
            }

            public String getResume_percent() {
                return resume_percent;
            }

            public void setResume_percent(String resume_percent) {
                this.resume_percent = resume_percent;
            }

            public int getResume_y() {
                return resume_y;
            }

            public void setResume_y(int resume_y) {
                this.resume_y = resume_y;
            }

            public String getRuzhi_date() {
                return ruzhi_date;
            }

            public void setRuzhi_date(String ruzhi_date) {
                this.ruzhi_date = ruzhi_date;
            }

            public int getRuzhi_less_one_month() {
                return ruzhi_less_one_month;
            }

            public void setRuzhi_less_one_month(int ruzhi_less_one_month) {
                this.ruzhi_less_one_month = ruzhi_less_one_month;
            }

            public String getSelfFlag() {
                return selfFlag;
            }

            public void setSelfFlag(String selfFlag) {
                this.selfFlag = selfFlag;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public double getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(double totalScore) {
                this.totalScore = totalScore;
            }
        }

        /**
         * Same twenty-five fields and accessors as MyInfoBean except for totalScore; a change made
         * to one field list is not carried to the other.
         */
        public static class ListBean {

            private String changeFlag;
            private int changeNum;
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            private String gongzi;
            private int groupChange;
            private String groupChangeFlag;
            private int groupSort;
            private int id;
            /**
             * img_path is stored as plain text; the class does not check its form.
             */
            private String img_path;
            private int is_zhaopin;
            private String leader_names;
            /**
             * myRank, sort and groupSort are stored as given; nothing sorts list by them, so list
             * order is whatever order the list was set in.
             */
            private int myRank;
            private String name;
            private int resume_all;
            private int resume_on;
            private String resume_percent;
            private int resume_y;
            private String ruzhi_date;
            private int ruzhi_less_one_month;
            /**
             * changeFlag, groupChangeFlag and selfFlag are free Strings; no set of allowed values
             * is enforced.
             */
            private String selfFlag;
            private int sort;
            /**
             * Held as text, so sorting entries by totalScore as Strings compares character by
             * character: "9.5" sorts after "10.0"; parse first for numeric order.
             */
            private String totalScore;

            public String getChangeFlag() {
                return changeFlag;
            }

            public void setChangeFlag(String changeFlag) {
                this.changeFlag = changeFlag;
            }

            public int getChangeNum() {
                return changeNum;
            }

            public void setChangeNum(int changeNum) {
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

            public int getGroupChange() {
                return groupChange;
            }

            public void setGroupChange(int groupChange) {
                this.groupChange = groupChange;
            }

            public String getGroupChangeFlag() {
                return groupChangeFlag;
            }

            public void setGroupChangeFlag(String groupChangeFlag) {
                this.groupChangeFlag = groupChangeFlag;
            }

            public int getGroupSort() {
                return groupSort;
            }

            public void setGroupSort(int groupSort) {
                this.groupSort = groupSort;
            }

            /**
             * id is an int in both entry types, so matching myInfo to a list entry by id compares
             * ints directly, with 0 standing for unset on either side.
             */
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

            public int getMyRank() {
                return myRank;
            }

            public void setMyRank(int myRank) {
                this.myRank = myRank;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getResume_all() {
                return resume_all;
            }

            public void setResume_all(int resume_all) {
                this.resume_all = resume_all;
            }

            public int getResume_on() {
                return resume_on;
            }

            public void setResume_on(int resume_on) {
                this.resume_on = resume_on;
            }

            public String getResume_percent() {
                return resume_percent;
            }

            public void setResume_percent(String resume_percent) {
                this.resume_percent = resume_percent;
            }

            public int getResume_y() {
                return resume_y;
            }

            public void setResume_y(int resume_y) {
                this.resume_y = resume_y;
            }

            public String getRuzhi_date() {
                return ruzhi_date;
            }

            public void setRuzhi_date(String ruzhi_date) {
                this.ruzhi_date = ruzhi_date;
            }

            public int getRuzhi_less_one_month() {
                return ruzhi_less_one_month;
            }

            public void setRuzhi_less_one_month(int ruzhi_less_one_month) {
                this.ruzhi_less_one_month = ruzhi_less_one_month;
            }

            public String getSelfFlag() {
                return selfFlag;
            }

            public void setSelfFlag(String selfFlag) {
                this.selfFlag = selfFlag;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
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
