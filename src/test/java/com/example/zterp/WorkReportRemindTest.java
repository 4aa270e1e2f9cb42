/*
 * Drives the daily work report screens and the reminder settings, all reached from the work tab
 * through fromWorkTab. writeScreen opens the report writer and waits until its default recipients
 * are filled. The other tests write, refuse, comment on or filter reports, or change a reminder's
 * time. Each check reads either screen text or the body of a request the screen sent, and some
 * tests swap a server answer mid-test so that the next reload shows the change.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Daily work reports, reminder settings. A tall screen, so that every row is laid out. */
@Config(qualifiers = "h2000dp")
public class WorkReportRemindTest extends AppTest {
    /**
     * Gives each test a fresh folder for the picture file. JUnit deletes the folder after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Waits for the two default recipients, joined by a semicolon, because the picker test checks
     * that exact text in the picker's extra.
     */
    private WorkReportWriteActivity writeScreen() {
        WorkReportActivity reports = fromWorkTab("工作日报");
        reports.findViewById(R.id.workReport_write_linear).performClick();
        WorkReportWriteActivity write = next(reports);
        waitFor(() -> "李娜;赵磊".equals(text(write, R.id.workReportWrite_whose_text)));
        return write;
    }

    @Test
    public void aReportWithTwoRecipientsAndAPictureReachesTheServer() throws Exception {
        signIn();
        WorkReportWriteActivity write = writeScreen();
        // the people picker opens with the usual recipients chosen; 赵磊 is swapped for 王芳
        write.findViewById(R.id.workReportWrite_whose_text).performClick();
        // The picker is started with the current selection in managerSelect, so it opens with
        // those names already chosen.
        Intent pick = shadowOf(write).getNextStartedActivity();
        assertEquals("李娜;赵磊", pick.getStringExtra("managerSelect"));
        PeopleListActivity people = open(pick);
        View index = people.findViewById(R.id.addressList_index_layout);
        waitText(root(people), "王芳");
        tap(index, "赵磊");
        tap(index, "王芳");
        people.findViewById(R.id.addressList_text_sure).performClick();
        // Robolectric does not return results between activities on its own, so the picker's
        // result code and intent are handed to the writer by hand.
        shadowOf(write).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("李娜;王芳", text(write, R.id.workReportWrite_whose_text));

        File photo = folder.newFile("现场.png");
        // Only the file name is checked later, so three bytes are enough for the content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RecyclerView pictures = write.findViewById(R.id.workReportWrite_recycler_view);
        // getChildAt(0) needs a laid-out item, so the recycler is given time to lay out its first
        // item before the click.
        idle();
        pictures.getChildAt(0).findViewById(R.id.itemCircle_image_show).performClick();
        pickFiles(write, photo);

        type(write, R.id.workReportWrite_today_edit, "约访10人，仁和精密面试4人");
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        // The picture is uploaded before the report is released, and the report's img then points
        // into the server's files path. Recipient ids follow the order of the names. interviewNum
        // is not typed in this test.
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
        // Only tomorrow's plan is typed and today's summary is left empty, which the writer
        // refuses with a toast.
        type(write, R.id.workReportWrite_tomorrow_edit, "跟进体检");
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("请填写今日总结", ShadowToast.getTextOfLatestToast());
        // Lets pending work finish, so the empty request list shows that nothing was sent, not
        // that it was still on its way.
        settle();
        assertTrue(server.requests("getWorkReportRelease").isEmpty());
    }

