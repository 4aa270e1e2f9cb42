/*
 * Carries a ranking: data wraps info, an InfoBean that holds rankTitle and a list of ListBean rows
 * with departmentName, img_path, name and ranking. Reaching a row takes
 * getData().getInfo().getList(), and each of those three steps is null until set. Rows stay in the
 * order they were stored; nothing here sorts them.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPerformanceRank(): the whole {"code", "msg", "data"} body.
 */
public class PerformanceRankModel {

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

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private List<ListBean> list;
            /**
             * rankTitle sits beside the list on InfoBean, not on data.
             */
            private String rankTitle;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getRankTitle() {
                return rankTitle;
            }

            public void setRankTitle(String rankTitle) {
                this.rankTitle = rankTitle;
            }

            public static class ListBean {

                private String departmentName;
                /**
                 * img_path keeps its underscore, and its accessors are getImg_path and
                 * setImg_path, unlike imgPath in the people models.
                 */
                private String img_path;
                private String name;
                /**
                 * ranking is a String, so sorting by it compares text: "10" sorts before "9"
                 * unless both are first parsed to numbers.
                 */
                private String ranking;

                public String getDepartmentName() {
                    return departmentName;
                }

                public void setDepartmentName(String departmentName) {
                    this.departmentName = departmentName;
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

                public String getRanking() {
                    return ranking;
                }

                public void setRanking(String ranking) {
                    this.ranking = ranking;
                }
            }
        }
    }
}
