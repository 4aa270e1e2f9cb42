/*
 * Looks up the four views that CompanyManageFragment uses in the given root and assigns them to
 * its fields. It routes clicks on the filter image to the fragment's onClick through a
 * DebouncingOnClickListener. unbind nulls those fields and removes the click listener. A second
 * call to unbind throws IllegalStateException, because the first call clears target.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class CompanyManageFragment_ViewBinding implements Unbinder {
  private CompanyManageFragment target;

  /**
   * Holds the filter image view so that unbind can remove the listener set on it.
   */
  private View view2131297077;

  @UiThread
  public CompanyManageFragment_ViewBinding(final CompanyManageFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.fragmentCompanyManager_search_edit, "field 'mSearchEdit'", EditText.class);
    // The required lookups throw if an id is missing from the layout, and the message names the
    // field.
    view = Utils.findRequiredView(source, R.id.fragmentCompanyManager_filtrate_image, "field 'mFiltrateImage' and method 'onClick'");
    target.mFiltrateImage = Utils.castView(view, R.id.fragmentCompanyManager_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentCompanyManager_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentCompanyManager_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mFiltrateImage = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
