/*
 * Drives the team-data and leave-rank statistics screens and the period and team pickers that feed
 * them. Chart and table contents are read through StatsTest, by drawing the view and collecting
 * its texts. A period is chosen on DataTimeActivity and handed back with choosePeriod. Each change
 * of period or team is checked twice: in the figures shown and in the dateFlag or id fields of the
 * requests it causes. The last test opens the period screen on its own to check its custom-range
 * refusals.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.activity.DataTimeActivity;
import com.example.zterp.activity.GroupDataActivity;
import com.example.zterp.activity.GroupPersonActivity;
import com.example.zterp.activity.LeaveOfficeRankActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Team data, leave-rate ranking. */
public class TeamDataTest extends StatsTest {

    /**
     * Signs in, opens team data and waits until both the report figure and three list rows show,
     * so each test starts from a loaded screen.
     */
    private GroupDataActivity teamData() {
        signIn();
        GroupDataActivity team = open(GroupDataActivity.class, new Intent());
        waitFor(() -> "105".equals(text(team, R.id.groupData_report_text))
                && ((ListView) team.findViewById(R.id.groupData_list_View)).getCount() == 3);
        return team;
    }

    @Test
    public void teamDataShowsFiguresTrendAndFunnelOfThePeriodChosen() {
        GroupDataActivity team = teamData();
        assertEquals("3个部门，0个员工", text(team, R.id.groupData_group_text));
        assertEquals("11;12;13", awaitRequest("getGroupDataOne").get("departmentIds").getAsString());
        List<String> trend = drawnTexts(team.findViewById(R.id.groupData_linear_chart));
        assertTrue(trend.contains("苏州驻场部") && trend.contains("03-12"));

        // Tapping the title opens a picker; its second entry swaps the all-data block for the
        // sell-data block with its funnel and pie charts.
        team.findViewById(R.id.top_text_title).performClick();
        pick(1);
        assertEquals(View.VISIBLE, team.findViewById(R.id.groupData_sellData_linear).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.groupData_allData_linear).getVisibility());
        waitFor(() -> drawnTexts(team.findViewById(R.id.groupData_funnel_chart)).contains("报名人数:105"));
        assertTrue(drawnTexts(team.findViewById(R.id.groupData_pie_chart)).contains("报名人数"));

        tap(team, R.id.groupData_time_text);
        choosePeriod(team, R.id.dataTime_lastMonth_radio);
        // Each of the two chart requests must count twice, once from opening and once from the new
        // period; each request's latest dateFlag must then be lastMonth.
        waitFor(() -> "82".equals(text(team, R.id.groupData_report_text))
                && server.requests("getGroupDataTwo").size() == 2 && server.requests("getGroupFunnelData").size() == 2);
        for (String name : new String[]{"getGroupDataOne", "getGroupDataTwo", "getGroupFunnelData"}) {
            assertEquals("lastMonth", awaitRequest(name).get("dateFlag").getAsString());
        }
        assertEquals("上月", text(team, R.id.groupData_time_text));

        tap(team, R.id.groupData_time_text);
        // A one-day period shows the hint and hides the funnel chart.
        choosePeriod(team, R.id.dataTime_lastDay_radio);
        waitFor(() -> team.findViewById(R.id.groupData_hint_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, team.findViewById(R.id.groupData_funnel_chart).getVisibility());
    }

