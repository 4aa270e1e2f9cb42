package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * Text style of the legend items. Every method stores its value and returns this.
 */
public class AAItemStyle {
    public String color;
    public String fontWeight;

    public AAItemStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAItemStyle fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
        return this;
    }
}
