/*
 * Carries one picked location as six Strings, filled one at a time through setters. Nothing links
 * the fields, so a caller may set city without province, and any unset field stays null.
 */
package com.example.zterp.model;

/**
 * Screen-side holder, filled with new + setters.
 */
public class SelectAddressModel {

    private String address;
    private String city;
    private String district;
    /**
     * lat and lng are kept as text, so map or distance math must parse them first. A null or
     * non-numeric value only fails at that parse.
     */
    private String lat;
    private String lng;
    private String province;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
