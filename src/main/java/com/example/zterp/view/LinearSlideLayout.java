/*
 * A row container that follows horizontal finger drags by scrolling its content left, between 0
 * and a limit of MAX_LENGTH dp converted to pixels. dispatchTouchEvent tracks the finger through
 * lastX, which it updates after every event. On release a Scroller animates to fully open or
 * closed, and computeScroll advances that animation frame by frame. Opening notifies the
 * OnScrollListener. ListDeleteView also feeds this view touch events.
 */
package com.example.zterp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.example.zterp.helper.DensityUtil;

/**
 * 可滑动删除的linearLayout
 */
public class LinearSlideLayout extends LinearLayout {
    /**
     * 自定义最大长度也就是最大的滑动距离 单位DP
     */
    private int MAX_LENGTH = 100;

    /**
     * 移动的最后一个X坐标
     */
    private int lastX = 0;


    private final Scroller mScroller;
    private Context context;

    private OnScrollListener scrollListener;

    public LinearSlideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mScroller = new Scroller(context, new LinearInterpolator(context, null));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int offset = 0;
        int max = DensityUtil.dp2px(context, MAX_LENGTH);
        //获取触摸点X坐标
        int moveX = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                //计算本次移动的距离
                offset = lastX - moveX;

                int scrollX = getScrollX() + offset;

                if (scrollX < 0) {
                    scrollX = 0;
                } else if (scrollX > max) {
                    scrollX = max;
                }
                scrollTo(scrollX, 0);
                break;
            case MotionEvent.ACTION_UP:
                int x = getScrollX();
                //计算手指抬起那一刻的criticalX
                int criticalX = x + lastX - moveX;
                //最后的偏移量
                int offsetFinal = max;
                // Snaps around half the limit: with max 300, a criticalX of 140 closes to 0, 160
                // opens to 300 and calls the listener, and exactly 150 stays where it is.
                if (criticalX < max / 2) {
                    offsetFinal = 0;
                } else if (criticalX > max / 2) {
                    offsetFinal = max;
                    scrollListener.scroll(this);
                } else {
                    offsetFinal = criticalX;
                }
                // The 5 ms duration makes the snap close to instant.
                mScroller.startScroll(x, 0, offsetFinal - x, 0, 5);
                invalidate();
                break;
            default:
                break;
        }
        //记录移动的最后一个位置
        lastX = moveX;
        // Passing the event on to super keeps the children receiving touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void scroll(LinearSlideLayout view);
    }

    public void smoothToClose(int scrollX, int scrollY) {
        int oldScrollX = getScrollX();
        mScroller.startScroll(oldScrollX, 0, scrollX - oldScrollX, 0);
        invalidate();
    }
}
