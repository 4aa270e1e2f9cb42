/*
 * Robolectric tests drive the contract screens against a fake server and check both the request
 * bodies the server received and what the screens show. The openContracts helper signs in, loads
 * the dictionary, and opens the manage screen in the given pageType mode. The rows helper waits
 * for the three rows of the first tab, and openAdd starts the add screen from the top-right icon.
 * The file helper writes small files into the app cache so the upload screen has real files to
 * pick. Forms are filled through pickers and returned result intents, in the order the form is
 * laid out.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.example.zterp.activity.AddContractActivity;
import com.example.zterp.activity.AddContractAgainActivity;
import com.example.zterp.activity.ContractAgainActivity;
import com.example.zterp.activity.ContractManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Manage and query contracts, add a contract, renew a contract. A tall screen, so that lists show all their rows. */
@Config(qualifiers = "w400dp-h1600dp")
public class ContractTest extends AppTest {

    /**
     * The pageType extra is either manage or inquire; it reaches the server as list type 1 or 0.
     */
    private ContractManageActivity openContracts(String mode) throws Exception {
        signIn();
        loadDictionary();
        return open(ContractManageActivity.class, new Intent().putExtra("pageType", mode));
    }

    /** The rows of the first tab (全部), once they are in. */
    private static ListView rows(ContractManageActivity manage) {
        // Fragment 0 is the 全部 tab.
        Fragment page = manage.getSupportFragmentManager().getFragments().get(0);
        ListView list = page.getView().findViewById(R.id.fragmentContractManage_list_view);
        // Exactly three rows are expected; any other count keeps the wait going until it fails.
        waitFor(() -> list.getChildCount() == 3);
        return list;
    }

    private static AddContractActivity openAdd(ContractManageActivity manage) {
        tap(manage, R.id.top_image_right);
        return next(manage);
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file holds its own name after a fixed prefix, written as UTF-8, so it is never
        // empty.
        Files.write(file.toPath(), ("扫描件 " + name).getBytes("UTF-8"));
        return file;
    }

