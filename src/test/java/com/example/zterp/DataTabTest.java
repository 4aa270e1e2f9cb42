/*
 * Robolectric tests cover the main activity's data tab, the personal points screen and the agency
 * points screen against a fake server. The dataTab helper signs in, switches to the data tab and
 * waits until the first load shows today's and this month's report counts. Tests replace replies
 * with server.answer before the action that should fetch them, read table and chart text with
 * drawnTexts, and check the request bodies with awaitRequest.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.DepartmentRankActivity;
import com.example.zterp.activity.IntermediaryIntegralActivity;
import com.example.zterp.activity.IntermediarySelectActivity;
import com.example.zterp.activity.InviteConditionActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.SmartDetailActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Data tab, personal points, agency points. */
public class DataTabTest extends StatsTest {

    private MainActivity dataTab() {
        signIn();
        MainActivity main = mainTab(R.id.main_data_radio);
        // The two counts come from separate requests, so the wait holds until both have been
        // shown.
        waitFor(() -> "17".equals(text(main, R.id.inviteInfo_todayReport_text))
                && "105".equals(text(main, R.id.inviteInfo_monthReport_text)));
        return main;
    }

    @Test
    public void dataTabShowsTheFiguresTableAndFunnelAndReloadsWhenShownAgain() {
        MainActivity main = dataTab();
        assertEquals("328", text(main, R.id.inviteInfo_reportNumber_text));
        List<String> table = drawnTexts(main.findViewById(R.id.inviteInfo_smart_table));
        assertTrue(table.contains("鸿达电子") && table.contains("仁和精密"));
        List<String> funnel = drawnTexts(main.findViewById(R.id.inviteInfo_aa_chart));
        assertTrue(funnel.contains("新增人才数:93") && funnel.contains("离职人数:12"));

        // The new replies give a today count of 23 with an empty top list, and a month made
        // entirely of zeros.
        server.answer("getInviteTodayData", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"dayData\":{\"enrrollNum\":23,"
                + "\"enrrollYNum\":0,\"inNum\":0,\"MYNum\":0,\"registerNum\":0,\"resumeNum\":0},\"topList\":[]}}");
        server.answer("getInviteMonthData", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"monthData\":{\"enrrollNum\":\"0\","
                + "\"enrrollYNum\":\"0\",\"inNum\":\"0\",\"interviewNum\":\"0\",\"registerNum\":\"0\",\"resumeNum\":\"0\"},"
                + "\"monthList\":[{\"dataType\":\"报名人数\",\"dataNum\":0}]}}");
        // Switching to the work tab and back to the data tab is what makes the data tab load
        // again.
        tap(main, R.id.main_work_radio);
        tap(main, R.id.main_data_radio);
        // With zero month figures the hint text shows and the funnel is hidden; the empty top list
        // leaves the table without its former companies.
        waitFor(() -> "23".equals(text(main, R.id.inviteInfo_todayReport_text))
                && main.findViewById(R.id.inviteInfo_hint_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.inviteInfo_aa_chart).getVisibility());
        assertFalse(drawnTexts(main.findViewById(R.id.inviteInfo_smart_table)).contains("鸿达电子"));
    }

    @Test
    public void detailTableOpensForTheChosenDayAndFollowsThePeriod() {
        MainActivity main = dataTab();
        String today = text(main, R.id.inviteInfo_todayTime_text);
        tap(main, R.id.inviteInfo_detail_text);
        SmartDetailActivity detail = next(main);
        // The detail table is asked for from the day shown on the data tab.
        assertEquals(today, awaitRequest("getInviteDetailData").get("startDate").getAsString());
        waitFor(() -> drawnTexts(detail.findViewById(R.id.smartDetail_smart_table)).contains("宇辰客车"));

        detail.findViewById(R.id.top_text_rightImg_one).performClick();
        // Choosing last month sends a second request with dateFlag lastMonth and sets the top
        // label to 上月.
        choosePeriod(detail, R.id.dataTime_lastMonth_radio);
        waitFor(() -> server.requests("getInviteDetailData").size() == 2);
        assertEquals("lastMonth", awaitRequest("getInviteDetailData").get("dateFlag").getAsString());
        assertEquals("上月", text(detail, R.id.top_text_rightImg_one));
    }

