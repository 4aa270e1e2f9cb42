package com.example.zterp.AAChartCoreLib.AAChartCreator;

import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Turns an {@link AAChartModel} into {@link AAOptions}, which can then be refined (e.g. the legend)
 * and drawn by {@link AAChartView#aa_drawChartWithChartOptions}.
 */
public class AAOptionsConstructor {
    public static AAOptions configureChartOptions(AAChartModel chartModel) {
        AAOptions options = new AAOptions();
        options.chartModel = chartModel;
        return options;
    }
}
