/*
 * Binds CompanyManageActivity's three view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. unbind may run only once, because it drops its target reference first.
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

public class CompanyManageActivity_ViewBinding implements Unbinder {
  private CompanyManageActivity target;

  @UiThread
  public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyManageActivity_ViewBinding(CompanyManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout without these ids cannot be bound.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.companyManager_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.companyManager_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.companyManager_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyManageActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
