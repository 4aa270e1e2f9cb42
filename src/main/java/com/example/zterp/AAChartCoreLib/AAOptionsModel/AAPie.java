package com.example.zterp.AAChartCoreLib.AAOptionsModel;

/**
 * One pie series. Every method stores its value and returns this.
 */
public class AAPie {
    public String name;
    public String innerSize;
    public Float size;
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie name(String name) {
        this.name = name;
        return this;
    }

    // hole in the middle, as a percentage of the diameter such as "20%"
    public AAPie innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    // diameter in dp, shrunk to fit the view
    public AAPie size(Float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    // one {name, value} row per slice
    public AAPie data(Object[] data) {
        this.data = data;
        return this;
    }
}
