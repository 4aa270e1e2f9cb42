/*
 * Holds a reply listing reports: a code and a msg around a data object with a DiaryListBean list
 * and an int total. Each entry carries an int diaryId, the writer's name and img_path, a
 * createTime, and the todaySummary and tomorrowPlan texts.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkReportNext(): the whole {"code", "msg", "data"} body.
 */
public class WorkReportExamineModel {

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
         * Set apart from total, so nothing keeps total equal to diaryList.size(); total may read
         * 30 while the list holds 10, and paging code has to read both.
         */
        private List<DiaryListBean> diaryList;
        /**
         * An int, so an unset total reads 0, not null, and cannot be told apart from a reply that
         * sent zero.
         */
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

            private String createTime;
            /**
             * diaryId is an int, unlike the String id in WorkReportSecondModel, so it reads 0 when
             * unset and needs String.valueOf before it is used where a String id is expected.
             */
            private int diaryId;
            private String img_path;
            private String name;
            private String todaySummary;
            private String tomorrowPlan;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDiaryId() {
                return diaryId;
            }

            public void setDiaryId(int diaryId) {
                this.diaryId = diaryId;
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
        }
    }
}
