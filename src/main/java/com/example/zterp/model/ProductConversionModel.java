/*
 * Carries one reply whose data wraps a list of goods rows. Each row has an image, a name, a num,
 * an oddNumber and two money amounts. There is no total field, so the list is the whole result a
 * caller sees. Every row field, including num and both amounts, is kept as text, so nothing is
 * parsed or rounded here.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPersonProductList(): the whole {"code", "msg", "data"} body.
 */
public class ProductConversionModel {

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

            /**
             * goodsImg is whatever text the reply sends; no URL building or checks happen here.
             */
            private String goodsImg;
            private String goodsName;
            /**
             * num, sellPrice and ztMoney are strings, so any sum must parse them first. Parsing
             * "9.90" into BigDecimal keeps 9.90 exact, while a double stores only a near value.
             */
            private String num;
            private String oddNumber;
            private String sellPrice;
            private String ztMoney;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOddNumber() {
                return oddNumber;
            }

            public void setOddNumber(String oddNumber) {
                this.oddNumber = oddNumber;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getZtMoney() {
                return ztMoney;
            }

            public void setZtMoney(String ztMoney) {
                this.ztMoney = ztMoney;
            }
        }
    }
}
