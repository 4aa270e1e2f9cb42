/*
 * Connects the settings screen's views to SettingActivity: it fills the title and phone fields and
 * sends clicks from six views to onViewClicked. The phone text is both a field and clickable. The
 * info, agreement, about, download and log-out texts are looked up only to attach listeners, so
 * the activity never holds them as fields. The constructor stores each clickable view in its own
 * field so unbind can remove every listener. unbind nulls the two fields and six views, and throws
 * IllegalStateException if it is called again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131298799;

  private View view2131298800;

  private View view2131298793;

  private View view2131298792;

  private View view2131298796;

  private View view2131298802;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so setContentView must come before this constructor,
    // as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.setting_top_title, "field 'mTopTitle'", TopTitleView.class);
    // Found once for two purposes, the mPhoneText field and the click listener, so this id has to
    // be a TextView.
    view = Utils.findRequiredView(source, R.id.setting_phone_text, "field 'mPhoneText' and method 'onViewClicked'");
    target.mPhoneText = Utils.castView(view, R.id.setting_phone_text, "field 'mPhoneText'", TextView.class);
    view2131298802 = view;
    // Each listener passes the tapped view to onViewClicked, which tells the entries apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener needs this view; if the id is missing from the layout, binding throws even
    // though no field uses it.
    view = Utils.findRequiredView(source, R.id.setting_info_text, "method 'onViewClicked'");
    view2131298799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aggrement_text, "method 'onViewClicked'");
    view2131298793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_text, "method 'onViewClicked'");
    view2131298792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_download_text, "method 'onViewClicked'");
    view2131298796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logOut_text, "method 'onViewClicked'");
    view2131298800 = view;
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
    SettingActivity target = this.target;
    // Clearing target first is what makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mPhoneText = null;

    // Each clickable view drops its listener, so it no longer holds the activity through the
    // anonymous DebouncingOnClickListener.
    view2131298802.setOnClickListener(null);
    view2131298802 = null;
    view2131298799.setOnClickListener(null);
    view2131298799 = null;
    view2131298793.setOnClickListener(null);
    view2131298793 = null;
    view2131298792.setOnClickListener(null);
    view2131298792 = null;
    view2131298796.setOnClickListener(null);
    view2131298796 = null;
    view2131298800.setOnClickListener(null);
    view2131298800 = null;
  }
}
