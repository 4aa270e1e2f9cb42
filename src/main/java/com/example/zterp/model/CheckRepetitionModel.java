/*
 * Holds one content string with a show flag that starts false; unlike the LitePal entries with the
 * same two fields, it extends nothing, so it has no save methods of its own.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class CheckRepetitionModel {

    private String content;
    private boolean show;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
