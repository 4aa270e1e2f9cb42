/*
 * Robolectric tests that open the notifications part of the main screen's dynamic tab and the
 * my-dynamics screen, then check what each list shows against the replies of the test `server` and
 * what requests each tap sends. Each test first signs in with the IM account through
 * `signInWithIm`. It then moves between screens by tapping views and reading the next started
 * activity or intent. Request bodies are read as JSON, and counting the requests to an endpoint
 * shows whether an action fired again. The expected texts come from the server's replies, so
 * changing those replies means changing these assertions.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.MyDynamicActivity;
import com.example.zterp.activity.PerformanceDetailActivity;
import com.example.zterp.activity.PerformanceRankActivity;
import com.example.zterp.activity.PostDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The notification half of the dynamic tab, my dynamics and performance. */
public class DynamicNoticeTest extends ImTest {

    /**
     * A socket push shaped the way the notice list reads it: the one `%s` becomes `msgContent`,
     * and its `userId` differs from the signed-in user's, so the list should show it.
     */
    private static final String FROM_LI_NA = "{\"userId\":\"10087\",\"name\":\"李娜\",\"departmentName\":\"郑州招聘一部\","
            + "\"imgPath\":\"\",\"createTime\":\"2026-03-12 11:00\",\"msgContent\":\"%s\"}";

    /**
     * The shared starting point of the notice tests; the caller must already be signed in, since
     * the tab loads its lists on opening.
     */
    private static MainActivity notifications() {
        MainActivity main = mainTab(R.id.main_dynamic_radio);
        tap(main, R.id.dynamic_notification_button);
        return main;
    }

    @Test
    public void importantNoticesListSendAndArriveOverTheWebSocket() {
        signInWithIm();
        MainActivity main = notifications();
        View list = main.findViewById(R.id.importantNotification_recycler_view);
        String rows = waitText(list, "收到，郑州一部今天送12人过去。");
        assertTrue(rows, rows.startsWith("|李娜|2026-03-12 08:30|郑州招聘一部|今天鸿达电子加招50人"));
        // Waits until a request to the user's push path has reached the server, so the broadcasts
        // further down have a listener.
        waitFor(() -> !server.requests("websocket/push/10086").isEmpty());

        // Tapping send with an empty field is refused with a toast, and no request goes out, as
        // the count of one send at the end confirms.
        main.findViewById(R.id.importantNotification_send_image).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText input = main.findViewById(R.id.importantNotification_value_edit);
        input.setText("今晚八点前报送明日面试名单");
        // Lets the text change be processed before the send is tapped.
        idle();
        // The send request must carry the typed text as `msgContent`.
        assertEquals("今晚八点前报送明日面试名单", requestAfter("getSendImportantNotification",
                () -> main.findViewById(R.id.importantNotification_send_image).performClick()).get("msgContent").getAsString());
        rows = waitText(list, "今晚八点前报送明日面试名单");
        // The user's own notice shows the user's name and a time the test can't fix, hence the
        // regex; the field is then cleared for the next message.
        assertTrue(rows, rows.matches(".*\\|张伟\\|[^|]+\\|郑州招聘一部\\|今晚八点前报送明日面试名单\\|"));
        assertEquals("", input.getText().toString());

        // my own notice coming back over the socket is not shown twice; a colleague's is shown
        server.broadcast(String.format(FROM_LI_NA.replace("10087", "10086"), "自己发的"));
        // A notice from another user arrives; it must show, and the own-id copy broadcast just
        // before must not.
        server.broadcast(String.format(FROM_LI_NA, "明天面试的人八点在门口集合"));
        rows = waitText(list, "明天面试的人八点在门口集合");
        assertTrue(rows, rows.endsWith("李娜|2026-03-12 11:00|郑州招聘一部|明天面试的人八点在门口集合|"));
        assertTrue(rows, !rows.contains("自己发的"));
        // Still one send: neither broadcast made the app send a notice again.
        assertEquals(1, server.requests("getSendImportantNotification").size());
    }

