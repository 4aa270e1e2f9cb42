/*
 * Looks up each view the report detail screen needs inside a root view and stores it in the
 * activity's fields, then clears those fields again in unbind. The one-argument constructor uses
 * the window's decor view as that root, so it has to run after the content view is set. The
 * two-argument constructor accepts any root. The binding must be constructed before unbind is
 * called, and unbind may be called only once, because the stored target reference is what unbind
 * checks.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class WorkReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private WorkReportDetailActivity target;

  @UiThread
  public WorkReportDetailActivity_ViewBinding(WorkReportDetailActivity target) {
    // Delegates with the decor view as the root, so the layout must already be inflated or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportDetailActivity_ViewBinding(WorkReportDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the layout or the view has another type,
    // Utils throws with the quoted field description. Renaming a field or an id therefore means
    // updating both places.
    target.mRootLinear = Utils.findRequiredViewAsType(source, R.id.workReportDetail_root_linear, "field 'mRootLinear'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.workReportDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.workReportDetail_header_image, "field 'mHeaderImage'", CircleImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_name_text, "field 'mNameText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_date_text, "field 'mDateText'", TextView.class);
    target.mTodayText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_today_text, "field 'mTodayText'", TextView.class);
    target.mTomorrowText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_tomorrow_text, "field 'mTomorrowText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.workReportDetail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mInterviewCountText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_interviewCount_text, "field 'mInterviewCountText'", TextView.class);
    target.mEntryCountText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_entryCount_text, "field 'mEntryCountText'", TextView.class);
    target.mVisitCountText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_visitCount_text, "field 'mVisitCountText'", TextView.class);
    target.mPeopleCountText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_peopleCount_text, "field 'mPeopleCountText'", TextView.class);
    target.mPersonCountText = Utils.findRequiredViewAsType(source, R.id.workReportDetail_personCount_text, "field 'mPersonCountText'", TextView.class);
    target.mScrollList = Utils.findRequiredViewAsType(source, R.id.workReportDetail_scroll_list, "field 'mScrollList'", ScrollViewWithListView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.workReportDetail_comment_edit, "field 'mCommentEdit'", EditText.class);
    target.mInfoLinear = Utils.findRequiredViewAsType(source, R.id.workReportDetail_workInfo_linear, "field 'mInfoLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReportDetailActivity target = this.target;
    // A second call fails fast instead of silently working on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity after the call.
    this.target = null;

    // Nulling every field lets the views be released along with the activity. The activity must
    // not use these fields after unbind.
    target.mRootLinear = null;
    target.mTopTitle = null;
    target.mHeaderImage = null;
    target.mNameText = null;
    target.mDateText = null;
    target.mTodayText = null;
    target.mTomorrowText = null;
    target.mRecyclerView = null;
    target.mInterviewCountText = null;
    target.mEntryCountText = null;
    target.mVisitCountText = null;
    target.mPeopleCountText = null;
    target.mPersonCountText = null;
    target.mScrollList = null;
    target.mCommentEdit = null;
    target.mInfoLinear = null;
  }
}
