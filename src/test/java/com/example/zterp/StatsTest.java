package com.example.zterp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.zterp.activity.DataTimeActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

/**
 * Shared steps of the statistics screens' tests: the texts a chart or table draws, and the period
 * chosen on DataTimeActivity.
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

    /** Opens the screen that the activity started for a result. */
    protected static <T extends Activity> T openForResult(Activity from) {
        return open(shadowOf(from).peekNextStartedActivityForResult().intent);
    }

    /** On the DataTimeActivity the screen opened: taps the preset and 确定, and hands the period back. */
    protected static void choosePeriod(Activity from, int presetId) {
        DataTimeActivity time = openForResult(from);
        tap(time, presetId);
        tap(time, R.id.dataTime_sure_text);
        returnResult(time, from);
    }
}
