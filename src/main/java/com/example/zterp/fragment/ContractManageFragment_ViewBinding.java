/*
 * Links ContractManageFragment's five view fields to views in its inflated layout. It routes
 * clicks on the filter image to target.onClick through a debouncing listener. The required-view
 * lookups fail with an exception when an id is missing or the view has the wrong type. unbind
 * clears the fields and the listener again.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class ContractManageFragment_ViewBinding implements Unbinder {
  private ContractManageFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View filtrateImageView;

  @UiThread
  public ContractManageFragment_ViewBinding(final ContractManageFragment target, View source) {
    this.target = target;

    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.fragmentContractManage_search_edit, "field 'mSearchEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragmentContractManage_filtrate_image, "field 'mFiltrateImage' and method 'onClick'");
    target.mFiltrateImage = Utils.castView(view, R.id.fragmentContractManage_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    filtrateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHintOutDateText = Utils.findRequiredViewAsType(source, R.id.fragmentContractManage_hintOutDate_text, "field 'mHintOutDateText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentContractManage_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentContractManage_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mFiltrateImage = null;
    target.mHintOutDateText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listener stops the retained view from holding a reference to the fragment.
    filtrateImageView.setOnClickListener(null);
    filtrateImageView = null;
  }
}
