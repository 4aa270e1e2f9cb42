/*
 * Robolectric tests drive the company screens against a fake server. Each test signs in, opens a
 * screen, taps its views, and then checks two things: the JSON body the server received, read with
 * awaitRequest by request name, and the text the screen shows, read with texts as pipe-delimited
 * values. The companies helper turns the manage screen's pager to a tab and waits for that page's
 * rows, so a test can tap the buttons inside a row. Pickers that start another screen are answered
 * by handing a result intent back to the screen that asked.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.example.zterp.activity.AddCompanyActivity;
import com.example.zterp.activity.AdvanceRecordActivity;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.CompanyManageActivity;
import com.example.zterp.activity.CompanySettingActivity;
import com.example.zterp.activity.FileInfoActivity;
import com.example.zterp.activity.FileNextActivity;
import com.example.zterp.activity.WaitDetailSalaryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Query companies, manage companies, company and post documents. A tall screen, so that lists show all their rows. */
@Config(qualifiers = "w400dp-h1600dp")
public class CompanyTest extends AppTest {

    /** The company list of the manage tab at the index, once its rows are in. */
    private static ListView companies(CompanyManageActivity manage, int tab) {
        ((ViewPager) manage.findViewById(R.id.companyManager_view_pager)).setCurrentItem(tab);
        // Runs pending main-thread work so the pager creates the page for the tab before the
        // fragment list is read.
        idle();
        // Takes the fragment by the same index as the tab, which relies on the pages having been
        // added in tab order.
        Fragment page = manage.getSupportFragmentManager().getFragments().get(tab);
        ListView list = page.getView().findViewById(R.id.fragmentCompanyManager_list_view);
        // Rows arrive only after the page's request is answered, so this waits for at least one; a
        // tab whose answer is empty never satisfies it.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void detailOpensOnTheTabAskedForAndShowsPostsAndFiles() throws Exception {
        signIn();
        CompanyManageActivity manage = Robolectric.setupActivity(CompanyManageActivity.class);
        ListView list = companies(manage, 0);

        // The first row's post link opens the detail screen on pager item 1, and the posts it
        // loads are asked for with that row's customer_id, 501.
        tap(list.getChildAt(0).findViewById(R.id.itemCompanyManager_post_text));
        CompanyDetailActivity posts = next(manage);
        assertEquals(1, ((ViewPager) posts.findViewById(R.id.companyDetail_view_pager)).getCurrentItem());
        assertEquals("501", awaitRequest("getPostInquire").get("customer_id").getAsString());
        // The post name comes from the request, so it is waited for; the company header fields are
        // checked once it is shown.
        waitFor(() -> texts(posts).contains("|鸿达电子-普工(组装)|"));
        String shown = texts(posts);
        assertTrue(shown, shown.contains("|郑州鸿达电子科技有限公司|") && shown.contains("|民营企业|") && shown.contains("|12000人|"));

        // The same row's info link opens a second detail screen, this time on pager item 2, the
        // files page.
        tap(list.getChildAt(0).findViewById(R.id.itemCompanyManager_info_text));
        CompanyDetailActivity files = next(manage);
        assertEquals(2, ((ViewPager) files.findViewById(R.id.companyDetail_view_pager)).getCurrentItem());
        waitFor(() -> texts(files).contains("|厂区平面图.png|"));
        shown = texts(files);
        assertTrue(shown, shown.contains("|合同资料|") && shown.contains("|合作协议.pdf|"));

        ListView folders = files.findViewById(R.id.companyInfo_list_view);
        // Clicking folder position 0 starts the folder screen; its class is checked from the
        // intent before open builds it and its files are awaited.
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(FileNextActivity.class.getName(), next.getComponent().getClassName());
        FileNextActivity folder = open(next);
        waitFor(() -> texts(folder).contains("|劳务派遣合同.pdf|"));
    }

