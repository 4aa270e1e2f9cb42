package com.example.zterp;

import static com.example.zterp.ScreenActions.dialog;
import static com.example.zterp.ScreenActions.next;
import static com.example.zterp.ScreenActions.popup;
import static com.example.zterp.ScreenActions.tap;
import static com.example.zterp.ScreenActions.texts;
import static com.example.zterp.ScreenActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.example.zterp.activity.AuthorizeActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.ProductConversionActivity;
import com.example.zterp.model.WorkModel;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J7 web login by QR code, J59 voucher redemption. */
public class ScanVoucherTest extends AppTest {

    /** Answers the barcode camera the screen started with the scanned text. */
    private static void scan(Activity from, String text) {
        Intent camera = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_SCAN_RESULT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the work tab to the group holding the function and taps it, as the user does. */
    static Activity fromWorkTab(String function) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = main.findViewById(R.id.work_expandable_list);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        for (int i = 0; i < groups.getGroupCount(); i++) {
            for (WorkModel.FunctionModel item : ((WorkModel) groups.getGroup(i)).getChildList().get(0)) {
                if (item.getName().equals(function)) {
                    list.setSelectedGroup(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    tap(list, function);
                    return next(main);
                }
            }
        }
        throw new AssertionError("no " + function + " on the work tab");
    }

    @Test
    public void scannedWebLoginOpensTheConfirmationAndConfirmingReachesTheServer() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_dynamic_radio));
        tap(main.findViewById(R.id.dynamic_more_image));
        tap(popup(), "扫一扫");
        scan(main, "http://127.0.0.1:8089/qrLogin?uuid=7f3c2a91");

        JsonObject scanned = awaitRequest("qrLogin");
        assertEquals("7f3c2a91", scanned.get("uuid").getAsString());
        assertEquals("Android", scanned.get("loginType").getAsString());
        Intent confirm = null;
        while (confirm == null || confirm.getComponent() == null || !AuthorizeActivity.class.getName().equals(confirm.getComponent().getClassName())) {
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            confirm = shadowOf(main).getNextStartedActivity();
        }
        AuthorizeActivity authorize = (AuthorizeActivity) ScreenActions.open(confirm);
        assertTrue(texts(ScreenActions.root(authorize)).contains("|138****1001|"));

        tap(authorize, "登录");
        JsonObject sent = awaitRequest("scanCode");
        assertEquals("0", sent.get("loginFlag").getAsString());
        assertEquals("7f3c2a91", sent.get("uuid").getAsString());
        waitFor(authorize::isFinishing);
    }

    @Test
    public void aTypedVoucherShowsItsProductAndRedeemingReachesTheServer() throws Exception {
        signIn();
        ProductConversionActivity screen = (ProductConversionActivity) fromWorkTab("订单核销");
        ListView redeemed = screen.findViewById(R.id.productConversion_list_view);
        waitFor(() -> redeemed.getCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(texts(redeemed).contains("|订单号：DH202603120001|"));

        type(screen, R.id.productConversion_conversion_edit, "2026 0312 0001 735");
        assertEquals("202603120001735", awaitRequest("getPersonProductDetail").get("checkCode").getAsString());
        waitFor(() -> ScreenActions.byText(dialog().getWindow().getDecorView(), "保温杯 500ml") != null);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("|孙浩然|13838112201|"));

        tap(dialog().getWindow().getDecorView(), "确定");
        assertEquals("202603120001735", awaitRequest("getPersonProductCheck").get("checkCode").getAsString());
        waitFor(() -> server.requests("getPersonProductList").size() == 2);
    }

    @Test
    public void anEmptyOrMalformedScanIsRefusedWithoutALookup() {
        signIn();
        ProductConversionActivity screen = Robolectric.buildActivity(ProductConversionActivity.class).setup().get();

        tap(screen.findViewById(R.id.productConversion_scan_image));
        scan(screen, "");
        assertEquals("劵码格式不正确", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(screen.findViewById(R.id.productConversion_scan_image));
        scan(screen, "DH2026031200017");
        assertEquals("劵码格式不正确", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.requests("getPersonProductDetail").isEmpty());
    }
}
