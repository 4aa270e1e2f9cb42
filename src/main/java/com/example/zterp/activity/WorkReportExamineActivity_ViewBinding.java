/*
 * Binds the examine screen's views into the activity's fields and routes clicks on the person and
 * date rows to the activity's onViewClicked. unbind then reverses both. The two row views are kept
 * in fields only so that unbind can remove their listeners.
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

public class WorkReportExamineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is rejected.
   */
  private WorkReportExamineActivity target;

  private View whoseLinearView;
  private View dateLinearView;

  @UiThread
  public WorkReportExamineActivity_ViewBinding(WorkReportExamineActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportExamineActivity_ViewBinding(final WorkReportExamineActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.WorkReportExamine_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mWhoseText = Utils.findRequiredViewAsType(source, R.id.WorkReportExamine_whose_text, "field 'mWhoseText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.WorkReportExamine_date_text, "field 'mDateText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.WorkReportExamine_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.WorkReportExamine_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.WorkReportExamine_whose_linear, "method 'onViewClicked'");
    whoseLinearView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.WorkReportExamine_date_linear, "method 'onViewClicked'");
    dateLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReportExamineActivity target = this.target;
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mWhoseText = null;
    target.mDateText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners hold through target.
    whoseLinearView.setOnClickListener(null);
    whoseLinearView = null;
    dateLinearView.setOnClickListener(null);
    dateLinearView = null;
  }
}
