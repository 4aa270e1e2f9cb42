/*
 * Stand-in for AMap search's AMapException: only the result code that a search listener compares
 * with (1000, success; see GeocodeSearch).
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
