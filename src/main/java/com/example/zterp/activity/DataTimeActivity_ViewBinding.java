/*
 * Connects DataTimeActivity to its layout. Each bound id is looked up in the source view, cast to
 * TextView or TopTitleView and stored in the activity's field. Each clickable view also gets a
 * listener that forwards the click to target.onViewClicked. The eleven clickable views are kept
 * here so unbind can detach their listeners. Binding happens once in the constructor; unbind
 * reverses it and may run only once, since a second call throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class DataTimeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private DataTimeActivity target;

  /**
   * Held so unbind can still remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View lastDayRadioView;
  private View currentDayRadioView;
  private View lastWeekRadioView;
  private View currentWeekRadioView;
  private View lastMonthRadioView;
  private View currentMonthRadioView;
  private View lastYearRadioView;
  private View currentYearRadioView;
  private View customStartTextView;
  private View customEndTextView;
  private View sureTextView;

  @UiThread
  public DataTimeActivity_ViewBinding(DataTimeActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already be in the content
    // set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataTimeActivity_ViewBinding(final DataTimeActivity target, View source) {
    this.target = target;

    View view;
    // The title bar has no click binding, so it is found and cast in one step. A missing id or
    // wrong type fails with the quoted field description.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.dataTime_top_title, "field 'mTopTitle'", TopTitleView.class);
    // Click-bound views are first found as a plain View, so the same object can be cast into the
    // field and also kept for unbinding. The description names both the field and the method for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.dataTime_lastDay_radio, "field 'mLastDayRadio' and method 'onViewClicked'");
    target.mLastDayRadio = Utils.castView(view, R.id.dataTime_lastDay_radio, "field 'mLastDayRadio'", TextView.class);
    lastDayRadioView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_currentDay_radio, "field 'mCurrentDayRadio' and method 'onViewClicked'");
    target.mCurrentDayRadio = Utils.castView(view, R.id.dataTime_currentDay_radio, "field 'mCurrentDayRadio'", TextView.class);
    currentDayRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_lastWeek_radio, "field 'mLastWeekRadio' and method 'onViewClicked'");
    target.mLastWeekRadio = Utils.castView(view, R.id.dataTime_lastWeek_radio, "field 'mLastWeekRadio'", TextView.class);
    lastWeekRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_currentWeek_radio, "field 'mCurrentWeekRadio' and method 'onViewClicked'");
    target.mCurrentWeekRadio = Utils.castView(view, R.id.dataTime_currentWeek_radio, "field 'mCurrentWeekRadio'", TextView.class);
    currentWeekRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_lastMonth_radio, "field 'mLastMonthRadio' and method 'onViewClicked'");
    target.mLastMonthRadio = Utils.castView(view, R.id.dataTime_lastMonth_radio, "field 'mLastMonthRadio'", TextView.class);
    lastMonthRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_currentMonth_radio, "field 'mCurrentMonthRadio' and method 'onViewClicked'");
    target.mCurrentMonthRadio = Utils.castView(view, R.id.dataTime_currentMonth_radio, "field 'mCurrentMonthRadio'", TextView.class);
    currentMonthRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_lastYear_radio, "field 'mLastYearRadio' and method 'onViewClicked'");
    target.mLastYearRadio = Utils.castView(view, R.id.dataTime_lastYear_radio, "field 'mLastYearRadio'", TextView.class);
    lastYearRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_currentYear_radio, "field 'mCurrentYearRadio' and method 'onViewClicked'");
    target.mCurrentYearRadio = Utils.castView(view, R.id.dataTime_currentYear_radio, "field 'mCurrentYearRadio'", TextView.class);
    currentYearRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The custom date texts are clickable too; in onViewClicked their clicks open the date
    // pickers.
    view = Utils.findRequiredView(source, R.id.dataTime_customStart_text, "field 'mCustomStartText' and method 'onViewClicked'");
    target.mCustomStartText = Utils.castView(view, R.id.dataTime_customStart_text, "field 'mCustomStartText'", TextView.class);
    customStartTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataTime_customEnd_text, "field 'mCustomEndText' and method 'onViewClicked'");
    target.mCustomEndText = Utils.castView(view, R.id.dataTime_customEnd_text, "field 'mCustomEndText'", TextView.class);
    customEndTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm button's click goes to the same onViewClicked, where isSure decides whether a
    // result is returned.
    view = Utils.findRequiredView(source, R.id.dataTime_sure_text, "field 'mSureText' and method 'onViewClicked'");
    target.mSureText = Utils.castView(view, R.id.dataTime_sure_text, "field 'mSureText'", TextView.class);
    sureTextView = view;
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
    DataTimeActivity target = this.target;
    // Reading target into a local and clearing the field first lets the rest of the method use the
    // activity, while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so activity code that touches a view after unbind gets a
    // NullPointerException.
    target.mTopTitle = null;
    target.mLastDayRadio = null;
    target.mCurrentDayRadio = null;
    target.mLastWeekRadio = null;
    target.mCurrentWeekRadio = null;
    target.mLastMonthRadio = null;
    target.mCurrentMonthRadio = null;
    target.mLastYearRadio = null;
    target.mCurrentYearRadio = null;
    target.mCustomStartText = null;
    target.mCustomEndText = null;
    target.mSureText = null;

    // Detaches each click listener before dropping the reference, so the views stop calling back
    // into the activity.
    lastDayRadioView.setOnClickListener(null);
    lastDayRadioView = null;
    currentDayRadioView.setOnClickListener(null);
    currentDayRadioView = null;
    lastWeekRadioView.setOnClickListener(null);
    lastWeekRadioView = null;
    currentWeekRadioView.setOnClickListener(null);
    currentWeekRadioView = null;
    lastMonthRadioView.setOnClickListener(null);
    lastMonthRadioView = null;
    currentMonthRadioView.setOnClickListener(null);
    currentMonthRadioView = null;
    lastYearRadioView.setOnClickListener(null);
    lastYearRadioView = null;
    currentYearRadioView.setOnClickListener(null);
    currentYearRadioView = null;
    customStartTextView.setOnClickListener(null);
    customStartTextView = null;
    customEndTextView.setOnClickListener(null);
    customEndTextView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
  }
}
