/*
 * Binds an add-post form screen to its widgets through the ButterKnife library. The constructor
 * looks up each widget by resource id and stores it in the activity's fields. It then gives six of
 * those views a click listener that calls the activity's single onClick method. unbind reverses
 * this: it clears the activity's fields, removes those listeners and drops this binding's own
 * references, and it may run only once per binding.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class AddPostBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how a second unbind call
   * is detected.
   */
  private AddPostBaseActivity target;

  /**
   * The six view fields hold the clickable views so unbind can detach their listeners even for a
   * view whose activity field was already nulled or that has no activity field at all.
   */
  private View view2131296438;

  private View view2131296447;

  private View view2131296436;

  private View view2131296434;

  private View view2131296445;

  private View view2131296440;

  @UiThread
  public AddPostBaseActivity_ViewBinding(AddPostBaseActivity target) {
    // With no explicit root, lookups search the whole window's decor view, so every id must exist
    // somewhere in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPostBaseActivity_ViewBinding(final AddPostBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.addPostBase_root_view, "field 'mRootView'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPostBase_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.addPostBase_company_text, "field 'mCompanyText'", TextView.class);
    target.mSkillShowText = Utils.findRequiredViewAsType(source, R.id.addPostBase_skillShow_text, "field 'mSkillShowText'", TextView.class);
    target.mCoefficientEdit = Utils.findRequiredViewAsType(source, R.id.addPostBase_postCoefficient_edit, "field 'mCoefficientEdit'", EditText.class);
    // The view is found once as a plain View so the same instance can be cast into the field, kept
    // for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.addPostBase_postType_text, "field 'mPostTypeText' and method 'onClick'");
    target.mPostTypeText = Utils.castView(view, R.id.addPostBase_postType_text, "field 'mPostTypeText'", TextView.class);
    view2131296445 = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until the main
    // thread has handled the pending re-enable, so a fast double tap reaches onClick once; the
    // activity tells sources apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPostBase_guaranteeDayType_text, "field 'mGuaranteeDayTypeText' and method 'onClick'");
    target.mGuaranteeDayTypeText = Utils.castView(view, R.id.addPostBase_guaranteeDayType_text, "field 'mGuaranteeDayTypeText'", TextView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuaranteeDayEdit = Utils.findRequiredViewAsType(source, R.id.addPostBase_guaranteeDay_edit, "field 'mGuaranteeDayEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPostBase_moneyDayType_text, "field 'mMoneyDayTypeText' and method 'onClick'");
    target.mMoneyDayTypeText = Utils.castView(view, R.id.addPostBase_moneyDayType_text, "field 'mMoneyDayTypeText'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoneyDayEdit = Utils.findRequiredViewAsType(source, R.id.addPostBase_moneyDay_edit, "field 'mMoneyDayEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPostBase_continueDayType_text, "field 'mContinueDayTypeText' and method 'onClick'");
    target.mContinueDayTypeText = Utils.castView(view, R.id.addPostBase_continueDayType_text, "field 'mContinueDayTypeText'", TextView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContinueDayEdit = Utils.findRequiredViewAsType(source, R.id.addPostBase_continueDay_edit, "field 'mContinueDayEdit'", EditText.class);
    target.mYesRadio = Utils.findRequiredViewAsType(source, R.id.addPostBase_offlineYes_radio, "field 'mYesRadio'", RadioButton.class);
    target.mNoRadio = Utils.findRequiredViewAsType(source, R.id.addPostBase_offlineNo_radio, "field 'mNoRadio'", RadioButton.class);
    target.mOfflineGroup = Utils.findRequiredViewAsType(source, R.id.addPostBase_offline_group, "field 'mOfflineGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.addPostBase_next_text, "field 'mNextText' and method 'onClick'");
    target.mNextText = Utils.castView(view, R.id.addPostBase_next_text, "field 'mNextText'", TextView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no activity field, so the stored reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.addPostBase_skillSelect_text, "method 'onClick'");
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostBaseActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding no longer points at the activity even though
    // the listeners below still capture it until they are removed.
    this.target = null;

    // After this the activity's widget fields are null, so activity code must not touch them once
    // unbind has run.
    target.mRootView = null;
    target.mTopTitle = null;
    target.mCompanyText = null;
    target.mSkillShowText = null;
    target.mCoefficientEdit = null;
    target.mPostTypeText = null;
    target.mGuaranteeDayTypeText = null;
    target.mGuaranteeDayEdit = null;
    target.mMoneyDayTypeText = null;
    target.mMoneyDayEdit = null;
    target.mContinueDayTypeText = null;
    target.mContinueDayEdit = null;
    target.mYesRadio = null;
    target.mNoRadio = null;
    target.mOfflineGroup = null;
    target.mNextText = null;

    // Each anonymous listener captures the activity; removing it keeps the views from holding the
    // activity alive after unbinding.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
