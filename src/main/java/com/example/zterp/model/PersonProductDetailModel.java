/*
 * Holds one reply whose data wraps a single InfoBean rather than a list. The top level carries
 * code and msg, DataBean carries info, and InfoBean carries ten String values for one record. Each
 * accessor only stores or returns its field, so an unset level reads as null, and a caller reading
 * getData().getInfo() must check both steps.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getPersonProductDetail(): the whole {"code", "msg", "data"} body.
 */
public class PersonProductDetailModel {

    private String code;
    /**
     * data is null until set, so getData().getInfo() throws NullPointerException when the reply
     * had no data object.
     */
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
         * info is one object, not a list, so this reply describes exactly one record or none.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * All ten values are plain text with no validation. num, sellPrice and ztMoney must be
             * parsed by a caller before any arithmetic, for example "3" becomes 3 via
             * Integer.parseInt, which throws on non-numeric text.
             */
            private String consignee;
            /**
             * createTime is raw text with no format check, so any date handling is up to the
             * caller.
             */
            private String createTime;
            /**
             * goodsImg is stored exactly as received; nothing here builds, resolves or checks a
             * path from it.
             */
            private String goodsImg;
            private String goodsName;
            private String num;
            private String oddNumber;
            private String phone;
            private String sellPrice;
            private String sendAddress;
            private String ztMoney;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getSendAddress() {
                return sendAddress;
            }

            public void setSendAddress(String sendAddress) {
                this.sendAddress = sendAddress;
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
