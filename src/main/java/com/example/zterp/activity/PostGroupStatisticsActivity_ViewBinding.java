/*
 * Connects PostGroupStatisticsActivity's four view fields for ButterKnife and sends clicks on both
 * date fields to onViewClicked. unbind sets the fields back to null and removes both click
 * listeners.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class PostGroupStatisticsActivity_ViewBinding implements Unbinder {
  private PostGroupStatisticsActivity target;

  private View timeStartView;
  private View timeEndView;

  @UiThread
  public PostGroupStatisticsActivity_ViewBinding(PostGroupStatisticsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostGroupStatisticsActivity_ViewBinding(final PostGroupStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postStatistics_top_title, "field 'mTopTitle'", TopTitleView.class);
    // findRequiredView followed by castView lets one looked-up view serve both as the field and as
    // the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.postStatistics_timeStart_text, "field 'mTimeStartText' and method 'onViewClicked'");
    target.mTimeStartText = Utils.castView(view, R.id.postStatistics_timeStart_text, "field 'mTimeStartText'", TextView.class);
    // Kept here so unbind can still detach the listener after the activity's field is nulled.
    timeStartView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one
    // quick double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.postStatistics_timeEnd_text, "field 'mTimeEndText' and method 'onViewClicked'");
    target.mTimeEndText = Utils.castView(view, R.id.postStatistics_timeEnd_text, "field 'mTimeEndText'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.postStatistics_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostGroupStatisticsActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTimeStartText = null;
    target.mTimeEndText = null;
    target.mSmartTable = null;

    // Removing the listeners drops their references to the activity, which each listener holds
    // through target.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
  }
}
