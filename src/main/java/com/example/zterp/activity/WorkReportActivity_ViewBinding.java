/*
 * Binds WorkReportActivity's title, list and refresh views by id and casts each to its field type.
 * The write and review buttons are wired to the activity's onViewClicked through ButterKnife's
 * debouncing click listener. Both button views are kept in fields so unbind can detach their
 * listeners later. unbind also nulls the activity's three view fields and the target reference,
 * and throws if it is called a second time.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class WorkReportActivity_ViewBinding implements Unbinder {
  private WorkReportActivity target;

  /**
   * Held only so unbind can remove this button's click listener.
   */
  private View view2131299042;

  private View view2131299038;

  @UiThread
  public WorkReportActivity_ViewBinding(WorkReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportActivity_ViewBinding(final WorkReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.workReport_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.workReport_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.workReport_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    // findRequiredView throws if the id is absent from the source view; the message names the
    // method the view was meant to serve.
    view = Utils.findRequiredView(source, R.id.workReport_write_linear, "method 'onViewClicked'");
    view2131299042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workReport_receive_linear, "method 'onViewClicked'");
    view2131299038 = view;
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
    WorkReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    view2131299042.setOnClickListener(null);
    view2131299042 = null;
    view2131299038.setOnClickListener(null);
    view2131299038 = null;
  }
}
