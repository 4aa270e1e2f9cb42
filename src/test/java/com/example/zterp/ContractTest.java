package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.zterp.activity.AddContractActivity;
import com.example.zterp.activity.AddContractAgainActivity;
import com.example.zterp.activity.ContractAgainActivity;
import com.example.zterp.activity.ContractManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J47 manage and query contracts, J48 add a contract, J49 renew a contract. */
public class ContractTest extends ScreenTest {

    private ContractManageActivity openContracts(String mode) throws Exception {
        signIn();
        loadDictionary();
        ContractManageActivity manage = open(new Intent(RuntimeEnvironment.getApplication(), ContractManageActivity.class)
                .putExtra("pageType", mode));
        return manage;
    }

    /** The rows of the first tab (全部), once they are in. */
    private static ListView rows(ContractManageActivity manage) {
        Fragment page = manage.getSupportFragmentManager().getFragments().get(0);
        ListView list = page.getView().findViewById(R.id.fragmentContractManage_list_view);
        waitFor(() -> list.getChildCount() == 3);
        return list;
    }

    private static void clickRow(ListView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddContractActivity openAdd(ContractManageActivity manage) throws Exception {
        click(manage, R.id.top_image_right);
        return open(shadowOf(manage).getNextStartedActivity());
    }

    private static String file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("扫描件 " + name).getBytes("UTF-8"));
        return file.getPath();
    }

    @Test
    public void newContractWithTwoAttachmentsReachesServerWithTheirUploadedNames() throws Exception {
        ContractManageActivity manage = openContracts("manage");
        AddContractActivity add = openAdd(manage);
        assertTrue(texts(add).contains("新增合同"));
        click(add, R.id.top_linearBackground_right_one);
        assertEquals("合同类型没有值", ShadowToast.getTextOfLatestToast());

        click(add, R.id.addContract_contractType_text);
        pick(2);
        ((EditText) add.findViewById(R.id.addContract_companyName_editt)).setText("洛阳天瑞机械有限公司");
        click(add, R.id.addContract_signMain_text);
        pick(0);
        ((EditText) add.findViewById(R.id.addContract_signPrice_edit)).setText("3000");
        click(add, R.id.addContract_signUnit_text);
        pick(1);
        click(add, R.id.addContract_startDate_text);
        pick(0);
        click(add, R.id.addContract_endDate_text);
        pick(1);
        // The contacts screen answers the examiner and manager pickers.
        String[][] people = {{"manager", "10086;10090", "张伟;陈静"}, {"person_manager", "10087", "李娜"}};
        for (String[] person : people) {
            click(add, person[0].equals("manager") ? R.id.addContract_personExamine_text : R.id.addContract_personManager_text);
            Intent asked = shadowOf(add).getNextStartedActivity();
            shadowOf(add).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("type", person[0])
                    .putExtra("id", person[1]).putExtra("name", person[2]).putExtra("phone", ""));
        }
        click(add, R.id.addContract_invoiceType_text);
        pick(1);
        click(add, R.id.addContract_invoiceProject_text);
        Intent asked = shadowOf(add).getNextStartedActivity();
        Activity items = open(asked);
        ListView itemList = items.findViewById(R.id.invoiceProjectSelect_list_view);
        itemList.performItemClick(itemList.getChildAt(2), 2, 0);
        click(items, R.id.top_linearBackground_right_one);
        shadowOf(add).receiveResult(asked, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        ((EditText) add.findViewById(R.id.addContract_costContent_edit)).setText("招聘费按入职人数结算");

        click(add, R.id.addContract_fileSelect_linear);
        Intent uploadAsked = shadowOf(add).getNextStartedActivity();
        Activity upload = open(uploadAsked);
        Intent picker = shadowOf(upload).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(file("营业执照.png"), file("合同首页.jpg")));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));
        settle();
        assertTrue(texts(upload).containsAll(Arrays.asList("营业执照.png", "合同首页.jpg")));
        click(upload, R.id.top_image_back);
        shadowOf(add).receiveResult(uploadAsked, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertTrue(texts(add).contains("共2个文件"));

        click(add, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getAddContract");
        assertEquals("招聘服务", body.get("contractType").getAsString());
        assertEquals("洛阳天瑞机械有限公司", body.get("clientName").getAsString());
        assertEquals("元/人", body.get("contractUnit").getAsString());
        assertEquals("招聘服务费", body.get("invoiceItem").getAsString());
        assertEquals("[\"10086\",\"10090\"]", body.get("seeUser").toString());
        JsonArray accessory = body.getAsJsonArray("accessory");
        assertEquals(2, accessory.size());
        assertEquals("营业执照.png", accessory.get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals("jpg", accessory.get(1).getAsJsonObject().get("type").getAsString());
        assertTrue(accessory.get(1).getAsJsonObject().get("filePath").getAsString().contains("/files/"));
        waitFor(add::isFinishing);
        assertEquals("合同添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void existingContractShowsTheServersAnswer() throws Exception {
        AddContractActivity add = openAdd(openContracts("manage"));
        click(add, R.id.addContract_contractType_text);
        pick(0);
        ((EditText) add.findViewById(R.id.addContract_companyName_editt)).setText("郑州鸿达电子科技有限公司");
        JsonObject body = awaitRequest("getCheckContract");
        assertEquals("劳务派遣", body.get("contractType").getAsString());
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogDisposeHint_content_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(
                "该客户已有劳务派遣合同（HT2026001），由李娜签约", "李娜")));
        assertFalse(dialog.findViewById(R.id.dialogDisposeHint_dispose_text).isShown());
    }

    @Test
    public void inquireModeShowsNoEditActionsAndManageModeTerminates() throws Exception {
        ContractManageActivity inquire = openContracts("inquire");
        ListView list = rows(inquire);
        assertEquals("0", awaitRequest("getContractManage").get("type").getAsString());
        assertFalse(inquire.findViewById(R.id.top_image_right).isShown());
        assertFalse(texts(list).contains("编辑"));
        assertFalse(texts(list).contains("合同续签"));
        assertTrue(texts(list).contains("合同附件"));

        server.clearRequests();
        ContractManageActivity manage = open(new Intent(RuntimeEnvironment.getApplication(), ContractManageActivity.class)
                .putExtra("pageType", "manage"));
        ListView managed = rows(manage);
        assertEquals("1", awaitRequest("getContractManage").get("type").getAsString());
        assertEquals(View.VISIBLE, managed.getChildAt(0).findViewById(R.id.itemContractManage_itemEdit_text).getVisibility());
        assertEquals(View.GONE, managed.getChildAt(2).findViewById(R.id.itemContractManage_itemEdit_text).getVisibility());
        clickRow(managed, 0, R.id.itemContractManage_contractEnd_text);
        server.clearRequests();
        confirm();
        JsonObject body = awaitRequest("getEditDeleteContract");
        assertEquals("701", body.get("contractId").getAsString());
        assertEquals("1", body.get("status").getAsString());
        awaitRequest("getContractManage");
    }

    @Test
    public void renewalReachesServerAndShowsInTheHistory() throws Exception {
        ContractManageActivity manage = openContracts("manage");
        clickRow(rows(manage), 0, R.id.itemContractManage_contractAgain_text);
        ActivityController<ContractAgainActivity> history = Robolectric.buildActivity(ContractAgainActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup();
        waitFor(() -> texts(history.get()).contains("签约人：赵磊"));

        click(history.get(), R.id.top_image_right);
        AddContractAgainActivity renew = open(shadowOf(history.get()).getNextStartedActivity());
        click(renew, R.id.top_linearBackground_right_one);
        assertEquals("开始日期没有值", ShadowToast.getTextOfLatestToast());
        click(renew, R.id.addContractAgain_startDate_text);
        pick(1);
        click(renew, R.id.addContractAgain_endDate_text);
        pick(0);
        click(renew, R.id.top_linearBackground_right_one);
        assertEquals("开始日期不能大于截止日期", ShadowToast.getTextOfLatestToast());
        click(renew, R.id.addContractAgain_endDate_text);
        pick(2);
        String start = texts(renew.findViewById(R.id.addContractAgain_startDate_text)).get(0);
        String end = texts(renew.findViewById(R.id.addContractAgain_endDate_text)).get(0);
        click(renew, R.id.top_linearBackground_right_one);
        JsonObject body = awaitRequest("getContractAgainAdd");
        assertEquals("701", body.get("contractId").getAsString());
        assertEquals(start, body.get("renewStartDay").getAsString());
        assertEquals("10086", body.get("signUser").getAsString());
        waitFor(renew::isFinishing);

        server.answer("getContractAgainList", "{\"code\":\"0\",\"msg\":\"查询成功\",\"data\":{\"list\":[{\"renewStartDay\":\""
                + start + "\",\"renewEndDay\":\"" + end + "\",\"signUserName\":\"张伟\"}]}}");
        history.pause().resume();
        waitFor(() -> texts(history.get()).contains("截止日期：" + end));
    }
}
