/*
 * Binds NoticeInformActivity's title bar, list, swipe-refresh container and hint text for
 * ButterKnife. The constructor finds each view by id under a root view and stores it in the
 * activity. unbind nulls those fields and the target, and may be called only once.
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
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class NoticeInformActivity_ViewBinding implements Unbinder {
  private NoticeInformActivity target;

  @UiThread
  public NoticeInformActivity_ViewBinding(NoticeInformActivity target) {
    // The decor view is the lookup root, so this is valid only after setContentView, as in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInformActivity_ViewBinding(NoticeInformActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, when the id is absent or the view has a
    // different class, such as a list that is not a ListView.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.noticeInform_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListShow = Utils.findRequiredViewAsType(source, R.id.noticeInform_list_show, "field 'mListShow'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.noticeInform_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mTextShow = Utils.findRequiredViewAsType(source, R.id.noticeInform_text_hintShow, "field 'mTextShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInformActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListShow = null;
    target.mSwipeRefresh = null;
    target.mTextShow = null;
  }
}
