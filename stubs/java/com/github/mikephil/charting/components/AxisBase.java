// Stand-in for MPAndroidChart's AxisBase: label step, label count, minimum, line colour and label
// formatter of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private Float axisMinimum;
    private int axisLineColor = 0xFF808080;
    private IAxisValueFormatter valueFormatter;

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** About how many labels to show; with force exactly that many, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, count);
        this.forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getGranularity() {
        return granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** Null when the minimum follows the data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Label text for a value (one decimal when no formatter is set). */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.format("%.1f", value);
    }
}