    @Test
    public void newCompanyReachesServerAndTakenNameShowsServerAnswer() throws Exception {
        signIn();
        loadDictionary();
        // An empty companyId extra gives the add form, which the 新增企业 title confirms.
        AddCompanyActivity add = open(AddCompanyActivity.class, new Intent().putExtra("companyId", ""));
        assertTrue(texts(add).contains("|新增企业|"));
        // Submitting the empty form is refused with a toast naming the full name, the first
        // required field.
        tap(add, R.id.top_linearBackground_right_one);
        assertEquals("企业全称没有值", ShadowToast.getTextOfLatestToast());

        EditText name = add.findViewById(R.id.addCompany_allName_edit);
        name.setText("郑州鸿达电子科技有限公司");
        // The duplicate check runs when focus leaves the full-name field, so focus is moved from
        // it to the short-name field.
        name.requestFocus();
        add.findViewById(R.id.addCompany_shortName_edit).requestFocus();
        // On a taken name the screen clears the field and shows the server's message, so the test
        // waits for the empty text before reading the toast.
        waitFor(() -> name.getText().length() == 0);
        assertEquals("企业名称已存在，请勿重复添加", ShadowToast.getTextOfLatestToast());

        name.setText("洛阳天瑞机械有限公司");
        type(add, R.id.addCompany_shortName_edit, "天瑞机械");
        type(add, R.id.addCompany_address_edit, "河南省洛阳市涧西区天津路3号");
        tap(add, R.id.addCompany_typeShow_text);
        // Option 1 of the type picker is sent as 外资企业, and option 0 of the level picker below as
        // 一般.
        pickBy(1);
        tap(add, R.id.addCompany_levelShow_text);
        pickBy(0);
        // The contacts screen answers each person picker.
        String[][] people = {{"section", "801", "高建华"}, {"section_second", "802", "韩雪"},
                {"section_salary", "10090", "陈静"}, {"manager", "10086;10087", "张伟;李娜"}};
        // Each row gives a picker type, its id or ids and its name or names; several managers are
        // joined with ';' in both the id and the name.
        for (String[] person : people) {
            // Section, section_second and manager map to their own views; any other type falls
            // through to the salary view.
            tap(add, person[0].equals("section") ? R.id.addCompany_section_text : person[0].equals("section_second")
                    ? R.id.addCompany_sectionSecond_text : person[0].equals("manager") ? R.id.addCompany_manager_text : R.id.addCompany_salary_text);
            Intent asked = shadowOf(add).getNextStartedActivity();
            // The started picker intent must carry the same type, which the result echoes back
            // together with id, name and phone.
            assertEquals(person[0], asked.getStringExtra("type"));
            shadowOf(add).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("type", person[0])
                    .putExtra("id", person[1]).putExtra("name", person[2]).putExtra("phone", "13838001005"));
        }
        tap(add, R.id.addCompany_contract_text);
        Intent asked = shadowOf(add).getNextStartedActivity();
        // The contract picker is built as a real screen, and its own result code and intent are
        // passed back to the form.
        Activity contracts = open(asked);
        ListView contractList = contracts.findViewById(R.id.invoiceProjectSelect_list_view);
        // Three contracts are listed; clicking the one at position 2 makes contractId 703 in the
        // request.
        waitFor(() -> contractList.getChildCount() == 3);
        contractList.performItemClick(contractList.getChildAt(2), 2, 0);
        shadowOf(add).receiveResult(asked, shadowOf(contracts).getResultCode(), shadowOf(contracts).getResultIntent());

