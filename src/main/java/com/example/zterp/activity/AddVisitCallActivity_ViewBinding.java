/*
 * Binds the AddVisitCallActivity layout: six views are looked up under a root view and stored in
 * the activity. Five texts get debounced listeners that all call the activity's single
 * onClick(View) with the tapped view. The visit text is both a field and a click source. The long,
 * lose, middle and blacklist texts are only click sources, held by this binding for unbind. unbind
 * clears the fields and listeners and throws if it is repeated.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddVisitCallActivity_ViewBinding implements Unbinder {
  private AddVisitCallActivity target;

  private View visitTextView;
  private View longTextView;
  private View loseTextView;
  private View middleTextView;
  private View blacklistTextView;

  @UiThread
  public AddVisitCallActivity_ViewBinding(AddVisitCallActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitCallActivity_ViewBinding(final AddVisitCallActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addVisitCall_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mMissFlow = Utils.findRequiredViewAsType(source, R.id.addVisitCall_miss_flow, "field 'mMissFlow'", TagFlowLayout.class);
    target.mLongFlow = Utils.findRequiredViewAsType(source, R.id.addVisitCall_long_flow, "field 'mLongFlow'", TagFlowLayout.class);
    target.mSameFlow = Utils.findRequiredViewAsType(source, R.id.addVisitCall_same_flow, "field 'mSameFlow'", TagFlowLayout.class);
    // The view is fetched once as a plain View and then cast, so the same object serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.addVisitCall_visit_text, "field 'mVisitText' and method 'onClick'");
    target.mVisitText = Utils.castView(view, R.id.addVisitCall_visit_text, "field 'mVisitText'", TextView.class);
    visitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onClick must branch on its id to tell the five
        // texts apart.
        target.onClick(p0);
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.addVisitCall_content_edit, "field 'mContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addVisitCall_long_text, "method 'onClick'");
    longTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisitCall_lose_text, "method 'onClick'");
    loseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisitCall_middle_text, "method 'onClick'");
    middleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisitCall_blacklist_text, "method 'onClick'");
    blacklistTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVisitCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches a second unbind.
    this.target = null;

    target.mTopTitle = null;
    target.mMissFlow = null;
    target.mLongFlow = null;
    target.mSameFlow = null;
    target.mVisitText = null;
    target.mContentEdit = null;

    // Without these calls, each view's listener would keep a reference to the activity after
    // unbind.
    visitTextView.setOnClickListener(null);
    visitTextView = null;
    longTextView.setOnClickListener(null);
    longTextView = null;
    loseTextView.setOnClickListener(null);
    loseTextView = null;
    middleTextView.setOnClickListener(null);
    middleTextView = null;
    blacklistTextView.setOnClickListener(null);
    blacklistTextView = null;
  }
}
