/*
 * Models the getDetailDetail reply, whose DataBean combines three parts: an appKey string, a
 * RegulationsInfoBean with one record's fields, and a list of FloorListBean comments. Each
 * FloorListBean carries its own list of ChildrenDataBean entries, giving a two-level comment tree;
 * ChildrenDataBean has no list of its own, so nesting stops there. A caller reads the header from
 * getRegulations_info() and then walks getFloorList() and each entry's getChildrenData(). Every
 * reference needs a null check, since none is initialized.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getDetailDetail(): the whole {"code", "msg", "data"} body.
 */
public class DetailDetailModel {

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
         * appKey is stored as a plain string and passed through unchanged; nothing here reads or
         * checks it.
         */
        private String appKey;
        /**
         * Top-level comments; null until setFloorList is called. The stored reference is returned
         * as is, so edits made through getFloorList() change this bean.
         */
        private List<FloorListBean> floorList;
        /**
         * The field name keeps its underscore, so the accessors are getRegulations_info and
         * setRegulations_info, unlike the camel-case names of its siblings.
         */
        private RegulationsInfoBean regulations_info;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public List<FloorListBean> getFloorList() {
            return floorList;
        }

        public void setFloorList(List<FloorListBean> floorList) {
            this.floorList = floorList;
        }

        public RegulationsInfoBean getRegulations_info() {
            return regulations_info;
        }

        public void setRegulations_info(RegulationsInfoBean regulations_info) {
            this.regulations_info = regulations_info;
        }

        public static class FloorListBean {

            /**
             * Replies under this comment; each FloorListBean owns its own list, and a comment with
             * no replies holds an empty or null list, depending on what was set.
             */
            private List<ChildrenDataBean> childrenData;
            private String commentId;
            private String commentUserId;
            private String content;
            private String createTime;
            /**
             * floor is text, so sorting comments by it as strings puts "10" before "2"; parse it
             * to an int to sort by number.
             */
            private String floor;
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

            /**
             * Reply entries repeat commentId, commentUserId, content, floor and name from
             * FloorListBean, add flag and replyName, and omit createTime, img_path and
             * childrenData, so a reply cannot itself hold replies.
             */
            public static class ChildrenDataBean {

                private String commentId;
                private String commentUserId;
                private String content;
                /**
                 * flag is an opaque string here; this class defines and enforces no allowed
                 * values.
                 */
                private String flag;
                private String floor;
                private String name;
                /**
                 * replyName is stored next to name as a separate field, and nothing links it to
                 * another entry's name or commentId.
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

        /**
         * A flat holder of fourteen string fields with no nested types; commentCount is a separate
         * string and is never derived from floorList, so the two can disagree.
         */
        public static class RegulationsInfoBean {

            private String city;
            /**
             * commentCount is text, so parse it before arithmetic: "5" + 1 gives "51".
             */
            private String commentCount;
            private String content;
            private String createUserId;
            private String customerPost;
            private String departmentName;
            /**
             * This flag is independent of the flag on ChildrenDataBean; the two belong to
             * different types, and nothing copies one to the other.
             */
            private String flag;
            /**
             * img and img_path are separate fields; setting one leaves the other as it was.
             */
            private String img;
            private String img_path;
            /**
             * The field name starts with two capitals, so its accessors are getJMessageId and
             * setJMessageId. Under java.beans naming, a name whose first two letters are capitals
             * keeps its case, so the property is JMessageId, not jMessageId.
             */
            private String JMessageId;
            private String label;
            private String name;
            private String postId;
            /**
             * update_date is an unparsed string and keeps its underscore in getUpdate_date and
             * setUpdate_date.
             */
            private String update_date;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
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

            public String getJMessageId() {
                return JMessageId;
            }

            public void setJMessageId(String JMessageId) {
                this.JMessageId = JMessageId;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }
        }
    }
}
