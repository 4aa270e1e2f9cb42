/*
 * Vertical scroll container that never intercepts touches, so child views receive every gesture;
 * it handles only events that no child consumes.
 */
package com.example.zterp.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class OutsideScrollView extends ScrollView {
    public OutsideScrollView(Context context) {
        this(context, null);
    }

    public OutsideScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, passing null attributes and default style 0.
     */
    public OutsideScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 从不拦截触摸事件，交给子视图处理
        return false;
    }
}
