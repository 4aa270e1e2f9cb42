/*
 * Tests the job post list and the two-step screens that add or edit a post. postList signs in,
 * loads the lookup lists and opens the list from the work tab. The row tests then check that each
 * action fits the post's state and reaches the server. Adding goes from the company list, through
 * a skill choice, a base step and a recruit step, to one getAddPostChange request whose fields are
 * compared one by one. Editing loads post 301 into both steps and sends getUpdatePostChange.
 * Validation tests check that a refusal shows a toast and that no request is sent.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;
import android.widget.RadioButton;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.example.zterp.activity.AddPostBaseActivity;
import com.example.zterp.activity.AddPostRecruitActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.model.PostBaseModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Manage job posts, add or edit a post. */
@Config(qualifiers = "w360dp-h2000dp")
public class PostManageTest extends AppTest {

    /** The post list as the work tab's 职位管理 opens it (signed in, lookup lists loaded), on its 全部 tab. */
    private ListView postList() throws Exception {
        // The lookup lists are loaded before the list opens, as the tests that use pickers need
        // them.
        signIn();
        loadDictionary();
        Activity screen = fromWorkTab("职位管理");
        ListView rows = screen.findViewById(R.id.fragmentPostManage_list_view);
        // Waits for the first post, so callers can tap rows by index at once.
        waitFor(() -> texts(rows).contains("鸿达电子-普工(组装)"));
        return rows;
    }

    @Test
    public void stoppingAPostReachesTheServerAndTheRowShowsItStopped() throws Exception {
        ListView rows = postList();
        Activity list = (Activity) rows.getContext();
        // The answer the list reloads with after stopping: replaceAll turns every 正常 post with an
        // empty openTime into 停招 with the typed reopen date.
        String stopped = dataFile("getPostManager")
                .replaceAll("\"post_state\": \"正常\",\\s*\"openTime\": \"\"", "\"post_state\": \"停招\", \"openTime\": \"2026-04-01\"");
        server.answer("getPostManager", stopped);
        tap(rows, "停招");
        // The stop dialog asks for a reopen date, which is sent as openTime along with status 停招.
        type(root(dialog()), R.id.dialogDate_date_edit, "2026-04-01");
        tap(dialog().findViewById(R.id.dialogDate_stop_text));
        JsonObject body = awaitRequest("getPostStateChange");
        assertEquals("301", body.get("postId").getAsString());
        assertEquals("停招", body.get("status").getAsString());
        assertEquals("2026-04-01", body.get("openTime").getAsString());
        // After the reload no row reads 招聘中, and the first row shows 停招中 with its date.
        waitFor(() -> !texts(rows).contains("招聘中"));
        assertTrue(texts(rows).startsWith("|鸿达电子-普工(组装)|停招中 2026-04-01|"));
    }

