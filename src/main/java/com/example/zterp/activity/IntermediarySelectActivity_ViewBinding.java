/*
 * Connects the three view fields of IntermediarySelectActivity to views looked up by id, then sets
 * them back to null on unbind.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

import me.yokeyword.indexablerv.IndexableLayout;

public class IntermediarySelectActivity_ViewBinding implements Unbinder {
  private IntermediarySelectActivity target;

  @UiThread
  public IntermediarySelectActivity_ViewBinding(IntermediarySelectActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntermediarySelectActivity_ViewBinding(IntermediarySelectActivity target, View source) {
    this.target = target;

    // The required lookup fails with an exception when the view is missing or has another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.intermediarySelect_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.intermediarySelect_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mIndexLayout = Utils.findRequiredViewAsType(source, R.id.intermediarySelect_index_layout, "field 'mIndexLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntermediarySelectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mIndexLayout = null;
  }
}
