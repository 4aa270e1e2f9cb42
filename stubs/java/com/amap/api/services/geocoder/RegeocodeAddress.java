/*
 * Stand-in for AMap search's RegeocodeAddress. With no address service, a point is described by its
 * coordinates: the address "纬度..,经度.." (6 decimals), and as province, city and district the 1-,
 * 0.1- and 0.01-degree cells it lies in.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;

    RegeocodeAddress(LatLonPoint point) {
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        formatAddress = String.format(Locale.US, "纬度%.6f,经度%.6f", lat, lng);
        province = String.format(Locale.US, "纬度%.0f,经度%.0f", lat, lng);
        city = String.format(Locale.US, "纬度%.1f,经度%.1f", lat, lng);
        district = String.format(Locale.US, "纬度%.2f,经度%.2f", lat, lng);
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
