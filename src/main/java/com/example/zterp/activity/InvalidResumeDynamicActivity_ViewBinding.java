/*
 * Connects the three @BindView fields of InvalidResumeDynamicActivity to views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root view.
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

public class InvalidResumeDynamicActivity_ViewBinding implements Unbinder {
  private InvalidResumeDynamicActivity target;

  @UiThread
  public InvalidResumeDynamicActivity_ViewBinding(InvalidResumeDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvalidResumeDynamicActivity_ViewBinding(InvalidResumeDynamicActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than later with a null field.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invalidResumeDynamic_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.invalidResumeDynamic_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.invalidResumeDynamic_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidResumeDynamicActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
