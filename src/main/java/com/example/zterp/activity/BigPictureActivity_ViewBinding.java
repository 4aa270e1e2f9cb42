/*
 * Connects BigPictureActivity's three view fields to views looked up by ID, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view. unbind throws
 * IllegalStateException if it is called a second time.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.SlideViewPager;

public class BigPictureActivity_ViewBinding implements Unbinder {
  private BigPictureActivity target;

  @UiThread
  public BigPictureActivity_ViewBinding(BigPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureActivity_ViewBinding(BigPictureActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a missing or wrongly typed view is reported against
    // that field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bigPicture_view_pager, "field 'mViewPager'", SlideViewPager.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.bigPicture_text_page, "field 'mTitleText'", TextView.class);
    target.mSaveImage = Utils.findRequiredViewAsType(source, R.id.bigPicture_save_image, "field 'mSaveImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTitleText = null;
    target.mSaveImage = null;
  }
}
