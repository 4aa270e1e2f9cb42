/*
 * Connects ReceptionListFragment's mListView to the list view inside the inflated layout, and
 * clears that field again when unbind is called.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class ReceptionListFragment_ViewBinding implements Unbinder {
  private ReceptionListFragment target;

  @UiThread
  public ReceptionListFragment_ViewBinding(ReceptionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentReception_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceptionListFragment target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
