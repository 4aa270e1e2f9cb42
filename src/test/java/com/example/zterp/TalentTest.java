/*
 * Exercises the talent screens end to end: the my-talents list and its filter dialog, a call
 * placed from a row, the apply lists reached from the work tab, and the add-talent form with its
 * local and server-side checks. Every test signs in first and then reads what the server recorded.
 * applyList and talentForm bring a screen to a known state. Clearing the recorded requests just
 * before an action leaves only that action's requests to assert on. The call test uses
 * PhoneCallTest's callEnds and a pause and resume of the screen to simulate coming back from the
 * dialer.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.AddVisitActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.DialogPostActivity;
import com.example.zterp.model.DialogPostModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My talents and applications, add or edit a talent. */
public class TalentTest extends PhoneCallTest {

    @Test
    public void myTalentsShowTheServersRowsAndTheFilterSendsItsKeys() {
        signIn();
        Activity screen = fromWorkTab("简历管理", "我的人才");
        ListView list = screen.findViewById(R.id.myPerson_list_view);
        waitForRows(list);
        assertEquals("my", awaitRequest("getMyPerson").get("fromFlag").getAsString());
        assertEquals("孙浩然", rowText(list, 0, R.id.itemMyPerson_name_text));
        assertEquals("待面试", rowText(list, 1, R.id.itemMyPerson_state_text));

        // Picks a status in the first filter section and a sex in the second. The third section,
        // age, is scrolled into view and idled so its row exists as a child before find looks for
        // it.
        tap(screen, R.id.myPerson_filtrate_linear);
        Dialog filter = dialog();
        ListView sections = filter.findViewById(R.id.filtrate_list_show);
        tap(sections.getChildAt(0), "待面试");
        tap(sections.getChildAt(1), "女");
        sections.setSelection(2);
        idle();
        View age = (View) find(sections, "年龄").getParent();
        type(age, R.id.item_one_contentStart_edit, "20");
        type(age, R.id.item_one_contentEnd_edit, "30");
        // Cleared so the getMyPerson checked next is the filtered reload, not the one sent when
        // the screen opened.
        server.clearRequests();
        tap(filter.findViewById(R.id.filtrate_text_sure));
        JsonObject body = awaitRequest("getMyPerson");
        assertEquals("待面试", body.get("workStatus").getAsString());
        assertEquals("女", body.get("sex").getAsString());
        assertEquals("20", body.get("startAge").getAsString());
        assertEquals("30", body.get("endAge").getAsString());
    }

    @Test
    public void aCallFromARowOpensTheVisitFormWhenItEnds() {
        signIn();
        Activity screen = fromWorkTab("简历管理", "我的人才");
        ListView list = screen.findViewById(R.id.myPerson_list_view);
        waitForRows(list);
        // Row 1's phone icon starts a dial intent. Once the call ends and the screen resumes, it
        // opens the visit form with that row's resume id and phone.
        tap(row(list, 1).findViewById(R.id.itemMyPerson_phone_image));
        assertEquals("tel:13838112202", nextAppActivity().getDataString());
        callEnds();
        pauseAndResume(screen);
        Intent visit = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddVisitActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("2002", visit.getStringExtra("resumeId"));
        assertEquals("13838112202", visit.getStringExtra("phone"));
    }

    /** The talents list the work tab's 申请 opens under the link, searched for the text. */
    private ListView applyList(int linkId, String search) {
        signIn();
        MainActivity main = main();
        tap(main, R.id.work_apply_text);
        Activity apply = next(main);
        tap(apply, linkId);
        Activity screen = next(apply);
        ListView list = screen.findViewById(R.id.myPerson_list_view);
        // The list loads when it opens; the search then asks again.
        waitForRows(list);
        // Clearing here means the callers' awaitRequest sees the search request carrying its
        // keyValue.
        server.clearRequests();
        enter(screen.findViewById(R.id.myPerson_search_edit), search);
        waitForRows(list);
        return list;
    }

    @Test
    public void applyingForAReportSendsTheSearchedTalent() {
        ListView list = applyList(R.id.myApply_report_linear, "周");
        JsonObject query = awaitRequest("getMyPerson");
        assertEquals("baodao", query.get("changeFlag").getAsString());
        assertEquals("周", query.get("keyValue").getAsString());
        // In the report list, confirming the row's action dialog sends getMyApply with the row's
        // talent id and the list's baodao flag.
        assertEquals("申请报道", rowText(list, 1, R.id.itemMyPerson_change_text));
        tap(row(list, 1).findViewById(R.id.itemMyPerson_change_text));
        assertEquals("是否申请将周雨婷进行报道", confirm());
        JsonObject body = awaitRequest("getMyApply");
        assertEquals("change_project_status", body.get("flag").getAsString());
        assertEquals("2002", body.get("talentId").getAsString());
        assertEquals("baodao", body.get("post_flag").getAsString());
    }

