/*
 * Stand-in for Baidu mobile statistics' StatService (a remote analytics service): the settings are
 * accepted and nothing is recorded or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setDebugOn(boolean debugOn) {
    }

    public static void setAppKey(String appKey) {
    }

    public static void setStartType(boolean sendLogOnStart) {
    }

    public static void autoTrace(Context context) {
    }
}
