/*
 * Envelope whose DataBean is one flat record of twenty-one string fields about a single customer:
 * names, address, type and level, an introduction, a creation time, a contract id and several
 * people each given as a name, an id and a phone. No field is parsed, checked or derived from
 * another; each setter replaces its value and each getter returns it. Every field, including the
 * time and the ids, is a String, so any date or number handling sits with the caller.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getCompanyIntroduce(): the whole {"code", "msg", "data"} body.
 */
public class CompanyDetailModel {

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

    /**
     * Static nested, so a DataBean can be built and filled without any envelope.
     */
    public static class DataBean {

        private String clientName;
        /**
         * contacts, contactsId and contactsPhone form a set describing one person; nothing keeps
         * them in step, so setting one does not update the others.
         */
        private String contacts;
        private String contactsId;
        private String contactsPhone;
        /**
         * contactsSec, contactsSecId and contactsSecPhone repeat that name, id and phone pattern
         * as a second, independent set.
         */
        private String contactsSec;
        private String contactsSecId;
        private String contactsSecPhone;
        /**
         * contractId holds one id as text and stays null when never set.
         */
        private String contractId;
        private String customerAddress;
        /**
         * customerCreateTime is stored as text exactly as set; sorting by it compares strings,
         * which only matches time order if every value shares one fixed format.
         */
        private String customerCreateTime;
        private String customerIntroduction;
        /**
         * customerLevel and customerType are free strings; this class defines no allowed values.
         */
        private String customerLevel;
        private String customerName;
        /**
         * customerNumber is text, so any leading zeros are kept as given.
         */
        private String customerNumber;
        private String customerShortName;
        private String customerType;
        /**
         * managerIds and managerNames each hold all their values in one string, so a caller
         * pairing ids with names must split both the same way; no splitting is done here.
         */
        private String managerIds;
        private String managerNames;
        /**
         * salaryPerson, salaryPersonId and salaryPersonPhone follow the same name, id and phone
         * pattern as the contact fields.
         */
        private String salaryPerson;
        private String salaryPersonId;
        private String salaryPersonPhone;

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsId() {
            return contactsId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getContactsSec() {
            return contactsSec;
        }

        public void setContactsSec(String contactsSec) {
            this.contactsSec = contactsSec;
        }

        public String getContactsSecId() {
            return contactsSecId;
        }

        public void setContactsSecId(String contactsSecId) {
            this.contactsSecId = contactsSecId;
        }

        public String getContactsSecPhone() {
            return contactsSecPhone;
        }

        public void setContactsSecPhone(String contactsSecPhone) {
            this.contactsSecPhone = contactsSecPhone;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getCustomerCreateTime() {
            return customerCreateTime;
        }

        public void setCustomerCreateTime(String customerCreateTime) {
            this.customerCreateTime = customerCreateTime;
        }

        public String getCustomerIntroduction() {
            return customerIntroduction;
        }

        public void setCustomerIntroduction(String customerIntroduction) {
            this.customerIntroduction = customerIntroduction;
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

        public String getCustomerShortName() {
            return customerShortName;
        }

        public void setCustomerShortName(String customerShortName) {
            this.customerShortName = customerShortName;
        }

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getManagerIds() {
            return managerIds;
        }

        public void setManagerIds(String managerIds) {
            this.managerIds = managerIds;
        }

        public String getManagerNames() {
            return managerNames;
        }

        public void setManagerNames(String managerNames) {
            this.managerNames = managerNames;
        }

        public String getSalaryPerson() {
            return salaryPerson;
        }

        public void setSalaryPerson(String salaryPerson) {
            this.salaryPerson = salaryPerson;
        }

        public String getSalaryPersonId() {
            return salaryPersonId;
        }

        public void setSalaryPersonId(String salaryPersonId) {
            this.salaryPersonId = salaryPersonId;
        }

        public String getSalaryPersonPhone() {
            return salaryPersonPhone;
        }

        public void setSalaryPersonPhone(String salaryPersonPhone) {
            this.salaryPersonPhone = salaryPersonPhone;
        }
    }
}
