/*
 * Reads the active network from ConnectivityManager and maps it to the code its callers check.
 */
package com.example.zterp.versions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Desc 网络类型
 */
public class NetworkUtil {

    /**
     * 0 没有网络，1 WIFI，2 非WIFI网络（移动数据等）
     */
    public static int checkedNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is not yet connected, such as one still connecting, counts the
        // same as no network.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return 2;
    }
}
