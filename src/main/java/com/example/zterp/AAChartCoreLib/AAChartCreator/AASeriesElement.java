package com.example.zterp.AAChartCoreLib.AAChartCreator;

import com.example.zterp.AAChartCoreLib.AAOptionsModel.AADataLabels;

/**
 * One data series of a chart. Every method stores its value and returns this.
 */
public class AASeriesElement {
    public String name;
    public String color;
    public Boolean showInLegend;
    public AADataLabels dataLabels;
    public Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    // hex colour such as "#298DF8"; without it the chart's colorsTheme is used
    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement showInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    // one value per point: a Number, or a {name, value} row
    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
