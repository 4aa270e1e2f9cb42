/*
 * Assigns the four views of a ResumeInquireCallActivity to its bound fields from the given root,
 * with no click bindings, so unbind only has to null those fields. Each lookup is required and
 * throws when an id is missing, so the content view must be set before the constructor runs.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class ResumeInquireCallActivity_ViewBinding implements Unbinder {
  private ResumeInquireCallActivity target;

  @UiThread
  public ResumeInquireCallActivity_ViewBinding(ResumeInquireCallActivity target) {
    // The one-argument form searches the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInquireCallActivity_ViewBinding(ResumeInquireCallActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeInquireCall_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.resumeInquireCall_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.resumeInquireCall_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.resumeInquireCall_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeInquireCallActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
