package com.example.zterp.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 *@Title  Activity管理
 */
public class ActivityCollector {
    /**
     * Live activities in the order they were created.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * An activity that was never added (for example one that returned early in onCreate) is
     * simply not found, so nothing happens.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void finishAll() {
        // Works on a copy, because each finished activity removes itself in onDestroy.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
