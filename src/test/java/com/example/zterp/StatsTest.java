package com.example.zterp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.zterp.activity.DataTimeActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;

/**
 * Shared steps of the statistics screens' tests: the texts a chart or table draws, the pickers,
 * and the period chosen on DataTimeActivity.
 */
public abstract class StatsTest extends AppTest {

    /** The texts the view draws (SmartTable cells, chart labels), in drawing order. */
    protected static List<ShadowCanvas.TextHistoryEvent> drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = Shadow.extract(canvas);
        List<ShadowCanvas.TextHistoryEvent> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i));
        }
        return texts;
    }

    protected static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (ShadowCanvas.TextHistoryEvent event : drawn(view)) {
            texts.add(event.text);
        }
        return texts;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the nearest clickable parent of the shown text, as a tap on it does. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the columns of the open picker dialog (options or date) to the values and confirms. */
    protected static void pick(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<NumberPicker> columns) {
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the activity started for a result. */
    protected static <T extends Activity> T openForResult(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        return open(screen, intent);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    protected static void returnResult(Activity from, Activity finished) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the DataTimeActivity the screen opened: clicks the preset and 确定, and returns the result. */
    protected static void choosePeriod(Activity from, int presetId) {
        DataTimeActivity time = openForResult(from, DataTimeActivity.class);
        click(time, presetId);
        click(time, R.id.dataTime_sure_text);
        returnResult(from, time);
    }
}
