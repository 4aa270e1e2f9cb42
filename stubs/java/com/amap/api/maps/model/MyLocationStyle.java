/*
 * Stand-in for AMap's MyLocationStyle: how the own position is shown (the stand-in map draws no dot).
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Locate once. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private boolean showMyLocation = true;
    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
