package com.example.zterp.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.zterp.application.MyApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 *@Title  文件类型判断和打开文件
 */
public class AndroidFileUtil {

    private static final List<String> PICTURE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "avi", "mvb", "rmvb", "rm", "3gp", "mkv", "mov", "wmv", "flv");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg", "flac", "wma");
    private static final List<String> TEXT = Arrays.asList("txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf");

    /**
     * Category of a path or URL by its extension: "图片", "视频", "音频", "文本", or "其他" for
     * anything else (including no extension). A query or fragment after the name is ignored, so
     * "http://host/a/b.PDF?x=1" gives "文本".
     */
    public static String getFileType(String path) {
        String extension = getExtension(path);
        if (PICTURE.contains(extension)) {
            return "图片";
        } else if (VIDEO.contains(extension)) {
            return "视频";
        } else if (AUDIO.contains(extension)) {
            return "音频";
        } else if (TEXT.contains(extension)) {
            return "文本";
        }
        return "其他";
    }

    /**
     * Opens a file on the network with an app that can show it (a video player for videos, and
     * so on). Without such an app only a toast is shown.
     */
    public static void openNetworkFile(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), getMimeType(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            MyApplication.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort("没有可以打开该文件的应用");
        }
    }

    private static String getMimeType(String path) {
        switch (getFileType(path)) {
            case "图片":
                return "image/*";
            case "视频":
                return "video/*";
            case "音频":
                return "audio/*";
            default:
                return "*/*";
        }
    }

    /**
     * Lower-case text after the last "." of the last path segment, or "" when there is none.
     */
    private static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
