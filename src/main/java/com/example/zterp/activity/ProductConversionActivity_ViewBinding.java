/*
 * Fills ProductConversionActivity's view fields from a root view and sends clicks on the scan icon
 * to onViewClicked. The scan icon is the only view that is both a field and a click source. It is
 * fetched once, cast into mScanImage, and also kept in view2131493940 for unbind. unbind runs
 * once: it clears the target and the five fields, then detaches the listener.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

/**
 * Binds the title, code box, scan icon, refresh layout and list, and routes clicks on the scan icon
 * to onViewClicked.
 */
public class ProductConversionActivity_ViewBinding implements Unbinder {
  private ProductConversionActivity target;

  /**
   * Holds the scan icon so unbind can remove its click listener; null after unbind.
   */
  private View view2131493940;

  @UiThread
  public ProductConversionActivity_ViewBinding(ProductConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductConversionActivity_ViewBinding(final ProductConversionActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.productConversion_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mConversionEdit = Utils.findRequiredViewAsType(source, R.id.productConversion_conversion_edit, "field 'mConversionEdit'", EditText.class);
    // Fetched untyped first, so one lookup serves both the click listener and, after the cast
    // below, the field.
    view = Utils.findRequiredView(source, R.id.productConversion_scan_image, "field 'mScanImage' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming mScanImage in the message.
    target.mScanImage = Utils.castView(view, R.id.productConversion_scan_image, "field 'mScanImage'", ImageView.class);
    view2131493940 = view;
    // DebouncingOnClickListener drops a second click that arrives before the looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can check which view it was.
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.productConversion_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.productConversion_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductConversionActivity target = this.target;
    // A second unbind throws here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after this point, since they read null.
    target.mTopTitle = null;
    target.mConversionEdit = null;
    target.mScanImage = null;
    target.mSwipeRefresh = null;
    target.mListView = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view2131493940.setOnClickListener(null);
    view2131493940 = null;
  }
}
