package com.example.zterp.manager;

/**
 * Holds the app status for the whole process. A new process starts at STATUS_RECYCLE, so any
 * screen opened before WelcomeActivity sets STATUS_NORMAL knows the app was recycled.
 */
public class AppStatusManager {

    private static AppStatusManager appStatusManager;

    /**
     * 应用状态，初始为回收状态
     */
    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (appStatusManager == null) {
            synchronized (AppStatusManager.class) {
                if (appStatusManager == null) {
                    appStatusManager = new AppStatusManager();
                }
            }
        }
        return appStatusManager;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
