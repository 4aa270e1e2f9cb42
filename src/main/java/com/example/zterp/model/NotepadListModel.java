/*
 * Carries a note list: data holds one list of ListBean rows, and each row has content, id and
 * updateTime as strings. Values are stored and returned unchanged. Fields that are never set stay
 * null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getNotepadList(): the whole {"code", "msg", "data"} body.
 */
public class NotepadListModel {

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
         * The list is kept by reference, so edits made through getList() change what this bean
         * holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String content;
            /**
             * id and updateTime are plain text. Nothing here parses them, so ordering by time or
             * comparing ids needs conversion first.
             */
            private String id;
            private String updateTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
