/*
 * Binds the title bar, search field and list of CompanyListActivity to its fields from the layout,
 * and nulls them on unbind, which may be called only once.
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

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    // Uses the decor view as the search root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.companyList_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.companyList_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.companyList_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // Reading target into a local first lets unbind detect a repeated call and still clear the
    // fields of the activity it held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
  }
}
