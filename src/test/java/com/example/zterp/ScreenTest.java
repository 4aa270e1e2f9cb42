package com.example.zterp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zterp.application.MyApplication;
import com.example.zterp.model.DictionaryModel;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Steps a user takes on the screens (read the texts, open what was started, click, confirm a
 * picker) and the dictionary the main screen loads, put back after each test. A tall screen, so
 * that the lists show all their rows.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class ScreenTest extends AppTest {
    private final DictionaryModel.DataBean dictionaryBefore = MyApplication.dictionary;

    /**
     * ButterKnife takes clicks again only once the main looper runs the task its last click
     * posted; a test that stopped before that (Robolectric drops queued tasks between tests)
     * would leave every later click ignored.
     */
    @Before
    public void takeClicksAgain() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void restoreDictionary() {
        MyApplication.dictionary = dictionaryBefore;
    }

    /** The dictionary from the stand-in's getDictionary reply, as the main screen keeps it. */
    protected static void loadDictionary() throws IOException {
        File file = new File(System.getProperty("standin.data", "stubs/server/data"), "getDictionary.json");
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        MyApplication.dictionary = new Gson().fromJson(json, DictionaryModel.class).getData();
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Builds the screen the intent names, as Android does on startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the first column of the picker on screen by {@code step} and confirms it. */
    protected static void pick(int step) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker first = findPicker(dialog.getWindow().getDecorView());
        first.setValue(first.getValue() + step);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers 确定 in the app's choose dialog on screen. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_dynamicDialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
