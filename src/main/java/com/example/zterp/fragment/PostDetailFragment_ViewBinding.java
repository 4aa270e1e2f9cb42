/*
 * Connects a PostDetailFragment to the views under a given root and sends clicks back to it. The
 * constructor looks up each view by resource id and stores it in a field of the fragment. Five
 * clickable rows also get a debouncing listener that forwards to the fragment's onViewClicked, and
 * those five views are kept in this object's own fields so unbind can later remove the listeners.
 * One instance is built per view hierarchy and unbound once; a second unbind throws.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;

/**
 * Implementing Unbinder lets the fragment hold this object and call unbind when its views go away.
 * The only state is the target reference and the five click-bound views.
 */
public class PostDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here is how unbind knows it has already
   * run.
   */
  private PostDetailFragment target;

  /**
   * Holds the report row so unbind can reach the same instance that received a listener. The next
   * four fields do the same for the remark row, the company row and the two section rows.
   */
  private View view2131298409;

  private View view2131298406;

  private View view2131298383;

  private View view2131298417;

  private View view2131298415;

  /**
   * Runs on the UI thread, as the annotation states. Each required lookup throws if the id is
   * absent under source or the view is not of the requested class; the quoted string names the
   * field or method in that error. If one lookup fails, the fragment fields assigned before it
   * stay assigned.
   */
  @UiThread
  public PostDetailFragment_ViewBinding(final PostDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one object can be cast into a fragment field and also be
    // given a listener.
    View view;
    // Display-only views come first. They get no listener, so each needs just a lookup and a type
    // check.
    target.mPostNameText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_postName_text, "field 'mPostNameText'", TextView.class);
    target.mPostSalaryText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_postSalary_text, "field 'mPostSalaryText'", TextView.class);
    target.mPostTypeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_postType_text, "field 'mPostTypeText'", TextView.class);
    target.mPostCoefficientText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_postCoefficient_text, "field 'mPostCoefficientText'", TextView.class);
    target.mPostTimeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_postTime_text, "field 'mPostTimeText'", TextView.class);
    target.mWorkContentText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_workContent_text, "field 'mWorkContentText'", TextView.class);
    // Rows requested as LinearLayout fail the cast check, with the field name in the message, if
    // the layout puts another view class at that id.
    target.mPhoneJudgeLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_phoneJudge_linear, "field 'mPhoneJudgeLinear'", LinearLayout.class);
    target.mPhoneJudgeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_phoneJudge_text, "field 'mPhoneJudgeText'", TextView.class);
    target.mSitStandLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_sitStand_linear, "field 'mSitStandLinear'", LinearLayout.class);
    target.mSitStandText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_sitStand_text, "field 'mSitStandText'", TextView.class);
    target.mSalaryLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_salary_linar, "field 'mSalaryLinear'", LinearLayout.class);
    target.mSalaryModelText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_salaryModel_text, "field 'mSalaryModelText'", TextView.class);
    target.mSalaryDayText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_salaryDay_text, "field 'mSalaryDayText'", TextView.class);
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    target.mShortLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_short_linear, "field 'mShortLinear'", LinearLayout.class);
    target.mWorkTimeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_workTime_text, "field 'mWorkTimeText'", TextView.class);
    target.mSalaryStandardText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_salaryStandard_text, "field 'mSalaryStandardText'", TextView.class);
    target.mSalaryBalanseText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_salaryBalance_text, "field 'mSalaryBalanseText'", TextView.class);
    target.mSexRequireText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_sexRequire_text, "field 'mSexRequireText'", TextView.class);
    target.mAgeRequireText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_ageRequire_text, "field 'mAgeRequireText'", TextView.class);
    target.mOtherRequireText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_otherRequire_text, "field 'mOtherRequireText'", TextView.class);
    target.mWorkShiftText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_workShift_text, "field 'mWorkShiftText'", TextView.class);
    target.mWorkLengthText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_workLength_text, "field 'mWorkLengthText'", TextView.class);
    target.mWorkRestText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_workRest_text, "field 'mWorkRestText'", TextView.class);
    target.mEatHomeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_eatHome_text, "field 'mEatHomeText'", TextView.class);
    target.mPhysicalJudgeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_physicalJudge_text, "field 'mPhysicalJudgeText'", TextView.class);
    target.mPhysicalMoneyText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_physicalMoney_text, "field 'mPhysicalMoneyText'", TextView.class);
    target.mPayMoneyJudgeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_payMoneyJudge_text, "field 'mPayMoneyJudgeText'", TextView.class);
    target.mPayMoneyConditionLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_payMoneyCondition_linear, "field 'mPayMoneyConditionLinear'", LinearLayout.class);
    target.mPayMoneyConditionText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_payMoneyCondition_text, "field 'mPayMoneyConditionText'", TextView.class);
    target.mPhysicalDetailLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_physicalDetail_linear, "field 'mPhysicalDetailLinear'", LinearLayout.class);
    target.mAdvanceSalaryConditionLinear = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_advanceSalaryCondition_linear, "field 'mAdvanceSalaryConditionLinear'", LinearLayout.class);
    target.mAdvanceSalaryJudgeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_advanceSalaryJudge_text, "field 'mAdvanceSalaryJudgeText'", TextView.class);
    target.mAdvanceSalaryConditionText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_advanceSalaryCondition_text, "field 'mAdvanceSalaryConditionText'", TextView.class);
    target.mWelfareText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_welfare_text, "field 'mWelfareText'", TextView.class);
    target.mOtherWelfareText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_otherWelfare_text, "field 'mOtherWelfareText'", TextView.class);
    // Typed as the app's ScrollViewWithListView, so the layout must declare that class, or a
    // subclass, at this id.
    target.mAddressList = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_addressList_view, "field 'mAddressList'", ScrollViewWithListView.class);
    target.mCompanyHeaderImage = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_header_image, "field 'mCompanyHeaderImage'", ImageView.class);
    target.mCompanyNameText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_company_text, "field 'mCompanyNameText'", TextView.class);
    target.mCompanyStaffText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_staff_text, "field 'mCompanyStaffText'", TextView.class);
    target.mCompanyTypeText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_typeCompany_text, "field 'mCompanyTypeText'", TextView.class);
    target.mCompanyContentText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_contentCompany_text, "field 'mCompanyContentText'", TextView.class);
    target.mSectionText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_section_text, "field 'mSectionText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_phone_text, "field 'mPhoneText'", TextView.class);
    target.mSectionSecondText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_sectionSecond_text, "field 'mSectionSecondText'", TextView.class);
    target.mPhoneSecondText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_phoneSecond_text, "field 'mPhoneSecondText'", TextView.class);
    // Views that are both a field and a click target are found once and then cast separately, so a
    // single view object fills both roles. The description names both the field and the method,
    // which points at this binding if the id is missing.
    view = Utils.findRequiredView(source, R.id.postDetailFragment_report_linear, "field 'mReportPostLinear' and method 'onViewClicked'");
    target.mReportPostLinear = Utils.castView(view, R.id.postDetailFragment_report_linear, "field 'mReportPostLinear'", LinearLayout.class);
    // Stored before the listener is attached, so unbind can clear the listener on this exact view.
    view2131298409 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a burst
    // of taps reaches the fragment once. doClick hands over the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onViewClicked with the clicked view. Any difference
        // between the rows has to be worked out from that argument.
        target.onViewClicked(v);
      }
    });
    target.mReportOrPostText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_reportOrPost_text, "field 'mReportOrPostText'", TextView.class);
    // The remark row follows the report row's steps: one lookup, a cast into mRemarkLinear, a
    // stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.postDetailFragment_remark_linear, "field 'mRemarkLinear' and method 'onViewClicked'");
    target.mRemarkLinear = Utils.castView(view, R.id.postDetailFragment_remark_linear, "field 'mRemarkLinear'", LinearLayout.class);
    view2131298406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRenarkText = Utils.findRequiredViewAsType(source, R.id.postDetailFragment_remark_text, "field 'mRenarkText'", TextView.class);
    // The company row and the two section rows are click targets only. No fragment field receives
    // them, so the stored field here is the only other reference this code keeps.
    view = Utils.findRequiredView(source, R.id.postDetailFragment_company_linear, "method 'onViewClicked'");
    view2131298383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.postDetailFragment_section_Linear, "method 'onViewClicked'");
    view2131298417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.postDetailFragment_sectionSecond_Linear, "method 'onViewClicked'");
    view2131298415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Detaches the fragment from its views. It clears the target first, then nulls each view field
   * the constructor set, then removes the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostDetailFragment target = this.target;
    // A repeated unbind finds null here and throws at once, before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this instance counts as unbound even if a later
    // step throws.
    this.target = null;

    // Releases the fragment's references to the old views. Fragment code that reads these fields
    // afterwards gets null until a new binding is built.
    target.mPostNameText = null;
    target.mPostSalaryText = null;
    target.mPostTypeText = null;
    target.mPostCoefficientText = null;
    target.mPostTimeText = null;
    target.mWorkContentText = null;
    target.mPhoneJudgeLinear = null;
    target.mPhoneJudgeText = null;
    target.mSitStandLinear = null;
    target.mSitStandText = null;
    target.mSalaryLinear = null;
    target.mSalaryModelText = null;
    target.mSalaryDayText = null;
    target.mOtherLinear = null;
    target.mShortLinear = null;
    target.mWorkTimeText = null;
    target.mSalaryStandardText = null;
    target.mSalaryBalanseText = null;
    target.mSexRequireText = null;
    target.mAgeRequireText = null;
    target.mOtherRequireText = null;
    target.mWorkShiftText = null;
    target.mWorkLengthText = null;
    target.mWorkRestText = null;
    target.mEatHomeText = null;
    target.mPhysicalJudgeText = null;
    target.mPhysicalMoneyText = null;
    target.mPayMoneyJudgeText = null;
    target.mPayMoneyConditionLinear = null;
    target.mPayMoneyConditionText = null;
    target.mPhysicalDetailLinear = null;
    target.mAdvanceSalaryConditionLinear = null;
    target.mAdvanceSalaryJudgeText = null;
    target.mAdvanceSalaryConditionText = null;
    target.mWelfareText = null;
    target.mOtherWelfareText = null;
    target.mAddressList = null;
    target.mCompanyHeaderImage = null;
    target.mCompanyNameText = null;
    target.mCompanyStaffText = null;
    target.mCompanyTypeText = null;
    target.mCompanyContentText = null;
    target.mSectionText = null;
    target.mPhoneText = null;
    target.mSectionSecondText = null;
    target.mPhoneSecondText = null;
    target.mReportPostLinear = null;
    target.mReportOrPostText = null;
    target.mRemarkLinear = null;
    target.mRenarkText = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the fragment through the captured target. The field is then nulled so this object keeps no
    // view either.
    view2131298409.setOnClickListener(null);
    view2131298409 = null;
    view2131298406.setOnClickListener(null);
    view2131298406 = null;
    view2131298383.setOnClickListener(null);
    view2131298383 = null;
    view2131298417.setOnClickListener(null);
    view2131298417 = null;
    view2131298415.setOnClickListener(null);
    view2131298415 = null;
  }
}
