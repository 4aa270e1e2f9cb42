package com.example.zterp;

import android.app.Activity;

import com.example.zterp.activity.WelcomeActivity;
import com.example.zterp.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the app in Robolectric against the stand-in server, signed in as a
 * new user would, printing what the main screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StandInServer.start(StandInServer.DEFAULT_PORT);
        Activity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        AppTest.idleFor(2000);
        Activity login = AppTest.next(welcome);
        AppTest.type(login, R.id.login_account_edit, "13800138000");
        AppTest.type(login, R.id.login_password_edit, "123456");
        login.findViewById(R.id.login_login_text).performClick();
        Activity main = AppTest.awaitNext(login);
        for (int i = 0; i < 100; i++) {
            AppTest.idleFor(20);
            Thread.sleep(20);
        }
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        System.out.println(AppTest.texts(main).replace('|', '\n'));
    }
}
