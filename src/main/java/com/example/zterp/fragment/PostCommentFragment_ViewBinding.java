/*
 * Links PostCommentFragment's view fields to the views under a given root, looked up by id, and
 * routes clicks on the send text to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling each field and removing the click listener; it may run only once.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;

public class PostCommentFragment_ViewBinding implements Unbinder {
    private PostCommentFragment target;
    /**
     * The send view is kept so unbind can remove its click listener.
     */
    private View view2131297094;

    @UiThread
    public PostCommentFragment_ViewBinding(final PostCommentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted string names the field in that error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragmentPostComment_scroll_view, "field 'mScrollView'", ObservableScrollView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragmentPostComment_list_view, "field 'mListView'", ScrollViewWithListView.class);
        target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.fragmentPostComment_remark_edit, "field 'mRemarkEdit'", EditText.class);
        // The send view backs both a field and a click method, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.fragmentPostComment_send_text, "field 'mSendText' and method 'onViewClicked'");
        target.mSendText = Utils.castView(view, R.id.fragmentPostComment_send_text, "field 'mSendText'", TextView.class);
        view2131297094 = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mRemarkLinear = Utils.findRequiredViewAsType(source, R.id.fragmentPostComment_remark_linear, "field 'mRemarkLinear'", LinearLayout.class);
        target.mItemRelative = Utils.findRequiredViewAsType(source, R.id.fragmentPostComment_item_relative, "field 'mItemRelative'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostCommentFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mScrollView = null;
        target.mListView = null;
        target.mRemarkEdit = null;
        target.mSendText = null;
        target.mRemarkLinear = null;
        target.mItemRelative = null;

        // Removing the listener drops the view's reference to the fragment through target.
        view2131297094.setOnClickListener(null);
        view2131297094 = null;
    }
}