    @Test
    public void applyingForAMoneyChangeSendsTheDialogsTerms() {
        ListView list = applyList(R.id.myApply_changeMoney_linear, "孙");
        Activity screen = (Activity) list.getContext();
        assertEquals("孙", awaitRequest("getChangeMoneyList").get("keyValue").getAsString());
        // In the money-change list the same button opens DialogPostActivity instead of a confirm
        // dialog.
        tap(row(list, 0).findViewById(R.id.itemMyPerson_change_text));
        Intent dialogPost = shadowOf(screen).getNextStartedActivity();
        assertEquals(DialogPostActivity.class.getName(), dialogPost.getComponent().getClassName());

        // Builds what the dialog would hand back. The item extra is copied from the outgoing
        // intent so the screen can tell which row the terms belong to.
        DialogPostModel terms = new DialogPostModel();
        terms.setMoneyType("返费");
        terms.setMoneySalaryUnit("元/小时");
        terms.setMoneySalaryValue("21");
        terms.setMoneyBackUnit("元/次");
        terms.setMoneyBackValue("600");
        terms.setMoneyCount("2");
        terms.setSalaryValue("21元/小时");
        terms.setMoneyValue("600元/次");
        terms.setMakeCollectionsNameValue("");
        shadowOf(screen).receiveResult(dialogPost, Activity.RESULT_OK,
                new Intent().putExtra("model", terms).putExtra("item", dialogPost.getSerializableExtra("item")));
        assertTrue(confirm().startsWith("您确定将孙浩然的返费信息修改为：\n工资标准：21元/小时"));
        JsonObject body = awaitRequest("getChangeMoney");
        assertEquals("change_money_info", body.get("fromFlag").getAsString());
        assertEquals("2001", body.get("talentIds").getAsString());
        assertEquals("3100", body.get("scoreIds").getAsString());
        assertEquals("3200", body.get("talentPostIds").getAsString());
        // moneyTypeNum carries the back-fee value set on the model, and the three id fields come
        // from row 0.
        assertEquals("600", body.get("moneyTypeNum").getAsString());
    }

    /** The add-talent form from the work tab, filled with valid values except the card and phone. */
    private Activity talentForm(String card, String phone) {
        // Waits for the dictionary request and lets it settle so the pickers have their options
        // before fields are filled. The phone goes into the counselor field, and the channel is
        // the only picked value.
        signIn();
        Activity form = fromWorkTab("简历管理", "新增人才");
        waitFor(() -> !server.requests("getResumeDict").isEmpty());
        settle();
        type(form, R.id.addPerson_name_edit, "李明");
        type(form, R.id.addPerson_card_edit, card);
        type(form, R.id.addPerson_counselor_edit, phone);
        tap(form, R.id.addPerson_channelShow_text);
        pick("门店");
        return form;
    }

    private static void save(Activity form) {
        // Clears the recorded requests first, so each save's checks see only the requests that
        // save caused.
        server.clearRequests();
        tap(form, R.id.top_linearBackground_right_one);
    }

