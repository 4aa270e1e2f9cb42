/*
 * Envelope whose DataBean wraps one list, companyOptions, of CompanyOptionsBean entries, each made
 * of seven strings about a customer. The list is named companyOptions rather than list, and no
 * total sits beside it. Getters return the stored references without copying.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCompanyList(): the whole {"code", "msg", "data"} body.
 */
public class CompanyInquireModel {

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
         * companyOptions is null until set, which differs from an empty list.
         */
        private List<CompanyOptionsBean> companyOptions;

        public List<CompanyOptionsBean> getCompanyOptions() {
            return companyOptions;
        }

        public void setCompanyOptions(List<CompanyOptionsBean> companyOptions) {
            this.companyOptions = companyOptions;
        }

        /**
         * Static nested, so entries can be made without a DataBean.
         */
        public static class CompanyOptionsBean {

            private String customerName;
            /**
             * customer_id, img_path and staff_number keep underscores in both field and accessor
             * names (getCustomer_id), while the rest use camelCase; anything mapping by name sees
             * these exact spellings.
             */
            private String customer_id;
            private String img_path;
            private String phone;
            /**
             * staff_number is text, so a count must be parsed before any arithmetic.
             */
            private String staff_number;
            /**
             * type is a free string; this class defines no allowed values and does no check.
             */
            private String type;
            private String userName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStaff_number() {
                return staff_number;
            }

            public void setStaff_number(String staff_number) {
                this.staff_number = staff_number;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
