/*
 * Drives the app's message tab in UI tests against a local stub server, after signing in with the
 * IM client. Three tests check the notice category list and the screens its rows open. Those
 * screens are a notice list, a notice web page with its read list, and typed detail screens. The
 * fourth test checks the conversation tab built from received IM messages. Rows and tab badges are
 * read as pipe-separated text and compared with the stub server's fixed data. The requests the app
 * sends are checked by name and by fields of their JSON body.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.MoreNoticeActivity;
import com.example.zterp.activity.MyDynamicActivity;
import com.example.zterp.activity.NoticeInformActivity;
import com.example.zterp.activity.PerformanceDetailActivity;
import com.example.zterp.activity.PerformanceRankActivity;
import com.example.zterp.activity.ReceptionListActivity;
import com.example.zterp.activity.WaitDetailSalaryActivity;
import com.example.zterp.activity.WebViewShowActivity;

import org.junit.Test;

/** The message tab (notice categories, conversations) and company notices with their read lists. */
public class MessageNoticeTest extends ImTest {

    /**
     * Joins the tab labels and their badges into one pipe-separated string, so "|通知|7|消息|" means a
     * badge of 7 on the first tab and none on the second.
     */
    private static String tabTexts(MainActivity main) {
        return texts(main.findViewById(R.id.message_tab_layout));
    }

    @Test
    public void messageTabShowsCategoriesWithCountsAndMarkAllReadReachesServer() {
        signInWithIm();
        MainActivity main = mainTab(R.id.main_message_radio);
        // Waits for the last category, 财务通知, so the whole list is drawn before any row is matched.
        String rows = waitText(main.findViewById(R.id.noticeList_list_view), "财务通知");
        // Each category row shows its unread count before its name, and the first row is the
        // company announcements with 2.
        assertTrue(rows, rows.startsWith("|2|公司公告|"));
        // Row texts run on in list order, so the announcement row's latest title is followed
        // directly by the next category's count.
        assertTrue(rows, rows.contains("|关于2026年清明节放假安排的通知|1|抽查通报|"));
        assertTrue(rows, rows.contains("|3|系统通知|"));
        // no badge at 0 unread
        assertTrue(rows, rows.contains("|李娜回复了您的评论|更新内容|"));
        // 公告 2 + 抽查 1 + 系统 3 + 回复 1 (报名 and 财务 are not counted)
        waitShown(() -> tabTexts(main).equals("|通知|7|消息|"));

        // Marking all read needs a confirmation, and the badge is only checked after the
        // getNoticeCountZero request has reached the server.
        main.findViewById(R.id.message_dispose_text).performClick();
        confirm();
        awaitRequest("getNoticeCountZero");
        // With nothing unread the first tab shows no badge at all rather than a 0.
        waitShown(() -> tabTexts(main).equals("|通知|消息|"));
    }

