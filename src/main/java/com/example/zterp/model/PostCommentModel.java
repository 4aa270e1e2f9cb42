/*
 * Holds one reply of nested comments two levels deep. DataBean holds floorList, each FloorListBean
 * is a top-level entry with its own childrenData list, and each ChildrenDataBean is a flat entry
 * below it. Both levels carry commentId, commentUserId, content, floor and name, and a child adds
 * flag and replyName. Nothing links a child back to its parent except its place in that parent's
 * childrenData list, and no accessor checks or converts a value.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostRemarkContent(): the whole {"code", "msg", "data"} body.
 */
public class PostCommentModel {

    private String code;
    /**
     * data is null until set, so getData().getFloorList() needs a null check at each step.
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
         * floorList is stored and returned by reference, so sorting or filtering the returned list
         * reorders or removes this bean's own entries.
         */
        private List<FloorListBean> floorList;

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public static class FloorListBean {

            /**
             * childrenData is not given a default list, so it stays null unless set, and a caller
             * iterating it needs a null check as well as handling an empty list.
             */
            private List<ChildrenDataBean> childrenData;
            private String commentId;
            private String commentUserId;
            private String content;
            private String createTime;
            /**
             * floor is text, so sorting entries by it as Strings puts "10" before "2"; numeric
             * order needs parsing.
             */
            private String floor;
            /**
             * img_path is stored as received and is present only on the parent level, not on
             * ChildrenDataBean.
             */
            private String img_path;
            private String name;

            public List<ChildrenDataBean> getChildrenData() {
                return childrenData;
            }

            public void setChildrenData(List<ChildrenDataBean> childrenData) {
                this.childrenData = childrenData;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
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

            public static class ChildrenDataBean {

                private String commentId;
                private String commentUserId;
                private String content;
                /**
                 * flag is kept as given, and no set of allowed values is enforced here.
                 */
                private String flag;
                private String floor;
                private String name;
                /**
                 * replyName sits beside name, so a child entry carries two names; this class fills
                 * or checks neither, and either may be null.
                 */
                private String replyName;

                public String getCommentId() {
                    return commentId;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public String getCommentUserId() {
                    return commentUserId;
                }

                public void setCommentUserId(String commentUserId) {
                    this.commentUserId = commentUserId;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getFloor() {
                    return floor;
                }

                public void setFloor(String floor) {
                    this.floor = floor;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getReplyName() {
                    return replyName;
                }

                public void setReplyName(String replyName) {
                    this.replyName = replyName;
                }
            }
        }
    }
}
