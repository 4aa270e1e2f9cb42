/*
 * Binds the five annotated view fields of VisitLabelActivity to views found by id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view. Each lookup is
 * required, so a missing id or a wrong view type fails during binding rather than later.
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
 * Provides Unbinder for {@link VisitLabelActivity}
 **/
public class VisitLabelActivity_ViewBinding implements Unbinder {
    private VisitLabelActivity target;

    @UiThread
    public VisitLabelActivity_ViewBinding(VisitLabelActivity target) {
        // The decor view is the root that holds the layout set by setContentView, so binding must
        // happen after that call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitLabelActivity_ViewBinding(VisitLabelActivity target, View source) {
        this.target = target;

        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.visitLabel_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mCommonFlow = Utils.findRequiredViewAsType(source, R.id.visitLabel_common_flow, "field 'mCommonFlow'", TagFlowLayout.class);
        target.mMissFlow = Utils.findRequiredViewAsType(source, R.id.visitLabel_miss_flow, "field 'mMissFlow'", TagFlowLayout.class);
        target.mLongFlow = Utils.findRequiredViewAsType(source, R.id.visitLabel_long_flow, "field 'mLongFlow'", TagFlowLayout.class);
        target.mSameFlow = Utils.findRequiredViewAsType(source, R.id.visitLabel_same_flow, "field 'mSameFlow'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitLabelActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mCommonFlow = null;
        target.mMissFlow = null;
        target.mLongFlow = null;
        target.mSameFlow = null;
    }
}
