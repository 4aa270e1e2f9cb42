package com.example.zterp.AAChartCoreLib.AAOptionsModel;

import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartModel;

/**
 * Root of the detailed chart options. Every method stores its value and returns this.
 */
public class AAOptions {
    // the model the options were configured from (AAOptionsConstructor)
    public AAChartModel chartModel;
    public AALegend legend;

    public AAOptions legend(AALegend legend) {
        this.legend = legend;
        return this;
    }
}
