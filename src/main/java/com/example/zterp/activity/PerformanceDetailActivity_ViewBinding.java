/*
 * Binds the performance-detail title bar and list view to the activity's fields by id, and clears
 * them on unbind. Passing only the activity searches its window, so the layout must already be
 * set.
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

public class PerformanceDetailActivity_ViewBinding implements Unbinder {
  private PerformanceDetailActivity target;

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceDetailActivity_ViewBinding(PerformanceDetailActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.performanceDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.performanceDetail_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailActivity target = this.target;
    // Binding twice and unbinding the same object twice are not supported; the second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
