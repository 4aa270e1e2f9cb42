/*
 * Connects RecruitAgainFragment's list view and refresh layout to their views in the inflated
 * layout, and sets both fields back to null on unbind.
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

public class RecruitAgainFragment_ViewBinding implements Unbinder {
  private RecruitAgainFragment target;

  @UiThread
  public RecruitAgainFragment_ViewBinding(RecruitAgainFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recruitAgain_list_view, "field 'mListView'", ListView.class);
    // Throws if the layout has no view with this id or the view is not a SwipeRefreshView.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.recruitAgain_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitAgainFragment target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
