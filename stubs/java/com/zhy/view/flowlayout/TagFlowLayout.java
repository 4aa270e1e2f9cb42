// Stand-in for hongyangAndroid FlowLayout's TagFlowLayout: a FlowLayout filled from a TagAdapter,
// reporting taps on a tag through OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        rebuildTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    /** Drops all tag views and asks the adapter for new ones. */
    @SuppressWarnings("unchecked")
    void rebuildTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            bindClick(tag, i);
        }
    }

    private void bindClick(final View tag, final int position) {
        // Without a listener the tags stay untouched, so taps reach the parent (e.g. a list row).
        if (onTagClickListener != null) {
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                }
            });
        }
    }
}
