/*
 * Binds LookUpInvoiceActivity's top title and list view to its fields by id, starting from the
 * window's decor view, and nulls them again in unbind.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class LookUpInvoiceActivity_ViewBinding implements Unbinder {
  private LookUpInvoiceActivity target;

  @UiThread
  public LookUpInvoiceActivity_ViewBinding(LookUpInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookUpInvoiceActivity_ViewBinding(LookUpInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so binding must
    // follow setContentView.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.lookUpInvoice_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lookUpInvoice_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookUpInvoiceActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
