/*
 * Connects a resume-detail screen's fields to the views in its layout and routes clicks on six of
 * them to the screen's single click handler. The constructor looks up each view by id under the
 * given root and stores it in the screen's field. For each clickable view it also keeps its own
 * reference and attaches a debounced listener. unbind reverses this: it clears the screen's
 * fields, detaches each listener and drops its references, and may be called only once per
 * binding.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ResumeDetailMyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the cleanup can reach the screen's fields; unbind sets it to null to
     * mark the binding as cleared.
     */
    private ResumeDetailMyActivity target;

    /**
     * These are kept apart from the screen's own fields because unbind still needs them to remove
     * listeners after those fields are set to null.
     */
    private View viewPhoneImage;
    private View viewAddMoreImage;
    private View viewSendContentText;
    private View viewAddMyText;
    private View viewEditText;
    private View viewDeleteText;

    @UiThread
    public ResumeDetailMyActivity_ViewBinding(ResumeDetailMyActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content. Call this only after the layout has been set, or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeDetailMyActivity_ViewBinding(final ResumeDetailMyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type. A layout change that removes or retypes one of these views therefore fails
        // here, at binding time.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_top_title, "field 'mTopTitle'", TopTitleView.class);
        target.mRootLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_root_linear, "field 'mRootLinear'", LinearLayout.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_name_text, "field 'mNameText'", TextView.class);
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_sex_text, "field 'mSexText'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mAddContentEdit = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_addContent_edit, "field 'mAddContentEdit'", EditText.class);
        // For clickable views the view is found first and cast in a separate step, so one
        // reference serves both the screen's field and the listener.
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_phone_image, "field 'mPhoneImage' and method 'onViewClicked'");
        target.mPhoneImage = Utils.castView(view, R.id.resumeDetailMy_phone_image, "field 'mPhoneImage'", ImageView.class);
        viewPhoneImage = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same handler with the clicked view, which must tell
                // them apart by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_addMore_image, "field 'mAddMoreImage' and method 'onViewClicked'");
        target.mAddMoreImage = Utils.castView(view, R.id.resumeDetailMy_addMore_image, "field 'mAddMoreImage'", ImageView.class);
        viewAddMoreImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_sendContent_text, "field 'mSendContentText' and method 'onViewClicked'");
        target.mSendContentText = Utils.castView(view, R.id.resumeDetailMy_sendContent_text, "field 'mSendContentText'", TextView.class);
        viewSendContentText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_addMy_text, "field 'mAddMyText' and method 'onViewClicked'");
        target.mAddMyText = Utils.castView(view, R.id.resumeDetailMy_addMy_text, "field 'mAddMyText'", TextView.class);
        viewAddMyText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_edit_text, "field 'mEditText' and method 'onViewClicked'");
        target.mEditText = Utils.castView(view, R.id.resumeDetailMy_edit_text, "field 'mEditText'", TextView.class);
        viewEditText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resumeDetailMy_delete_text, "field 'mDeleteText' and method 'onViewClicked'");
        target.mDeleteText = Utils.castView(view, R.id.resumeDetailMy_delete_text, "field 'mDeleteText'", TextView.class);
        viewDeleteText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetailMy_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local lets the field be cleared before the work, so any later
        // call sees null.
        ResumeDetailMyActivity target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mRootLinear = null;
        target.mNameText = null;
        target.mSexText = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mAddContentEdit = null;
        target.mPhoneImage = null;
        target.mAddMoreImage = null;
        target.mSendContentText = null;
        target.mAddMyText = null;
        target.mEditText = null;
        target.mDeleteText = null;
        target.mBottomLinear = null;

        // Removing the listeners releases the anonymous listeners, which capture the screen, so
        // these views stop keeping it reachable.
        viewPhoneImage.setOnClickListener(null);
        viewPhoneImage = null;
        viewAddMoreImage.setOnClickListener(null);
        viewAddMoreImage = null;
        viewSendContentText.setOnClickListener(null);
        viewSendContentText = null;
        viewAddMyText.setOnClickListener(null);
        viewAddMyText = null;
        viewEditText.setOnClickListener(null);
        viewEditText = null;
        viewDeleteText.setOnClickListener(null);
        viewDeleteText = null;
    }
}
