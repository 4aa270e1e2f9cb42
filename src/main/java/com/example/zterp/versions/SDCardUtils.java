/*
 * Static helpers for Android's primary external storage: its path, mount state, root directory,
 * and total and free byte counts. The root and size helpers first call isAvailable, which compares
 * the state string with MEDIA_MOUNTED. When storage is not mounted they return null or -1. getPath
 * does no such check. Both size helpers build a StatFs on the root path and multiply a block count
 * by the block size.
 */
package com.example.zterp.versions;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * SD卡工具类
 */

public class SDCardUtils {


    /**
     * 获取SD卡路径
     */
    public static String getPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取SD卡状态
     */
    public static String getState() {
        return Environment.getExternalStorageState();
    }

    /**
     * 获取SD卡是否已挂载
     */
    public static boolean isAvailable() {
        // This is true only for the exact MEDIA_MOUNTED state. Read-only and other states count as
        // unavailable.
        return getState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD卡根目录
     */
    public static File getRootDirectory() {
        return isAvailable() ? Environment.getExternalStorageDirectory() : null;
    }

    /**
     * 获取SD卡根目录路径
     */
    public static String getRootPath() {
        File f = getRootDirectory();
        return f != null ? f.getPath() : null;
    }

    /**
     * 获取 SD卡的完整空间大小，byte
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long getTotalSize() {
        if (isAvailable()) {
            StatFs statFs = new StatFs(getRootDirectory().getPath());
            long blockSize, totalBlocks;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                blockSize = statFs.getBlockSize();
                totalBlocks = statFs.getBlockCount();
            } else {
                blockSize = statFs.getBlockSize();
                totalBlocks = statFs.getBlockCount();
            }
            // Both values are held in longs, so the product does not overflow int. For example,
            // 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
            return (totalBlocks * blockSize);
        } else {
            // -1 marks unmounted storage, distinct from a mounted volume that reports 0 bytes.
            return -1;
        }
    }


    /**
     * 获取 SD卡的剩余空间大小，byte
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long getAvailableSize() {
        if (isAvailable()) {
            StatFs statFs = new StatFs(getRootDirectory().getPath());
            long avaliableBlocks, blockSize;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                avaliableBlocks = statFs.getAvailableBlocks();
                blockSize = statFs.getBlockSize();
            } else {
                avaliableBlocks = statFs.getAvailableBlocks();
                blockSize = statFs.getBlockSize();
            }
            // StatFs available blocks are the blocks usable by applications. For example, 250,000
            // blocks × 4096 bytes gives 1,024,000,000.
            return avaliableBlocks * blockSize;
        } else {
            return -1;
        }
    }
}
