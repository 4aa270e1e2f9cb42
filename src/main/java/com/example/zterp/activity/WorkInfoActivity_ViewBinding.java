/*
 * Binds WorkInfoActivity's three view fields by looking up each id in a source view and casting to
 * the declared type. If a view is missing or has another type, the lookup throws with a message
 * naming the field. unbind nulls those fields and its own target reference. A second unbind call
 * throws instead of clearing again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class WorkInfoActivity_ViewBinding implements Unbinder {
  private WorkInfoActivity target;

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.workInfo_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.workInfo_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.workInfo_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
