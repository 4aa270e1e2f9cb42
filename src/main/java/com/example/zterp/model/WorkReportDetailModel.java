/*
 * Holds one report's detail reply: a code and a msg around a data object with two parts, a
 * DiaryInfoBean with the report's own fields and a list of CommentListBean entries. The two parts
 * have separate setters, so one can be set while the other is still null. Every leaf value is a
 * String, counts and dates included, so any arithmetic or ordering needs a parse first.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkReportDetail(): the whole {"code", "msg", "data"} body.
 */
public class WorkReportDetailModel {

    /**
     * A String, compared with equals rather than ==, because two equal strings built apart are
     * distinct objects.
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

        /**
         * Null until set, which differs from an empty list; a loop over it must check for null
         * first.
         */
        private List<CommentListBean> commentList;
        /**
         * Nothing ties this to commentList, so getDiaryInfo() may return null while comments are
         * present, and the reverse.
         */
        private DiaryInfoBean diaryInfo;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public DiaryInfoBean getDiaryInfo() {
            return diaryInfo;
        }

        public void setDiaryInfo(DiaryInfoBean diaryInfo) {
            this.diaryInfo = diaryInfo;
        }

        /**
         * One comment: its content, createTime, img_path and name, all Strings with no format
         * checked here; createTime stays text and is never turned into a date.
         */
        public static class CommentListBean {

            private String content;
            private String createTime;
            /**
             * This bean has only img_path, while DiaryInfoBean keeps img and img_path as two
             * separate strings.
             */
            private String img_path;
            private String name;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class DiaryInfoBean {

            /**
             * huamingceNum, interviewNum, newTalentNum, ruzhiNum and yuefangNum are counts held as
             * Strings; Integer.parseInt("12") gives 12 but throws NumberFormatException on null or
             * on non-numeric text, so guard before adding two of them.
             */
            private String huamingceNum;
            private String img;
            private String img_path;
            private String interviewNum;
            private String name;
            private String newTalentNum;
            private String ruzhiNum;
            /**
             * todaySummary and tomorrowPlan are free text with no length or content rule enforced
             * here.
             */
            private String todaySummary;
            private String tomorrowPlan;
            /**
             * userId is a String like every other id in this reply, so match it with equals.
             */
            private String userId;
            /**
             * week and workDate are stored apart; nothing derives one from the other, so setting
             * workDate leaves week unchanged.
             */
            private String week;
            private String workDate;
            private String yuefangNum;

            public String getHuamingceNum() {
                return huamingceNum;
            }

            public void setHuamingceNum(String huamingceNum) {
                this.huamingceNum = huamingceNum;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getInterviewNum() {
                return interviewNum;
            }

            public void setInterviewNum(String interviewNum) {
                this.interviewNum = interviewNum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNewTalentNum() {
                return newTalentNum;
            }

            public void setNewTalentNum(String newTalentNum) {
                this.newTalentNum = newTalentNum;
            }

            public String getRuzhiNum() {
                return ruzhiNum;
            }

            public void setRuzhiNum(String ruzhiNum) {
                this.ruzhiNum = ruzhiNum;
            }

            public String getTodaySummary() {
                return todaySummary;
            }

            public void setTodaySummary(String todaySummary) {
                this.todaySummary = todaySummary;
            }

            public String getTomorrowPlan() {
                return tomorrowPlan;
            }

            public void setTomorrowPlan(String tomorrowPlan) {
                this.tomorrowPlan = tomorrowPlan;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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

            public String getYuefangNum() {
                return yuefangNum;
            }

            public void setYuefangNum(String yuefangNum) {
                this.yuefangNum = yuefangNum;
            }
        }
    }
}
