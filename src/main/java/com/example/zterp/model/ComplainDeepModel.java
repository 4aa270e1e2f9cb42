/*
 * Models the getComplainSend reply as an envelope, a DataBean with a list and a total, and
 * ListBean rows of four string fields; it holds data only, with no behaviour linking the levels.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getComplainSend(): the whole {"code", "msg", "data"} body.
 */
public class ComplainDeepModel {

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
         * Defaults to 0 when not set and is independent of list.size(); a page of 10 rows can sit
         * beside a total of 37, and nothing here makes them agree.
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
             * commentNum is kept as text, so parse it before arithmetic: "12" + 1 yields "121",
             * not 13.
             */
            private String commentNum;
            private String complainId;
            private String content;
            /**
             * createTime is an unparsed string, so sorting rows by it orders them by characters,
             * not by time, unless the text format happens to sort that way.
             */
            private String createTime;

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getComplainId() {
                return complainId;
            }

            public void setComplainId(String complainId) {
                this.complainId = complainId;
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
        }
    }
}
