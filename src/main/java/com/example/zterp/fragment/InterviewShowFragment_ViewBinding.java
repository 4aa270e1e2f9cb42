/*
 * Attaches InterviewShowFragment's ListView and SwipeRefreshView fields to views under the given
 * root, looked up by id and type. A missing view or a view of the wrong type makes the lookup
 * fail. unbind clears both fields and can run only once.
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

public class InterviewShowFragment_ViewBinding implements Unbinder {
  private InterviewShowFragment target;

  @UiThread
  public InterviewShowFragment_ViewBinding(InterviewShowFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.interviewShow_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.interviewShow_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewShowFragment target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
