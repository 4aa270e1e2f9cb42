/*
 * Tests the post statistics screens: totals, funnel chart and top ten on PostDataActivity, the
 * ranking page it opens, and group-then-person statistics. Chart and table contents are read as
 * text drawn on the canvas, through ShadowCanvas. Period changes go through choosePeriod, and the
 * tests check the request fields each change sends. The private touch helper taps a point on a
 * drawn table, because table cells are not separate views.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.PostDataActivity;
import com.example.zterp.activity.PostDataRankActivity;
import com.example.zterp.activity.PostGroupStatisticsActivity;
import com.example.zterp.activity.PostManagerActivity;
import com.example.zterp.activity.PostPersonStatisticsActivity;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

/** Post statistics. */
public class PostStatisticsTest extends StatsTest {

    @Test
    public void postDataShowsTotalsFunnelAndTopTenOfThePeriodChosen() {
        signIn();
        PostManagerActivity manager = Robolectric.buildActivity(PostManagerActivity.class).setup().get();
        waitFor(() -> manager.findViewById(R.id.postManager_statistics_text) != null);
        tap(manager, R.id.postManager_statistics_text);
        Intent start = shadowOf(manager).getNextStartedActivity();
        // The Intent the manager started is opened as is, so the postId the screen sends must
        // equal the one the manager put in it.
        PostDataActivity post = open(start);
        waitFor(() -> "128".equals(text(post, R.id.postData_generalReport_text))
                && ((ListView) post.findViewById(R.id.postData_list_view)).getCount() == 10);
        assertEquals(start.getStringExtra("postId"), awaitRequest("getPostManagerData").get("postId").getAsString());
        assertEquals("67.2%", text(post, R.id.postData_retainPass_text));
        // The chart's labels exist only as drawn text, so the funnel figure is looked for among
        // the canvas's text events.
        assertTrue(drawnTexts(post.findViewById(R.id.postData_aa_chart)).contains("离职人数:12"));

        post.findViewById(R.id.top_text_rightImg_one).performClick();
        choosePeriod(post, R.id.dataTime_lastMonth_radio);
        // Two getPostRankData requests by now means the ranking was requested again for the new
        // period, not only on first load.
        waitFor(() -> "96".equals(text(post, R.id.postData_generalReport_text))
                && server.requests("getPostRankData").size() == 2);
        assertEquals("lastMonth", awaitRequest("getPostRankData").get("dateFlag").getAsString());

        post.findViewById(R.id.top_text_rightImg_one).performClick();
        choosePeriod(post, R.id.dataTime_lastDay_radio);
        // For the last-day period the hint is shown and the chart hidden, so an empty chart is
        // never drawn.
        waitFor(() -> post.findViewById(R.id.postData_hint_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, post.findViewById(R.id.postData_aa_chart).getVisibility());
    }

    @Test
    public void rankingPageSendsTheModeTypeAndPeriodChosen() {
        signIn();
        PostDataActivity post = open(PostDataActivity.class, new Intent().putExtra("postId", "301"));
        tap(post, R.id.postData_type_text);
        pick(2);
        tap(post, R.id.postData_more_text);
        PostDataRankActivity rank = next(post);
        ListView list = rank.findViewById(R.id.postDataRank_list_view);
        waitFor(() -> list.getCount() == 12);
        assertEquals("entry", awaitRequest("getPostRankData").get("typeFlag").getAsString());

        tap(rank, R.id.postDataRank_group_radio);
        waitFor(() -> list.getCount() == 3);
        assertEquals("小组", text(rank, R.id.postDataRank_name_text));

        rank.findViewById(R.id.top_text_rightImg_one).performClick();
        choosePeriod(rank, R.id.dataTime_lastWeek_radio);
        // Five ranking requests have been recorded across both screens by this point, so the last
        // one is the one sent after the last-week choice.
        waitFor(() -> server.requests("getPostRankData").size() == 5);
        JsonObject sent = awaitRequest("getPostRankData");
        assertEquals("lastWeek", sent.get("dateFlag").getAsString());
        assertEquals("group", sent.get("groupFlag").getAsString());
        // The period button's text becomes the chosen period's label.
        assertEquals("上周", text(rank, R.id.top_text_rightImg_one));
    }

    @Test
    public void tappingATeamOpensItsPeopleAndAnInvertedRangeIsRefused() {
        signIn();
        PostGroupStatisticsActivity groups = open(PostGroupStatisticsActivity.class, new Intent().putExtra("postId", "301"));
        View table = groups.findViewById(R.id.postStatistics_smart_table);
        waitFor(() -> drawnTexts(table).contains("上海招聘二部"));
        for (ShadowCanvas.TextHistoryEvent cell : drawn(table)) {
            if ("上海招聘二部".equals(cell.text)) {
                // Drawn text is positioned at its baseline, so the touch is moved 2 px right and 2
                // px up to land inside the cell rather than on its lower edge.
                touch(table, cell.x + 2, cell.y - 2);
            }
        }
        PostPersonStatisticsActivity people = next(groups);
        View peopleTable = people.findViewById(R.id.postPersonStatistics_smart_table);
        waitFor(() -> drawnTexts(peopleTable).contains("陈静"));
        JsonObject sent = awaitRequest("getPostPerson");
        assertEquals("12", sent.get("department_id").getAsString());
        assertEquals("301", sent.get("postId").getAsString());

        tap(people, R.id.postPersonStatistics_timeEnd_text);
        // Picking last year as the end time puts the end before the start, since the start comes
        // from the current date.
        pick(Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        settle();
        // The one getPostPerson request is still the one from opening the screen, so the refused
        // range sent nothing.
        assertEquals(1, server.requests("getPostPerson").size());
    }

    /**
     * A tap at one point: down, then up 50 ms later, both dispatched to the view itself so its own
     * touch handling finds the cell.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
