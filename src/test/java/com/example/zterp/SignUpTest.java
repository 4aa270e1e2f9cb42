/*
 * Covers sign-up form settings for a post, the sign-up manager, signing a candidate up, and an
 * adviser's sign-up records, under Robolectric against the test server. The private helpers
 * navigate through the work tab and return a screen only once its expected text has loaded. fill
 * and addPhoto complete the candidate form row by row in the order its list shows. Sub-screens
 * hand values back through returnResult, and each test then reads the JSON the final save sends.
 * Server answers are replaced before an action wherever a test needs a specific reply, such as
 * duplicate or confirmation codes.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import java.util.Arrays;

/** Sign-up form settings, sign-up management, signing a candidate up, my sign-up records. */
@Config(qualifiers = "w360dp-h2000dp")
public class SignUpTest extends AppTest {

    /** The work tab's 报名管理: the posts with sign-ups, loaded. */
    private ListView postsWithSignUps() throws Exception {
        signIn();
        Activity screen = fromWorkTab("报名管理");
        ListView rows = screen.findViewById(R.id.postApply_list_view);
        // Waiting for a known post row means the list has loaded before callers index its
        // children.
        waitFor(() -> texts(rows).contains("华晟半导体-叉车司机"));
        return rows;
    }

    /** The sign-up settings (报名设置) of the first post of 职位管理, once it shows the post. */
    private Activity signUpSettings() {
        signIn();
        Activity list = fromWorkTab("职位管理");
        ListView posts = list.findViewById(R.id.fragmentPostManage_list_view);
        waitFor(() -> texts(posts).contains("鸿达电子-普工(组装)"));
        // The 报名设置 action inside the first post row opens the form for that post; the wait below
        // checks the form shows the post's full description.
        tap(posts.getChildAt(0), "报名设置");
        Activity form = next(list);
        waitFor(() -> texts(form).contains("鸿达电子-普工(组装)（郑州航空港区，4500-6500元/月，两班倒）"));
        return form;
    }

    /**
     * Leaving the interview time unchanged returns 每天面试. Fixed-time mode refuses a save without a
     * date, and a single-choice item refuses an empty title and then an empty option. The saved
     * form sends the note, the time and the new item after the existing ones.
     */
    @Test
    public void aPostsSignUpFormIsConfiguredAndSaved() throws Exception {
        Activity form = signUpSettings();
        assertTrue(texts(form).contains("|面试时间|每天面试|"));

        tap(form, "每天面试");
        Activity times = next(form);
        tap(times, "确定");
        // Confirming without a change puts timeType 每天面试 into the result and finishes the time
        // screen.
        assertEquals("每天面试", shadowOf(times).getResultIntent().getStringExtra("timeType"));
        assertTrue(times.isFinishing());
        tap(form, "每天面试");
        times = next(form);
        tap(times, "每天面试");
        tap(root(dialog()), "固定时间面试");
        tap(times, "确定");
        assertEquals("请添加面试时间", ShadowToast.getTextOfLatestToast());
        tap(times, "+ 添加面试日期");
        pick(2026, 4, 1);
        // With one date added, fixed-time mode is accepted and its result is handed back to the
        // form.
        tap(times, "确定");
        returnResult(times, form);
        assertTrue(texts(form).contains("|面试时间|固定时间面试|"));

        tap(form, "设置");
        Activity items = next(form);
        assertTrue(texts(items), texts(items).contains("|姓名|手机号|身份证号|是否需要住宿|备注|"));
        tap(items, "+ 添加报名项");
        tap(root(dialog()), "单选问题");
        Activity item = next(items);
        tap(item, "+ 添加选项");
        tap(item, "+ 添加选项");
        tap(item, "确定");
        // The title is checked before the options, so two blank options still give the title toast
        // first.
        assertEquals("请输入报名项", ShadowToast.getTextOfLatestToast());
        type(item, R.id.addProject_title_edit, "是否有健康证");
        ListView options = item.findViewById(R.id.addProject_list_view);
        type(options.getChildAt(0), R.id.itemApplySetting_content_edit, "有");
        tap(item, "确定");
        // With the title filled, the one blank option left is refused.
        assertEquals("请填写添加选项内容", ShadowToast.getTextOfLatestToast());
        type(options.getChildAt(1), R.id.itemApplySetting_content_edit, "无");
        tap(item, "确定");
        returnResult(item, items);
        tap(items, "确定");
        returnResult(items, form);

        type(form, R.id.addPostApply_attention_edit, "带身份证原件");
        tap(form, "保存");
        JsonObject body = awaitRequest("getSaveSettingReport");
        assertEquals("301", body.get("postId").getAsString());
        assertEquals("带身份证原件", body.get("enrollContent").getAsString());
        // Fixed-time mode is sent as timeType "2" with the chosen days listed.
        assertEquals("{\"timeType\":\"2\",\"days\":[\"2026-04-01\"]}", body.get("time").toString());
        JsonArray settings = body.getAsJsonArray("settings");
        // Each entry is title/type/options, with options joined by a middle dot. The list starts
        // with the two default items that take settings, 是否需要住宿 and 备注, and the new question
        // follows them.
        String[] expected = {"是否需要住宿/3/是·否", "备注/2/", "是否有健康证/3/有·无"};
        for (int i = 0; i < expected.length; i++) {
            JsonObject setting = settings.get(i).getAsJsonObject();
            assertEquals(expected[i], setting.get("title").getAsString() + "/" + setting.get("type").getAsString()
                    + "/" + setting.get("options").getAsString());
        }
        waitFor(form::isFinishing);
    }

