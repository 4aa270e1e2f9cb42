/*
 * Tests the resume pool screens reached from the work tab's resume menu: the public pool, departed
 * talents, network talents, invalid resumes and the agency pool. listOf signs in, opens a screen
 * and waits for its rows, and the tests read the request fields each screen sends for its mode.
 * Batch actions pick rows by their select images and send the chosen ids joined by ";". One test
 * seeds locally stored cities to check that the server's city list takes their place.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.example.zterp.activity.AddPersonActivity;
import com.example.zterp.activity.PeopleListActivity;
import com.example.zterp.model.ResumeCityModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

/** Public pool and departed talents, network talents, invalid resumes, agency pool. */
public class ResumePoolTest extends AppTest {

    /**
     * Each call signs in and opens a fresh screen, so one test can visit several lists in turn.
     * The list's context is that screen, and callers cast it back to reach its other views.
     */
    private ListView listOf(String name, int listId) {
        signIn();
        Activity screen = fromWorkTab("简历管理", name);
        ListView list = screen.findViewById(listId);
        waitForRows(list);
        return list;
    }

    @Test
    public void eachListShowsTheServersRowsForItsMode() {
        ListView pool = listOf("公海简历", R.id.commonResume_list_view);
        Activity poolScreen = (Activity) pool.getContext();
        assertEquals("吴建国", rowText(pool, 0, R.id.itemCommonResume_name_text));
        assertEquals("openSea", awaitRequest("getCommonResume").get("fromFlag").getAsString());
        TabLayout cities = poolScreen.findViewById(R.id.commonResume_tab_layout);
        assertEquals(4, cities.getTabCount());
        assertEquals("郑州", cities.getTabAt(cities.getSelectedTabPosition()).getText().toString());
        assertEquals("公海剩余简历：1268人    今日已拉：3人    剩余可拉：17人", text(poolScreen, R.id.commonResume_resumeInfo_text));
        // Requests are cleared so the getCommonResume read next is the one sent by selecting the
        // third city tab.
        server.clearRequests();
        cities.getTabAt(2).select();
        assertEquals("苏州", awaitRequest("getCommonResume").get("belongCity").getAsString());

        ListView departed = listOf("我的离职人才", R.id.commonResume_list_view);
        assertEquals("马超", rowText(departed, 0, R.id.itemCommonResume_name_text));
        // Departed talents use the same screen as the public pool, with the city tab row hidden.
        assertTrue(!((Activity) departed.getContext()).findViewById(R.id.commonResume_tab_linear).isShown());

        assertEquals("周雨婷", rowText(listOf("我的网络人才", R.id.networkData_list_view), 0, R.id.itemNetworkData_name_text));
        assertEquals("my", awaitRequest("getMyNetwork").get("fromFlag").getAsString());
        assertEquals("郑晓梅", rowText(listOf("网络公海", R.id.networkData_list_view), 0, R.id.itemNetworkData_name_text));

        ListView agency = listOf("中介人才库", R.id.intermediaryPerson_list_view);
        assertEquals("agency", awaitRequest("getMyPerson").get("fromFlag").getAsString());
        assertEquals("中介机构：郑州速聘人力", rowText(agency, 0, R.id.itemIntermediaryPerson_intermediary_text));

        ListView invalid = listOf("网络无效简历", R.id.invalidNetwork_list_view);
        assertEquals("刘洋", rowText(invalid, 0, R.id.itemNetworkData_name_text));
        server.clearRequests();
        ((TabLayout) ((Activity) invalid.getContext()).findViewById(R.id.invalidNetwork_tab_layout)).getTabAt(3).select();
        assertEquals("black", awaitRequest("getMyNetwork").get("fromFlag").getAsString());
        waitFor(() -> "赵磊".equals(rowText(invalid, 0, R.id.itemNetworkData_name_text)));
    }

    @Test
    public void aBatchClaimFromThePublicPoolSendsTheChosenIds() {
        ListView pool = listOf("公海简历", R.id.commonResume_list_view);
        Activity screen = (Activity) pool.getContext();
        tap(screen, R.id.commonResume_dispose_text);
        assertTrue(screen.findViewById(R.id.commonResume_bottom_linear).isShown());
        tap(row(pool, 0).findViewById(R.id.itemCommonResume_select_image));
        tap(row(pool, 2).findViewById(R.id.itemCommonResume_select_image));
        assertEquals("已选中（2人）", text(screen, R.id.commonResume_select_text));
        tap(screen, R.id.commonResume_change_text);
        assertEquals("您确定将吴建国;周雨婷添加到\n我的人才吗？", confirm());
        JsonObject body = awaitRequest("getResumeToPerson");
        assertEquals("2003;2002", body.get("talentIds").getAsString());
        assertEquals("openSea", body.get("fromFlag").getAsString());
    }

