/*
 * Connects a DialogPostActivity to its layout through Butterknife. The constructor looks up each
 * required view under a root view, stores it in the activity's fields, and wires eight clickable
 * views so that each click goes to the activity's onViewClicked with the clicked view. Those
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * the listeners after it has cleared the activity's fields. Construction has to happen after the
 * layout exists, and unbind can succeed only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class DialogPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private DialogPostActivity target;

  /**
   * Each view field holds one click-bound view so unbind can remove its listener. The two views
   * bound only for clicks have no activity field and are reachable only through these fields.
   */
  private View view2131296960;

  private View view2131296958;

  private View view2131296955;

  private View view2131296957;

  private View view2131296978;

  private View view2131296980;

  private View view2131296979;

  private View view2131296981;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  @UiThread
  public DialogPostActivity_ViewBinding(DialogPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException when the id is absent under source, and castView
   * throws when the view is not of the expected class. The quoted strings only name the field or
   * method in those error messages.
   */
  @UiThread
  public DialogPostActivity_ViewBinding(final DialogPostActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialogPost_moneyType_text, "field 'mMoneyTypeText' and method 'onViewClicked'");
    target.mMoneyTypeText = Utils.castView(view, R.id.dialogPost_moneyType_text, "field 'mMoneyTypeText'", TextView.class);
    view2131296960 = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click-bound view shares this one handler, so only the passed view, and not the
        // listener, tells the activity which control was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogPost_moneySalaryUnit_text, "field 'mMoneySalaryUnitText' and method 'onViewClicked'");
    target.mMoneySalaryUnitText = Utils.castView(view, R.id.dialogPost_moneySalaryUnit_text, "field 'mMoneySalaryUnitText'", TextView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields get no listener, so no view field is kept for them here.
    target.mMoneySalaryValueEdit = Utils.findRequiredViewAsType(source, R.id.dialogPost_moneySalaryValue_edit, "field 'mMoneySalaryValueEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialogPost_moneyBackUnit_text, "field 'mMoneyBackUnitText' and method 'onViewClicked'");
    target.mMoneyBackUnitText = Utils.castView(view, R.id.dialogPost_moneyBackUnit_text, "field 'mMoneyBackUnitText'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyBackValueEdit = Utils.findRequiredViewAsType(source, R.id.dialogPost_moneyBackValue_edit, "field 'mMoneyBackValueEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialogPost_moneyCount_text, "field 'mMoneyCountText' and method 'onViewClicked'");
    target.mMoneyCountText = Utils.castView(view, R.id.dialogPost_moneyCount_text, "field 'mMoneyCountText'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllLinear = Utils.findRequiredViewAsType(source, R.id.dialogPost_all_linear, "field 'mAllLinear'", LinearLayout.class);
    target.mFirstStepLinear = Utils.findRequiredViewAsType(source, R.id.dialogPost_firstStep_linear, "field 'mFirstStepLinear'", LinearLayout.class);
    target.mMakeCollectionsNameEdit = Utils.findRequiredViewAsType(source, R.id.dialogPost_makeCollectionsName_edit, "field 'mMakeCollectionsNameEdit'", EditText.class);
    target.mMakeCollectionsAccountEdit = Utils.findRequiredViewAsType(source, R.id.dialogPost_makeCollectionsAccount_edit, "field 'mMakeCollectionsAccountEdit'", EditText.class);
    target.mBlankNameEdit = Utils.findRequiredViewAsType(source, R.id.dialogPost_blankName_edit, "field 'mBlankNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialogStopPost_cancelContent_text, "field 'mCancelContentText' and method 'onViewClicked'");
    target.mCancelContentText = Utils.castView(view, R.id.dialogStopPost_cancelContent_text, "field 'mCancelContentText'", TextView.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogStopPost_sureContent_text, "field 'mSureContentText' and method 'onViewClicked'");
    target.mSureContentText = Utils.castView(view, R.id.dialogStopPost_sureContent_text, "field 'mSureContentText'", TextView.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSecondStepLinear = Utils.findRequiredViewAsType(source, R.id.dialogPost_secondStep_linear, "field 'mSecondStepLinear'", LinearLayout.class);
    // Bound for clicks only: the activity has no field for this view, so after construction it is
    // reachable only through the view field.
    view = Utils.findRequiredView(source, R.id.dialogStopPost_cancel_text, "method 'onViewClicked'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogStopPost_sure_text, "method 'onViewClicked'");
    view2131296981 = view;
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
    // Captures the target before clearing this.target so the fields below can still be nulled. The
    // null check makes a repeated unbind fail fast.
    DialogPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so any later access to them from the
    // activity sees null.
    target.mMoneyTypeText = null;
    target.mMoneySalaryUnitText = null;
    target.mMoneySalaryValueEdit = null;
    target.mMoneyBackUnitText = null;
    target.mMoneyBackValueEdit = null;
    target.mMoneyCountText = null;
    target.mAllLinear = null;
    target.mFirstStepLinear = null;
    target.mMakeCollectionsNameEdit = null;
    target.mMakeCollectionsAccountEdit = null;
    target.mBlankNameEdit = null;
    target.mCancelContentText = null;
    target.mSureContentText = null;
    target.mSecondStepLinear = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captures the
    // activity, so detaching it stops the views from holding the activity.
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
