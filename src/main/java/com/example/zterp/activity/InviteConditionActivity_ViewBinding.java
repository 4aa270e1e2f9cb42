/*
 * Binds the five view fields of InviteConditionActivity and routes clicks on the grade, start and
 * end text views to its onViewClicked; unbind reverses both. The three clickable views are also
 * kept in fields of this class so that unbind can still remove their listeners after the
 * activity's own fields are nulled.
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

public class InviteConditionActivity_ViewBinding implements Unbinder {
  private InviteConditionActivity target;

  /**
   * Keeps the grade text view so unbind can remove its click listener.
   */
  private View view2131297281;

  /**
   * Keeps the start date text view for the same listener removal in unbind.
   */
  private View view2131297284;

  /**
   * Keeps the end date text view for the same listener removal in unbind.
   */
  private View view2131297283;

  @UiThread
  public InviteConditionActivity_ViewBinding(InviteConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteConditionActivity_ViewBinding(final InviteConditionActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.inviteCondition_top_title, "field 'mTopTitle'", TopTitleView.class);
    // A single lookup feeds both the typed field and the click listener; castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.inviteCondition_grade_text, "field 'mGradeText' and method 'onViewClicked'");
    target.mGradeText = Utils.castView(view, R.id.inviteCondition_grade_text, "field 'mGradeText'", TextView.class);
    view2131297281 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one picker. It passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteCondition_timeStart_text, "field 'mTimeStart' and method 'onViewClicked'");
    target.mTimeStart = Utils.castView(view, R.id.inviteCondition_timeStart_text, "field 'mTimeStart'", TextView.class);
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteCondition_timeEnd_text, "field 'mTimeEnd' and method 'onViewClicked'");
    target.mTimeEnd = Utils.castView(view, R.id.inviteCondition_timeEnd_text, "field 'mTimeEnd'", TextView.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.inviteCondition_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteConditionActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mGradeText = null;
    target.mTimeStart = null;
    target.mTimeEnd = null;
    target.mSmartTable = null;

    // Clearing the listeners stops these views from calling into the unbound activity.
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
  }
}
