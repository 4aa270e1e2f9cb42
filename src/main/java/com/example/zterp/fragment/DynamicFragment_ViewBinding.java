/*
 * Connects DynamicFragment's annotated fields and click handler to views in its root. The
 * constructor finds each required view by id, casts it, and stores it in the fragment. It also
 * gives each of the three icons a debouncing listener that forwards to onViewClicked. unbind
 * clears those fields and listeners, and because the target is nulled, a second call throws.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private DynamicFragment target;

  /**
   * Holds the more icon so that unbind can remove its listener.
   */
  private View view2131297007;

  /**
   * Holds the search icon so that unbind can remove its listener.
   */
  private View view2131297011;

  /**
   * Holds the link-men icon, which has no field in the fragment, so that unbind can remove its
   * listener.
   */
  private View view2131297006;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field description is included in the error message.
    target.mDetailButton = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_button, "field 'mDetailButton'", RadioButton.class);
    target.mNotificationButton = Utils.findRequiredViewAsType(source, R.id.dynamic_notification_button, "field 'mNotificationButton'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.dynamic_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRedHintImage = Utils.findRequiredViewAsType(source, R.id.dynamic_redHint_image, "field 'mRedHintImage'", ImageView.class);
    target.mLayoutFrame = Utils.findRequiredViewAsType(source, R.id.dynamic_layout_frame, "field 'mLayoutFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dynamic_more_image, "field 'mMoreImage' and method 'onViewClicked'");
    target.mMoreImage = Utils.castView(view, R.id.dynamic_more_image, "field 'mMoreImage'", ImageView.class);
    view2131297007 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_search_image, "field 'mSearchImage' and method 'onViewClicked'");
    target.mSearchImage = Utils.castView(view, R.id.dynamic_search_image, "field 'mSearchImage'", ImageView.class);
    view2131297011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDependView = Utils.findRequiredView(source, R.id.dynamic_depend_view, "field 'mDependView'");
    // Only the handler is wired here, because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.dynamic_linkMen_image, "method 'onViewClicked'");
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // Reading and nulling the target first makes a repeated unbind fail fast instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailButton = null;
    target.mNotificationButton = null;
    target.mRadioGroup = null;
    target.mRedHintImage = null;
    target.mLayoutFrame = null;
    target.mMoreImage = null;
    target.mSearchImage = null;
    target.mDependView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297011.setOnClickListener(null);
    view2131297011 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
  }
}
