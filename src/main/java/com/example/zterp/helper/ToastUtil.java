package com.example.zterp.helper;

import android.widget.Toast;

import com.example.zterp.application.MyApplication;

/**
 *@Title  吐司提示
 */
public class ToastUtil {

    /**
     * Uses the application context, so it works from helpers and callbacks that hold no
     * Activity. Must be called on the main thread.
     */
    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
