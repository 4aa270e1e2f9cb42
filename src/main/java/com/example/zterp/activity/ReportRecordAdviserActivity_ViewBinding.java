/*
 * Binds ReportRecordAdviserActivity's title, tab layout and view pager fields to views found under
 * a root view, and clears them again in unbind. No listeners are attached, so unbinding only nulls
 * the three fields.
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

public class ReportRecordAdviserActivity_ViewBinding implements Unbinder {
  private ReportRecordAdviserActivity target;

  /**
   * Searches the window's decor view, which is the path taken when the activity calls
   * ButterKnife.bind(this) after setContentView.
   */
  @UiThread
  public ReportRecordAdviserActivity_ViewBinding(ReportRecordAdviserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field description if the id is absent or the view is not of
   * the listed class.
   */
  @UiThread
  public ReportRecordAdviserActivity_ViewBinding(ReportRecordAdviserActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.recordAdviser_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recordAdviser_tab_Layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recordAdviser_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a repeated unbind throw instead of passing
    // silently.
    ReportRecordAdviserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
