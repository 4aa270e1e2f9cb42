/*
 * Connects MyPeopleActivity's fields to their views by id with ButterKnife and routes clicks on
 * the sort and filter rows to onViewClicked. The constructor must run before the activity reads
 * those fields, and unbind clears them and the two click listeners; a second unbind throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class MyPeopleActivity_ViewBinding implements Unbinder {
  private MyPeopleActivity target;

  /**
   * Kept so unbind can remove the click listener from the sort row.
   */
  private View view2131298149;

  /**
   * Kept so unbind can remove the click listener from the filter row.
   */
  private View view2131298146;

  @UiThread
  public MyPeopleActivity_ViewBinding(MyPeopleActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPeopleActivity_ViewBinding(final MyPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.myPeople_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.myPeople_order_text, "field 'mOrderText'", TextView.class);
    // The row both fills a field and gets a click handler, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.myPeople_order_linear, "field 'mOrderLinear' and method 'onViewClicked'");
    target.mOrderLinear = Utils.castView(view, R.id.myPeople_order_linear, "field 'mOrderLinear'", LinearLayout.class);
    view2131298149 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFiltrateText = Utils.findRequiredViewAsType(source, R.id.myPeople_filtrate_text, "field 'mFiltrateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myPeople_filtrate_linear, "field 'mFiltrateLinear' and method 'onViewClicked'");
    target.mFiltrateLinear = Utils.castView(view, R.id.myPeople_filtrate_linear, "field 'mFiltrateLinear'", LinearLayout.class);
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myPeople_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.myPeople_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPeopleActivity target = this.target;
    // Clearing target marks the binding as released, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mOrderText = null;
    target.mOrderLinear = null;
    target.mFiltrateText = null;
    target.mFiltrateLinear = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listeners lets the views stop referencing the activity through target.
    view2131298149.setOnClickListener(null);
    view2131298149 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
  }
}
