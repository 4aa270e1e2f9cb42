/*
 * Binds the AddVisitMyActivity layout: the title, the visit text and the content edit are looked
 * up under a root view and stored in the activity. Taps on the visit text go through a debounced
 * listener to its no-argument onViewClicked(). unbind clears the three fields and that single
 * listener, and throws on a second call.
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
import com.example.zterp.view.TopTitleView;

public class AddVisitMyActivity_ViewBinding implements Unbinder {
  private AddVisitMyActivity target;

  private View visitTextView;

  @UiThread
  public AddVisitMyActivity_ViewBinding(AddVisitMyActivity target) {
    // The decor view covers the whole layout, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitMyActivity_ViewBinding(final AddVisitMyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addVisitMy_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.addVisitMy_visit_text, "field 'mVisitText' and method 'onViewClicked'");
    target.mVisitText = Utils.castView(view, R.id.addVisitMy_visit_text, "field 'mVisitText'", TextView.class);
    // Held here because unbind nulls mVisitText before it removes this listener.
    visitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.addVisitMy_content_edit, "field 'mContentEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVisitMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mVisitText = null;
    target.mContentEdit = null;

    visitTextView.setOnClickListener(null);
    visitTextView = null;
  }
}
