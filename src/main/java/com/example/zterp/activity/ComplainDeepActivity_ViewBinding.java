/*
 * Wires ComplainDeepActivity's views: it looks up the title bar, list and refresh view by id into
 * the activity's fields and routes clicks on the write and receive views to onViewClicked. The two
 * views holding those click listeners are kept in fields so unbind can detach them; unbind must
 * come after construction and only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class ComplainDeepActivity_ViewBinding implements Unbinder {
    private ComplainDeepActivity target;

    private View view2131296753;
    private View view2131296750;

    @UiThread
    public ComplainDeepActivity_ViewBinding(ComplainDeepActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainDeepActivity_ViewBinding(final ComplainDeepActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, rather
        // than leaving the field null.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.complainDeep_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.complainDeep_list_view, "field 'mListView'", ListView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.complainDeep_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
        view = Utils.findRequiredView(source, R.id.complainDeep_write_linear, "method 'onViewClicked'");
        view2131296753 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complainDeep_receive_linear, "method 'onViewClicked'");
        view2131296750 = view;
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
        ComplainDeepActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mListView = null;
        target.mSwipeRefresh = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view2131296753.setOnClickListener(null);
        view2131296753 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
    }
}
