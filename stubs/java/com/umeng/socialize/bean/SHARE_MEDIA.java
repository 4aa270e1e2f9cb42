/*
 * Stand-in for Umeng share's SHARE_MEDIA (share platforms); the app uses WeChat only.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
