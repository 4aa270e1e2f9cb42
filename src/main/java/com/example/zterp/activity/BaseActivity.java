/*
 * Shared base for the app's screens. On creation it either restarts from WelcomeActivity when the
 * app status is STATUS_RECYCLE, or registers the screen with ActivityCollector and JMessageClient;
 * onDestroy undoes both. Subclasses call the permission, picture, camera and audio helpers with a
 * callback. Each helper stores that callback in a field, and the matching result method
 * (onRequestPermissionsResult or onActivityResult) later reads it back by request code. While
 * resumed, the screen listens for the remind-dialog broadcast and shows the head of
 * MyApplication.remindDialogList. Dismissing that dialog calls the server, removes the head and
 * rebroadcasts, so reminders appear one at a time.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.ActivityCollector;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.manager.AppStatus;
import com.example.zterp.manager.AppStatusManager;
import com.example.zterp.model.RemindDialogModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有Activity基础类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Callbacks kept between a request and its result. Each helper overwrites the stored one, so
     * only the most recent caller of a given helper is notified.
     */
    private SendPermissionInterface permissionInterface;
    private OnSelectPicInterface selectPicInterface;
    private OnTakePhoneInterface takePhoneInterface;

    /**
     * Reused for every permission result. It is cleared before being filled, so the list handed to
     * onDenied changes on the next result.
     */
    private List<String> mPermissionList = new ArrayList<>();//未被允许的权限list

    //提醒弹窗广播接收者
    private RemindDialogReceiver dialogReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recycled app status sends the user to WelcomeActivity and returns early, so none of
        // the registration below runs for this instance.
        if (AppStatusManager.getInstance().getAppStatus() == AppStatus.STATUS_RECYCLE) {// 判断app是否被回收
            Intent intent = new Intent(this, WelcomeActivity.class);// 重新打开app
            startActivity(intent);
            this.finish();
            return;
        }

        // Only screens that passed the recycle check are added here; onDestroy removes them again.
        ActivityCollector.addActivity(this);
        //设置透明状态栏，6.0以上使用黑色状态栏字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays content out behind the status bar and makes the bar transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set. On 6.0 and above, LAYOUT_STABLE
            // from the Lollipop branch is therefore dropped and the light status bar flag (dark
            // icons) is set instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Makes this activity a JMessageClient event receiver, which is how the onEvent methods
        // below get called.
        JMessageClient.registerEventReceiver(this);

        LogUtil.getInstance().e("当前打开的Activity页面=" + getClass().getSimpleName());
    }

    /**
     * 申请多个权限动态权限
     */
    public void ApplyMorePermission(List<String> permissions,
                                        SendPermissionInterface sendInterface) {
        // Stored before the check so the result handler for request 1001 can report to it.
        permissionInterface = sendInterface;
        List<String> notPer = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            if (ContextCompat.checkSelfPermission(this, permissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                notPer.add(permissions.get(i));
            }
        }
        // When nothing is missing, onGranted runs synchronously and no system dialog appears.
        // Otherwise only the ungranted permissions are requested, under code 1001, which
        // onRequestPermissionsResult matches.
        if (notPer.isEmpty()) {
            permissionInterface.onGranted();
        } else {
            ActivityCompat.requestPermissions(BaseActivity.this, notPer.toArray
                    (new String[notPer.size()]), 1001);
        }

    }

    //接收权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                               @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant state is read again from the system rather than from grantResults. Denial is
        // reported with the missing permissions; otherwise onGranted is called.
        if (requestCode == 1001) {
            // Results with another request code, or with no stored callback, go only to the
            // superclass.
            if (permissionInterface != null) {
                mPermissionList.clear();
                for (int i = 0; i < permissions.length; i++) {
                    //如果用户申请的权限未被允许，那么将这个权限存放到集合mPermissionList
                    if (ActivityCompat.checkSelfPermission(BaseActivity.this, permissions[i])
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.e("TAG", "onRequestPermissionsResult: 申请到这个权限了" + permissions[i] + "   " +
                                "int型=" + ActivityCompat.checkSelfPermission(BaseActivity.this,
                                permissions[i]) + "-----" + PackageManager.PERMISSION_GRANTED);
                    } else {
                        mPermissionList.add(permissions[i]);
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this,
                            permissions[i]);
                }
                //如果存在未被允许的权限
                if (mPermissionList.size() > 0) {
                    permissionInterface.onDenied(mPermissionList);
                    // After denial is reported, a dialog offers a shortcut to this app's page in
                    // system settings.
                    showHitDialog();
                } else {
                    permissionInterface.onGranted();
                }
            }
        }
    }

    private void showHitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("您还有权限未开启")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button builds an intent to this app's details page in
                        // system settings, with the package name carried in a package: URI.
                        Intent intent = new Intent();
                        // NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android" +
                                    ".settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName",
                                    getPackageName());
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }


    //权限申请回调
    public interface SendPermissionInterface {
        void onGranted();//获取权限成功

        /**
         * Receives the shared mPermissionList, which holds the permissions still not granted after
         * the request.
         */
        void onDenied(List<String> requestList);//拒绝获取权限
    }


    //选择多张图片
    public void selectPic(int num, OnSelectPicInterface sendPic) {
        // At most num images can be picked, with compressed output. The result returns in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        selectPicInterface = sendPic;
        PictureSelector.create(BaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //选择头像-单选图片
    public void selectHeaderPic(OnSelectPicInterface sendPic) {
        // Picks a single square image with a circular crop overlay. The result returns under
        // request code 2001 to the same selectPicInterface field that selectPic uses.
        selectPicInterface = sendPic;
        PictureSelector.create(BaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .compress(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 剪裁比例
                .circleDimmedLayer(true)// 是否圆形裁剪
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .forResult(2001);
    }

    //拍摄照片
    public void takePhone(OnTakePhoneInterface getPhone) {
        // The camera result arrives under PictureConfig.REQUEST_CAMERA and is passed to
        // takePhoneInterface.
        takePhoneInterface = getPhone;
        PictureSelector.create(BaseActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    //选择音频
    public void takeAudio(OnTakePhoneInterface getPhone) {
        // Shares takePhoneInterface with takePhone; the audio result comes back under
        // PictureConfig.TYPE_AUDIO.
        takePhoneInterface = getPhone;
        PictureSelector.create(BaseActivity.this)
                .openGallery(PictureMimeType.ofAudio())
                .forResult(PictureConfig.TYPE_AUDIO);
    }

    //压缩图片
    public Bitmap decodeBitmapFromFile(String pathName, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image size into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;

        // The sample size is the smaller of the rounded width and height ratios. For example, a
        // 4000x3000 file with 1000x1000 requested gives ratios 4 and 3, so inSampleSize is 3. An
        // image already within both limits keeps 1.
        if (width > reqWidth || height > reqHeight) {
            int widthRadio = Math.round(width * 1.0f / reqWidth);
            int heightRadio = Math.round(height * 1.0f / reqHeight);
            inSampleSize = Math.min(widthRadio, heightRadio);
        }
        options.inSampleSize = inSampleSize;
        // The second decode loads the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, options);
    }

    //打开拨号界面
    public void startPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }


    //极光-在线收到消息
    public void onEvent(MessageEvent event) {
        // An online message only triggers a com.zt.chat broadcast with no extras; the event itself
        // is not forwarded.
        Intent intent = new Intent();
        intent.setAction("com.zt.chat");
        sendBroadcast(intent);
        LogUtil.getInstance().e("在线--消息--发送广播=");
    }

    //极光-离线收到消息
    public void onEvent(OfflineMessageEvent event) {
        // Offline messages are announced exactly like online ones.
        Intent intent = new Intent();
        intent.setAction("com.zt.chat");
        sendBroadcast(intent);
        LogUtil.getInstance().e("离线--消息--发送广播=");
    }

    //极光通知被打开
    public void onEvent(NotificationClickEvent event) {
        // The notification's target info is cast to UserInfo. Its user name and the message's app
        // key then open ChatActivity.
        Message msg = event.getMessage();
        UserInfo userInfo = (UserInfo) msg.getTargetInfo();
        String targetId = userInfo.getUserName();
        String targetAppKey = msg.getTargetAppKey();
        ChatActivity.actionStart(BaseActivity.this, targetId, targetAppKey);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or camera never calls the stored
        // callbacks.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList;
            // Request codes match the helpers above. CHOOSE_REQUEST and 2001 go to
            // selectPicInterface, while REQUEST_CAMERA and TYPE_AUDIO go to takePhoneInterface.
            // Any other code is ignored here.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    selectPicInterface.selectPic(selectList);
                    break;
                case 2001:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    selectPicInterface.selectPic(selectList);
                    break;
                case PictureConfig.REQUEST_CAMERA://拍摄图片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    takePhoneInterface.takePhone(selectList);
                    break;
                case PictureConfig.TYPE_AUDIO://选择音频
                    selectList = PictureSelector.obtainMultipleResult(data);
                    takePhoneInterface.takePhone(selectList);
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        //注册提醒弹窗广播
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered on resume and unregistered on pause, so only the screen in
        // front reacts to reminder broadcasts and shows their dialog.
        intentFilter.addAction("com.zt.remind.dialog");
        dialogReceiver = new RemindDialogReceiver();
        registerReceiver(dialogReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (dialogReceiver != null) {
            unregisterReceiver(dialogReceiver);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the collector and event-receiver registration made in onCreate.
        ActivityCollector.removeActivity(this);
        JMessageClient.unRegisterEventReceiver(this);
    }

    //获取启动器选中图片后回调
    public interface OnSelectPicInterface {
        /**
         * Receives the images from selectPic or the cropped image from selectHeaderPic.
         */
        void selectPic(List<LocalMedia> list);
    }

    //获取启动器拍摄照片后回调
    public interface OnTakePhoneInterface {
        /**
         * Receives the captured photo from takePhone or the chosen audio from takeAudio.
         */
        void takePhone(List<LocalMedia> list);
    }


    //提醒更新数据接口
    private void getRemindDismiss(String warnType) {
        // Posts the reminder type to the dismiss endpoint. Everything that advances the queue
        // happens in getSuccess, and getError is empty, so a failed request leaves the reminder at
        // the head of the list.
        Map<String, Object> map = new HashMap<>();
        map.put("warnType", warnType);
        MyxUtilsHttp.getInstance().normalPostHttpNo(HttpUrl.getInstance()
                .getRemindDismiss(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                // After the response is handed to disposeJson, index 0 is removed on the basis
                // that it is the reminder just shown.
                CommonUtils.newInstance().disposeJson(result);

                //移除第一个
                MyApplication.remindDialogList.remove(0);
                //根据提醒类型跳转对应的模块
                switch (warnType) {
                    // interview, yeJi and workStatus open the personal screen, while daiBan and
                    // apply open WaitThingActivity with wait or record. Any other type navigates
                    // nowhere, but the queue still advances.
                    case "interview":
                    case "yeJi":
                    case "workStatus":
                        MyPersonActivity.actionStart(BaseActivity.this, "", "", "");
                        break;
                    case "daiBan":
                        WaitThingActivity.actionStart(BaseActivity.this, "wait");
                        break;
                    case "apply":
                        WaitThingActivity.actionStart(BaseActivity.this, "record");
                        break;
                }

                //然后发广播去更新下一个
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 600 ms the remind broadcast is sent again through the application
                        // context. Whichever screen is resumed then shows the next reminder, or
                        // nothing if the list is empty.
                        Intent intent = new Intent();
                        intent.setAction("com.zt.remind.dialog");
                        MyApplication.getContext().sendBroadcast(intent);
                    }
                }, 600);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    //提醒弹窗广播接收者
    public class RemindDialogReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the head of the list is shown per broadcast; the list shrinks in
            // getRemindDismiss after the server confirms.
            if (MyApplication.remindDialogList.size() > 0) {
                RemindDialogModel.DataBean.MsgboxListBean bean = MyApplication.remindDialogList.get(0);
                // yeJi uses the first layout. Every other type uses the second, which is wired the
                // same way apart from its view IDs.
                if ("yeJi".equals(bean.getWarnType())) {//第一种类型弹窗(绩效预警)
                    MyShowDialog.getCustomDialog(BaseActivity.this, R.layout.dialog_remind_one_layout, new MyShowDialog.BottomDialogInterface() {
                        @Override
                        public void getLayout(View v, Dialog dialog) {
                            TextView content = (TextView) v.findViewById(R.id.dialogRemindOne_content_text);
                            content.setText(bean.getMsgContent());
                            TextView note = (TextView) v.findViewById(R.id.dialogRemindOne_note_text);
                            note.setText(bean.getWarnNote());

                            //联系按钮
                            TextView contact = (TextView) v.findViewById(R.id.dialogRemindOne_contact_text);
                            contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Both the contact and close buttons dismiss the dialog and
                                    // advance the queue, so closing counts as handling the
                                    // reminder.
                                    dialog.dismiss();
                                    getRemindDismiss(bean.getWarnType());
                                }
                            });

                            //关闭
                            ImageView close = (ImageView) v.findViewById(R.id.dialogRemindOne_close_image);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    getRemindDismiss(bean.getWarnType());
                                }
                            });
                        }
                    });
                } else {//第二种类型弹窗，面试提醒、工作状态、待办提醒
                    MyShowDialog.getCustomDialog(BaseActivity.this, R.layout.dialog_remind_two_layout, new MyShowDialog.BottomDialogInterface() {
                        @Override
                        public void getLayout(View v, Dialog dialog) {
                            TextView content = (TextView) v.findViewById(R.id.dialogRemindTwo_content_text);
                            content.setText(bean.getMsgContent());
                            TextView note = (TextView) v.findViewById(R.id.dialogRemindTwo_note_text);
                            note.setText(bean.getWarnNote());

                            //联系按钮
                            TextView contact = (TextView) v.findViewById(R.id.dialogRemindTwo_contact_text);
                            contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same flow as the first layout: dismiss, then report the type
                                    // so the queue moves on.
                                    dialog.dismiss();
                                    getRemindDismiss(bean.getWarnType());
                                }
                            });

                            //关闭
                            ImageView close = (ImageView) v.findViewById(R.id.dialogRemindTwo_close_image);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    getRemindDismiss(bean.getWarnType());
                                }
                            });
                        }
                    });
                }
            }
        }
    }

}
