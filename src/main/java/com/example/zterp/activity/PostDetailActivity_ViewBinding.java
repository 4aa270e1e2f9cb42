/*
 * Connects PostDetailActivity's six @BindView fields to their views in the layout for ButterKnife,
 * and sets them back to null on unbind.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has another type, so layout and field types must stay in step.
    target.mItemLinear = Utils.findRequiredViewAsType(source, R.id.postDetail_item_linear, "field 'mItemLinear'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.postDetail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.postDetail_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMatchingText = Utils.findRequiredViewAsType(source, R.id.postDetail_matching_text, "field 'mMatchingText'", TextView.class);
    target.mMatchingLinear = Utils.findRequiredViewAsType(source, R.id.postDetail_matching_linear, "field 'mMatchingLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws instead of silently running
    // again.
    PostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mItemLinear = null;
    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mMatchingText = null;
    target.mMatchingLinear = null;
  }
}
