/*
 * Assigns CheckRepetitionDetailActivity's title bar and list fields from views found under a root
 * view, and sets them back to null in unbind. No click handlers are attached, so unbind only
 * clears the two fields and the target.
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

/**
 * Binds CheckRepetitionDetailActivity's title and list fields.
 */
public class CheckRepetitionDetailActivity_ViewBinding implements Unbinder {
  private CheckRepetitionDetailActivity target;

  @UiThread
  public CheckRepetitionDetailActivity_ViewBinding(CheckRepetitionDetailActivity target) {
    // Searches the decor view, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRepetitionDetailActivity_ViewBinding(CheckRepetitionDetailActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.checkRepetitionDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.checkRepetitionDetail_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRepetitionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw at the check above.
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
