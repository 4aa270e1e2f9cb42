/*
 * Binds FileInfoActivity's views for ButterKnife: ButterKnife.bind(activity) builds this object,
 * which looks up each annotated view by id under the given root, and unbind clears them again. The
 * time and type texts also get click listeners that forward to onViewClicked.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class FileInfoActivity_ViewBinding implements Unbinder {
  private FileInfoActivity target;

  private View view2131297040;

  private View view2131297042;

  @UiThread
  public FileInfoActivity_ViewBinding(FileInfoActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileInfoActivity_ViewBinding(final FileInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or has
    // another type, so a layout mismatch shows up at bind time.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileInfo_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.fileInfo_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fileInfo_time_text, "field 'mTimeText' and method 'onViewClicked'");
    target.mTimeText = Utils.castView(view, R.id.fileInfo_time_text, "field 'mTimeText'", TextView.class);
    // Kept so unbind can detach this listener.
    view2131297040 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileInfo_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.fileInfo_type_text, "field 'mTypeText'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fileInfo_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fileInfo_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTimeText = null;
    target.mTypeText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listeners drops their references to the activity.
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
