/*
 * Connects RepetitionPersonDetailActivity's four annotated fields to their views in the layout and
 * clears them again on unbind; no click listeners are wired here.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class RepetitionPersonDetailActivity_ViewBinding implements Unbinder {
  private RepetitionPersonDetailActivity target;

  @UiThread
  public RepetitionPersonDetailActivity_ViewBinding(RepetitionPersonDetailActivity target) {
    // Uses the activity window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepetitionPersonDetailActivity_ViewBinding(RepetitionPersonDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all four ids.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.repetitionDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.repetitionDetail_name_text, "field 'mNameText'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.repetitionDetail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.repetitionDetail_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepetitionPersonDetailActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mNameText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
