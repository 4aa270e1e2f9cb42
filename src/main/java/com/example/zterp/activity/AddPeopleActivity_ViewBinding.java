/*
 * Binds the form views of an AddPeopleActivity to that activity's fields and sends taps on eight
 * of them to its onViewClicked method. The constructor looks up each required view by id under a
 * source view and casts it to the expected widget type. It then stores the view in the matching
 * activity field. For clickable views it also keeps the view in a private field here and attaches
 * a debouncing click listener. Calling unbind later reverses this: it nulls the activity's fields,
 * removes the listeners through the kept references, and marks the binding as cleared.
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
 * Implements Unbinder so the owner can release every binding in one call, usually when its view
 * hierarchy is torn down.
 */
public class AddPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is the cleared marker that unbind
   * checks.
   */
  private AddPeopleActivity target;

  /**
   * Each of these eight fields holds one clickable view, set once in the constructor, so unbind
   * can detach its listener without looking the view up again.
   */
  private View view2131296361;

  private View view2131296382;

  private View view2131296374;

  private View view2131296364;

  private View view2131296370;

  private View view2131296380;

  private View view2131296376;

  private View view2131296372;

  /**
   * Uses the window's decor view as the search root, so every required id must exist somewhere in
   * the activity's current layout. Any missing id makes construction throw.
   */
  @UiThread
  public AddPeopleActivity_ViewBinding(AddPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the target first, then binds views in layout-field order. Each lookup fails fast if
   * its id is absent or has the wrong widget type.
   */
  @UiThread
  public AddPeopleActivity_ViewBinding(final AddPeopleActivity target, View source) {
    this.target = target;

    // Reused scratch reference. It holds the raw view between lookup and cast for each clickable
    // entry.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPeople_top_title, "field 'mTopTitle'", TopTitleView.class);
    // Finding and casting are separate steps so the untyped view can also be kept for the
    // listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.addPeople_base_image, "field 'mBaseImage' and method 'onViewClicked'");
    target.mBaseImage = Utils.castView(view, R.id.addPeople_base_image, "field 'mBaseImage'", ImageView.class);
    view2131296361 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap reaches onViewClicked once. All eight listeners call that same
    // handler with the tapped view, so the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields use the combined find-and-cast helper and get no listener and no kept
    // reference.
    target.mBaseLinear = Utils.findRequiredViewAsType(source, R.id.addPeople_base_linear, "field 'mBaseLinear'", LinearLayout.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_name_edit, "field 'mNameEdit'", EditText.class);
    target.mCardEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_card_edit, "field 'mCardEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPeople_skill_text, "field 'mSkillText' and method 'onViewClicked'");
    target.mSkillText = Utils.castView(view, R.id.addPeople_skill_text, "field 'mSkillText'", TextView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSkillShowText = Utils.findRequiredViewAsType(source, R.id.addPeople_skillShow_text, "field 'mSkillShowText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPeople_other_image, "field 'mOtherImage' and method 'onViewClicked'");
    target.mOtherImage = Utils.castView(view, R.id.addPeople_other_image, "field 'mOtherImage'", ImageView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.addPeople_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    target.mQqEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_qq_edit, "field 'mQqEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPeople_educationShow_text, "field 'mEducationShow' and method 'onViewClicked'");
    target.mEducationShow = Utils.castView(view, R.id.addPeople_educationShow_text, "field 'mEducationShow'", TextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeightEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_height_edit, "field 'mHeightEdit'", EditText.class);
    target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_weight_edit, "field 'mWeightEdit'", EditText.class);
    target.mSchoolEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_school_edit, "field 'mSchoolEdit'", EditText.class);
    target.mMajorEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_major_edit, "field 'mMajorEdit'", EditText.class);
    target.mHomeEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_home_edit, "field 'mHomeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPeople_marriageShow_text, "field 'mMarriageShow' and method 'onViewClicked'");
    target.mMarriageShow = Utils.castView(view, R.id.addPeople_marriageShow_text, "field 'mMarriageShow'", TextView.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPeople_sex_text, "field 'mSexText' and method 'onViewClicked'");
    target.mSexText = Utils.castView(view, R.id.addPeople_sex_text, "field 'mSexText'", TextView.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPeople_peopleType_text, "field 'mPeopleTypeText' and method 'onViewClicked'");
    target.mPeopleTypeText = Utils.castView(view, R.id.addPeople_peopleType_text, "field 'mPeopleTypeText'", TextView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAccountOneEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_accountOne_edit, "field 'mAccountOneEdit'", EditText.class);
    target.mAccountTwoEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_accountTwo_edit, "field 'mAccountTwoEdit'", EditText.class);
    target.mExperienceWorkEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_experienceWork_edit, "field 'mExperienceWorkEdit'", EditText.class);
    // Last clickable binding. Adding another clickable view needs a new kept field, a listener
    // here, and a matching detach-and-null pair in unbind.
    view = Utils.findRequiredView(source, R.id.addPeople_native_text, "field 'mNativeText' and method 'onViewClicked'");
    target.mNativeText = Utils.castView(view, R.id.addPeople_native_text, "field 'mNativeText'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_address_edit, "field 'mAddressEdit'", EditText.class);
    target.mInterviewEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_interview_edit, "field 'mInterviewEdit'", EditText.class);
    target.mReportEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_report_edit, "field 'mReportEdit'", EditText.class);
    target.mOfflineEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_offline_edit, "field 'mOfflineEdit'", EditText.class);
    // Last field binding. Every field assigned in this constructor has a matching null assignment
    // in unbind.
    target.mAgeEdit = Utils.findRequiredViewAsType(source, R.id.addPeople_age_edit, "field 'mAgeEdit'", EditText.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the instance field can be cleared before the activity's
    // fields are reset.
    AddPeopleActivity target = this.target;
    // A second call throws, so callers must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. Activity code that touches them after
    // unbinding will hit null references.
    target.mTopTitle = null;
    target.mBaseImage = null;
    target.mBaseLinear = null;
    target.mNameEdit = null;
    target.mCardEdit = null;
    target.mSkillText = null;
    target.mSkillShowText = null;
    target.mOtherImage = null;
    target.mOtherLinear = null;
    target.mQqEdit = null;
    target.mEducationShow = null;
    target.mHeightEdit = null;
    target.mWeightEdit = null;
    target.mSchoolEdit = null;
    target.mMajorEdit = null;
    target.mHomeEdit = null;
    target.mMarriageShow = null;
    target.mSexText = null;
    target.mPeopleTypeText = null;
    target.mAccountOneEdit = null;
    target.mAccountTwoEdit = null;
    target.mExperienceWorkEdit = null;
    target.mNativeText = null;
    target.mAddressEdit = null;
    target.mInterviewEdit = null;
    target.mReportEdit = null;
    target.mOfflineEdit = null;
    target.mAgeEdit = null;

    // Detaching listeners matters because each anonymous listener captures the target. Views that
    // outlive the binding would otherwise keep the activity reachable and could still dispatch
    // clicks to it.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
