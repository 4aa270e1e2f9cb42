package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zterp.activity.PeopleListActivity;
import com.example.zterp.activity.RemindSettingActivity;
import com.example.zterp.activity.ReportNextPersonActivity;
import com.example.zterp.activity.RemindTimeActivity;
import com.example.zterp.activity.WorkReportActivity;
import com.example.zterp.activity.WorkReportDetailActivity;
import com.example.zterp.activity.WorkReportExamineActivity;
import com.example.zterp.activity.WorkReportWriteActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J52 daily work reports, J54 reminder settings. A tall screen, so that every row is laid out. */
@Config(qualifiers = "h2000dp")
public class WorkReportRemindTest extends AppTest {
    /** Runs what the last clicks posted, e.g. ButterKnife's re-enabling of clicks, which is shared by all screens. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The shown view with exactly this text under the root, clicked through its clickable parent. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                while (!view.isClickable()) {
                    View parent = (View) view.getParent();
                    if (parent instanceof ListView) {
                        ListView list = (ListView) parent;
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                    view = parent;
                }
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a shown view under the root has this text (after a frame has passed). */
    static boolean shows(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private WorkReportWriteActivity writeScreen() {
        WorkReportActivity reports = open(FileCabinetNotepadTest.fromWorkTab("工作日报"), WorkReportActivity.class).get();
        reports.findViewById(R.id.workReport_write_linear).performClick();
        WorkReportWriteActivity write = open(shadowOf(reports).getNextStartedActivity(), WorkReportWriteActivity.class).get();
        TextView whose = write.findViewById(R.id.workReportWrite_whose_text);
        waitFor(() -> "李娜;赵磊".equals(whose.getText().toString()));
        return write;
    }

    @Test
    public void aReportWithTwoRecipientsAndAPictureReachesTheServer() throws Exception {
        signIn();
        WorkReportWriteActivity write = writeScreen();
        // the people picker opens with the usual recipients chosen; 赵磊 is swapped for 王芳
        write.findViewById(R.id.workReportWrite_whose_text).performClick();
        Intent pick = shadowOf(write).getNextStartedActivity();
        assertEquals("李娜;赵磊", pick.getStringExtra("managerSelect"));
        PeopleListActivity people = open(pick, PeopleListActivity.class).get();
        View index = people.findViewById(R.id.addressList_index_layout);
        waitFor(() -> shows(people, "王芳"));
        clickText(index, "赵磊");
        clickText(index, "王芳");
        people.findViewById(R.id.addressList_text_sure).performClick();
        shadowOf(write).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("李娜;王芳", ((TextView) write.findViewById(R.id.workReportWrite_whose_text)).getText().toString());

        File photo = folder.newFile("现场.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RecyclerView pictures = write.findViewById(R.id.workReportWrite_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildAt(0).findViewById(R.id.itemCircle_image_show).performClick();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));

        ((EditText) write.findViewById(R.id.workReportWrite_today_edit)).setText("约访10人，仁和精密面试4人");
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("现场.png", awaitRequest("uploadCommonPicture").get("file0").getAsString());
        JsonObject report = awaitRequest("getWorkReportRelease");
        assertEquals("10087;10088", report.get("toUser").getAsString());
        assertEquals("李娜;王芳", report.get("toUserName").getAsString());
        assertTrue(report.get("img").getAsString().startsWith("http://127.0.0.1:8089/files/"));
        assertEquals("约访10人，仁和精密面试4人", report.get("todaySummary").getAsString());
        assertEquals("5", report.get("interviewNum").getAsString());
        waitFor(write::isFinishing);
    }

    @Test
    public void aReportWithoutSummaryIsRefused() {
        signIn();
        WorkReportWriteActivity write = writeScreen();
        ((EditText) write.findViewById(R.id.workReportWrite_tomorrow_edit)).setText("跟进体检");
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("请填写今日总结", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.requests("getWorkReportRelease").isEmpty());
    }

    @Test
    public void aCommentShowsInTheReportDetail() {
        signIn();
        WorkReportActivity reports = open(FileCabinetNotepadTest.fromWorkTab("工作日报"), WorkReportActivity.class).get();
        waitFor(() -> shows(reports, "2026-03-11 星期三"));
        clickText(reports.getWindow().getDecorView(), "2026-03-11 星期三");
        WorkReportDetailActivity detail = open(shadowOf(reports).getNextStartedActivity(), WorkReportDetailActivity.class).get();
        waitFor(() -> shows(detail, "整理鸿达电子普工报名表，电话回访9人。"));
        // the server keeps the comment, so the reloaded report lists it
        server.answer("getWorkReportDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"diaryInfo\":{\"userId\":\"10086\",\"name\":\"张伟\","
                + "\"img_path\":\"\",\"workDate\":\"2026-03-11\",\"week\":\"星期三\",\"todaySummary\":\"整理鸿达电子普工报名表，电话回访9人。\","
                + "\"tomorrowPlan\":\"\",\"img\":\"\",\"interviewNum\":\"2\",\"ruzhiNum\":\"1\",\"yuefangNum\":\"9\",\"huamingceNum\":\"3\",\"newTalentNum\":\"1\"},"
                + "\"commentList\":[{\"name\":\"张伟\",\"img_path\":\"\",\"createTime\":\"2026-03-12 09:00\",\"content\":\"报名表已交人事\"}]}}");
        EditText comment = detail.findViewById(R.id.workReportDetail_comment_edit);
        comment.setText("报名表已交人事");
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject body = awaitRequest("getWorkReportComment");
        assertEquals("1602", body.get("diaryId").getAsString());
        assertEquals("报名表已交人事", body.get("content").getAsString());
        waitFor(() -> shows(detail, "2026-03-12 09:00"));
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void aSubordinateFoundByOneCharacterFiltersTheirReports() {
        signIn();
        WorkReportActivity reports = open(FileCabinetNotepadTest.fromWorkTab("工作日报"), WorkReportActivity.class).get();
        reports.findViewById(R.id.workReport_receive_linear).performClick();
        WorkReportExamineActivity examine = open(shadowOf(reports).getNextStartedActivity(), WorkReportExamineActivity.class).get();
        waitFor(() -> shows(examine, "刘洋"));
        examine.findViewById(R.id.WorkReportExamine_whose_linear).performClick();
        Intent pick = shadowOf(examine).getNextStartedActivity();
        ReportNextPersonActivity people = open(pick, ReportNextPersonActivity.class).get();
        waitFor(() -> shows(people, "王芳"));
        EditText search = people.findViewById(R.id.reportNextPerson_search_edit);
        search.setText("刘");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(shows(people, "刘洋"));
        assertFalse(shows(people, "王芳"));
        clickText(people.getWindow().getDecorView(), "刘洋");
        shadowOf(examine).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("刘洋", ((TextView) examine.findViewById(R.id.WorkReportExamine_whose_text)).getText().toString());
        waitFor(() -> server.requests("getWorkReportNext").size() == 2);
        assertEquals("10089", awaitRequest("getWorkReportNext").get("fromUserId").getAsString());
    }

    @Test
    public void aReminderHourChangedReachesTheServerAndShowsInTheList() {
        signIn();
        ActivityController<RemindSettingActivity> settings = open(FileCabinetNotepadTest.fromWorkTab("提醒设置"), RemindSettingActivity.class);
        waitFor(() -> shows(settings.get(), "提前1天 09:00"));
        clickText(settings.get().getWindow().getDecorView(), "面试提醒");
        ActivityController<RemindTimeActivity> time = open(shadowOf(settings.get()).getNextStartedActivity(), RemindTimeActivity.class);
        TextView hour = time.get().findViewById(R.id.remindTime_time_text);
        waitFor(() -> "09:00".equals(hour.getText().toString()));
        settings.pause();
        // the hour picker: 14:00
        time.get().findViewById(R.id.remindTime_time_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = firstWheel(picker.getWindow().getDecorView());
        assertEquals("09:00", wheel.getDisplayedValues()[wheel.getValue()]);
        wheel.setValue(14);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14:00", hour.getText().toString());
        clickText(time.get().getWindow().getDecorView(), "当天");
        server.answer("getRemindList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"warnId\":\"1\",\"warnName\":\"面试提醒\","
                + "\"warnType\":\"interview\",\"warnDate\":\"当天 14:00\"}]}}");
        time.get().findViewById(R.id.top_linearBackground_right_one).performClick();
        JsonObject saved = awaitRequest("getRemindSave");
        assertEquals("14", saved.get("warnTime").getAsString());
        assertEquals("0", saved.get("warnDay").getAsString());
        assertEquals("21", saved.get("settingId").getAsString());
        assertEquals("interview", saved.get("warnType").getAsString());
        waitFor(time.get()::isFinishing);
        settings.resume();
        waitFor(() -> shows(settings.get(), "当天 14:00"));
    }
}
