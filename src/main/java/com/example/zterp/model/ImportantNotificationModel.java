/*
 * Holds a reply as nested beans: the top object carries code and msg beside a DataBean, and the
 * DataBean pairs a list of ListBean entries with an int total. Each ListBean holds one entry as
 * six String fields, with no logic beyond its getters and setters.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getImportantNotification(): the whole {"code", "msg", "data"} body.
 */
public class ImportantNotificationModel {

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
         * getList() hands back the stored List itself, not a copy, and returns null until
         * setList() runs.
         */
        private List<ListBean> list;
        /**
         * total is a primitive int, so it reads 0 rather than null when never set; it is stored
         * apart from list, and nothing here ties it to list.size(), so the two can differ.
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

            /**
             * createTime is kept as text, so ordering entries by it relies on the string form, and
             * any date parsing is up to the caller.
             */
            private String createTime;
            private String departmentName;
            private String imgPath;
            private String msgContent;
            private String name;
            private String userId;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
