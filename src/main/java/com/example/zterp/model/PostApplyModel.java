/*
 * Holds one reply in which DataBean pairs a list of ListBean rows with an int total, and each row
 * carries six String values. The accessors only store and return fields. Nothing ties total to
 * list.size(), so a total of 40 next to 10 rows is held as is.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostReportManager(): the whole {"code", "msg", "data"} body.
 */
public class PostApplyModel {

    private String code;
    /**
     * data is null until set, so getData().getList() needs a null check at each step.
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
         * The list is stored and returned by reference, without copying, so changes made through
         * getList() change this bean's rows.
         */
        private List<ListBean> list;
        /**
         * total is the only int in this reply and reads 0 when unset. An absent total and a real
         * zero therefore look the same, unlike the String fields, which read null.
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
             * The count-like values nowDayInterviewNum, nowDayNum, totalNum and yesterdayNum are
             * Strings, not ints, so summing them across rows needs parsing by the caller.
             */
            private String nowDayInterviewNum;
            private String nowDayNum;
            /**
             * postId is text and is not checked for presence, so rows with a null or repeated
             * postId are held as given.
             */
            private String postId;
            private String postInfo;
            private String totalNum;
            private String yesterdayNum;

            public String getNowDayInterviewNum() {
                return nowDayInterviewNum;
            }

            public void setNowDayInterviewNum(String nowDayInterviewNum) {
                this.nowDayInterviewNum = nowDayInterviewNum;
            }

            public String getNowDayNum() {
                return nowDayNum;
            }

            public void setNowDayNum(String nowDayNum) {
                this.nowDayNum = nowDayNum;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getPostInfo() {
                return postInfo;
            }

            public void setPostInfo(String postInfo) {
                this.postInfo = postInfo;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getYesterdayNum() {
                return yesterdayNum;
            }

            public void setYesterdayNum(String yesterdayNum) {
                this.yesterdayNum = yesterdayNum;
            }
        }
    }
}
