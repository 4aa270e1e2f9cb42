/*
 * Finds the four views AdvanceRecordActivity declares with @BindView and assigns them to its
 * fields, then clears them again on unbind. The one-argument constructor searches from the
 * activity window's decor view, so it works only after setContentView.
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

public class AdvanceRecordActivity_ViewBinding implements Unbinder {
  private AdvanceRecordActivity target;

  @UiThread
  public AdvanceRecordActivity_ViewBinding(AdvanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceRecordActivity_ViewBinding(AdvanceRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.advanceRecord_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.advanceRecord_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.advanceRecord_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.advanceRecord_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceRecordActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
