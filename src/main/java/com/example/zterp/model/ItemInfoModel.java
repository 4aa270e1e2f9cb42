/*
 * Holds six String fields in a Serializable object, so it can be passed where Serializable is
 * required; every field stays null until its setter runs.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Screen-side holder, filled with new + setters.
 */
public class ItemInfoModel implements Serializable {

    private String card;
    private String name;
    private String networkTalentId;
    private String outDay;
    /**
     * outFlag is a String rather than a boolean, so checks on it compare text and must allow for
     * null; outDay is likewise text.
     */
    private String outFlag;
    private String phone;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetworkTalentId() {
        return networkTalentId;
    }

    public void setNetworkTalentId(String networkTalentId) {
        this.networkTalentId = networkTalentId;
    }

    public String getOutDay() {
        return outDay;
    }

    public void setOutDay(String outDay) {
        this.outDay = outDay;
    }

    public String getOutFlag() {
        return outFlag;
    }

    public void setOutFlag(String outFlag) {
        this.outFlag = outFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
