/*
 * Connects PostManagerActivity's annotated fields and its filter-text click to views in a layout,
 * and undoes that on unbind. Each lookup throws when the id is missing or the view has another
 * type, so the layout must contain all five ids. unbind clears the fields and the click listener,
 * and throws if it is called twice.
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

/**
 * describe: 职位管理
 */
public class PostManagerActivity_ViewBinding implements Unbinder {
    private PostManagerActivity target;

    private View target1;

    @UiThread
    public PostManagerActivity_ViewBinding(PostManagerActivity target) {
        // Searches the whole window from its decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostManagerActivity_ViewBinding(final PostManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postManager_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.postManager_search_edit, "field 'mSearchEdit'", EditText.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.postManager_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.postManager_view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.postManager_filtrate_text, "method 'onViewClicked'");
        target1 = view;
        // The debouncing listener ignores clicks that follow too quickly after one it handled, so
        // a fast double tap does not open the filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mSearchEdit = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        target1.setOnClickListener(null);
        target1 = null;
    }
}