    @Test
    public void ownRankingRowOpensMyPointsAndATeamRowOpensItsDepartment() {
        MainActivity main = dataTab();
        ViewPager pager = main.findViewById(R.id.data_view_pager);
        pager.setCurrentItem(1);
        waitFor(() -> find(main.findViewById(R.id.personRank_list_view), "王芳") != null);
        // Startup permission requests are drained first, so the null check below reflects only the
        // tap on 王芳's row.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the start
        }
        tap(main.findViewById(R.id.personRank_list_view), "王芳");
        // Tapping 王芳's row starts nothing, while 张伟's row starts the personal points screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        ListView ranking = main.findViewById(R.id.personRank_list_view);
        // The list is scrolled so that 张伟's row is laid out before it is tapped.
        ranking.setSelection(1);
        waitFor(() -> find(ranking, "张伟") != null);
        tap(ranking, "张伟");
        Intent mine = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteConditionActivity.class.getName(), mine.getComponent().getClassName());

        pager.setCurrentItem(2);
        ListView teams = main.findViewById(R.id.groupRank_list_view);
        waitFor(() -> teams.getCount() == 3);
        // The team at position 1 opens its department ranking, asked for with departmentId 12 and
        // titled 上海招聘二部.
        teams.performItemClick(teams, 1, 1);
        DepartmentRankActivity department = next(main);
        assertEquals("12", awaitRequest("getDepartmentRank").get("departmentId").getAsString());
        waitFor(() -> find(department.findViewById(R.id.departmentRank_list_view), "王芳") != null);
        assertEquals("上海招聘二部", text(department, R.id.top_text_title));
    }

    @Test
    public void aFailedRankingRefreshStopsItsSpinnerAndAReplyAfterLeavingIsDropped() throws Exception {
        MainActivity main = dataTab();
        ViewPager pager = main.findViewById(R.id.data_view_pager);
        pager.setCurrentItem(1);
        waitFor(() -> find(main.findViewById(R.id.personRank_list_view), "王芳") != null);
        SwipeRefreshLayout refresh = main.findViewById(R.id.personRank_swipe_refresh);
        // An unparsable reply makes the refresh fail, and the spinner must still stop.
        server.answer("getPersonRank", "{");
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());

        // The toast count is taken before leaving, so any late error toast from the new ranking
        // would show up as a change.
        int toasts = ShadowToast.shownToastCount();
        tap(main, R.id.data_new_button);
        // The activity is destroyed after the new-ranking tap; the request still goes out, and its
        // reply is handled after the screen is gone.
        controller(main).pause().stop().destroy();
        awaitRequest("getPersonNewRank");
        settle();
        // no "请求出错" from a ranking that has nowhere left to show
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void personalPointsShowTheRowsOfTheChosenKindAndRefuseAnInvertedRange() {
        signIn();
        InviteConditionActivity points = open(InviteConditionActivity.class, new Intent());
        View table = points.findViewById(R.id.inviteCondition_smart_table);
        waitFor(() -> drawnTexts(table).contains("马超"));
        // Points load first by score_kind baodao; picking kind 1 reloads them as yeji and replaces
        // the rows.
        assertEquals("baodao", awaitRequest("getPersonInfo").get("score_kind").getAsString());

        tap(points, R.id.inviteCondition_grade_text);
        pick(1);
        waitFor(() -> !drawnTexts(table).contains("马超"));
        assertEquals("yeji", awaitRequest("getPersonInfo").get("score_kind").getAsString());
        assertTrue(drawnTexts(table).contains("孙浩然"));

        tap(points, R.id.inviteCondition_timeStart_text);
        // A start year one past the current year is later than the end and is refused with a
        // toast.
        pick(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        settle();
        // The refused range sends nothing, so only the first load and the yeji reload were
        // requested.
        assertEquals(2, server.requests("getPersonInfo").size());
    }

    @Test
    public void agencyPointsShowAllAgenciesThenTheOnePicked() {
        signIn();
        IntermediaryIntegralActivity points = open(IntermediaryIntegralActivity.class, new Intent());
        View table = points.findViewById(R.id.intermediaryIntegral_smart_table);
        waitFor(() -> drawnTexts(table).contains("周强"));
        // All agencies load first, with an empty agencyName.
        assertEquals("", awaitRequest("getIntermediaryIntegral").get("agencyName").getAsString());

        tap(points, R.id.intermediaryIntegral_intermediary_text);
        IntermediarySelectActivity select = openForResult(points);
        waitFor(() -> find(root(select), "郑州速聘人力（王经理）") != null);
        tap(select, "郑州速聘人力（王经理）");
        returnResult(select, points);
        waitFor(() -> !drawnTexts(table).contains("周强"));
        // The request sends the agency name without the bracketed contact, while the label keeps
        // the full entry.
        assertEquals("郑州速聘人力", awaitRequest("getIntermediaryIntegral").get("agencyName").getAsString());
        assertEquals("郑州速聘人力（王经理）", text(points, R.id.intermediaryIntegral_intermediary_text));
        assertTrue(drawnTexts(table).contains("何亮"));
    }
}
