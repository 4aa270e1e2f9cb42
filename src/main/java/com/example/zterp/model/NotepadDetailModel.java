/*
 * Wraps one note. The note text lies two levels below the top, at
 * getData().getNoteInfo().getContent(). data and noteInfo are each null until set, so a reader
 * must check both before reaching content.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getNotepadDetail(): the whole {"code", "msg", "data"} body.
 */
public class NotepadDetailModel {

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

        private NoteInfoBean noteInfo;

        public NoteInfoBean getNoteInfo() {
            return noteInfo;
        }

        public void setNoteInfo(NoteInfoBean noteInfo) {
            this.noteInfo = noteInfo;
        }

        public static class NoteInfoBean {

            /**
             * Only the text is carried; the note holds no id or time here.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
