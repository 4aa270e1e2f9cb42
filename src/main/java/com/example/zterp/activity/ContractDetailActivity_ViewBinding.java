/*
 * Connects ContractDetailActivity's annotated fields and its onClick handler to views found in the
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView has inflated the layout. Each lookup throws if the id
 * is absent or the view has the wrong type. unbind may run once: the target reference doubles as
 * the bound flag, and a second call throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this row; the activity itself holds no
   * field for it.
   */
  private View invoiceInfoLinearView;

  private View invoiceAccessoryLinearView;

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or of
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.contractDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mContractTypeText = Utils.findRequiredViewAsType(source, R.id.contractDetail_contractType_text, "field 'mContractTypeText'", TextView.class);
    target.mCompanyNameText = Utils.findRequiredViewAsType(source, R.id.contractDetail_companyName_text, "field 'mCompanyNameText'", TextView.class);
    target.mSignMainText = Utils.findRequiredViewAsType(source, R.id.contractDetail_signMain_text, "field 'mSignMainText'", TextView.class);
    target.mSignPriceText = Utils.findRequiredViewAsType(source, R.id.contractDetail_signPrice_text, "field 'mSignPriceText'", TextView.class);
    target.mStartDateText = Utils.findRequiredViewAsType(source, R.id.contractDetail_startDate_text, "field 'mStartDateText'", TextView.class);
    target.mEndDateText = Utils.findRequiredViewAsType(source, R.id.contractDetail_endDate_text, "field 'mEndDateText'", TextView.class);
    target.mOtherContractDateText = Utils.findRequiredViewAsType(source, R.id.contractDetail_otherContractDate_text, "field 'mOtherContractDateText'", TextView.class);
    target.mPersonMainText = Utils.findRequiredViewAsType(source, R.id.contractDetail_personMain_text, "field 'mPersonMainText'", TextView.class);
    target.mInvoiceTypeText = Utils.findRequiredViewAsType(source, R.id.contractDetail_invoiceType_text, "field 'mInvoiceTypeText'", TextView.class);
    target.mInvoiceProjectText = Utils.findRequiredViewAsType(source, R.id.contractDetail_invoiceProject_text, "field 'mInvoiceProjectText'", TextView.class);
    target.mCostCloseText = Utils.findRequiredViewAsType(source, R.id.contractDetail_costClose_text, "field 'mCostCloseText'", TextView.class);
    target.mOtherCostText = Utils.findRequiredViewAsType(source, R.id.contractDetail_otherCost_text, "field 'mOtherCostText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contractDetail_invoiceInfo_linear, "method 'onClick'");
    invoiceInfoLinearView = view;
    // The debouncing listener drops a click that follows another before the main thread has moved
    // on, so a quick double tap opens one dialog or one attachment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same activity method with the clicked view, which switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractDetail_invoiceAccessory_linear, "method 'onClick'");
    invoiceAccessoryLinearView = view;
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
    // The target is copied to a local before the field is nulled, so the activity's view fields
    // can still be cleared after the bound flag is reset.
    ContractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mContractTypeText = null;
    target.mCompanyNameText = null;
    target.mSignMainText = null;
    target.mSignPriceText = null;
    target.mStartDateText = null;
    target.mEndDateText = null;
    target.mOtherContractDateText = null;
    target.mPersonMainText = null;
    target.mInvoiceTypeText = null;
    target.mInvoiceProjectText = null;
    target.mCostCloseText = null;
    target.mOtherCostText = null;

    // Removing the listener drops the row's reference to the anonymous listener, which in turn
    // refers to the activity.
    invoiceInfoLinearView.setOnClickListener(null);
    invoiceInfoLinearView = null;
    invoiceAccessoryLinearView.setOnClickListener(null);
    invoiceAccessoryLinearView = null;
  }
}
