/*
 * Describes one entry of a report form: a title and type, a free-text value, a list of choice
 * items each with its own select flag, picture strings, a postId and an isClear marker. All parts
 * are set through setters and start null, and no field is checked against another.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Screen-side holder, filled with new + setters.
 */
public class PostReportModel {

    private List<ItemModel> choose;
    /**
     * A string rather than a boolean, so its meaning depends entirely on the text the caller
     * stores. It is never read or checked here.
     */
    private String isClear;
    private List<String> picture;
    private String postId;
    private String title;
    private String type;
    private String value;

    public List<ItemModel> getChoose() {
        return choose;
    }

    public void setChoose(List<ItemModel> choose) {
        this.choose = choose;
    }

    public String getIsClear() {
        return isClear;
    }

    public void setIsClear(String isClear) {
        this.isClear = isClear;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Same shape as PostMeritModel but a separate type that is not Serializable. A list of one
     * cannot be assigned to a list of the other.
     */
    public static class ItemModel {

        private String content;
        private boolean select;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
