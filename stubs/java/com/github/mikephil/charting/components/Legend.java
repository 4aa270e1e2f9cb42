// Stand-in for MPAndroidChart's Legend: a colour square and label per data set, drawn in a row
// at the top centre of the chart (the only placement the alignment enums offer here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean wordWrapEnabled;

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    /** TOP is the only value, and where the legend is drawn. */
    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    }

    /** CENTER is the only value, and where the legend is drawn. */
    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    }

    /** HORIZONTAL is the only value, and how the legend is drawn. */
    public void setOrientation(LegendOrientation orientation) {
    }

    /** Continues the legend on a new line when it is wider than the chart. */
    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
