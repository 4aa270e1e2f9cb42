/*
 * Binds the title bar, search box and list of ReportNextPersonActivity to its fields by view id,
 * and clears them on unbind. The single-argument constructor searches the activity's decor view.
 * unbind throws if it is called after the bindings were already cleared.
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
import com.example.zterp.view.TopTitleView;

public class ReportNextPersonActivity_ViewBinding implements Unbinder {
  private ReportNextPersonActivity target;

  @UiThread
  public ReportNextPersonActivity_ViewBinding(ReportNextPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportNextPersonActivity_ViewBinding(ReportNextPersonActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has a different type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.reportNextPerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.reportNextPerson_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.reportNextPerson_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportNextPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
  }
}
