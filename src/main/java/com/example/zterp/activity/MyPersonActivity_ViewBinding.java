/*
 * Looks up the views of a MyPersonActivity by resource id and assigns them to the activity's
 * fields. Five of those views also get click listeners, and every one of them forwards to the
 * activity's single onViewClicked handler. Those five views are also kept in this object's own
 * fields, so unbind can detach their listeners later. The activity's layout must already be set
 * before construction, because every lookup is required and fails if the id is missing or the view
 * has the wrong type. Calling unbind clears the activity's fields and the listeners, and it works
 * only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class MyPersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MyPersonActivity target;

  /**
   * Holds the manager text view so unbind can remove its click listener. The four fields below do
   * the same for the select image, change text, order and filtrate views.
   */
  private View view1934;

  private View view1924;

  private View view1956;

  private View view1938;

  private View view1936;

  @UiThread
  public MyPersonActivity_ViewBinding(MyPersonActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPersonActivity_ViewBinding(final MyPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field if the id is absent from
    // source or the view is not of the given class.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.myPerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.myPerson_search_edit, "field 'mSearchEdit'", EditText.class);
    // A view with a click handler is first found untyped, so the same view can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.myPerson_manager_text, "field 'mManagerText' and method 'onViewClicked'");
    target.mManagerText = Utils.castView(view, R.id.myPerson_manager_text, "field 'mManagerText'", TextView.class);
    view1934 = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.myPerson_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.myPerson_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    view = Utils.findRequiredView(source, R.id.myPerson_select_image, "field 'mSelectImage' and method 'onViewClicked'");
    target.mSelectImage = Utils.castView(view, R.id.myPerson_select_image, "field 'mSelectImage'", ImageView.class);
    view1924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.myPerson_select_text, "field 'mSelectText'", TextView.class);
    target.mSelectLinear = Utils.findRequiredViewAsType(source, R.id.myPerson_select_linear, "field 'mSelectLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myPerson_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.myPerson_change_text, "field 'mChangeText'", TextView.class);
    view1956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.myPerson_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myPerson_order_linear, "field 'mOrderLinear' and method 'onViewClicked'");
    target.mOrderLinear = Utils.castView(view, R.id.myPerson_order_linear, "field 'mOrderLinear'", LinearLayout.class);
    view1938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myPerson_filtrate_linear, "field 'mFiltrateLinear' and method 'onViewClicked'");
    target.mFiltrateLinear = Utils.castView(view, R.id.myPerson_filtrate_linear, "field 'mFiltrateLinear'", LinearLayout.class);
    view1936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.myPerson_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.myPerson_order_text, "field 'mOrderText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the lines below still reach the
    // activity while this binding already counts as cleared.
    MyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mManagerText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mSelectLinear = null;
    target.mChangeText = null;
    target.mBottomLinear = null;
    target.mOrderLinear = null;
    target.mFiltrateLinear = null;
    target.mOperationLinear = null;
    target.mOrderText = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view1934.setOnClickListener(null);
    view1934 = null;
    view1924.setOnClickListener(null);
    view1924 = null;
    view1956.setOnClickListener(null);
    view1956 = null;
    view1938.setOnClickListener(null);
    view1938 = null;
    view1936.setOnClickListener(null);
    view1936 = null;
  }
}
