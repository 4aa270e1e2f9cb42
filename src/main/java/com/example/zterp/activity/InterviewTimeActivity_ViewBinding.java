/*
 * Connects InterviewTimeActivity's four view fields to views looked up by id. Clicks on the type
 * text and on the add-time row are routed to onViewClicked. Unbind clears the fields and removes
 * those click listeners again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class InterviewTimeActivity_ViewBinding implements Unbinder {
  private InterviewTimeActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners after the fields are nulled.
   */
  private View view2131297240;

  private View view2131297238;

  @UiThread
  public InterviewTimeActivity_ViewBinding(InterviewTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewTimeActivity_ViewBinding(final InterviewTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.interviewTime_top_title, "field 'mTopTitle'", TopTitleView.class);
    // The view is looked up once, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.interviewTime_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.interviewTime_type_text, "field 'mTypeText'", TextView.class);
    view2131297240 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.interviewTime_list_view, "field 'mListView'", ScrollViewWithListView.class);
    view = Utils.findRequiredView(source, R.id.interviewTime_time_linear, "field 'mTimeLinear' and method 'onViewClicked'");
    target.mTimeLinear = Utils.castView(view, R.id.interviewTime_time_linear, "field 'mTimeLinear'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewTimeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTypeText = null;
    target.mListView = null;
    target.mTimeLinear = null;

    // Removing the listeners stops them from reaching the activity after unbind.
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
  }
}
