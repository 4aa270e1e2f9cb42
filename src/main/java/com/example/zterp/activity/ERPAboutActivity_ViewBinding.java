/*
 * Assigns ERPAboutActivity's title and version views from a root view and clears both on unbind.
 * There are no listeners, so no views are kept here beyond the target.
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

public class ERPAboutActivity_ViewBinding implements Unbinder {
  private ERPAboutActivity target;

  /**
   * Without an explicit root, the window's decor view is searched, so the layout has to be set
   * first.
   */
  @UiThread
  public ERPAboutActivity_ViewBinding(ERPAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ERPAboutActivity_ViewBinding(ERPAboutActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.aboutERP_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.aboutERP_version_text, "field 'mVersionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ERPAboutActivity target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mVersionText = null;
  }
}
