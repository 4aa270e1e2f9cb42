/*
 * Connects MyApplyActivity to its layout: it finds the title view and the four row views, routes
 * each row's click to onViewClicked, and undoes all of it in unbind. The four view fields keep the
 * rows so their listeners can be removed later, and unbind may run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  private View view2131298129;

  private View view2131298131;

  private View view2131298130;

  private View view2131298128;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(final MyApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, using the quoted text in
    // the error message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.myApply_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.myApply_change_linear, "method 'onViewClicked'");
    view2131298129 = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a fast double tap does not launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myApply_report_linear, "method 'onViewClicked'");
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myApply_offline_linear, "method 'onViewClicked'");
    view2131298130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myApply_changeMoney_linear, "method 'onViewClicked'");
    view2131298128 = view;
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
    MyApplyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of reaching the already cleared
    // row references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;

    // Listeners are detached before the references are dropped, so the rows no longer hold
    // anonymous instances that point back at the activity.
    view2131298129.setOnClickListener(null);
    view2131298129 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131298128.setOnClickListener(null);
    view2131298128 = null;
  }
}
