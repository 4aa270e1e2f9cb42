package com.example.zterp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.helper.SPUtils;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the message, chat and dynamics tests: a tall screen so that lists lay out all their rows,
 * an empty IM stand-in, and the steps a user takes (open a tab, read texts, tap a row, confirm).
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class MessageScreenTest extends AppTest {

    /** The IM account of the signed-in user (the stand-in's getLogin reply). */
    static final String ME = "zt_10086";

    @Before
    public void emptyIm() {
        JMessageClient.clearAll();
    }

    /** Signs in as AppTest does, with the IM account LoginActivity stores, registered in the IM stand-in. */
    protected void signInWithIm() {
        signIn();
        SPUtils.putString("JMessageId", ME);
        SPUtils.putString("JMessagePassword", "zt123456");
        imUser(ME, "张伟");
        JMessageClient.login(ME, "zt123456", ignore());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A colleague who has used the app, so the IM stand-in knows the nickname. */
    protected static void imUser(String userName, String nickname) {
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname(nickname);
        JMessageClient.register(userName, "zt123456", info, ignore());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BasicCallback ignore() {
        return new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
            }
        };
    }

    /** MainActivity with the bottom tab clicked. */
    protected static MainActivity mainTab(int radioId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(radioId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Waits (advancing the clock, so that views lay out) until the condition holds. */
    protected static void waitShown(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the texts under the view contain the text, and returns them. */
    protected static String waitText(View view, String text) {
        try {
            waitShown(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view));
        }
        return texts(view);
    }

    /** Waits until the texts under the view are exactly these. */
    protected static void waitTexts(View view, String expected) {
        try {
            waitShown(() -> texts(view).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but was " + texts(view));
        }
    }

    /** The visible texts under a view, in layout order, each followed by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Does the step and returns the body of the request it sent on the endpoint. */
    protected static JsonObject requestAfter(String name, Runnable step) {
        int before = server.requests(name).size();
        step.run();
        waitFor(() -> server.requests(name).size() > before);
        return server.requests(name).get(before).body;
    }

    /** Taps a row of a ListView (as laid out) and lets the click run. */
    protected static void clickRow(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        waitShown(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "sure" on the confirm dialog the screen just showed. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dynamicDialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the activity started last, as the system would. */
    protected static Activity next(Activity from) throws ClassNotFoundException {
        return open(nextScreen(from));
    }

    /** The screen the activity started last, skipping system requests (e.g. permissions). */
    protected static Intent nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Waits for the screen the activity starts once a request has been answered. */
    protected static Activity awaitNext(Activity from) throws ClassNotFoundException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return open(found[0]);
    }

    /** An intent for the screen, as its actionStart builds it with the extras added after. */
    protected static Intent screen(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    protected static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
