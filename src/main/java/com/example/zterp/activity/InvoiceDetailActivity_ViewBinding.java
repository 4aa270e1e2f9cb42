/*
 * Connects InvoiceDetailActivity's eight view fields to the views with matching ids and releases
 * them again. The two-argument constructor looks the views up inside a given root view. The
 * one-argument form uses the activity window's decor view as that root. unbind clears the fields
 * and can succeed only once per binder.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Searching from the decor view covers the content set by setContentView, so this has to run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_email_text, "field 'mEmailText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_name_text, "field 'mNameText'", TextView.class);
    target.mNoText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_no_text, "field 'mNoText'", TextView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_location_text, "field 'mLocationText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_phone_text, "field 'mPhoneText'", TextView.class);
    target.mBankText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_bank_text, "field 'mBankText'", TextView.class);
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.invoiceDetail_account_text, "field 'mAccountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mEmailText = null;
    target.mNameText = null;
    target.mNoText = null;
    target.mLocationText = null;
    target.mPhoneText = null;
    target.mBankText = null;
    target.mAccountText = null;
  }
}
