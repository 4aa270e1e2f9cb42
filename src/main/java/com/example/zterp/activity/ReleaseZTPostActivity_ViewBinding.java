/*
 * Connects ReleaseZTPostActivity to its layout. It looks up the six annotated views by id and
 * assigns them to the activity's fields, and it routes clicks on the board row, debounced, to
 * onViewClicked. unbind reverses this by clearing those fields and the click listener, and it may
 * be called only once.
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

public class ReleaseZTPostActivity_ViewBinding implements Unbinder {
  private ReleaseZTPostActivity target;

  private View view2131298614;

  @UiThread
  public ReleaseZTPostActivity_ViewBinding(ReleaseZTPostActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseZTPostActivity_ViewBinding(final ReleaseZTPostActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.releaseZT_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.releaseZT_title_edit, "field 'mTitleEdit'", EditText.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.releaseZT_content_edit, "field 'mContentEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.releaseZT_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlateText = Utils.findRequiredViewAsType(source, R.id.releaseZT_plate_text, "field 'mPlateText'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.releaseZT_switch_button, "field 'mSwitchButton'", SwitchButton.class);
    // Keeps the clicked view in a field so unbind can remove the listener set on it.
    view = Utils.findRequiredView(source, R.id.releaseZT_city_linear, "method 'onViewClicked'");
    view2131298614 = view;
    // DebouncingOnClickListener drops repeated taps arriving together, so the board selector is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseZTPostActivity target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTitleEdit = null;
    target.mContentEdit = null;
    target.mRecyclerView = null;
    target.mPlateText = null;
    target.mSwitchButton = null;

    view2131298614.setOnClickListener(null);
    view2131298614 = null;
  }
}
