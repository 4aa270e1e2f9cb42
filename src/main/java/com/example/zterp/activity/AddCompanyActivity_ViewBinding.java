/*
 * Binds AddCompanyActivity's layout views to its fields through ButterKnife lookups and sends
 * clicks on nine of those views to its one onViewClicked handler. The constructor searches a root
 * view for each id, assigns the activity fields, and keeps each clickable view in a private field.
 * unbind later uses those fields to undo the work: it nulls the activity's view fields and removes
 * every listener. unbind works only once, because the cleared target makes a second call throw.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

/**
 * The binding stays live from construction until unbind; a null target marks it as cleared.
 */
public class AddCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it first thing, and that null is the only signal
   * unbind uses to reject a repeated call.
   */
  private AddCompanyActivity target;

  /**
   * Each view field here holds one click target only so unbind can detach its listener later. Four
   * of them (section, sectionSecond, manager and salary text) are never stored on the activity at
   * all.
   */
  private View view2131296298;

  private View view2131296318;

  private View view2131296303;

  private View view2131296306;

  private View view2131296301;

  private View view2131296311;

  private View view2131296313;

  private View view2131296305;

  private View view2131296309;

  @UiThread
  public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    // The activity must already have set its content view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is missing under source or the view
    // is not of the requested class. The quoted text names the field in that error, so a layout
    // change that drops or retypes a view fails here instead of later.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addCompany_top_title, "field 'mTopTitle'", TopTitleView.class);
    // When a view is both a field and a click target, it is found once, cast for the field and
    // reused for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.addCompany_company_image, "field 'mCompanyImage' and method 'onViewClicked'");
    target.mCompanyImage = Utils.castView(view, R.id.addCompany_company_image, "field 'mCompanyImage'", ImageView.class);
    view2131296298 = view;
    // Every listener in this binding forwards to the same onViewClicked with the clicked view, so
    // that view is all the activity has to tell the nine cases apart. The debouncing base class
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the final constructor parameter rather than this.target, so the view keeps
        // the activity reachable through this listener until unbind replaces it with null.
        target.onViewClicked(p0);
      }
    });
    target.mAllNameEdit = Utils.findRequiredViewAsType(source, R.id.addCompany_allName_edit, "field 'mAllNameEdit'", EditText.class);
    target.mShortNameEdit = Utils.findRequiredViewAsType(source, R.id.addCompany_shortName_edit, "field 'mShortNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addCompany_typeShow_text, "field 'mTypeShow' and method 'onViewClicked'");
    target.mTypeShow = Utils.castView(view, R.id.addCompany_typeShow_text, "field 'mTypeShow'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCompany_levelShow_text, "field 'mLevelShow' and method 'onViewClicked'");
    target.mLevelShow = Utils.castView(view, R.id.addCompany_levelShow_text, "field 'mLevelShow'", TextView.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTimeShowText = Utils.findRequiredViewAsType(source, R.id.addCompany_timeShow_text, "field 'mTimeShowText'", TextView.class);
    target.mStaffEdit = Utils.findRequiredViewAsType(source, R.id.addCompany_staff_edit, "field 'mStaffEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.addCompany_address_edit, "field 'mAddressEdit'", EditText.class);
    target.mIntroduceEdit = Utils.findRequiredViewAsType(source, R.id.addCompany_introduce_edit, "field 'mIntroduceEdit'", EditText.class);
    target.mCompanyLinear = Utils.findRequiredViewAsType(source, R.id.addCompany_company_linear, "field 'mCompanyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addCompany_other_image, "field 'mOtherImage' and method 'onViewClicked'");
    target.mOtherImage = Utils.castView(view, R.id.addCompany_other_image, "field 'mOtherImage'", ImageView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSectionShow = Utils.findRequiredViewAsType(source, R.id.addCompany_sectionShow_text, "field 'mSectionShow'", TextView.class);
    target.mSalaryShow = Utils.findRequiredViewAsType(source, R.id.addCompany_salaryShow_text, "field 'mSalaryShow'", TextView.class);
    target.mSectionSecondShow = Utils.findRequiredViewAsType(source, R.id.addCompany_sectionSecondShow_text, "field 'mSectionSecondShow'", TextView.class);
    target.mManagerShow = Utils.findRequiredViewAsType(source, R.id.addCompany_managerShow_text, "field 'mManagerShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addCompany_contract_text, "field 'mContractText' and method 'onViewClicked'");
    target.mContractText = Utils.castView(view, R.id.addCompany_contract_text, "field 'mContractText'", TextView.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContractShowText = Utils.findRequiredViewAsType(source, R.id.addCompany_contractShow_text, "field 'mContractShowText'", TextView.class);
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.addCompany_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    // These four views are wanted only for their clicks: the activity gets no field for them, but
    // the views are still kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.addCompany_sectionSecond_text, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCompany_section_text, "method 'onViewClicked'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCompany_manager_text, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCompany_salary_text, "method 'onViewClicked'");
    view2131296309 = view;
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
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    AddCompanyActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the listeners are removed
    // separately below.
    target.mTopTitle = null;
    target.mCompanyImage = null;
    target.mAllNameEdit = null;
    target.mShortNameEdit = null;
    target.mTypeShow = null;
    target.mLevelShow = null;
    target.mTimeShowText = null;
    target.mStaffEdit = null;
    target.mAddressEdit = null;
    target.mIntroduceEdit = null;
    target.mCompanyLinear = null;
    target.mOtherImage = null;
    target.mSectionShow = null;
    target.mSalaryShow = null;
    target.mSectionSecondShow = null;
    target.mManagerShow = null;
    target.mContractText = null;
    target.mContractShowText = null;
    target.mOtherLinear = null;

    // Setting each listener to null drops the anonymous listener that captured the activity, so a
    // view that outlives this binding no longer keeps the activity reachable.
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
