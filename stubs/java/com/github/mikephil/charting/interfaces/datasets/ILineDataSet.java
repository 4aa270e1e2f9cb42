// Stand-in for MPAndroidChart's ILineDataSet: what the line chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();

    /** May be null: the chart then shows one decimal. */
    IValueFormatter getValueFormatter();
}
