/*
 * Holds an outer code and message around a DataBean that carries one MyInfoBean and a list of
 * ListBean entries. MyInfoBean repeats every field of ListBean and adds myRank, selfFlag and sort.
 * The two classes share no supertype, so a field change has to be made in both, and code that
 * reads the same value from the single entry and from the list calls getters on two unrelated
 * classes. Every method only stores or returns a field. Nothing here computes resume_percent,
 * ranks entries or orders the list, so any order is the one the list already has.
 */
package com.example.zterp.model;

import java.util.List;

public class TestModel {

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
         * Null until set. It is a separate object from the list entries, and nothing here checks
         * whether the same person also appears in list.
         */
        private MyInfoBean myInfo;

        /**
         * Returns the stored object itself, so edits made through it change what this DataBean
         * holds.
         */
        public MyInfoBean getMyInfo() {
            return myInfo;
        }

        public void setMyInfo(MyInfoBean myInfo) {
            this.myInfo = myInfo;
        }

        /**
         * Declared after the myInfo accessors. It is null until set, and the list is stored and
         * returned as the same instance.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One list entry. Counts are ints that default to 0, while fenzhi, gongzi and
         * resume_percent are strings, so mixing them in arithmetic needs parsing first.
         */
        public static class ListBean {
            /**
             * changeFlag is a string and changeNum an int, each set separately. Nothing ties the
             * flag to the sign or size of the number.
             */
            private String changeFlag;
            private int changeNum;
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            private String gongzi;
            /**
             * An int id, so an entry whose id was never set reads 0.
             */
            private int id;
            /**
             * Stored as given; the class neither checks nor resolves the path.
             */
            private String img_path;
            /**
             * Held as an int rather than a boolean, so its meaning depends on the values callers
             * use; an unset value reads as 0.
             */
            private int is_zhaopin;
            private String leader_names;
            private String name;
            /**
             * resume_all, resume_on and resume_y are independent ints. Nothing here enforces any
             * relation between them, such as resume_on staying within resume_all.
             */
            private int resume_all;
            private int resume_on;
            /**
             * A string, not a number. It is kept exactly as given and is never recomputed from the
             * int counts next to it.
             */
            private String resume_percent;
            private int resume_y;
            /**
             * Kept as a string. Nothing here parses it, so comparing or sorting by it needs the
             * caller's own parsing.
             */
            private String ruzhi_date;
            private int ruzhi_less_one_month;
            /**
             * An int total, independent of the string fenzhi; neither is derived from the other.
             */
            private int totalScore;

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

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }
        }

        /**
         * Same fields as ListBean, with myRank, selfFlag and sort added. It is not a subclass, so
         * code that handles both must read each value through its own class.
         */
        public static class MyInfoBean {
            private String changeFlag;
            private int changeNum;
            private String company_name;
            private String departmentName;
            private String fenzhi;
            private String first_department;
            private String gongzi;
            private int id;
            private String img_path;
            private int is_zhaopin;
            private String leader_names;
            /**
             * Stored as given. Nothing here computes it from totalScore or from the entry's place
             * in list, so it can disagree with either.
             */
            private int myRank;
            private String name;
            private int resume_all;
            private int resume_on;
            /**
             * As in ListBean, kept as a string and never derived from resume_on and resume_all.
             */
            private String resume_percent;
            private int resume_y;
            private String ruzhi_date;
            private int ruzhi_less_one_month;
            /**
             * A string flag rather than a boolean; its values are whatever the code that fills
             * this object sets.
             */
            private String selfFlag;
            /**
             * Separate from myRank. Both are plain ints that default to 0, so 0 can mean unset as
             * well as a real value.
             */
            private int sort;
            private int totalScore;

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

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
}
