/*
 * Binds ContractManageActivity's title bar, tab layout and pager fields to their layout views and
 * clears them in unbind; no click handlers are wired here.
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

public class ContractManageActivity_ViewBinding implements Unbinder {
  private ContractManageActivity target;

  @UiThread
  public ContractManageActivity_ViewBinding(ContractManageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractManageActivity_ViewBinding(ContractManageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the stated type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.contractManage_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.contractManage_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contractManage_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManageActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
