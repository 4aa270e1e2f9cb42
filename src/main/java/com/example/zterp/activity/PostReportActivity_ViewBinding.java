/*
 * Connects PostReportActivity's annotated view fields and click method to its layout. The
 * constructor looks up each view by id, assigns it to the matching activity field, and gives the
 * time text and both submit buttons a DebouncingOnClickListener that forwards to onViewClicked.
 * The three clickable views are also kept here so unbind can detach their listeners. unbind clears
 * every field and works only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class PostReportActivity_ViewBinding implements Unbinder {
  private PostReportActivity target;

  private View view2131298514;

  private View view2131298509;

  private View view2131298511;

  @UiThread
  public PostReportActivity_ViewBinding(PostReportActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostReportActivity_ViewBinding(final PostReportActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLinear = Utils.findRequiredViewAsType(source, R.id.postReport_root_linear, "field 'mRootLinear'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.postReport_scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postReport_top_title, "field 'mTopTitle'", TopTitleView.class);
    // One lookup serves both the field and the click binding; the description string names both.
    view = Utils.findRequiredView(source, R.id.postReport_time_text, "field 'mTimeText' and method 'onViewClicked'");
    target.mTimeText = Utils.castView(view, R.id.postReport_time_text, "field 'mTimeText'", TextView.class);
    view2131298514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.postReport_list_view, "field 'mListView'", ScrollViewWithListView.class);
    view = Utils.findRequiredView(source, R.id.postReport_again_text, "field 'mAgainText' and method 'onViewClicked'");
    target.mAgainText = Utils.castView(view, R.id.postReport_again_text, "field 'mAgainText'", TextView.class);
    view2131298509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postReport_report_text, "field 'mReportText' and method 'onViewClicked'");
    target.mReportText = Utils.castView(view, R.id.postReport_report_text, "field 'mReportText'", TextView.class);
    view2131298511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReportActivity target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLinear = null;
    target.mScrollView = null;
    target.mTopTitle = null;
    target.mTimeText = null;
    target.mListView = null;
    target.mAgainText = null;
    target.mReportText = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    view2131298514.setOnClickListener(null);
    view2131298514 = null;
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
  }
}
