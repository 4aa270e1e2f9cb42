/*
 * Attaches NoopsychePostActivity's three annotated view fields to views found by id, and detaches
 * them again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. unbind clears the target reference first, so a second
 * call throws IllegalStateException instead of nulling fields twice.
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

public class NoopsychePostActivity_ViewBinding implements Unbinder {
  private NoopsychePostActivity target;

  @UiThread
  public NoopsychePostActivity_ViewBinding(NoopsychePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoopsychePostActivity_ViewBinding(NoopsychePostActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.noopsychePost_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.noopsychePost_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.noopsychePost_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoopsychePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSwipeRefresh = null;
    target.mListView = null;
  }
}
