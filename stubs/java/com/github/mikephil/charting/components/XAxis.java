// Stand-in for MPAndroidChart's XAxis: the horizontal axis, drawn below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private float labelRotationAngle;

    public enum XAxisPosition {
        BOTTOM
    }

    /** Degrees; negative turns the labels counter-clockwise. */
    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /** BOTTOM is the only value, and where the labels are drawn. */
    public void setPosition(XAxisPosition position) {
    }
}
