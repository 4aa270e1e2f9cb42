package com.example.zterp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.model.WorkModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the talent and resume tests (issues 16-19): the work tab's entries, list rows, dialogs. */
public abstract class ResumeTestBase extends AppTest {
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** The screen goes to the background and comes back (e.g. after a phone call). */
    protected static void pauseAndResume(Activity screen) {
        controllers.get(screen).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A phone call that rings off-hook and then hangs up, as the call-state listeners see it. */
    protected static void callEnds() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text and presses Enter, which the search boxes listen for. */
    protected static void search(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the value in the option picker on screen (the PickerView stand-in) and confirms. */
    protected static void pick(String value) {
        AlertDialog dialog = (AlertDialog) latestDialog();
        NumberPicker picker = findPicker(dialog.getWindow().getDecorView());
        assertNotNull("no picker", picker);
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(value));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static NumberPicker findPicker(View root) {
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void forgetScreens() {
        controllers.clear();
    }

    /** Signs in and opens the main screen (the work tab) once its lookup data has loaded. */
    protected MainActivity mainScreen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !MyApplication.postFiltrateData.isEmpty() && MyApplication.dictionary.getEducation() != null);
        return main;
    }

    /** Signs in, opens the main screen and taps the work tab's entry; returns the screen it opens. */
    protected Activity fromWork(String group, String name) {
        MainActivity main = mainScreen();
        ExpandableListView list = main.findViewById(R.id.work_expandable_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (group.equals(((WorkModel) adapter.getGroup(g)).getTitle())) {
                // The group's grid is a RecyclerView, laid out only once attached.
                View child = adapter.getChildView(g, 0, true, null, list);
                ((ViewGroup) main.findViewById(android.R.id.content)).addView(child);
                shadowOf(Looper.getMainLooper()).idle();
                View cell = (View) withText(child, name).getParent();
                cell.findViewById(R.id.itemChild_click_linear).performClick();
                return next(main);
            }
        }
        throw new AssertionError("no group " + group);
    }

    /** Opens the screen the activity started last. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return open(intent);
    }

    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view under root showing the text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of a list as its adapter draws it (the row's own buttons work on this view). */
    protected static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The text of the view with the id in row i. */
    protected static String rowText(AdapterView<?> list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** Waits until the list shows its first rows. */
    protected static void waitForRows(AdapterView<?> list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    /** Taps row i of a list, as its OnItemClickListener sees it. */
    protected static void clickRow(AdapterView<?> list, int i) {
        list.performItemClick(row(list, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Clicks the view and lets the main looper run (ButterKnife drops a second click until then). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the choose dialog (MyShowDialog.chooseDialog) on screen, then taps its 确定. */
    protected static String confirm() {
        Dialog dialog = latestDialog();
        String text = ((TextView) dialog.findViewById(R.id.layout_dynamicDialog_content)).getText().toString();
        click(dialog.findViewById(R.id.layout_dynamicDialog_sure));
        return text;
    }
}
