/*
 * Models the getCompanyManager reply as three nested bean levels: the outer envelope with code and
 * msg, a DataBean holding the row list and a total, and one ListBean per row. All state sits in
 * private fields reached only through public getters and setters, with no logic, validation or
 * copying between levels. A caller reads getData(), then getList(), then each row's getters, and
 * must null-check each level first, because an unset reference field stays null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCompanyManager(): the whole {"code", "msg", "data"} body.
 */
public class CompanyManagerModel {

    /**
     * code is text, not a number, so a status check must use equals; == compares references and
     * can fail even when the characters match.
     */
    private String code;
    /**
     * Null until setData is called, and getData returns it as is, so callers must check for null
     * before walking into the list.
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
         * setList keeps the caller's list reference and getList hands back that same reference, so
         * rows added or removed through either holder are seen by both.
         */
        private List<ListBean> list;
        /**
         * total is an int and reads 0 when never set, so a 0 here cannot tell an empty result from
         * a missing value; it is stored apart from list and nothing keeps it equal to list.size().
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

            private String customerId;
            private String customerLevel;
            private String customerName;
            private String customerNumber;
            private String customerType;
            private String datediff;
            /**
             * The quota and count fields here are held as strings, so numeric work needs parsing
             * first; compared as text, "9" sorts after "10" because '9' follows '1'.
             */
            private String dayQuota;
            private String importDay;
            private String monthAdvanceNum;
            private String monthQuota;
            private String postCount;
            private String statusName;
            private String weekAdvanceNum;

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerNumber() {
                return customerNumber;
            }

            public void setCustomerNumber(String customerNumber) {
                this.customerNumber = customerNumber;
            }

            public String getCustomerType() {
                return customerType;
            }

            public void setCustomerType(String customerType) {
                this.customerType = customerType;
            }

            public String getDatediff() {
                return datediff;
            }

            public void setDatediff(String datediff) {
                this.datediff = datediff;
            }

            public String getDayQuota() {
                return dayQuota;
            }

            public void setDayQuota(String dayQuota) {
                this.dayQuota = dayQuota;
            }

            public String getImportDay() {
                return importDay;
            }

            public void setImportDay(String importDay) {
                this.importDay = importDay;
            }

            public String getMonthAdvanceNum() {
                return monthAdvanceNum;
            }

            public void setMonthAdvanceNum(String monthAdvanceNum) {
                this.monthAdvanceNum = monthAdvanceNum;
            }

            public String getMonthQuota() {
                return monthQuota;
            }

            public void setMonthQuota(String monthQuota) {
                this.monthQuota = monthQuota;
            }

            public String getPostCount() {
                return postCount;
            }

            public void setPostCount(String postCount) {
                this.postCount = postCount;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getWeekAdvanceNum() {
                return weekAdvanceNum;
            }

            public void setWeekAdvanceNum(String weekAdvanceNum) {
                this.weekAdvanceNum = weekAdvanceNum;
            }
        }
    }
}
