/*
 * Models the getComplainReceive reply as an envelope, a DataBean with a list and a total, and
 * ListBean rows. It has the same paging shape as ComplainDeepModel, but its rows add img_path and
 * name and drop commentNum, so the two row types are not interchangeable.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getComplainReceive(): the whole {"code", "msg", "data"} body.
 */
public class ComplainReceiveModel {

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
         * As an int field it reads 0 when never set, which looks the same as a real count of zero.
         */
        private int total;

        /**
         * Returns the stored reference itself, or null if setList was never called.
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

        public static class ListBean {

            /**
             * complainId is the only identifier on a row and is held as a string; comparing two
             * ids needs equals, not ==.
             */
            private String complainId;
            private String content;
            private String createTime;
            /**
             * The accessors keep the underscore in their names: getImg_path and setImg_path.
             */
            private String img_path;
            private String name;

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
