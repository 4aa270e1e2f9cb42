package com.example.zterp.helper;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 *@Title  文件大小
 */
public class FileSizeUtil {
    /**
     * 获取文件大小的单位：1 B，2 KB，3 MB，4 GB
     */
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of everything under a folder, in the unit sizeType names, rounded to two
     * decimals. For example, a file of 1,572,864 bytes with sizeType 3 gives 1.5. A missing path
     * gives 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = 0;
        if (filePath != null) {
            size = getSize(new File(filePath));
        }
        return formatSize(size, sizeType);
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static double formatSize(long size, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024.0;
                break;
            case SIZETYPE_MB:
                value = size / (1024.0 * 1024);
                break;
            case SIZETYPE_GB:
                value = size / (1024.0 * 1024 * 1024);
                break;
            default:
                value = size;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
