package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * Data labels of one series. Every method stores its value and returns this; a null field keeps
 * the chart's setting or default.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean inside;
    public Float distance;
    public String verticalAlign;
    public String color;
    public AAStyle style;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // pie and funnel: label inside the slice instead of beside it
    public AADataLabels inside(Boolean inside) {
        this.inside = inside;
        return this;
    }

    // gap in dp between an outside label and its slice
    public AADataLabels distance(Float distance) {
        this.distance = distance;
        return this;
    }

    // "top", "middle" or "bottom" of a funnel row
    public AADataLabels verticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
        return this;
    }

    public AADataLabels color(String color) {
        this.color = color;
        return this;
    }

    public AADataLabels style(AAStyle style) {
        this.style = style;
        return this;
    }
}
