/*
 * Carries a reply of code, message and a DataBean holding a list of sent-notice records plus an
 * int total. Each ListBean record keeps title, content, image, time and three count values as
 * strings. ListBean alone is Serializable, so one record can be written by Java serialization
 * without its wrappers.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getMoreNotificationRecord(): the whole {"code", "msg", "data"} body.
 */
public class MoreNotificationRecordModel {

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
         * Reads 0 if never set and is stored apart from list, so it need not match list.size().
         */
        private int total;

        /**
         * Returns the held list reference itself, which is null until setList is called.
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

        /**
         * Every field is a String, which is what lets Serializable work without extra code; a new
         * field must also be serializable to keep that.
         */
        public static class ListBean implements Serializable {

            private String content;
            private String createTime;
            private String img;
            /**
             * num, readNum and receiveNum are counts stored as text; a reader parsing them, e.g.
             * "12" to 12, must handle null and non-numeric values itself.
             */
            private String num;
            private String readNum;
            private String receiveNum;
            private String taskId;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getReadNum() {
                return readNum;
            }

            public void setReadNum(String readNum) {
                this.readNum = readNum;
            }

            public String getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(String receiveNum) {
                this.receiveNum = receiveNum;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
