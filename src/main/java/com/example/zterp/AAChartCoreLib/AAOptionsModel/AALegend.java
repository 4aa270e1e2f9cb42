package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * Legend options. Every method stores its value and returns this.
 */
public class AALegend {
    public Boolean enabled;
    public Float x;
    public AAItemStyle itemStyle;

    public AALegend enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // horizontal offset of the legend
    public AALegend x(Float x) {
        this.x = x;
        return this;
    }

    public AALegend itemStyle(AAItemStyle itemStyle) {
        this.itemStyle = itemStyle;
        return this;
    }
}
