/*
 * Sends one local file to a URL through xUtils as the body parameter "file", and hands the
 * server's response string or the failure to the caller's UploadInterface. Callers build it with a
 * Context, which is used only to show a toast when the path has no file, and then call upload.
 * Cancellation and completion reach the callback object but are not passed on to the listener.
 */
package com.example.zterp.http;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FileUpload {


    private UploadInterface uploadInterface;
    private Context context;

    public FileUpload(Context context) {
        this.context = context;
    }

    public void upload(String url, String path, UploadInterface uploadInterface) {
        // The anonymous callback below reads the method parameter, which shadows this field, so
        // each request reports to the listener passed with it.
        this.uploadInterface = uploadInterface;
        File file = new File(path);
        // On a missing file only a toast appears and neither listener method runs, so a caller
        // waiting for successResult or errorResult gets no call.
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("file", file);
        // The post is asynchronous: upload returns before any listener method runs.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                uploadInterface.successResult(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                uploadInterface.errorResult(ex, isOnCallback);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
