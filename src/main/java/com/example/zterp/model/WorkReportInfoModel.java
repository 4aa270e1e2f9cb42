/*
 * Holds an outer code and message around a DataBean that wraps a single InfoBean of counts, a date
 * string, a status string and a user id. Every method only stores or returns a field. Reading a
 * count means calling getData(), then getInfo(), then its getter, and either link may be null. All
 * counts are ints, so a count that was never set reads as 0, the same as a real zero.
 */
package com.example.zterp.model;

public class WorkReportInfoModel {

    private String code;
    private DataBean data;
    private String msg;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * interviewNum and mianshiNum are two separate ints with their own accessors; setting
             * one leaves the other unchanged.
             */
            private int interviewNum;

            //月访次数
            private int yuefangNum;
            //入职数
            private int ruzhiNum;
            //画名册数
            private int huamingceNum;
            //面试数
            private int mianshiNum;
            /**
             * Kept as a string. Nothing here parses it or fills it with the current date.
             */
            private String now_date;
            private String work_status;
            /**
             * An int here, unlike user_id in the resume record, which is a String, so matching the
             * two needs a conversion.
             */
            private int userId;

            public int getYuefangNum() {
                return yuefangNum;
            }

            public void setYuefangNum(int yuefangNum) {
                this.yuefangNum = yuefangNum;
            }

            public int getRuzhiNum() {
                return ruzhiNum;
            }

            public void setRuzhiNum(int ruzhiNum) {
                this.ruzhiNum = ruzhiNum;
            }

            public int getHuamingceNum() {
                return huamingceNum;
            }

            public void setHuamingceNum(int huamingceNum) {
                this.huamingceNum = huamingceNum;
            }

            public int getMianshiNum() {
                return mianshiNum;
            }

            public void setMianshiNum(int mianshiNum) {
                this.mianshiNum = mianshiNum;
            }

            public int getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(int interviewNum) {
                this.interviewNum = interviewNum;
            }

            public String getNow_date() {
                return now_date;
            }

            public void setNow_date(String now_date) {
                this.now_date = now_date;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Declared after the other accessors but otherwise an ordinary int field, 0 until set.
             */
            private int newTalentNum;

            public int getNewTalentNum() {
                return newTalentNum;
            }

            public void setNewTalentNum(int newTalentNum) {
                this.newTalentNum = newTalentNum;
            }
        }
    }
}
