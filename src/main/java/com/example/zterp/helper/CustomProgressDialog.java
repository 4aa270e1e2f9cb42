/*
 * A loading dialog whose whole layout is built in code: a vertical box holding a spinner and a
 * fixed label, drawn on a rounded translucent background. The constructor sets how the dialog can
 * be cancelled, and onCreate builds and installs the view, converting every size from dp through
 * DensityUtil.
 */
package com.example.zterp.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 *@Title  加载框：半透明圆角方块中的转圈和“加载中...”
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Back closes the dialog; a touch outside it does not.
     */
    public CustomProgressDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // stays ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // Converted once and used on all four sides; at density 3.0 this gives 60px.
        int padding = DensityUtil.dp2px(context, 20);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB hex: alpha B3 (179 of 255, about 70%) over black.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(DensityUtil.dp2px(context, 8));
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        int size = DensityUtil.dp2px(context, 40);
        content.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView messageText = new TextView(context);
        messageText.setText("加载中...");
        messageText.setTextColor(Color.WHITE);
        messageText.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtil.dp2px(context, 10);
        content.addView(messageText, textParams);

        setContentView(content);
        Window window = getWindow();
        // The window is checked for null, and the styling below is skipped in that case.
        if (window != null) {
            // Only the rounded box shows; the screen behind is dimmed a little.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }
}