    /**
     * The manager list shows only this post's sign-ups. Acting without a selection, or failing
     * without a reason, is refused. Passing two selected rows sends their ids joined by a
     * semicolon in row order, and marking a row signed in sends its id and reloads before the 已签到
     * tab is shown.
     */
    @Test
    public void theManagerMovesSelectedRecordsAndMarksSignIns() throws Exception {
        ListView posts = postsWithSignUps();
        // The list's context is the 报名管理 screen itself, which next() needs as the starting
        // activity.
        Activity screen = (Activity) posts.getContext();
        tap(posts.getChildAt(0), "报名管理");
        Activity records = next(screen);
        ListView rows = records.findViewById(R.id.recordMinister_list_view);
        waitFor(() -> texts(rows).contains("郑晓梅"));
        assertFalse(texts(rows).contains("何丽"));

        tap(records, "操作");
        tap(records, "面试合格");
        assertEquals("请选择操作人员", ShadowToast.getTextOfLatestToast());
        tap(rows.getChildAt(0).findViewById(R.id.itemRecordMinister_select_image));
        tap(rows.getChildAt(1).findViewById(R.id.itemRecordMinister_select_image));
        // Selecting two rows updates the bottom bar's count to 选中(2人).
        assertTrue(texts(records).contains("选中(2人)"));
        tap(records, "面试不合格");
        tap(dialog().findViewById(R.id.dialogInterviewFail_sure_text));
        assertEquals("请填写面试不合格原因", ShadowToast.getTextOfLatestToast());
        // The failure dialog is dismissed without sending, so the next request awaited is the
        // pass.
        dialog().dismiss();
        tap(records, "面试合格");
        JsonObject body = awaitRequest("getMinisterManager");
        assertEquals("1", body.get("status").getAsString());
        assertEquals("901;905", body.get("enrollIds").getAsString());

        // The bottom action bar hides once the move has been applied.
        waitFor(() -> !records.findViewById(R.id.recordMinister_bottom_linear).isShown());
        requestAfter("getMinisterAndHistory", () -> tap(rows.getChildAt(0).findViewById(R.id.itemRecordMinister_state_image)));
        body = awaitRequest("getMinisterRecordState");
        assertEquals("901", body.get("enrollId").getAsString());
        assertEquals("1", body.get("signStatus").getAsString());
        // the reload that the change starts has landed before the tab is changed
        waitFor(() -> !((SwipeRefreshLayout) records.findViewById(R.id.recordMinister_swipe_refresh)).isRefreshing());

        tap(records, "已签到");
        waitFor(() -> texts(rows).contains("马超"));
        // Switching to the 已签到 tab reloads the list with signStatus 1.
        assertEquals("1", awaitRequest("getMinisterAndHistory").get("signStatus").getAsString());
    }

