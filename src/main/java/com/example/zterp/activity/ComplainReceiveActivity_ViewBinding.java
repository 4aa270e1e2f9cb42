/*
 * Connects ComplainReceiveActivity's annotated fields to views in its layout and routes clicks on
 * the date row to onViewClicked. The constructor looks up each required view by id under the given
 * root. unbind clears those fields and the click listener so the activity no longer holds the
 * views.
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

public class ComplainReceiveActivity_ViewBinding implements Unbinder {
  private ComplainReceiveActivity target;

  private View view2131296763;

  @UiThread
  public ComplainReceiveActivity_ViewBinding(ComplainReceiveActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainReceiveActivity_ViewBinding(final ComplainReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.complainReceive_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.complainReceive_date_linear, "field 'mDateLinear' and method 'onViewClicked'");
    target.mDateLinear = Utils.castView(view, R.id.complainReceive_date_linear, "field 'mDateLinear'", LinearLayout.class);
    // Kept so unbind can remove the listener from the same view.
    view2131296763 = view;
    // The debouncing listener drops rapid repeat taps, so one tap on the date row produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.complainReceive_date_text, "field 'mDateText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.complainReceive_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.complainReceive_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above and throws.
    this.target = null;

    target.mTopTitle = null;
    target.mDateLinear = null;
    target.mDateText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
