/*
 * Binds the views of a ResumeStateChangeActivity to its fields and sends taps on both date texts
 * to the activity's single onViewClicked, which tells them apart by view id. The constructor needs
 * the content view to be set, since each required lookup throws on a missing id. unbind removes
 * both click listeners, nulls every field and may run only once.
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

import com.bin.david.form.core.SmartTable;
import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ResumeStateChangeActivity_ViewBinding implements Unbinder {
  private ResumeStateChangeActivity target;

  /**
   * The two date views are kept so unbind can remove the click listeners set on them.
   */
  private View view7f0b00ac;

  private View view7f0b00a9;

  @UiThread
  public ResumeStateChangeActivity_ViewBinding(ResumeStateChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeStateChangeActivity_ViewBinding(final ResumeStateChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeChange_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.resumeChange_search_edit, "field 'mSearchEdit'", EditText.class);
    // Calling findRequiredView and then castView lets one view serve both the mTimeStart field and
    // the click binding; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.resumeChange_timeStart_text, "field 'mTimeStart' and method 'onViewClicked'");
    target.mTimeStart = Utils.castView(view, R.id.resumeChange_timeStart_text, "field 'mTimeStart'", TextView.class);
    view7f0b00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeChange_timeEnd_text, "field 'mTimeEnd' and method 'onViewClicked'");
    target.mTimeEnd = Utils.castView(view, R.id.resumeChange_timeEnd_text, "field 'mTimeEnd'", TextView.class);
    view7f0b00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.resumeChange_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeStateChangeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mSmartTable = null;

    // Removing the listeners stops taps on these views from reaching the activity after unbind.
    view7f0b00ac.setOnClickListener(null);
    view7f0b00ac = null;
    view7f0b00a9.setOnClickListener(null);
    view7f0b00a9 = null;
  }
}
