/*
 * Fills and clears PostManageFragment's list and swipe-refresh fields. The constructor looks both
 * views up in the inflated layout, and unbind nulls them and can run only once.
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

public class PostManageFragment_ViewBinding implements Unbinder {
  private PostManageFragment target;

  @UiThread
  public PostManageFragment_ViewBinding(PostManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentPostManage_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentPostManage_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostManageFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
