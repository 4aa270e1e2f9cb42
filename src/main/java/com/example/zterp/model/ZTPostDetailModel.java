/*
 * Holds one post's detail reply: a code and a msg around a data object that pairs a CommunityBean,
 * the post itself, with a list of CommentListBean entries. CommunityBean keeps like as a String
 * with no flag, while each comment carries a String like, an isLike flag, and floor, num and
 * replyNum. The two parts have separate setters and either may be null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getZTPostDetail(): the whole {"code", "msg", "data"} body.
 */
public class ZTPostDetailModel {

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
         * Null until setCommentList runs; a for-each over null throws NullPointerException, so
         * check it first.
         */
        private List<CommentListBean> commentList;
        /**
         * Independent of commentList, so getCommunity() can be null while comments are present.
         */
        private CommunityBean community;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public CommunityBean getCommunity() {
            return community;
        }

        public void setCommunity(CommunityBean community) {
            this.community = community;
        }

        /**
         * One comment on the post; all its values are Strings except isLike, so counts such as
         * replyNum need a parse before arithmetic.
         */
        public static class CommentListBean {

            private String commentId;
            private String content;
            private String createTime;
            /**
             * floor is text, so sorting entries by it without parsing puts "10" before "2".
             */
            private String floor;
            private String img_path;
            private String name;
            /**
             * num and replyNum are two separate counts; setting one never changes the other.
             */
            private String num;
            private String replyNum;
            /**
             * like is the like count; isLike says whether the current user has liked it.
             */
            private String like;
            /**
             * Its getter is isLike() and its setter setLike(boolean), overloading setLike(String);
             * the argument type alone decides which field a setLike call writes.
             */
            private boolean isLike;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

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

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(String replyNum) {
                this.replyNum = replyNum;
            }

            /**
             * Returns the count text, null when never set, so guard before Integer.parseInt, which
             * throws NumberFormatException on null.
             */
            public String getLike() {
                return like;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public boolean isLike() {
                return isLike;
            }

            /**
             * Writes the flag only; the like count stays as it was, so a caller that flips it must
             * also update the count, e.g. "3" to "4".
             */
            public void setLike(boolean like) {
                isLike = like;
            }
        }

        /**
         * The post itself; it carries no id field, and its like is a String count with no matching
         * flag.
         */
        public static class CommunityBean {

            private String content;
            private String createTime;
            /**
             * img and img_path are stored apart; setting one leaves the other unchanged.
             */
            private String img;
            private String img_path;
            /**
             * like is the like count; isLike says whether the current user has liked it.
             */
            private String like;
            private String name;
            private String num;
            private String title;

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

            public String getLike() {
                return like;
            }

            /**
             * The only setLike on this bean takes a String, so an int count goes through
             * String.valueOf first.
             */
            public void setLike(String like) {
                this.like = like;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            /**
             * num is a count held as text; parse it before comparing or adding.
             */
            public void setNum(String num) {
                this.num = num;
            }

            public String getTitle() {
                return title;
            }

            /**
             * title is stored as given, with no length or emptiness check here.
             */
            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
