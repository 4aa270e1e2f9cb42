/*
 * Binds PostInquireFragment's six annotated views from the inflated layout and routes clicks on
 * the four filter labels to its onViewClicked. Each label is looked up once, cast into its field
 * and given a debouncing click listener, while the list and refresh views are only found and
 * assigned. unbind reverses this: it nulls the fragment's fields and removes the listeners, and a
 * second call throws.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class PostInquireFragment_ViewBinding implements Unbinder {
  private PostInquireFragment target;

  /**
   * The clickable label views are kept here so unbind can still remove their listeners after the
   * fragment's fields are cleared.
   */
  private View companyTypeClickView;
  private View workCityClickView;
  private View workClassesClickView;
  private View skillRequireClickView;

  @UiThread
  public PostInquireFragment_ViewBinding(final PostInquireFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.postInquire_companyType_text, "field 'mCompanyTypeText' and method 'onViewClicked'");
    target.mCompanyTypeText = Utils.castView(view, R.id.postInquire_companyType_text, "field 'mCompanyTypeText'", TextView.class);
    companyTypeClickView = view;
    // A debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postInquire_workCity_text, "field 'mWorkCityText' and method 'onViewClicked'");
    target.mWorkCityText = Utils.castView(view, R.id.postInquire_workCity_text, "field 'mWorkCityText'", TextView.class);
    workCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postInquire_workClasses_text, "field 'mWorkClassesText' and method 'onViewClicked'");
    target.mWorkClassesText = Utils.castView(view, R.id.postInquire_workClasses_text, "field 'mWorkClassesText'", TextView.class);
    workClassesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postInquire_skillRequire_text, "field 'mSkillRequireText' and method 'onViewClicked'");
    target.mSkillRequireText = Utils.castView(view, R.id.postInquire_skillRequire_text, "field 'mSkillRequireText'", TextView.class);
    skillRequireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click binding, so they are only found and cast.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.postInquire_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.postInquire_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostInquireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so any later call fails the check above.
    this.target = null;

    target.mCompanyTypeText = null;
    target.mWorkCityText = null;
    target.mWorkClassesText = null;
    target.mSkillRequireText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing each listener drops its reference to the fragment, which the listener holds through
    // the captured target.
    companyTypeClickView.setOnClickListener(null);
    companyTypeClickView = null;
    workCityClickView.setOnClickListener(null);
    workCityClickView = null;
    workClassesClickView.setOnClickListener(null);
    workClassesClickView = null;
    skillRequireClickView.setOnClickListener(null);
    skillRequireClickView = null;
  }
}
