/*
 * Holds a list of report entries with a total: a code and a msg around a data object whose
 * DiaryListBean items each give an id, a commentNum, a createTime, a week and a workDate, all as
 * Strings.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkReportList(): the whole {"code", "msg", "data"} body.
 */
public class WorkReportSecondModel {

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
         * Set apart from total, so total need not equal diaryList.size(); a null list still leaves
         * total at whatever was set.
         */
        private List<DiaryListBean> diaryList;
        private int total;

        public List<DiaryListBean> getDiaryList() {
            return diaryList;
        }

        public void setDiaryList(List<DiaryListBean> diaryList) {
            this.diaryList = diaryList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DiaryListBean {

            /**
             * A count kept as a String; parse it before sorting or comparing, since text order
             * puts "10" before "9".
             */
            private String commentNum;
            private String createTime;
            /**
             * id is a String here while WorkReportExamineModel's diaryId is an int, so moving
             * between them needs Integer.parseInt or String.valueOf.
             */
            private String id;
            private String week;
            private String workDate;

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getWorkDate() {
                return workDate;
            }

            public void setWorkDate(String workDate) {
                this.workDate = workDate;
            }
        }
    }
}
