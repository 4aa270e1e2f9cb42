/*
 * Robolectric tests of the main screen's start-up duties and the services around it: loading
 * lookup data into `MyApplication`'s static fields, IM sign-in, the camera permission answer, tab
 * badges, reminder dialogs, the update prompt and download service, and push notifications that
 * open screens. Those static fields keep their values between tests, so each test resets the ones
 * it reads before starting, and `restoreCamera` sets `isCamera` back afterwards. `startMain`
 * stores the IM credentials and builds a fully set-up `MainActivity`. Most tests answer
 * `getRemindDialog` with `NO_REMINDERS` so that no reminder dialog gets in the way of the dialog
 * under test.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.MyPersonActivity;
import com.example.zterp.activity.WaitDetailSalaryActivity;
import com.example.zterp.activity.WaitThingActivity;
import com.example.zterp.activity.WorkReportDetailActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.versions.UpdateVersionService;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's duties (lookup data, IM sign-in, camera, badges), app update, reminders, push. */
public class MainDutiesTest extends AppTest {

    @After
    public void restoreCamera() {
        // `isCamera` is static and the camera test sets it false, so it is put back to true after
        // every test.
        MyApplication.isCamera = true;
    }

    /** Signed in as LoginActivity leaves it, with the IM account of the stand-in's getLogin reply. */
    private static MainActivity startMain() {
        // The same keys sign-in writes; the start-up IM sign-in that the tests wait for relies on
        // them.
        SPUtils.putString("JMessageId", "zt_10086");
        SPUtils.putString("JMessagePassword", "zt123456");
        // `setup` runs create, start, postCreate, resume and visible, so the start-up requests go
        // out at once.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLoadsLookupDataSignsInToImAndRecordsTheCameraAnswer() {
        signIn();
        // The IM client and the lookup fields are emptied first, so the wait below sees them
        // filled by this start rather than by an earlier test.
        JMessageClient.clearAll();
        MyApplication.dictionary = new DictionaryModel.DataBean();
        MyApplication.postFiltrateData = new ArrayList<>();
        server.answer("getRemindDialog", NO_REMINDERS);
        MainActivity main = startMain();
        // Waits for all three results: the education dictionary, two filter groups and a signed-in
        // IM user.
        waitFor(() -> MyApplication.dictionary.getEducation() != null && MyApplication.postFiltrateData.size() == 2
                && JMessageClient.getMyInfo() != null);
        // In the dictionary reply, the education entry at index 4 is 大专.
        assertEquals("大专", MyApplication.dictionary.getEducation().get(4).getDictName());
        assertEquals("外资企业", MyApplication.companyType.get(1));
        assertEquals("两班倒", MyApplication.workClass.get(1));
        assertEquals("性别", MyApplication.postFiltrateData.get(1).getHeadName());
        assertEquals("zt_10086", JMessageClient.getMyInfo().getUserName());
        // the first tab is made once, so it asks for its to-do count once
        settle();
        assertEquals(1, server.requests("getWaitCount").size());

        List<String> asked = new ArrayList<>();
        // The permissions of the last request are copied into a list so `contains` can check them.
        for (String permission : shadowOf(main).getLastRequestedPermission().requestedPermissions) {
            asked.add(permission);
        }
        assertTrue(asked.contains(Manifest.permission.CAMERA));
        // Feeds a denial back with request code 1001; the app records it by setting `isCamera` to
        // false.
        main.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(MyApplication.isCamera);
    }

    @Test
    public void badgesShowTheToDoCountAndUnreadChats() {
        signIn();
        JMessageClient.clearAll();
        // `noticeUnCount` is static, so it is zeroed to make unread counts start from nothing.
        MyApplication.noticeUnCount = 0;
        server.answer("getRemindDialog", NO_REMINDERS);
        MainActivity main = startMain();
        TextView work = main.findViewById(R.id.main_workCount_text);
        TextView message = main.findViewById(R.id.main_messageCount_text);
        waitFor(() -> work.getVisibility() == View.VISIBLE && JMessageClient.getMyInfo() != null);
        assertEquals("5", work.getText().toString());
        // No chat is unread at first; one received text message makes the message badge show 1.
        assertEquals(View.GONE, message.getVisibility());
        JMessageClient.receiveMessage("zt_10010", "", new TextContent("明天面试的人到了吗？"));
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("1", message.getText().toString());
    }

