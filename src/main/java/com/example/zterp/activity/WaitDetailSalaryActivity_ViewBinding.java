/*
 * Looks up each widget of the salary-detail screen inside a root view by resource id and stores it
 * in the matching field of the activity, then hooks five of those widgets to the activity's single
 * onViewClicked handler. The constructor does all of this at once, so the activity's layout must
 * already be set before it runs; the one-argument form uses the window's decor view as the root.
 * unbind reverses both steps once: it nulls the activity fields, detaches the click listeners and
 * drops its own references, and a second call throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WaitDetailSalaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is how unbind tells
   * that the bindings were already released.
   */
  private WaitDetailSalaryActivity target;

  /**
   * Each of these five fields keeps one clickable widget, so that unbind can still remove its
   * listener after the activity's own field for that widget has been nulled.
   */
  private View view2131298967;

  private View view2131298958;

  private View view2131298970;

  private View view2131298966;

  private View view2131298955;

  @UiThread
  public WaitDetailSalaryActivity_ViewBinding(WaitDetailSalaryActivity target) {
    // Searches the whole window, so every required id must exist somewhere in the content already
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitDetailSalaryActivity_ViewBinding(final WaitDetailSalaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so a layout change that drops or retypes one of these widgets fails here at
    // bind time rather than later.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_type_text, "field 'mTypeText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_name_text, "field 'mNameText'", TextView.class);
    target.mCardText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_card_text, "field 'mCardText'", TextView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_post_text, "field 'mPostText'", TextView.class);
    target.mWorkText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_work_text, "field 'mWorkText'", TextView.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_money_text, "field 'mMoneyText'", TextView.class);
    target.mRecordText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_record_text, "field 'mRecordText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_list_view, "field 'mListView'", ScrollViewWithListView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_hint_text, "field 'mHintText'", TextView.class);
    // Clickable widgets are first found as plain views, so the same reference can be cast into the
    // activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.waitDetailSalary_show_image, "field 'mShowImage' and method 'onViewClicked'");
    target.mShowImage = Utils.castView(view, R.id.waitDetailSalary_show_image, "field 'mShowImage'", ImageView.class);
    view2131298967 = view;
    // All five click listeners forward to the same onViewClicked, which must tell the widgets
    // apart by the view passed in; the debouncing base class filters rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJCVideo = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_show_video, "field 'mJCVideo'", JCVideoPlayerStandard.class);
    target.mHintLinear = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_hint_linear, "field 'mHintLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.waitDetailSalary_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.waitDetailSalary_change_text, "field 'mChangeText'", TextView.class);
    view2131298958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitDetailSalary_transpond_text, "field 'mTranspondText' and method 'onViewClicked'");
    target.mTranspondText = Utils.castView(view, R.id.waitDetailSalary_transpond_text, "field 'mTranspondText'", TextView.class);
    view2131298970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitDetailSalary_refuse_text, "field 'mRefuseText' and method 'onViewClicked'");
    target.mRefuseText = Utils.castView(view, R.id.waitDetailSalary_refuse_text, "field 'mRefuseText'", TextView.class);
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitDetailSalary_agreement_text, "field 'mAgreementText' and method 'onViewClicked'");
    target.mAgreementText = Utils.castView(view, R.id.waitDetailSalary_agreement_text, "field 'mAgreementText'", TextView.class);
    view2131298955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButtonLinear = Utils.findRequiredViewAsType(source, R.id.waitDetailSalary_button_linear, "field 'mButtonLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDetailSalaryActivity target = this.target;
    // target is cleared before anything else, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTypeText = null;
    target.mNameText = null;
    target.mCardText = null;
    target.mPostText = null;
    target.mWorkText = null;
    target.mMoneyText = null;
    target.mRecordText = null;
    target.mListView = null;
    target.mHintText = null;
    target.mShowImage = null;
    target.mJCVideo = null;
    target.mHintLinear = null;
    target.mChangeText = null;
    target.mTranspondText = null;
    target.mRefuseText = null;
    target.mAgreementText = null;
    target.mButtonLinear = null;

    // Listeners are removed through the kept references because the activity's fields were nulled
    // above; this releases the anonymous listeners, which hold the activity.
    view2131298967.setOnClickListener(null);
    view2131298967 = null;
    view2131298958.setOnClickListener(null);
    view2131298958 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131298955.setOnClickListener(null);
    view2131298955 = null;
  }
}
