/*
 * Connects CompanySettingActivity's seven view fields to views found by id, and routes clicks on
 * the day-select text to its onViewClicked handler. The constructor looks up and casts each view,
 * keeps its own reference to the clickable view and attaches a click listener. unbind reverses all
 * of this. unbind may run at most once: it nulls its target reference first and throws if that
 * reference is already gone.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class CompanySettingActivity_ViewBinding implements Unbinder {
  private CompanySettingActivity target;

  /**
   * Held separately from the activity field because unbind clears that field but still has to
   * detach the listener from this view.
   */
  private View selectTextView;

  @UiThread
  public CompanySettingActivity_ViewBinding(CompanySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySettingActivity_ViewBinding(final CompanySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mDayMoneyEdit = Utils.findRequiredViewAsType(source, R.id.companySetting_dayMoney_edit, "field 'mDayMoneyEdit'", EditText.class);
    target.mMonthMoneyEdit = Utils.findRequiredViewAsType(source, R.id.companySetting_monthMoney_edit, "field 'mMonthMoneyEdit'", EditText.class);
    target.mWeekTimeEdit = Utils.findRequiredViewAsType(source, R.id.companySetting_weekTime_edit, "field 'mWeekTimeEdit'", EditText.class);
    target.mMonthTimeEdit = Utils.findRequiredViewAsType(source, R.id.companySetting_monthTime_edit, "field 'mMonthTimeEdit'", EditText.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.companySetting_time_text, "field 'mTimeText'", TextView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and can also
    // receive the listener. The message names both uses for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.companySetting_select_text, "field 'mSelectText' and method 'onViewClicked'");
    target.mSelectText = Utils.castView(view, R.id.companySetting_select_text, "field 'mSelectText'", TextView.class);
    selectTextView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.companySetting_top_title, "field 'mTopTitle'", TopTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayMoneyEdit = null;
    target.mMonthMoneyEdit = null;
    target.mWeekTimeEdit = null;
    target.mMonthTimeEdit = null;
    target.mTimeText = null;
    target.mSelectText = null;
    target.mTopTitle = null;

    // Detaching the listener lets the view drop the anonymous listener, which holds a reference to
    // the activity.
    selectTextView.setOnClickListener(null);
    selectTextView = null;
  }
}
