/*
 * Looks up six of MainActivity's views under a root view and stores them in its fields, with no
 * click listeners; unbind later clears those fields and drops the target, so the binding can be
 * used once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is searched, so this constructor only works once
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the description string, if
    // the id is absent under the root or has another view type.
    target.mLayoutFrame = Utils.findRequiredViewAsType(source, R.id.main_layout_frame, "field 'mLayoutFrame'", FrameLayout.class);
    target.mMineScroll = Utils.findRequiredViewAsType(source, R.id.main_mine_scroll, "field 'mMineScroll'", ScrollView.class);
    target.mMineLinear = Utils.findRequiredViewAsType(source, R.id.main_mine_linear, "field 'mMineLinear'", LinearLayout.class);
    target.mBottomGroup = Utils.findRequiredViewAsType(source, R.id.main_bottom_group, "field 'mBottomGroup'", RadioGroup.class);
    target.mWorkCountText = Utils.findRequiredViewAsType(source, R.id.main_workCount_text, "field 'mWorkCountText'", TextView.class);
    target.mMessageCountText = Utils.findRequiredViewAsType(source, R.id.main_messageCount_text, "field 'mMessageCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing this.target first makes a repeated unbind fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references these views, so any code still reading them
    // sees null.
    target.mLayoutFrame = null;
    target.mMineScroll = null;
    target.mMineLinear = null;
    target.mBottomGroup = null;
    target.mWorkCountText = null;
    target.mMessageCountText = null;
  }
}
