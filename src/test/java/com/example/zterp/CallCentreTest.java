/*
 * Robolectric tests that drive the call-centre resume screens under the GROUP entry of the work
 * tab, check their rows against the fake server's canned lists, and read back the request bodies
 * the app sends for call visits, state changes, pool transfers and blacklisting. Each test starts
 * from listOf, which signs in again and opens one list. The shared `server` records requests and
 * can be given a new reply before the tap that triggers it. Clearing its log before a later step
 * makes awaitRequest wait for that step's request rather than an earlier one with the same name.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.example.zterp.activity.AddVisitCallActivity;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Call-centre resume work. */
public class CallCentreTest extends PhoneCallTest {

    private static final String GROUP = "呼叫中心简历管理";

    /**
     * Each call signs in afresh and opens the named entry under GROUP. Callers reach the owning
     * screen through list.getContext(), so the returned list must stay attached to that Activity.
     */
    private ListView listOf(String name, int listId) {
        signIn();
        Activity screen = fromWorkTab(GROUP, name);
        ListView list = screen.findViewById(listId);
        waitForRows(list);
        return list;
    }

    /** The resume of the first row of 我的网络人才, once its name is shown. */
    private Activity firstResume(ListView mine) {
        // The mine list must come from the 我的网络人才 screen, because the row id and the expected name
        // belong to that list. The detail loads its data later, so the wait on the name stops the
        // caller from tapping a screen that is still empty.
        tap(row(mine, 0).findViewById(R.id.itemNetworkCallData_item_linear));
        Activity resume = next((Activity) mine.getContext());
        waitFor(() -> "周雨婷".equals(text(resume, R.id.resumeDetailCall_name_text)));
        return resume;
    }

    @Test
    public void eachListShowsTheServersRows() {
        assertEquals("周雨婷", rowText(listOf("我的网络人才", R.id.networkDataCall_list_view), 0, R.id.itemNetworkCallData_name_text));
        // The first list's fetch must carry fromFlag "my" to tell the server which list to return.
        assertEquals("my", awaitRequest("getResumeCall").get("fromFlag").getAsString());
        assertEquals("刘洋", rowText(listOf("网络公海", R.id.networkCommonCall_list_view), 0, R.id.itemNetworkCommonCall_name_text));
        assertEquals("所属人：王芳", rowText(listOf("简历查询", R.id.resumeInquireCall_list_view), 2, R.id.itemResumeInquireCall_belong_text));

        ListView invalid = listOf("无效简历", R.id.invalidResumeCall_list_view);
        assertEquals("黄磊", rowText(invalid, 0, R.id.itemInvalidResumeCall_name_text));
        // The initial load of this screen also sent getResumeCall, so without this clear the next
        // awaitRequest could return that earlier body instead of the one sent by the tab switch.
        server.clearRequests();
        ((TabLayout) ((Activity) invalid.getContext()).findViewById(R.id.invalidResumeCall_tab_layout)).getTabAt(3).select();
        assertEquals("black", awaitRequest("getResumeCall").get("fromFlag").getAsString());
        waitFor(() -> "钱多多".equals(rowText(invalid, 0, R.id.itemInvalidResumeCall_name_text)));
        // Rows in the tab fetched with fromFlag "black" hide their add image.
        assertFalse(row(invalid, 0).findViewById(R.id.itemInvalidResumeCall_add_image).isShown());
    }

    @Test
    public void aCallVisitWithALabelReachesTheServer() {
        ListView mine = listOf("我的网络人才", R.id.networkDataCall_list_view);
        Activity screen = (Activity) mine.getContext();
        // Row 1's phone icon must start a dial intent whose tel: URI holds that row's number.
        tap(row(mine, 1).findViewById(R.id.itemNetworkCallData_phone_image));
        assertEquals("tel:13838112203", nextAppActivity().getDataString());
        // The visit screen opens only after the call has ended and the list screen has gone
        // through pause and resume.
        callEnds();
        pauseAndResume(screen);
        Intent visitIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddVisitCallActivity.class.getName(), visitIntent.getComponent().getClassName());
        Activity visit = open(visitIntent);
        TagFlowLayout miss = visit.findViewById(R.id.addVisitCall_miss_flow);
        // The label flow and the visit text both fill in later, so tapping child 1 before they are
        // ready would miss the label.
        waitFor(() -> miss.getChildCount() > 0 && text(visit, R.id.addVisitCall_visit_text).length() > 0);
        tap(miss.getChildAt(1));
        type(visit, R.id.addVisitCall_content_edit, "白天上班，晚上再打");
        tap(visit, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getAddVisitCall");
        assertEquals("7002", body.get("talentId").getAsString());
        // The typed text and the chosen label's text are joined with ';', so "白天上班，晚上再打" plus the
        // label "多次未接" gives the value checked here.
        assertEquals("白天上班，晚上再打;多次未接", body.get("interviewContent").getAsString());
        assertEquals("3", body.get("interviewLabel").getAsString());
        assertEquals("32", body.get("labelKeyId").getAsString());
        assertEquals("13838112203", body.get("nowPhone").getAsString());
        assertEquals("电话沟通", body.get("interviewType").getAsString());
        waitFor(visit::isFinishing);
    }

