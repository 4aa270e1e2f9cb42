/*
 * Tests the main post tab, the dynamic tab and publishing a brochure. The post tab shows one page
 * per city, and its order can be changed by dragging in the city grid dialog; the new order must
 * persist into a newly opened main screen. The dynamic tab lists brochures, and its detail screen
 * sends a reply to a chosen comment. Publishing must refuse empty content, upload the picked
 * pictures and then send their URLs with the text.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.ReleaseDetailActivity;
import com.example.zterp.helper.SPUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Post tab, dynamic tab and brochures, publishing a brochure. */
public class PostTabBrochureTest extends AppTest {

    /**
     * Sends one motion event of the given action to the view and recycles it afterwards, so a drag
     * can be built from separate down, move and up calls.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Long-presses a cell of the city grid and drags it onto the cell on its left. */
    private static void dragLeft(RecyclerView grid, int position) {
        // The drag starts at the cell's centre. For a 100 px wide cell with left 300, x is 350.
        View cell = grid.getChildAt(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        // The down event reaches the grid first so its touch handling knows where the gesture
        // began before the long press starts the drag.
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        cell.findViewById(R.id.itemSelectCity_city_text).performLongClick();
        for (int i = 1; i <= 10; i++) {
            // Ten steps each move (width + 5) / 10 further left. For a 100 px cell that is 10.5 px
            // a step, ending 105 px left, which is one cell width plus 5 px past the start. Idling
            // 50 ms between steps lets each move be handled before the next.
            touch(grid, MotionEvent.ACTION_MOVE, x - (cell.getWidth() + 5) * i / 10f, y);
            idleFor(50);
        }
        // The up event is sent at the final position, and the wait afterwards gives the reorder
        // time to reach the tabs.
        touch(grid, MotionEvent.ACTION_UP, x - cell.getWidth() - 5, y);
        idleFor(1000);
    }

    @Test
    public void postTabShowsAPagePerCityAndKeepsTheDraggedOrder() {
        signIn();
        MainActivity main = mainTab(R.id.main_post_radio);
        TabLayout tabs = main.findViewById(R.id.post_tab_layout);
        ViewPager pager = main.findViewById(R.id.post_view_pager);
        waitFor(() -> tabs.getTabCount() == 6);
        // Tab 2 is one city's page, so its list must hold that city's post and none from the other
        // company.
        tap(tabs.getTabAt(2).view);
        waitFor(() -> texts(page(pager)).contains("|华晟半导体-叉车司机|"));
        assertFalse(texts(page(pager)).contains("鸿达电子"));

        tap(main, R.id.post_cityMore_image);
        RecyclerView grid = dialog().findViewById(R.id.selectCity_recycler_view);
        idleFor(100);
        // Position 5 is the sixth city, dragged onto the fifth, so those two swap in the tab
        // titles.
        dragLeft(grid, 5);
        assertEquals("全部 郑州 上海 苏州 洛阳 昆山", tabTitles(tabs));

        // A new main screen must read the same order, so the dragged order is kept beyond the
        // first activity.
        MainActivity again = mainTab(R.id.main_post_radio);
        TabLayout reopened = again.findViewById(R.id.post_tab_layout);
        waitFor(() -> reopened.getTabCount() == 6);
        assertEquals("全部 郑州 上海 苏州 洛阳 昆山", tabTitles(reopened));
    }

    @Test
    public void dynamicTabListsBrochuresAndAReplyReachesTheServer() throws Exception {
        signIn();
        MainActivity main = mainTab(R.id.main_dynamic_radio);
        ViewPager pager = main.findViewById(R.id.detail_view_pager);
        TabLayout tabs = main.findViewById(R.id.detail_tab_layout);
        // the city tabs come from the server, then 全部 is chosen 500 ms later
        waitFor(() -> tabs.getTabCount() > 0);
        idleFor(600);
        // The selected tab is found from the pager's current page, so this checks which page is
        // shown and not just which tab title exists.
        assertEquals("全部", tabs.getTabAt(pager.getCurrentItem()).getText());
        ListView brochures = page(pager).findViewById(R.id.detailList_list_view);
        waitFor(() -> brochures.getCount() == 4);
        idleFor(100);
        // The row header joins author, publish time and department in that order.
        assertTrue(texts(brochures).contains("|李娜|发布于03月12日 08:40|来自郑州招聘一部|"));
        assertTrue(texts(brochures).contains("鸿达电子普工(组装)：18-45周岁"));

        tapRow(brochures, 0);
        Activity detail = next(main);
        // The brochure's id travels to the detail screen as the regulationsId extra.
        assertEquals("1401", detail.getIntent().getStringExtra("regulationsId"));
        waitFor(() -> texts(detail).contains("|李娜：步行10分钟，有班车。|"));
        assertTrue(texts(detail).contains("|上海这边有3个人想去，能统一安排大巴吗？|"));

        // 回复王芳的评论（第2楼）
        ListView comments = detail.findViewById(R.id.detailDetail_list_view);
        // Row 1 is the second-floor comment, so the reply is sent with that comment's id 712 and
        // floor 2.
        tap(comments.getChildAt(1).findViewById(R.id.itemDetailComment_reply_text));
        type(detail, R.id.detailDetail_remark_edit, "可以，周五8点发车");
        idleFor(600);
        tap(detail, R.id.detailDetail_send_text);
        JsonObject reply = awaitRequest("getDetailReply");
        assertEquals("712", reply.get("replyId").getAsString());
        assertEquals("2", reply.get("floor").getAsString());
        assertEquals("1401", reply.get("regulationsId").getAsString());
        assertEquals("可以，周五8点发车", reply.get("content").getAsString());
        // Replying to a comment uses getDetailReply only; no top-level remark is sent.
        assertTrue(server.requests("getDetailRemark").isEmpty());
    }

    @Test
    public void publishingSendsTheUploadedPicturesAndNeedsTextOrPictures() throws Exception {
        signIn();
        SPUtils.putString("isZhaoPin", "0");
        MainActivity main = mainTab(R.id.main_dynamic_radio);
        tap(main, R.id.dynamic_more_image);
        // The publish screen is reached from the dynamic tab's popup menu entry.
        tap(popup(), "发布简章");
        ReleaseDetailActivity release = next(main);

        tap(release, "发布");
        assertEquals("请填写要发布的内容", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = release.findViewById(R.id.releaseDetail_recycler_view);
        // Tapping the first picture slot starts the file pick that pickFiles answers below.
        tap(pictures.getChildAt(0).findViewById(R.id.itemCircle_image_show));
        // Two small files are written into the app's cache directory so the picker hands back real
        // files with these names.
        File[] files = {new File(release.getCacheDir(), "宿舍.jpg"), new File(release.getCacheDir(), "车间.jpg")};
        for (File file : files) {
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        pickFiles(release, files);
        idle();
        type(release, R.id.releaseDetail_content_edit, "宇辰客车仓库分拣员日结，150元/天，当天结算。");
        tap(release, "发布");

        JsonObject sent = awaitRequest("getReleaseDetail");
        // The upload body lists the files in the order they were picked, file0 then file1.
        JsonObject upload = server.requests("uploadCommonPicture").get(0).body;
        assertEquals("宿舍.jpg", upload.get("file0").getAsString());
        assertEquals("车间.jpg", upload.get("file1").getAsString());
        // The img field joins one URL per uploaded picture with ";", so 2 pictures give 2 parts,
        // each under the test server's files path.
        String[] img = sent.get("img").getAsString().split(";");
        assertEquals(2, img.length);
        for (String url : img) {
            assertTrue(url, url.startsWith("http://127.0.0.1:8089/files/"));
        }
        assertEquals("宇辰客车仓库分拣员日结，150元/天，当天结算。", sent.get("content").getAsString());
        assertEquals("郑州", sent.get("city").getAsString());
        waitFor(release::isFinishing);
        // One release request and no update request shows this was saved as a new brochure, not an
        // edit.
        assertEquals(1, server.requests("getReleaseDetail").size());
        assertTrue(server.requests("getUpdateDetail").isEmpty());
    }
}
