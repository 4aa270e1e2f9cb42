/*
 * Callback contract for a file download, with one method per stage: waiting, started, progress
 * with total and current counts, success with the File, error, cancellation and finish.
 */
package com.example.zterp.http;

import java.io.File;

import org.xutils.common.Callback;

public interface FileDownloadInterface {

    void getSuccess(File result);

    void getWaiting();

    void getStarted();

    void getLoading(long total, long current, boolean isDownloading);

    void getError(Throwable ex, boolean isOnCallback);

    void getCancelled(Callback.CancelledException cex);

    void getFinished();
}
