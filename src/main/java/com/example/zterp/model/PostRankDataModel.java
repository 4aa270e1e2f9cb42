/*
 * Carries one reply whose data wraps a list of name and num pairs. The list keeps whatever order
 * it was filled in; nothing here sorts it. num is a string, so ordering rows by value needs
 * parsing first.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostRankData(): the whole {"code", "msg", "data"} body.
 */
public class PostRankDataModel {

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * Text, not a number. Compared as strings, "100" sorts before "20", so compare parsed
             * values when ordering.
             */
            private String num;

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
        }
    }
}
