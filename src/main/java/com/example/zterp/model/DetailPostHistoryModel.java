package com.example.zterp.model;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal table: one row per saved entry (fields are the columns).
 */
public class DetailPostHistoryModel extends LitePalSupport {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
