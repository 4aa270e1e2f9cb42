/*
 * Flattens one notice row for display. It has three text fields, content, time and titles, and
 * three int fields, flag, resourceId and unReadCount. The int fields read 0 rather than null when
 * never set. The fields are not tied to each other; each setter just overwrites its own value.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class NoticeListModel {

    private String content;
    private int flag;
    private int resourceId;
    private String time;
    private String titles;
    private int unReadCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
