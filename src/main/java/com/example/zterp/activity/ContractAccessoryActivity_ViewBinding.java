/*
 * Looks up the two annotated views of `ContractAccessoryActivity` by resource id and assigns them
 * to its fields, then nulls them again in `unbind`. The activity creates it through
 * `ButterKnife.bind(this)` after `setContentView`, so the ids can be found in the inflated layout.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ContractAccessoryActivity_ViewBinding implements Unbinder {
  private ContractAccessoryActivity target;

  @UiThread
  public ContractAccessoryActivity_ViewBinding(ContractAccessoryActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAccessoryActivity_ViewBinding(ContractAccessoryActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name goes into
    // that error message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.contractAccessoryWatch_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.contractAccessoryWatch_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAccessoryActivity target = this.target;
    // A second `unbind` call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
