/*
 * Holds a reply with three levels of nesting: the top object carries code and msg beside a
 * DataBean, the DataBean pairs an int total with a list of ListBean entries, and each ListBean
 * holds its own fail and pass lists. FailBean and PassBean share name, talentName and xuhao;
 * FailBean adds reason and PassBean adds departmentName. The two are separate classes with no
 * common supertype, so code that walks both lists handles each type on its own. Every class here
 * is a plain bean with getters and setters and no logic.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getInterviewShow(): the whole {"code", "msg", "data"} body.
 */
public class InterviewShowModel {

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
         * total defaults to 0 when never set and is stored independently of list, so it need not
         * equal list.size().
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
             * approveTime is a String, so any date comparison or formatting needs parsing by the
             * caller.
             */
            private String approveTime;
            private String customerPost;
            /**
             * fail and pass are two independent lists inside each ListBean; either can be null
             * until its setter runs, so a caller reading counts must check both before calling
             * size().
             */
            private List<FailBean> fail;
            private List<PassBean> pass;
            private String postId;

            public String getApproveTime() {
                return approveTime;
            }

            public void setApproveTime(String approveTime) {
                this.approveTime = approveTime;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public List<FailBean> getFail() {
                return fail;
            }

            public void setFail(List<FailBean> fail) {
                this.fail = fail;
            }

            public List<PassBean> getPass() {
                return pass;
            }

            public void setPass(List<PassBean> pass) {
                this.pass = pass;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            /**
             * One FailBean entry; its reason field is what sets it apart from PassBean, and all
             * four fields are Strings that start null.
             */
            public static class FailBean {

                private String name;
                private String reason;
                private String talentName;
                /**
                 * xuhao is held as a String, so sorting entries by it compares text: for example
                 * "10" sorts before "9" unless the caller parses it first.
                 */
                private String xuhao;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getTalentName() {
                    return talentName;
                }

                public void setTalentName(String talentName) {
                    this.talentName = talentName;
                }

                public String getXuhao() {
                    return xuhao;
                }

                public void setXuhao(String xuhao) {
                    this.xuhao = xuhao;
                }
            }

            public static class PassBean {

                /**
                 * departmentName appears only on PassBean; FailBean has no such field.
                 */
                private String departmentName;
                private String name;
                private String talentName;
                private String xuhao;

                public String getDepartmentName() {
                    return departmentName;
                }

                public void setDepartmentName(String departmentName) {
                    this.departmentName = departmentName;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTalentName() {
                    return talentName;
                }

                public void setTalentName(String talentName) {
                    this.talentName = talentName;
                }

                public String getXuhao() {
                    return xuhao;
                }

                public void setXuhao(String xuhao) {
                    this.xuhao = xuhao;
                }
            }
        }
    }
}
