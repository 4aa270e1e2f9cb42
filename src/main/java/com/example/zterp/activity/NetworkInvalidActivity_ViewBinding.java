/*
 * Binds NetworkInvalidActivity's fields to views found by id and routes clicks on the manager
 * text, the select row and the change text to its onClick, following ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source view and throws if an id is
 * missing or has the wrong type. unbind nulls those fields and removes the three click listeners.
 * A binding can be unbound only once.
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

public class NetworkInvalidActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NetworkInvalidActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297246;

  private View view2131297249;

  private View view2131297244;

  @UiThread
  public NetworkInvalidActivity_ViewBinding(NetworkInvalidActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkInvalidActivity_ViewBinding(final NetworkInvalidActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_search_edit, "field 'mSearchEdit'", EditText.class);
    // The view is looked up untyped first because it is both stored in the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.invalidNetwork_manager_text, "field 'mManagerText' and method 'onClick'");
    target.mManagerText = Utils.castView(view, R.id.invalidNetwork_manager_text, "field 'mManagerText'", TextView.class);
    view2131297246 = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity's single
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_select_text, "field 'mSelectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invalidNetwork_select_linear, "field 'mSelectLinear' and method 'onClick'");
    target.mSelectLinear = Utils.castView(view, R.id.invalidNetwork_select_linear, "field 'mSelectLinear'", LinearLayout.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invalidNetwork_change_text, "field 'mChangeText' and method 'onClick'");
    target.mChangeText = Utils.castView(view, R.id.invalidNetwork_change_text, "field 'mChangeText'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.invalidNetwork_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkInvalidActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mSearchEdit = null;
    target.mManagerText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mSelectLinear = null;
    target.mChangeText = null;
    target.mBottomLinear = null;

    // Clearing the listeners drops the views' references to the anonymous listeners that capture
    // target.
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
