/*
 * Connects NetworkCommonCallActivity to its layout for ButterKnife: the constructor looks up each
 * required view by id, stores it in the matching activity field, and routes clicks on five views
 * to the activity's onClick through debouncing listeners. The view fields keep those five
 * clickable views so unbind can later detach their listeners. unbind clears the target and all
 * fields, and may run only once, since a second call throws IllegalStateException.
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

public class NetworkCommonCallActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private NetworkCommonCallActivity target;

  /**
   * The five view fields below keep the click targets so their listeners can be removed in unbind.
   */
  private View view2131298186;

  private View view2131298177;

  private View view2131298182;

  private View view2131298178;

  private View view2131298181;

  @UiThread
  public NetworkCommonCallActivity_ViewBinding(NetworkCommonCallActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkCommonCallActivity_ViewBinding(final NetworkCommonCallActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in its message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_order_text, "field 'mOrderText'", TextView.class);
    target.mFiltrateText = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_filtrate_text, "field 'mFiltrateText'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_select_text, "field 'mSelectText'", TextView.class);
    // A view that is both a field and a click target is found once, cast into its field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.networkCommonCall_select_linear, "field 'mSelectLinear' and method 'onClick'");
    target.mSelectLinear = Utils.castView(view, R.id.networkCommonCall_select_linear, "field 'mSelectLinear'", LinearLayout.class);
    view2131298186 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the view on to the
    // shared onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkCommonCall_change_text, "field 'mChangeText' and method 'onClick'");
    target.mChangeText = Utils.castView(view, R.id.networkCommonCall_change_text, "field 'mChangeText'", TextView.class);
    view2131298177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.networkCommonCall_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    // The order, filter and manage views have no field in the activity; only a click listener is
    // attached to them.
    view = Utils.findRequiredView(source, R.id.networkCommonCall_order_linear, "method 'onClick'");
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkCommonCall_filtrate_linear, "method 'onClick'");
    view2131298178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkCommonCall_manager_text, "method 'onClick'");
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkCommonCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTopTitle = null;
    target.mOrderText = null;
    target.mFiltrateText = null;
    target.mSearchEdit = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mSelectLinear = null;
    target.mChangeText = null;
    target.mBottomLinear = null;

    // Removing each listener stops the views from reaching the activity's onClick after unbinding.
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131298177.setOnClickListener(null);
    view2131298177 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131298178.setOnClickListener(null);
    view2131298178 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
  }
}
