/*
 * Robolectric tests of chatting with a colleague through JMessageClient, plus the contacts list,
 * the person picker and the org chart. Most tests sign in with IM and register the colleague's IM
 * user first. Screens are then opened directly or reached through the next started Activity.
 * Expected screen text is compared as a string of the view tree's texts joined with '|', as the
 * assertions show. The fake IM client is driven directly to receive messages, switch the logged-in
 * user, blacklist someone and post notification clicks. Request bodies are read back to check the
 * ids the screens send.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.example.zterp.activity.ChatActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.PeopleDetailActivity;
import com.example.zterp.activity.PeopleListActivity;
import com.suke.widget.SwitchButton;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Chat with a colleague, contacts, org chart and the person picker. */
public class ChatContactsTest extends ImTest {

    /** The row (child of a RecyclerView) that shows the text. */
    private static View rowOf(View view, String text) {
        // The search is depth-first in child order, and the first TextView whose text matches
        // exactly wins. From there it climbs until the parent is a RecyclerView and returns that
        // child, which is the whole row. The match must sit under a RecyclerView. If nothing
        // matches, the result is null and a caller's performClick fails.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * The detail must load the colleague's name and request getPeopleDetail with the given staffId
     * before its chat button is used. The chat intent carries the colleague's IM user name,
     * zt_10087 for staffId 10087, and the opened screen is that chat.
     */
    private ChatActivity chatFromDetail(String staffId) {
        Activity detail = open(PeopleDetailActivity.class, new Intent().putExtra("staffId", staffId));
        waitText(detail.findViewById(R.id.peopleDetail_name_text), "李娜");
        assertEquals(staffId, awaitRequest("getPeopleDetail").get("staffId").getAsString());
        detail.findViewById(R.id.peopleDetail_chat_text).performClick();
        Intent intent = nextScreen(detail);
        assertEquals("zt_10087", intent.getStringExtra("userName"));
        return open(intent);
    }

    private static void send(Activity chat, String text) {
        type(chat, R.id.chat_edit_input, text);
        tap(chat, R.id.chat_text_send);
    }

    @Test
    public void chatFromColleagueDetailSendsAndListsTheConversation() {
        signInWithIm();
        imUser("zt_10087", "李娜");
        MainActivity main = mainTab(R.id.main_message_radio);
        ((TabLayout) main.findViewById(R.id.message_tab_layout)).getTabAt(1).select();
        waitText(main.findViewById(R.id.messageList_hint_text), "暂无消息");

        ChatActivity chat = chatFromDetail("10087");
        waitText(chat.findViewById(R.id.chat_top_title), "李娜");
        send(chat, "明天上午九点面试");
        waitText(chat.findViewById(R.id.chat_recycler_view), "明天上午九点面试");
        // A successful send clears the input box.
        assertEquals("", text(chat, R.id.chat_edit_input));
        JMessageClient.receiveMessage("zt_10087", "", new TextContent("好的，准时到"));
        // Messages appear in arrival order, so the sent text comes before the received reply.
        waitText(chat.findViewById(R.id.chat_recycler_view), "明天上午九点面试|好的，准时到|");

        // The chat is destroyed so the main message list refreshes. Its first row must then show
        // the colleague and the latest message, with the empty hint gone.
        controller(chat).pause().stop().destroy();
        String rows = waitText(main.findViewById(R.id.messageList_list_view), "李娜");
        assertTrue(rows, rows.startsWith("|李娜|好的，准时到|"));
        assertEquals(View.GONE, main.findViewById(R.id.messageList_hint_text).getVisibility());
    }

    @Test
    public void emptyOrBlockedMessagesAreNotSent() {
        signInWithIm();
        imUser("zt_10087", "李娜");
        ChatActivity chat = chatFromDetail("10087");
        send(chat, "  ");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        // A whitespace-only text is rejected with a toast and leaves no message in the
        // conversation.
        assertEquals(null, JMessageClient.getSingleConversation("zt_10087", "").getLatestMessage());

        // the colleague has put me on the blacklist
        JMessageClient.login("zt_10087", "zt123456", ignore());
        // The login switches to the colleague to add ME to their blacklist, then switches back.
        // idle lets the callbacks run before the next send.
        JMessageClient.addUsersToBlacklist(Collections.singletonList(ME), "", ignore());
        JMessageClient.login(ME, "zt123456", ignore());
        idle();
        send(chat, "在吗");
        assertEquals("你已被添加到黑名单", ShadowToast.getTextOfLatestToast());
        // A blocked send keeps the typed text in the input so it is not lost.
        assertEquals("在吗", text(chat, R.id.chat_edit_input));
    }

    @Test
    public void openingAChatNotificationOpensThatChat() {
        signInWithIm();
        imUser("zt_10087", "李娜");
        MainActivity main = mainTab(R.id.main_work_radio);
        Message message = JMessageClient.receiveMessage("zt_10087", "", new TextContent("在吗"));
        // A click on the notification for a received message must make the main screen start
        // ChatActivity for that sender.
        JMessageClient.postEvent(new NotificationClickEvent(message));
        Intent chat = nextScreen(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("zt_10087", chat.getStringExtra("userName"));
    }

    @Test
    public void chatSettingBlacklistsAndDeletesTheConversation() {
        signInWithIm();
        imUser("zt_10087", "李娜");
        JMessageClient.receiveMessage("zt_10087", "", new TextContent("在吗"));
        ChatActivity chat = chatFromDetail("10087");
        chat.findViewById(R.id.top_text_right_one).performClick();
        Activity setting = next(chat);
        idle();
        ((SwitchButton) setting.findViewById(R.id.chatSetting_switch)).setChecked(true);
        idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, JMessageClient.receiveMessage("zt_10087", "", new TextContent("再问一下")));

        // Deleting finishes both the setting and chat screens and removes the only conversation.
        setting.findViewById(R.id.chatSetting_text_delete).performClick();
        assertTrue(setting.isFinishing());
        assertTrue(chat.isFinishing());
        assertTrue(JMessageClient.getConversationList().isEmpty());
    }

    @Test
    public void contactsGroupByFirstLetterAndOpenADetail() {
        signInWithIm();
        MainActivity main = mainTab(R.id.main_dynamic_radio);
        main.findViewById(R.id.dynamic_linkMen_image).performClick();
        Activity contacts = next(main);
        assertEquals(PeopleListActivity.class, contacts.getClass());
        View list = contacts.findViewById(R.id.addressList_index_layout);
        // People are grouped under first-letter header rows after an "全部" row, each name followed
        // by its department. Opened this way, with no picker type, the list hides the bottom bar.
        assertEquals("|全部|C|陈静|财务部|L|李娜|郑州招聘一部|刘洋|苏州驻场部|W|王芳|上海招聘二部|Z|张伟|郑州招聘一部|赵磊|总经办|",
                waitText(list, "赵磊"));
        assertEquals(View.GONE, contacts.findViewById(R.id.addressList_linear_bottom).getVisibility());
        // a part of a name finds each person whose name holds it
        EditText search = contacts.findViewById(R.id.peopleList_search_edit);
        // A search for "王" leaves only the W group and its one person.
        enter(search, "王");
        waitTexts(list, "|全部|W|王芳|上海招聘二部|");
        // Clearing the search restores the full list.
        enter(search, "");
        waitText(list, "赵磊");
        rowOf(list, "刘洋").performClick();
        Activity detail = next(contacts);
        assertEquals("10089", detail.getIntent().getStringExtra("staffId"));
        waitText(root(detail), "刘洋|ZT0089|驻场主管|苏州驻场部|13838001004|");
    }

    @Test
    public void pickerReturnsNamesAndIdsToTheForm() {
        signInWithIm();
        // In type "section" a single tap ends the picker at once. The result holds type, name,
        // phone and id for that person.
        Activity single = open(PeopleListActivity.class, new Intent().putExtra("type", "section").putExtra("managerSelect", ""));
        rowOf(single.findViewById(R.id.addressList_index_layout), waitName(single, "王芳")).performClick();
        Intent result = shadowOf(single).getResultIntent();
        assertTrue(single.isFinishing());
        assertEquals("section|王芳|13838001003|10088", result.getStringExtra("type") + "|" + result.getStringExtra("name")
                + "|" + result.getStringExtra("phone") + "|" + result.getStringExtra("id"));

        // several people, one chosen before
        Activity multi = open(PeopleListActivity.class, new Intent().putExtra("type", "manager").putExtra("managerSelect", "李娜"));
        // The preselected name counts as chosen, so one more tap makes the count 2. Names and ids
        // are joined with ';', with the preselected person first.
        View list = multi.findViewById(R.id.addressList_index_layout);
        rowOf(list, waitName(multi, "赵磊")).performClick();
        assertEquals("确定（2个）", text(multi, R.id.addressList_text_sure));
        multi.findViewById(R.id.addressList_text_sure).performClick();
        result = shadowOf(multi).getResultIntent();
        assertEquals("manager|李娜;赵磊|10087;10091", result.getStringExtra("type") + "|" + result.getStringExtra("name")
                + "|" + result.getStringExtra("id"));

        // In type "whose", pressing sure with nobody chosen shows a toast and keeps the picker
        // open.
        Activity none = open(PeopleListActivity.class, new Intent().putExtra("type", "whose").putExtra("managerSelect", ""));
        waitName(none, "赵磊");
        none.findViewById(R.id.addressList_text_sure).performClick();
        assertEquals("未选择数据", ShadowToast.getTextOfLatestToast());
        assertTrue(!none.isFinishing());
    }

    /**
     * The name is returned so it can be passed straight to rowOf once the list has loaded.
     */
    private static String waitName(Activity contacts, String name) {
        waitText(contacts.findViewById(R.id.addressList_index_layout), name);
        return name;
    }

    @Test
    public void orgChartWalksDownTheDepartmentTreeAndBack() {
        signInWithIm();
        Activity contacts = open(PeopleListActivity.class, new Intent().putExtra("type", "").putExtra("managerSelect", ""));
        contacts.findViewById(R.id.top_image_right).performClick();
        Activity chart = next(contacts);
        ListView list = chart.findViewById(R.id.groupStructure_list_view);
        // The top level lists departments with their head counts, followed by people who sit
        // directly at that level.
        String top = waitText(list, "赵磊");
        assertTrue(top, top.startsWith("|郑州招聘一部|（18）|上海招聘二部|（12）|苏州驻场部|（9）|陈静|财务专员|"));

        // Row 2 is the third department. Tapping it requests its children with parentId 13, and
        // the title shows that department.
        assertEquals("13", requestAfter("getGroupStructure", () -> tapRow(list, 2)).get("parentId").getAsString());
        waitTexts(list, "|苏州驻场一组|（6）|苏州驻场二组|（3）|刘洋|驻场主管|");
        assertEquals("|苏州驻场部|", texts(chart.findViewById(R.id.groupStructure_title_text)));

        // Going one level deeper requests parentId 131, and the title shows the path joined by
        // '>'.
        assertEquals("131", requestAfter("getGroupStructure", () -> tapRow(list, 0)).get("parentId").getAsString());
        waitTexts(list, "|刘洋|驻场主管|");
        assertEquals("|苏州驻场部>苏州驻场一组|", texts(chart.findViewById(R.id.groupStructure_title_text)));

        // Back goes up one level by requesting parentId 13 again, rather than closing the chart.
        assertEquals("13", requestAfter("getGroupStructure", () -> chart.findViewById(R.id.top_image_back).performClick())
                .get("parentId").getAsString());
        waitTexts(list, "|苏州驻场一组|（6）|苏州驻场二组|（3）|刘洋|驻场主管|");
        // At this level row 2 comes after the two sub-groups, so it is a person. Tapping it opens
        // a detail carrying that person's staffId.
        tapRow(list, 2);
        assertEquals("10089", nextScreen(chart).getStringExtra("staffId"));
    }
}
