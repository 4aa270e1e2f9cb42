/*
 * Carries a people list reply made of code, message and a DataBean with a list of ListBean records
 * and an int total. Each record holds a person's name, main and backup phone with a note for each,
 * ID card text, registration id and type, last interview content and a label, all as strings. The
 * record type is not Serializable, unlike several sibling models, so as it stands it cannot be
 * written by Java serialization.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getMyPeopleList(): the whole {"code", "msg", "data"} body.
 */
public class MyPeopleModel {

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
         * Reads 0 when unset and is kept apart from list, so 0 with a non-empty list is possible;
         * list.size() gives the count actually held.
         */
        private int total;

        /**
         * Returns the held list reference, which is null if setList was never called.
         */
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

            /**
             * backupPhone and backupPhoneNote pair up the same way as phone and phoneNote; each
             * note stays beside its own number, and neither pair is filled from the other.
             */
            private String backupPhone;
            private String backupPhoneNote;
            /**
             * The all-caps IDCard name gives getIDCard and setIDCard; keep the spelling if fields
             * are matched by name.
             */
            private String IDCard;
            /**
             * One String, so a record holds at most one interview text.
             */
            private String lastInterviewContent;
            private String name;
            private String phone;
            private String phoneNote;
            private String registerId;
            /**
             * registerType is a String, so any branching on it compares text and must allow for
             * null.
             */
            private String registerType;
            /**
             * A single string; any splitting or display rule is left to the reader.
             */
            private String showLabel;

            public String getBackupPhone() {
                return backupPhone;
            }

            public void setBackupPhone(String backupPhone) {
                this.backupPhone = backupPhone;
            }

            public String getBackupPhoneNote() {
                return backupPhoneNote;
            }

            public void setBackupPhoneNote(String backupPhoneNote) {
                this.backupPhoneNote = backupPhoneNote;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getLastInterviewContent() {
                return lastInterviewContent;
            }

            public void setLastInterviewContent(String lastInterviewContent) {
                this.lastInterviewContent = lastInterviewContent;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhoneNote() {
                return phoneNote;
            }

            public void setPhoneNote(String phoneNote) {
                this.phoneNote = phoneNote;
            }

            public String getRegisterId() {
                return registerId;
            }

            public void setRegisterId(String registerId) {
                this.registerId = registerId;
            }

            public String getRegisterType() {
                return registerType;
            }

            public void setRegisterType(String registerType) {
                this.registerType = registerType;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }
        }
    }
}
