/*
 * Connects the activity's three annotated view fields to views found by id and clears them again.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType fails when
 * a view is missing or has another type, and the description string names the field in that error.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class NotificationRecordDetailActivity_ViewBinding implements Unbinder {
  private NotificationRecordDetailActivity target;

  @UiThread
  public NotificationRecordDetailActivity_ViewBinding(NotificationRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationRecordDetailActivity_ViewBinding(NotificationRecordDetailActivity target,
      View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.notificationRecordDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.notificationRecordDetail_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.notificationRecordDetail_list_view, "field 'mListView'", ListView.class);
  }

  /**
   * May run only once: target is nulled first, so a second call throws IllegalStateException
   * instead of clearing fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotificationRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSwipeRefresh = null;
    target.mListView = null;
  }
}