    @Test
    public void aBatchRestoreSendsTheChosenIdsAndNothingChosenIsRefused() {
        ListView invalid = listOf("无效简历", R.id.invalidResume_list_view);
        Activity screen = (Activity) invalid.getContext();
        assertEquals("longTime", awaitRequest("getResumeNo").get("fromFlag").getAsString());
        tap(screen, R.id.invalidResume_dispose_text);
        tap(screen, R.id.invalidResume_change_text);
        assertEquals("请先选择数据", ShadowToast.getTextOfLatestToast());
        tap(row(invalid, 0).findViewById(R.id.itemCommonResume_select_image));
        tap(row(invalid, 1).findViewById(R.id.itemCommonResume_select_image));
        tap(screen, R.id.invalidResume_change_text);
        Dialog reason = dialog();
        // The reason dialog refuses an empty reason with a toast before any request is made.
        tap(reason.findViewById(R.id.dialogReasonEdit_sure_text));
        assertEquals("请输入拉出理由", ShadowToast.getTextOfLatestToast());
        type(root(reason), R.id.dialogReasonEdit_content_edit, "本人来电想找工作");
        tap(reason.findViewById(R.id.dialogReasonEdit_sure_text));
        JsonObject body = awaitRequest("getResumeToPerson");
        assertEquals("2003;2101", body.get("talentIds").getAsString());
        assertEquals("longTime", body.get("fromFlag").getAsString());
        assertEquals("本人来电想找工作", body.get("opReason").getAsString());

        // a lost-contact talent goes back only with its own phone number, asked row by row
        ((TabLayout) screen.findViewById(R.id.invalidResume_tab_layout)).getTabAt(1).select();
        waitFor(() -> "马超".equals(rowText(invalid, 0, R.id.itemCommonResume_name_text)));
        tap(row(invalid, 0).findViewById(R.id.itemCommonResume_select_image));
        tap(screen, R.id.invalidResume_change_text);
        assertEquals("失联简历请逐个完善手机号后加入", ShadowToast.getTextOfLatestToast());
        settle();
        // Still one getResumeToPerson request, so the lost-contact selection sent nothing.
        assertEquals(1, server.requests("getResumeToPerson").size());
    }

    @Test
    public void anAgencyChangeSendsTheChosenIdsAndTheNewOwner() {
        ListView agency = listOf("中介人才库", R.id.intermediaryPerson_list_view);
        Activity screen = (Activity) agency.getContext();
        tap(screen, R.id.intermediaryPerson_manager_text);
        tap(row(agency, 0).findViewById(R.id.itemIntermediaryPerson_select_image));
        tap(row(agency, 3).findViewById(R.id.itemIntermediaryPerson_select_image));
        tap(screen, R.id.intermediaryPerson_change_text);
        Intent people = shadowOf(screen).getNextStartedActivity();
        assertEquals(PeopleListActivity.class.getName(), people.getComponent().getClassName());
        // Robolectric does not run the picker, so its result Intent is passed back to the screen
        // directly, as the picker would return it.
        shadowOf(screen).receiveResult(people, Activity.RESULT_OK,
                new Intent().putExtra("name", "王芳").putExtra("id", "10088").putExtra("type", "section"));
        JsonObject body = awaitRequest("getChangeIntermediaryBelong");
        assertEquals(";2001;2004", body.get("talentIds").getAsString());
        assertEquals("10088", body.get("changeUserId").getAsString());
        assertEquals("王芳", body.get("changeUserName").getAsString());
    }

    @Test
    public void networkTalentsAreClaimedFromThePoolAndConvertedFromMine() {
        ListView pool = listOf("网络公海", R.id.networkData_list_view);
        Activity poolScreen = (Activity) pool.getContext();
        tap(poolScreen, R.id.networkData_dispose_text);
        tap(row(pool, 1).findViewById(R.id.itemNetworkData_select_image));
        tap(poolScreen, R.id.networkData_change_text);
        assertEquals("您确定将马超添加到\n我的网络人才吗？", confirm());
        assertEquals("6004", awaitRequest("getNetworkToPerson").get("talentIds").getAsString());

        ListView mine = listOf("我的网络人才", R.id.networkData_list_view);
        Activity mineScreen = (Activity) mine.getContext();
        tap(row(mine, 1).findViewById(R.id.itemNetworkData_add_image));
        assertEquals("您确定将吴建国添加到\n我的人才吗？", confirm());
        Intent convert = shadowOf(mineScreen).getNextStartedActivity();
        assertEquals(AddPersonActivity.class.getName(), convert.getComponent().getClassName());
        // The converted talent's phone is expected in the counselor field of the form.
        Activity form = open(convert);
        assertEquals("吴建国", text(form, R.id.addPerson_name_edit));
        assertEquals("13838112203", text(form, R.id.addPerson_counselor_edit));
    }

    @Test
    public void citiesKeptFromALastVisitGiveWayToTheServersList() {
        java.util.List<ResumeCityModel> kept = new java.util.ArrayList<>();
        for (String city : new String[]{"上海", "郑州"}) {
            ResumeCityModel model = new ResumeCityModel();
            model.setCity(city);
            kept.add(model);
        }
        LitePal.saveAll(kept);
        ListView pool = listOf("公海简历", R.id.commonResume_list_view);
        TabLayout cities = ((Activity) pool.getContext()).findViewById(R.id.commonResume_tab_layout);
        waitFor(() -> cities.getTabCount() == 4);
        assertEquals("昆山", cities.getTabAt(3).getText().toString());
        assertEquals(4, LitePal.findAll(ResumeCityModel.class).size());
    }
}
