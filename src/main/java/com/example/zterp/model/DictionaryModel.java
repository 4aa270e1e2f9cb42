/*
 * Carries a set of lookup lists in one reply: the envelope's DataBean holds eighteen lists, one
 * per category, and each list element is its own small static nested class. Sixteen of those
 * element classes hold only a dictName string. CommunicateTypeBean adds an int id, and
 * InvoiceItemBean adds a String id and a boolean select. Data goes in through the setters and
 * comes out through getData() and then the per-category getter, with no checks or copies on the
 * way.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class DictionaryModel {

    private String code;
    /**
     * Null until setData runs; every category lookup goes through it, so check it first.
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
     * Groups the category lists; each field is independent, so one list can be null or empty while
     * others are filled.
     */
    public static class DataBean {

        /**
         * Each list field defaults to null rather than an empty list, so loops over getAllMoney()
         * and the other getters need a null check.
         */
        private List<AllMoneyBean> allMoney;
        private List<CommunicateTypeBean> communicateType;
        /**
         * Every field has its own element type even where the classes look alike, and Java
         * generics are invariant, so a List<EducationBean> can only be passed to setEducation and
         * not to setWorkType or any other setter.
         */
        private List<ContractMainBean> contractMain;
        private List<ContractTypeBean> contractType;
        private List<ContractUnitBean> contractUnit;
        private List<CooperationTypeBean> cooperationType;
        private List<CustomerLevelBean> customerLevel;
        private List<CustomerTypeBean> customerType;
        private List<EducationBean> education;
        private List<InvoiceItemBean> invoiceItem;
        private List<InvoiceTypeBean> invoiceType;
        private List<PostBrightBean> postBright;
        private List<PostClassBean> postClass;
        private List<RecruitmentChannelBean> recruitmentChannel;
        private List<RegulationsCityBean> regulationsCity;
        private List<RegulationsLabelBean> regulationsLabel;
        private List<UserCityBean> userCity;
        private List<WorkTypeBean> workType;

        /**
         * Getters hand back the stored list itself, so edits made through the returned list show
         * up in this DataBean and in any other holder of the same reference.
         */
        public List<AllMoneyBean> getAllMoney() {
            return allMoney;
        }

        /**
         * Setters keep the given reference as is and accept null, which puts the field back to its
         * unset state.
         */
        public void setAllMoney(List<AllMoneyBean> allMoney) {
            this.allMoney = allMoney;
        }

        public List<CommunicateTypeBean> getCommunicateType() {
            return communicateType;
        }

        public void setCommunicateType(List<CommunicateTypeBean> communicateType) {
            this.communicateType = communicateType;
        }

        public List<ContractMainBean> getContractMain() {
            return contractMain;
        }

        public void setContractMain(List<ContractMainBean> contractMain) {
            this.contractMain = contractMain;
        }

        public List<ContractTypeBean> getContractType() {
            return contractType;
        }

        public void setContractType(List<ContractTypeBean> contractType) {
            this.contractType = contractType;
        }

        public List<ContractUnitBean> getContractUnit() {
            return contractUnit;
        }

        public void setContractUnit(List<ContractUnitBean> contractUnit) {
            this.contractUnit = contractUnit;
        }

        public List<CooperationTypeBean> getCooperationType() {
            return cooperationType;
        }

        public void setCooperationType(List<CooperationTypeBean> cooperationType) {
            this.cooperationType = cooperationType;
        }

        public List<CustomerLevelBean> getCustomerLevel() {
            return customerLevel;
        }

        public void setCustomerLevel(List<CustomerLevelBean> customerLevel) {
            this.customerLevel = customerLevel;
        }

        public List<CustomerTypeBean> getCustomerType() {
            return customerType;
        }

        public void setCustomerType(List<CustomerTypeBean> customerType) {
            this.customerType = customerType;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        public void setEducation(List<EducationBean> education) {
            this.education = education;
        }

        public List<InvoiceItemBean> getInvoiceItem() {
            return invoiceItem;
        }

        public void setInvoiceItem(List<InvoiceItemBean> invoiceItem) {
            this.invoiceItem = invoiceItem;
        }

        public List<InvoiceTypeBean> getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(List<InvoiceTypeBean> invoiceType) {
            this.invoiceType = invoiceType;
        }

        public List<PostBrightBean> getPostBright() {
            return postBright;
        }

        public void setPostBright(List<PostBrightBean> postBright) {
            this.postBright = postBright;
        }

        public List<PostClassBean> getPostClass() {
            return postClass;
        }

        public void setPostClass(List<PostClassBean> postClass) {
            this.postClass = postClass;
        }

        public List<RecruitmentChannelBean> getRecruitmentChannel() {
            return recruitmentChannel;
        }

        public void setRecruitmentChannel(List<RecruitmentChannelBean> recruitmentChannel) {
            this.recruitmentChannel = recruitmentChannel;
        }

        public List<RegulationsCityBean> getRegulationsCity() {
            return regulationsCity;
        }

        public void setRegulationsCity(List<RegulationsCityBean> regulationsCity) {
            this.regulationsCity = regulationsCity;
        }

        public List<RegulationsLabelBean> getRegulationsLabel() {
            return regulationsLabel;
        }

        public void setRegulationsLabel(List<RegulationsLabelBean> regulationsLabel) {
            this.regulationsLabel = regulationsLabel;
        }

        public List<UserCityBean> getUserCity() {
            return userCity;
        }

        public void setUserCity(List<UserCityBean> userCity) {
            this.userCity = userCity;
        }

        public List<WorkTypeBean> getWorkType() {
            return workType;
        }

        public void setWorkType(List<WorkTypeBean> workType) {
            this.workType = workType;
        }

        /**
         * Element classes are static nested, so each can be built on its own, e.g. new
         * DictionaryModel.DataBean.AllMoneyBean(), without an outer instance.
         */
        public static class AllMoneyBean {

            /**
             * The only value in this element; it reads null until setDictName is called.
             */
            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Differs from the dictName-only classes by an int id, which reads as 0 when never set, so
         * a 0 cannot tell an unset id apart from a real zero.
         */
        public static class CommunicateTypeBean {

            private String dictName;
            /**
             * Typed int here, while InvoiceItemBean.id is a String, so code that moves ids between
             * the two categories must convert them, and parsing a non-numeric string into this
             * field would fail.
             */
            private int id;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Has the same single dictName field as several sibling classes but is a distinct type, so
         * its instances fit only the contractMain list.
         */
        public static class ContractMainBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        public static class ContractTypeBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        public static class ContractUnitBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        public static class CooperationTypeBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        public static class CustomerLevelBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        public static class CustomerTypeBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Another dictName-only element class; its list is reached through getEducation() and set
         * through setEducation().
         */
        public static class EducationBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Besides dictName and a String id, carries a select flag, so a list of these can hold a
         * per-entry picked or unpicked state alongside the names.
         */
        public static class InvoiceItemBean {

            private String dictName;
            /**
             * A String id, unlike the int id of CommunicateTypeBean; it defaults to null.
             */
            private String id;
            /**
             * Defaults to false; being private, it changes only through setSelect, so each element
             * starts unselected after construction.
             */
            private boolean select;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The boolean getter uses the is prefix, so the bean property name is select, not
             * isSelect.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * Writes only this element's flag; selecting one entry does not clear the flag on any
             * other entry in the list.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Same shape as the other dictName-only classes but a separate type, so instances cannot
         * stand in for one another in the typed lists.
         */
        public static class InvoiceTypeBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Holds one dictName per entry of the postBright list; duplicate names are kept as given,
         * since nothing here compares or merges entries.
         */
        public static class PostBrightBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Element of the postClass list, with dictName as its single field.
         */
        public static class PostClassBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Element of the recruitmentChannel list, with dictName as its single field; a null name
         * passes through the setter unchanged.
         */
        public static class RecruitmentChannelBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Element of the regulationsCity list; names are stored exactly as given, with no trimming
         * or case change.
         */
        public static class RegulationsCityBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Element of the regulationsLabel list, one dictName per label entry.
         */
        public static class RegulationsLabelBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Element of the userCity list; although it has the same shape as RegulationsCityBean, the
         * two are separate types and are not interchangeable.
         */
        public static class UserCityBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }

        /**
         * Last of the element classes, again holding only dictName; as with the others, the order
         * of a list is the order in which it was set.
         */
        public static class WorkTypeBean {

            private String dictName;

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }
        }
    }
}