    @Test
    public void aStateChangeReachesTheServerAndTheRowLeavesTheList() {
        ListView mine = listOf("我的网络人才", R.id.networkDataCall_list_view);
        Activity screen = (Activity) mine.getContext();
        Activity resume = firstResume(mine);
        tap(resume, R.id.resumeDetailCall_addMore_image);
        tap(resume, R.id.resumeDetailCall_longPerson_text);
        waitFor(() -> dialog().findViewById(R.id.dialogIntoCause_sure_text) != null);
        Dialog cause = dialog();
        // The cause dialog shows how many days are left before the talent can be pulled out.
        assertEquals("可拉出时间：60天", text(root(cause), R.id.dialogIntoCause_day_text));
        // The server moves the talent out of my list once it takes the change.
        String rest = "{\"code\":\"0\",\"msg\":\"查询成功\",\"data\":{\"total\":1,\"list\":[]}}";
        // The reply is swapped before the sure tap, so the list refresh on resume gets the empty
        // list. Set any later, the refresh would still return the original rows.
        server.answer("getResumeCall", rest);
        tap(cause.findViewById(R.id.dialogIntoCause_sure_text));
        JsonObject body = awaitRequest("getChangeResumeStateCall");
        assertEquals("7001", body.get("talentIds").getAsString());
        assertEquals("longTime", body.get("status").getAsString());
        assertEquals("21", body.get("labelKeyId").getAsString());
        waitFor(resume::isFinishing);
        pauseAndResume(screen);
        waitFor(() -> mine.getAdapter().getCount() == 0);
    }

    @Test
    public void poolTalentsAreAddedToMyNetworkTalents() {
        ListView pool = listOf("网络公海", R.id.networkCommonCall_list_view);
        Activity screen = (Activity) pool.getContext();
        // Rows are picked through their select images after the manager text has been tapped.
        tap(screen, R.id.networkCommonCall_manager_text);
        tap(row(pool, 0).findViewById(R.id.itemNetworkCommonCall_select_image));
        tap(row(pool, 2).findViewById(R.id.itemNetworkCommonCall_select_image));
        tap(screen, R.id.networkCommonCall_change_text);
        // The confirmation lists the chosen names joined by ';' in tap order. Rows 0 and 2 map to
        // talentIds 7011;7013.
        assertEquals("您确定将刘洋;宋佳添加到\n我的网络人才吗？", confirm());
        assertEquals("7011;7013", awaitRequest("getNetworkToPersonCall").get("talentIds").getAsString());

        // This clear makes the single add from the detail screen the only getNetworkToPersonCall
        // request that can match.
        server.clearRequests();
        tap(row(pool, 1).findViewById(R.id.itemNetworkCommonCall_item_linear));
        Activity resume = next(screen);
        tap(resume, R.id.resumeDetailCall_addPerson_text);
        assertEquals("您确定将陈静添加到\n我的网络人才吗？", confirm());
        assertEquals("7012", awaitRequest("getNetworkToPersonCall").get("talentIds").getAsString());
    }

    @Test
    public void aRefusedBlacklistKeepsTheCallResumeOpen() {
        Activity resume = firstResume(listOf("我的网络人才", R.id.networkDataCall_list_view));
        tap(resume, R.id.resumeDetailCall_addMore_image);
        tap(resume, R.id.resumeDetailCall_blackList_title);
        Dialog black = dialog();
        type(root(black), R.id.addBlackList_blackList_edit, "冒用他人身份证");
        // A reply with code "1" makes the app show msg as a toast. The resume screen must then
        // stay open.
        server.answer("getChangeResumeStateCall", "{\"code\":\"1\",\"msg\":\"该人才已在黑名单中\",\"data\":\"\"}");
        tap(black.findViewById(R.id.addBlackList_sure_text));
        awaitRequest("getChangeResumeStateCall");
        waitFor(() -> "该人才已在黑名单中".equals(ShadowToast.getTextOfLatestToast()));
        // Pending work is run here so that a late finish of the screen would show up in the
        // assertion below.
        settle();
        assertFalse(resume.isFinishing());
    }
}