        tap(add, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getAddCompany");
        assertEquals("洛阳天瑞机械有限公司", body.get("customerName").getAsString());
        assertEquals("外资企业", body.get("customerType").getAsString());
        assertEquals("一般", body.get("customerLevel").getAsString());
        // Each person sends a different field: the second section contact by id, managers as the
        // joined id string, and the salary contact by name.
        assertEquals("802", body.get("contactsSecId").getAsString());
        assertEquals("10086;10087", body.get("managerIds").getAsString());
        assertEquals("陈静", body.get("salaryPerson").getAsString());
        assertEquals("703", body.get("contractId").getAsString());
        // The form finishes once the server accepts it, and only then is the success toast
        // checked.
        waitFor(add::isFinishing);
        assertEquals("企业添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsShowTheirStateAndRowsOpenSettingsAndAdvanceRecords() throws Exception {
        signIn();
        CompanyManageActivity manage = Robolectric.setupActivity(CompanyManageActivity.class);
        // Tab 2 lists a single company, whose row opens both settings and advance records.
        ListView expired = companies(manage, 2);
        assertEquals("|上海华晟半导体有限公司|", texts(expired.getChildAt(0).findViewById(R.id.itemCompanyManager_name_text)));
        assertEquals(1, expired.getCount());

        tap(expired.getChildAt(0).findViewById(R.id.itemCompanyManager_setting_text));
        CompanySettingActivity setting = next(manage);
        assertEquals("300", text(setting, R.id.companySetting_dayMoney_edit));
        // A daily limit of 2000 is above the monthly limit and is refused; the request is then
        // made with 200.
        type(setting, R.id.companySetting_dayMoney_edit, "2000");
        tap(setting, R.id.top_linearBackground_right_one);
        assertEquals("日预支工资限额不能大于月预支工资限额", ShadowToast.getTextOfLatestToast());
        type(setting, R.id.companySetting_dayMoney_edit, "200");
        tap(setting, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getCompanySetting");
        assertEquals("502", body.get("customerId").getAsString());
        // The entered 200 reaches the server as 20000.0, a factor of 100, under customerId 502 of
        // the tapped row.
        assertEquals(20000.0, body.get("dayQuota").getAsDouble(), 0);

        tap(expired.getChildAt(0).findViewById(R.id.itemCompanyManager_record_text));
        AdvanceRecordActivity records = next(manage);
        ListView rows = records.findViewById(R.id.advanceRecord_list_view);
        // Three advance records load for the same customer 502.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("502", awaitRequest("getAdvanceRecord").get("customerId").getAsString());
        // Clicking the record at position 1 starts the salary detail with type record and
        // relationId 9102; only the intent is checked and the screen is not built.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(WaitDetailSalaryActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("record", detail.getStringExtra("type"));
        assertEquals("9102", detail.getStringExtra("relationId"));
    }

    @Test
    public void documentListFiltersBySearchAndAddsToDownloads() throws Exception {
        signIn();
        // An empty departmentId gives the full document list, four rows.
        FileInfoActivity files = open(FileInfoActivity.class, new Intent().putExtra("title", "企业资料").putExtra("departmentId", ""));
        ListView list = files.findViewById(R.id.fileInfo_list_view);
        waitFor(() -> list.getChildCount() == 4);

        EditText search = files.findViewById(R.id.fileInfo_search_edit);
        // The first load's request is cleared so that awaitRequest returns the search request.
        server.clearRequests();
        enter(search, "协议");
        assertEquals("协议", awaitRequest("getCompanyAllInfo").get("content").getAsString());
        // A search for 协议 leaves a single matching file.
        waitFor(() -> list.getChildCount() == 1);
        String shown = texts(list);
        assertTrue(shown, shown.contains("|仁和精密合作协议.pdf|"));

        // The row's download icon asks for confirmation first; after it the request names the file
        // and the saved toast comes once the reply is handled.
        list.getChildAt(0).findViewById(R.id.itemAllFile_download_image).performClick();
        confirm();
        assertEquals("仁和精密合作协议.pdf", awaitRequest("getFileDownload").get("fileName").getAsString());
        waitFor(() -> "已保存到我的下载".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClearedQuotaIsAskedForInsteadOfCrashing() throws Exception {
        signIn();
        CompanyManageActivity manage = Robolectric.setupActivity(CompanyManageActivity.class);
        ListView expired = companies(manage, 2);
        tap(expired.getChildAt(0).findViewById(R.id.itemCompanyManager_setting_text));
        CompanySettingActivity setting = next(manage);
        // A cleared daily limit is refused with a toast, and the screen stays open instead of
        // saving.
        type(setting, R.id.companySetting_dayMoney_edit, "");
        tap(setting, R.id.top_linearBackground_right_one);
        assertEquals("预支工资限额没有值", ShadowToast.getTextOfLatestToast());
        assertTrue(!setting.isFinishing());
    }
}
