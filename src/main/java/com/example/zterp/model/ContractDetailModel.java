/*
 * Models the getContractDetail reply, whose DataBean wraps a single InfoBean instead of a paged
 * list. InfoBean is a flat holder of one contract's fields, mostly strings plus two List<String>
 * fields, manager and seeUser, each with a separate string field beside it (managerName,
 * seeUserName). A caller reads getData().getInfo() and then the individual getters. Nothing here
 * computes, checks or links one field to another, so each setter changes exactly one field.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getContractDetail(): the whole {"code", "msg", "data"} body.
 */
public class ContractDetailModel {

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
         * The only field of DataBean; it stays null until setInfo is called, so getInfo() must be
         * null-checked before use.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private String clientName;
            /**
             * contractPrice is text, so arithmetic needs parsing first; "1000.50" parsed as a
             * double becomes 1000.5, while adding it as a string concatenates instead of summing.
             */
            private String contractPrice;
            private String contractType;
            private String contractUnit;
            /**
             * contractUser and contractUserName are two separate fields, and nothing derives one
             * from the other.
             */
            private String contractUser;
            private String contractUserName;
            private String costAbstract;
            /**
             * endDay, like startDay further down, is an unparsed string, and nothing here checks
             * that it falls after startDay.
             */
            private String endDay;
            private String invoiceItem;
            private String invoiceType;
            /**
             * manager holds a list while managerName holds one string; the class keeps them apart,
             * so replacing the list does not update managerName, and the reverse holds too.
             */
            private List<String> manager;
            private String managerName;
            private String otherAppoint;
            /**
             * Held as a string like the other amounts here, so it must be parsed before it can be
             * summed with contractPrice.
             */
            private String payInjuryCost;
            /**
             * seeUser and seeUserName follow the same split as manager and managerName, and
             * setSeeUser stores the given list reference without copying it.
             */
            private List<String> seeUser;
            private String seeUserName;
            private String signMain;
            private String startDay;

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getContractPrice() {
                return contractPrice;
            }

            public void setContractPrice(String contractPrice) {
                this.contractPrice = contractPrice;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getContractUnit() {
                return contractUnit;
            }

            public void setContractUnit(String contractUnit) {
                this.contractUnit = contractUnit;
            }

            public String getContractUser() {
                return contractUser;
            }

            public void setContractUser(String contractUser) {
                this.contractUser = contractUser;
            }

            public String getContractUserName() {
                return contractUserName;
            }

            public void setContractUserName(String contractUserName) {
                this.contractUserName = contractUserName;
            }

            public String getCostAbstract() {
                return costAbstract;
            }

            public void setCostAbstract(String costAbstract) {
                this.costAbstract = costAbstract;
            }

            public String getEndDay() {
                return endDay;
            }

            public void setEndDay(String endDay) {
                this.endDay = endDay;
            }

            public String getInvoiceItem() {
                return invoiceItem;
            }

            public void setInvoiceItem(String invoiceItem) {
                this.invoiceItem = invoiceItem;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            /**
             * Returns the stored list itself, so a caller that adds to it changes this bean's
             * state; a null return means setManager was never called.
             */
            public List<String> getManager() {
                return manager;
            }

            public void setManager(List<String> manager) {
                this.manager = manager;
            }

            public String getManagerName() {
                return managerName;
            }

            public void setManagerName(String managerName) {
                this.managerName = managerName;
            }

            public String getOtherAppoint() {
                return otherAppoint;
            }

            public void setOtherAppoint(String otherAppoint) {
                this.otherAppoint = otherAppoint;
            }

            public String getPayInjuryCost() {
                return payInjuryCost;
            }

            public void setPayInjuryCost(String payInjuryCost) {
                this.payInjuryCost = payInjuryCost;
            }

            public List<String> getSeeUser() {
                return seeUser;
            }

            public void setSeeUser(List<String> seeUser) {
                this.seeUser = seeUser;
            }

            public String getSeeUserName() {
                return seeUserName;
            }

            public void setSeeUserName(String seeUserName) {
                this.seeUserName = seeUserName;
            }

            public String getSignMain() {
                return signMain;
            }

            public void setSignMain(String signMain) {
                this.signMain = signMain;
            }

            public String getStartDay() {
                return startDay;
            }

            public void setStartDay(String startDay) {
                this.startDay = startDay;
            }
        }
    }
}
