/*
 * Holds one reply as a code string, a message string and a DataBean, and that DataBean pairs a
 * list of StatusNoticesListBean notices with an int total. Every member is a plain private field
 * with a getter and setter, and nothing validates, copies or converts values, so each getter
 * returns exactly what was last stored. A freshly built instance has null code, msg and data, so a
 * reader must walk down from getData() with null checks before reaching the notice list.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getRecruitAgain(): the whole {"code", "msg", "data"} body.
 */
public class RecruitAgainModel {

    /**
     * The class never interprets code or msg; any check of their contents happens outside this
     * type, and comparing them needs equals because == on Strings compares references.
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

        private List<StatusNoticesListBean> statusNoticesList;
        /**
         * total is a primitive int, so it reads 0 on a new DataBean rather than null; it is stored
         * apart from statusNoticesList and nothing here compares it with that list's size, so the
         * two can disagree.
         */
        private int total;

        /**
         * Hands back the stored list object itself rather than a copy, so adding or removing items
         * through the result changes this DataBean; on a new instance it is null, not an empty
         * list.
         */
        public List<StatusNoticesListBean> getStatusNoticesList() {
            return statusNoticesList;
        }

        public void setStatusNoticesList(List<StatusNoticesListBean> statusNoticesList) {
            this.statusNoticesList = statusNoticesList;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class StatusNoticesListBean {

            /**
             * All eight notice fields are Strings, including createTime and openTime, so sorting
             * or comparing those times needs parsing by the reader; as text, "9" sorts after "10".
             */
            private String content;
            private String createTime;
            private String imgPath;
            private String openTime;
            private String postId;
            private String postInfo;
            private String title;
            private String type;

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

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
