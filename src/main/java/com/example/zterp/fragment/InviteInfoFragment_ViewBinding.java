/*
 * Looks up every widget of the invite-info layout inside the given root view and stores each one
 * in the matching field of the fragment. It also hooks three of those views to the fragment's
 * onViewClicked(View). The constructor does all lookups up front and fails fast with
 * IllegalStateException if a required id is missing or has the wrong type; the quoted labels only
 * feed that error message. unbind reverses the work by nulling every field and detaching the three
 * click listeners, and it may run only once, so it belongs where the fragment's view is torn down.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InviteInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private InviteInfoFragment target;

  /**
   * Views that carry a click listener are kept only so unbind can clear it: this one is the
   * today-time text, the next two are the month-time text and the detail text.
   */
  private View view7f090421;

  private View view7f09040f;

  private View view7f090407;

  @UiThread
  public InviteInfoFragment_ViewBinding(final InviteInfoFragment target, View source) {
    this.target = target;

    View view;
    // The today-time text is both a field and a click target, so it is fetched once as a plain
    // View, cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.inviteInfo_todayTime_text, "field 'mTodayTimeText' and method 'onViewClicked'");
    target.mTodayTimeText = Utils.castView(view, R.id.inviteInfo_todayTime_text, "field 'mTodayTimeText'", TextView.class);
    view7f090421 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click targets share onViewClicked, so the fragment has to tell them apart
        // through the passed view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mTodayReportText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayReport_text, "field 'mTodayReportText'", TextView.class);
    target.mTodayPassText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayPass_text, "field 'mTodayPassText'", TextView.class);
    target.mTodayEnterText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayEnter_text, "field 'mTodayEnterText'", TextView.class);
    target.mTodayMonthText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayMonth_text, "field 'mTodayMonthText'", TextView.class);
    target.mTodayRegisterText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayRegister_text, "field 'mTodayRegisterText'", TextView.class);
    target.mTodayPersonText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_todayPerson_text, "field 'mTodayPersonText'", TextView.class);
    target.mSmartTable = Utils.findRequiredViewAsType(source, R.id.inviteInfo_smart_table, "field 'mSmartTable'", SmartTable.class);
    target.mReportNumberText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_reportNumber_text, "field 'mReportNumberText'", TextView.class);
    target.mInterviewPassNumberText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_interviewPassNumber_text, "field 'mInterviewPassNumberText'", TextView.class);
    target.mSystemNumberText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_systemNumber_text, "field 'mSystemNumberText'", TextView.class);
    target.mPersonRegisterText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personRegister_text, "field 'mPersonRegisterText'", TextView.class);
    target.mPersonPersonnelText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personPersonnel_text, "field 'mPersonPersonnelText'", TextView.class);
    target.mPersonVisitText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personVisit_text, "field 'mPersonVisitText'", TextView.class);
    target.mPersonWorkText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personWork_text, "field 'mPersonWorkText'", TextView.class);
    target.mPersonCompanyText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personCompany_text, "field 'mPersonCompanyText'", TextView.class);
    target.mPersonInvitationText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_personInvitation_text, "field 'mPersonInvitationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviteInfo_monthTime_text, "field 'mMonthTimeText' and method 'onViewClicked'");
    target.mMonthTimeText = Utils.castView(view, R.id.inviteInfo_monthTime_text, "field 'mMonthTimeText'", TextView.class);
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMonthReportText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthReport_text, "field 'mMonthReportText'", TextView.class);
    target.mMonthPassText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthPass_text, "field 'mMonthPassText'", TextView.class);
    target.mMonthEnterText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthEnter_text, "field 'mMonthEnterText'", TextView.class);
    target.mMonthVisitText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthVisit_text, "field 'mMonthVisitText'", TextView.class);
    target.mMonthRegisterText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthRegister_text, "field 'mMonthRegisterText'", TextView.class);
    target.mMonthAddText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_monthAdd_text, "field 'mMonthAddText'", TextView.class);
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.inviteInfo_tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
    target.mAaChart = Utils.findRequiredViewAsType(source, R.id.inviteInfo_aa_chart, "field 'mAaChart'", AAChartView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.inviteInfo_hint_text, "field 'mHintText'", TextView.class);
    // The detail text has no field; it is looked up only to attach the click listener, so the
    // fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.inviteInfo_detail_text, "method 'onViewClicked'");
    view7f090407 = view;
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
    // Copying to a local first lets the fragment's fields still be cleared after this.target is
    // nulled.
    InviteInfoFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the fragment's view is gone while the
    // fragment object itself lives on.
    target.mTodayTimeText = null;
    target.mTodayReportText = null;
    target.mTodayPassText = null;
    target.mTodayEnterText = null;
    target.mTodayMonthText = null;
    target.mTodayRegisterText = null;
    target.mTodayPersonText = null;
    target.mSmartTable = null;
    target.mReportNumberText = null;
    target.mInterviewPassNumberText = null;
    target.mSystemNumberText = null;
    target.mPersonRegisterText = null;
    target.mPersonPersonnelText = null;
    target.mPersonVisitText = null;
    target.mPersonWorkText = null;
    target.mPersonCompanyText = null;
    target.mPersonInvitationText = null;
    target.mMonthTimeText = null;
    target.mMonthReportText = null;
    target.mMonthPassText = null;
    target.mMonthEnterText = null;
    target.mMonthVisitText = null;
    target.mMonthRegisterText = null;
    target.mMonthAddText = null;
    target.mTagFlow = null;
    target.mAaChart = null;
    target.mHintText = null;

    // Removing the listeners breaks the link from each view back to the fragment, which every
    // anonymous listener holds through the captured target.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
  }
}
