/*
 * Holds one page of change-and-interview rows as three nested plain beans: the outer object
 * carries code, msg and a DataBean, the DataBean carries a ListBean list plus an int total, and
 * each row holds four text fields. Nothing is computed here, and every getter returns exactly what
 * its setter last stored, so a reader walks getData().getList() and then the row getters.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getMyFollowList() / getMyRecordUpdate() / getRecordUpdate() / getChangeResume(): the whole {"code", "msg", "data"} body.
 */
public class ResumeChangeMyModel {

    private String code;
    /**
     * Stays null until setData is called, so a caller reaching getData().getList() must check both
     * steps for null.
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

        private List<ListBean> list;
        /**
         * An int, so it reads 0 rather than null when never set; it is stored apart from list and
         * is never checked against the list size.
         */
        private int total;

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this
         * bean's contents.
         */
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

            private String changeInfo;
            private String interviewContent;
            private String shortChangeTime;
            private String shortInterviewTime;

            public String getChangeInfo() {
                return changeInfo;
            }

            public void setChangeInfo(String changeInfo) {
                this.changeInfo = changeInfo;
            }

            public String getInterviewContent() {
                return interviewContent;
            }

            public void setInterviewContent(String interviewContent) {
                this.interviewContent = interviewContent;
            }

            public String getShortChangeTime() {
                return shortChangeTime;
            }

            public void setShortChangeTime(String shortChangeTime) {
                this.shortChangeTime = shortChangeTime;
            }

            public String getShortInterviewTime() {
                return shortInterviewTime;
            }

            public void setShortInterviewTime(String shortInterviewTime) {
                this.shortInterviewTime = shortInterviewTime;
            }
        }
    }
}
