package com.example.zterp.helper;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 *@Title  TabLayout指示器宽度
 */
public class IndicatorWidth {

    /**
     * Narrows the tab indicator by giving every tab view a margin of marginDp on each side (the
     * indicator is as wide as the tab view). The tab padding is removed, and a margin is never so
     * large that the tab becomes narrower than its title, so a large value such as 100 simply
     * makes the indicator as wide as the title. Runs after the next layout, when the tab widths
     * are known; call it after setupWithViewPager. Does nothing if the tab strip is not found.
     */
    public static void setIndicatorWidth(final TabLayout tabLayout, final int marginDp) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // TabLayout is a HorizontalScrollView; its only child is the strip of tab views.
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                int margin = DensityUtil.dp2px(tabLayout.getContext(), marginDp);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    if (!(tabView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                        continue;
                    }
                    int textWidth = getTitleWidth(tabView);
                    // A weighted (fixed mode) tab shrinks by its margins; a wrap_content
                    // (scrollable mode) tab keeps its title width once the padding is gone.
                    int room = Math.max(0, (tabView.getWidth() - textWidth) / 2);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    int sideMargin = params.weight > 0 ? Math.min(margin, room) : margin;
                    tabView.setPadding(0, 0, 0, 0);
                    params.leftMargin = sideMargin;
                    params.rightMargin = sideMargin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Width of the title text in a tab view, 0 if it has none.
     */
    private static int getTitleWidth(View tabView) {
        if (tabView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) tabView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                    TextView textView = (TextView) child;
                    return (int) Math.ceil(textView.getPaint().measureText(textView.getText().toString()));
                }
            }
        }
        return 0;
    }
}