    @Test
    public void newContractWithTwoAttachmentsReachesServerWithTheirUploadedNames() throws Exception {
        ContractManageActivity manage = openContracts("manage");
        AddContractActivity add = openAdd(manage);
        assertTrue(texts(add).contains("|新增合同|"));
        // An empty submit is refused with a toast naming the contract type, the first required
        // field.
        tap(add, R.id.top_linearBackground_right_one);
        assertEquals("合同类型没有值", ShadowToast.getTextOfLatestToast());

        tap(add, R.id.addContract_contractType_text);
        // Type option 2 is sent as 招聘服务, and unit option 1 below as 元/人.
        pickBy(2);
        type(add, R.id.addContract_companyName_editt, "洛阳天瑞机械有限公司");
        tap(add, R.id.addContract_signMain_text);
        pickBy(0);
        type(add, R.id.addContract_signPrice_edit, "3000");
        tap(add, R.id.addContract_signUnit_text);
        pickBy(1);
        // The start and end dates are picked as options 0 and 1.
        tap(add, R.id.addContract_startDate_text);
        pickBy(0);
        tap(add, R.id.addContract_endDate_text);
        pickBy(1);
        // The contacts screen answers the examiner and manager pickers.
        String[][] people = {{"manager", "10086;10090", "张伟;陈静"}, {"person_manager", "10087", "李娜"}};
        for (String[] person : people) {
            // The manager type goes to the examiner view; every other type goes to the
            // person-manager view.
            tap(add, person[0].equals("manager") ? R.id.addContract_personExamine_text : R.id.addContract_personManager_text);
            Intent asked = shadowOf(add).getNextStartedActivity();
            shadowOf(add).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("type", person[0])
                    .putExtra("id", person[1]).putExtra("name", person[2]).putExtra("phone", ""));
        }
        tap(add, R.id.addContract_invoiceType_text);
        pickBy(1);
        tap(add, R.id.addContract_invoiceProject_text);
        Intent asked = shadowOf(add).getNextStartedActivity();
        Activity items = open(asked);
        ListView itemList = items.findViewById(R.id.invoiceProjectSelect_list_view);
        // Invoice item position 2 is clicked and the choice is confirmed with the top-right
        // button; it is sent as 招聘服务费.
        itemList.performItemClick(itemList.getChildAt(2), 2, 0);
        tap(items, R.id.top_linearBackground_right_one);
        shadowOf(add).receiveResult(asked, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        type(add, R.id.addContract_costContent_edit, "招聘费按入职人数结算");

        tap(add, R.id.addContract_fileSelect_linear);
        Intent uploadAsked = shadowOf(add).getNextStartedActivity();
        Activity upload = open(uploadAsked);
        pickFiles(upload, file("营业执照.png"), file("合同首页.jpg"));
        // The picked files are shown only after pending work runs, so settle comes before their
        // names are checked.
        settle();
        String shown = texts(upload);
        assertTrue(shown, shown.contains("|营业执照.png|") && shown.contains("|合同首页.jpg|"));
        // Backing out of the upload screen still sets the result that carries both uploads, and
        // the form then counts 共2个文件.
        tap(upload, R.id.top_image_back);
        shadowOf(add).receiveResult(uploadAsked, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertTrue(texts(add).contains("|共2个文件|"));

        tap(add, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getAddContract");
        assertEquals("招聘服务", body.get("contractType").getAsString());
        assertEquals("洛阳天瑞机械有限公司", body.get("clientName").getAsString());
        assertEquals("元/人", body.get("contractUnit").getAsString());
        assertEquals("招聘服务费", body.get("invoiceItem").getAsString());
        // Comparing the JSON text checks both the order of the ids and that they are sent as
        // strings.
        assertEquals("[\"10086\",\"10090\"]", body.get("seeUser").toString());
        JsonArray accessory = body.getAsJsonArray("accessory");
        assertEquals(2, accessory.size());
        assertEquals("营业执照.png", accessory.get(0).getAsJsonObject().get("fileName").getAsString());
        // Attachments keep their selection order; each has a type taken from its extension and a
        // filePath containing /files/.
        assertEquals("jpg", accessory.get(1).getAsJsonObject().get("type").getAsString());
        assertTrue(accessory.get(1).getAsJsonObject().get("filePath").getAsString().contains("/files/"));
        waitFor(add::isFinishing);
        assertEquals("合同添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void existingContractShowsTheServersAnswer() throws Exception {
        AddContractActivity add = openAdd(openContracts("manage"));
        tap(add, R.id.addContract_contractType_text);
        pickBy(0);
        type(add, R.id.addContract_companyName_editt, "郑州鸿达电子科技有限公司");
        // Choosing 劳务派遣 and typing the name of a company that already has a contract sends a
        // getCheckContract request with that type.
        JsonObject body = awaitRequest("getCheckContract");
        assertEquals("劳务派遣", body.get("contractType").getAsString());
        // The hint dialog appears only after the check is answered, so the test waits until its
        // content view exists.
        waitFor(() -> dialog().findViewById(R.id.dialogDisposeHint_content_text) != null);
        Dialog dialog = dialog();
        settle();
        String shown = texts(root(dialog));
        assertTrue(shown, shown.contains("|该客户已有劳务派遣合同（HT2026001），由李娜签约|") && shown.contains("|李娜|"));
        // The dialog only informs; its dispose action is hidden.
        assertFalse(dialog.findViewById(R.id.dialogDisposeHint_dispose_text).isShown());
    }

    @Test
    public void inquireModeShowsNoEditActionsAndManageModeTerminates() throws Exception {
        ContractManageActivity inquire = openContracts("inquire");
        ListView list = rows(inquire);
        // Inquire mode asks for list type 0, hides the add icon and drops the edit and renewal
        // links but keeps the attachment link.
        assertEquals("0", awaitRequest("getContractManage").get("type").getAsString());
        assertFalse(inquire.findViewById(R.id.top_image_right).isShown());
        assertFalse(texts(list).contains("|编辑|"));
        assertFalse(texts(list).contains("|合同续签|"));
        assertTrue(texts(list).contains("|合同附件|"));

        // Cleared so that the next awaitRequest returns the manage-mode request and not the
        // inquire one.
        server.clearRequests();
        ContractManageActivity manage = open(ContractManageActivity.class, new Intent().putExtra("pageType", "manage"));
        ListView managed = rows(manage);
        assertEquals("1", awaitRequest("getContractManage").get("type").getAsString());
        assertEquals(View.VISIBLE, managed.getChildAt(0).findViewById(R.id.itemContractManage_itemEdit_text).getVisibility());
        // In manage mode, edit shows on row 0 but is gone on row 2.
        assertEquals(View.GONE, managed.getChildAt(2).findViewById(R.id.itemContractManage_itemEdit_text).getVisibility());
        tap(managed.getChildAt(0).findViewById(R.id.itemContractManage_contractEnd_text));
        // Cleared after the tap so the list request awaited after confirming is the reload that
        // follows termination.
        server.clearRequests();
        confirm();
        JsonObject body = awaitRequest("getEditDeleteContract");
        assertEquals("701", body.get("contractId").getAsString());
        // Terminating sends contract 701 with status 1, and the list is then asked for again.
        assertEquals("1", body.get("status").getAsString());
        awaitRequest("getContractManage");
    }

    @Test
    public void renewalReachesServerAndShowsInTheHistory() throws Exception {
        ContractManageActivity manage = openContracts("manage");
        // Row 0's renewal link opens the history of contract 701, whose first entry shows signer
        // 赵磊.
        tap(rows(manage).getChildAt(0).findViewById(R.id.itemContractManage_contractAgain_text));
        ContractAgainActivity history = next(manage);
        waitFor(() -> texts(history).contains("|签约人：赵磊|"));

        tap(history, R.id.top_image_right);
        AddContractAgainActivity renew = next(history);
        tap(renew, R.id.top_linearBackground_right_one);
        assertEquals("开始日期没有值", ShadowToast.getTextOfLatestToast());
        tap(renew, R.id.addContractAgain_startDate_text);
        // Start option 1 with end option 0 is refused as an inverted range; end option 2 is then
        // accepted.
        pickBy(1);
        tap(renew, R.id.addContractAgain_endDate_text);
        pickBy(0);
        tap(renew, R.id.top_linearBackground_right_one);
        assertEquals("开始日期不能大于截止日期", ShadowToast.getTextOfLatestToast());
        tap(renew, R.id.addContractAgain_endDate_text);
        pickBy(2);
        // The chosen dates are read from the form and are expected unchanged in the request and in
        // the history.
        String start = text(renew, R.id.addContractAgain_startDate_text);
        String end = text(renew, R.id.addContractAgain_endDate_text);
        tap(renew, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getContractAgainAdd");
        assertEquals("701", body.get("contractId").getAsString());
        assertEquals(start, body.get("renewStartDay").getAsString());
        assertEquals("10086", body.get("signUser").getAsString());
        waitFor(renew::isFinishing);

        // The history reply is replaced with the new renewal, so the reload shows it.
        server.answer("getContractAgainList", "{\"code\":\"0\",\"msg\":\"查询成功\",\"data\":{\"list\":[{\"renewStartDay\":\""
                + start + "\",\"renewEndDay\":\"" + end + "\",\"signUserName\":\"张伟\"}]}}");
        // Pausing and resuming the history screen makes it load again, which brings in the new end
        // date.
        controller(history).pause().resume();
        waitFor(() -> texts(history).contains("|截止日期：" + end + "|"));
    }
}