    /** 我要报名 on the third post (仁和精密-质检员, fixed interview days) of the 报名管理 list. */
    private Activity signUpForm() throws Exception {
        ListView posts = postsWithSignUps();
        // Tapping the row at position 1 opens the apply screen, which must list the fixed
        // interview dates before the report button is used.
        tap(posts.getChildAt(1));
        Activity apply = next((Activity) posts.getContext());
        waitFor(() -> texts(apply).contains("|可面试日期|2026-03-16|2026-03-18|2026-03-20|"));
        tap(apply, R.id.adviserApply_report_text);
        // The apply screen finishes itself when it opens the sign-up form, so the form is read
        // from its started activities.
        assertTrue(apply.isFinishing());
        return next(apply);
    }

    /**
     * Fills rows 0 to 2 with name, phone and ID number, then picks 有 in row 3 and two shifts in
     * row 4. Both shifts are kept, as the sent options 长白班·两班倒 show.
     */
    private static void fill(Activity form, String phone) {
        ListView rows = form.findViewById(R.id.postReport_list_view);
        type(rows.getChildAt(0), R.id.itemPostReport_oneLine_edit, "杨帆");
        type(rows.getChildAt(1), R.id.itemPostReport_oneLine_edit, phone);
        type(rows.getChildAt(2), R.id.itemPostReport_oneLine_edit, "410181199810126034");
        tap(rows.getChildAt(3), "有");
        tap(rows.getChildAt(4), "长白班");
        tap(rows.getChildAt(4), "两班倒");
    }

    private static void addPhoto(Activity form) throws Exception {
        // The photo row sits at position 5 of the form list, and the first cell of its grid opens
        // the picker.
        RecyclerView photos = ((ListView) form.findViewById(R.id.postReport_list_view)).getChildAt(5)
                .findViewById(R.id.itemPostReport_recycler_view);
        tap(photos.getChildAt(0).findViewById(R.id.itemCircle_image_show));
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pickFiles(form, photo);
        // Settling lets the picked photo's upload finish before the caller submits.
        settle();
    }

    /**
     * The form checks the interview time, then the phone format, then missing content. With a
     * photo added it sends the same body to the duplicate check and to the sign-up, the fields in
     * row order, and the uploaded photo's address sixth.
     */
    @Test
    public void aSignUpSendsTheFormsFields() throws Exception {
        Activity form = signUpForm();
        tap(form, "确定报名");
        assertEquals("面试时间未填写", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.postReport_time_text);
        pick("2026-03-18");
        fill(form, "1383811");
        tap(form, "确定报名");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(((ListView) form.findViewById(R.id.postReport_list_view)).getChildAt(1), R.id.itemPostReport_oneLine_edit,
                "13838112207");
        tap(form, "确定报名");
        assertEquals("有内容未填写", ShadowToast.getTextOfLatestToast());

        addPhoto(form);
        tap(form, "确定报名");

        JsonObject body = awaitRequest("setPostReport");
        // Both requests are awaited, and equal bodies show the check is sent with exactly what the
        // sign-up sends.
        assertEquals(body.toString(), awaitRequest("setPostReportCheck").toString());
        assertEquals("302", body.get("postId").getAsString());
        assertEquals("2026-03-18", body.get("interviewDate").getAsString());
        JsonArray settings = body.getAsJsonArray("settings");
        String[] expected = {"姓名=杨帆", "手机号=13838112207", "身份证号=410181199810126034", "是否有工厂经验=有",
                "可接受班次=长白班·两班倒"};
        for (int i = 0; i < expected.length; i++) {
            JsonObject item = settings.get(i).getAsJsonObject();
            assertEquals(expected[i], item.get("title").getAsString() + "=" + item.get("options").getAsString());
        }
        assertTrue(settings.get(5).getAsJsonObject().get("options").getAsString().startsWith("http://127.0.0.1:8089/files/"));
        waitFor(form::isFinishing);
    }

