/*
 * Holds a reply whose DataBean pairs an int total with a list of ListBean entries, each made of
 * seven String fields. The beans only store and return values.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getLeaveRank(): the whole {"code", "msg", "data"} body.
 */
public class LeaveOfficeModel {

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
         * total defaults to 0 and is set apart from list, so it can differ from list.size().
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
             * The four Num-suffixed fields are held as text, so adding them up needs parsing
             * first: "3" + "4" as Strings gives "34", not 7.
             */
            private String lizhiNum;
            /**
             * lizhiRate is a String that nothing here computes from the other fields, so it may
             * not match a ratio a caller works out from them, and its text format is not fixed by
             * this class.
             */
            private String lizhiRate;
            private String name;
            /**
             * post_name keeps its underscore, and getPost_name() and setPost_name() mirror it as
             * written.
             */
            private String post_name;
            private String qichuNum;
            private String qijianNum;
            private String zaizhiNum;

            public String getLizhiNum() {
                return lizhiNum;
            }

            public void setLizhiNum(String lizhiNum) {
                this.lizhiNum = lizhiNum;
            }

            public String getLizhiRate() {
                return lizhiRate;
            }

            public void setLizhiRate(String lizhiRate) {
                this.lizhiRate = lizhiRate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getQichuNum() {
                return qichuNum;
            }

            public void setQichuNum(String qichuNum) {
                this.qichuNum = qichuNum;
            }

            public String getQijianNum() {
                return qijianNum;
            }

            public void setQijianNum(String qijianNum) {
                this.qijianNum = qijianNum;
            }

            public String getZaizhiNum() {
                return zaizhiNum;
            }

            public void setZaizhiNum(String zaizhiNum) {
                this.zaizhiNum = zaizhiNum;
            }
        }
    }
}
