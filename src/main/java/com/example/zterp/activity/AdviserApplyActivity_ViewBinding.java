/*
 * Connects AdviserApplyActivity to its layout: six views are looked up and assigned to its fields,
 * and the share and report views also get click listeners that call onViewClicked. Both clickable
 * views are kept in fields so unbind can detach their listeners after clearing the activity's
 * fields. The one-argument constructor searches from the window's decor view, so it needs
 * setContentView to have run.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class AdviserApplyActivity_ViewBinding implements Unbinder {
  private AdviserApplyActivity target;

  private View view2131296604;

  private View view2131296603;

  @UiThread
  public AdviserApplyActivity_ViewBinding(AdviserApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviserApplyActivity_ViewBinding(final AdviserApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.adviserApply_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.adviserApply_post_text, "field 'mPostText'", TextView.class);
    target.mAttentionText = Utils.findRequiredViewAsType(source, R.id.adviserApply_attention_text, "field 'mAttentionText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.adviserApply_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView fetches the view once for both uses; castView then checks its type for the
    // field, and the quoted text names the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.adviserApply_share_text, "field 'mShareText' and method 'onViewClicked'");
    target.mShareText = Utils.castView(view, R.id.adviserApply_share_text, "field 'mShareText'", TextView.class);
    view2131296604 = view;
    // ButterKnife's debouncing listener ignores a click that comes before its posted re-enable
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adviserApply_report_text, "field 'mCompleteText' and method 'onViewClicked'");
    target.mCompleteText = Utils.castView(view, R.id.adviserApply_report_text, "field 'mCompleteText'", TextView.class);
    view2131296603 = view;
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
    AdviserApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mPostText = null;
    target.mAttentionText = null;
    target.mRecyclerView = null;
    target.mShareText = null;
    target.mCompleteText = null;

    // Removing the listeners drops their references to the activity; a second unbind throws
    // earlier, before any of this runs.
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
