package com.example.zterp.model;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal table: one row per saved entry (fields are the columns).
 */
public class CheckRepetitionNameModel extends LitePalSupport {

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
