/*
 * Holds a reply listing people: a code and a msg around a data object whose info list pairs a
 * toUserId with a toUserName, both Strings.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getWorkReportPeople(): the whole {"code", "msg", "data"} body.
 */
public class WorkReportPeopleModel {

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
         * Null until setInfo runs; check it before looping, since a for-each over null throws
         * NullPointerException.
         */
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {

            /**
             * Each entry pairs an id with its name and carries no other field, so keep the two
             * together when copying entries into other lists.
             */
            private String toUserId;
            private String toUserName;

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }
        }
    }
}
