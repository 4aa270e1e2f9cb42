/*
 * Drives the roster screens, the duplicate-check screens and the resume status-change report under
 * Robolectric, against the test server held in the inherited server field. Each test signs in,
 * opens a screen, acts on it through taps, pickers and typed text, and then checks two things: the
 * JSON bodies the server received, and the toasts, rows or finished state the app shows in return.
 * Three private helpers serve the tests: openFirstPerson reaches a loaded detail screen, history
 * reads the duplicate-check search list, and cells reads a SmartTable's cell texts. Recorded
 * requests are cleared before some actions so that requests sent earlier by the screen's own
 * loading are dropped before the next one is awaited.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bin.david.form.core.SmartTable;
import com.example.zterp.activity.AddPeopleActivity;
import com.example.zterp.activity.AddVisitMyActivity;
import com.example.zterp.activity.CheckRepetitionActivity;
import com.example.zterp.activity.CheckRepetitionDetailActivity;
import com.example.zterp.activity.MyPeopleActivity;
import com.example.zterp.activity.RepetitionPersonDetailActivity;
import com.example.zterp.activity.ResumeDetailMyActivity;
import com.example.zterp.activity.ResumeStateChangeActivity;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.model.CheckRepetitionModel;
import com.example.zterp.server.StandInServer;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Personal roster, roster duplicate check, resume status-change report. A tall screen, so that lists show all their rows. */
@Config(qualifiers = "w400dp-h1600dp")
public class RosterTest extends PhoneCallTest {

