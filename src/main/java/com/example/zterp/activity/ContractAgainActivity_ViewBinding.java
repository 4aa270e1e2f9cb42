/*
 * Looks up the title view, list view and `SwipeRefreshView` of `ContractAgainActivity` by resource
 * id and assigns them to its fields; `unbind` nulls all three. `ButterKnife.bind(this)` in the
 * activity runs after `setContentView`, so the ids exist when this constructor searches for them.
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

public class ContractAgainActivity_ViewBinding implements Unbinder {
  private ContractAgainActivity target;

  @UiThread
  public ContractAgainActivity_ViewBinding(ContractAgainActivity target) {
    // The one-argument constructor uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAgainActivity_ViewBinding(ContractAgainActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.contractAgain_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.contractAgain_list_view, "field 'mListView'", ListView.class);
    // Like the two lookups above, this throws if the id is absent or the view is not a
    // `SwipeRefreshView`.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.contractAgain_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAgainActivity target = this.target;
    // `target` is cleared on the first `unbind`, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
