/*
 * Binds LeaveOfficeRankActivity's five view fields by id and routes clicks on the company and
 * headcount text views to the activity's onClick. The two clickable views are also kept in binder
 * fields so that unbind can detach their listeners. unbind nulls the activity's fields, removes
 * those listeners and can succeed only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class LeaveOfficeRankActivity_ViewBinding implements Unbinder {
  private LeaveOfficeRankActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View view7f0906e4;

  private View view7f0906e6;

  @UiThread
  public LeaveOfficeRankActivity_ViewBinding(LeaveOfficeRankActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveOfficeRankActivity_ViewBinding(final LeaveOfficeRankActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.leaveOffice_top_title, "field 'mTopTitle'", TopTitleView.class);
    // A single lookup both fills the field and receives the listener. findRequiredView throws if
    // the id is missing, and castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.leaveOffice_companyType_text, "field 'mCompanyTypeText' and method 'onClick'");
    target.mCompanyTypeText = Utils.castView(view, R.id.leaveOffice_companyType_text, "field 'mCompanyTypeText'", TextView.class);
    view7f0906e4 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards to onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaveOffice_personCount_text, "field 'mPersonCountText' and method 'onClick'");
    target.mPersonCountText = Utils.castView(view, R.id.leaveOffice_personCount_text, "field 'mPersonCountText'", TextView.class);
    view7f0906e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.leaveOffice_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.leaveOffice_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveOfficeRankActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mCompanyTypeText = null;
    target.mPersonCountText = null;
    target.mSwipeRefresh = null;
    target.mListView = null;

    // Removing the listener drops the anonymous class's reference to the activity held by this
    // view.
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f0906e6.setOnClickListener(null);
    view7f0906e6 = null;
  }
}
