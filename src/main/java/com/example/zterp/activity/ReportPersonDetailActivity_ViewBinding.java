/*
 * Connects a ReportPersonDetailActivity to its views: the constructor looks up each required view
 * under a root view and stores it in the activity's fields. For nine clickable views it also
 * attaches a debouncing listener that forwards the click to target.onViewClicked, and it keeps
 * each of those views in a private field. unbind reverses this by nulling the activity's view
 * fields and by detaching and dropping every listener. A binding can be unbound only once, because
 * a second call finds target null and throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class ReportPersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ReportPersonDetailActivity target;

  /**
   * Clickable views are held in these fields only so that unbind can remove their listeners; the
   * constructor assigns each one in the same step that attaches its listener.
   */
  private View view2131298642;

  private View view2131298633;

  private View view2131298631;

  private View view2131298649;

  private View view2131298637;

  private View view2131298638;

  private View view2131298632;

  private View view2131298644;

  private View view2131298636;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs, or the required lookups fail.
   */
  @UiThread
  public ReportPersonDetailActivity_ViewBinding(ReportPersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; the quoted description passed to each Utils call appears in
   * the error raised when a view is absent or has the wrong type.
   */
  @UiThread
  public ReportPersonDetailActivity_ViewBinding(final ReportPersonDetailActivity target,
      View source) {
    this.target = target;

    // Reused local that holds each clickable view through its lookup, cast, storage and listener
    // setup.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.reportDetail_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.reportDetail_post_text, "field 'mPostText'", TextView.class);
    target.mTimeRText = Utils.findRequiredViewAsType(source, R.id.reportDetail_timeR_text, "field 'mTimeRText'", TextView.class);
    // For a clickable field the view is found once and then cast to its declared type, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.reportDetail_phoneR_text, "field 'mPhoneRText' and method 'onViewClicked'");
    target.mPhoneRText = Utils.castView(view, R.id.reportDetail_phoneR_text, "field 'mPhoneRText'", TextView.class);
    view2131298642 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once. All nine listeners call the same method, so onViewClicked has to
    // tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStateText = Utils.findRequiredViewAsType(source, R.id.reportDetail_state_text, "field 'mStateText'", TextView.class);
    target.mTimeIText = Utils.findRequiredViewAsType(source, R.id.reportDetail_timeI_text, "field 'mTimeIText'", TextView.class);
    target.mCauseLinear = Utils.findRequiredViewAsType(source, R.id.reportDetail_cause_linear, "field 'mCauseLinear'", LinearLayout.class);
    target.mCauseText = Utils.findRequiredViewAsType(source, R.id.reportDetail_cause_text, "field 'mCauseText'", TextView.class);
    target.mOperationLinear = Utils.findRequiredViewAsType(source, R.id.reportDetail_operation_linear, "field 'mOperationLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reportDetail_cancelOrange_text, "field 'mCancelOrangeText' and method 'onViewClicked'");
    target.mCancelOrangeText = Utils.castView(view, R.id.reportDetail_cancelOrange_text, "field 'mCancelOrangeText'", TextView.class);
    view2131298633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetail_add_text, "field 'mAddText' and method 'onViewClicked'");
    target.mAddText = Utils.castView(view, R.id.reportDetail_add_text, "field 'mAddText'", TextView.class);
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetail_wait_text, "field 'mWaitText' and method 'onViewClicked'");
    target.mWaitText = Utils.castView(view, R.id.reportDetail_wait_text, "field 'mWaitText'", TextView.class);
    view2131298649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInterviewLinear = Utils.findRequiredViewAsType(source, R.id.reportDetail_interview_linear, "field 'mInterviewLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reportDetail_interviewNo_text, "field 'mInterviewNoText' and method 'onViewClicked'");
    target.mInterviewNoText = Utils.castView(view, R.id.reportDetail_interviewNo_text, "field 'mInterviewNoText'", TextView.class);
    view2131298637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetail_interviewOK_text, "field 'mInterviewOkText' and method 'onViewClicked'");
    target.mInterviewOkText = Utils.castView(view, R.id.reportDetail_interviewOK_text, "field 'mInterviewOkText'", TextView.class);
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetail_cancelBlue_text, "field 'mCancelBlueText' and method 'onViewClicked'");
    target.mCancelBlueText = Utils.castView(view, R.id.reportDetail_cancelBlue_text, "field 'mCancelBlueText'", TextView.class);
    view2131298632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetail_report_text, "field 'mReportText' and method 'onViewClicked'");
    target.mReportText = Utils.castView(view, R.id.reportDetail_report_text, "field 'mReportText'", TextView.class);
    view2131298644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout view under this id must be a ScrollViewWithListView, not just any list, or the
    // typed lookup fails.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.reportDetail_list_view, "field 'mListView'", ScrollViewWithListView.class);
    // This view has no activity field. It is looked up without a cast and stored only so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.reportDetail_interviewCancel_text, "method 'onViewClicked'");
    view2131298636 = view;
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
    // The binding is copied to a local and the field is cleared before any other work, so a second
    // unbind fails at once rather than touching views twice.
    ReportPersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view hierarchy that was
    // bound.
    target.mTopTitle = null;
    target.mPostText = null;
    target.mTimeRText = null;
    target.mPhoneRText = null;
    target.mStateText = null;
    target.mTimeIText = null;
    target.mCauseLinear = null;
    target.mCauseText = null;
    target.mOperationLinear = null;
    target.mCancelOrangeText = null;
    target.mAddText = null;
    target.mWaitText = null;
    target.mInterviewLinear = null;
    target.mInterviewNoText = null;
    target.mInterviewOkText = null;
    target.mCancelBlueText = null;
    target.mReportText = null;
    target.mListView = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity after unbinding.
    view2131298642.setOnClickListener(null);
    view2131298642 = null;
    view2131298633.setOnClickListener(null);
    view2131298633 = null;
    view2131298631.setOnClickListener(null);
    view2131298631 = null;
    view2131298649.setOnClickListener(null);
    view2131298649 = null;
    view2131298637.setOnClickListener(null);
    view2131298637 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131298632.setOnClickListener(null);
    view2131298632 = null;
    view2131298644.setOnClickListener(null);
    view2131298644 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
  }
}
