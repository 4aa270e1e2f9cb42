/*
 * Fills ComplainDetailActivity's view fields: the constructor looks up each of nine views by id
 * under the given root and assigns it to the matching field, and unbind clears all nine and
 * forgets the activity. No click bindings are made here; the activity sets its own listeners in
 * code. unbind may be called only once after construction.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class ComplainDetailActivity_ViewBinding implements Unbinder {
    private ComplainDetailActivity target;

    @UiThread
    public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target) {
        // Searches from the window's decor view, so setContentView must have run first, as it does
        // in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that error.
        target.mRootLinear = Utils.findRequiredViewAsType(source, R.id.complainDetail_root_linear, "field 'mRootLinear'", LinearLayout.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.complainDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.complainDetail_header_image, "field 'mHeaderImage'", CircleImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.complainDetail_name_text, "field 'mNameText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.complainDetail_date_text, "field 'mDateText'", TextView.class);
        target.mComplainText = Utils.findRequiredViewAsType(source, R.id.complainDetail_complain_text, "field 'mComplainText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.complainDetail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollList = Utils.findRequiredViewAsType(source, R.id.complainDetail_scroll_list, "field 'mScrollList'", ScrollViewWithListView.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.complainDetail_comment_edit, "field 'mCommentEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainDetailActivity target = this.target;
        // Guards against a second unbind, after which target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.mRootLinear = null;
        target.mTopTitle = null;
        target.mHeaderImage = null;
        target.mNameText = null;
        target.mDateText = null;
        target.mComplainText = null;
        target.mRecyclerView = null;
        target.mScrollList = null;
        target.mCommentEdit = null;
    }
}
