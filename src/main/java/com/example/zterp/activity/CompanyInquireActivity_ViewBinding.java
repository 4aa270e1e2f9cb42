/*
 * Connects the four view fields of CompanyInquireActivity and its filter image click to the
 * activity's layout, and undoes both on unbind. The filter image is kept in view2131296727 so that
 * unbind can detach its listener. unbind can run once, after which the activity's bound fields are
 * null.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class CompanyInquireActivity_ViewBinding implements Unbinder {
  private CompanyInquireActivity target;

  private View view2131296727;

  @UiThread
  public CompanyInquireActivity_ViewBinding(CompanyInquireActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInquireActivity_ViewBinding(final CompanyInquireActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.companyInquire_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.companyInquire_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.companyInquire_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.companyInquire_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.companyInquire_filtrate_image, "method 'onViewClicked'");
    view2131296727 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap opens the filter dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInquireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Clearing the listener drops the anonymous listener, which holds the activity through the
    // captured target.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
  }
}
