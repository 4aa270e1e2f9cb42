/*
 * Stand-in for the JMessage IM SDK's DownloadCompletionCallback (answer of
 * ImageContent.downloadOriginImage; code 0 means the file is there).
 */
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {

    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
