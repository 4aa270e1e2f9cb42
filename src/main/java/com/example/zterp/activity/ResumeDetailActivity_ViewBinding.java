/*
 * Connects the resume-detail activity's layout to its view fields and click handler. The
 * two-argument constructor finds each required view under a root view and assigns eleven of them
 * to activity fields. It also attaches debouncing listeners forwarding to target.onViewClicked on
 * eleven views, and keeps each of those eleven in a private field. Only two of the clickable
 * views, mExplainImage and mChangeText, are also activity fields; the other nine are reachable
 * only through this binding. unbind() nulls the activity fields, then uses the private references
 * to remove the listeners, and throws IllegalStateException if called again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind(), which makes a second unbind() fail.
   */
  private ResumeDetailActivity target;

  /**
   * Each of these eleven fields keeps one clickable view so unbind() can detach its listener. For
   * nine of them this is the only stored reference.
   */
  private View view2131298704;

  private View view2131298709;

  private View view2131298706;

  private View view2131298707;

  private View view2131298719;

  private View view2131298712;

  private View view2131298718;

  private View view2131298710;

  private View view2131298713;

  private View view2131298714;

  private View view2131298705;

  @UiThread
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view's type does not match. A layout edit that drops or retypes a view fails
    // at binding rather than later with a null or wrong-typed field.
    target.mlNameText = Utils.findRequiredViewAsType(source, R.id.resumeDetail_name_text, "field 'mlNameText'", TextView.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.resumeDetail_sex_text, "field 'mSexText'", TextView.class);
    target.mCardText = Utils.findRequiredViewAsType(source, R.id.resumeDetail_card_text, "field 'mCardText'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.resumeDetail_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.resumeDetail_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    // Looked up untyped, then cast, because this view serves both as the mExplainImage field and
    // as a click target; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.resumeDetail_addMore_image, "field 'mExplainImage' and method 'onViewClicked'");
    target.mExplainImage = Utils.castView(view, R.id.resumeDetail_addMore_image, "field 'mExplainImage'", ImageView.class);
    view2131298704 = view;
    // Every listener in this constructor forwards to the same onViewClicked, which must branch on
    // v's id. The debouncing wrapper drops a rapid second tap so one press does not trigger the
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetail_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    target.mOperationShowLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetail_operationShow_linear, "field 'mOperationShowLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resumeDetail_change_text, "field 'mChangeText' and method 'onViewClicked'");
    target.mChangeText = Utils.castView(view, R.id.resumeDetail_change_text, "field 'mChangeText'", TextView.class);
    view2131298709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mExplainText = Utils.findRequiredViewAsType(source, R.id.resumeDetail_explain_text, "field 'mExplainText'", TextView.class);
    // From here on, views are bound only for clicks. They get no activity field, so the activity
    // can reach them only through the v passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.resumeDetail_add_text, "method 'onViewClicked'");
    view2131298706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_blackList_title, "method 'onViewClicked'");
    view2131298707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_project_image, "method 'onViewClicked'");
    view2131298719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_longPerson_text, "method 'onViewClicked'");
    view2131298712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_phone_image, "method 'onViewClicked'");
    view2131298718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_edit_text, "method 'onViewClicked'");
    view2131298710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_losePerson_text, "method 'onViewClicked'");
    view2131298713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetail_middlePerson_text, "method 'onViewClicked'");
    view2131298714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the eleven listeners. A new clickable view needs a field above, a block here and
    // a matching removal in unbind(), or its listener is never detached.
    view = Utils.findRequiredView(source, R.id.resumeDetail_addPost_text, "method 'onViewClicked'");
    view2131298705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // Guards against a second call, which would otherwise dereference listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later unbind(), even one made after the field
    // resets below.
    this.target = null;

    // Only the eleven fields assigned in the constructor are reset. The nine listener-only views
    // are handled below.
    target.mlNameText = null;
    target.mSexText = null;
    target.mCardText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTopTitle = null;
    target.mExplainImage = null;
    target.mOperationLinear = null;
    target.mOperationShowLinear = null;
    target.mChangeText = null;
    target.mExplainText = null;

    // The anonymous listeners capture target, so removing them stops any view that outlives the
    // activity from keeping it in memory.
    view2131298704.setOnClickListener(null);
    view2131298704 = null;
    view2131298709.setOnClickListener(null);
    view2131298709 = null;
    view2131298706.setOnClickListener(null);
    view2131298706 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
    view2131298719.setOnClickListener(null);
    view2131298719 = null;
    view2131298712.setOnClickListener(null);
    view2131298712 = null;
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131298710.setOnClickListener(null);
    view2131298710 = null;
    view2131298713.setOnClickListener(null);
    view2131298713 = null;
    view2131298714.setOnClickListener(null);
    view2131298714 = null;
    view2131298705.setOnClickListener(null);
    view2131298705 = null;
  }
}