    @Test
    public void rowActionsFollowThePostState() throws Exception {
        ListView rows = postList();
        // A post under finance review can be neither stopped nor started.
        tap(rows.getChildAt(2).findViewById(R.id.postManager_stop_text));
        assertEquals("该状态下无法操作", ShadowToast.getTextOfLatestToast());
        // A refused post shows who refused it and why.
        tap(rows, "财务审核未通过");
        // A refused post's dialog ends with the reviewer, the review time and the reason.
        assertTrue(texts(root(dialog())).endsWith("|陈静|审核时间|2026-03-10 16:05|原因|返费标准高于合同约定，请核对后重新提交|关闭|"));
        tap(dialog().findViewById(R.id.failHint_close_text));
        // Refreshing row 0 sends its post id 301.
        tap(rows.getChildAt(0), "刷新");
        assertEquals("301", awaitRequest("getPostRefresh").get("postId").getAsString());
        // A stopped post is started again after confirming.
        tap(rows, "开招");
        // Starting stopped post 303 needs a confirmation and then sends status 正常.
        confirm();
        JsonObject body = awaitRequest("getPostStateChange");
        assertEquals("303", body.get("postId").getAsString());
        assertEquals("正常", body.get("status").getAsString());
        // The points need a value before anything is sent.
        tap(rows.getChildAt(0).findViewById(R.id.postManager_more_text));
        tap(popup().findViewById(R.id.postMore_integral_text));
        // An empty points value only shows a toast, and a typed 4 is sent as score.
        tap(dialog().findViewById(R.id.integralChange_sure_text));
        assertEquals("职位系数不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.requests("getIntegralChange").isEmpty());
        type(root(dialog()), R.id.integralChange_integral_edit, "4");
        tap(dialog().findViewById(R.id.integralChange_sure_text));
        assertEquals("4", awaitRequest("getIntegralChange").get("score").getAsString());
    }

    @Test
    public void aNewPostFilledThroughBothStepsSendsEveryField() throws Exception {
        signIn();
        loadDictionary();
        MainActivity main = main();
        // A new post starts from the more menu of the dynamic tab rather than from the post list.
        tap(main, R.id.main_dynamic_radio);
        tap(main, R.id.dynamic_more_image);
        tap(popup(), "发布职位");
        Activity companies = next(main);
        waitFor(() -> texts(companies).contains("上海华晟半导体有限公司"));
        // Row 1 is the company whose id 502 is later sent as customer_id.
        tapRow(companies.findViewById(R.id.companyList_list_view), 1);
        Activity skills = next(companies);
        waitFor(() -> texts(skills).contains("电子厂"));
        // 电子厂 is a group; 组装 and 质检 are the skills, sent as postTypeList ids 11 and 13.
        tap(skills, "电子厂");
        tap(skills, "组装");
        tap(skills, "质检");
        tap(skills, R.id.postNew_text_sure);

        Activity base = next(skills);
        // The base step shows the chosen company and the skills joined by semicolons.
        assertTrue(texts(base).contains("|企业名称|上海华晟半导体有限公司|技能要求|组装;质检|"));
        type(base, R.id.addPostBase_postCoefficient_edit, "3.5");
        tap(base, R.id.addPostBase_postType_text);
        pick("长期工");
        type(base, R.id.addPostBase_guaranteeDay_edit, "30");
        tap(base, R.id.addPostBase_moneyDayType_text);
        // No number is typed for commission days, yet this test expects 3650 to be sent with this
        // choice.
        pick("在职一直给");
        type(base, R.id.addPostBase_continueDay_edit, "60");
        tap(base, R.id.addPostBase_next_text);

        Activity recruit = next(base);
        type(recruit, R.id.addPostRecruit_postName_edit, "焊工");
        type(recruit, R.id.addPostRecruit_postContent_edit, "车架焊接");
        type(recruit, R.id.addPostRecruit_manAgeStart_edit, "20");
        type(recruit, R.id.addPostRecruit_manAgeEnd_edit, "45");
        type(recruit, R.id.addPostRecruit_womanAgeStart_edit, "20");
        type(recruit, R.id.addPostRecruit_womanAgeEnd_edit, "40");
        type(recruit, R.id.addPostRecruit_salaryModel_edit, "计时");
        tap(recruit, R.id.addPostRecruit_salaryDate_text);
        // The pay day picker's choice is expected back as payDay 15.
        pick(15);
        tap(recruit, R.id.addPostRecruit_salarySynthesize_text);
        pick("6000-8000");
        tap(recruit, R.id.addPostRecruit_workShift_text);
        pick("两班倒");
        type(recruit, R.id.addPostRecruit_workLength_edit, "10小时");
        type(recruit, R.id.addPostRecruit_workRest_edit, "月休4天");
        type(recruit, R.id.addPostRecruit_eatHome_edit, "包住");
        type(recruit, R.id.addPostRecruit_physicalMoney_edit, "80");
        type(recruit, R.id.addPostRecruit_payMoneyCondition_edit, "满30天");
        type(recruit, R.id.addPostRecruit_advanceSalaryCondition_edit, "满7天");
        type(recruit, R.id.addPostRecruit_welfare_edit, "五险");
        tap(recruit, "添加地址");
        Activity map = next(recruit);
        ((MapView) map.findViewById(R.id.selectAddress_map_view)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.75, 113.62), 17));
        // Lets the map camera finish moving, since the saved address is taken at 34.75, 113.62.
        settle();
        // Saving ends the map screen. Its result code and intent are fed back to the recruit step
        // as the answer to the screen it started for a result.
        tap(map, "保存");
        shadowOf(recruit).receiveResult(shadowOf(recruit).getNextStartedActivityForResult().intent,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        tap(recruit, "保存");

        JsonObject body = awaitRequest("getAddPostChange");
        // Fields with no input in this test, such as takePhone, pose, healthExamine and sex, are
        // the values the screens send unchanged.
        String[][] expected = {{"customer_id", "502"}, {"postTypeList", "[\"11\",\"13\"]"}, {"score", "3.5"},
                {"job_category", "长期工"}, {"ensure_days", "30"}, {"commission_days", "3650"},
                {"continue_days", "60"}, {"autoSwitchFlag", "1"}, {"post_name", "焊工"}, {"work_content", "车架焊接"},
                {"takePhone", "1"}, {"pose", "0"}, {"salaryMode", "计时"}, {"payDay", "15"},
                {"all_money", "6000-8000"}, {"post_classes", "两班倒"}, {"work_time", "10小时"},
                {"beOffMode", "月休4天"}, {"eatAndLive", "包住"}, {"healthExamine", "1"},
                {"healthExamineMoney", "80"}, {"healthExamineClaim", "1"}, {"healthExamineClaimCondition", "满30天"},
                {"advanceFlag", "1"}, {"advanceRequire", "满7天"}, {"welfare", "五险"}, {"sex", "不限"},
                {"man_age_begin", "20"}, {"man_age_end", "45"}, {"woman_age_begin", "20"}, {"woman_age_end", "40"}};
        for (String[] field : expected) {
            // Array fields such as postTypeList are compared as JSON text, and all others as
            // strings.
            String value = body.get(field[0]).isJsonArray() ? body.get(field[0]).toString() : body.get(field[0]).getAsString();
            assertEquals(field[0], field[1], value);
        }
        JsonObject address = body.getAsJsonArray("addressList").get(0).getAsJsonObject();
        // The address text is built from the coordinates with six decimals, so 34.75 becomes
        // 34.750000.
        assertEquals("纬度34.750000,经度113.620000", address.get("work_address").getAsString());
        assertEquals("34.75", address.get("lat").getAsString());
        assertEquals("113.62", address.get("lng").getAsString());
        // Both steps close once the post is saved.
        waitFor(() -> recruit.isFinishing() && base.isFinishing());
    }

