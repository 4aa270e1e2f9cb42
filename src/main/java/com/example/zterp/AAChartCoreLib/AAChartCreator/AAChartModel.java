package com.example.zterp.AAChartCoreLib.AAChartCreator;

import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAStyle;

/**
 * Configuration of one chart, drawn by {@link AAChartView#aa_drawChartWithChartModel}. Every method
 * stores its value and returns this.
 */
public class AAChartModel {
    public String chartType = "column";
    public String title;
    public AAStyle titleStyle;
    public boolean dataLabelsEnabled;
    public boolean legendEnabled = true;
    public String[] colorsTheme;
    public String[] categories;
    public Object[] series;
    public boolean xAxisVisible = true;
    public boolean yAxisVisible = true;
    public String yAxisTitle;
    public boolean yAxisLabelsEnabled = true;
    public float yAxisGridLineWidth = 1f;
    public float yAxisLineWidth;

    // "column", "bar", "funnel" or "pie"
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel titleStyle(AAStyle titleStyle) {
        this.titleStyle = titleStyle;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    // hex colours used in turn by the series (column) or by the points (pie, funnel)
    public AAChartModel colorsTheme(String[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    // AASeriesElement[] or AAPie[]
    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel xAxisVisible(boolean xAxisVisible) {
        this.xAxisVisible = xAxisVisible;
        return this;
    }

    public AAChartModel yAxisVisible(boolean yAxisVisible) {
        this.yAxisVisible = yAxisVisible;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(boolean yAxisLabelsEnabled) {
        this.yAxisLabelsEnabled = yAxisLabelsEnabled;
        return this;
    }

    // in dp; 0 hides the grid lines
    public AAChartModel yAxisGridLineWidth(float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    // in dp; 0 hides the y axis line
    public AAChartModel yAxisLineWidth(float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }
}
