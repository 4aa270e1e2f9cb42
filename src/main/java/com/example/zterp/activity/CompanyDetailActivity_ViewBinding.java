/*
 * Binds the views of the company detail layout to seven fields of a CompanyDetailActivity and
 * clears them again. The constructor finds each view by id and stores it in the matching activity
 * field. unbind nulls those same fields and works only once per binding, so the activity must not
 * use them afterwards.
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

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another class; the quoted
    // text names the field in that error.
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.companyDetail_company_text, "field 'mCompanyText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.companyDetail_type_text, "field 'mTypeText'", TextView.class);
    target.mScaleText = Utils.findRequiredViewAsType(source, R.id.companyDetail_scale_text, "field 'mScaleText'", TextView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.companyDetail_location_text, "field 'mLocationText'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.companyDetail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.companyDetail_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.companyDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyText = null;
    target.mTypeText = null;
    target.mScaleText = null;
    target.mLocationText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTopTitle = null;
  }
}
