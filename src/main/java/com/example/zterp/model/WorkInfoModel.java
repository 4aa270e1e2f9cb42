/*
 * Holds a report reply nested three levels deep: getData().getInfo() reaches an InfoBean, which
 * carries mianshiData and ruzhiData, two lists of name and num pairs. Any step can be null, so a
 * reader checks data, info and each list before iterating. CommonDataBean, MianshiDataBean and
 * RuzhiDataBean have the same two String fields but are distinct types. An item from one list
 * therefore can't go into the other without copying its fields across.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkReportData(): the whole {"code", "msg", "data"} body.
 */
public class WorkInfoModel {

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

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * The two lists are independent and may differ in length and order. Pairing a
             * mianshiData entry with a ruzhiData entry by index only works if whoever fills them
             * keeps the same order.
             */
            private List<MianshiDataBean> mianshiData;
            private List<RuzhiDataBean> ruzhiData;

            public List<MianshiDataBean> getMianshiData() {
                return mianshiData;
            }

            public void setMianshiData(List<MianshiDataBean> mianshiData) {
                this.mianshiData = mianshiData;
            }

            public List<RuzhiDataBean> getRuzhiData() {
                return ruzhiData;
            }

            public void setRuzhiData(List<RuzhiDataBean> ruzhiData) {
                this.ruzhiData = ruzhiData;
            }

            public static class CommonDataBean {

                private String name;
                /**
                 * num is text, so summing counts means parsing each one first. For entries with
                 * num "3" and "4", joining the Strings gives "34", while parsing and adding gives
                 * 7.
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

            public static class MianshiDataBean {

                private String name;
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

            public static class RuzhiDataBean {

                private String name;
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
}
