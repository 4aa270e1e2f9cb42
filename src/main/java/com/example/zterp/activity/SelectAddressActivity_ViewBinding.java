/*
 * Assigns each annotated view field of SelectAddressActivity by looking its id up in a root view
 * and checking it against the field's type. unbind sets those fields back to null and may run only
 * once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.selectAddress_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTextCityShow = Utils.findRequiredViewAsType(source, R.id.selectAddress_text_cityShow, "field 'mTextCityShow'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.selectAddress_map_view, "field 'mMapView'", MapView.class);
    target.mEditAddressShow = Utils.findRequiredViewAsType(source, R.id.selectAddress_edit_addressShow, "field 'mEditAddressShow'", EditText.class);
    target.mImageLocation = Utils.findRequiredViewAsType(source, R.id.selectAddress_image_location, "field 'mImageLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // The target is nulled just below, so a second unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTextCityShow = null;
    target.mMapView = null;
    target.mEditAddressShow = null;
    target.mImageLocation = null;
  }
}
