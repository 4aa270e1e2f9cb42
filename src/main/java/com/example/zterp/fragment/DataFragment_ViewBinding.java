/*
 * Links DataFragment's tab layout, view pager, two radio buttons and radio group to views in the
 * given source view. Each lookup fails with an exception when its id is missing or has the wrong
 * type. No listeners are installed here. unbind sets all five fields to null and releases the
 * fragment reference, so the fragment must not use those views after unbinding.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.data_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.data_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAllButton = Utils.findRequiredViewAsType(source, R.id.data_all_button, "field 'mAllButton'", RadioButton.class);
    target.mNewButton = Utils.findRequiredViewAsType(source, R.id.data_new_button, "field 'mNewButton'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.data_radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAllButton = null;
    target.mNewButton = null;
    target.mRadioGroup = null;
  }
}
