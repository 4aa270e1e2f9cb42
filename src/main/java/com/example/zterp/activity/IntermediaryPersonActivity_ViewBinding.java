/*
 * Binds fifteen views of the agency personnel screen to the activity's fields and sends clicks on
 * six of them to one onViewClicked method; unbind reverses both. Each clickable view is found
 * once, cast into its field and kept in one of six private view fields, so its listener can be
 * removed later. Every lookup is required, so the source tree must contain each id with a matching
 * view type or binding fails.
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

public class IntermediaryPersonActivity_ViewBinding implements Unbinder {
  private IntermediaryPersonActivity target;

  /**
   * The six clickable views, held here only so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131297224;

  private View view2131297220;

  private View view2131297222;

  private View view2131297228;

  private View view2131297219;

  private View view2131297217;

  @UiThread
  public IntermediaryPersonActivity_ViewBinding(IntermediaryPersonActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntermediaryPersonActivity_ViewBinding(final IntermediaryPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that are only shown are bound straight to their field in one step; the two-step
    // lookups are used for views that also get a listener.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mOrderText = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_order_text, "field 'mOrderText'", TextView.class);
    // The order row is both a field and a click source, and the same view instance serves both.
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_order_linear, "field 'mOrderLinear' and method 'onViewClicked'");
    target.mOrderLinear = Utils.castView(view, R.id.intermediaryPerson_order_linear, "field 'mOrderLinear'", LinearLayout.class);
    view2131297224 = view;
    // All six listeners forward the clicked view to the same onViewClicked, so the activity has to
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_filtrate_linear, "field 'mFiltrateLinear' and method 'onViewClicked'");
    target.mFiltrateLinear = Utils.castView(view, R.id.intermediaryPerson_filtrate_linear, "field 'mFiltrateLinear'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operation row and the search box are bound to fields but get no listener here.
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_manager_text, "field 'mManagerText' and method 'onViewClicked'");
    target.mManagerText = Utils.castView(view, R.id.intermediaryPerson_manager_text, "field 'mManagerText'", TextView.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    // The select image and select text get no listener; taps in that area are taken by
    // mSelectLinear below.
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_select_text, "field 'mSelectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_select_linear, "field 'mSelectLinear' and method 'onViewClicked'");
    target.mSelectLinear = Utils.castView(view, R.id.intermediaryPerson_select_linear, "field 'mSelectLinear'", LinearLayout.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change and add labels each get their own listener, but both call the same handler.
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.intermediaryPerson_change_text, "field 'mChangeText'", TextView.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intermediaryPerson_add_text, "field 'mAddText' and method 'onViewClicked'");
    target.mAddText = Utils.castView(view, R.id.intermediaryPerson_add_text, "field 'mAddText'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field bound; the bottom row gets no listener.
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.intermediaryPerson_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntermediaryPersonActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an already detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen activity fields, so the activity keeps no views from this binding.
    target.mTopTitle = null;
    target.mOrderText = null;
    target.mOrderLinear = null;
    target.mFiltrateLinear = null;
    target.mOperationLinear = null;
    target.mSearchEdit = null;
    target.mManagerText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mSelectLinear = null;
    target.mChangeText = null;
    target.mAddText = null;
    target.mBottomLinear = null;

    // Each of the six listeners is removed and its view reference nulled, so neither this binding
    // nor the views keep hold of the activity.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}
