/*
 * Resizes a view so its height follows the bottom edge of the window's visible display frame,
 * which rises when a soft keyboard opens. assistActivity builds an instance that adds a
 * global-layout listener. On each layout pass the listener reads that edge, and only when it has
 * changed does it write the value into the view's layout params and request a layout.
 */
package com.example.zterp.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 *@Title  解决安卓粘性沉浸模式键盘无法输出问题
 */
public class AndroidBug5497Workaround {
    public static void assistActivity(View content) {
        // The instance isn't kept anywhere; the registered listener holds the only reference to
        // it.
        new AndroidBug5497Workaround(content);
    }
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(View content) {
        if(content==null){

        }else {
            mChildOfContent = content;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;

    }
}
