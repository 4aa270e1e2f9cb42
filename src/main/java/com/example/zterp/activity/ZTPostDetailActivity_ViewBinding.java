/*
 * Connects ZTPostDetailActivity's view fields to the views in its layout and forwards clicks on
 * the like, order and send views to the activity's onViewClicked. The constructor looks up each id
 * under the source view, checks it against the field's type and stores it in the activity. It
 * keeps the three clickable views so unbind can detach their listeners later. unbind clears every
 * field and listener, and can run only once for each binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

/**
 * Binds ZTPostDetailActivity's fields and routes the order, send and like clicks to onViewClicked.
 */
public class ZTPostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target is how unbind detects a second
   * call.
   */
  private ZTPostDetailActivity target;

  /**
   * Each of these three views is kept only so that unbind can remove its click listener.
   */
  private View ztPostDetailGoodTextView;

  private View ztPostDetailOrderTextView;

  private View ztPostDetailSendTextView;

  @UiThread
  public ZTPostDetailActivity_ViewBinding(ZTPostDetailActivity target) {
    // The window's decor view is used as the root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTPostDetailActivity_ViewBinding(final ZTPostDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is absent from
    // the layout or the view is of another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_list_view, "field 'mListView'", ScrollViewWithListView.class);
    target.mHeaderCircle = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_header_circle, "field 'mHeaderCircle'", CircleImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_name_text, "field 'mNameText'", TextView.class);
    target.mReleaseTimeText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_releaseTime_text, "field 'mReleaseTimeText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_content_text, "field 'mContentText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_title_text, "field 'mTitleText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_comment_text, "field 'mCommentText'", TextView.class);
    // The lookup and the cast are done in two steps here because the same view is needed both for
    // the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ztPostDetail_good_text, "field 'mGoodText' and method 'onViewClicked'");
    target.mGoodText = Utils.castView(view, R.id.ztPostDetail_good_text, "field 'mGoodText'", TextView.class);
    ztPostDetailGoodTextView = view;
    // DebouncingOnClickListener drops a second click that arrives before the looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked tells the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mItemLinear = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_item_linear, "field 'mItemLinear'", LinearLayout.class);
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ztPostDetail_order_text, "field 'mOrderText' and method 'onViewClicked'");
    target.mOrderText = Utils.castView(view, R.id.ztPostDetail_order_text, "field 'mOrderText'", TextView.class);
    ztPostDetailOrderTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_comment_edit, "field 'mCommentEdit'", EditText.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_switch_button, "field 'mSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ztPostDetail_send_text, "field 'mSendText' and method 'onViewClicked'");
    target.mSendText = Utils.castView(view, R.id.ztPostDetail_send_text, "field 'mSendText'", TextView.class);
    ztPostDetailSendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReplyText = Utils.findRequiredViewAsType(source, R.id.ztPostDetail_reply_text, "field 'mReplyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZTPostDetailActivity target = this.target;
    // A second unbind throws instead of passing through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mTopTitle = null;
    target.mListView = null;
    target.mHeaderCircle = null;
    target.mNameText = null;
    target.mReleaseTimeText = null;
    target.mContentText = null;
    target.mTitleText = null;
    target.mRecyclerView = null;
    target.mCommentText = null;
    target.mGoodText = null;
    target.mItemLinear = null;
    target.mBottomLinear = null;
    target.mOrderText = null;
    target.mCommentEdit = null;
    target.mSwitchButton = null;
    target.mSendText = null;
    target.mReplyText = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    ztPostDetailGoodTextView.setOnClickListener(null);
    ztPostDetailGoodTextView = null;
    ztPostDetailOrderTextView.setOnClickListener(null);
    ztPostDetailOrderTextView = null;
    ztPostDetailSendTextView.setOnClickListener(null);
    ztPostDetailSendTextView = null;
  }
}