    @Test
    public void remindersPopUpOneAfterAnotherAndClosingOneReachesTheServer() {
        signIn();
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = dialog();
        assertEquals("您有3位人才明天（03-16）面试仁和精密-质检员，请提前通知。", text(root(first), R.id.dialogRemindTwo_content_text));
        // Closing the first reminder dismisses it on the server by its type and leaves two
        // reminders in the static list; it also starts the person list screen.
        first.findViewById(R.id.dialogRemindTwo_close_image).performClick();
        assertFalse(first.isShowing());
        assertEquals("interview", awaitRequest("getRemindDismiss").get("warnType").getAsString());
        waitFor(() -> MyApplication.remindDialogList.size() == 2);
        assertEquals(MyPersonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // `idleFor(600)` lets the next reminder appear, which is a different dialog with its own
        // layout.
        idleFor(600);
        Dialog second = dialog();
        assertNotSame(first, second);
        assertEquals("本月入职24人，距目标30人还差6人，请加油！", text(root(second), R.id.dialogRemindOne_content_text));
    }

    /**
     * An update reply whose `%d` fills `is_force`: with 1, cancelling closes the app, and with 0
     * the update can simply be accepted.
     */
    private static final String NEWER = "{\"code\":\"0\",\"msg\":\"查询成功\",\"data\":{\"version\":\"2\",\"is_force\":%d,"
            + "\"update_url\":\"http://127.0.0.1:8089/files/notes.txt\",\"content\":\"修复报名记录不刷新的问题\"}}";

    @Test
    public void onlyANewerVersionPromptsAndCancellingAForcedOneClosesTheApp() {
        signIn();
        server.answer("getRemindDialog", NO_REMINDERS);
        startMain();
        // With the default update reply, no prompt appears.
        awaitRequest("getUpdateInfo");
        settle();
        assertNull(ShadowDialog.getLatestDialog());

        server.answer("getUpdateInfo", String.format(NEWER, 1));
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = dialog();
        assertEquals("版本说明：修复报名记录不刷新的问题", text(root(prompt), R.id.tv_update_content));
        prompt.findViewById(R.id.btn_update_id_cancel).performClick();
        // Cancelling a forced update finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void acceptingAnUpdateOnMobileDataAsksAgainThenDownloads() {
        signIn();
        server.answer("getRemindDialog", NO_REMINDERS);
        server.answer("getUpdateInfo", String.format(NEWER, 0));
        MainActivity main = startMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = dialog();
        prompt.findViewById(R.id.btn_update_id_ok).performClick();
        // Off Wi-Fi, accepting asks again; `confirm` returns that message, and accepting it starts
        // the download service with the update's URL.
        assertEquals("当前非wifi网络,下载会消耗手机流量!", confirm());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals("http://127.0.0.1:8089/files/notes.txt", service.getStringExtra("downloadUrl"));
    }

    @Test
    public void anUpdateThatFailsStopsAndLeavesItsFailureShown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // a file that isn't this app's package, and one that the server doesn't have
        for (String file : new String[] {"notes.txt", "ztErp.apk"}) {
            // Each service is built and started with its URL, and the test waits until the service
            // stops itself after the failure.
            ServiceController<UpdateVersionService> update = Robolectric.buildService(UpdateVersionService.class,
                    new Intent().putExtra("downloadUrl", "http://127.0.0.1:8089/files/" + file)).create().startCommand(0, 1);
            waitFor(() -> shadowOf(update.get()).isStoppedBySelf());
            update.destroy();
            // The notification with id 0 is the update's; its custom view is inflated to read the
            // message.
            Notification shown = shadowOf(nm).getNotification(0);
            assertEquals(file, "更新失败！", ((TextView) shown.contentView.apply(update.get(), null).findViewById(R.id.msg)).getText().toString());
        }
        // the system restarts a killed sticky service without an intent
        UpdateVersionService restarted = Robolectric.buildService(UpdateVersionService.class).create().get();
        // Called directly with a null intent; `START_NOT_STICKY` tells the system not to recreate
        // the service after it is killed.
        assertEquals(Service.START_NOT_STICKY, restarted.onStartCommand(null, 0, 1));
    }

    /**
     * Builds the extras that push hands over on open, where `AndroidExtensionField` holds the
     * fields as a JSON string rather than a nested object; it returns the activity this opens, or
     * null when nothing opens.
     */
    private static Intent openNotification(String informType, String key, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("informType", informType);
        // A null `key` leaves only `informType`, for types that need no id.
        if (key != null) {
            field.addProperty(key, value);
        }
        JsonObject extras = new JsonObject();
        extras.addProperty("AndroidExtensionField", field.toString());
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), extras.toString());
        return nextAppActivity();
    }

    @Test
    public void anOpenedNotificationReachesTheScreenItsTypeNames() {
        signIn();
        // Type 1 opens the notices as 公告, type 5 the to-do list as record, and type 8 a work
        // report by `diaryId`.
        Intent notice = openNotification("1", null, null);
        assertEquals(MoreNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("公告", notice.getStringExtra("type"));
        Intent reject = openNotification("5", null, null);
        assertEquals(WaitThingActivity.class.getName(), reject.getComponent().getClassName());
        assertEquals("record", reject.getStringExtra("type"));
        Intent report = openNotification("8", "diaryId", "5203");
        assertEquals(WorkReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("5203", report.getStringExtra("diaryId"));
        // a type that needs an id opens nothing without it
        assertNull(openNotification("13", null, null));

        // Type 13 with `forwardId` opens the salary detail, which loads by that id sent as
        // `relationId`.
        Intent salary = openNotification("13", "forwardId", "9102");
        WaitDetailSalaryActivity detail = open(salary);
        assertEquals("9102", awaitRequest("getWaitDetailSalary").get("relationId").getAsString());
        TextView name = detail.findViewById(R.id.waitDetailSalary_name_text);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("马超", name.getText().toString());
        // Opened from a notification, the detail keeps its button row hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.waitDetailSalary_button_linear).getVisibility());
    }
}
