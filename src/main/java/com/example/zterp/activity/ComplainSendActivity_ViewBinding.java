/*
 * Connects ComplainSendActivity's annotated fields to views in its layout and sends clicks on the
 * recipient row and the submit button to onViewClicked. The recipient text is both a field and a
 * click target, while the submit button only gets a listener. unbind clears the fields and both
 * listeners, and throws if it is called a second time.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ComplainSendActivity_ViewBinding implements Unbinder {
  private ComplainSendActivity target;

  private View view2131296772;

  private View view2131296770;

  @UiThread
  public ComplainSendActivity_ViewBinding(ComplainSendActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainSendActivity_ViewBinding(final ComplainSendActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.complainSend_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mComplainEdit = Utils.findRequiredViewAsType(source, R.id.complainSend_complain_edit, "field 'mComplainEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.complainSend_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.complainSend_whose_text, "field 'mWhoseText' and method 'onViewClicked'");
    target.mWhoseText = Utils.castView(view, R.id.complainSend_whose_text, "field 'mWhoseText'", TextView.class);
    // Each clicked view is kept in its own field so unbind can detach its listener.
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is not stored on the activity; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.complainSend_submit_text, "method 'onViewClicked'");
    view2131296770 = view;
    // Both listeners forward to the same onViewClicked, which tells them apart by view id.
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
    ComplainSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above and throws.
    this.target = null;

    target.mTopTitle = null;
    target.mComplainEdit = null;
    target.mRecyclerView = null;
    target.mWhoseText = null;

    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}
