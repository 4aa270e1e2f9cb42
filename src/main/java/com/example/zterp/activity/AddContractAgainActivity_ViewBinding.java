/*
 * Connects AddContractAgainActivity's annotated fields to views found under a root view and routes
 * clicks on five of those views to the activity's onClick. The constructor looks up each view by
 * id, casts and assigns it, and keeps a reference to each clickable view. unbind later clears the
 * activity fields, detaches the listeners and drops those references. A binding can be unbound
 * only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class AddContractAgainActivity_ViewBinding implements Unbinder {
  private AddContractAgainActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View startDateClickView;
  private View endDateClickView;
  private View personMainClickView;
  private View fileCountClickView;
  private View fileSelectClickView;

  @UiThread
  public AddContractAgainActivity_ViewBinding(AddContractAgainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContractAgainActivity_ViewBinding(final AddContractAgainActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is not in the layout; the description string names the field in that
    // error.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addContractAgain_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.addContractAgain_startDate_text, "field 'mStartDateText' and method 'onClick'");
    target.mStartDateText = Utils.castView(view, R.id.addContractAgain_startDate_text, "field 'mStartDateText'", TextView.class);
    startDateClickView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContractAgain_endDate_text, "field 'mEndDateText' and method 'onClick'");
    target.mEndDateText = Utils.castView(view, R.id.addContractAgain_endDate_text, "field 'mEndDateText'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContractAgain_personMain_text, "field 'mPersonMainText' and method 'onClick'");
    target.mPersonMainText = Utils.castView(view, R.id.addContractAgain_personMain_text, "field 'mPersonMainText'", TextView.class);
    personMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The file-count view also gets a listener, so its clicks reach onClick like the others.
    view = Utils.findRequiredView(source, R.id.addContractAgain_fileCount_text, "field 'mFileCountText' and method 'onClick'");
    target.mFileCountText = Utils.castView(view, R.id.addContractAgain_fileCount_text, "field 'mFileCountText'", TextView.class);
    fileCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContractAgain_fileSelect_linear, "field 'mFileSelectLinear' and method 'onClick'");
    target.mFileSelectLinear = Utils.castView(view, R.id.addContractAgain_fileSelect_linear, "field 'mFileSelectLinear'", LinearLayout.class);
    fileSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContractAgainActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mStartDateText = null;
    target.mEndDateText = null;
    target.mPersonMainText = null;
    target.mFileCountText = null;
    target.mFileSelectLinear = null;

    // Removing the listeners stops the retained views from calling back into the finished
    // activity.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    personMainClickView.setOnClickListener(null);
    personMainClickView = null;
    fileCountClickView.setOnClickListener(null);
    fileCountClickView = null;
    fileSelectClickView.setOnClickListener(null);
    fileSelectClickView = null;
  }
}
