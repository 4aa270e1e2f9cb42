/*
 * Binds DynamicNotificationSearchActivity's eight view fields to the views under a root view, and
 * forwards clicks on the cancel text to the activity's onClick. Only that one view gets a
 * listener, so it alone is kept in a field here, which lets unbind detach it after clearing the
 * activity's fields. A repeated unbind throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class DynamicNotificationSearchActivity_ViewBinding implements Unbinder {
  private DynamicNotificationSearchActivity target;

  /**
   * The cancel text view, kept only so unbind can remove its click listener.
   */
  private View view2131296989;

  @UiThread
  public DynamicNotificationSearchActivity_ViewBinding(
      DynamicNotificationSearchActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicNotificationSearchActivity_ViewBinding(final DynamicNotificationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type. The quoted text only labels that error.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dynamicNotificationSearch_cancel_text, "field 'mCancelText' and method 'onClick'");
    target.mCancelText = Utils.castView(view, R.id.dynamicNotificationSearch_cancel_text, "field 'mCancelText'", TextView.class);
    view2131296989 = view;
    // Debouncing drops a second tap that lands before the listener re-enables itself, so a quick
    // double tap clears the search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImportantRadio = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_important_radio, "field 'mImportantRadio'", RadioButton.class);
    target.mInterviewPassRadio = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_interviewPass_radio, "field 'mInterviewPassRadio'", RadioButton.class);
    target.mRecruitAgainRadio = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_recruitAgain_radio, "field 'mRecruitAgainRadio'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.dynamicNotificationSearch_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicNotificationSearchActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mCancelText = null;
    target.mImportantRadio = null;
    target.mInterviewPassRadio = null;
    target.mRecruitAgainRadio = null;
    target.mRadioGroup = null;
    target.mFrameLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
