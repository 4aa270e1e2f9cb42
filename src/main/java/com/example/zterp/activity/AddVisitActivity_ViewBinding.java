/*
 * Binds the AddVisitActivity layout by storing eight looked-up views in the activity and giving
 * five texts debounced click listeners. The visit text forwards to the no-argument
 * onViewClicked(). The long, lose, middle and blacklist texts forward to onViewClicked(View), so
 * the activity can tell them apart by the view's id. Those four have no activity field and are
 * held only by this binding, so unbind can clear their listeners. unbind must be called exactly
 * once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddVisitActivity_ViewBinding implements Unbinder {
  private AddVisitActivity target;

  private View visitTextView;
  private View longTextView;
  private View loseTextView;
  private View middleTextView;
  private View blacklistTextView;

  @UiThread
  public AddVisitActivity_ViewBinding(AddVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitActivity_ViewBinding(final AddVisitActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addVisit_top_title, "field 'mTopTitle'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.addVisit_visit_text, "field 'mVisitText' and method 'onViewClicked'");
    target.mVisitText = Utils.castView(view, R.id.addVisit_visit_text, "field 'mVisitText'", TextView.class);
    visitTextView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is a different overload from the other four listeners: no view is passed.
        target.onViewClicked();
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.addVisit_content_edit, "field 'mContentEdit'", EditText.class);
    target.mMissFlow = Utils.findRequiredViewAsType(source, R.id.addVisit_miss_flow, "field 'mMissFlow'", TagFlowLayout.class);
    target.mLongFlow = Utils.findRequiredViewAsType(source, R.id.addVisit_long_flow, "field 'mLongFlow'", TagFlowLayout.class);
    target.mSameFlow = Utils.findRequiredViewAsType(source, R.id.addVisit_same_flow, "field 'mSameFlow'", TagFlowLayout.class);
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.addVisit_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    target.mFlowLinear = Utils.findRequiredViewAsType(source, R.id.addVisit_flow_linear, "field 'mFlowLinear'", LinearLayout.class);
    // Only the click is bound; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.addVisit_long_text, "method 'onViewClicked'");
    longTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisit_lose_text, "method 'onViewClicked'");
    loseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisit_middle_text, "method 'onViewClicked'");
    middleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVisit_blacklist_text, "method 'onViewClicked'");
    blacklistTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects any repeat call.
    this.target = null;

    target.mTopTitle = null;
    target.mVisitText = null;
    target.mContentEdit = null;
    target.mMissFlow = null;
    target.mLongFlow = null;
    target.mSameFlow = null;
    target.mBottomLinear = null;
    target.mFlowLinear = null;

    // Each anonymous listener holds the final target reference. Detaching the listeners stops the
    // views from keeping the activity reachable.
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
