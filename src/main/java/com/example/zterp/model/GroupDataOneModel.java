/*
 * Carries a grouped statistics reply: a code and message around one DataBean that pairs six row
 * lists with six total values, one pair per category (enroll, inPost, interview, mianShi,
 * register, talent). Each row names a department and a user and carries an int dataNum, while each
 * total is held as a String. Callers must therefore parse a total before doing arithmetic with it
 * and handle text that isn't a number. Every nested class is a plain holder with getters and
 * setters and no logic, so any part never set stays null or 0.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getGroupDataOne(): the whole {"code", "msg", "data"} body.
 */
public class GroupDataOneModel {

    /**
     * The status code is a String, so compare it with equals rather than ==.
     */
    private String code;
    /**
     * A single object here, unlike the list in FiltrateModel. It is null until set, so check it
     * before reading any category list.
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

    public static class DataBean {

        /**
         * Each row list is paired with the TotalNum string after it, and the two are stored
         * independently. Nothing ensures the total equals the sum of the rows' dataNum values:
         * rows of 3 and 4 may sit beside a total of "9".
         */
        private List<EnrollListBean> enrollList;
        /**
         * Held as a String, not an int. Integer.parseInt("12") gives 12, but a null, empty or
         * non-numeric value throws, so convert with care.
         */
        private String enrollTotalNum;
        private List<InPostListBean> inPostList;
        private String inPostTotalNum;
        private List<InterviewListBean> interviewList;
        private String interviewTotalNum;
        private List<MianShiListBean> mianShiList;
        private String mianShiTotalNum;
        /**
         * The register list and its total follow the same pairing as enroll; either may be null on
         * its own.
         */
        private List<RegisterListBean> registerList;
        private String registerTotalNum;
        private List<TalentListBean> talentList;
        private String talentTotalNum;

        public List<EnrollListBean> getEnrollList() {
            return enrollList;
        }

        /**
         * The setter stores the caller's list reference, so later edits to that list show through
         * getEnrollList.
         */
        public void setEnrollList(List<EnrollListBean> enrollList) {
            this.enrollList = enrollList;
        }

        public String getEnrollTotalNum() {
            return enrollTotalNum;
        }

        public void setEnrollTotalNum(String enrollTotalNum) {
            this.enrollTotalNum = enrollTotalNum;
        }

        public List<InPostListBean> getInPostList() {
            return inPostList;
        }

        public void setInPostList(List<InPostListBean> inPostList) {
            this.inPostList = inPostList;
        }

        public String getInPostTotalNum() {
            return inPostTotalNum;
        }

        public void setInPostTotalNum(String inPostTotalNum) {
            this.inPostTotalNum = inPostTotalNum;
        }

        public List<InterviewListBean> getInterviewList() {
            return interviewList;
        }

        public void setInterviewList(List<InterviewListBean> interviewList) {
            this.interviewList = interviewList;
        }

        public String getInterviewTotalNum() {
            return interviewTotalNum;
        }

        public void setInterviewTotalNum(String interviewTotalNum) {
            this.interviewTotalNum = interviewTotalNum;
        }

        public List<MianShiListBean> getMianShiList() {
            return mianShiList;
        }

        public void setMianShiList(List<MianShiListBean> mianShiList) {
            this.mianShiList = mianShiList;
        }

        public String getMianShiTotalNum() {
            return mianShiTotalNum;
        }

        public void setMianShiTotalNum(String mianShiTotalNum) {
            this.mianShiTotalNum = mianShiTotalNum;
        }

        public List<RegisterListBean> getRegisterList() {
            return registerList;
        }

        public void setRegisterList(List<RegisterListBean> registerList) {
            this.registerList = registerList;
        }

        public String getRegisterTotalNum() {
            return registerTotalNum;
        }

        public void setRegisterTotalNum(String registerTotalNum) {
            this.registerTotalNum = registerTotalNum;
        }

        public List<TalentListBean> getTalentList() {
            return talentList;
        }

        public void setTalentList(List<TalentListBean> talentList) {
            this.talentList = talentList;
        }

        public String getTalentTotalNum() {
            return talentTotalNum;
        }

        public void setTalentTotalNum(String talentTotalNum) {
            this.talentTotalNum = talentTotalNum;
        }

        /**
         * Has the same four fields as the six row classes plus allNum, but has no subtype link to
         * them. An EnrollListBean can't be passed where a CommonListBean is expected without
         * copying its fields.
         */
        public static class CommonListBean {

            /**
             * allNum and dataNum are both ints that default to 0, and nothing here relates them. A
             * ratio such as dataNum / allNum must guard against allNum being 0, or integer
             * division throws ArithmeticException.
             */
            private int allNum;
            private int dataNum;
            private String departmentName;
            private String userName;
            private String departmentId;

            public int getAllNum() {
                return allNum;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }
        }

        /**
         * Row for the enroll list. dataNum is a primitive int, so a missing count reads as 0,
         * while the three strings read as null.
         */
        public static class EnrollListBean {

            private int dataNum;
            /**
             * departmentId is a String and the class defines no equals or hashCode, so two rows
             * with the same id remain distinct objects in a list or set.
             */
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Row for the inPost list, with the same fields as EnrollListBean. A change to the row
         * shape must be repeated in each sibling class to keep them alike.
         */
        public static class InPostListBean {

            private int dataNum;
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Row for the interview list. It has the same four fields and defaults as the other row
         * classes.
         */
        public static class InterviewListBean {

            private int dataNum;
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Row for the mianShi list. It is its own type even though its shape matches the interview
         * row, so the two lists can't share one typed handler.
         */
        public static class MianShiListBean {

            private int dataNum;
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Row for the register list. dataNum defaults to 0 and the strings default to null when
         * not set.
         */
        public static class RegisterListBean {

            private int dataNum;
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Row for the talent list, the last of six structurally identical row classes.
         */
        public static class TalentListBean {

            private int dataNum;
            private String departmentId;
            private String departmentName;
            private String userName;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
