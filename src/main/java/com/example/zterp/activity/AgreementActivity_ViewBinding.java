/*
 * Connects an AgreementActivity to its layout. It stores the TopTitleView in mTopTitle and sends
 * clicks on three text views to the one onViewClicked handler, which tells them apart by view id.
 * Every lookup is required, so the binding must be made after the layout is set. unbind undoes it
 * and can run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view2131296606;

  private View view2131296608;

  private View view2131296607;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With no root given, the window's decor view is searched, so all the ids below must be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.agreement_top_title, "field 'mTopTitle'", TopTitleView.class);
    // The three click views are kept in fields only so that unbind can detach their listeners; the
    // activity gets no reference to them.
    view = Utils.findRequiredView(source, R.id.agreement_agreement_text, "method 'onViewClicked'");
    view2131296606 = view;
    // A DebouncingOnClickListener drops further clicks until its posted re-enable has run, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_privacy_text, "method 'onViewClicked'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_community_text, "method 'onViewClicked'");
    view2131296607 = view;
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
    AgreementActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;

    // The listeners are removed before the view references are dropped, so the cleared target can
    // no longer be reached through these views.
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
