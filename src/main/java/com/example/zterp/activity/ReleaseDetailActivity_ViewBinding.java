/*
 * Connects ReleaseDetailActivity's annotated view fields to the views with matching ids under a
 * root view, and routes clicks on the label text and the city row to onViewClicked. The click
 * listeners are debounced, and their views are kept in the view2131298604 and view2131298608
 * fields so unbind can detach them. unbind clears every bound field and listener; a second call
 * throws because the target reference is already cleared.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

public class ReleaseDetailActivity_ViewBinding implements Unbinder {
  private ReleaseDetailActivity target;

  private View view2131298604;

  private View view2131298608;

  @UiThread
  public ReleaseDetailActivity_ViewBinding(ReleaseDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDetailActivity_ViewBinding(final ReleaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.releaseDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.releaseDetail_content_edit, "field 'mContentEdit'", EditText.class);
    target.mLabelShowText = Utils.findRequiredViewAsType(source, R.id.releaseDetail_labelShow_text, "field 'mLabelShowText'", TextView.class);
    // The label text is both a field and a click target, so it is found once, cast, kept, and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.releaseDetail_label_text, "field 'mLabelText' and method 'onViewClicked'");
    target.mLabelText = Utils.castView(view, R.id.releaseDetail_label_text, "field 'mLabelText'", TextView.class);
    view2131298608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.releaseDetail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.releaseDetail_city_text, "field 'mCityText'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.releaseDetail_switch_button, "field 'mSwitchButton'", SwitchButton.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.releaseDetail_post_text, "field 'mPostText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releaseDetail_city_linear, "method 'onViewClicked'");
    view2131298604 = view;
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
    ReleaseDetailActivity target = this.target;
    // Clearing target means unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mContentEdit = null;
    target.mLabelShowText = null;
    target.mLabelText = null;
    target.mRecyclerView = null;
    target.mCityText = null;
    target.mSwitchButton = null;
    target.mPostText = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131298608.setOnClickListener(null);
    view2131298608 = null;
    view2131298604.setOnClickListener(null);
    view2131298604 = null;
  }
}
