/*
 * Connects DetailFragment to its layout. The constructor looks up the tab layout and the view
 * pager by id, requiring both to exist. It also routes clicks on the more-cities icon to
 * onViewClicked through a debouncing listener. unbind undoes all of this by nulling the fragment's
 * view fields and removing the click listener. A second call to unbind throws
 * IllegalStateException, because target is already null by then.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View cityMoreView;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.detail_view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.detail_cityMore_image, "method 'onViewClicked'");
    cityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    cityMoreView.setOnClickListener(null);
    cityMoreView = null;
  }
}
