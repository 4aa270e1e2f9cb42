/*
 * Tests the resume detail screen, recording a visit and querying resumes. resumeOfMyTalent opens
 * row i of my talents and waits for the name to show, and tab moves the detail pager to a page and
 * waits for that page's list. The tests cover each tab's data and moving a resume to the
 * lost-contact pool or the blacklist. They also cover a visit with labels and one without, and
 * taking over queried resumes, including one that needs a phone number not already in use.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.activity.VisitLabelActivity;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** View a resume, record a visit, query resumes. */
public class ResumeTest extends AppTest {

    /** My talents from the work tab, then the resume of row i. */
    private Activity resumeOfMyTalent(int i) {
        // The name is waited for because the detail data arrives after the screen opens, and every
        // caller reads the screen straight away.
        signIn();
        Activity talents = fromWorkTab("简历管理", "我的人才");
        ListView list = talents.findViewById(R.id.myPerson_list_view);
        waitForRows(list);
        tap(row(list, i).findViewById(R.id.itemMyPerson_item_linear));
        Activity resume = next(talents);
        waitFor(() -> text(resume, R.id.resumeDetail_name_text).length() > 0);
        return resume;
    }

    /** The list of the resume's tab i, once the tab is shown and its rows loaded. */
    private static ListView tab(Activity resume, int i, int listId) {
        ViewPager pager = resume.findViewById(R.id.resumeDetail_view_pager);
        // The pager is moved first so the fragment for page i has a view to search. The list is
        // then taken from that fragment's view and waited on until it has rows.
        pager.setCurrentItem(i);
        ListView list = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(listId);
        waitForRows(list);
        return list;
    }

    @Test
    public void aResumeShowsEachTabsDataFromTheServer() {
        Activity resume = resumeOfMyTalent(0);
        assertEquals("孙浩然", text(resume, R.id.resumeDetail_name_text));
        assertEquals("入职2次；鸿达电子2次", text(resume, R.id.resumeDetail_explain_text));
        assertTrue(resume.findViewById(R.id.resumeDetail_operationShow_linear).isShown());
        ListView base = resume.findViewById(R.id.fragmentResumeDetail_base_list);
        waitForRows(base);
        // The owner sees the phone numbers.
        assertEquals("13838112201", rowText(base, 3, R.id.itemResumeDetail_content_text));
        assertEquals("有意向，推荐仁和精密质检员，约周一面试。",
                rowText(tab(resume, 1, R.id.resumeRecordFragment_list_view), 0, R.id.itemResumeRecord_content_text));
        assertEquals("由王芳转给张伟（所属人变更审批通过）",
                rowText(tab(resume, 2, R.id.resumeChange_list_view), 0, R.id.itemResumeChange_project_text));
        assertEquals("入职公司：郑州鸿达电子科技有限公司",
                rowText(tab(resume, 3, R.id.resumeExperienceFragment_list_view), 0, R.id.itemResumeExperience_company_text));
        assertEquals("学历：高中 → 中专",
                rowText(tab(resume, 4, R.id.resumeChange_list_view), 1, R.id.itemResumeChange_content_text));
        for (String endpoint : new String[]{"getResumeDetail", "getInterviewRecord", "getChangeResume", "getWorkExperience", "getRecordUpdate"}) {
            assertEquals(endpoint, "2001", awaitRequest(endpoint).get("talentId").getAsString());
        }
    }

    @Test
    public void theOwnerMovesAResumeToAPoolOrTheBlacklist() {
        Activity resume = resumeOfMyTalent(1);
        tap(resume, R.id.resumeDetail_addMore_image);
        tap(resume, R.id.resumeDetail_losePerson_text);
        waitFor(() -> dialog().findViewById(R.id.dialogIntoCause_sure_text) != null);
        Dialog cause = dialog();
        // The confirm dialog warns that taking the resume out of this status later needs a
        // completed phone number.
        assertEquals("拉入后再拉出去需完善手机号，请谨慎操作", text(root(cause), R.id.dialogIntoCause_day_text));
        tap(cause.findViewById(R.id.dialogIntoCause_sure_text));
        JsonObject label = awaitRequest("getChangeVisitLabel");
        assertEquals("2002", label.get("talentIds").getAsString());
        assertEquals("outOfContact", label.get("status").getAsString());
        assertEquals("11", label.get("labelKeyId").getAsString());
        waitFor(resume::isFinishing);

        Activity other = resumeOfMyTalent(2);
        tap(other, R.id.resumeDetail_addMore_image);
        tap(other, R.id.resumeDetail_blackList_title);
        Dialog black = dialog();
        tap(black.findViewById(R.id.addBlackList_sure_text));
        assertEquals("拉入理由不能为空", ShadowToast.getTextOfLatestToast());
        type(root(black), R.id.addBlackList_blackList_edit, "冒用他人身份证");
        tap(black.findViewById(R.id.addBlackList_sure_text));
        JsonObject body = awaitRequest("getAddBlackList");
        assertEquals("2003", body.get("talentId").getAsString());
        assertEquals("冒用他人身份证", body.get("blackReason").getAsString());
    }

