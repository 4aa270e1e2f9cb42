package com.example.zterp.versions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.example.zterp.helper.MyFileProvider;

import java.io.File;

/**
 * Desc 安装包信息和安装
 */
public class ApkUtils {

    /**
     * FileProvider authority declared for helper.MyFileProvider in the manifest:
     * the package name + ".fileprovider".
     */
    private static final String AUTHORITY_SUFFIX = ".fileprovider";

    /**
     * 当前安装的版本号，获取失败时为0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 应用名称（清单中application的label）
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return String.valueOf(pm.getApplicationLabel(applicationInfo));
    }

    /**
     * Intent that opens the system installer for apk. From Android 7 the file is handed over as
     * a content:// uri of MyFileProvider with read permission; before that as a file:// uri. The
     * intent carries FLAG_ACTIVITY_NEW_TASK, because UpdateVersionService starts it.
     */
    public static Intent getInstallIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = MyFileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
