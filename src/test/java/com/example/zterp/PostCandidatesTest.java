/*
 * Tests the tools a job post offers for its candidates. These are moving candidates to a new
 * status, sending them a bulk notice with a picture, and smart matching of talents. Each test
 * reaches its tool through fromPostList from the first post of the post list (id 301). It then
 * checks the toasts for missing input, the JSON body of the request the app sends, and how the
 * screen changes after the server replies. The qualifiers give a 2000dp tall screen.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.NoopsychePersonActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A post's candidates, bulk messages to them, smart matching. */
@Config(qualifiers = "w360dp-h2000dp")
public class PostCandidatesTest extends AppTest {

    /** Opens the tool the post list's first post (鸿达电子-普工(组装), id 301) offers under this label. */
    private Activity fromPostList(String label, boolean inMore) throws Exception {
        // Waits for the first post to be listed, so its row exists before it is tapped.
        signIn();
        Activity list = fromWorkTab("职位管理");
        ListView rows = list.findViewById(R.id.fragmentPostManage_list_view);
        waitFor(() -> texts(rows).contains("鸿达电子-普工(组装)"));
        // Some tools are labels on the row itself, while the others (inMore) sit in the popup of
        // the row's more button.
        if (inMore) {
            tap(rows.getChildAt(0).findViewById(R.id.postManager_more_text));
            tap(popup(), label);
        } else {
            tap(rows.getChildAt(0), label);
        }
        // The activity that the chosen tool started from the post list.
        return next(list);
    }

    @Test
    public void aCandidateMovedOnReachesTheServerAndLeavesTheInterviewTab() throws Exception {
        Activity people = fromPostList("报名", false);
        waitFor(() -> texts(currentPage(people)).contains("周雨婷"));
        // On the 待面试 tab only candidates in that status show, so 何丽 is absent.
        tap(people, "待面试");
        waitFor(() -> texts(currentPage(people)).contains("|周雨婷|待面试|"));
        View page = currentPage(people);
        assertFalse(texts(page).contains("何丽"));
        tap(page, "管理");
        // Changing status with nobody selected only shows a toast.
        tap(page, "修改状态");
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        tap(page, "周雨婷");
        assertTrue(texts(page).contains("已选中（1人）"));
        // The next candidate list answer is empty, so the reload after the change no longer shows
        // 周雨婷.
        server.answer("getPeopleManager", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[],\"total\":1}}");
        tap(page, "修改状态");

        Activity change = next(people);
        assertTrue(texts(change), texts(change).contains("|面试合格|(面试合格人员将进入待体检)|体检合格|(体检合格人员将进入待入职)|确认入职|"));
        // Each missing choice is refused with a toast: first no state at all, then row 2 (确认入职)
        // without its date. Row 1 (体检合格) is accepted after confirming.
        tap(change, "确定");
        assertEquals("请选择修改状态", ShadowToast.getTextOfLatestToast());
        ListView states = change.findViewById(R.id.changeState_list_view);
        tap(states.getChildAt(2).findViewById(R.id.itemChangeState_select_image));
        tap(change, "确定");
        assertEquals("请选择确认入职时间", ShadowToast.getTextOfLatestToast());
        tap(states.getChildAt(1).findViewById(R.id.itemChangeState_select_image));
        tap(change, "确定");
        confirm();
        // Hands the change screen's result back to the candidate screen, which then sends the
        // change and reloads.
        returnResult(change, people);

        JsonObject body = awaitRequest("getPeopleStateChange");
        // The body holds the chosen state's flag, the selected candidate ids as a JSON array, post
        // 301 and the tab's current status.
        assertEquals("tijian", body.get("flag").getAsString());
        assertEquals("[\"4000\"]", body.get("idList").toString());
        assertEquals("301", body.get("postId").getAsString());
        assertEquals("待面试", body.get("talent_work_status").getAsString());
        waitFor(() -> !texts(page).contains("周雨婷"));
    }

    @Test
    public void aBulkMessageGoesToTheChosenCandidatesWithItsPicture() throws Exception {
        Activity send = fromPostList("群发消息", true);
        type(send, R.id.sendMoreNotification_title_edit, "体检通知");
        type(send, R.id.sendMoreNotification_content_edit, "明早8点厂区医务室体检");
        // With no recipients, sending only shows a toast; settle lets pending work run before the
        // check that nothing was sent.
        tap(send, "发送");
        assertEquals("请选择发送人员", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.requests("getSendMoreNotification").isEmpty());

        RecyclerView pictures = send.findViewById(R.id.sendMoreNotification_recycler_view);
        // The first picture slot opens the file picker, which is fed a small temporary .png file.
        tap(pictures.getChildAt(0).findViewById(R.id.itemCircle_image_show));
        File photo = File.createTempFile("badge", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pickFiles(send, photo);

        // The recipient picker is titled with the post's name and lists its candidates.
        tap(send, R.id.sendMoreNotification_addPeople_text);
        Activity choose = next(send);
        assertEquals("鸿达电子-普工(组装)人员管理", text(choose, R.id.top_text_title));
        waitFor(() -> texts(currentPage(choose)).contains("周雨婷"));
        View page = currentPage(choose);
        tap(page, "周雨婷");
        tap(page, "何丽");
        assertTrue(texts(page).contains("共选中（2人）"));
        tap(page, "确定");
        returnResult(choose, send);
        // Back on the send screen the recipient count reads 2.
        assertTrue(texts(send).contains("|接收人员|2人|"));

        tap(send, "发送");
        JsonObject body = awaitRequest("getSendMoreNotification");
        assertEquals("体检通知", body.get("title").getAsString());
        assertEquals("明早8点厂区医务室体检", body.get("content").getAsString());
        assertEquals("301", body.get("postId").getAsString());
        assertEquals("[\"4000\",\"4001\"]", body.get("ids").toString());
        // The picture is sent as a URL under the stub server's files path, so it is uploaded
        // before the notice request.
        assertTrue(body.get("img").getAsString(), body.get("img").getAsString().matches("http://127\\.0\\.0\\.1:8089/files/.+"));
        // The send screen closes after a successful send.
        waitFor(send::isFinishing);
    }

    @Test
    public void matchingListsTheCandidatesAndAddsOneToMyTalents() throws Exception {
        Activity match = fromPostList("智能匹配", true);
        assertEquals(NoopsychePersonActivity.class, match.getClass());
        // Matching lists talents by source, each with its score and the action that source allows.
        waitFor(() -> texts(match).contains("|公海人才|吴建国|"));
        String shown = texts(match);
        assertTrue(shown, shown.contains("|我的人才|孙浩然|匹配度|85%|添加到此职位|"));
        assertTrue(shown, shown.contains("|公海人才|吴建国|匹配度|92%|添加到我的人才|"));
        // Off-list people can only be added while nobody owns them.
        assertTrue(shown, shown.contains("|脱敏人选|何丽|匹配度|78%|本科|"));
        // Adding the public-pool talent 吴建国 needs a confirmation and then sends his id 2003.
        tap(match.findViewById(R.id.noopsychePerson_common_list), "添加到我的人才");
        confirm();
        assertEquals("2003", awaitRequest("getResumeToPerson").get("talentIds").getAsString());
    }
}
