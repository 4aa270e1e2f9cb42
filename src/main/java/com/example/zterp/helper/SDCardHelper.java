package com.example.zterp.helper;

import android.content.Context;

import java.io.File;

/**
 *@Title  SD卡私有目录
 */
public class SDCardHelper {

    /**
     * Path of the folder dirName inside this app's private files area on external storage
     * (Android/data/&lt;package&gt;/files/dirName), created if needed. Null when external storage
     * is not available.
     */
    public static String getSDCardPrivateFilesDir(Context context, String dirName) {
        File dir = context.getExternalFilesDir(dirName);
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
