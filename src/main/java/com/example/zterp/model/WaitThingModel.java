/*
 * Holds a paged reply: DataBean carries a list of ListBean items plus an int total. Each ListBean
 * is one item with twenty-five String fields covering names, a post, money values, three reviseSk
 * fields, a start time and several flags. ListBean is Serializable while DataBean and the envelope
 * are not, so a single item can be passed through Java serialization on its own. Items are read
 * through getData().getList(), and nothing here filters or groups them.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class WaitThingModel {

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
         * total is an int set apart from list, so it reads 0 until set and need not equal
         * list.size(). With 20 items loaded and a total of 57, the model keeps both values exactly
         * as given and never brings them in step.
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
         * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
         * removing or renaming any of these fields changes it. An item serialized before the
         * change then fails to deserialize with InvalidClassException.
         */
        public static class ListBean implements Serializable {

            /**
             * Field names mix snake_case and camelCase, and each getter and setter copies its
             * field's spelling (getBack_reason, getCustomerShortName). Code that reads a field
             * must use that exact form.
             */
            private String back_reason;
            private String content;
            private String customerShortName;
            private String customer_post;
            /**
             * flag, message_status and project_flag are plain Strings with no allowed values
             * defined here. Any branch on them compares text, so use equals() and expect null when
             * a value was never set.
             */
            private String flag;
            private String from_name;
            /**
             * id, postId and relationId are all Strings, so matching them against other ids means
             * equals(), not ==.
             */
            private String id;
            private String message_status;
            /**
             * The money fields come in pairs, moneyPrice with moneyPriceNum and moneyType with
             * moneyTypeNum, alongside moneyFlag and moneyNumber. All are text, so arithmetic on
             * any of them needs a parse by the caller.
             */
            private String moneyFlag;
            private String moneyNumber;
            private String moneyPrice;
            private String moneyPriceNum;
            private String moneyType;
            private String moneyTypeNum;
            private String postId;
            private String postName;
            private String project_flag;
            private String relationId;
            /**
             * The three reviseSk fields are separate Strings set one at a time, so nothing keeps
             * them filled together. A caller showing them as a group should check each one for
             * null.
             */
            private String reviseSkBankCard;
            private String reviseSkBankName;
            private String reviseSkName;
            /**
             * start_time is text, so ordering items by it is a String comparison unless it is
             * parsed first.
             */
            private String start_time;
            /**
             * talent_ID_card is a plain String field. As part of a Serializable item, it travels
             * wherever the item is serialized or passed.
             */
            private String talent_ID_card;
            private String talent_name;
            private String toName;

            public String getBack_reason() {
                return back_reason;
            }

            public void setBack_reason(String back_reason) {
                this.back_reason = back_reason;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCustomerShortName() {
                return customerShortName;
            }

            public void setCustomerShortName(String customerShortName) {
                this.customerShortName = customerShortName;
            }

            public String getCustomer_post() {
                return customer_post;
            }

            public void setCustomer_post(String customer_post) {
                this.customer_post = customer_post;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getFrom_name() {
                return from_name;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMessage_status() {
                return message_status;
            }

            public void setMessage_status(String message_status) {
                this.message_status = message_status;
            }

            public String getMoneyFlag() {
                return moneyFlag;
            }

            public void setMoneyFlag(String moneyFlag) {
                this.moneyFlag = moneyFlag;
            }

            public String getMoneyNumber() {
                return moneyNumber;
            }

            public void setMoneyNumber(String moneyNumber) {
                this.moneyNumber = moneyNumber;
            }

            public String getMoneyPrice() {
                return moneyPrice;
            }

            public void setMoneyPrice(String moneyPrice) {
                this.moneyPrice = moneyPrice;
            }

            public String getMoneyPriceNum() {
                return moneyPriceNum;
            }

            public void setMoneyPriceNum(String moneyPriceNum) {
                this.moneyPriceNum = moneyPriceNum;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public String getMoneyTypeNum() {
                return moneyTypeNum;
            }

            public void setMoneyTypeNum(String moneyTypeNum) {
                this.moneyTypeNum = moneyTypeNum;
            }

            public String getPostId() {
                return postId;
            }

            public void setPostId(String postId) {
                this.postId = postId;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getProject_flag() {
                return project_flag;
            }

            public void setProject_flag(String project_flag) {
                this.project_flag = project_flag;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public String getReviseSkBankCard() {
                return reviseSkBankCard;
            }

            public void setReviseSkBankCard(String reviseSkBankCard) {
                this.reviseSkBankCard = reviseSkBankCard;
            }

            public String getReviseSkBankName() {
                return reviseSkBankName;
            }

            public void setReviseSkBankName(String reviseSkBankName) {
                this.reviseSkBankName = reviseSkBankName;
            }

            public String getReviseSkName() {
                return reviseSkName;
            }

            public void setReviseSkName(String reviseSkName) {
                this.reviseSkName = reviseSkName;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTalent_ID_card() {
                return talent_ID_card;
            }

            public void setTalent_ID_card(String talent_ID_card) {
                this.talent_ID_card = talent_ID_card;
            }

            public String getTalent_name() {
                return talent_name;
            }

            public void setTalent_name(String talent_name) {
                this.talent_name = talent_name;
            }

            public String getToName() {
                return toName;
            }

            public void setToName(String toName) {
                this.toName = toName;
            }
        }
    }
}
