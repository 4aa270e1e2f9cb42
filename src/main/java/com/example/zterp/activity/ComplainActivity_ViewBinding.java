/*
 * Binds ComplainActivity's title bar, edit box and submit text, and sends taps on the submit text
 * to onViewClicked. The constructor's lookups fail with an error naming the field when an id is
 * missing from the layout. unbind clears the fields, detaches the listener from the stored submit
 * view, and throws if it is called a second time.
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

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View submitTextView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.complain_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mComplainEdit = Utils.findRequiredViewAsType(source, R.id.complain_complain_edit, "field 'mComplainEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complain_submit_text, "field 'mSubmitText' and method 'onViewClicked'");
    target.mSubmitText = Utils.castView(view, R.id.complain_submit_text, "field 'mSubmitText'", TextView.class);
    submitTextView = view;
    // The handler is called with no argument because it takes none. The debouncing wrapper ignores
    // a second tap that lands before the first one is handled, so one quick double tap does not
    // post the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // Checked before anything is cleared, so a second call reports the misuse instead of reaching
    // the already-nulled submit view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mComplainEdit = null;
    target.mSubmitText = null;

    submitTextView.setOnClickListener(null);
    submitTextView = null;
  }
}
