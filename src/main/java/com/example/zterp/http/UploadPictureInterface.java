/*
 * Picture-upload listener whose success passes the response text, a SelectPictureModel and a
 * separate URL string, followed by error, cancel and finish callbacks.
 */
package com.example.zterp.http;

import com.example.zterp.model.SelectPictureModel;

import org.xutils.common.Callback;

public interface UploadPictureInterface {


    void onSuccess(String result, SelectPictureModel model, String vUrl);

    void onError(Throwable ex, boolean isOnCallback);

    void onCancelled(Callback.CancelledException cex);

    void onFinished();

}
