/*
 * Covers web login by scanned QR code and voucher redemption, typed or scanned. The scan helper
 * answers the barcode camera that a screen has just started, so each scanning test first triggers
 * the camera and then delivers the scanned text as that activity's result. The tests check the
 * server requests the scans and taps produce, and that a malformed code sends no lookup.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.example.zterp.activity.AuthorizeActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.ProductConversionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Web login by QR code, voucher redemption. */
public class ScanVoucherTest extends AppTest {

    /** Answers the barcode camera the screen started with the scanned text. */
    private static void scan(Activity from, String text) {
        // Must follow the action that starts the camera; otherwise there is no started activity
        // and the class-name assertion fails.
        Intent camera = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(from).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_SCAN_RESULT, text));
        // Idling runs the screen's result handling before the caller checks requests or toasts.
        idle();
    }

    /**
     * A scanned login link sends its uuid with loginType Android, opens the confirmation screen
     * showing a masked phone number, and confirming sends loginFlag 0 with the same uuid.
     */
    @Test
    public void scannedWebLoginOpensTheConfirmationAndConfirmingReachesTheServer() throws Exception {
        signIn();
        MainActivity main = mainTab(R.id.main_dynamic_radio);
        tap(main, R.id.dynamic_more_image);
        tap(popup(), "扫一扫");
        scan(main, "http://127.0.0.1:8089/qrLogin?uuid=7f3c2a91");

        JsonObject scanned = awaitRequest("qrLogin");
        assertEquals("7f3c2a91", scanned.get("uuid").getAsString());
        assertEquals("Android", scanned.get("loginType").getAsString());
        Intent confirm = null;
        // The main screen may start other activities first, so each loop pass waits for one to be
        // queued and takes it, until the one taken is the confirmation screen.
        while (confirm == null || confirm.getComponent() == null || !AuthorizeActivity.class.getName().equals(confirm.getComponent().getClassName())) {
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            confirm = shadowOf(main).getNextStartedActivity();
        }
        AuthorizeActivity authorize = open(confirm);
        assertTrue(texts(authorize).contains("|138****1001|"));

        tap(authorize, "登录");
        JsonObject sent = awaitRequest("scanCode");
        assertEquals("0", sent.get("loginFlag").getAsString());
        assertEquals("7f3c2a91", sent.get("uuid").getAsString());
        waitFor(authorize::isFinishing);
    }

    /**
     * The redeemed list loads two rows. A typed code with spaces is looked up without them, the
     * dialog shows the product and owner, and confirming redeems the code and reloads the list.
     */
    @Test
    public void aTypedVoucherShowsItsProductAndRedeemingReachesTheServer() throws Exception {
        signIn();
        ProductConversionActivity screen = fromWorkTab("订单核销");
        ListView redeemed = screen.findViewById(R.id.productConversion_list_view);
        waitFor(() -> redeemed.getCount() == 2);
        idleFor(100);
        assertTrue(texts(redeemed).contains("|订单号：DH202603120001|"));

        type(screen, R.id.productConversion_conversion_edit, "2026 0312 0001 735");
        // Worked example: "2026 0312 0001 735" is sent as the fifteen characters
        // "202603120001735".
        assertEquals("202603120001735", awaitRequest("getPersonProductDetail").get("checkCode").getAsString());
        waitFor(() -> find(root(dialog()), "保温杯 500ml") != null);
        assertTrue(texts(root(dialog())).contains("|孙浩然|13838112201|"));

        tap(root(dialog()), "确定");
        assertEquals("202603120001735", awaitRequest("getPersonProductCheck").get("checkCode").getAsString());
        // A second list request is the reload that follows the redemption.
        waitFor(() -> server.requests("getPersonProductList").size() == 2);
    }

    /**
     * Both an empty scan and one that fails the code format are refused with a toast and send no
     * detail request.
     */
    @Test
    public void anEmptyOrMalformedScanIsRefusedWithoutALookup() {
        signIn();
        ProductConversionActivity screen = Robolectric.buildActivity(ProductConversionActivity.class).setup().get();

        tap(screen, R.id.productConversion_scan_image);
        scan(screen, "");
        assertEquals("劵码格式不正确", ShadowToast.getTextOfLatestToast());
        // Resetting the toast record keeps the second assertion from passing on the first toast.
        ShadowToast.reset();
        tap(screen, R.id.productConversion_scan_image);
        scan(screen, "DH2026031200017");
        assertEquals("劵码格式不正确", ShadowToast.getTextOfLatestToast());
        // Settling lets any pending request go out before the empty-list check, so a late lookup
        // would be caught.
        settle();
        assertTrue(server.requests("getPersonProductDetail").isEmpty());
    }
}
