/*
 * Fills each @BindView field of InvalidResumeCallActivity from a source view and wires the
 * dispose, select-all and change views to the activity's onClick, matching the ids in its @OnClick
 * list. ButterKnife.bind(this) in the activity's onCreate reaches this class after setContentView,
 * which the lookups depend on. unbind nulls all eleven fields, detaches the three listeners and
 * throws if it is called twice.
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

public class InvalidResumeCallActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private InvalidResumeCallActivity target;

    /**
     * These are kept only so that unbind can detach the listeners from the same view objects.
     */
    private View view2131297256;
    private View view2131297260;
    private View view2131297255;

    @UiThread
    public InvalidResumeCallActivity_ViewBinding(InvalidResumeCallActivity target) {
        // The decor view is the lookup root, so each id may sit anywhere in the window's hierarchy
        // but must exist there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvalidResumeCallActivity_ViewBinding(final InvalidResumeCallActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_search_edit, "field 'mSearchEdit'", EditText.class);
        // Fetched untyped and then cast because the same view both fills mDisposeText and takes
        // the click listener; a missing id or a wrong type throws with the quoted field
        // description.
        view = Utils.findRequiredView(source, R.id.invalidResumeCall_dispose_text, "field 'mDisposeText' and method 'onClick'");
        target.mDisposeText = Utils.castView(view, R.id.invalidResumeCall_dispose_text, "field 'mDisposeText'", TextView.class);
        view2131297256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // In onClick this view either hides or shows the bottom bar and the per-row
                // controls, depending on whether the bar is currently shown.
                target.onClick(v);
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_list_view, "field 'mListView'", ListView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
        target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_select_image, "field 'mSelectImage'", ImageView.class);
        target.mSelectText = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_select_text, "field 'mSelectText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invalidResumeCall_select_linear, "field 'mSelectLinear' and method 'onClick'");
        target.mSelectLinear = Utils.castView(view, R.id.invalidResumeCall_select_linear, "field 'mSelectLinear'", LinearLayout.class);
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // In onClick this view flips every row's selection and the select-all image
                // together.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invalidResumeCall_change_text, "field 'mChangeText' and method 'onClick'");
        target.mChangeText = Utils.castView(view, R.id.invalidResumeCall_change_text, "field 'mChangeText'", TextView.class);
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The bottom bar is only looked up and gets no listener; the activity hides it in initView
        // and shows it through changeState.
        target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.invalidResumeCall_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvalidResumeCallActivity target = this.target;
        // A second call throws instead of touching the fields of an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Each listener is cleared before its reference is dropped, so the views stop holding the
        // anonymous listeners, which capture the activity.
        view2131297256.setOnClickListener(null);
        view2131297256 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
    }
}
