/*
 * Binds ZTPostSearchActivity's annotated view fields to views in its layout and wires the cancel
 * text's click to onViewClicked; unbind undoes all of it. The constructor looks up each id under
 * the given root view. A missing id, or a view of the wrong type, makes the Butter Knife lookup
 * throw instead of leaving the field null. Clicks pass through DebouncingOnClickListener, which
 * ignores repeated clicks in quick succession.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class ZTPostSearchActivity_ViewBinding implements Unbinder {
  private ZTPostSearchActivity target;

  /**
   * Kept so unbind can remove the click listener that was set on the cancel text.
   */
  private View view2131299100;

  @UiThread
  public ZTPostSearchActivity_ViewBinding(ZTPostSearchActivity target) {
    // Uses the window's decor view as the root, so all five ids are searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTPostSearchActivity_ViewBinding(final ZTPostSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.ztSearch_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.ztSearch_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ztSearch_cancel_text, "field 'mCancelText' and method 'onViewClicked'");
    target.mCancelText = Utils.castView(view, R.id.ztSearch_cancel_text, "field 'mCancelText'", TextView.class);
    view2131299100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ztSearch_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.ztSearch_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTPostSearchActivity target = this.target;
    // A second unbind throws here instead of going on to work with fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mCancelText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
  }
}
