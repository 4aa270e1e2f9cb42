/*
 * Connects MoreNoticeActivity's title bar, search box, list and refresh layout fields to views
 * found by id under a root view, and detaches them again in unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class MoreNoticeActivity_ViewBinding implements Unbinder {
  private MoreNoticeActivity target;

  @UiThread
  public MoreNoticeActivity_ViewBinding(MoreNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreNoticeActivity_ViewBinding(MoreNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field, so binding stops at the first missing view.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.moreNotice_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.moreNotice_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.moreNotice_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.moreNotice_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
