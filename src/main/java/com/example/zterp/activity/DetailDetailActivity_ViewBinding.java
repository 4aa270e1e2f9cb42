/*
 * Binds the detail screen's views to fields on a DetailDetailActivity and sends clicks on five
 * views to its single onViewClicked method; unbind undoes all of it. The constructor looks up each
 * required view in the given root by id and casts it to the field's type. For clickable views it
 * also keeps the raw view in one of the view-numbered fields, so unbind can detach the listener
 * later. unbind may run only once after construction: a second call throws because target has
 * already been cleared.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class DetailDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as "already unbound".
   */
  private DetailDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131296848;

  private View view2131296850;

  private View view2131296860;

  private View view2131296855;

  private View view2131296863;

  @UiThread
  public DetailDetailActivity_ViewBinding(DetailDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDetailActivity_ViewBinding(final DetailDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted string names the field in that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.detailDetail_scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    target.mItemRelative = Utils.findRequiredViewAsType(source, R.id.detailDetail_item_relative, "field 'mItemRelative'", RelativeLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.detailDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mHeaderCircle = Utils.findRequiredViewAsType(source, R.id.detailDetail_header_circle, "field 'mHeaderCircle'", CircleImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.detailDetail_name_text, "field 'mNameText'", TextView.class);
    target.mReleaseTimeText = Utils.findRequiredViewAsType(source, R.id.detailDetail_releaseTime_text, "field 'mReleaseTimeText'", TextView.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.detailDetail_area_text, "field 'mAreaText'", TextView.class);
    // For clickable fields the lookup and the cast are split, so the same raw View can be both
    // assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.detailDetail_chat_text, "field 'mChatText' and method 'onViewClicked'");
    target.mChatText = Utils.castView(view, R.id.detailDetail_chat_text, "field 'mChatText'", TextView.class);
    view2131296848 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.detailDetail_content_text, "field 'mContentText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailDetail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.detailDetail_list_view, "field 'mListView'", ScrollViewWithListView.class);
    view = Utils.findRequiredView(source, R.id.detailDetail_copy_text, "field 'mCopyText' and method 'onViewClicked'");
    target.mCopyText = Utils.castView(view, R.id.detailDetail_copy_text, "field 'mCopyText'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailDetail_remark_text, "field 'mRemarkText' and method 'onViewClicked'");
    target.mRemarkText = Utils.castView(view, R.id.detailDetail_remark_text, "field 'mRemarkText'", TextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.detailDetail_remark_edit, "field 'mRemarkEdit'", EditText.class);
    target.mRemarkLinear = Utils.findRequiredViewAsType(source, R.id.detailDetail_remark_linear, "field 'mRemarkLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detailDetail_post_text, "field 'mPostText' and method 'onViewClicked'");
    target.mPostText = Utils.castView(view, R.id.detailDetail_post_text, "field 'mPostText'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send view gets a listener but no activity field; view2131296863 is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.detailDetail_send_text, "method 'onViewClicked'");
    view2131296863 = view;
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
    DetailDetailActivity target = this.target;
    // Stops a second unbind, which would otherwise fail later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mItemRelative = null;
    target.mTopTitle = null;
    target.mHeaderCircle = null;
    target.mNameText = null;
    target.mReleaseTimeText = null;
    target.mAreaText = null;
    target.mChatText = null;
    target.mContentText = null;
    target.mRecyclerView = null;
    target.mListView = null;
    target.mCopyText = null;
    target.mRemarkText = null;
    target.mRemarkEdit = null;
    target.mRemarkLinear = null;
    target.mPostText = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
