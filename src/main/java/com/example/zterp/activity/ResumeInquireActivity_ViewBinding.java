/*
 * Wires a ResumeInquireActivity to its layout: each bound field gets its view from the given root,
 * and a tap on the filter image is passed to the activity's onViewClicked. Every lookup is
 * required, so Butter Knife's Utils throws if an id is absent from the root, and the activity's
 * content view must already be set. unbind reverses all of this and may run only once.
 */
package com.example.zterp.activity;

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
import com.example.zterp.view.TopTitleView;

public class ResumeInquireActivity_ViewBinding implements Unbinder {
  private ResumeInquireActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the filter image.
   */
  private View view7f0b00fe;

  @UiThread
  public ResumeInquireActivity_ViewBinding(ResumeInquireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInquireActivity_ViewBinding(final ResumeInquireActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeInquire_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.resumeInquire_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.resumeInquire_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.resumeInquire_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.resumeInquire_filtrate_image, "field 'mFiltrateImage' and method 'onViewClicked'");
    target.mFiltrateImage = Utils.castView(view, R.id.resumeInquire_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    view7f0b00fe = view;
    // Butter Knife's debouncing listener ignores further taps until the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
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
    ResumeInquireActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mFiltrateImage = null;

    view7f0b00fe.setOnClickListener(null);
    view7f0b00fe = null;
  }
}
