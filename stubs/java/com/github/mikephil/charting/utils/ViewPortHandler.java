// Stand-in for MPAndroidChart's ViewPortHandler: only passed to value formatters here, so it
// carries nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
