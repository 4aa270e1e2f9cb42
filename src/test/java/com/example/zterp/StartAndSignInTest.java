/*
 * Drives the welcome and sign-in screens under Robolectric. It checks where each screen leads and
 * what a sign-in leaves behind in SPUtils and MyApplication. splashThenNext and fillLogin are the
 * two entry paths: one runs the welcome screen past its delay, the other types a phone and
 * password and taps sign-in. The tests then read the requests the server recorded and the values
 * its canned replies stored. The first assertion of the splash test expects the stored login flag
 * to be unset when a test starts.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.zterp.activity.LoginActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.WelcomeActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Start, sign-in, forced re-login. */
public class StartAndSignInTest extends AppTest {

    /**
     * Builds a new WelcomeActivity on each call, so a flag changed between two calls is read
     * again. idleFor(2000) advances the clock so the delayed hand-off fires before finishing is
     * checked.
     */
    private Intent splashThenNext() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        idleFor(2000);
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void splashOpensSignInWhenSignedOutAndMainWhenSignedIn() {
        assertEquals(LoginActivity.class.getName(), splashThenNext().getComponent().getClassName());
        SPUtils.putBoolean("login", true);
        assertEquals(MainActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }

    /**
     * Returns the screen without waiting, so callers either check a toast right away or wait for
     * the request and reply themselves.
     */
    private LoginActivity fillLogin(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_account_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
        login.findViewById(R.id.login_login_text).performClick();
        return login;
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() {
        LoginActivity login = fillLogin("13800138000", "123456");
        JsonObject body = awaitRequest("getLogin");
        assertEquals("13800138000", body.get("phone").getAsString());
        assertEquals("123456", body.get("password").getAsString());
        // The reply is handled asynchronously, so the stored session is checked only once the
        // screen has closed.
        waitFor(login::isFinishing);
        assertTrue(SPUtils.getBoolean("login"));
        assertEquals("internetManage;teamManager;missingRankingDetail", SPUtils.getString("permString"));
        assertEquals("3", SPUtils.getString("teamManagerNum"));
        assertEquals("10086", MyApplication.userId);
        assertEquals("郑州", MyApplication.city);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formChecksStopBadInputBeforeAnyRequest() {
        fillLogin("", "123456");
        assertEquals("请输入注册手机号", ShadowToast.getTextOfLatestToast());
        idle();
        fillLogin("1380013", "123456");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        idle();
        fillLogin("13800138000", "12345");
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());
        settle();
        // None of the three bad inputs may reach the server: the recorded getLogin list stays
        // empty after everything settles.
        assertTrue(server.requests("getLogin").isEmpty());
    }

    @Test
    public void code999ClosesEveryScreenAndReturnsToSignIn() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Signing in first sets the flag. The next sign-in then gets a 999 reply, which must close
        // the main screen that is already open and clear the flag.
        server.answer("getLogin", "{\"code\":\"999\",\"msg\":\"账号失效\"}");
        LoginActivity login = fillLogin("13800138000", "123456");
        waitFor(() -> main.get().isFinishing() && login.isFinishing());
        assertFalse(SPUtils.getBoolean("login"));
        Intent next = nextAppActivity();
        // Started intents are drained until the sign-in screen's one appears, since other screens
        // can be started before it.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = nextAppActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
