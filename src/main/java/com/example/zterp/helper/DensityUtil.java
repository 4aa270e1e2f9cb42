package com.example.zterp.helper;

import android.content.Context;

/**
 *@Title  单位转换
 */
public class DensityUtil {

    /**
     * dp转px，四舍五入。For example, 10dp at density 3.0 gives 30px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
