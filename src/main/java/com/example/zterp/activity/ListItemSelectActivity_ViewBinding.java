/*
 * Binds the two views ListItemSelectActivity reads, the top title and the list, to its fields by
 * id, and clears them again on unbind.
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

public class ListItemSelectActivity_ViewBinding implements Unbinder {
  private ListItemSelectActivity target;

  @UiThread
  public ListItemSelectActivity_ViewBinding(ListItemSelectActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up in the layout set by
    // setContentView, which must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListItemSelectActivity_ViewBinding(ListItemSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invoiceProjectSelect_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.invoiceProjectSelect_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemSelectActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
