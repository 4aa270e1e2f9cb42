package com.example.zterp.helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

/**
 *@Title  保存图片到相册
 */
public class DownloadSaveImg {

    /**
     * Copies the picture at url (an http(s) address or a local file path) into the system
     * Pictures folder on a background thread, lets the media scanner index it, and toasts the
     * result on the main thread.
     */
    public static void donwloadImg(Context context, final String url) {
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort("图片保存失败");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = saveImage(url);
                if (file != null) {
                    MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, null);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            ToastUtil.showShort("图片已保存至" + file.getAbsolutePath());
                        } else {
                            ToastUtil.showShort("图片保存失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the saved file, or null on any failure (a half-written file is deleted).
     */
    private static File saveImage(String url) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + getExtension(url));
        return UrlUtils.save(url, file) ? file : null;
    }

    /**
     * ".png", ".gif" etc. from the address, ".jpg" when it names none.
     */
    private static String getExtension(String url) {
        String name = url;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return ".jpg";
        }
        return name.substring(dot);
    }
}
