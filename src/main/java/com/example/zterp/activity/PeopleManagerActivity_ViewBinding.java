/*
 * Binds the people-manager screen's title bar, tab strip and pager to the activity's fields, and
 * clears them again on unbind. The constructor finds each view by id under a root view and casts
 * it to the field's type, failing if any is missing. unbind() nulls the fields and the stored
 * target.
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

public class PeopleManagerActivity_ViewBinding implements Unbinder {
  private PeopleManagerActivity target;

  @UiThread
  public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target) {
    // Uses the activity's whole window as the search root, so it only works after the layout has
    // been set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleManagerActivity_ViewBinding(PeopleManagerActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.peopleManager_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.peopleManager_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.peopleManager_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleManagerActivity target = this.target;
    // Because target is set to null just below, a second unbind() call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