    @Test
    public void interviewResultsShowPerPostAndPostsToPublishAgainOpenTheSignUp() {
        signInWithIm();
        MainActivity main = notifications();
        TabLayout tabs = main.findViewById(R.id.notification_tab_layout);
        // The tabs come in this order, and the indexes 1 and 2 used below depend on it.
        assertEquals("|重要通知|面试通过|待再发布|", texts(tabs));
        tabs.getTabAt(1).select();
        View interviews = main.findViewById(R.id.interviewShow_list_view);
        String rows = waitText(interviews, "鸿达电子-普工(组装)");
        // Each post shows a header with its time and a passed table; a post where someone failed
        // adds a second table with the reasons, as the first post does here.
        assertTrue(rows, rows.startsWith("|仁和精密-质检员|2026-03-11 18:00|序号|求职者姓名|招聘人|部门|1|周雨婷|张伟|郑州招聘一部|2|何丽|王芳|上海招聘二部|"
                + "序号|求职者姓名|招聘人|未通过原因|1|吴建国|张伟|视力不达标|2|冯志强|刘洋|未带身份证原件|"));
        // a post where nobody failed shows no failure table
        assertTrue(rows, rows.endsWith("|2|郑晓梅|李娜|郑州招聘一部|"));
        // The header of the failure table occurs exactly once in all rows, so only one post has
        // failures.
        assertEquals(rows.indexOf("未通过原因"), rows.lastIndexOf("未通过原因"));
        // Tapping a post's title opens its detail with the post id as a string extra.
        tap(interviews, "仁和精密-质检员");
        Intent post = nextScreen(main);
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("302", post.getStringExtra("postId"));

        tabs.getTabAt(2).select();
        View again = main.findViewById(R.id.recruitAgain_list_view);
        rows = waitText(again, "复招通知");
        // A stop notice carries its restart date in a separate field; the list also holds a resume
        // notice whose row ends in a sign-up button.
        assertTrue(rows, rows.contains("停招通知|2026-03-08 10:00|华晟半导体叉车司机岗位暂停招聘，预计3月20日恢复。|华晟半导体-叉车司机|开招时间|2026-03-20|"));
        assertTrue(rows, rows.endsWith("鸿达电子-普工(组装)|报名|"));
        // The sign-up button opens the adviser sign-up screen for that row's post, id 301.
        tap(again, "报名");
        Intent signUp = nextScreen(main);
        assertEquals(AdviserApplyActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("301", signUp.getStringExtra("postId"));
    }

    @Test
    public void myDynamicsShowEachTabAndAPerformanceOpensItsDetailAndRanking() {
        signInWithIm();
        MyDynamicActivity mine = fromMine("我的动态");
        ViewPager pager = mine.findViewById(R.id.myDynamic_view_pager);
        // Page 0 lists the user's own brochures with their remaining validity, both as a count of
        // days and as expired.
        String brochures = waitText(page(pager, 0), "宇辰客车");
        assertTrue(brochures, brochures.contains("|张伟|发布于"));
        assertTrue(brochures, brochures.contains("|来自郑州招聘一部|有效期剩余：5天|"));
        assertTrue(brochures, brochures.contains("|有效期剩余：已到期|"));
        // The brochure list is requested with the user's id as creator.
        assertEquals("10086", awaitRequest("getMyDetail").get("createUserId").getAsString());
        // Page 1 lists replies to the user's content, each quoting what it replied to.
        String replies = waitText(page(pager, 1), "王芳");
        assertTrue(replies, replies.startsWith("|李娜|2026-03-12 09:20 来自郑州招聘一部|步行10分钟，有班车。|回复我的内容：宿舍离车间多远？|"));
        assertTrue(replies, replies.endsWith("回复我的简章：仁和精密质检员：高中以上学历，视力良好……|"));

        TabLayout tabs = mine.findViewById(R.id.myDynamic_tab_layout);
        tabs.getTabAt(2).select();
        // Page 2 lists the user's own replies.
        assertTrue(waitText(page(pager, 2), "收到").endsWith("我回复的内容：这个岗位本周面试通过率很高，大家抓紧推人。|"));
        tabs.getTabAt(3).select();
        // Page 3 lists status changes of the user's talents, newest first.
        assertEquals("|2026-03-12 10:40|我的人才孙浩然|已被（李娜）更改为在职中状态|2026-03-11 15:05|我的人才郑晓梅|已被（陈静）更改为待入职状态|",
                waitText(page(pager, 3), "郑晓梅"));
        tabs.getTabAt(4).select();
        View performance = page(pager, 4);
        assertEquals("|业绩|2026年2月个人业绩通报|业绩|2026年1月个人业绩通报|", waitText(performance, "2026年1月"));
        // The performance list request passes the user's id in the field `myInternalRewards`.
        assertEquals("10086", awaitRequest("getPerformanceList").get("myInternalRewards").getAsString());

        tap(performance, "2026年1月个人业绩通报");
        Activity detail = next(mine);
        assertEquals(PerformanceDetailActivity.class, detail.getClass());
        // The detail is loaded by the tapped item's id, and its figures follow the title and the
        // ranking action.
        assertEquals("1502", awaitRequest("getPerformanceDetail").get("suirId").getAsString());
        String shown = waitText(root(detail), "72.0");
        assertTrue(shown, shown.startsWith("|2026年1月个人业绩通报|排行榜|报名人数|39|面试通过|27|入职人数|19|业绩积分|72.0|"));
        // The top-right text opens the ranking, which is requested by the report's batch number.
        detail.findViewById(R.id.top_text_right_one).performClick();
        Activity rank = next(detail);
        assertEquals(PerformanceRankActivity.class, rank.getClass());
        assertEquals("202601", awaitRequest("getPerformanceRank").get("batchNum").getAsString());
        // Only waits for the ranking heading to show; its rows are not checked.
        waitText(root(rank), "2026年2月入职人数排名");
    }

    @Test
    public void myBrochuresRefreshAndDeleteAfterConfirming() {
        signInWithIm();
        // Opened directly with an empty tab extra, the screen still starts on the brochure page.
        Activity mine = open(MyDynamicActivity.class, new Intent().putExtra("tab", ""));
        View brochures = page((ViewPager) mine.findViewById(R.id.myDynamic_view_pager), 0);
        waitText(brochures, "宇辰客车");
        // Rows are picked by position: the second row's brochure has id 1404 and the first row's
        // has id 1402.
        View second = ((ViewGroup) brochures.findViewById(R.id.myDynamicFragment_list_view)).getChildAt(1);
        assertEquals("1404", requestAfter("getDetailRefresh",
                () -> second.findViewById(R.id.itemMyDynamic_refresh_text_detail).performClick()).get("regulationsId").getAsString());
        // A refresh makes the list reload: `loads` counts the list requests so far, and the wait
        // needs at least one more.
        int loads = server.requests("getMyDetail").size();
        waitFor(() -> server.requests("getMyDetail").size() > loads);

        View first = ((ViewGroup) brochures.findViewById(R.id.myDynamicFragment_list_view)).getChildAt(0);
        // Delete asks first, so no request goes out until the dialog is confirmed, and confirming
        // sends the first row's id.
        tap(first.findViewById(R.id.itemMyDynamic_delete_text_detail));
        assertTrue(server.requests("getMyDetailDelete").isEmpty());
        assertEquals("1402", requestAfter("getMyDetailDelete", AppTest::confirm).get("regulationsId").getAsString());
    }
}
