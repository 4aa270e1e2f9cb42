/*
 * Stand-in for the JMessage IM SDK's ImageContent. The picture stays where it is on this device (no
 * upload, no thumbnail is made): the thumbnail path is the file's own path, and "downloading" the
 * original answers with that file when it still exists.
 */
package cn.jpush.im.android.api.content;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import java.io.File;
import java.io.FileNotFoundException;

public class ImageContent extends MessageContent {

    private String localPath;
    private final String thumbnailPath;

    public ImageContent(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(file == null ? "null" : file.getPath());
        }
        localPath = file.getAbsolutePath();
        thumbnailPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalThumbnailPath() {
        return thumbnailPath;
    }

    public void downloadOriginImage(Message message, final DownloadCompletionCallback callback) {
        final File file = new File(thumbnailPath);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (file.isFile()) {
                    callback.onComplete(0, "", file);
                } else {
                    callback.onComplete(1, "原图不存在", null);
                }
            }
        });
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
