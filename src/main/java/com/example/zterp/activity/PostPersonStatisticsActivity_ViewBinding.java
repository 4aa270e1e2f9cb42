/*
 * Connects PostPersonStatisticsActivity's four view fields to views found under a source view and
 * routes clicks on the two date text views to onViewClicked. Binding happens in the constructor,
 * and unbind undoes it by nulling the fields and removing the click listeners, so it can be called
 * only once per binding.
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

public class PostPersonStatisticsActivity_ViewBinding implements Unbinder {
  private PostPersonStatisticsActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach them; this one holds the
   * start-date text view.
   */
  private View view2131298506;

  /**
   * Holds the end-date text view for the same reason.
   */
  private View view2131298505;

  @UiThread
  public PostPersonStatisticsActivity_ViewBinding(PostPersonStatisticsActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostPersonStatisticsActivity_ViewBinding(final PostPersonStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description when the id is missing from the layout.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postPersonStatistics_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.postPersonStatistics_timeStart_text, "field 'mTimeStartText' and method 'onViewClicked'");
    target.mTimeStartText = Utils.castView(view, R.id.postPersonStatistics_timeStart_text, "field 'mTimeStartText'", TextView.class);
    view2131298506 = view;
    // The debouncing listener drops clicks that follow too closely on one another, so a quick
    // double tap does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postPersonStatistics_timeEnd_text, "field 'mTimeEndText' and method 'onViewClicked'");
    target.mTimeEndText = Utils.castView(view, R.id.postPersonStatistics_timeEnd_text, "field 'mTimeEndText'", TextView.class);
    view2131298505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.postPersonStatistics_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPersonStatisticsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTimeStartText = null;
    target.mTimeEndText = null;
    target.mSmartTable = null;

    // Removing the listeners, and not just the references, stops the views from calling back into
    // the activity.
    view2131298506.setOnClickListener(null);
    view2131298506 = null;
    view2131298505.setOnClickListener(null);
    view2131298505 = null;
  }
}
