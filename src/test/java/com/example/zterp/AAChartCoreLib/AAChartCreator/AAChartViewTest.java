/*
 * Renders funnel, pie and column charts under Robolectric and checks that the number of shapes
 * each one reports drawing matches the number of values it was given.
 */
package com.example.zterp.AAChartCoreLib.AAChartCreator;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAPie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart draws one bar, funnel row or pie slice per value it is given. */
@RunWith(RobolectricTestRunner.class)
public class AAChartViewTest {

    /**
     * Gives the chart a 480×320 frame, draws it onto a bitmap of that size and returns the count
     * the chart reports.
     */
    private static int drawn(AAChartModel model) {
        AAChartView chart = new AAChartView(RuntimeEnvironment.getApplication());
        chart.layout(0, 0, 480, 320);
        chart.aa_drawChartWithChartModel(model);
        chart.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
        return chart.getDrawnCount();
    }

    @Test
    public void drawsOneShapePerValue() {
        // The funnel and the pie use the same three name/value steps, so each expects 3.
        Object[][] steps = {{"报名人数", 105}, {"面试通过人数", 70}, {"入职人数", 54}};
        assertEquals(3, drawn(new AAChartModel().chartType("funnel")
                .series(new AASeriesElement[]{new AASeriesElement().name("人数").data(steps)})));
        assertEquals(3, drawn(new AAChartModel().chartType("pie")
                .series(new AAPie[]{new AAPie().name("人数").innerSize("20%").data(steps)})));
        // Two series over three categories give 3 × 2 = 6 columns, so the 0 value must still count
        // as one.
        assertEquals(6, drawn(new AAChartModel().chartType("column").categories(new String[]{"一部", "二部", "三部"})
                .series(new AASeriesElement[]{new AASeriesElement().name("报名").data(new Object[]{24, 19, 11}),
                        new AASeriesElement().name("入职").data(new Object[]{8, 6, 0})})));
    }
}