    @Test
    public void categoriesOpenTheirScreens() {
        signInWithIm();
        MainActivity main = mainTab(R.id.main_message_radio);
        ListView list = main.findViewById(R.id.noticeList_list_view);
        waitText(list, "财务通知");
        // Row indices count from the top of the category list: 0 opens the announcement list with
        // type 公告, 3 the reply_mine tab, and 6 the finance list.
        tapRow(list, 0);
        // Only the started intent is checked here: its target class and its extras.
        Intent intent = nextScreen(main);
        assertEquals(MoreNoticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("公告", intent.getStringExtra("type"));
        tapRow(list, 3);
        intent = nextScreen(main);
        assertEquals(MyDynamicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("reply_mine", intent.getStringExtra("tab"));
        tapRow(list, 6);
        intent = nextScreen(main);
        assertEquals(NoticeInformActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("财务通知", intent.getStringExtra("type"));
    }

    @Test
    public void aNoticeOpensItsPageAndTheReadList() {
        signInWithIm();
        MainActivity main = mainTab(R.id.main_message_radio);
        waitText(main.findViewById(R.id.noticeList_list_view), "公司公告");
        tapRow(main.findViewById(R.id.noticeList_list_view), 0);
        Activity notices = next(main);
        String rows = waitText(notices.findViewById(R.id.moreNotice_list_view), "关于规范人才信息录入的通知");
        // An unread notice carries an 未读 marker and is followed by its sender and time.
        assertTrue(rows, rows.startsWith("|未读|关于2026年清明节放假安排的通知|总经办 2026-03-12 09:00|"));
        // The list request carries the category type the announcement row passed on.
        assertEquals("公告", awaitRequest("getNoticeList").get("type").getAsString());

        tapRow(notices.findViewById(R.id.moreNotice_list_view), 0);
        Activity page = next(notices);
        assertEquals(WebViewShowActivity.class, page.getClass());
        // The notice detail is a web page whose URL carries the signed-in user id 10086 and the
        // notice id 1101.
        assertEquals("http://127.0.0.1:8089/getNoticeDetail?userId=10086&id=1101", page.getIntent().getStringExtra("url"));
        // The top right button first asks the server for notice 1101's read info, and the read
        // list opens only after that reply, hence awaitNext.
        page.findViewById(R.id.top_text_right_one).performClick();
        assertEquals("1101", awaitRequest("getNoticeInfo").get("notificationId").getAsString());
        Activity readers = awaitNext(page);
        assertEquals(ReceptionListActivity.class, readers.getClass());
        TabLayout tabs = readers.findViewById(R.id.receptionList_tab_layout);
        // The tab titles carry the counts from the server, which match the names on each page: 3
        // read and 2 unread.
        assertEquals("已读(3)", tabs.getTabAt(0).getText().toString());
        assertEquals("未读(2)", tabs.getTabAt(1).getText().toString());
        ViewGroup pages = readers.findViewById(R.id.receptionList_view_pager);
        // Both pages must exist before they are read; each lists name and role pairs.
        waitShown(() -> pages.getChildCount() == 2);
        assertEquals("|张伟|招聘顾问|李娜|部长|王芳|招聘顾问|", waitText(pages.getChildAt(0), "王芳"));
        assertEquals("|刘洋|驻场主管|陈静|财务专员|", waitText(pages.getChildAt(1), "陈静"));
    }

    @Test
    public void noticeRowsRouteByTheirType() {
        signInWithIm();
        // Opens the announcement list directly with its type extra, without going through the main
        // tab.
        Activity notices = open(MoreNoticeActivity.class, new Intent().putExtra("type", "公告"));
        waitText(notices.findViewById(R.id.moreNotice_list_view), "2026年2月入职人数排名");
        // Row 1 is a ranking notice; its batchNum 202602 matches the month in its title.
        tapRow(notices.findViewById(R.id.moreNotice_list_view), 1);
        Intent rank = nextScreen(notices);
        assertEquals(PerformanceRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("202602", rank.getStringExtra("batchNum"));

        Activity finance = open(NoticeInformActivity.class, new Intent().putExtra("type", "财务通知"));
        ListView list = finance.findViewById(R.id.noticeInform_list_show);
        waitText(list, "2026年2月个人业绩通报");
        assertEquals("财务通知", awaitRequest("getNoticeList").get("type").getAsString());
        // The finance list routes by row type: row 1 opens a performance detail by suirId, and row
        // 0 a salary detail by relationId.
        tapRow(list, 1);
        Intent detail = nextScreen(finance);
        assertEquals(PerformanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1501", detail.getStringExtra("suirId"));
        tapRow(list, 0);
        Intent salary = nextScreen(finance);
        assertEquals(WaitDetailSalaryActivity.class.getName(), salary.getComponent().getClassName());
        assertEquals("9101", salary.getStringExtra("relationId"));
    }

    @Test
    public void conversationPageListsTheImConversations() {
        signInWithIm();
        // Registers both senders as IM users, so conversations show their display names.
        imUser("zt_10087", "李娜");
        imUser("zt_10088", "王芳");
        // Three messages from two senders make the conversation tab's badge 3, the total unread.
        JMessageClient.receiveMessage("zt_10087", "", new TextContent("下午的面试改到三点"));
        JMessageClient.receiveMessage("zt_10088", "", new TextContent("收到"));
        JMessageClient.receiveMessage("zt_10088", "", new TextContent("上海这边还缺5人"));
        MainActivity main = mainTab(R.id.main_message_radio);
        waitShown(() -> tabTexts(main).endsWith("消息|3|"));
        TabLayout tabs = main.findViewById(R.id.message_tab_layout);
        tabs.getTabAt(1).select();
        String rows = waitText(main.findViewById(R.id.messageList_list_view), "李娜");
        // Each row shows its unread count, 1 and 2, then the sender and their latest message.
        assertTrue(rows, rows.contains("1|李娜|下午的面试改到三点|"));
        assertTrue(rows, rows.contains("2|王芳|上海这边还缺5人|"));
        // The empty-list hint is hidden once any conversation exists.
        assertEquals(View.GONE, main.findViewById(R.id.messageList_hint_text).getVisibility());
    }
}
