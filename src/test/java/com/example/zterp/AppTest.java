package com.example.zterp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.manager.AppStatus;
import com.example.zterp.manager.AppStatusManager;
import com.example.zterp.server.StandInServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests: the stand-in server on the port of the base_url setting, reset before each
 * test, and the waits that xUtils' background threads need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        server.reset();
        // What WelcomeActivity does once the splash has passed; screens opened before it bounce back.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
    }

    /**
     * ButterKnife's click debounce is one static flag, cleared until the main looper runs: a test
     * that ends right after a click would leave it set and drop the next test's clicks.
     */
    @After
    public void idleAfterTest() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The session that LoginActivity stores from the stand-in's getLogin reply. */
    protected void signIn() {
        SPUtils.putBoolean("login", true);
        SPUtils.putString("phone", "13838001001");
        SPUtils.putString("email", "zhangwei@ztrc.example");
        SPUtils.putString("permString", "internetManage;teamManager;missingRankingDetail");
        SPUtils.putString("teamManagerNum", "3");
        SPUtils.putString("token", "c0ffee5a1d7e4b9e8f3a2b1c0d9e8f7a");
        SPUtils.putString("userId", "10086");
        SPUtils.putString("userName", "张伟");
        SPUtils.putString("departmentId", "11");
        SPUtils.putString("departmentName", "郑州招聘一部");
        SPUtils.putString("city", "郑州");
        SPUtils.putString("isZhaoPin", "1");
        MainActivity.restoreSession();
    }

    /** Runs the main looper until the condition holds; xUtils answers on its own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the server to receive a request on the endpoint and returns its body. */
    protected static JsonObject awaitRequest(String name) {
        waitFor(() -> !server.requests(name).isEmpty());
        List<StandInServer.Request> requests = server.requests(name);
        return requests.get(requests.size() - 1).body;
    }

    /** Lets pending requests finish and their answers reach the screen. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started from its application context (e.g. after sign-out). */
    protected static Intent nextAppActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
