/*
 * Binds the views of ReportRecordAdviserFragment from a source view into the fragment's fields:
 * search edit, filter image, list and swipe refresh view. Clicks on the filter image go to the
 * fragment's onViewClicked through a debouncing listener. unbind nulls those fields and removes
 * the click listener, and may be called only once.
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

public class ReportRecordAdviserFragment_ViewBinding implements Unbinder {
  private ReportRecordAdviserFragment target;

  /**
   * Keeps the filter image so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View view2131298566;

  @UiThread
  public ReportRecordAdviserFragment_ViewBinding(final ReportRecordAdviserFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.recordAdviserFragment_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recordAdviserFragment_filtrate_img, "field 'mFiltrateImg' and method 'onViewClicked'");
    target.mFiltrateImg = Utils.castView(view, R.id.recordAdviserFragment_filtrate_img, "field 'mFiltrateImg'", ImageView.class);
    view2131298566 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recordAdviserFragment_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.recordAdviserFragment_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecordAdviserFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mFiltrateImg = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listener stops later clicks from reaching the unbound fragment.
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
