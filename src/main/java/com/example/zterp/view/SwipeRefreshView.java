package com.example.zterp.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.zterp.helper.DensityUtil;

/**
 * SwipeRefreshLayout whose single child is a ListView: pull down to refresh, and load more when
 * the user scrolls (or drags up) to the end of a list that holds at least setItemCount rows.
 * While more rows load, a "正在加载..." footer is shown under the list; the caller ends it with
 * setLoading(false). With any other child (e.g. a RecyclerView) only pull-to-refresh works.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final int mScaledTouchSlop;
    private final View mFooterView;
    private ListView mListView;
    private OnLoadMoreListener mLoadMoreListener;
    private OnListViewAlpha mListViewAlpha;
    /**
     * Rows the list must hold before load-more can start, normally one page (30). A value larger
     * than any page, such as 999999, turns load-more off.
     */
    private int mItemCount;
    private boolean isLoading;
    private boolean isFooterShown;
    private int mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private float mDownY;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterView = createFooterView(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findListView();
    }

    /**
     * Picks the ListView among the children (SwipeRefreshLayout adds its own spinner view too)
     * and starts watching its scrolling.
     */
    private void findListView() {
        if (mListView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                mListView = (ListView) child;
                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        mScrollState = scrollState;
                        if (scrollState == SCROLL_STATE_IDLE && canLoadMore()) {
                            loadMore();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mListViewAlpha != null) {
                            mListViewAlpha.getListViewAlpha(firstVisibleItem);
                        }
                        // Only scrolling by the user loads more; a layout pass after new data
                        // also reports onScroll, with the state idle.
                        if (mScrollState != SCROLL_STATE_IDLE && canLoadMore()) {
                            loadMore();
                        }
                    }
                });
                return;
            }
        }
    }

    /**
     * Covers the list that fits on the screen and so cannot scroll: an upward drag of more than
     * the touch slop at the end of the list loads more too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mDownY - ev.getY() >= mScaledTouchSlop && canLoadMore()) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A listener is set, nothing is loading or refreshing, the list holds at least mItemCount
     * rows and its last row is on screen.
     */
    private boolean canLoadMore() {
        if (mListView == null || mLoadMoreListener == null || isLoading || isRefreshing()
                || mListView.getAdapter() == null) {
            return false;
        }
        int rows = mListView.getCount() - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount();
        if (rows <= 0 || rows < mItemCount) {
            return false;
        }
        return mListView.getLastVisiblePosition() == mListView.getCount() - 1;
    }

    private void loadMore() {
        setLoading(true);
        mLoadMoreListener.onLoadMore();
    }

    /**
     * true shows the loading footer and blocks further load-more; false hides it and allows the
     * next load-more. Safe to call when nothing is loading.
     */
    public void setLoading(boolean loading) {
        findListView();
        isLoading = loading;
        if (mListView == null) {
            return;
        }
        if (loading) {
            if (!isFooterShown) {
                mListView.addFooterView(mFooterView, null, false);
                isFooterShown = true;
            }
        } else {
            if (isFooterShown) {
                mListView.removeFooterView(mFooterView);
                isFooterShown = false;
            }
            mDownY = 0;
        }
    }

    /**
     * 设置满一页的条数，列表条数不少于它时才加载更多
     */
    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    /**
     * Reports the list's first visible position on every scroll: 0 at the top, larger once the
     * user has scrolled down.
     */
    public void OnListViewScroll(OnListViewAlpha listViewAlpha) {
        this.mListViewAlpha = listViewAlpha;
    }

    private View createFooterView(Context context) {
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 10);
        footer.setPadding(padding, padding, padding, padding);
        footer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

        ProgressBar progressBar = new ProgressBar(context);
        int size = DensityUtil.dp2px(context, 20);
        footer.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView loadText = new TextView(context);
        loadText.setText("正在加载...");
        loadText.setTextColor(Color.GRAY);
        loadText.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding;
        footer.addView(loadText, textParams);
        return footer;
    }

    /**
     * 加载更多
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 列表滑动位置
     */
    public interface OnListViewAlpha {
        void getListViewAlpha(int i);
    }
}
