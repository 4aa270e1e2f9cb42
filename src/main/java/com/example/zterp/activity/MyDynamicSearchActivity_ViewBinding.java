/*
 * Connects MyDynamicSearchActivity's annotated fields to views found under a source view, by
 * default the window's decor view, and fails when a required view is missing or of the wrong type.
 * The cancel text view gets a debouncing click listener that calls onViewClicked and is kept in
 * view7f0902e5 so unbind can detach that listener. unbind nulls every bound field and may run only
 * once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyDynamicSearchActivity_ViewBinding implements Unbinder {
  private MyDynamicSearchActivity target;

  private View view7f0902e5;

  @UiThread
  public MyDynamicSearchActivity_ViewBinding(MyDynamicSearchActivity target) {
    // Uses the decor view so the ids are looked up across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicSearchActivity_ViewBinding(final MyDynamicSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.dynamicSearch_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.dynamicSearch_search_edit, "field 'mSearchEdit'", EditText.class);
    // Fetched as a plain View first because it serves both the mCancelText field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.dynamicSearch_cancel_text, "field 'mCancelText' and method 'onViewClicked'");
    target.mCancelText = Utils.castView(view, R.id.dynamicSearch_cancel_text, "field 'mCancelText'", TextView.class);
    view7f0902e5 = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after one it already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.dynamicSearch_list_view, "field 'mListView'", ListView.class);
    target.mHintLinear = Utils.findRequiredViewAsType(source, R.id.dynamicSearch_hint_linear, "field 'mHintLinear'", LinearLayout.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.dynamicSearch_tag_layout, "field 'mTagLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mCancelText = null;
    target.mListView = null;
    target.mHintLinear = null;
    target.mTagLayout = null;

    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
  }
}
