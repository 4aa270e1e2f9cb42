/*
 * Binds the views of a FileCabinetActivity layout to its fields and sends clicks on five rows to
 * its single onViewClicked method. The constructor finds each required view under a root view,
 * casts it and stores it in the activity. It also keeps its own reference to each clickable row,
 * so unbind can detach the listeners after the activity fields are cleared. unbind is meant to run
 * once after construction: it clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class FileCabinetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null here marks the binding as already
   * cleared.
   */
  private FileCabinetActivity target;

  /**
   * Holds the row bound to R.id.fileCabinet_dynamic_linear so unbind can still remove its listener
   * after the activity's field has been nulled; the four fields below do the same for their rows.
   */
  private View view2131297025;

  private View view2131297026;

  private View view2131297027;

  private View view2131297029;

  private View view2131297028;

  @UiThread
  public FileCabinetActivity_ViewBinding(FileCabinetActivity target) {
    // Uses the window's decor view as the root so lookups search the whole activity layout, which
    // means the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileCabinetActivity_ViewBinding(final FileCabinetActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileCabinet_top_title, "field 'mTopTitle'", TopTitleView.class);
    // The description names both the field and the method, so a missing id fails with a message
    // saying what needed that view.
    view = Utils.findRequiredView(source, R.id.fileCabinet_dynamic_linear, "field 'mDynamicLinear' and method 'onViewClicked'");
    target.mDynamicLinear = Utils.castView(view, R.id.fileCabinet_dynamic_linear, "field 'mDynamicLinear'", LinearLayout.class);
    view2131297025 = view;
    // All five rows call the same onViewClicked, which must tell them apart by the clicked view's
    // id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileCabinet_file_linear, "field 'mFileLinear' and method 'onViewClicked'");
    target.mFileLinear = Utils.castView(view, R.id.fileCabinet_file_linear, "field 'mFileLinear'", LinearLayout.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileCabinet_info_linear, "field 'mInfoLinear' and method 'onViewClicked'");
    target.mInfoLinear = Utils.castView(view, R.id.fileCabinet_info_linear, "field 'mInfoLinear'", LinearLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileCabinet_post_linear, "field 'mPostLinear' and method 'onViewClicked'");
    target.mPostLinear = Utils.castView(view, R.id.fileCabinet_post_linear, "field 'mPostLinear'", LinearLayout.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileCabinet_person_linear, "field 'mPersonLinear' and method 'onViewClicked'");
    target.mPersonLinear = Utils.castView(view, R.id.fileCabinet_person_linear, "field 'mPersonLinear'", LinearLayout.class);
    view2131297028 = view;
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
    FileCabinetActivity target = this.target;
    // Guards against a second unbind, since the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mDynamicLinear = null;
    target.mFileLinear = null;
    target.mInfoLinear = null;
    target.mPostLinear = null;
    target.mPersonLinear = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