    /**
     * Covers three things: the filter and order pickers change the list request, the add form
     * refuses a missing type, and a name the server reports as taken is cleared. A valid new entry
     * is then sent and the form closes.
     */
    @Test
    public void filtersNarrowTheRosterAndNewPersonReachesServerAndTakenNameShowsServerAnswer() throws Exception {
        signIn();
        MyPeopleActivity people = Robolectric.setupActivity(MyPeopleActivity.class);
        settle();
        // The screen's first list load has settled, and clearing here drops it, so the request
        // awaited next is the one the filter choice sends.
        server.clearRequests();
        tap(people, R.id.myPeople_filtrate_linear);
        // Choice 1 of the filter picker is expected to come back as the registerType 电话登记, and the
        // filtered answer is expected to give two rows.
        pickBy(1);
        assertEquals("电话登记", awaitRequest("getMyPeopleList").get("registerType").getAsString());
        ListView list = people.findViewById(R.id.myPeople_list_view);
        waitFor(() -> list.getCount() == 2);
        assertTrue(texts(list).contains("|郑晓梅|"));
        server.clearRequests();
        tap(people, R.id.myPeople_order_linear);
        // Choice 2 of the order picker is expected to be sent as the SQL-like order text "name
        // asc".
        pickBy(2);
        assertEquals("name asc", awaitRequest("getMyPeopleList").get("orderInfo").getAsString());

        tap(people, R.id.top_image_right);
        AddPeopleActivity add = next(people);
        assertTrue(texts(add).contains("|新增花名册人才|"));
        settle();

        // Saving before any type is chosen is refused with a toast, so the type picker must be
        // used first.
        tap(add, R.id.top_linearBackground_right_one);
        assertEquals("人员类型没有值", ShadowToast.getTextOfLatestToast());

        tap(add, R.id.addPeople_peopleType_text);
        pickBy(1);
        EditText name = add.findViewById(R.id.addPeople_name_edit);
        EditText phone = add.findViewById(R.id.addPeople_accountOne_edit);
        name.setText("何丽");
        // Moving focus from the name field to the phone field is what sends the getCheckName
        // request; setting the text alone is not relied on here.
        name.requestFocus();
        phone.requestFocus();
        assertEquals("何丽", awaitRequest("getCheckName").get("name").getAsString());
        // The server answers that the name exists, so the form empties the name field and shows a
        // toast containing the name.
        waitFor(() -> name.getText().length() == 0);
        assertEquals("花名册中已有“何丽”，请核对后再添加", ShadowToast.getTextOfLatestToast());

        // The type picked earlier is kept, which is why the add request still carries registerType
        // 电话登记.
        name.setText("王芳");
        phone.setText("13838112255");
        tap(add, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getMyPeopleAdd");
        assertEquals("王芳", body.get("name").getAsString());
        assertEquals("电话登记", body.get("registerType").getAsString());
        assertEquals("13838112255", body.get("phone").getAsString());
        waitFor(add::isFinishing);
        assertEquals("花名册添加成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in, waits until the roster has more than one row, and clicks the row at position 1. It
     * then returns the detail screen only after its follow-up text has loaded, so callers can act
     * on a filled screen.
     */
    private ResumeDetailMyActivity openFirstPerson() {
        signIn();
        MyPeopleActivity people = Robolectric.setupActivity(MyPeopleActivity.class);
        ListView list = people.findViewById(R.id.myPeople_list_view);
        waitFor(() -> list.getCount() > 1);
        list.performItemClick(list.getChildAt(1), 1, 0);
        ResumeDetailMyActivity detail = next(people);
        waitFor(() -> texts(detail).contains("|电话沟通：本周六到店面试仁和精密质检员。|"));
        return detail;
    }

    /**
     * The detail shows its three tabs and the person's fields. An empty follow-up is refused, a
     * sent one reloads the follow-up list and clears the input, and deletion after a confirm
     * dialog closes the screen.
     */
    @Test
    public void detailShowsItsTabsFollowUpRefreshesListAndDeleteCloses() throws Exception {
        ResumeDetailMyActivity detail = openFirstPerson();
        String shown = texts(detail);
        for (String text : new String[]{"详情", "跟进动态", "修改记录", "何丽", "女", "410302200002276281"}) {
            assertTrue(shown, shown.contains("|" + text + "|"));
        }

        tap(detail, R.id.resumeDetailMy_sendContent_text);
        assertEquals("跟进内容不能为空", ShadowToast.getTextOfLatestToast());

        // The follow-up list answer is replaced before sending, so the reload the add triggers
        // returns an entry dated 03-14; the wait below depends on that date.
        server.answer("getMyFollowList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"interviewContent\":"
                + "\"约好周六到店\",\"shortInterviewTime\":\"03-14\",\"changeInfo\":\"\",\"shortChangeTime\":\"\"}]}}");
        type(detail, R.id.resumeDetailMy_addContent_edit, "约好周六到店");
        tap(detail, R.id.resumeDetailMy_sendContent_text);
        JsonObject body = awaitRequest("getMyFollowAdd");
        assertEquals("8001", body.get("talentId").getAsString());
        assertEquals("约好周六到店", body.get("interview_content").getAsString());
        waitFor(() -> texts(detail).contains("|03-14|"));
        assertEquals("", text(detail, R.id.resumeDetailMy_addContent_edit));

        // Delete sits behind the more menu, so the menu image is tapped first; confirm() then
        // accepts the dialog before the delete request goes out.
        tap(detail, R.id.resumeDetailMy_addMore_image);
        tap(detail, R.id.resumeDetailMy_delete_text);
        confirm();
        assertEquals("8001", awaitRequest("getMyPeopleDelete").get("registerId").getAsString());
        waitFor(detail::isFinishing);
    }

    /**
     * When a call ends, the detail screen starts the follow-up form when it next resumes. That
     * form refuses to save without a visit type and then sends the chosen type with the person's
     * talentId.
     */
    @Test
    public void endedCallOpensFollowUpFormWhichNeedsItsType() throws Exception {
        ResumeDetailMyActivity detail = openFirstPerson();
        callEnds();
        // Pausing and resuming makes the detail screen react to the ended call that callEnds set
        // up; the started activity is read afterwards.
        controller(detail).pause().resume();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddVisitMyActivity.class.getName(), next.getComponent().getClassName());

        loadDictionary();
        AddVisitMyActivity visit = open(next);
        tap(visit, R.id.top_linearBackground_right_one);
        assertEquals("约访方式没有值", ShadowToast.getTextOfLatestToast());
        tap(visit, R.id.addVisitMy_visit_text);
        // Choice 0 of the visit-type picker is expected to be sent as interview_type 电话沟通.
        pickBy(0);
        type(visit, R.id.addVisitMy_content_edit, "已接通，周六面试");
        tap(visit, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getMyFollowAdd");
        assertEquals("8001", body.get("talentId").getAsString());
        assertEquals("电话沟通", body.get("interview_type").getAsString());
        waitFor(visit::isFinishing);
    }

    /**
     * A name query opens the match list and also shows the query on the check screen. Opening a
     * match's detail shows its tabs and work history.
     */
    @Test
    public void duplicateCheckShowsMatchesAndKeepsSearchInHistory() throws Exception {
        signIn();
        CheckRepetitionActivity check = Robolectric.setupActivity(CheckRepetitionActivity.class);
        type(check, R.id.checkRepetition_search_edit, "何丽");
        tap(check, R.id.checkRepetition_inquire_text);
        assertTrue(texts(check).contains("|何丽|"));
        CheckRepetitionDetailActivity matches = next(check);
        // The match list sends the query with state 0, as asserted here for a name search.
        assertEquals("0", awaitRequest("getCheckRepetition").get("state").getAsString());
        waitFor(() -> texts(matches).contains("|李娜|"));
        String shown = texts(matches);
        assertTrue(shown, shown.contains("|410302200002276281|") && shown.contains("|410104199512083327|") && shown.contains("|张伟|"));

        ListView list = matches.findViewById(R.id.checkRepetitionDetail_list_view);
        // The detail text inside the second visible row is clicked, not the row itself, to open
        // that match's person screen.
        list.getChildAt(1).findViewById(R.id.itemCheckRepetition_detail_text).performClick();
        RepetitionPersonDetailActivity person = next(matches);
        waitFor(() -> texts(person).contains("|2022年在鸿达电子做普工|"));
        shown = texts(person);
        assertTrue(shown, shown.contains("|人员详情|") && shown.contains("|跟进动态|") && shown.contains("|何丽|"));
    }

    /**
     * Reads the adapter items in list order through getItemAtPosition, cast to
     * CheckRepetitionModel, and returns their content; an empty list gives an empty result.
     */
    private static List<String> history(Activity check) {
        ListView list = check.findViewById(R.id.checkRepetition_list_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            out.add(((CheckRepetitionModel) list.getItemAtPosition(i)).getContent());
        }
        return out;
    }

    /**
     * An empty query is refused. The history keeps the five newest distinct searches, newest
     * first. After the card button the list is empty, and a malformed ID number starts no
     * activity.
     */
    @Test
    public void historyKeepsLastFiveAndBadInputOpensNothing() {
        signIn();
        CheckRepetitionActivity check = Robolectric.setupActivity(CheckRepetitionActivity.class);
        EditText search = check.findViewById(R.id.checkRepetition_search_edit);
        tap(check, R.id.checkRepetition_inquire_text);
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());
        // Worked example: after the searches 一 to 六 the list holds 六,五,四,三,二, with 一 dropped at
        // the cap of five. The repeated 三 neither duplicates nor moves its entry, so the expected
        // order is unchanged.
        for (String name : new String[]{"一", "二", "三", "四", "五", "六", "三"}) {
            search.setText(name);
            tap(check, R.id.checkRepetition_inquire_text);
        }
        assertEquals(Arrays.asList("六", "五", "四", "三", "二"), history(check));

        tap(check, R.id.checkRepetition_card_button);
        assertTrue(history(check).isEmpty());
        // Drains every activity started by the name searches, so the null check at the end sees
        // only what the ID search would start.
        while (shadowOf(check).getNextStartedActivity() != null) {
            // drop the name searches
        }
        // Seventeen digits are one short of an 18-digit ID number, which the format check refuses
        // with a toast.
        search.setText("41030220000227628");
        tap(check, R.id.checkRepetition_inquire_text);
        assertEquals("身份证号格式不正确!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(check).getNextStartedActivity());
    }

    /**
     * Measures the table with AT_MOST 1000 in both directions so it has laid out its content, then
     * reads SmartTable's private cells field by reflection. If the library has no field of that
     * name, getDeclaredField throws NoSuchFieldException.
     */
    private static String[][] cells(SmartTable<?> table) throws Exception {
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        Field cells = SmartTable.class.getDeclaredField("cells");
        cells.setAccessible(true);
        return (String[][]) cells.get(table);
    }

    /**
     * The report first loads from the first day of the current month to today. An end date picked
     * before the start is refused, and moving the start one step back re-queries and shows the new
     * start.
     */
    @Test
    public void reportShowsRowsForTheRangeAndRefusesAnEndBeforeStart() throws Exception {
        signIn();
        ResumeStateChangeActivity report = Robolectric.setupActivity(ResumeStateChangeActivity.class);
        JsonObject body = awaitRequest("getResumeStateChange");
        String month = CommonUtils.newInstance().getTodayMonth();
        assertEquals(month + "-01", body.get("startTime").getAsString());
        assertEquals(CommonUtils.newInstance().getTodayDate(), body.get("endTime").getAsString());
        SmartTable<?> table = report.findViewById(R.id.resumeChange_smart_table);
        // cells throws checked exceptions, which the wait condition cannot declare, so they are
        // rethrown unchecked.
        waitFor(() -> {
            try {
                return cells(table).length == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(Arrays.asList("孙浩然", "2026-02-03", "2026-02-03", "", "鸿达电子", "普工(组装)", "3.5"), Arrays.asList(cells(table)[0]));

        tap(report, R.id.resumeChange_timeEnd_text);
        // The end picker's step of -1 puts the end before the start, so the toast appears and, as
        // the count of two below shows, no second request is sent.
        pickBy(-1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        tap(report, R.id.resumeChange_timeStart_text);
        pickBy(-1);
        // The first request is the initial load, so a count of two means the changed start date
        // was sent.
        waitFor(() -> server.requests("getResumeStateChange").size() == 2);
        List<StandInServer.Request> sent = server.requests("getResumeStateChange");
        String start = sent.get(1).body.get("startTime").getAsString();
        // Worked example: month has the form yyyy-MM, so substring(4) keeps "-MM". For a month
        // Y-MM the expected prefix is the year Y-1 followed by "-MM".
        assertTrue(start.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 1) + month.substring(4)));
        assertEquals(start, text(report, R.id.resumeChange_timeStart_text));
    }

    /**
     * Opening the edit form from the detail's more menu and saving without touching the skills
     * picker still sends the stored workTypeIds "13;22".
     */
    @Test
    public void editingAPersonKeepsTheStoredSkillsWhenThePickerIsNotOpened() throws Exception {
        ResumeDetailMyActivity detail = openFirstPerson();
        tap(detail, R.id.resumeDetailMy_addMore_image);
        tap(detail, R.id.resumeDetailMy_edit_text);
        AddPeopleActivity edit = next(detail);
        waitFor(() -> "何丽".equals(text(edit, R.id.addPeople_name_edit)));
        server.clearRequests();
        tap(edit, R.id.top_linearBackground_right_one);
        assertEquals("13;22", awaitRequest("getMyPeopleUpdate").get("workTypeIds").getAsString());
    }
}
