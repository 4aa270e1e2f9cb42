/*
 * Binds the network data screen's views into the fields of a NetworkDataActivity and sends clicks
 * on six views to its single onViewClicked method. The constructor finds each required view in the
 * source hierarchy and assigns it to the target's field. For each clickable view it also keeps the
 * view in a private field of its own, so that unbind can later detach the listener. unbind may run
 * once after construction: it nulls the target's fields, removes each listener set here, and
 * throws on a second call.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class NetworkDataActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared, which unbind checks
   * before doing anything else.
   */
  private NetworkDataActivity target;

  /**
   * Views that received a click listener are kept in these fields only so that unbind can remove
   * their listeners.
   */
  private View view2131298197;

  private View view2131298196;

  private View view2131298202;

  private View view2131298199;

  private View view2131298198;

  private View view2131298207;

  @UiThread
  public NetworkDataActivity_ViewBinding(NetworkDataActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDataActivity_ViewBinding(final NetworkDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.networkData_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.networkData_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mResumeInfoText = Utils.findRequiredViewAsType(source, R.id.networkData_resumeInfo_text, "field 'mResumeInfoText'", TextView.class);
    // Clickable views are first fetched as a plain View and then cast, so the same reference
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.networkData_dispose_text, "field 'mDisposeText' and method 'onViewClicked'");
    target.mDisposeText = Utils.castView(view, R.id.networkData_dispose_text, "field 'mDisposeText'", TextView.class);
    view2131298197 = view;
    // Every listener forwards the clicked view to onViewClicked, so the activity must tell the six
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.networkData_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.networkData_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.networkData_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.networkData_select_text, "field 'mSelectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.networkData_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.networkData_change_text, "field 'mChangeText'", TextView.class);
    view2131298196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.networkData_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.networkData_order_linear, "field 'mOrderLinear' and method 'onViewClicked'");
    target.mOrderLinear = Utils.castView(view, R.id.networkData_order_linear, "field 'mOrderLinear'", LinearLayout.class);
    view2131298202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.networkData_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.networkData_order_text, "field 'mOrderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.networkData_filtrate_linear, "field 'mFiltrateLinear' and method 'onViewClicked'");
    target.mFiltrateLinear = Utils.castView(view, R.id.networkData_filtrate_linear, "field 'mFiltrateLinear'", LinearLayout.class);
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkData_filtrate_image, "field 'mFiltrateImage' and method 'onViewClicked'");
    target.mFiltrateImage = Utils.castView(view, R.id.networkData_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    view2131298198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view gets only a click handler and no target field, so unbind clears its listener but
    // has no field to null.
    view = Utils.findRequiredView(source, R.id.networkData_select_linear, "method 'onViewClicked'");
    view2131298207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkDataActivity target = this.target;
    // A second unbind throws here; the target is nulled before its fields so that any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the views be released with the activity, and any later use of
    // them in the activity fails fast.
    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mResumeInfoText = null;
    target.mDisposeText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mChangeText = null;
    target.mBottomLinear = null;
    target.mOrderLinear = null;
    target.mOperationLinear = null;
    target.mOrderText = null;
    target.mFiltrateLinear = null;
    target.mFiltrateImage = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298196.setOnClickListener(null);
    view2131298196 = null;
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298198.setOnClickListener(null);
    view2131298198 = null;
    view2131298207.setOnClickListener(null);
    view2131298207 = null;
  }
}
