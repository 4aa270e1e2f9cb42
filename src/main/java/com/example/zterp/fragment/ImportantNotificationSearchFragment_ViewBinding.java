/*
 * Attaches the search fragment's RecyclerView and SwipeRefreshView fields to views under the given
 * root, looked up by id and type. A missing view or a view of the wrong type makes the lookup
 * fail. unbind clears both fields and may run only once.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class ImportantNotificationSearchFragment_ViewBinding implements Unbinder {
  private ImportantNotificationSearchFragment target;

  @UiThread
  public ImportantNotificationSearchFragment_ViewBinding(ImportantNotificationSearchFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.importantNotificationSearch_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.importantNotificationSearch_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNotificationSearchFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}
