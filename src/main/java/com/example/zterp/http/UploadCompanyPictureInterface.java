/*
 * Picture-upload listener whose success passes the response text plus an untyped Object, with
 * error, cancel and finish stages.
 */
package com.example.zterp.http;

import org.xutils.common.Callback;

public interface UploadCompanyPictureInterface {
    void onSuccess(String result, Object o);

    void onError(Throwable ex, boolean isOnCallback);

    void onCancelled(Callback.CancelledException cex);

    void onFinished();
}
