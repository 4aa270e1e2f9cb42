/*
 * Looks up the InvalidResumeActivity views by id inside a source view and stores them in the
 * activity's fields. It also routes clicks on four of those views to the activity's onViewClicked
 * through debouncing listeners. Every lookup is required, so the constructor fails if an id is
 * absent or a view has the wrong type. unbind undoes the work: it clears the fields, detaches the
 * four listeners and can run only once per binding.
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

public class InvalidResumeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private InvalidResumeActivity target;

    /**
     * Each of these keeps one clickable view only so that unbind can later remove its listener
     * from that same object.
     */
    private View view2131297270;
    private View view2131297275;
    private View view2131297269;
    private View view2131297271;

    @UiThread
    public InvalidResumeActivity_ViewBinding(InvalidResumeActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvalidResumeActivity_ViewBinding(final InvalidResumeActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invalidResume_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invalidResume_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.invalidResume_search_edit, "field 'mSearchEdit'", EditText.class);
        // A view that fills a field and also takes a click handler is fetched untyped first, so
        // the same reference can be cast and then given the listener; the quoted description ends
        // up in the exception message if the id is missing.
        view = Utils.findRequiredView(source, R.id.invalidResume_dispose_text, "field 'mDisposeText' and method 'onViewClicked'");
        target.mDisposeText = Utils.castView(view, R.id.invalidResume_dispose_text, "field 'mDisposeText'", TextView.class);
        view2131297270 = view;
        // The debouncing listener ignores further clicks until the previous one has been handled
        // and re-enabled on a later main-thread pass, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.invalidResume_list_view, "field 'mListView'", ListView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.invalidResume_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
        target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.invalidResume_select_image, "field 'mSelectImage'", ImageView.class);
        target.mSelectText = Utils.findRequiredViewAsType(source, R.id.invalidResume_select_text, "field 'mSelectText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invalidResume_select_linear, "field 'mSelectLinear' and method 'onViewClicked'");
        target.mSelectLinear = Utils.castView(view, R.id.invalidResume_select_linear, "field 'mSelectLinear'", LinearLayout.class);
        view2131297275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invalidResume_change_text, "field 'mChangeText' and method 'onViewClicked'");
        target.mChangeText = Utils.castView(view, R.id.invalidResume_change_text, "field 'mChangeText'", TextView.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mBottomLinear is only stored; it gets no listener here.
        target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.invalidResume_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.invalidResume_filtrate_image, "field 'mFiltrateImage' and method 'onViewClicked'");
        target.mFiltrateImage = Utils.castView(view, R.id.invalidResume_filtrate_image, "field 'mFiltrateImage'", ImageView.class);
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvalidResumeActivity target = this.target;
        // A second unbind call throws instead of running again on an activity whose fields are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as released even if a
        // later step in this method fails.
        this.target = null;

        target.mTopTitle = null;
        target.mTabLayout = null;
        target.mSearchEdit = null;
        target.mDisposeText = null;
        target.mListView = null;
        target.mSwipeRefresh = null;
        target.mSelectImage = null;
        target.mSelectText = null;
        target.mSelectLinear = null;
        target.mChangeText = null;
        target.mBottomLinear = null;
        target.mFiltrateImage = null;

        // Each listener is removed before its reference is dropped, because the views would
        // otherwise keep the anonymous listeners, which hold the activity.
        view2131297270.setOnClickListener(null);
        view2131297270 = null;
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
    }
}
