/*
 * Wires the daily-report activity's fields to its layout views and clears them again. The
 * constructor looks up each required view by id, casts it and assigns it to the matching activity
 * field. The date text, the work-info row and the recipient text also get click listeners that
 * call `onViewClicked`. Those three views are kept in fields so `unbind` can remove their
 * listeners after nulling the activity fields.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class WorkReportWriteActivity_ViewBinding implements Unbinder {
  private WorkReportWriteActivity target;

  private View view2131299024;

  private View view2131299036;

  private View view2131299035;

  @UiThread
  public WorkReportWriteActivity_ViewBinding(WorkReportWriteActivity target) {
    // The activity's decor view is used as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportWriteActivity_ViewBinding(final WorkReportWriteActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.workReportWrite_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_name_text, "field 'mNameText'", TextView.class);
    // Each clickable view is found once, then cast for the field and reused for the listener, so
    // the field and the click handler share the same view.
    view = Utils.findRequiredView(source, R.id.workReportWrite_date_text, "field 'mDateText' and method 'onViewClicked'");
    target.mDateText = Utils.castView(view, R.id.workReportWrite_date_text, "field 'mDateText'", TextView.class);
    // Kept only so `unbind` can detach this listener later.
    view2131299024 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // passing one on to `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTodayEdit = Utils.findRequiredViewAsType(source, R.id.workReportWrite_today_edit, "field 'mTodayEdit'", EditText.class);
    target.mTomorrowEdit = Utils.findRequiredViewAsType(source, R.id.workReportWrite_tomorrow_edit, "field 'mTomorrowEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.workReportWrite_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mInterviewCountText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_interviewCount_text, "field 'mInterviewCountText'", TextView.class);
    target.mEntryCountText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_entryCount_text, "field 'mEntryCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workReportWrite_workInfo_linear, "field 'mWorkInfoLinear' and method 'onViewClicked'");
    target.mWorkInfoLinear = Utils.castView(view, R.id.workReportWrite_workInfo_linear, "field 'mWorkInfoLinear'", LinearLayout.class);
    view2131299036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVisitCountText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_visitCount_text, "field 'mVisitCountText'", TextView.class);
    target.mPeopleCountText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_peopleCount_text, "field 'mPeopleCountText'", TextView.class);
    target.mPersonCountText = Utils.findRequiredViewAsType(source, R.id.workReportWrite_personCount_text, "field 'mPersonCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workReportWrite_whose_text, "field 'mWhoseText' and method 'onViewClicked'");
    target.mWhoseText = Utils.castView(view, R.id.workReportWrite_whose_text, "field 'mWhoseText'", TextView.class);
    view2131299035 = view;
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
    WorkReportWriteActivity target = this.target;
    // A second `unbind` call fails here because `target` was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mNameText = null;
    target.mDateText = null;
    target.mTodayEdit = null;
    target.mTomorrowEdit = null;
    target.mRecyclerView = null;
    target.mInterviewCountText = null;
    target.mEntryCountText = null;
    target.mWorkInfoLinear = null;
    target.mVisitCountText = null;
    target.mPeopleCountText = null;
    target.mPersonCountText = null;
    target.mWhoseText = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the activity.
    view2131299024.setOnClickListener(null);
    view2131299024 = null;
    view2131299036.setOnClickListener(null);
    view2131299036 = null;
    view2131299035.setOnClickListener(null);
    view2131299035 = null;
  }
}
