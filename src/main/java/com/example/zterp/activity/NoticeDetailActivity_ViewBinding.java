/*
 * Binds NoticeDetailActivity's views for ButterKnife. The constructor looks up each view by id
 * under a root view and assigns it to the activity's package-visible fields. unbind clears those
 * fields and the stored target. It can run only once per binding.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, as it is when onCreate calls ButterKnife.bind.
   */
  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not of the given class.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.noticeDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_title_text, "field 'mTitleText'", TextView.class);
    target.mDepartmentText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_department_text, "field 'mDepartmentText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_name_text, "field 'mNameText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_time_text, "field 'mTimeText'", TextView.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_area_text, "field 'mAreaText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.noticeDetail_content_text, "field 'mContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double-unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    target.mTopTitle = null;
    target.mTitleText = null;
    target.mDepartmentText = null;
    target.mNameText = null;
    target.mTimeText = null;
    target.mAreaText = null;
    target.mContentText = null;
  }
}
