/*
 * Connects an ImportantNotificationFragment to views found under a layout root. The constructor
 * looks up five views by id, stores each in a field of the fragment, and gives the send image a
 * debounced click listener that passes clicks to the fragment's onClick. unbind undoes this by
 * clearing those fields and removing the listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

/**
 * View控制器
 * View和id绑定，解除注解
 */
public class ImportantNotificationFragment_ViewBinding implements Unbinder {
  private ImportantNotificationFragment target;

  /**
   * Keeps the send image view so unbind can still remove its click listener after the fragment's
   * mSendImage field has been cleared.
   */
  private View view2131297203;

  @UiThread
  public ImportantNotificationFragment_ViewBinding(final ImportantNotificationFragment target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.importantNotification_root_view, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.importantNotification_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.importantNotification_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.importantNotification_value_edit, "field 'mEditText'", EditText.class);
    // The send image is first fetched as a plain View and then cast, because the same view is both
    // stored in mSendImage and given the click listener.
    view = Utils.findRequiredView(source, R.id.importantNotification_send_image, "field 'mSendImage' and method 'onClick'");
    target.mSendImage = Utils.castView(view, R.id.importantNotification_send_image, "field 'mSendImage'", ImageView.class);
    view2131297203 = view;
    // The debouncing listener filters rapid repeated taps before the click reaches the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNotificationFragment target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of clearing the
    // fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mEditText = null;
    target.mSendImage = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
  }
}
