// Stand-in for SmartTable's FontStyle: text size (px) and colour of a table part.
package com.bin.david.form.data.style;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class FontStyle {
    private int textSize = sp(Resources.getSystem(), 13);
    private int textColor = 0xFF333333;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Size in pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextSpSize(Context context, int sp) {
        this.textSize = sp(context.getResources(), sp);
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    private static int sp(Resources res, int sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, res.getDisplayMetrics()) + 0.5f);
    }
}
