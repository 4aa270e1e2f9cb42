package com.example.zterp.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.zterp.application.MyApplication;

/**
 *@Title  SharedPreferences存储
 */
public class SPUtils {
    /**
     * All keys live in this one preferences file of the application context.
     */
    private static final String FILE_NAME = "zterp_data";

    private static SharedPreferences getSp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * A key that was never written reads as "", never null.
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }
}
