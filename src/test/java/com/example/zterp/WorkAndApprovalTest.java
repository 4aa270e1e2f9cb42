/*
 * Drives the main screen's work tab and the to-do and record screens it opens under Robolectric,
 * then checks what they show and the request bodies they send. workTab signs in, builds a
 * MainActivity, keeps it in main and returns the work fragment's view once its marquee is filled.
 * groups reads the tab's expandable list, openThings opens one of the two list shortcuts, and
 * openRow opens one row's detail screen. Each test builds its own screens, and a second openThings
 * call builds a new MainActivity, which replaces main.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.NotepadListActivity;
import com.example.zterp.activity.WaitDetailActivity;
import com.example.zterp.activity.WaitDetailSalaryActivity;
import com.example.zterp.activity.WaitThingActivity;
import com.example.zterp.activity.WebViewShowActivity;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.model.WorkModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Work tab, to-dos and approvals. */
public class WorkAndApprovalTest extends AppTest {

    /**
     * Set by every workTab call and read through shadowOf to pop the intents that clicks on the
     * work tab start, so it always refers to the newest main screen.
     */
    private MainActivity main;

    private View workTab() {
        signIn();
        // Registered before the activity is built, so the answer is already in place whenever the
        // new screen asks for reminders.
        server.answer("getRemindDialog", NO_REMINDERS);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment work = main.getSupportFragmentManager().findFragmentByTag("WorkFragment");
        // The second test clicks marquee child 1, so the view is returned only after the fragment
        // has a view and its marquee holds exactly two children.
        waitFor(() -> work.getView() != null && ((ViewGroup) work.getView().findViewById(R.id.work_marquee_view)).getChildCount() == 2);
        return work.getView();
    }

