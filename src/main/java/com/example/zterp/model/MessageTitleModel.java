/*
 * Pairs a title string with an int count; count reads 0 and title reads null until their setters
 * are called.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class MessageTitleModel {

    private int count;
    private String title;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
