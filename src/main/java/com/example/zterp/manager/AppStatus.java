/*
 * Two int status codes kept in one place so that every comparison uses the same values.
 */
package com.example.zterp.manager;

public class AppStatus {

    /**
     * 正常状态
     */
    public static final int STATUS_NORMAL = 1;


    /**
     * 回收状态(小于0)
     */
    public static final int STATUS_RECYCLE = -1;
}
