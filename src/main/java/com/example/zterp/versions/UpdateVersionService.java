/*
 * Downloads an update APK to the fixed path from UpdateStatus and shows its progress in one
 * custom-layout notification. A start intent carries the URL under "downloadUrl". xUtils fetches
 * the file, and the progress callback rewrites the notification's text and bar. On success, the
 * file must have this app's package name and the same signing certificates as the installed app
 * before the installer is launched. Otherwise the file is deleted and the notification shows
 * failure. The service stops itself once the download ends in success or failure.
 */
package com.example.zterp.versions;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.example.zterp.R;
import com.example.zterp.helper.LogUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Desc 版本更新
 *
 */

public class UpdateVersionService extends Service {

    /**
     * Set from APK_PATH in onCreate. It is the download target, the file checked for signatures
     * and the file handed to the installer.
     */
    private File updateFile;
    private NotificationManager nm;
    /**
     * Built once in onCreate. Callbacks change its contentView in place and post it again under
     * notificationId.
     */
    private Notification notification;
    /**
     * Stays 0. Every notify and cancel here uses it, so one notification shows progress, success
     * and failure.
     */
    private int notificationId = 0;
    /**
     * Holds the first total passed to onLoading. Later totals that differ are replaced by it. It
     * is never reset during the life of the service instance.
     */
    private long initTotal = 0;
    /**
     * Set when a download ends in failure, so the failure message stays visible after the service
     * stops.
     */
    private boolean updateFailed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        updateFile = new File(UpdateStatus.APK_PATH);
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The builder names channel "update" on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("update", "版本更新", NotificationManager.IMPORTANCE_LOW);
        }
        // setOnlyAlertOnce keeps each repost for a progress step from alerting the user again.
        notification = new NotificationCompat.Builder(this, "update")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_logo)
                .setOnlyAlertOnce(true)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_logo))
                .setContent(new RemoteViews(getPackageName(), R.layout.notifycation))
                .build();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // Low importance, with lights, vibration and sound turned off, keeps repeated progress
        // updates silent.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setSound(null, null);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a system restart, because the super result returned below is
        // START_STICKY. With no URL there is nothing to download, so this start is stopped and not
        // restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The notification is posted before the request starts. getExtras() must be non-null, so
        // callers have to supply the "downloadUrl" extra.
        nm.notify(notificationId, notification);
        String downloadUrl = intent.getExtras().getString("downloadUrl");
        downLoadFile(downloadUrl);
        return super.onStartCommand(intent, flags, startId);
    }

    public void downLoadFile(String url) {
        RequestParams params = new RequestParams(url);
        // The file is saved to the same path that onSuccess checks and installs from.
        params.setSaveFilePath(updateFile.getAbsolutePath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                nm.notify(notificationId, notification);
            }

            @Override
            public void onSuccess(File result) {
                // The check reads updateFile, the save path set above, rather than the result
                // argument.
                if (!isSignedLikeThisApp(updateFile)) {
                    LogUtil.getInstance().e("版本更新错误=安装包签名不一致");
                    updateFile.delete();
                    notification.contentView.setTextViewText(R.id.msg, "更新失败！");
                    nm.notify(notificationId, notification);
                    updateFailed = true;
                    stopSelf();
                    return;
                }
                notification.contentView.setTextViewText(R.id.msg, "下载完成!");
                nm.notify(notificationId, notification);
                // stopSelf runs before the installer starts. onDestroy then cancels the
                // notification, because updateFailed is still false.
                stopSelf();
                //安装包下载成功后收起通知栏，直接进入App安装页面
                UpdateVersionUtil.collapseStatusBar(UpdateVersionService.this);
                Intent intent = ApkUtils.getInstallIntent(UpdateVersionService.this, updateFile);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.getInstance().e("版本更新错误=" + ex.getMessage());
                notification.contentView.setTextViewText(R.id.msg, "更新失败！");
                nm.notify(notificationId, notification);
                updateFailed = true;
                stopSelf();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The first total seen is kept. For example, if the first call passes 2,000,000, a
                // later 1,999,000 is treated as 2,000,000.
                if (initTotal == 0) {
                    initTotal = total;
                }

                if (initTotal != total) {
                    total = initTotal;
                }

                // A total of zero or below leaves the notification unchanged and also avoids
                // dividing by zero.
                if (total <= 0) {
                    return;
                }

                // Multiplying by 100 first keeps the integer result meaningful. With 500,000 of
                // 2,000,000 bytes this gives 25, where 500,000 / 2,000,000 alone would be 0.
                long num = 100 * current / total;
                LogUtil.getInstance().e("版本下载进度=" + num);
                notification.contentView.setTextViewText(R.id.msg, "正在下载：示例ERP");
                notification.contentView.setTextViewText(R.id.bartext, num + "%");
                notification.contentView.setProgressBar(R.id.progressBar1, 100, (int) num, false);
                nm.notify(notificationId, notification);
            }
        });
    }

    /**
     * Returns true only if the archive parses, has signatures and carries this app's package name,
     * and if the installed app's own signatures are non-empty and match them as sets. A failed
     * lookup of this package returns false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores both order and duplicates.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the notification once the service stops after success. A failure message stays
        // visible.
        if (!updateFailed) {
            nm.cancel(notificationId);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

}
