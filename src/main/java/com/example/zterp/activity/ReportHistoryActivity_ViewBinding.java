/*
 * Binds the eight views of ReportHistoryActivity to its fields and clears them again. The
 * two-argument constructor looks up each view by id inside the given source view and casts it to
 * the field's type. unbind sets every field to null so the activity no longer holds its views, and
 * it may run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  private ReportHistoryActivity target;

  @UiThread
  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    // Uses the activity window's decor view as the root for the lookups, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view has a different type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.reportHistory_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.reportHistory_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.reportHistory_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.reportHistory_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mOkRadio = Utils.findRequiredViewAsType(source, R.id.reportHistory_ok_radio, "field 'mOkRadio'", RadioButton.class);
    target.mNoRadio = Utils.findRequiredViewAsType(source, R.id.reportHistory_no_radio, "field 'mNoRadio'", RadioButton.class);
    target.mCancelRadio = Utils.findRequiredViewAsType(source, R.id.reportHistory_cancel_radio, "field 'mCancelRadio'", RadioButton.class);
    target.mTabRadio = Utils.findRequiredViewAsType(source, R.id.reportHistory_tab_radio, "field 'mTabRadio'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHistoryActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mOkRadio = null;
    target.mNoRadio = null;
    target.mCancelRadio = null;
    target.mTabRadio = null;
  }
}