    @Test
    public void choosingTeamsSendsTheirIdsAndChoosingNoneIsRefused() {
        GroupDataActivity team = teamData();
        tap(team, R.id.groupData_group_text);
        GroupPersonActivity teams = openForResult(team);
        ListView list = teams.findViewById(R.id.groupPerson_list_view);
        waitFor(() -> list.getCount() == 5);

        // The top-right control clears every selection. Confirming with none selected is refused
        // with a toast while the picker stays open.
        teams.findViewById(R.id.top_text_right_one).performClick();
        assertEquals("0个部门，0个员工", text(teams, R.id.groupPerson_select_text));
        tap(teams, R.id.groupPerson_sure_text);
        assertEquals("请选择要查看的团队", ShadowToast.getTextOfLatestToast());
        assertFalse(teams.isFinishing());

        View row = (View) find(list, "郑州招聘一部").getParent();
        // Selects the department; tapping the row then loads its members with a getSelectGroup
        // request for that parent id.
        row.findViewById(R.id.itemGroupPerson_select_image).performClick();
        row.performClick();
        waitFor(() -> find(list, "孟凡") != null);
        assertEquals("11", awaitRequest("getSelectGroup").get("parentId").getAsString());
        ((View) find(list, "孟凡").getParent()).findViewById(R.id.itemGroupPerson_select_image).performClick();
        assertEquals("1个部门，1个员工", text(teams, R.id.groupPerson_select_text));
        tap(teams, R.id.groupPerson_sure_text);
        // Returning the choice reloads team data a second time with the chosen department and
        // member ids, and the summary text follows.
        returnResult(teams, team);

        waitFor(() -> server.requests("getGroupDataOne").size() == 2);
        JsonObject sent = awaitRequest("getGroupDataOne");
        assertEquals("11", sent.get("departmentIds").getAsString());
        assertEquals("10093", sent.get("userIds").getAsString());
        assertEquals("1个部门，1个员工", text(team, R.id.groupData_group_text));
    }

    @Test
    public void leaveRankShowsTheRowsOfThePeriodAndHeadcountChosen() {
        signIn();
        LeaveOfficeRankActivity leave = open(LeaveOfficeRankActivity.class, new Intent());
        ListView list = leave.findViewById(R.id.leaveOffice_list_view);
        waitFor(() -> list.getCount() == 3);
        assertEquals("lastMonth", awaitRequest("getLeaveRank").get("dateFlag").getAsString());
        TextView rate = (TextView) find(list, "62.9%");
        assertEquals(leave.getResources().getColor(R.color.red_text), rate.getCurrentTextColor());

        // The second head-count option sends startNum 100 and endNum 500.
        tap(leave, R.id.leaveOffice_personCount_text);
        pick(2);
        waitFor(() -> server.requests("getLeaveRank").size() == 2);
        JsonObject sent = awaitRequest("getLeaveRank");
        assertEquals("100", sent.get("startNum").getAsString());
        assertEquals("500", sent.get("endNum").getAsString());

        leave.findViewById(R.id.top_text_rightImg_one).performClick();
        choosePeriod(leave, R.id.dataTime_currentYear_radio);
        waitFor(() -> list.getCount() == 2);
        sent = awaitRequest("getLeaveRank");
        assertEquals("nowYear", sent.get("dateFlag").getAsString());
        // The head-count range chosen earlier is kept when the period changes to the current year.
        assertEquals("500", sent.get("endNum").getAsString());
    }

    @Test
    public void periodScreenRefusesAMissingOrInvertedCustomRange() {
        DataTimeActivity time = open(DataTimeActivity.class, new Intent().putExtra("radioContent", "上月"));
        // After the top-right control, confirming with only a custom start is refused.
        time.findViewById(R.id.top_text_right_one).performClick();
        tap(time, R.id.dataTime_customStart_text);
        pick(2026, 3, 1);
        tap(time, R.id.dataTime_sure_text);
        assertEquals("请选择筛选时间范围", ShadowToast.getTextOfLatestToast());
        tap(time, R.id.dataTime_customEnd_text);
        pick(2026, 2, 1);
        // pick takes the month as written, and the field shows the date zero-padded as
        // year-month-day.
        assertEquals("2026-02-01", text(time, R.id.dataTime_customEnd_text));
        tap(time, R.id.dataTime_sure_text);
        // An end before the start is refused too, and the screen stays open.
        assertEquals("开始时间请小于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(time.isFinishing());
    }
}
