/*
 * Carries a content, name and state string plus a select flag for one choice; nothing here stops
 * several instances from being selected at once.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class ChangeStateModel {

    private String content;
    private String name;
    private String state;
    /**
     * select starts false, so a new instance reads as not chosen.
     */
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
