/*
 * Binds NetworkDataCallActivity's title, search box, filter image, list and refresh view from the
 * source hierarchy, and sends clicks on the filter image to the activity's onClick. Only the
 * filter image gets a listener, and that view is kept in its own field so that unbind can remove
 * it. unbind nulls the five fields and throws if the bindings were already cleared.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class NetworkDataCallActivity_ViewBinding implements Unbinder {
  private NetworkDataCallActivity target;

  private View view2131298191;

  @UiThread
  public NetworkDataCallActivity_ViewBinding(NetworkDataCallActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDataCallActivity_ViewBinding(final NetworkDataCallActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.networkDataCallCall_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.networkDataCall_search_edit, "field 'mSearchEdit'", EditText.class);
    // Fetched as a plain View and then cast, so the same reference becomes both the field and the
    // listener's owner.
    view = Utils.findRequiredView(source, R.id.networkDataCall_filtrate_image, "field 'mFiltrateImage' and method 'onClick'");
    target.mFiltrateImage = Utils.castView(view, R.id.networkDataCall_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    view2131298191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.networkDataCall_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.networkDataCall_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkDataCallActivity target = this.target;
    // A second unbind throws; the target is nulled first so that any repeat call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mFiltrateImage = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listener drops its reference to the activity.
    view2131298191.setOnClickListener(null);
    view2131298191 = null;
  }
}
