/*
 * Holds five values for one screen entry (a title, content, two phone fields and a show flag) with
 * no logic beyond storing and returning them.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class ResumeDetailModel {

    private String content;
    private String phoneAddress;
    private String phoneState;
    private String title;
    /**
     * A primitive boolean, so a new holder reads false until setShow(true) is called.
     */
    private boolean show;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoneAddress() {
        return phoneAddress;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(String phoneState) {
        this.phoneState = phoneState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
