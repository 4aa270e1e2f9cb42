/*
 * Wires LoginActivity's four fields to views by id and routes taps on the code, login and
 * agreement texts to its onViewClicked, which tells them apart by view id. The three clickable
 * views are also kept here so unbind can detach their listeners.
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

import com.example.zterp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginCodeTextView;

  private View loginLoginTextView;

  private View loginAgreementTextView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.login_account_edit, "field 'mAccountEdit'", EditText.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_code_edit, "field 'mCodeEdit'", EditText.class);
    // One lookup serves both the mCodeText field and the click listener, so the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.login_code_text, "field 'mCodeText' and method 'onViewClicked'");
    target.mCodeText = Utils.castView(view, R.id.login_code_text, "field 'mCodeText'", TextView.class);
    loginCodeTextView =  view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // past the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'mPasswordEdit'", EditText.class);
    // The login and agreement texts have no field in the activity, only a listener, so they are
    // looked up with findRequiredView and not cast.
    view = Utils.findRequiredView(source, R.id.login_login_text, "method 'onViewClicked'");
    loginLoginTextView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agreement_text, "method 'onViewClicked'");
    loginAgreementTextView =  view;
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
    LoginActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEdit = null;
    target.mCodeEdit = null;
    target.mCodeText = null;
    target.mPasswordEdit = null;

    // Listeners are removed from the kept views so those views no longer hold the activity after
    // unbinding.
    loginCodeTextView.setOnClickListener(null);
    loginCodeTextView = null;
    loginLoginTextView.setOnClickListener(null);
    loginLoginTextView = null;
    loginAgreementTextView.setOnClickListener(null);
    loginAgreementTextView = null;
  }
}
