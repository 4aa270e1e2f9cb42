package com.example.zterp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.model.DictionaryModel;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on a screen, for the post and sign-up tests: open, read, type, tap, pick. */
final class ScreenActions {

    private ScreenActions() {
    }

    /** The lookup lists MainActivity loads from the stand-in's getDictionary. */
    static void loadDictionary() throws IOException {
        try (Reader reader = new FileReader("stubs/server/data/getDictionary.json")) {
            MyApplication.dictionary = new Gson().fromJson(reader, DictionaryModel.class).getData();
        }
    }

    /** The main screen as a signed-in user sees it after start (its own start-up requests answered). */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // start-up requests of the main screen (permissions), not the user's doing
        }
        return main;
    }

    /** Taps a function of the main screen's work tab (its cell in the group's grid) and opens its screen. */
    static Activity fromWorkTab(String function) throws ClassNotFoundException {
        MainActivity main = main();
        List<TextView> found = new ArrayList<>();
        collect(root(main), function, found);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + function + "\" on the work tab");
        }
        // A group may carry the same name as its cell; the cell comes last.
        tapUp(found.get(found.size() - 1));
        return next(main);
    }

    /** Starts a screen with the extras of the intent its caller builds. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen an intent names, as the system would. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen was started", intent);
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen this one started. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The view of the pager page the user sees (the fragment whose visible hint is on). */
    static View currentPage(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible texts under a view, in order, joined by "|". */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return "|" + String.join("|", out) + "|";
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown text view under the view that reads exactly this text. */
    static TextView byText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** Taps the text (or the clickable view holding it), then lets the main looper run. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        tapUp(view);
    }

    private static void tapUp(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of a list as the user does (item click). */
    static void tapRow(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The content of the popup window shown last (MyPopupWindow). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Confirms the app's yes/no dialog (MyShowDialog.chooseDialog). */
    static void confirm() {
        tap(dialog().findViewById(R.id.layout_dynamicDialog_sure));
    }

    /** Picks an item in the open option picker and confirms it. */
    static void pick(String item) {
        AlertDialog dialog = (AlertDialog) dialog();
        NumberPicker picker = pickers(dialog.getWindow().getDecorView()).get(0);
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(item);
        if (index < 0) {
            throw new AssertionError("no \"" + item + "\" in " + Arrays.toString(picker.getDisplayedValues()));
        }
        picker.setValue(index);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Sets the columns of the open date picker (year, month, day, ...) and confirms. */
    static void pickDate(int... values) {
        AlertDialog dialog = (AlertDialog) dialog();
        List<NumberPicker> columns = pickers(dialog.getWindow().getDecorView());
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static List<NumberPicker> pickers(View view) {
        List<NumberPicker> out = new ArrayList<>();
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(pickers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
