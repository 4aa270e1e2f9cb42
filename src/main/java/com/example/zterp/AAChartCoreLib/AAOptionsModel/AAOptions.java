package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * Root of the detailed chart options. Every method stores its value and returns this.
 */
public class AAOptions {
    public AALegend legend;

    public AAOptions legend(AALegend legend) {
        this.legend = legend;
        return this;
    }
}
