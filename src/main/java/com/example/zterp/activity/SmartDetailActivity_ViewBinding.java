/*
 * Finds the title view and the SmartTable of a SmartDetailActivity by id, stores them in its
 * fields and nulls them on unbind; a missing id or wrong view type makes the lookup throw.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class SmartDetailActivity_ViewBinding implements Unbinder {
  private SmartDetailActivity target;

  @UiThread
  public SmartDetailActivity_ViewBinding(SmartDetailActivity target) {
    // Searches from the decor view, so setContentView must run first, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDetailActivity_ViewBinding(SmartDetailActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.smartDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.smartDetail_smart_table, "field 'mSmartTable'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw above.
    this.target = null;

    target.mTopTitle = null;
    target.mSmartTable = null;
  }
}
