/*
 * Wires ZTAddressDetailActivity's five bound views and routes clicks on the navigation image to
 * onViewClicked. Each lookup fails with a message that names the field or method it serves. The
 * clickable view is also kept in a field of this binding, so that unbind can clear the target's
 * fields and detach that listener, and unbind can run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ZTAddressDetailActivity_ViewBinding implements Unbinder {
  private ZTAddressDetailActivity target;

  /**
   * Holds the navigation image view so unbind can remove the click listener it received.
   */
  private View view2131299065;

  @UiThread
  public ZTAddressDetailActivity_ViewBinding(ZTAddressDetailActivity target) {
    // Searching the decor view requires that the activity's content view has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZTAddressDetailActivity_ViewBinding(final ZTAddressDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.ztAddressDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.ztAddressDetail_map_view, "field 'mMapView'", TextureMapView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.ztAddressDetail_name_text, "field 'mNameText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.ztAddressDetail_address_text, "field 'mAddressText'", TextView.class);
    target.mPathText = Utils.findRequiredViewAsType(source, R.id.ztAddressDetail_path_text, "field 'mPathText'", TextView.class);
    // The view is looked up without a cast because it only receives a click listener.
    view = Utils.findRequiredView(source, R.id.ztAddressDetail_navigation_image, "method 'onViewClicked'");
    view2131299065 = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled, so a quick double tap runs onViewClicked once.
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
    ZTAddressDetailActivity target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mMapView = null;
    target.mNameText = null;
    target.mAddressText = null;
    target.mPathText = null;

    // Removing the listener means the view no longer calls back into the activity after unbind.
    view2131299065.setOnClickListener(null);
    view2131299065 = null;
  }
}