    @Test
    public void aPostWithoutItsRequiredFieldsIsRefused() throws Exception {
        signIn();
        loadDictionary();
        // Opened directly with an empty skill list, so the first check fails at once.
        Activity base = open(AddPostBaseActivity.class, new Intent().putExtra("companyId", "502")
                .putExtra("companyName", "上海华晟半导体有限公司").putExtra("selectSkillList", new ArrayList<>()));
        tap(base, R.id.addPostBase_next_text);
        // A missing skill requirement shows a toast and starts no next step.
        assertEquals("技能要求没有值", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(base).getNextStartedActivity());

        // A temporary job asks for its own fields (work time, wage) and an address, and sends nothing without them.
        Intent temporary = new Intent();
        // The base model is built by hand with only the company and post type 临时工, so the recruit
        // step opens without the base step.
        PostBaseModel model = new PostBaseModel(Parcel.obtain());
        model.setCompanyId("502");
        model.setPostType("临时工");
        temporary.putExtra("postBaseModel", model).putExtra("selectSkillIdList", new ArrayList<>(Collections.singletonList("21")));
        Activity recruit = open(AddPostRecruitActivity.class, temporary);
        // The salary-state section is hidden for a temporary post.
        assertFalse(recruit.findViewById(R.id.addPostRecruit_salaryState_Linear).isShown());
        type(recruit, R.id.addPostRecruit_postName_edit, "分拣员");
        type(recruit, R.id.addPostRecruit_postContent_edit, "快递分拣");
        type(recruit, R.id.addPostRecruit_manAgeStart_edit, "18");
        type(recruit, R.id.addPostRecruit_manAgeEnd_edit, "50");
        tap(recruit, "男");
        tap(recruit, "保存");
        // Missing fields are reported one per save: work time first, then the work address once
        // time and wage are filled, and no request is sent.
        assertEquals("工作时间没有值", ShadowToast.getTextOfLatestToast());
        type(recruit, R.id.addPostRecruit_workTime_edit, "8:00-18:00");
        type(recruit, R.id.addPostRecruit_salaryStandard_edit, "20");
        tap(recruit, "保存");
        assertEquals("工作地址没有值", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.requests("getAddPostChange").isEmpty());
    }

    @Test
    public void editingLoadsThePostIntoBothStepsAndSendsItBack() throws Exception {
        ListView rows = postList();
        Activity list = (Activity) rows.getContext();
        tap(rows.getChildAt(0).findViewById(R.id.postManager_more_text));
        tap(popup().findViewById(R.id.postMore_edit_text));
        // Editing opens the base step for the first post, 301.
        Activity base = next(list);
        waitFor(() -> texts(base).contains("郑州鸿达电子科技有限公司"));
        assertTrue(texts(base), texts(base).contains("|技能要求|组装;质检|选择|职位系数|3.5|职位类别|长期工|"));
        // The post coefficient cannot be changed when editing.
        assertFalse(base.findViewById(R.id.addPostBase_postCoefficient_edit).isEnabled());
        assertEquals("在职一直给", text(base, R.id.addPostBase_guaranteeDayType_text));
        tap(base, R.id.addPostBase_next_text);

        Activity recruit = next(base);
        waitFor(() -> texts(recruit).contains("普工(组装)"));
        // takePhone "1" is 否: loading must not flip it.
        assertTrue(((RadioButton) recruit.findViewById(R.id.addPostRecruit_phoneNo_radio)).isChecked());
        // The shift loaded from the post shows without being picked again.
        assertEquals("两班倒", text(recruit, R.id.addPostRecruit_workShift_text));
        tap(recruit, "保存");
        JsonObject body = awaitRequest("getUpdatePostChange");
        assertEquals("301", body.get("postId").getAsString());
        // The customer id comes from the loaded post, 501, not from a company choice.
        assertEquals("501", body.get("customer_id").getAsString());
        assertEquals("1", body.get("takePhone").getAsString());
        assertEquals("3650", body.get("ensure_days").getAsString());
        // Both of the post's saved addresses are sent back.
        assertEquals(2, body.getAsJsonArray("addressList").size());
    }
}
