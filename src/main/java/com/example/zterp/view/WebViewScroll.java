/*
 * A WebView that reports each scroll position change to an optional listener. onScrollChanged
 * first runs the WebView's own handling, then passes on only the new top offset t, so listeners
 * see neither horizontal movement nor the old position. With no listener set, scrolling is not
 * reported.
 */
package com.example.zterp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewScroll extends WebView {
    private IScrollListener mScrollListener;

    public WebViewScroll(Context context) {
        super(context);
    }

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null)
            mScrollListener.onScrollChanged(t);

    }

    public void setOnScrollListener(IScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    public interface IScrollListener {
        void onScrollChanged(int t);
    }
}
