/*
 * Stand-in for Umeng share's Config (mini-program preview switch); the stand-in shares nothing.
 */
package com.umeng.socialize;

public class Config {

    public static void setMiniPreView() {
    }
}
