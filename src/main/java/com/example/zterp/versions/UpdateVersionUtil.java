/*
 * Checks for a newer app version and drives the update prompt. checkVersion posts to the
 * update-info endpoint, builds a VersionInfo from the reply and compares its code with the
 * installed versionCode. localCheckedVersion does the same with fixed values. Both report to an
 * UpdateListener: NO when the version is not newer, and otherwise NOWIFI or YES depending on the
 * network type. showDialog shows the prompt and, when the user confirms, starts
 * UpdateVersionService with the download URL, which later calls collapseStatusBar before
 * installing.
 */
package com.example.zterp.versions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.ActivityCollector;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.UpdateInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.xutils.common.Callback;

/**
 * Desc 版本更新
 *
 */

public class UpdateVersionUtil {


    /**
     * The request sends an empty parameter map. Only getDataList acts on the reply. The other
     * callbacks are empty, so on error or cancellation the listener is never called.
     */
    public static void checkVersion(Context context, final UpdateListener updateListener) {
        HashMap<String, Object> httpParamsMap = new HashMap<>();
        MyxUtilsHttp.getInstance().requestPostHttp(HttpUrl.getInstance().getUpdateInfo(),
                httpParamsMap, UpdateInfo.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object data) {
                        VersionInfo versionInfo;
                        UpdateInfo updateInfo = (UpdateInfo) data;
                        UpdateInfo.DataBean dataBean = updateInfo.getData();
                        versionInfo = new VersionInfo();
                        // The server version must be a decimal integer string. For example, server
                        // "12" against installed versionCode 11 counts as newer. versionName is
                        // filled with the local app name from ApkUtils, not with a server value.
                        versionInfo.setVersionCode(Integer.valueOf(dataBean.getVersion()));
                        versionInfo.setVersionDesc(dataBean.getContent());
                        versionInfo.setVersionName(ApkUtils.getAppName(context));
                        versionInfo.setDownloadUrl(dataBean.getUpdate_url());
                        versionInfo.setUpdateType(dataBean.getIs_force());
                        //版本检测
                        if (ApkUtils.getVersionCode(context) < versionInfo.getVersionCode()) {
                            //有新版本
                            int type = NetworkUtil.checkedNetWorkType(context);
                            // Network type 2 reports NOWIFI and type 1 reports YES. Any other
                            // value sends nothing, so the listener hears nothing.
                            if (type == 2) {
                                updateListener.onUpdateReturned(UpdateStatus.NOWIFI, versionInfo);
                            } else if (type == 1) {
                                updateListener.onUpdateReturned(UpdateStatus.YES, versionInfo);
                            }
                        } else {
                            // NO is always reported with a null VersionInfo.
                            updateListener.onUpdateReturned(UpdateStatus.NO, null);
                        }
                    }

                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    /**
     * Receives one of the UpdateStatus codes. The VersionInfo is null for NO and ERROR.
     */
    public interface UpdateListener {
        void onUpdateReturned(int updateStatus, VersionInfo versionInfo);
    }

    /**
     * Builds a VersionInfo from fixed values with version code 2, so any installed versionCode
     * below 2 gets an update prompt. Any exception is reported as ERROR with null.
     */
    public static void localCheckedVersion(final Context context, final UpdateListener updateListener) {
        try {
            VersionInfo versionInfo;
            versionInfo = new VersionInfo();
            versionInfo.setDownloadUrl("http://gdown.baidu.com/data/wisegame/57a788487345e938/QQ_358.apk");
            versionInfo.setVersionDesc("\n更新内容：\n" +
                    "1、增加xxxxx功能\n" +
                    "2、增加xxxx显示！\n" +
                    "3、用户界面优化！\n" +
                    "4、xxxxxx！");
            versionInfo.setVersionCode(2);
            versionInfo.setVersionName("v2020");
            versionInfo.setVersionSize("20.1M");
            versionInfo.setId("1");
            //有新版本
            if (ApkUtils.getVersionCode(context) < versionInfo.getVersionCode()) {
                int type = NetworkUtil.checkedNetWorkType(context);
                if (type == 2) {
                    updateListener.onUpdateReturned(UpdateStatus.NOWIFI, versionInfo);
                } else if (type == 1) {
                    updateListener.onUpdateReturned(UpdateStatus.YES, versionInfo);
                }
            } else {
                updateListener.onUpdateReturned(UpdateStatus.NO, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            updateListener.onUpdateReturned(UpdateStatus.ERROR, null);
        }
    }


    /**
     * @param context  应用上下文
     * @param versionInfo  版本详情 实体类
     * @param type   1 先提示非wifi网络再下载   2 直接下载
     */
    public static void showDialog(Context context, VersionInfo versionInfo, int type) {
        //如果Apk已经下载到本地
        File file = new File(UpdateStatus.APK_PATH);
        LogUtil.getInstance().e("APK下载路径="+UpdateStatus.APK_PATH);
        // The dialog cannot be cancelled and ignores touches outside it, so only the two buttons
        // close it.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 显示对话框
        dialog.show();
        // The window is set up after show(), and its content view replaces the dialog's default
        // layout.
        Window window = dialog.getWindow();
        //去掉window的背景 ，且在代码中设置布局之前，否则布局就消失了
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.version_update_dialog,null);
        window.setContentView(view);
        TextView titleTv = view.findViewById(R.id.tv_update_title);
        TextView szieTv = view.findViewById(R.id.tv_update_msg_size);
        TextView msgTv = view.findViewById(R.id.tv_update_content);
        Button cancelBtn = view.findViewById(R.id.btn_update_id_cancel);
        Button okBtn = view.findViewById(R.id.btn_update_id_ok);
        titleTv.setText("最新版本：" + versionInfo.getVersionName());
        szieTv.setText("新版本大小：" + versionInfo.getVersionSize());
        // The size line is hidden when versionSize is null. checkVersion never sets a size, so
        // server results hide it.
        szieTv.setVisibility(versionInfo.getVersionSize() == null ? View.GONE : View.VISIBLE);
        msgTv.setText("版本说明：" + versionInfo.getVersionDesc());
        // The name check always passes because APK_PATH ends in APK_NAME. Any file left at that
        // path is therefore deleted as soon as the dialog appears, before the user chooses
        // anything.
        if (file.exists()) {
            //如果已经存在
            if (file.getName().equals(UpdateStatus.APK_NAME)) {
                //删除已经存在的
                file.delete();
            }
        }
        //确定
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 starts the service only from the confirmation dialog's sure button. The
                // update dialog itself is dismissed at the end of this click either way.
                if (1 == type) {
                    MyShowDialog.chooseDialogLayout(context, R.layout.layout_choose_dialog,
                            R.id.layout_dynamicDialog_content, R.id.layout_dynamicDialog_sure,
                            R.id.layout_dynamicDialog_cancel, "当前非wifi网络,下载会消耗手机流量!",
                            new MyShowDialog.SureAndCancelInterface() {
                                @Override
                                public void returnSure(AlertDialog customDialog) {
                                    customDialog.dismiss();
                                    // The URL travels in the "downloadUrl" extra, which is the key
                                    // UpdateVersionService reads.
                                    Intent intent = new Intent(context, UpdateVersionService.class);
                                    intent.putExtra("downloadUrl", versionInfo.getDownloadUrl());
                                    context.startService(intent);
                                }

                                @Override
                                public void returnCancel(AlertDialog customDialog) {
                                    customDialog.dismiss();
                                }
                            });
                } else if (2 == type) {
                    Intent intent = new Intent(context, UpdateVersionService.class);
                    intent.putExtra("downloadUrl", versionInfo.getDownloadUrl());
                    context.startService(intent);
                }
                dialog.dismiss();
            }
        });
        //取消不更新
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With updateType 1, cancelling also calls ActivityCollector.finishAll. Any other
                // value only closes the dialog.
                dialog.dismiss();
                //强制更新
                if (1 == versionInfo.getUpdateType()) {
                    ActivityCollector.finishAll();
                }
            }
        });
    }

    /**
     * 如果下载APK安装包完成直接进入安装页面，把当前通知栏收起
     */
    public static void collapseStatusBar(Context context) {
        try {
            // The status bar service is fetched by its string name, and its collapse method is
            // called by reflection, chosen by API level. Any failure is printed and ignored, which
            // leaves the panel open.
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            //API 16 及以下调用 collapse，更高版本调用 collapsePanels
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
