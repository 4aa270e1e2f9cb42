/*
 * Links WaitDetailActivity's view fields and click handler to its inflated layout. The constructor
 * finds each id under the source view (the window's decor view when only the activity is given),
 * assigns the typed view to the matching field, and routes the refuse and agree views to
 * onViewClicked through a debouncing listener. It keeps those two views so that unbind can detach
 * their listeners later. unbind clears every field and may run only once.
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
import com.example.zterp.view.TopTitleView;

public class WaitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private WaitDetailActivity target;

  /**
   * The refuse view, kept only so unbind can remove its click listener.
   */
  private View view2131298985;

  /**
   * The agree view, kept for the same reason as view2131298985.
   */
  private View view2131298973;

  @UiThread
  public WaitDetailActivity_ViewBinding(WaitDetailActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitDetailActivity_ViewBinding(final WaitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has another type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.waitDetail_root_view, "field 'mRootView'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.waitDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.waitDetail_type_text, "field 'mTypeText'", TextView.class);
    target.mApplyText = Utils.findRequiredViewAsType(source, R.id.waitDetail_apply_text, "field 'mApplyText'", TextView.class);
    target.mDisposeText = Utils.findRequiredViewAsType(source, R.id.waitDetail_dispose_text, "field 'mDisposeText'", TextView.class);
    target.mDisposeLinear = Utils.findRequiredViewAsType(source, R.id.waitDetail_dispose_linear, "field 'mDisposeLinear'", LinearLayout.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.waitDetail_time_text, "field 'mTimeText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.waitDetail_content_text, "field 'mContentText'", TextView.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.waitDetail_company_text, "field 'mCompanyText'", TextView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.waitDetail_post_text, "field 'mPostText'", TextView.class);
    target.mResultText = Utils.findRequiredViewAsType(source, R.id.waitDetail_result_text, "field 'mResultText'", TextView.class);
    target.mResultLinear = Utils.findRequiredViewAsType(source, R.id.waitDetail_result_linear, "field 'mResultLinear'", LinearLayout.class);
    target.mCauseText = Utils.findRequiredViewAsType(source, R.id.waitDetail_cause_text, "field 'mCauseText'", TextView.class);
    target.mCauseLinear = Utils.findRequiredViewAsType(source, R.id.waitDetail_cause_linear, "field 'mCauseLinear'", LinearLayout.class);
    target.mCauseEdit = Utils.findRequiredViewAsType(source, R.id.waitDetail_cause_edit, "field 'mCauseEdit'", EditText.class);
    // Lookup and cast are separate steps because this one view both fills a field and becomes a
    // click source.
    view = Utils.findRequiredView(source, R.id.waitDetail_refuse_text, "field 'mRefuseText' and method 'onViewClicked'");
    target.mRefuseText = Utils.castView(view, R.id.waitDetail_refuse_text, "field 'mRefuseText'", TextView.class);
    view2131298985 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitDetail_agree_text, "field 'mAgreeText' and method 'onViewClicked'");
    target.mAgreeText = Utils.castView(view, R.id.waitDetail_agree_text, "field 'mAgreeText'", TextView.class);
    view2131298973 = view;
    // Both buttons call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButtonLinear = Utils.findRequiredViewAsType(source, R.id.waitDetail_button_linear, "field 'mButtonLinear'", LinearLayout.class);
    target.mCompanyLinear = Utils.findRequiredViewAsType(source, R.id.waitDetail_company_linear, "field 'mCompanyLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is no longer referenced even while the fields are being
    // reset.
    this.target = null;

    target.mRootView = null;
    target.mTopTitle = null;
    target.mTypeText = null;
    target.mApplyText = null;
    target.mDisposeText = null;
    target.mDisposeLinear = null;
    target.mTimeText = null;
    target.mContentText = null;
    target.mCompanyText = null;
    target.mPostText = null;
    target.mResultText = null;
    target.mResultLinear = null;
    target.mCauseText = null;
    target.mCauseLinear = null;
    target.mCauseEdit = null;
    target.mRefuseText = null;
    target.mAgreeText = null;
    target.mButtonLinear = null;
    target.mCompanyLinear = null;

    // Removing the listeners stops the retained views from holding a reference back to the
    // activity.
    view2131298985.setOnClickListener(null);
    view2131298985 = null;
    view2131298973.setOnClickListener(null);
    view2131298973 = null;
  }
}
