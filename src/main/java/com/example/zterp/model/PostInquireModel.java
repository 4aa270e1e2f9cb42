/*
 * Carries one paged list reply: data wraps a list of post rows plus an int total. total is the
 * only numeric field; each row's counts, score and times stay strings. A reply missing total
 * leaves it at 0, the Java default for int, so 0 cannot tell an empty result from an absent key.
 * The list and total are separate fields and nothing here keeps them in step, so a page of 10 rows
 * can sit beside a total of 37.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostInquire(): the whole {"code", "msg", "data"} body.
 */
public class PostInquireModel {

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

        private List<ListBean> list;
        /**
         * Defaults to 0 when unset. Unlike the row fields it is a primitive, so it can never be
         * null.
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

            /**
             * Row fields mix camelCase and snake_case names such as open_time, post_state and
             * manager_names. The accessors keep the same spelling, such as getOpen_time, so code
             * that reads them must use those exact names.
             */
            private String city;
            private String commentCount;
            private String customerLevel;
            private String customerPost;
            private String manager_names;
            private String open_time;
            private String postId;
            private String post_state;
            /**
             * score and commentCount are text, so parse them before any arithmetic or sorting.
             * Compared as strings, "10" sorts before "9".
             */
            private String score;
            private String work_content;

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

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getManager_names() {
                return manager_names;
            }

            public void setManager_names(String manager_names) {
                this.manager_names = manager_names;
            }

            public String getOpen_time() {
                return open_time;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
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

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getWork_content() {
                return work_content;
            }

            public void setWork_content(String work_content) {
                this.work_content = work_content;
            }
        }
    }
}
