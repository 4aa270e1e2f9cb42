/*
 * Sets ReceptionListActivity's title bar, tab layout and pager fields from views found under a
 * root view, and clears them in unbind. Each lookup throws if its id is missing or the view has
 * the wrong type, naming the field in the message.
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

/**
 * Binds ReceptionListActivity's title, tab layout and pager fields.
 */
public class ReceptionListActivity_ViewBinding implements Unbinder {
  private ReceptionListActivity target;

  @UiThread
  public ReceptionListActivity_ViewBinding(ReceptionListActivity target) {
    // Uses the decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptionListActivity_ViewBinding(ReceptionListActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.receptionList_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.receptionList_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.receptionList_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionListActivity target = this.target;
    // Stops a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
