/*
 * Stand-in for AMap search's GeocodeResult: the places found for an address text. The app only
 * receives it in its listener and never starts a forward search, so the stand-in makes none.
 */
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
