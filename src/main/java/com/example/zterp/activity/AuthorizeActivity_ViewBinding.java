/*
 * Connects an AuthorizeActivity to its layout. It fills mTopTitle and mAccountText and sends
 * clicks on the login and cancel texts to onViewClicked, which picks the loginFlag by view id.
 * unbind releases all of these once.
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

public class AuthorizeActivity_ViewBinding implements Unbinder {
  private AuthorizeActivity target;

  private View view2131296621;

  private View view2131296620;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeActivity_ViewBinding(final AuthorizeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.authorize_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.authorize_account_text, "field 'mAccountText'", TextView.class);
    // The two click views are kept only so that unbind can detach their listeners. Debouncing
    // stops a fast double tap from sending the request twice.
    view = Utils.findRequiredView(source, R.id.authorize_login_text, "method 'onViewClicked'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authorize_cancel_text, "method 'onViewClicked'");
    view2131296620 = view;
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
    AuthorizeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mAccountText = null;

    // The listeners are detached before the references are dropped, so the cleared activity is not
    // reached through these views.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
