/*
 * Inflates a layout into a focusable popup that can be dismissed by an outside touch and anchors
 * it below a view. If the screen space below the anchor is too short, the popup is lifted. It then
 * hands the inflated view and the window to the caller's listener so the caller can wire up the
 * contents.
 */
package com.example.zterp.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 定义PopupWindow 工具类
 */

public class MyPopupWindow {
    public interface OnViewListener {
        /**
         * 获取布局 view
         *
         * @param view        当前加载的布局视图
         * @param popupWindow 当前的 popupWindow 对象
         * */
        void viewListener(View view, PopupWindow popupWindow);
    }

    public static void setTopPopupWindow(Activity context, View dropView, int dropX, int layoutID, int widthDp, OnViewListener listener) {
        //设置contentView
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int dw = dm.widthPixels;

        View contentView = LayoutInflater.from(context).inflate(layoutID, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView);
        // A widthDp of 0 means wrap content.
        if (widthDp != 0) {
            mPopupWindow.setWidth(DensityUtil.dp2px(context, widthDp));
        } else {
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);//允许外部触摸
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //动态设置位移
        Rect frame = new Rect();
        dropView.getGlobalVisibleRect(frame);
        //获取屏幕尺寸
        DisplayMetrics dm1 = dropView.getResources().getDisplayMetrics();
        // 高度
        int screenHeight = dm1.heightPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height before it is shown.
        mPopupWindow.getContentView().measure(0, 0);
        // 视图下方空间不够放下弹窗时向上偏移，否则直接显示在下面
        if ((screenHeight - frame.bottom) < mPopupWindow.getContentView().getMeasuredHeight()) {
            mPopupWindow.showAsDropDown(dropView, dropX, (screenHeight - frame.bottom) - mPopupWindow.getContentView().getMeasuredHeight());
        } else {
            mPopupWindow.showAsDropDown(dropView, dropX, 0);
        }

        // Called after the popup is shown, so listener must not be null, and it receives a window
        // that is already on screen.
        listener.viewListener(contentView, mPopupWindow);
    }


}
