/*
 * Binds the four annotated view fields of PostApplyActivity to their layout views and clears them
 * again. The one-argument constructor searches the window's decor view; the other looks up each id
 * under the given root and fails if a view is missing or of the wrong type.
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

public class PostApplyActivity_ViewBinding implements Unbinder {
  private PostApplyActivity target;

  @UiThread
  public PostApplyActivity_ViewBinding(PostApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostApplyActivity_ViewBinding(PostApplyActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postApply_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.postApply_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.postApply_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.postApply_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostApplyActivity target = this.target;
    // target was nulled by an earlier call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled so this binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