    @Test
    public void aNewTalentReachesTheServerWithEveryField() {
        Activity form = talentForm("410102199508172010", "13838119001");
        // Sex is not chosen in this test; the form already shows male and must send that.
        assertEquals("男", text(form, R.id.addPerson_sex_text));
        tap(form, R.id.addPerson_nation_text);
        pick("回族");
        tap(form, R.id.addPerson_educationShow_text);
        pick("大专");
        tap(form, R.id.addPerson_marriageShow_text);
        pick("已婚未育");
        type(form, R.id.addPerson_weiXin_edit, "liming95");
        type(form, R.id.addPerson_qq_edit, "95081720");
        type(form, R.id.addPerson_height_edit, "178");
        type(form, R.id.addPerson_weight_edit, "70");
        type(form, R.id.addPerson_school_edit, "郑州工业技师学院");
        type(form, R.id.addPerson_major_edit, "数控");
        type(form, R.id.addPerson_home_edit, "郑州市中原区");
        type(form, R.id.addPerson_moneyName_edit, "李明");
        type(form, R.id.addPerson_moneyCard_edit, "410102199508172010");
        type(form, R.id.addPerson_bankNo_edit, "6222020200112233440");
        type(form, R.id.addPerson_bankName_edit, "中国工商银行");
        tap(form, R.id.addPerson_skill_text);
        Intent skills = shadowOf(form).getNextStartedActivity();
        // Delivers the skills screen's result directly; its names and ids must come back as
        // workTypeNames and workTypeIds.
        shadowOf(form).receiveResult(skills, Activity.RESULT_OK, new Intent()
                .putExtra("selectContent", "组装;叉车").putExtra("work_type", "11;21")
                .putExtra("selectSkill", new java.util.ArrayList<>()));
        save(form);
        JsonObject body = awaitRequest("getAddPerson");
        // Besides the add request, the save also sends a phone check and a card check with the
        // typed values.
        assertEquals("13838119001", awaitRequest("getCheckPhone").get("phone").getAsString());
        assertEquals("410102199508172010", awaitRequest("getJudgePersonCard").get("ID_card").getAsString());
        String[][] expected = {{"belongUserId", "10086"}, {"name", "李明"}, {"ID_card", "410102199508172010"},
                {"phone", "13838119001"}, {"sex", "男"}, {"nation", "回族"}, {"recruitment_channel", "门店"},
                {"degree", "大专"}, {"marry_child", "已婚未育"}, {"wechat", "liming95"}, {"QQ", "95081720"},
                {"height", "178"}, {"weight", "70"}, {"graduate_school", "郑州工业技师学院"}, {"profession", "数控"},
                {"current_address", "郑州市中原区"}, {"workTypeIds", "11;21"}, {"workTypeNames", "组装;叉车"},
                {"skName", "李明"}, {"skCard", "410102199508172010"}, {"skBankCard", "6222020200112233440"},
                {"skBankName", "中国工商银行"}};
        for (String[] field : expected) {
            // The key is passed as the assertion message, so a failure names the field that
            // differs.
            assertEquals(field[0], field[1], body.get(field[0]).getAsString());
        }
        waitFor(form::isFinishing);
        assertEquals("人才添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badCardsAndTakenPhonesAreRefused() {
        // The local checksum check stops a mistyped card before any request.
        Activity form = talentForm("410102199508172011", "13838119001");
        save(form);
        assertEquals("身份证号不合法", ShadowToast.getTextOfLatestToast());
        // A phone the server already has: its message, the phone cleared, nothing saved.
        type(form, R.id.addPerson_card_edit, "410102199508172010");
        type(form, R.id.addPerson_counselor_edit, "13900001111");
        save(form);
        // The cleared phone field shows that the server's taken-phone reply was handled before its
        // toast is read.
        waitFor(() -> text(form, R.id.addPerson_counselor_edit).length() == 0);
        assertEquals("该手机号已存在，所属人：王芳", ShadowToast.getTextOfLatestToast());
        // A card the server calls illegal.
        type(form, R.id.addPerson_card_edit, "410305199811034569");
        type(form, R.id.addPerson_counselor_edit, "13838119001");
        save(form);
        awaitRequest("getJudgePersonCard");
        // The card reply arrives asynchronously, so the toast is polled rather than read once.
        waitFor(() -> "不合法".equals(ShadowToast.getTextOfLatestToast()));
        // A card owned by someone else: the dialog names the owner and offers to apply for it.
        type(form, R.id.addPerson_card_edit, "410184199202291230");
        save(form);
        // Both conditions are polled because the owner dialog only appears after the asynchronous
        // card reply.
        waitFor(() -> dialog().findViewById(R.id.dialogAddResult_belong_text) != null && dialog().isShowing());
        Dialog owner = dialog();
        assertEquals("所属人：王芳", text(root(owner), R.id.dialogAddResult_belong_text));
        // Its apply action sends getMyApply with change_suoshuren and the owner record's talent
        // id.
        tap(owner.findViewById(R.id.dialogAddResult_change_text));
        JsonObject apply = awaitRequest("getMyApply");
        assertEquals("change_suoshuren", apply.get("flag").getAsString());
        assertEquals("2010", apply.get("talentId").getAsString());
        // Requests were cleared at the last save, so this shows that save added nothing.
        assertTrue(server.requests("getAddPerson").isEmpty());
    }

    @Test
    public void anApplicationListLoadsWhenItOpens() {
        signIn();
        MainActivity main = main();
        tap(main, R.id.work_apply_text);
        Activity apply = next(main);
        tap(apply, R.id.myApply_offline_linear);
        Activity screen = next(apply);
        waitForRows(screen.findViewById(R.id.myPerson_list_view));
        // The offline link's list loads on opening, with changeFlag lizhi and no search.
        assertEquals("lizhi", awaitRequest("getMyPerson").get("changeFlag").getAsString());
    }
}
