/*
 * Finds the title view and the `ListDeleteView` of `ContractAccessoryUploadActivity` by resource
 * id, assigns them to the activity's fields, and nulls them in `unbind`. The activity's
 * `ButterKnife.bind(this)` call in `onCreate` comes after `setContentView`, so both ids are
 * present.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.ListDeleteView;
import com.example.zterp.view.TopTitleView;

public class ContractAccessoryUploadActivity_ViewBinding implements Unbinder {
  private ContractAccessoryUploadActivity target;

  @UiThread
  public ContractAccessoryUploadActivity_ViewBinding(ContractAccessoryUploadActivity target) {
    // Without an explicit root, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAccessoryUploadActivity_ViewBinding(ContractAccessoryUploadActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type, naming the field in
    // the message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.contractAccessory_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.contractAccessory_list_view, "field 'mListView'", ListDeleteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAccessoryUploadActivity target = this.target;
    // Calling `unbind` twice throws, because `target` has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
