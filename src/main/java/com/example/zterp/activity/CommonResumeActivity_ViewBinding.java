/*
 * Connects CommonResumeActivity to its layout. Each bound field is looked up in the source view
 * and cast to its declared type. Eight of those views also get a debouncing click listener that
 * passes the tapped view to the activity's single onViewClicked handler, which must tell them
 * apart by view id. The clickable views are also kept in this object so that unbind can detach
 * their listeners after clearing the activity's fields. Binding and unbinding run on the UI
 * thread, and binding must come after the layout is set.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

/**
 * Binds CommonResumeActivity's fields and routes its eight click targets to onViewClicked.
 */
public class CommonResumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private CommonResumeActivity target;

  /**
   * Each of these eight fields holds a clickable view only so that unbind can later remove its
   * listener. The last two, the city-more image and the select linear, have no matching activity
   * field.
   */
  private View commonResumeFiltrateLinearView;

  private View commonResumeTypeTextView;

  private View commonResumeOrderLinearView;

  private View commonResumeDisposeTextView;

  private View commonResumeFiltrateImageView;

  private View commonResumeChangeTextView;

  private View commonResumeCityMoreImageView;

  private View commonResumeSelectLinearView;

  @UiThread
  public CommonResumeActivity_ViewBinding(CommonResumeActivity target) {
    // The window's decor view is used as the root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonResumeActivity_ViewBinding(final CommonResumeActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view while its field is cast and its listener attached.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.commonResume_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.commonResume_search_edit, "field 'mSearchEdit'", EditText.class);
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // missing from the layout, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.commonResume_filtrate_linear, "field 'mFiltrateLinear' and method 'onViewClicked'");
    // castView then throws if the view is not a LinearLayout. For fields with no listener,
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.mFiltrateLinear = Utils.castView(view, R.id.commonResume_filtrate_linear, "field 'mFiltrateLinear'", LinearLayout.class);
    commonResumeFiltrateLinearView = view;
    // DebouncingOnClickListener drops a second click that arrives before the looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object that was stored in the activity field above.
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.commonResume_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTabLinear = Utils.findRequiredViewAsType(source, R.id.commonResume_tab_linear, "field 'mTabLinear'", LinearLayout.class);
    target.mResumeInfoText = Utils.findRequiredViewAsType(source, R.id.commonResume_resumeInfo_text, "field 'mResumeInfoText'", TextView.class);
    target.mTypeLinear = Utils.findRequiredViewAsType(source, R.id.commonResume_type_linear, "field 'mTypeLinear'", LinearLayout.class);
    // Same pattern as the filtrate linear: look up, cast, keep the view for unbind, then forward
    // clicks.
    view = Utils.findRequiredView(source, R.id.commonResume_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.commonResume_type_text, "field 'mTypeText'", TextView.class);
    commonResumeTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.commonResume_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.commonResume_order_text, "field 'mOrderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commonResume_order_linear, "field 'mOrderLinear' and method 'onViewClicked'");
    target.mOrderLinear = Utils.castView(view, R.id.commonResume_order_linear, "field 'mOrderLinear'", LinearLayout.class);
    commonResumeOrderLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonResume_dispose_text, "field 'mDisposeText' and method 'onViewClicked'");
    target.mDisposeText = Utils.castView(view, R.id.commonResume_dispose_text, "field 'mDisposeText'", TextView.class);
    commonResumeDisposeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.commonResume_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.commonResume_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.commonResume_filtrate_image, "field 'mFiltrateImage' and method 'onViewClicked'");
    target.mFiltrateImage = Utils.castView(view, R.id.commonResume_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
    commonResumeFiltrateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.commonResume_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.commonResume_select_text, "field 'mSelectText'", TextView.class);
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.commonResume_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commonResume_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.commonResume_change_text, "field 'mChangeText'", TextView.class);
    commonResumeChangeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here. The activity keeps no field for this image, so it is
    // reached only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.commonResume_cityMore_image, "method 'onViewClicked'");
    commonResumeCityMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only, like the city-more image: there is no activity field to fill.
    view = Utils.findRequiredView(source, R.id.commonResume_select_linear, "method 'onViewClicked'");
    commonResumeSelectLinearView = view;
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
    // A local copy lets the activity's fields be cleared after this.target has already been
    // nulled.
    CommonResumeActivity target = this.target;
    // A second unbind throws instead of passing through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; any use of these fields after unbind
    // finds null.
    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mFiltrateLinear = null;
    target.mTabLayout = null;
    target.mTabLinear = null;
    target.mResumeInfoText = null;
    target.mTypeLinear = null;
    target.mTypeText = null;
    target.mOperationLinear = null;
    target.mOrderText = null;
    target.mOrderLinear = null;
    target.mDisposeText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mFiltrateImage = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mBottomLinear = null;
    target.mChangeText = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    commonResumeFiltrateLinearView.setOnClickListener(null);
    commonResumeFiltrateLinearView = null;
    commonResumeTypeTextView.setOnClickListener(null);
    commonResumeTypeTextView = null;
    commonResumeOrderLinearView.setOnClickListener(null);
    commonResumeOrderLinearView = null;
    commonResumeDisposeTextView.setOnClickListener(null);
    commonResumeDisposeTextView = null;
    commonResumeFiltrateImageView.setOnClickListener(null);
    commonResumeFiltrateImageView = null;
    commonResumeChangeTextView.setOnClickListener(null);
    commonResumeChangeTextView = null;
    commonResumeCityMoreImageView.setOnClickListener(null);
    commonResumeCityMoreImageView = null;
    commonResumeSelectLinearView.setOnClickListener(null);
    // After this line every field of this binding is null, so it no longer references any view.
    commonResumeSelectLinearView = null;
  }
}
