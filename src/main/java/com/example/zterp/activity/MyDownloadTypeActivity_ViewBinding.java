/*
 * Wires MyDownloadTypeActivity to its layout. It finds the title view and the five category rows,
 * sends each row's clicks to onViewClicked, and keeps each row in a field so unbind can detach the
 * listener. Construction must happen after the content view is set. unbind may be called only once
 * and leaves the activity field and the row fields null.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class MyDownloadTypeActivity_ViewBinding implements Unbinder {
  private MyDownloadTypeActivity target;

  /**
   * Row fields are written in the constructor and read only by unbind; each holds one of the five
   * category rows.
   */
  private View view2131298136;

  private View view2131298134;

  private View view2131298138;

  private View view2131298133;

  private View view2131298135;

  @UiThread
  public MyDownloadTypeActivity_ViewBinding(MyDownloadTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadTypeActivity_ViewBinding(final MyDownloadTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.myDownloadType_top_title, "field 'mTopTitle'", TopTitleView.class);
    // A missing row id makes the lookup throw, with the quoted method name in the message, rather
    // than leave a listener unattached.
    view = Utils.findRequiredView(source, R.id.myDownloadType_text_linear, "method 'onViewClicked'");
    view2131298136 = view;
    // Every row shares one handler; onViewClicked tells the rows apart through the id of the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDownloadType_image_linear, "method 'onViewClicked'");
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDownloadType_video_linear, "method 'onViewClicked'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDownloadType_audio_linear, "method 'onViewClicked'");
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDownloadType_other_linear, "method 'onViewClicked'");
    view2131298135 = view;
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
    MyDownloadTypeActivity target = this.target;
    // The null check guards against double unbinding: the first call clears target, so a second
    // one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;

    // Removing each listener drops the anonymous instances that capture target, after which the
    // row references are cleared.
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
  }
}
