/*
 * Connects the fragment's two view fields for ButterKnife. The constructor looks up the list view
 * and the swipe-refresh view by id under the given root and assigns them, failing if either is
 * missing. unbind sets both fields back to null.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class InterviewShowSearchFragment_ViewBinding implements Unbinder {
    private InterviewShowSearchFragment target;

    @UiThread
    public InterviewShowSearchFragment_ViewBinding(InterviewShowSearchFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.interviewShow_list_view, "field 'mListView'", ListView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.interviewShow_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterviewShowSearchFragment target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSwipeRefresh = null;
    }
}
