package com.example.zterp.versions;

/**
 * Desc 更新相关常量
 */

public interface UpdateStatus {
    /**
     * 默认下载的apk名字
     */
    String APK_NAME = "ztErp.apk";
    /**
     * app 名称
     */
    String APP_NAME = "示例ERP";
    /**
     * Evaluated once when the interface is first loaded: the external storage folder, whether or
     * not it is mounted then.
     */
    String APK_SD = SDCardUtils.getPath();
    /**
     * would be sdcard path
     */
    String APK_PATH = APK_SD + "/" + APK_NAME;
    /**
     * Status codes passed to UpdateListener.onUpdateReturned.
     */
    int ERROR = -1;

    int NO = 1;

    int YES = 2;

    int TIMEOUT = 3;

    int NOWIFI = 4;
}