    /** Group title -> its function names, as the work tab's list holds them. */
    private static List<String> groups(View tab, List<String> functionsOf, String title) {
        // Returns every group title in adapter order. As a side effect it appends to functionsOf
        // the function names of the group whose title matches. With no match functionsOf is left
        // as it was, and only the first child list of that group is read.
        ExpandableListAdapter adapter = ((ExpandableListView) tab.findViewById(R.id.work_expandable_list)).getExpandableListAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            WorkModel group = (WorkModel) adapter.getGroup(i);
            titles.add(group.getTitle());
            if (group.getTitle().equals(title)) {
                for (WorkModel.FunctionModel function : group.getChildList().get(0)) {
                    functionsOf.add(function.getName());
                }
            }
        }
        return titles;
    }

    @Test
    public void workTabShowsOnlyTheGroupsThePermissionsAllow() {
        View tab = workTab();
        List<String> office = new ArrayList<>();
        List<String> titles = groups(tab, office, "协同办公");
        // With the signed-in user's full permissions the tab lists seven groups.
        assertEquals(7, titles.size());
        assertTrue(titles.contains("呼叫中心简历管理"));
        assertTrue(office.contains("团队数据"));

        // Overwrites the stored permission string with a single permission and builds a second
        // MainActivity, which reads the list straight after setup. The limited tab drops one group
        // and the team data function but keeps the turnover ranking.
        SPUtils.putString("permString", "missingRankingDetail");
        View limited = Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("WorkFragment").getView();
        office.clear();
        titles = groups(limited, office, "协同办公");
        assertEquals(6, titles.size());
        assertFalse(titles.contains("呼叫中心简历管理"));
        assertFalse(office.contains("团队数据"));
        assertTrue(office.contains("离职率排行"));
    }

    @Test
    public void workTabOpensItsFunctionsShortcutsAndNotices() {
        View tab = workTab();
        waitFor(() -> text(tab, R.id.work_messageCount_text).length() > 0);
        assertEquals("5", text(tab, R.id.work_messageCount_text));

        ((ViewGroup) tab.findViewById(R.id.work_marquee_view)).getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so each check reads the intent
        // started by the click just before it.
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewShowActivity.class.getName(), notice.getComponent().getClassName());
        // The detail URL carries the signed-in user's id and the clicked notice's id as query
        // parameters.
        assertEquals("http://127.0.0.1:8089/getNoticeDetail?userId=10086&id=1102", notice.getStringExtra("url"));

        tab.findViewById(R.id.work_more_text).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreNoticeActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("公告", more.getStringExtra("type"));
        // the user scrolls the first group up and a frame lays out its functions
        ((ExpandableListView) tab.findViewById(R.id.work_expandable_list)).setSelectedGroup(0);
        idleFor(100);
        tap(tab, "记事本");
        assertEquals(NotepadListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The work tab's 待办 or 记录 shortcut, and the list it opens once the stand-in answered. */
    private WaitThingActivity openThings(int shortcut, int rows) {
        // rows is the exact adapter count to wait for, so a list that loads more or fewer rows
        // makes waitFor fail instead of returning early.
        workTab().findViewById(shortcut).performClick();
        WaitThingActivity things = next(main);
        ListView list = things.findViewById(R.id.waitThing_list_view);
        waitFor(() -> list.getAdapter().getCount() == rows);
        return things;
    }

    /**
     * Clicks the row with a null view and uses the position as the id. It asserts which detail
     * class was started and returns that screen opened from the intent, typed as T.
     */
    private static <T extends Activity> T openRow(WaitThingActivity things, int row, Class<T> detail) {
        ListView list = things.findViewById(R.id.waitThing_list_view);
        list.performItemClick(null, row, row);
        Intent intent = shadowOf(things).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void approvingAToDoSendsItsKeysAndRefusingNeedsAReason() {
        // Row 0 of the five to-dos is a fee change request. Agreeing needs the confirm dialog. The
        // body carries the row's id, its flag and opinion "yes", and the detail screen then
        // finishes.
        WaitThingActivity things = openThings(R.id.work_wait_text, 5);
        WaitDetailActivity fee = openRow(things, 0, WaitDetailActivity.class);
        assertEquals("修改返费申请", text(fee, R.id.waitDetail_type_text));
        assertTrue(text(fee, R.id.waitDetail_content_text).contains("工资单价：20元/小时"));
        fee.findViewById(R.id.waitDetail_agree_text).performClick();
        confirm();
        JsonObject agreed = awaitRequest("getDisposeApply");
        assertEquals("1701", agreed.get("id").getAsString());
        assertEquals("change_money_info", agreed.get("flag").getAsString());
        assertEquals("yes", agreed.get("opinion").getAsString());
        waitFor(fee::isFinishing);

        // Clears the recorded requests, so the count checked at the end covers only the refusal.
        server.reset();
        WaitDetailActivity owner = openRow(things, 4, WaitDetailActivity.class);
        // The first refusal has an empty cause, so it only shows a toast. The final count of one
        // request proves that this click sent nothing.
        owner.findViewById(R.id.waitDetail_refuse_text).performClick();
        assertEquals("请填写拒绝原因。", ShadowToast.getTextOfLatestToast());
        idle();
        type(owner, R.id.waitDetail_cause_edit, "该人才仍在王芳跟进中");
        owner.findViewById(R.id.waitDetail_refuse_text).performClick();
        confirm();
        JsonObject refused = awaitRequest("getDisposeApply");
        assertEquals("1705", refused.get("id").getAsString());
        assertEquals("no", refused.get("opinion").getAsString());
        assertEquals("该人才仍在王芳跟进中", refused.get("back_reason").getAsString());
        assertEquals(1, server.requests("getDisposeApply").size());
    }

    @Test
    public void aSalaryAdvanceOpensItsOwnDetailToApproveAndRecordsAreReadOnly() {
        WaitThingActivity things = openThings(R.id.work_wait_text, 5);
        // Row 3 is a salary advance, which opens its own detail class. That class asks for details
        // with the row's relation and post ids, shows the amount with two decimals and lists three
        // rows.
        WaitDetailSalaryActivity advance = openRow(things, 3, WaitDetailSalaryActivity.class);
        JsonObject asked = awaitRequest("getWaitDetailSalary");
        assertEquals("9101", asked.get("relationId").getAsString());
        assertEquals("301", asked.get("postId").getAsString());
        TextView money = advance.findViewById(R.id.waitDetailSalary_money_text);
        waitFor(() -> money.getText().length() > 0);
        assertEquals("500.00元", money.getText().toString());
        assertEquals(3, ((ListView) advance.findViewById(R.id.waitDetailSalary_list_view)).getAdapter().getCount());
        advance.findViewById(R.id.waitDetailSalary_agreement_text).performClick();
        confirm();
        JsonObject agreed = awaitRequest("getDisposeApply");
        // The approval uses the relation id as its id and the flag advanceSalary.
        assertEquals("9101", agreed.get("id").getAsString());
        assertEquals("advanceSalary", agreed.get("flag").getAsString());
        assertEquals("yes", agreed.get("opinion").getAsString());

        // The record shortcut opens the same list class, here with five past entries. workTab
        // signs in and builds a new main screen again.
        WaitThingActivity records = openThings(R.id.work_record_text, 5);
        WaitDetailSalaryActivity refused = openRow(records, 3, WaitDetailSalaryActivity.class);
        TextView name = refused.findViewById(R.id.waitDetailSalary_name_text);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("马超", name.getText().toString());
        // A refused advance opened from the records hides the whole button row.
        assertEquals(View.GONE, refused.findViewById(R.id.waitDetailSalary_button_linear).getVisibility());

        // Row 2 of the records is a decided request. It shows the refusal reason and hides the
        // agree button, so records cannot be acted on again.
        WaitDetailActivity leave = openRow(records, 2, WaitDetailActivity.class);
        assertEquals("离职原因不充分，请与员工再沟通", text(leave, R.id.waitDetail_cause_text));
        assertTrue(leave.findViewById(R.id.waitDetail_cause_text).isShown());
        assertFalse(leave.findViewById(R.id.waitDetail_agree_text).isShown());
    }
}
