/*
 * Looks up AddPostApplyActivity's views by id and stores them in its annotated fields. Clicks on
 * the post, time and setting views are routed to onViewClicked through debounced listeners. The
 * three clickable views are kept so that unbind can detach their listeners, and unbind nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class AddPostApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private AddPostApplyActivity target;

    private View view2131296429;
    private View view2131296431;
    private View view2131296430;

    @UiThread
    public AddPostApplyActivity_ViewBinding(AddPostApplyActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPostApplyActivity_ViewBinding(final AddPostApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing from the layout or
        // the view has a different type.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPostApply_top_title, "field 'mTopTitle'", TopTitleView.class);
        view = Utils.findRequiredView(source, R.id.addPostApply_post_text, "field 'mPostText' and method 'onViewClicked'");
        target.mPostText = Utils.castView(view, R.id.addPostApply_post_text, "field 'mPostText'", TextView.class);
        view2131296429 = view;
        // Each listener is debounced and forwards the tapped view to onViewClicked, which tells
        // the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAttentionEdit = Utils.findRequiredViewAsType(source, R.id.addPostApply_attention_edit, "field 'mAttentionEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addPostApply_time_text, "field 'mTimeText' and method 'onViewClicked'");
        target.mTimeText = Utils.castView(view, R.id.addPostApply_time_text, "field 'mTimeText'", TextView.class);
        view2131296431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addPostApply_setting_edit, "field 'mSettingEdit' and method 'onViewClicked'");
        target.mSettingEdit = Utils.castView(view, R.id.addPostApply_setting_edit, "field 'mSettingEdit'", TextView.class);
        view2131296430 = view;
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
        AddPostApplyActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mPostText = null;
        target.mAttentionEdit = null;
        target.mTimeText = null;
        target.mSettingEdit = null;

        // Detaches the listeners so the views no longer hold the activity through them.
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296430.setOnClickListener(null);
        view2131296430 = null;
    }
}
