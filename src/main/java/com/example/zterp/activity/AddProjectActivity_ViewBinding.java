/*
 * Connects an AddProjectActivity layout to that activity's fields and click handling, and later
 * undoes the link. The constructor looks up each view by id under a root view, casts it, and
 * stores it in the activity. The apply row and the sure text also get listeners that forward the
 * tapped view to the activity's onViewClicked(View). Both clickable views are kept here so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  private View applyLinearView;
  private View sureTextView;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // The window's decor view is the root of the whole layout. This constructor therefore works
    // only after the content view has been set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addProject_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.addProject_title_edit, "field 'mTitleEdit'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.addProject_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.addProject_list_view, "field 'mListView'", ScrollViewWithListView.class);
    // The quoted text names the field and method in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.addProject_apply_linear, "field 'mApplyLinear' and method 'onViewClicked'");
    target.mApplyLinear = Utils.castView(view, R.id.addProject_apply_linear, "field 'mApplyLinear'", LinearLayout.class);
    // Kept so unbind can still reach the view after it nulls mApplyLinear.
    applyLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addProject_sure_text, "field 'mSureText' and method 'onViewClicked'");
    target.mSureText = Utils.castView(view, R.id.addProject_sure_text, "field 'mSureText'", TextView.class);
    sureTextView = view;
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
    AddProjectActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTitleEdit = null;
    target.mScrollView = null;
    target.mListView = null;
    target.mApplyLinear = null;
    target.mSureText = null;

    applyLinearView.setOnClickListener(null);
    applyLinearView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
  }
}
