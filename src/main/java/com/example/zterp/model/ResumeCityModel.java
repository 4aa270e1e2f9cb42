package com.example.zterp.model;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal table: one row per saved entry (fields are the columns).
 */
public class ResumeCityModel extends LitePalSupport {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