    @Test
    public void aCommentShowsInTheReportDetail() {
        signIn();
        WorkReportActivity reports = fromWorkTab("工作日报");
        waitText(root(reports), "2026-03-11 星期三");
        tap(reports, "2026-03-11 星期三");
        WorkReportDetailActivity detail = next(reports);
        waitText(root(detail), "整理鸿达电子普工报名表，电话回访9人。");
        // the server keeps the comment, so the reloaded report lists it
        server.answer("getWorkReportDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"diaryInfo\":{\"userId\":\"10086\",\"name\":\"张伟\","
                + "\"img_path\":\"\",\"workDate\":\"2026-03-11\",\"week\":\"星期三\",\"todaySummary\":\"整理鸿达电子普工报名表，电话回访9人。\","
                + "\"tomorrowPlan\":\"\",\"img\":\"\",\"interviewNum\":\"2\",\"ruzhiNum\":\"1\",\"yuefangNum\":\"9\",\"huamingceNum\":\"3\",\"newTalentNum\":\"1\"},"
                + "\"commentList\":[{\"name\":\"张伟\",\"img_path\":\"\",\"createTime\":\"2026-03-12 09:00\",\"content\":\"报名表已交人事\"}]}}");
        EditText comment = detail.findViewById(R.id.workReportDetail_comment_edit);
        enter(comment, "报名表已交人事");
        JsonObject body = awaitRequest("getWorkReportComment");
        // The diary id comes from the report row tapped in the list.
        assertEquals("1602", body.get("diaryId").getAsString());
        assertEquals("报名表已交人事", body.get("content").getAsString());
        waitText(root(detail), "2026-03-12 09:00");
        // After a successful post the comment field is cleared.
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void aSubordinateFoundByOneCharacterFiltersTheirReports() {
        signIn();
        WorkReportActivity reports = fromWorkTab("工作日报");
        reports.findViewById(R.id.workReport_receive_linear).performClick();
        WorkReportExamineActivity examine = next(reports);
        waitText(root(examine), "刘洋");
        examine.findViewById(R.id.WorkReportExamine_whose_linear).performClick();
        Intent pick = shadowOf(examine).getNextStartedActivity();
        ReportNextPersonActivity people = open(pick);
        waitText(root(people), "王芳");
        // A single entered character is enough to filter the people list, hiding everyone whose
        // name lacks it.
        enter(people.findViewById(R.id.reportNextPerson_search_edit), "刘");
        assertTrue(shows(root(people), "刘洋"));
        assertFalse(shows(root(people), "王芳"));
        tap(people, "刘洋");
        shadowOf(examine).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("刘洋", text(examine, R.id.WorkReportExamine_whose_text));
        // Two loads are expected: the first when the examine screen opens and the second after a
        // person is picked. The check then reads the picked person's id.
        waitFor(() -> server.requests("getWorkReportNext").size() == 2);
        assertEquals("10089", awaitRequest("getWorkReportNext").get("fromUserId").getAsString());
    }

    @Test
    public void subordinatesReportsLoadTheNextPageBelowTheFirst() throws Exception {
        signIn();
        // A long first page makes the list request a second page, which the helper checks is
        // appended below the first.
        server.answer("getWorkReportNext", longList("getWorkReportNext", "diaryList"));
        WorkReportActivity reports = fromWorkTab("工作日报");
        reports.findViewById(R.id.workReport_receive_linear).performClick();
        WorkReportExamineActivity examine = next(reports);
        loadsTheSecondPage(examine.findViewById(R.id.WorkReportExamine_list_view), "getWorkReportNext");
    }

    @Test
    public void aReminderHourChangedReachesTheServerAndShowsInTheList() {
        signIn();
        RemindSettingActivity settings = fromWorkTab("提醒设置");
        waitText(root(settings), "提前1天 09:00");
        tap(settings, "面试提醒");
        RemindTimeActivity time = next(settings);
        TextView hour = time.findViewById(R.id.remindTime_time_text);
        waitFor(() -> "09:00".equals(hour.getText().toString()));
        // The settings screen is paused while the time screen is in front. resume at the end is
        // what shows the reloaded list.
        controller(settings).pause();
        // the hour picker: 14:00
        tap(time, R.id.remindTime_time_linear);
        // The first wheel starts at the saved hour, and pick(14) moves it to 14:00.
        NumberPicker wheel = wheels().get(0);
        assertEquals("09:00", wheel.getDisplayedValues()[wheel.getValue()]);
        pick(14);
        assertEquals("14:00", hour.getText().toString());
        tap(time, "当天");
        // The list answer is replaced before saving, so the resumed settings show the new time.
        server.answer("getRemindList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"warnId\":\"1\",\"warnName\":\"面试提醒\","
                + "\"warnType\":\"interview\",\"warnDate\":\"当天 14:00\"}]}}");
        time.findViewById(R.id.top_linearBackground_right_one).performClick();
        JsonObject saved = awaitRequest("getRemindSave");
        // The hour is sent without minutes, and choosing the same day sends warnDay 0.
        assertEquals("14", saved.get("warnTime").getAsString());
        assertEquals("0", saved.get("warnDay").getAsString());
        assertEquals("21", saved.get("settingId").getAsString());
        assertEquals("interview", saved.get("warnType").getAsString());
        waitFor(time::isFinishing);
        controller(settings).resume();
        waitText(root(settings), "当天 14:00");
    }
}
