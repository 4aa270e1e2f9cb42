/*
 * Static helpers that build, show and size dialogs, then hand each dialog back to the caller
 * through one of the three callback interfaces. Every method follows the same order: create the
 * dialog, call show(), adjust the window's width and background, put an inflated layout into the
 * window, and then wire buttons or pass the view to the callback. No button handler here dismisses
 * a dialog, so the callback receiving the dialog must close it. The hint and choose variants only
 * block outside touches, while getCustomDialog also blocks the back key and getCustomCancelDialog
 * allows both.
 */
package com.example.zterp.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.zterp.R;

public class MyShowDialog {
    /**
     * Two-button callback used by the choose dialogs; each method receives the same dialog so the
     * caller can dismiss it or keep it open.
     */
    public interface SureAndCancelInterface {
        void returnSure(AlertDialog alertDialog);

        void returnCancel(AlertDialog alertDialog);
    }

    public interface SureInterface {
        void returnSure(AlertDialog alertDialog);
    }

    /**
     * Receives the inflated root view and its dialog, so the caller can find its own child views
     * and decide when to close.
     */
    public interface BottomDialogInterface {
        void getLayout(View view, Dialog dialog);
    }

    /**
     * Same flow as hintDialog, but the caller supplies the layout and the ids of its text and
     * confirm views, and both must exist in that layout or findViewById returns null.
     */
    public static void hintDialogLayout(final Context context, int layoutId, int contentId,
                                        int sureId, String content, SureInterface sureInterface) {
        // The builder gets no title or buttons; the window content is replaced after show(), so
        // only the inflated layout is visible.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        // show() runs before the window is configured, so the width, background and content view
        // set below are applied to the window of the dialog that is already showing.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is 70% of the screen in pixels, truncated by the cast; on a 1080 px wide screen
        // this gives 756 px.
        layoutParams.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(layoutParams);

        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        window.setContentView(v);
        TextView tvContent = v.findViewById(contentId);
        tvContent.setText(content);

        TextView tvSure = v.findViewById(sureId);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards the dialog; it stays on screen until the callback
                // dismisses it.
                sureInterface.returnSure(alertDialog);
            }
        });
    }

    /**
     * Single-button message dialog built on the fixed hint layout, sharing its content id with the
     * choose layout.
     */
    public static void hintDialog(final Context context, String content, SureInterface sureInterface) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_hint_dialog, null);
        window.setContentView(v);
        TextView tvContent = v.findViewById(R.id.layout_dynamicDialog_content);
        tvContent.setText(content);

        TextView tvSure = v.findViewById(R.id.layout_dynamicDialog_onlySure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureInterface.returnSure(alertDialog);
            }
        });
    }

    /**
     * Two-button version of hintDialogLayout on a caller-supplied layout; content, confirm and
     * cancel ids must all be in that layout.
     */
    public static void chooseDialogLayout(final Context context, int layoutId, int contentId,
                                          int sureId, int cancelId, String content,
                                          SureAndCancelInterface myInterface) {
        final AlertDialog customDialog = new AlertDialog.Builder(context).create();
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        Window window = customDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        window.setContentView(v);
        TextView tvContent = v.findViewById(contentId);
        tvContent.setText(content);

        TextView tvSure = v.findViewById(sureId);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterface.returnSure(customDialog);
            }
        });
        TextView tvCancel = v.findViewById(cancelId);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is forwarded like confirm and does not close the dialog itself; the
                // callback decides.
                myInterface.returnCancel(customDialog);
            }
        });
    }

    /**
     * Confirm/cancel dialog on the fixed choose layout, sized and styled like the other 70% width
     * dialogs.
     */
    public static void chooseDialog(final Context context, String content,
                                    SureAndCancelInterface myInterface) {
        final AlertDialog customDialog = new AlertDialog.Builder(context).create();
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        Window window = customDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_choose_dialog, null);
        window.setContentView(v);
        TextView tvContent = v.findViewById(R.id.layout_dynamicDialog_content);
        tvContent.setText(content);

        TextView tvSure = v.findViewById(R.id.layout_dynamicDialog_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterface.returnSure(customDialog);
            }
        });
        TextView tvCancel = v.findViewById(R.id.layout_dynamicDialog_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterface.returnCancel(customDialog);
            }
        });
    }

    //从下方弹出满屏弹框，用来放置其他布局
    public static void getVariableDialogFromBottom(Context context, int layoutId, int height, BottomDialogInterface bottomDialogInterface) {
        // The content view is set before show() here, unlike the AlertDialog helpers, because a
        // plain Dialog with a custom style takes the layout directly.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //获取窗口对象及参数对象
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);//设置窗口弹出动画
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置对话框的大小
        params.gravity = Gravity.BOTTOM;//底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Heights below 100 are treated as "fit the content": passing 0 or 50 gives WRAP_CONTENT,
        // while 300 is taken as dp and converted with DensityUtil.dp2px.
        if (height < 100) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = DensityUtil.dp2px(context, height);
        }
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);

        // The callback runs after the dialog is shown and sized, so the caller can bind data to
        // the inflated view while it is visible.
        bottomDialogInterface.getLayout(view, dialog);
    }

    /**
     * Non-cancelable custom dialog: with width 0 it takes 80% of the screen width and height is
     * left unchanged, otherwise both width and height are read as dp values.
     */
    public static void getCustomDialog(Context context, int width, int height, int layoutId, BottomDialogInterface bottomDialogInterface) {
        AlertDialog customDialog = new AlertDialog.Builder(context).create();
        // With cancelable false the back key does not close the dialog, so the callback must
        // dismiss it.
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        Window window = customDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (width == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * 0.8);
        } else {
            layoutParams.width = DensityUtil.dp2px(context, width);
            layoutParams.height = DensityUtil.dp2px(context, height);
        }
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        window.setContentView(v);

        bottomDialogInterface.getLayout(v, customDialog);
    }

    /**
     * Non-cancelable variant that leaves the window size untouched, so the layout's own dimensions
     * and the default dialog width apply.
     */
    public static void getCustomDialog(Context context, int layoutId, BottomDialogInterface bottomDialogInterface) {
        AlertDialog customDialog = new AlertDialog.Builder(context).create();
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        window.setContentView(v);

        bottomDialogInterface.getLayout(v, customDialog);
    }

    /**
     * Same sizing as getCustomDialog, but the back key and touches outside the window both close
     * the dialog without going through the callback.
     */
    public static void getCustomCancelDialog(Context context, int width, int height, int layoutId, BottomDialogInterface bottomDialogInterface) {
        AlertDialog customDialog = new AlertDialog.Builder(context).create();
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();

        Window window = customDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (width == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * 0.8);
        } else {
            layoutParams.width = DensityUtil.dp2px(context, width);
            layoutParams.height = DensityUtil.dp2px(context, height);
        }
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(layoutId, null);
        window.setContentView(v);

        bottomDialogInterface.getLayout(v, customDialog);
    }
}