    @Test
    public void aVisitWithTwoLabelsReachesTheServerAndAnEmptyOneIsSavedToo() {
        Activity resume = resumeOfMyTalent(0);
        tap(resume, R.id.resumeDetail_add_text);
        Activity visit = next(resume);
        waitFor(() -> text(visit, R.id.addVisit_visit_text).length() > 0);
        tap(visit, R.id.top_text_right_one);
        Intent pickLabels = shadowOf(visit).getNextStartedActivity();
        assertEquals(VisitLabelActivity.class.getName(), pickLabels.getComponent().getClassName());
        Activity labels = open(pickLabels);
        TagFlowLayout common = labels.findViewById(R.id.visitLabel_common_flow);
        waitFor(() -> common.getChildCount() == 4 && ((TagFlowLayout) labels.findViewById(R.id.visitLabel_same_flow)).getChildCount() > 0);
        tap(common.getChildAt(0));
        tap(common.getChildAt(1));
        tap(labels, R.id.top_linearBackground_right_one);
        // The label screen's result code and Intent are handed to the visit screen by hand, so the
        // chosen labels reach it as a real result would.
        shadowOf(visit).receiveResult(pickLabels, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());

        type(visit, R.id.addVisit_content_edit, "约好周一去仁和精密面试");
        tap(visit, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getAddVisit");
        assertEquals("2001", body.get("talentId").getAsString());
        assertEquals("约好周一去仁和精密面试;有意向;考虑中", body.get("interview_content").getAsString());
        // Two labels give two entries in each joined field: "0;0" for interview_label and "01;02"
        // for their key ids.
        assertEquals("0;0", body.get("interview_label").getAsString());
        assertEquals("01;02", body.get("labelKeyId").getAsString());
        assertEquals("电话沟通", body.get("interview_type").getAsString());
        // Exactly one getAddVisit request shows the save was sent once.
        assertEquals(1, server.requests("getAddVisit").size());
        waitFor(visit::isFinishing);

        // Nothing typed and no label chosen: only the communication type is required.
        tap(resume, R.id.resumeDetail_add_text);
        Activity empty = next(resume);
        waitFor(() -> text(empty, R.id.addVisit_visit_text).length() > 0);
        // Requests are cleared so the getAddVisit read next is the empty visit's, not the first
        // one's.
        server.clearRequests();
        tap(empty, R.id.top_linearBackground_right_one);
        assertEquals("", awaitRequest("getAddVisit").get("interview_content").getAsString());
    }

    @Test
    public void aQueriedResumeIsTakenOverAndALostOneNeedsAFreePhone() {
        signIn();
        Activity inquire = fromWorkTab("简历管理", "简历查询");
        ListView list = inquire.findViewById(R.id.resumeInquire_list_view);
        waitForRows(list);
        assertEquals("刘洋", rowText(list, 4, R.id.itemResumeInquire_name_text));
        tap(row(list, 4).findViewById(R.id.itemResumeInquire_add_image));
        assertEquals("您确定将刘洋添加到\n我的人才吗？", confirm());
        assertEquals("2007", awaitRequest("getResumeToPerson").get("talentIds").getAsString());

        server.clearRequests();
        tap(row(list, 5).findViewById(R.id.itemResumeInquire_add_image));
        Dialog phone = dialog();
        TextView hint = phone.findViewById(R.id.perfectPhone_hint_text);
        tap(phone.findViewById(R.id.perfectPhone_sure_text));
        assertEquals("手机号不能为空", hint.getText().toString());
        type(root(phone), R.id.perfectPhone_phone_edit, "13900001111");
        tap(phone.findViewById(R.id.perfectPhone_sure_text));
        // The owned-number message is shown in the hint text after the check answers, so the
        // dialog stays open and no takeover is sent.
        waitFor(() -> "该手机号已存在，所属人：王芳".equals(hint.getText().toString()));
        type(root(phone), R.id.perfectPhone_phone_edit, "13838119002");
        tap(phone.findViewById(R.id.perfectPhone_sure_text));
        JsonObject body = awaitRequest("getResumeToPerson");
        assertEquals("2008", body.get("talentIds").getAsString());
        assertEquals("13838119002", body.get("phone").getAsString());
        // Only the free number's attempt produced a takeover request; the two rejected attempts
        // sent none.
        assertEquals(1, server.requests("getResumeToPerson").size());

        // Someone else's resume opens read-only and offers the owner change.
        tapRow(list, 6);
        Activity resume = next(inquire);
        TextView change = resume.findViewById(R.id.resumeDetail_change_text);
        waitFor(() -> change.length() > 0);
        assertEquals("申请变更所属人为本人", change.getText().toString());
        tap(resume, R.id.resumeDetail_edit_text);
        assertEquals("所属人非登录用户，无法操作", ShadowToast.getTextOfLatestToast());
    }
}
