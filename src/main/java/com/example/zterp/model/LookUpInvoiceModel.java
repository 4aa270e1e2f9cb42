/*
 * Wraps a reply of code, message and a DataBean whose only content is a list of invoice title
 * records. Each record holds bank, address, phone, company name and tfn strings. Only the
 * innermost record type is Serializable, so a single record can be written by Java serialization
 * while the wrappers cannot.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getInvoiceList(): the whole {"code", "msg", "data"} body.
 */
public class LookUpInvoiceModel {

    private String code;
    /**
     * Null until set, and its invoiceList may also be null, so readers check both levels.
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

        private List<InvoiceListBean> invoiceList;

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show up in this
         * model.
         */
        public List<InvoiceListBean> getInvoiceList() {
            return invoiceList;
        }

        public void setInvoiceList(List<InvoiceListBean> invoiceList) {
            this.invoiceList = invoiceList;
        }

        /**
         * Serializable works here because every field is a String; adding a field of a
         * non-serializable type would make writing a record fail at run time.
         */
        public static class InvoiceListBean implements Serializable {

            private String bankAccount;
            private String bankName;
            private String companyAddress;
            private String companyPhone;
            private String invoiceCompany;
            private String tfn;

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public String getInvoiceCompany() {
                return invoiceCompany;
            }

            public void setInvoiceCompany(String invoiceCompany) {
                this.invoiceCompany = invoiceCompany;
            }

            public String getTfn() {
                return tfn;
            }

            public void setTfn(String tfn) {
                this.tfn = tfn;
            }
        }
    }
}
