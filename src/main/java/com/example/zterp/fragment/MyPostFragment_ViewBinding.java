/*
 * Binds MyPostFragment's list and swipe-refresh fields to views found by id in the given layout
 * and clears them again on unbind.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class MyPostFragment_ViewBinding implements Unbinder {
  private MyPostFragment target;

  @UiThread
  public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view found is not of the stated type, naming the field
    // in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myPostFragment_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.myPostFragment_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
