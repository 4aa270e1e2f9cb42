/*
 * Envelope whose DataBean pairs a list of ListBean rows with an int total; each row is seven
 * strings about one customer and a contact. total is set separately from the list, so it can
 * differ from list.size(), for instance a total of 40 with 10 rows held, and nothing here checks
 * one against the other.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCompanyInquireList(): the whole {"code", "msg", "data"} body.
 */
public class CompanyInquireAllModel {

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
         * total is a primitive int, so an unset value reads as 0, the same as an empty result.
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

        /**
         * Static nested, so rows can be made on their own, for example when building a list by
         * hand.
         */
        public static class ListBean {

            private String contacts;
            /**
             * contactsPath is only stored; this class does not load or check what it points to.
             */
            private String contactsPath;
            private String contactsPhone;
            /**
             * customerId is text; two rows match by id only when the strings are equal, so compare
             * with equals.
             */
            private String customerId;
            private String customerName;
            private String customerNumber;
            /**
             * customerType is a free string with no allowed values defined here.
             */
            private String customerType;

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContactsPath() {
                return contactsPath;
            }

            public void setContactsPath(String contactsPath) {
                this.contactsPath = contactsPath;
            }

            public String getContactsPhone() {
                return contactsPhone;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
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
        }
    }
}
