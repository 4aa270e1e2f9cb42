/*
 * Stand-in for Umeng share's PlatformConfig: the WeChat keys are accepted; the stand-in shares nothing.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
