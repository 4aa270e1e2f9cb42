/*
 * Carries one dashboard reply whose DataBean bundles three chart inputs. A bar chart comes as
 * XData label and YData value lists, a funnel as dataType and dataNum pairs, and a pie as name and
 * value pairs. The classes only hold these values, with no checks or derived results.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getGroupFunnelData(): the whole {"code", "msg", "data"} body.
 */
public class GroupFunnelModel {

    /**
     * The status code is a String, so compare it with equals rather than ==.
     */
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

        private BarInfoBean barInfo;
        private List<FunnelInfoListBean> funnelInfoList;
        private List<PieInfoListBean> pieInfoList;

        public BarInfoBean getBarInfo() {
            return barInfo;
        }

        public void setBarInfo(BarInfoBean barInfo) {
            this.barInfo = barInfo;
        }

        public List<FunnelInfoListBean> getFunnelInfoList() {
            return funnelInfoList;
        }

        public void setFunnelInfoList(List<FunnelInfoListBean> funnelInfoList) {
            this.funnelInfoList = funnelInfoList;
        }

        public List<PieInfoListBean> getPieInfoList() {
            return pieInfoList;
        }

        public void setPieInfoList(List<PieInfoListBean> pieInfoList) {
            this.pieInfoList = pieInfoList;
        }

        public static class BarInfoBean {

            /**
             * Nothing ties the lengths of XData and YData together. Code pairing them by index
             * must bound its loop by the shorter list: XData ["a","b"] with YData [3] has no value
             * for "b".
             */
            private List<String> XData;
            private List<Integer> YData;

            /**
             * The field and accessor keep a capital X. Under the JavaBeans rule that leaves a name
             * unchanged when its first two letters are capitals, getXData maps to the property
             * name XData.
             */
            public List<String> getXData() {
                return XData;
            }

            public void setXData(List<String> XData) {
                this.XData = XData;
            }

            public List<Integer> getYData() {
                return YData;
            }

            public void setYData(List<Integer> YData) {
                this.YData = YData;
            }
        }

        /**
         * One funnel stage: an int count that defaults to 0 and a dataType label. The list keeps
         * stages in the order given.
         */
        public static class FunnelInfoListBean {

            private int dataNum;
            private String dataType;

            public int getDataNum() {
                return dataNum;
            }

            public void setDataNum(int dataNum) {
                this.dataNum = dataNum;
            }

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }
        }

        /**
         * One pie slice. value is a primitive int, so a slice with no value reads as 0 rather than
         * null.
         */
        public static class PieInfoListBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
