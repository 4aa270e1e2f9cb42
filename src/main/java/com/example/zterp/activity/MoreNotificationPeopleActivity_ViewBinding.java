/*
 * Connects MoreNotificationPeopleActivity's title bar, tab strip and pager fields to views found
 * by id, and nulls them again in unbind. The one-argument constructor searches the window's decor
 * view, so it needs the content view already set.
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

public class MoreNotificationPeopleActivity_ViewBinding implements Unbinder {
  private MoreNotificationPeopleActivity target;

  @UiThread
  public MoreNotificationPeopleActivity_ViewBinding(MoreNotificationPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNotificationPeopleActivity_ViewBinding(MoreNotificationPeopleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.moreNotificationPeople_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.moreNotificationPeople_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.moreNotificationPeople_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNotificationPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so a repeated unbind throws rather than
    // acting twice.
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
