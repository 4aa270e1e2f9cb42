/*
 * Models a paged list reply in which the envelope's DataBean carries a list of ListBean rows plus
 * an int total, and each ListBean is a flat record of string fields. Data goes in through the
 * setters and comes out through getData(), then getList(), then each row's getters. Nothing in
 * these classes validates, copies or derives values.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getDynamicList(): the whole {"code", "msg", "data"} body.
 */
public class DetailListModel {

    private String code;
    /**
     * Null until set, so getData().getList() can throw NullPointerException unless both the data
     * and the list are checked first.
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
         * The list reference is stored and returned as is, so a caller that adds to or clears the
         * list from getList() changes this bean's contents too.
         */
        private List<ListBean> list;
        /**
         * Kept separately from list, so it can differ from list.size(); it defaults to 0 when
         * never set.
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

        /**
         * One row of the list; being a static nested class, it can be created without an outer
         * DataBean instance.
         */
        public static class ListBean {

            /**
             * Held as a String rather than a number, so any arithmetic needs an explicit parse,
             * which fails on non-numeric text.
             */
            private String commentCount;
            private String content;
            private String createUserId;
            private String customerPost;
            private String departmentName;
            private String flag;
            private String img;
            /**
             * Underscore field names such as img_path, post_state and update_date carry through
             * unchanged to the accessor names, e.g. getImg_path and setPost_state.
             */
            private String img_path;
            private String label;
            private String name;
            private String postId;
            private String post_state;
            private String regulationsId;
            /**
             * Stored as raw text; no parsing or date formatting happens anywhere in this row
             * class.
             */
            private String update_date;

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

            public String getPost_state() {
                return post_state;
            }

            public void setPost_state(String post_state) {
                this.post_state = post_state;
            }

            public String getRegulationsId() {
                return regulationsId;
            }

            public void setRegulationsId(String regulationsId) {
                this.regulationsId = regulationsId;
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
