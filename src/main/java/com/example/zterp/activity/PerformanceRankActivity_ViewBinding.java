/*
 * Binds the ranking screen's title bar, heading text and list view to the activity's fields, and
 * clears them on unbind. Every lookup uses findRequiredViewAsType, so a missing id or a wrong view
 * type fails at bind time rather than later.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class PerformanceRankActivity_ViewBinding implements Unbinder {
  private PerformanceRankActivity target;

  @UiThread
  public PerformanceRankActivity_ViewBinding(PerformanceRankActivity target) {
    // Searches under the window's decor view, which covers the whole layout that was set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceRankActivity_ViewBinding(PerformanceRankActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.performanceRank_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mIntegralText = Utils.findRequiredViewAsType(source, R.id.performanceRank_integral_text, "field 'mIntegralText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.performanceRank_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceRankActivity target = this.target;
    // Nulling target first marks this binding as used, so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mIntegralText = null;
    target.mListView = null;
  }
}
