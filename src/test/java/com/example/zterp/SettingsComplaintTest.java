/*
 * Covers the settings and profile screens, log-out, complaints, feedback and invoice titles,
 * driven under Robolectric against the test server. Tests that pick pictures write small files
 * into a per-test temporary folder through written and hand them to the screen's picker. Tests
 * that need the chat client log a user in, either by storing its credentials before the main
 * screen opens or by registering directly, and then wait for the client to report a current user.
 * Each test checks the requests sent, the toasts, the clipboard or the activities started and
 * finished.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.zterp.activity.ComplainActivity;
import com.example.zterp.activity.ComplainSendActivity;
import com.example.zterp.activity.InvoiceDetailActivity;
import com.example.zterp.activity.LoginActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.PersonInfoActivity;
import com.example.zterp.activity.SettingActivity;
import com.example.zterp.activity.WelcomeActivity;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.SPUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import cn.jpush.im.android.api.JMessageClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settings and profile with log-out, complaints, feedback, invoice titles. */
@Config(qualifiers = "h1200dp")
public class SettingsComplaintTest extends AppTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it and its files afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The file, written with a few bytes. */
    private static File written(File file) throws Exception {
        // Writing three bytes makes the file non-empty before it is handed to a picker; the same
        // File is returned so the call can sit inline.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /**
     * Log-out opens sign-in, clears the login flag and the chat user, and finishes both the
     * settings and main screens. A later start through the welcome screen then leads to sign-in.
     */
    @Test
    public void loggingOutReturnsToSignInAndARestartShowsSignIn() {
        signIn();
        // The chat credentials are stored before the main screen is created, so that screen can
        // log the chat client in; the wait below confirms it did.
        SPUtils.putString("JMessageId", "zt10086");
        SPUtils.putString("JMessagePassword", "10086pw");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> JMessageClient.getMyInfo() != null);
        SettingActivity settings = fromMine(main, "设置");
        assertEquals("13838001001", text(settings, R.id.setting_phone_text));

        settings.findViewById(R.id.setting_logOut_text).performClick();
        assertEquals(LoginActivity.class.getName(), nextAppActivity().getComponent().getClassName());
        assertFalse(SPUtils.getBoolean("login"));
        assertNull(JMessageClient.getMyInfo());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());

        WelcomeActivity restart = Robolectric.setupActivity(WelcomeActivity.class);
        // Idles the looper two seconds of simulated time before the welcome screen's started
        // activity is read.
        idleFor(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An edited email is sent with the staff id and the profile reloads. A new avatar is uploaded,
     * its address is saved through a second update, and the picked file becomes the chat avatar.
     */
    @Test
    public void aProfileEmailAndAvatarChangeReachTheServer() throws Exception {
        signIn();
        CommonUtils.newInstance().jIMRegister("zt10086", "10086pw", "张伟", "");
        waitFor(() -> JMessageClient.getMyInfo() != null);
        SettingActivity settings = fromMine("设置");
        settings.findViewById(R.id.setting_info_text).performClick();
        PersonInfoActivity info = next(settings);
        EditText email = info.findViewById(R.id.setting_email_text);
        waitFor(() -> "zhangwei@ztrc.example".equals(email.getText().toString()));
        assertEquals("郑州招聘一部", text(info, R.id.setting_department_text));

        email.setText("zhang.wei@ztrc.example");
        info.findViewById(R.id.top_linearBackground_right_one).performClick();
        JsonObject update = awaitRequest("getUpdateUserInfo");
        assertEquals("zhang.wei@ztrc.example", update.get("email").getAsString());
        assertEquals("10086", update.get("staffId").getAsString());
        // A second getMineUserInfo request is the profile reload after the update.
        waitFor(() -> server.requests("getMineUserInfo").size() == 2);

        // a new avatar: confirm, pick, upload, then saved with the uploaded address; the IM avatar too
        idle();
        info.findViewById(R.id.setting_header_image).performClick();
        confirm();
        File photo = folder.newFile("头像.png");
        pickFiles(info, written(photo));
        assertEquals("头像.png", awaitRequest("uploadCommonPicture").get("file0").getAsString());
        // The first update carried the email, so a count of two means the avatar update has been
        // sent.
        waitFor(() -> server.requests("getUpdateUserInfo").size() == 2);
        assertTrue(awaitRequest("getUpdateUserInfo").get("imgPath").getAsString().startsWith("http://127.0.0.1:8089/files/"));
        assertEquals(photo, JMessageClient.getMyInfo().getAvatarFile());
    }

    /**
     * Submitting without text is refused. With a picture and text, the picture is uploaded and the
     * complaint is saved once, carrying the recipients' ids and the uploaded picture's address.
     */
    @Test
    public void aComplaintWithAPictureReachesTheServerAndOneWithoutTextIsRefused() throws Exception {
        signIn();
        Activity complaints = fromMine("我的投诉");
        complaints.findViewById(R.id.complainDeep_write_linear).performClick();
        ComplainSendActivity send = next(complaints);
        // Waits until the two recipients have loaded into the form, since their ids are what
        // toUser carries.
        waitFor(() -> "李娜;赵磊".equals(text(send, R.id.complainSend_whose_text)));

        send.findViewById(R.id.complainSend_submit_text).performClick();
        assertEquals("请填写今日总结", ShadowToast.getTextOfLatestToast());
        idle();

        RecyclerView pictures = send.findViewById(R.id.complainSend_recycler_view);
        // The first cell of the picture grid is the add button that opens the file picker.
        pictures.getChildAt(0).findViewById(R.id.itemCircle_image_show).performClick();
        pickFiles(send, written(folder.newFile("宿舍.png")));
        type(send, R.id.complainSend_complain_edit, "宿舍热水器又坏了");
        send.findViewById(R.id.complainSend_submit_text).performClick();
        assertEquals("宿舍.png", awaitRequest("uploadCommonPicture").get("file0").getAsString());
        JsonObject complaint = awaitRequest("getComplainSave");
        assertEquals("宿舍热水器又坏了", complaint.get("content").getAsString());
        assertEquals("10087;10091", complaint.get("toUser").getAsString());
        assertTrue(complaint.get("img").getAsString().startsWith("http://127.0.0.1:8089/files/"));
        waitFor(send::isFinishing);
        // Exactly one save request guards against the submit being sent twice.
        assertEquals(1, server.requests("getComplainSave").size());
    }

    @Test
    public void receivedComplaintsLoadTheNextPageBelowTheFirst() throws Exception {
        signIn();
        // The received list is answered with a long list, so loadsTheSecondPage can scroll past
        // the first page.
        server.answer("getComplainReceive", longList("getComplainReceive", "list"));
        Activity complaints = fromMine("我的投诉");
        complaints.findViewById(R.id.complainDeep_receive_linear).performClick();
        Activity received = next(complaints);
        loadsTheSecondPage(received.findViewById(R.id.complainReceive_list_view), "getComplainReceive");
    }

    /**
     * An empty feedback is refused with a toast; a typed one is sent as content and the screen
     * closes.
     */
    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        signIn();
        ComplainActivity feedback = fromMine("意见反馈");
        feedback.findViewById(R.id.complain_submit_text).performClick();
        assertEquals("请输入有效反馈", ShadowToast.getTextOfLatestToast());
        idle();
        type(feedback, R.id.complain_complain_edit, "希望文件柜能按部门筛选");
        feedback.findViewById(R.id.complain_submit_text).performClick();
        assertEquals("希望文件柜能按部门筛选", awaitRequest("getERPFeedback").get("content").getAsString());
        waitFor(feedback::isFinishing);
    }

    /**
     * Tapping a title opens its detail, and its title-bar button copies the user's email, the
     * title and the tax number to the clipboard.
     */
    @Test
    public void anInvoiceTitleIsCopiedToTheClipboard() {
        signIn();
        Activity invoices = fromMine("发票抬头");
        waitText(root(invoices), "苏州众腾人力资源服务有限公司");
        tap(invoices, "苏州众腾人力资源服务有限公司");
        InvoiceDetailActivity detail = next(invoices);
        detail.findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the start of the clip is checked, so any further lines the screen copies do not
        // affect the test.
        assertTrue(copied, copied.startsWith("我的邮箱：zhangwei@ztrc.example\n发票抬头：苏州众腾人力资源服务有限公司\n税号：91320506MA1XYZ2K7Q"));
    }
}