    /**
     * Check code 1 shows the adviser and time of the earlier sign-up. Code 2 asks for
     * confirmation, and nothing is submitted until it is given.
     */
    @Test
    public void aDuplicateIsShownAndAConfirmationIsAskedFirst() throws Exception {
        Activity form = signUpForm();
        tap(form, R.id.postReport_time_text);
        pick("2026-03-16");
        fill(form, "13838112207");
        addPhoto(form);

        server.answer("setPostReportCheck", "{\"code\":\"1\",\"msg\":\"该人才已被其他顾问报名\","
                + "\"data\":{\"belongUserName\":\"李娜\",\"enrollTime\":\"2026-03-11 10:00\"}}");
        tap(form, "确定报名");
        awaitRequest("setPostReportCheck");
        waitFor(() -> texts(root(dialog())).contains("|该人才已被其他顾问报名|报名顾问|李娜|报名时间|2026-03-11 10:00|"));
        tap(dialog().findViewById(R.id.dialogRepetitionReport_close_image));

        server.answer("setPostReportCheck", "{\"code\":\"2\",\"msg\":\"该人才近期报名过其他职位，是否继续报名？\"}");
        tap(form, "确定报名");
        waitFor(() -> server.requests("setPostReportCheck").size() == 2);
        waitFor(() -> texts(root(dialog())).contains("该人才近期报名过其他职位，是否继续报名？"));
        settle();
        // After settling, no sign-up has been sent while the confirmation dialog is open.
        assertTrue(server.requests("setPostReport").isEmpty());
        confirm();
        assertEquals("302", awaitRequest("setPostReport").get("postId").getAsString());
    }

    /**
     * Each status tab shows its own records without the pending one. Passing a pending row whose
     * talent is in the open pool asks to add it, and confirming sends the talent id. The row's
     * detail opens with the pending status and a confirm button.
     */
    @Test
    public void myRecordsShowEachStatusOnItsTabAndRowActionsReachTheServer() throws Exception {
        signIn();
        Activity records = fromWorkTab("报名记录");
        waitFor(() -> texts(currentPage(records)).contains("杨帆"));
        assertTrue(texts(currentPage(records)).contains("|周雨婷|待确认|"));
        assertFalse(texts(currentPage(records)).contains("何丽"));
        // Each entry holds a tab title, a name that must appear on that tab and an optional second
        // name; null skips the second check.
        String[][] tabs = {{"已报名", "何丽", "刘敏"}, {"面试通过", "孙浩然", null}, {"面试未通过", "吴建国", null},
                {"取消报名", "郑晓梅", null}, {"已完成", "马超", null}};
        for (String[] tab : tabs) {
            tap(records.findViewById(R.id.recordAdviser_tab_Layout), tab[0]);
            waitFor(() -> texts(currentPage(records)).contains("|" + tab[1] + "|"));
            if (tab[2] != null) {
                assertTrue(texts(currentPage(records)).contains("|" + tab[2] + "|"));
            }
            assertFalse(texts(currentPage(records)).contains("杨帆"));
        }

        tap(records.findViewById(R.id.recordAdviser_tab_Layout), "待确认");
        View page = currentPage(records);
        waitFor(() -> texts(page).contains("杨帆"));
        ListView rows = page.findViewById(R.id.recordAdviserFragment_list_view);
        // Code 2 with opFlag openSea makes the screen show the message as a toast and then ask for
        // confirmation before adding the talent.
        server.answer("getAdviserManager", "{\"code\":\"2\",\"msg\":\"该人才在公海中，是否添加到我的人才？\","
                + "\"enrollInfo\":{\"opFlag\":\"openSea\",\"talentId\":\"2002\",\"talentName\":\"周雨婷\"}}");
        tap(rows.getChildAt(0).findViewById(R.id.itemRecordAdviser_wait_image));
        JsonObject body = awaitRequest("getAdviserManager");
        assertEquals("0", body.get("status").getAsString());
        assertEquals("901", body.get("enrollId").getAsString());
        waitFor(() -> "该人才在公海中，是否添加到我的人才？".equals(ShadowToast.getTextOfLatestToast()));
        confirm();
        assertEquals("2002", awaitRequest("getResumeToPerson").get("talentIds").getAsString());

        tap(rows.getChildAt(1));
        Activity detail = next(records);
        waitFor(() -> texts(detail).contains("杨帆"));
        assertTrue(texts(detail), texts(detail).startsWith("|报名人员详情|待确认|报名职位|"));
        assertTrue(texts(detail).endsWith("|确认报名|"));
    }

