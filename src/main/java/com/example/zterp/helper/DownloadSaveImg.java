package com.example.zterp.helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + getExtension(url));
        InputStream in = null;
        OutputStream out = null;
        HttpURLConnection connection = null;
        try {
            if (url.startsWith("http")) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                in = connection.getInputStream();
            } else {
                in = new FileInputStream(url);
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file;
        } catch (IOException e) {
            LogUtil.getInstance().e("保存图片失败=" + e.getMessage());
            file.delete();
            return null;
        } finally {
            close(in);
            close(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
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

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
