/*
 * Connects AddPostRecruitActivity's view fields to the widgets in its layout, sends clicks on six
 * of those widgets to the activity's onClick, and undoes all of this in unbind. The constructor
 * looks up each id under a source view and writes the widget straight into the activity's
 * package-visible field. For each clickable widget it also keeps its own reference, so the
 * listener can be detached later. Any id that is missing from the layout, or that has the wrong
 * widget type, makes the ButterKnife Utils lookup throw instead of leaving the field null. The
 * activity must call unbind exactly once: that call releases every reference, and a second call
 * throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class AddPostRecruitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddPostRecruitActivity target;

  /**
   * Each clickable widget is held in its own field so unbind can detach its listener. This one is
   * the salary date text, which is also stored in the activity's mSalaryDateText.
   */
  private View view2131296484;

  /**
   * Clickable salary synthesize text, also stored in the activity's mSalarySynthesizeText.
   */
  private View view2131296489;

  /**
   * Clickable work shift text, also stored in the activity's mWorkShiftText.
   */
  private View view2131296503;

  /**
   * Clickable salary unit text, also stored in the activity's mSalaryUnitText.
   */
  private View view2131296490;

  /**
   * Clickable salary balance text, also stored in the activity's mSalaryBalanceText.
   */
  private View view2131296483;

  /**
   * Clickable address-add view. No activity field receives it, so this is the only reference to it
   * on either side.
   */
  private View view2131296450;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window. setContentView must already have run, or the required lookups throw.
   */
  @UiThread
  public AddPostRecruitActivity_ViewBinding(AddPostRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the widgets in the order they are declared here. If an id is missing or has the wrong
   * type, the exception stops the constructor, and every field after that one stays unassigned.
   */
  @UiThread
  public AddPostRecruitActivity_ViewBinding(final AddPostRecruitActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable widget, since each one needs a field cast, a
    // stored reference and a listener.
    View view;
    // findRequiredViewAsType finds the id and checks the class in one step. The quoted description
    // only shapes the error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_root_view, "field 'mRootView'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mPostNameEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_postName_edit, "field 'mPostNameEdit'", EditText.class);
    target.mPostContentEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_postContent_edit, "field 'mPostContentEdit'", EditText.class);
    target.mPhoneYesRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_phoneYes_radio, "field 'mPhoneYesRadio'", RadioButton.class);
    target.mPhoneNoRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_phoneNo_radio, "field 'mPhoneNoRadio'", RadioButton.class);
    target.mPhoneJudgeGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_phoneJudge_group, "field 'mPhoneJudgeGroup'", RadioGroup.class);
    target.mPhoneJudgeLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_phoneJudge_linear, "field 'mPhoneJudgeLinear'", LinearLayout.class);
    target.mWorkStateAllRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workStateAll_radio, "field 'mWorkStateAllRadio'", RadioButton.class);
    target.mWorkStateStandRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workStateStand_radio, "field 'mWorkStateStandRadio'", RadioButton.class);
    target.mWorkStateSitRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workStateSit_radio, "field 'mWorkStateSitRadio'", RadioButton.class);
    target.mWorkStateJudgeGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workStateJudge_group, "field 'mWorkStateJudgeGroup'", RadioGroup.class);
    target.mWorkStateJudgeLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workStateJudge_linear, "field 'mWorkStateJudgeLinear'", LinearLayout.class);
    // Bound as a plain View, so this widget gets no cast and no type check. Any view with this id
    // is accepted.
    target.mSalaryStateView = Utils.findRequiredView(source, R.id.addPostRecruit_salaryState_view, "field 'mSalaryStateView'");
    target.mSalaryStateLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_salaryState_Linear, "field 'mSalaryStateLinear'", LinearLayout.class);
    target.mSalaryModelEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_salaryModel_edit, "field 'mSalaryModelEdit'", EditText.class);
    // The description names both the field and the click method, so a lookup error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_salaryDate_text, "field 'mSalaryDateText' and method 'onClick'");
    // castView checks that the view already found is a TextView before it is stored in the
    // activity.
    target.mSalaryDateText = Utils.castView(view, R.id.addPostRecruit_salaryDate_text, "field 'mSalaryDateText'", TextView.class);
    // Kept here as well as in the activity, because unbind nulls the activity field but still
    // needs the view to remove its listener.
    view2131296484 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After
    // one debounced click is accepted, further debounced clicks on any view are dropped until the
    // main thread's next posted task re-enables them, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable widgets call the same target.onClick, so the activity must tell them
        // apart by the id of the view passed in.
        target.onClick(p0);
      }
    });
    // Same three steps as the salary date text: find, cast to TextView, then store and attach the
    // debounced click.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_salarySynthesize_text, "field 'mSalarySynthesizeText' and method 'onClick'");
    target.mSalarySynthesizeText = Utils.castView(view, R.id.addPostRecruit_salarySynthesize_text, "field 'mSalarySynthesizeText'", TextView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSexAllRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_sexAll_radio, "field 'mSexAllRadio'", RadioButton.class);
    target.mSexManRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_sexMan_radio, "field 'mSexManRadio'", RadioButton.class);
    target.mSexWomanRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_sexWoman_radio, "field 'mSexWomanRadio'", RadioButton.class);
    target.mSexQuireGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_sexQuire_group, "field 'mSexQuireGroup'", RadioGroup.class);
    target.mManAgeStartEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_manAgeStart_edit, "field 'mManAgeStartEdit'", EditText.class);
    target.mManAgeEndEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_manAgeEnd_edit, "field 'mManAgeEndEdit'", EditText.class);
    target.mManAgeLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_manAge_linear, "field 'mManAgeLinear'", LinearLayout.class);
    target.mWomanAgeStartEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_womanAgeStart_edit, "field 'mWomanAgeStartEdit'", EditText.class);
    target.mWomanAgeEndEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_womanAgeEnd_edit, "field 'mWomanAgeEndEdit'", EditText.class);
    target.mWomanAgeLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_womanAge_linear, "field 'mWomanAgeLinear'", LinearLayout.class);
    target.mOtherRequireEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_otherRequire_edit, "field 'mOtherRequireEdit'", EditText.class);
    // Work shift text, bound the same way: field, stored reference and debounced click into
    // onClick.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_workShift_text, "field 'mWorkShiftText' and method 'onClick'");
    target.mWorkShiftText = Utils.castView(view, R.id.addPostRecruit_workShift_text, "field 'mWorkShiftText'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWorkLengthEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workLength_edit, "field 'mWorkLengthEdit'", EditText.class);
    target.mWorkRestEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workRest_edit, "field 'mWorkRestEdit'", EditText.class);
    target.mEatHomeEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_eatHome_edit, "field 'mEatHomeEdit'", EditText.class);
    target.mPhysicalYesRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_physicalYes_radio, "field 'mPhysicalYesRadio'", RadioButton.class);
    target.mPhysicalNoRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_physicalNo_radio, "field 'mPhysicalNoRadio'", RadioButton.class);
    target.mPhysicalJudgeGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_physicalJudge_group, "field 'mPhysicalJudgeGroup'", RadioGroup.class);
    target.mPhysicalMoneyLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_physicalMoney_linear, "field 'mPhysicalMoneyLinear'", LinearLayout.class);
    target.mPhysicalMoneyEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_physicalMoney_edit, "field 'mPhysicalMoneyEdit'", EditText.class);
    target.mPayMoneyYesRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyYes_radio, "field 'mPayMoneyYesRadio'", RadioButton.class);
    target.mPayMoneyNoRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyNo_radio, "field 'mPayMoneyNoRadio'", RadioButton.class);
    target.mPayMoneyJudgeGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyJudge_group, "field 'mPayMoneyJudgeGroup'", RadioGroup.class);
    target.mPayMoneyJudgeLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyJudge_linear, "field 'mPayMoneyJudgeLinear'", LinearLayout.class);
    target.mPayMoneyConditionLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyCondition_linear, "field 'mPayMoneyConditionLinear'", LinearLayout.class);
    target.mPayMoneyConditionEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_payMoneyCondition_edit, "field 'mPayMoneyConditionEdit'", EditText.class);
    target.mAdvanceSalaryYesRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_advanceSalaryYes_radio, "field 'mAdvanceSalaryYesRadio'", RadioButton.class);
    target.mAdvanceSalaryNoRadio = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_advanceSalaryNo_radio, "field 'mAdvanceSalaryNoRadio'", RadioButton.class);
    target.mAdvanceSalaryJudgeGroup = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_advanceSalaryJudge_group, "field 'mAdvanceSalaryJudgeGroup'", RadioGroup.class);
    target.mAdvanceSalaryConditionLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_advanceSalaryCondition_linear, "field 'mAdvanceSalaryConditionLinear'", LinearLayout.class);
    target.mAdvanceSalaryConditionEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_advanceSalaryCondition_edit, "field 'mAdvanceSalaryConditionEdit'", EditText.class);
    target.mWelfareEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_welfare_edit, "field 'mWelfareEdit'", EditText.class);
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    target.mOtherWelfareEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_otherWelfare_edit, "field 'mOtherWelfareEdit'", EditText.class);
    // ScrollViewWithListView is the project's own list class. The lookup only checks that the
    // widget has that type.
    target.mAddressList = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_addressList_view, "field 'mAddressList'", ScrollViewWithListView.class);
    target.mWorkTimeEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_workTime_edit, "field 'mWorkTimeEdit'", EditText.class);
    target.mSalaryStandardEdit = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_salaryStandard_edit, "field 'mSalaryStandardEdit'", EditText.class);
    // Salary unit text, bound with a field, a stored reference and a debounced click.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_salaryUnit_text, "field 'mSalaryUnitText' and method 'onClick'");
    target.mSalaryUnitText = Utils.castView(view, R.id.addPostRecruit_salaryUnit_text, "field 'mSalaryUnitText'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Salary balance text, bound the same way as the other clickable texts.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_salaryBalance_text, "field 'mSalaryBalanceText' and method 'onClick'");
    target.mSalaryBalanceText = Utils.castView(view, R.id.addPostRecruit_salaryBalance_text, "field 'mSalaryBalanceText'", TextView.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContractorLinear = Utils.findRequiredViewAsType(source, R.id.addPostRecruit_contractor_linear, "field 'mContractorLinear'", LinearLayout.class);
    // Listener-only binding. The description names just the method, and the view is never cast or
    // written into the activity.
    view = Utils.findRequiredView(source, R.id.addPostRecruit_addressAdd_text, "method 'onClick'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * First takes the target and clears it, so a second call throws instead of acting on fields that
   * are already nulled. Then it nulls every activity field the constructor set, and finally
   * detaches the six click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPostRecruitActivity target = this.target;
    // The message is the only signal that unbind ran twice. Callers must make sure unbind is
    // invoked once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's widget fields read as null. Activity code that touches them
    // after unbind, for example in a late callback, gets null.
    target.mRootView = null;
    target.mScrollView = null;
    target.mTopTitle = null;
    target.mPostNameEdit = null;
    target.mPostContentEdit = null;
    target.mPhoneYesRadio = null;
    target.mPhoneNoRadio = null;
    target.mPhoneJudgeGroup = null;
    target.mPhoneJudgeLinear = null;
    target.mWorkStateAllRadio = null;
    target.mWorkStateStandRadio = null;
    target.mWorkStateSitRadio = null;
    target.mWorkStateJudgeGroup = null;
    target.mWorkStateJudgeLinear = null;
    target.mSalaryStateView = null;
    target.mSalaryStateLinear = null;
    target.mSalaryModelEdit = null;
    target.mSalaryDateText = null;
    target.mSalarySynthesizeText = null;
    target.mSexAllRadio = null;
    target.mSexManRadio = null;
    target.mSexWomanRadio = null;
    target.mSexQuireGroup = null;
    target.mManAgeStartEdit = null;
    target.mManAgeEndEdit = null;
    target.mManAgeLinear = null;
    target.mWomanAgeStartEdit = null;
    target.mWomanAgeEndEdit = null;
    target.mWomanAgeLinear = null;
    target.mOtherRequireEdit = null;
    target.mWorkShiftText = null;
    target.mWorkLengthEdit = null;
    target.mWorkRestEdit = null;
    target.mEatHomeEdit = null;
    target.mPhysicalYesRadio = null;
    target.mPhysicalNoRadio = null;
    target.mPhysicalJudgeGroup = null;
    target.mPhysicalMoneyLinear = null;
    target.mPhysicalMoneyEdit = null;
    target.mPayMoneyYesRadio = null;
    target.mPayMoneyNoRadio = null;
    target.mPayMoneyJudgeGroup = null;
    target.mPayMoneyJudgeLinear = null;
    target.mPayMoneyConditionLinear = null;
    target.mPayMoneyConditionEdit = null;
    target.mAdvanceSalaryYesRadio = null;
    target.mAdvanceSalaryNoRadio = null;
    target.mAdvanceSalaryJudgeGroup = null;
    target.mAdvanceSalaryConditionLinear = null;
    target.mAdvanceSalaryConditionEdit = null;
    target.mWelfareEdit = null;
    target.mOtherLinear = null;
    target.mOtherWelfareEdit = null;
    target.mAddressList = null;
    target.mWorkTimeEdit = null;
    target.mSalaryStandardEdit = null;
    target.mSalaryUnitText = null;
    target.mSalaryBalanceText = null;
    target.mContractorLinear = null;

    // Each anonymous listener holds the captured target. Removing it from the widget releases that
    // link to the activity, and the stored reference is then dropped.
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
