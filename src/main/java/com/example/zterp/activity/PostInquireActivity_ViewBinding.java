/*
 * Connects PostInquireActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, assigns the four fields and routes clicks on the
 * filter and city images to onViewClicked. unbind undoes this and can be called only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class PostInquireActivity_ViewBinding implements Unbinder {
  private PostInquireActivity target;

  private View filtrateImageView;

  private View cityMoreImageView;

  @UiThread
  public PostInquireActivity_ViewBinding(PostInquireActivity target) {
    // With no root view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostInquireActivity_ViewBinding(final PostInquireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postInquire_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.postInquire_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.postInquire_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.postInquire_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.postInquire_filtrate_image, "method 'onViewClicked'");
    filtrateImageView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.postInquire_cityMore_image, "method 'onViewClicked'");
    cityMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostInquireActivity target = this.target;
    // A second call finds target already null and throws, because the first call set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removes the click listeners so the views no longer refer to the activity through them.
    filtrateImageView.setOnClickListener(null);
    filtrateImageView = null;
    cityMoreImageView.setOnClickListener(null);
    cityMoreImageView = null;
  }
}
