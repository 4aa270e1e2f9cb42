package com.example.zterp.AAChartCoreLib.AATools;

/**
 * Colour constants as hex strings, for the colour options of the chart models.
 */
public class AAColor {
    public static final String Black = "#000000";
}
