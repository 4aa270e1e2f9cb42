package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * Text style of a title or a data label. Every method stores its value and returns this; a null
 * field keeps the chart's default.
 */
public class AAStyle {
    public String color;
    public Float fontSize;
    public String fontWeight;
    public String textOutline;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    // in dp; 0 hides the text
    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    // "bold" draws bold text, anything else normal text
    public AAStyle fontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
        return this;
    }

    public AAStyle textOutline(String textOutline) {
        this.textOutline = textOutline;
        return this;
    }
}
