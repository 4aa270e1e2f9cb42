/*
 * Connects RemindTimeActivity's annotated fields to views in its layout and wires the hour row's
 * click to onViewClicked; unbind clears the fields and the listener.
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
import com.example.zterp.view.TopTitleView;

public class RemindTimeActivity_ViewBinding implements Unbinder {
  private RemindTimeActivity target;

  private View view7f090940;

  @UiThread
  public RemindTimeActivity_ViewBinding(RemindTimeActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindTimeActivity_ViewBinding(final RemindTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four ids.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.remindTime_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.remindTime_list_view, "field 'mListView'", ListView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.remindTime_time_text, "field 'mTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remindTime_time_linear, "method 'onViewClicked'");
    view7f090940 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindTimeActivity target = this.target;
    // A second unbind fails loudly, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mTimeText = null;

    // The listener is removed so the view no longer calls back into the activity.
    view7f090940.setOnClickListener(null);
    view7f090940 = null;
  }
}
