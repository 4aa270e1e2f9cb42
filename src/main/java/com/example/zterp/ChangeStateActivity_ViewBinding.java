/*
 * Connects ChangeStateActivity's annotated view fields to their views and later clears them. The
 * one-argument constructor searches the activity's decor view and the two-argument one searches
 * any given root; unbind nulls the fields and can run only once.
 */
package com.example.zterp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.view.TopTitleView;

public class ChangeStateActivity_ViewBinding implements Unbinder {
  private ChangeStateActivity target;

  @UiThread
  public ChangeStateActivity_ViewBinding(ChangeStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeStateActivity_ViewBinding(ChangeStateActivity target, View source) {
    this.target = target;

    // Lookup fails with an exception naming the field if the id is absent or has another view
    // type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.changeState_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.changeState_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeStateActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
