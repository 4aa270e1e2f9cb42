/*
 * Tests the post query screen and the post detail screen against the test server's canned answers.
 * The query test narrows the list by city and checks the request that the city pick sends. The
 * detail tests share firstPostDetail, which opens the first post of the post tab and waits until
 * its company is shown. They check the fields, the company link, the files tab and the comment
 * box, including a blank comment that is refused. One test first swaps the served detail for one
 * whose sex requirement is null.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Querying posts, viewing a post. */
public class PostQueryDetailTest extends AppTest {

    @Test
    public void aQueryWithACityFilterSendsItAndListsThatCitysPosts() throws Exception {
        signIn();
        Activity query = fromWorkTab("职位查询");
        ViewPager pager = query.findViewById(R.id.postInquire_view_pager);
        assertEquals("全部 长期工 临时工 日结工", tabTitles(query.findViewById(R.id.postInquire_tab_layout)));
        View all = page(pager);
        ListView posts = all.findViewById(R.id.postInquire_list_view);
        waitFor(() -> posts.getCount() == 4);
        // The filter dialog's type options are asserted below, so the filtration request has to go
        // out before the filter icon is tapped.
        waitFor(() -> !server.requests("getFiltrationData").isEmpty());
        settle();
        tap(query, R.id.postInquire_filtrate_image);
        // texts() output is matched as "|"-separated pieces. A run like "|a|b|" therefore checks
        // that these texts appear next to each other in that order.
        assertTrue(texts(root(dialog())).contains("|职位类型|长期工|临时工|日结工|合作方式|"));
        dialog().dismiss();

        waitFor(() -> !server.requests("getPostAreaList").isEmpty());
        settle();
        // Dropping earlier requests leaves the city pick's getPostInquire as the only one
        // recorded, rather than the list's first load.
        server.clearRequests();
        tap(all.findViewById(R.id.postInquire_workCity_text));
        pick("上海");
        JsonObject sent = awaitRequest("getPostInquire");
        assertEquals("上海", sent.get("city").getAsString());
        // The city is picked on the 全部 page, so no job category goes with it and the query
        // restarts at page 1.
        assertEquals("", sent.get("job_category").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        waitFor(() -> posts.getCount() == 1);
        idleFor(100);
        assertTrue(texts(all).contains("|上海|"));
        assertTrue(texts(posts).contains("|华晟半导体-叉车司机|"));

        tapRow(posts, 0);
        // The row tap starts the detail screen through an Intent, which the Robolectric shadow
        // records instead of running.
        Intent detail = shadowOf(query).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("303", detail.getStringExtra("postId"));
    }

    /** The detail of the post tab's first post, once its company is shown. */
    private PostDetailActivity firstPostDetail() {
        signIn();
        MainActivity main = mainTab(R.id.main_post_radio);
        ViewPager posts = main.findViewById(R.id.post_view_pager);
        // The adapter check comes first so page(posts) is only evaluated once the pager has pages
        // to return.
        waitFor(() -> posts.getAdapter() != null && texts(page(posts)).contains("|鸿达电子-普工(组装)|"));
        tapRow(page(posts).findViewById(R.id.postList_list_view), 0);
        PostDetailActivity detail = next(main);
        ViewPager pager = detail.findViewById(R.id.postDetail_view_pager);
        // Callers read the detail page straight away, so the helper returns only after the company
        // name has arrived and been shown.
        waitFor(() -> texts(page(pager)).contains("|郑州鸿达电子科技有限公司|"));
        return detail;
    }

    @Test
    public void aPostShowsItsFieldsAndFilesAndTakesAComment() throws Exception {
        PostDetailActivity detail = firstPostDetail();
        assertEquals("301", detail.getPostId());
        ViewPager pager = detail.findViewById(R.id.postDetail_view_pager);
        String shown = texts(page(pager));
        assertTrue(shown, shown.contains("|鸿达电子-普工(组装)|4500-6500|"));
        assertTrue(shown, shown.contains("|高建华|13838220101|"));
        assertTrue(shown, shown.contains("|河南省郑州市航空港区新港大道88号|"));
        tap(detail, R.id.postDetailFragment_company_linear);
        Intent company = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("501", company.getStringExtra("companyId"));

        // The second tab is tapped through its own tab view rather than by moving the pager, so
        // the tab's click path is what gets tested.
        tap(((TabLayout) detail.findViewById(R.id.postDetail_tab_layout)).getTabAt(1).view);
        waitFor(() -> texts(page(pager)).contains("|普工岗位说明.txt|"));
        assertTrue(texts(page(pager)).contains("|车间实拍.png|"));

        // 评论：空白内容不发送
        tap(detail, R.id.postDetailFragment_remark_linear);
        // The remark row on the detail page switches the pager to its third page, index 2, where
        // the comment box is.
        assertEquals(2, pager.getCurrentItem());
        type(detail, R.id.fragmentPostComment_remark_edit, "   ");
        tap(detail, R.id.fragmentPostComment_send_text);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // settle() runs before the check so that a request the blank send might still trigger
        // would be recorded and fail the assertion.
        settle();
        assertTrue(server.requests("getPostRemark").isEmpty());

        // The new comment's list reply is built by hand: code "0" and data.floorList holding this
        // single floor with no children. It is registered for getPostRemarkContent before sending,
        // so the list reload after the send shows the typed text.
        JsonObject mine = new JsonObject();
        mine.addProperty("commentId", "706");
        mine.addProperty("commentUserId", "10086");
        mine.addProperty("name", "张伟");
        mine.addProperty("floor", "3");
        mine.addProperty("content", "明天上午还能安排面试吗？");
        mine.addProperty("createTime", "2026-03-12 18:20");
        mine.add("childrenData", new JsonArray());
        JsonObject comments = new JsonObject();
        comments.addProperty("code", "0");
        comments.add("data", new JsonObject());
        comments.getAsJsonObject("data").add("floorList", new JsonArray());
        comments.getAsJsonObject("data").getAsJsonArray("floorList").add(mine);
        server.answer("getPostRemarkContent", comments.toString());
        type(detail, R.id.fragmentPostComment_remark_edit, "明天上午还能安排面试吗？");
        tap(detail, R.id.fragmentPostComment_send_text);
        JsonObject sent = awaitRequest("getPostRemark");
        assertEquals("301", sent.get("postId").getAsString());
        // A comment that answers no earlier comment goes out with replyId 0, alongside the post id
        // 301 of the opened post.
        assertEquals("0", sent.get("replyId").getAsString());
        assertEquals("明天上午还能安排面试吗？", sent.get("content").getAsString());
        View list = detail.findViewById(R.id.fragmentPostComment_list_view);
        waitFor(() -> texts(list).contains("|明天上午还能安排面试吗？|"));
        // After a successful send the edit box is emptied.
        assertEquals("", text(detail, R.id.fragmentPostComment_remark_edit));
    }

    @Test
    public void aPostWithoutASexRequirementStillShowsItsFields() throws Exception {
        // The replace matches the data file's text exactly, spacing included. If the file were
        // written differently, nothing would be replaced and the test would run on the unchanged
        // detail.
        String noSex = dataFile("getPostDetail")
                .replace("\"sex\": \"不限\"", "\"sex\": null");
        // The answer is registered before firstPostDetail opens the screen, so the detail request
        // made then receives the edited JSON.
        server.answer("getPostDetail", noSex);
        ViewPager pager = firstPostDetail().findViewById(R.id.postDetail_view_pager);
        // The address is shown after the sex field, so seeing it means rendering got past the null
        // value.
        assertTrue(texts(page(pager)).contains("|河南省郑州市航空港区新港大道88号|"));
    }
}
