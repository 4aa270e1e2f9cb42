/*
 * Carries a reply of code, message and a DataBean with an appKey string, a list of ListBean
 * records and an int total. Each ListBean is a wide record of twenty-eight fields covering author,
 * content, post, regulation, reply and talent values. All of them are strings except commentFlag,
 * which is an int. One record type serves every entry, so any field a reply leaves out stays null,
 * or 0 for commentFlag. ListBean is Serializable, so one record can be written by Java
 * serialization while the wrappers cannot.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getZTMyReply(): the whole {"code", "msg", "data"} body.
 */
public class MyDynamicModel {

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
         * appKey sits on the DataBean, not on each record, so one value is shared by every entry
         * in list.
         */
        private String appKey;
        private List<ListBean> list;
        /**
         * Stored apart from list and reads 0 when unset; it is not computed from list.size().
         */
        private int total;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        /**
         * Returns the held list reference itself, not a copy, and null if it was never set.
         */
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
         * All fields but commentFlag are Strings and that one is a primitive, so serializing a
         * record needs no extra code; a new field of a non-serializable type would break writing
         * it.
         */
        public static class ListBean implements Serializable {

            private String city;
            /**
             * commentCount is a String while commentFlag is an int, so the count must be parsed,
             * e.g. "4" to 4, and the flag reads 0 when never set.
             */
            private String commentCount;
            private int commentFlag;
            private String content;
            /**
             * createTime, time and update_date are three separate text fields; none is parsed or
             * derived from another, so a reader picks the one it needs.
             */
            private String createTime;
            private String createUserId;
            private String customerPost;
            private String departmentName;
            private String flag;
            /**
             * img, img_path and userImg are three distinct image strings with no fallback between
             * them, so a null one is never filled from another.
             */
            private String img;
            /**
             * The underscore names img_path, post_state, update_date and work_status carry into
             * their accessors, such as getImg_path; keep them as spelled if fields are matched by
             * name.
             */
            private String img_path;
            /**
             * Same capital-J spelling as in the login session data, giving getJMessageId and
             * setJMessageId.
             */
            private String JMessageId;
            private String label;
            private String name;
            private String postId;
            private String post_state;
            /**
             * regulationDelFlag and flag are text flags, so checks compare strings and must cope
             * with null.
             */
            private String regulationDelFlag;
            private String regulationsId;
            private String replyContent;
            /**
             * Held beside the other id strings createUserId, postId and regulationsId, with no
             * link between them checked here.
             */
            private String suirId;
            /**
             * Kept as text with no numeric checks; a reader that does arithmetic with it must
             * parse it first.
             */
            private String surplus;
            private String talentName;
            private String time;
            private String title;
            private String update_date;
            private String userImg;
            private String userName;
            private String work_status;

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

            public int getCommentFlag() {
                return commentFlag;
            }

            public void setCommentFlag(int commentFlag) {
                this.commentFlag = commentFlag;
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

            public String getPost_state() {
                return post_state;
            }

            public void setPost_state(String post_state) {
                this.post_state = post_state;
            }

            public String getRegulationDelFlag() {
                return regulationDelFlag;
            }

            public void setRegulationDelFlag(String regulationDelFlag) {
                this.regulationDelFlag = regulationDelFlag;
            }

            public String getRegulationsId() {
                return regulationsId;
            }

            public void setRegulationsId(String regulationsId) {
                this.regulationsId = regulationsId;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getSuirId() {
                return suirId;
            }

            public void setSuirId(String suirId) {
                this.suirId = suirId;
            }

            public String getSurplus() {
                return surplus;
            }

            public void setSurplus(String surplus) {
                this.surplus = surplus;
            }

            public String getTalentName() {
                return talentName;
            }

            public void setTalentName(String talentName) {
                this.talentName = talentName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }
        }
    }
}
