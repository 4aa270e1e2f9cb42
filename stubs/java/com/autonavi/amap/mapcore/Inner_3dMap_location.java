/*
 * Stand-in for AMap's Inner_3dMap_location: the map's own-position fix, a Location with an address.
 * No address service is reached: the address is built from the coordinates ("纬度..,经度..") and the
 * city is the 0.1-degree cell the point lies in (as GeocodeSearch's stand-in answers).
 */
package com.autonavi.amap.mapcore;

import android.location.Location;

import java.util.Locale;

public class Inner_3dMap_location extends Location {

    private final String address;
    private final String city;

    public Inner_3dMap_location(Location location) {
        super(location);
        setExtras(null);
        address = String.format(Locale.US, "纬度%.6f,经度%.6f", getLatitude(), getLongitude());
        city = String.format(Locale.US, "纬度%.1f,经度%.1f", getLatitude(), getLongitude());
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
