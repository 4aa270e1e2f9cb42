/*
 * Holds a paged post list reply: a code and a msg around a data object with a list of ListBean
 * posts and an int total. Each post carries its communityId, title, content, name, departmentName,
 * img and img_path, createTime, num, a like count as a String, and an isLike flag. The count and
 * the flag share the setter name setLike and are told apart only by argument type.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getZTCulture() / getZTMyPost(): the whole {"code", "msg", "data"} body.
 */
public class ZTListModel {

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
         * Null until setList runs; check it before looping.
         */
        private List<ListBean> list;
        /**
         * An int that reads 0 when unset, kept apart from the list, so it need not match
         * list.size().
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

        public static class ListBean {

            private String communityId;
            private String content;
            private String createTime;
            private String departmentName;
            /**
             * img and img_path are two separate strings; setting one leaves the other as it was.
             */
            private String img;
            private String img_path;
            private String name;
            /**
             * num is a String; parse it before numeric comparison.
             */
            private String num;
            private String title;
            /**
             * like is the like count; isLike says whether the current user has liked it.
             */
            private String like;
            /**
             * Defaults to false, so an entry whose flag was never set reads as not liked.
             */
            private boolean isLike;

            public String getCommunityId() {
                return communityId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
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

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLike() {
                return like;
            }

            /**
             * Sets the count text; setLike(null) resolves to this String overload, because null
             * cannot be passed as a boolean.
             */
            public void setLike(String like) {
                this.like = like;
            }

            public boolean isLike() {
                return isLike;
            }

            /**
             * Writes isLike only; nothing keeps the count in step, so flipping the flag on means
             * parsing "7", adding 1 and setting "8" through setLike(String).
             */
            public void setLike(boolean like) {
                isLike = like;
            }
        }
    }
}
