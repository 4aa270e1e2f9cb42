/*
 * Binds the agency points screen's views to the activity's fields, wires three labels to its
 * onViewClicked, and undoes both in unbind. The three clicked views are also kept in this object's
 * own fields, because unbind still needs them to remove the listeners after the activity's fields
 * have been cleared.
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

public class IntermediaryIntegralActivity_ViewBinding implements Unbinder {
  private IntermediaryIntegralActivity target;

  /**
   * view2131297212, view2131297215 and view2131297214 hold the clickable views only so that unbind
   * can detach their listeners.
   */
  private View view2131297212;

  private View view2131297215;

  private View view2131297214;

  @UiThread
  public IntermediaryIntegralActivity_ViewBinding(IntermediaryIntegralActivity target) {
    // Searches from the decor view, so this must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntermediaryIntegralActivity_ViewBinding(final IntermediaryIntegralActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.intermediaryIntegral_top_title, "field 'mTopTitle'", TopTitleView.class);
    // A clickable view is fetched once, cast for its field and then given a listener, so the field
    // and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.intermediaryIntegral_intermediary_text, "field 'mIntermediaryText' and method 'onViewClicked'");
    target.mIntermediaryText = Utils.castView(view, R.id.intermediaryIntegral_intermediary_text, "field 'mIntermediaryText'", TextView.class);
    view2131297212 = view;
    // Forwards to onViewClicked, which tells the three views apart by id; the debouncing base
    // class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intermediaryIntegral_timeStart_text, "field 'mTimeStart' and method 'onViewClicked'");
    target.mTimeStart = Utils.castView(view, R.id.intermediaryIntegral_timeStart_text, "field 'mTimeStart'", TextView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intermediaryIntegral_timeEnd_text, "field 'mTimeEnd' and method 'onViewClicked'");
    target.mTimeEnd = Utils.castView(view, R.id.intermediaryIntegral_timeEnd_text, "field 'mTimeEnd'", TextView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.intermediaryIntegral_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntermediaryIntegralActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mIntermediaryText = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mSmartTable = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity, so
    // the views no longer refer to it.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
