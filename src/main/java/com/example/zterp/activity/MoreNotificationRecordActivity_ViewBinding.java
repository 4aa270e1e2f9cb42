/*
 * Connects MoreNotificationRecordActivity's title bar, list and refresh layout fields to views
 * found by id, and nulls them again in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be in place.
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

public class MoreNotificationRecordActivity_ViewBinding implements Unbinder {
  private MoreNotificationRecordActivity target;

  @UiThread
  public MoreNotificationRecordActivity_ViewBinding(MoreNotificationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNotificationRecordActivity_ViewBinding(MoreNotificationRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the message names
    // the field.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.moreNotificationRecord_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.moreNotificationRecord_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.moreNotificationRecord_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNotificationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so calling unbind a second time throws instead of clearing the
    // fields again.
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
