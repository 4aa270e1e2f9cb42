/*
 * Connects WorkInfoFragment's mListView field to the fragmentReception_list_view view inside the
 * given source view, and clears that field again on unbind.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class WorkInfoFragment_ViewBinding implements Unbinder {
  private WorkInfoFragment target;

  @UiThread
  public WorkInfoFragment_ViewBinding(WorkInfoFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentReception_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
