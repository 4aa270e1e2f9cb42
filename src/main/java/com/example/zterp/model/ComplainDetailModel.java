/*
 * Models the getComplainDetail reply. Unlike the paged list replies, its DataBean holds one
 * ComplainInfoBean plus a list of CommentListBean entries, with no total. Both nested types are
 * plain holders of string fields. A screen reads getData().getComplainInfo() for the main entry
 * and getCommentList() for the replies, and must null-check each one.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getComplainDetail(): the whole {"code", "msg", "data"} body.
 */
public class ComplainDetailModel {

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
         * The list passed to setCommentList is stored and returned as is, so it is null when never
         * set and shared with whoever supplied it.
         */
        private List<CommentListBean> commentList;
        /**
         * A single object rather than a list; it stays null until setComplainInfo is called.
         */
        private ComplainInfoBean complainInfo;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public ComplainInfoBean getComplainInfo() {
            return complainInfo;
        }

        public void setComplainInfo(ComplainInfoBean complainInfo) {
            this.complainInfo = complainInfo;
        }

        public static class CommentListBean {

            private String content;
            private String createTime;
            /**
             * The field and accessor names keep the underscore (getImg_path, setImg_path), so
             * property lookups by name must use img_path as written.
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

        /**
         * Shares four fields with CommentListBean but is a separate type, so the two cannot be
         * passed in place of each other.
         */
        public static class ComplainInfoBean {

            private String content;
            private String createTime;
            /**
             * Holds img and img_path as separate fields; setting one leaves the other unchanged.
             */
            private String img;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
