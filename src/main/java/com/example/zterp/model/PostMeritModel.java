/*
 * Holds one selectable text item: content plus a select flag that starts false. It is
 * Serializable, so it can travel where Java serialization is required.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class PostMeritModel implements Serializable {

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
