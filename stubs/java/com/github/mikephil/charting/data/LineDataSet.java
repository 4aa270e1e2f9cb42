// Stand-in for MPAndroidChart's LineDataSet: a labelled series of entries drawn as one line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private IValueFormatter valueFormatter;
    private int color = 0xFF8CEAFF;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawFilled;
    private int highLightColor = 0xFFFFBB73;
    private boolean highlightEnabled = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Fills the area under the line with the line colour. */
    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    /** Colour of the cross lines drawn through a tapped point. */
    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    /** Whether points of this set can be tapped (highlighted, marker shown). */
    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
