/*
 * Envelope whose DataBean wraps one list of ListBean rows, each made of five strings:
 * belongUserName, IDCard, name, registerId and workExperience. No total is kept, so only the list
 * length tells how many rows came back. Getters return stored references and no field is checked
 * or trimmed.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class CheckRepetitionDetailModel {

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
         * list is null until set, which differs from an empty list; code reading it should handle
         * both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String belongUserName;
            /**
             * IDCard keeps its capitals in both the field and accessor names (getIDCard), so
             * anything mapping by name sees that exact spelling.
             */
            private String IDCard;
            private String name;
            private String registerId;
            /**
             * workExperience is a single string; any structure inside it is left to callers.
             */
            private String workExperience;

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRegisterId() {
                return registerId;
            }

            public void setRegisterId(String registerId) {
                this.registerId = registerId;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public void setWorkExperience(String workExperience) {
                this.workExperience = workExperience;
            }
        }
    }
}