    /**
     * The change action on a signed-up record opens the form filled from that record. Submitting
     * sends the stored values to the edit endpoint with the record's id, and runs no duplicate
     * check.
     */
    @Test
    public void changingASignUpStartsFromItsRecordAndSendsItBack() throws Exception {
        signIn();
        Activity records = fromWorkTab("报名记录");
        tap(records.findViewById(R.id.recordAdviser_tab_Layout), "已报名");
        waitFor(() -> texts(currentPage(records)).contains("何丽"));
        ListView rows = currentPage(records).findViewById(R.id.recordAdviserFragment_list_view);
        tap(rows.getChildAt(0).findViewById(R.id.itemRecordAdviser_change_image));
        Activity form = awaitNext(records);
        assertTrue(texts(form), texts(form).contains("|面试时间|2026-03-14|姓名|何丽|手机号|13838112206|"));
        tap(form, "确定报名");
        JsonObject body = awaitRequest("getEditSettingReport");
        assertEquals("902", body.get("enrollId").getAsString());
        assertEquals("2026-03-14", body.get("interviewDate").getAsString());
        assertEquals("有", body.getAsJsonArray("settings").get(3).getAsJsonObject().get("options").getAsString());
        assertTrue(server.requests("setPostReportCheck").isEmpty());
        waitFor(form::isFinishing);
    }

    /**
     * Three options are typed and the first is deleted. The result list keeps the other two with
     * their typed text, in order.
     */
    @Test
    public void deletingAnOptionKeepsTheOthersAsTyped() throws Exception {
        Activity form = signUpSettings();
        tap(form, "设置");
        Activity items = next(form);
        tap(items, "+ 添加报名项");
        tap(root(dialog()), "单选问题");
        Activity item = next(items);
        type(item, R.id.addProject_title_edit, "是否有健康证");
        ListView options = item.findViewById(R.id.addProject_list_view);
        tap(item, "+ 添加选项");
        tap(item, "+ 添加选项");
        tap(item, "+ 添加选项");
        type(options.getChildAt(0), R.id.itemApplySetting_content_edit, "有");
        type(options.getChildAt(1), R.id.itemApplySetting_content_edit, "无");
        type(options.getChildAt(2), R.id.itemApplySetting_content_edit, "办理中");
        tap(options.getChildAt(0).findViewById(R.id.itemApplySetting_delete_image));
        tap(item, "确定");
        assertEquals(Arrays.asList("无", "办理中"), shadowOf(item).getResultIntent().getSerializableExtra("typeList"));
    }
}
