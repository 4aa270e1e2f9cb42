/*
 * Carries one response made of a String code, a String msg and a DataBean payload. The payload
 * adds three int counters and a list of ListBean rows, and every row field is text. Each member is
 * a private field whose public getter and setter store and return it unchanged, with no checks or
 * cross-field rules. Reading a row goes getData, then getList, then the row getters, and each step
 * can yield null when nothing was set.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

public class ContractManageModel {

    /**
     * A String rather than a number, so checks on it compare text; the class itself gives no value
     * a meaning.
     */
    private String code;
    /**
     * Null until setData is called, so callers reaching into the payload must handle a missing
     * DataBean.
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

    /**
     * Static nested, so it can be created and filled without any ContractManageModel instance.
     */
    public static class DataBean {

        /**
         * The three counters are ints, so when never set they read 0, which cannot be told apart
         * from a real zero.
         */
        private int page;
        private int total;
        private int totalResult;
        /**
         * getList hands out this very reference and setList stores the caller's list as is, so
         * additions or removals made through either side change what this DataBean holds.
         */
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(int totalResult) {
            this.totalResult = totalResult;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The only Serializable type in this file; neither DataBean nor ContractManageModel
         * implements it, so a single row can go through Java serialization on its own, but a
         * DataBean holding rows cannot. It declares no equals or hashCode, so two rows with
         * identical fields are unequal by equals.
         */
        public static class ListBean implements Serializable{

            /**
             * Every row field is a String, including price- and day-named ones such as
             * contractPrice, startDay, endDay and datediff, so any arithmetic or date handling has
             * to parse them first and cope with null or non-numeric text.
             */
            private String costAbstract;
            private String contractId;
            private String datediff;
            private String batchNum;
            private String endDay;
            private String statusName;
            private String invoiceItem;
            private String accessory;
            private String invoiceType;
            private String clientName;
            private String otherAppoint;
            private String payInjuryCost;
            private String signMain;
            private String contractPrice;
            private String startDay;
            private String contractType;
            private String contractUser;
            private String contractUnit;
            private String contractUserName;

            /**
             * Accessors appear in a different order from the field declarations; each one reads or
             * writes only its own field.
             */
            public String getContractUserName() {
                return contractUserName;
            }

            public void setContractUserName(String contractUserName) {
                this.contractUserName = contractUserName;
            }

            public String getBatchNum() {
                return batchNum;
            }

            public void setBatchNum(String batchNum) {
                this.batchNum = batchNum;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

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

            public String getCostAbstract() {
                return costAbstract;
            }

            public void setCostAbstract(String costAbstract) {
                this.costAbstract = costAbstract;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getDatediff() {
                return datediff;
            }

            public void setDatediff(String datediff) {
                this.datediff = datediff;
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
