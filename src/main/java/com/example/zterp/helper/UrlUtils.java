package com.example.zterp.helper;

import android.os.Handler;
import android.os.Looper;

import com.example.zterp.application.MyApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 *@Title  网络地址转文件
 */
public class UrlUtils {

    /**
     * Downloads url into a new file in the app's cache folder on a background thread, then calls
     * the listener on the main thread with that file. On failure nothing is called; the error is
     * only logged.
     */
    public static void FromUrlToFile(final String url, final OnUrlToFileListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download(url);
                if (file != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.urlToFileListener(file);
                        }
                    });
                }
            }
        }).start();
    }

    private static File download(String url) {
        File file = new File(MyApplication.getContext().getCacheDir(), "url_" + System.currentTimeMillis() + "_" + UUID.randomUUID());
        return save(url, file) ? file : null;
    }

    /**
     * Writes what url names (an http(s) address or a local file path) into file. False on any
     * failure, with the half-written file deleted; the error is only logged.
     */
    static boolean save(String url, File file) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (url.startsWith("http")) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    LogUtil.getInstance().e("地址转文件失败=" + connection.getResponseCode() + "---" + url);
                    return false;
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
            return true;
        } catch (IOException e) {
            LogUtil.getInstance().e("地址转文件失败=" + e.getMessage());
            file.delete();
            return false;
        } finally {
            close(in);
            close(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface OnUrlToFileListener {
        void urlToFileListener(File file);
    }
}
