/*
 * Assigns PostMeritActivity's title bar and tag-flow fields from a layout, throwing when either id
 * is missing or has the wrong view type; unbind nulls both fields.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * describe: 职位亮点
 */
public class PostMeritActivity_ViewBinding implements Unbinder {
    private PostMeritActivity target;

    @UiThread
    public PostMeritActivity_ViewBinding(PostMeritActivity target) {
        // Looks up views from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostMeritActivity_ViewBinding(PostMeritActivity target, View source) {
        this.target = target;

        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postMerit_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.postMerit_tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostMeritActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mTagFlow = null;
    }
}
