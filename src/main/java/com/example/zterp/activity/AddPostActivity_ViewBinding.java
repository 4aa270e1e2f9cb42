/*
 * Attaches the views of the add-post screen's layout to the fields of AddPostActivity, and sends
 * clicks from thirteen of those views to the activity's single onViewClicked method. The
 * constructor does all lookups and listener setup in one pass over the view tree under a root
 * view. unbind reverses it: it clears the activity's view fields, then removes each listener. The
 * activity must call unbind at most once, after which this object holds no references.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

/**
 * Keeps the target activity plus its own copy of each clickable view, so unbind can still reach
 * those views after the activity's fields have been cleared.
 */
public class AddPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind relies on the null to detect a
   * repeated call.
   */
  private AddPostActivity target;

  /**
   * Thirteen plain View references, one per view that received a click listener. They are separate
   * from the activity's typed fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View postImageView;
  private View typeShowView;
  private View cooperationShowView;
  private View allClassesShowView;
  private View otherImageView;
  private View allEducationShowView;
  private View skillTextView;
  private View meritTextView;
  private View addressTextView;
  private View allTimeStartTextView;
  private View allTimeEndTextView;
  private View partSalaryUnitTextView;
  private View partGiveTypeTextView;

  /**
   * Searches the whole window through its decor view. The activity's content view must already be
   * set before this call, otherwise every required lookup below fails.
   */
  @UiThread
  public AddPostActivity_ViewBinding(AddPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id under source and assigns the result straight into the activity's fields. A
   * required lookup throws when the id is absent, and the typed variants throw when the view has
   * another class. The quoted field descriptions only appear in those error messages, so a layout
   * mismatch stops binding at once rather than leaving null fields.
   */
  @UiThread
  public AddPostActivity_ViewBinding(final AddPostActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once untyped, cast into the activity's
    // typed field, saved in this object's matching field, and then given a listener.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPost_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.addPost_company_text, "field 'mCompanyText'", TextView.class);
    // The description names both the field and the handler, so a missing view reports which click
    // binding broke.
    view = Utils.findRequiredView(source, R.id.addPost_post_image, "field 'mPostImage' and method 'onViewClicked'");
    target.mPostImage = Utils.castView(view, R.id.addPost_post_image, "field 'mPostImage'", ImageView.class);
    postImageView = view;
    // ButterKnife's debouncing listener ignores a second click on any debouncing listener until
    // the main thread runs the re-enable it posts, so a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen listeners call the same method and pass the clicked view, so onViewClicked
        // has to tell the views apart by the view it receives, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings, such as this one, get no listener and no saved copy, because nothing
    // needs to be undone for them besides nulling the field.
    target.mPostEdit = Utils.findRequiredViewAsType(source, R.id.addPost_post_edit, "field 'mPostEdit'", EditText.class);
    target.mCoefficientEdit = Utils.findRequiredViewAsType(source, R.id.addPost_coefficient_edit, "field 'mCoefficientEdit'", EditText.class);
    // Each clickable binding below repeats the same four steps as the post image: find, cast,
    // save, attach listener. Adding a new clickable view needs all four steps plus two lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.addPost_typeShow_text, "field 'mTypeShow' and method 'onViewClicked'");
    target.mTypeShow = Utils.castView(view, R.id.addPost_typeShow_text, "field 'mTypeShow'", TextView.class);
    typeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPost_cooperationShow_text, "field 'mCooperationShow' and method 'onViewClicked'");
    target.mCooperationShow = Utils.castView(view, R.id.addPost_cooperationShow_text, "field 'mCooperationShow'", TextView.class);
    cooperationShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.addPost_content_edit, "field 'mContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPost_allClassesShow_text, "field 'mAllClassesShow' and method 'onViewClicked'");
    target.mAllClassesShow = Utils.castView(view, R.id.addPost_allClassesShow_text, "field 'mAllClassesShow'", TextView.class);
    allClassesShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPeopleEdit = Utils.findRequiredViewAsType(source, R.id.addPost_people_edit, "field 'mPeopleEdit'", EditText.class);
    // The linear layouts are bound without clicks; the activity uses them only through its own
    // code, for instance to show or hide a whole section.
    target.mPostLinear = Utils.findRequiredViewAsType(source, R.id.addPost_post_linear, "field 'mPostLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addPost_other_image, "field 'mOtherImage' and method 'onViewClicked'");
    target.mOtherImage = Utils.castView(view, R.id.addPost_other_image, "field 'mOtherImage'", ImageView.class);
    otherImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPost_allEducationShow_text, "field 'mAllEducationShow' and method 'onViewClicked'");
    target.mAllEducationShow = Utils.castView(view, R.id.addPost_allEducationShow_text, "field 'mAllEducationShow'", TextView.class);
    allEducationShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPost_skill_text, "field 'mSkillText' and method 'onViewClicked'");
    target.mSkillText = Utils.castView(view, R.id.addPost_skill_text, "field 'mSkillText'", TextView.class);
    skillTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click, unlike mSkillText just above. Only the skill text view reaches
    // onViewClicked.
    target.mSkillShowText = Utils.findRequiredViewAsType(source, R.id.addPost_skillShow_text, "field 'mSkillShowText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPost_merit_text, "field 'mMeritText' and method 'onViewClicked'");
    target.mMeritText = Utils.castView(view, R.id.addPost_merit_text, "field 'mMeritText'", TextView.class);
    meritTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMeritShowText = Utils.findRequiredViewAsType(source, R.id.addPost_meritShow_text, "field 'mMeritShowText'", TextView.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.addPost_remark_edit, "field 'mRemarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPost_address_text, "field 'mAddressText' and method 'onViewClicked'");
    target.mAddressText = Utils.castView(view, R.id.addPost_address_text, "field 'mAddressText'", TextView.class);
    addressTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast checks for the project's ScrollViewWithListView class, so the layout must declare
    // exactly that class or a subclass at this id.
    target.mAddressList = Utils.findRequiredViewAsType(source, R.id.addPost_addressList_view, "field 'mAddressList'", ScrollViewWithListView.class);
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.addPost_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    target.mMoneyEdit = Utils.findRequiredViewAsType(source, R.id.addPost_money_edit, "field 'mMoneyEdit'", EditText.class);
    // Both radio buttons and their enclosing group are bound, so the activity can read the choice
    // through the group or check a single button directly.
    target.mAllTimeNoRadio = Utils.findRequiredViewAsType(source, R.id.addPost_allTimeNo_radio, "field 'mAllTimeNoRadio'", RadioButton.class);
    target.mAllTimeYesRadio = Utils.findRequiredViewAsType(source, R.id.addPost_allTimeYes_radio, "field 'mAllTimeYesRadio'", RadioButton.class);
    target.mAllRadioTimeGroup = Utils.findRequiredViewAsType(source, R.id.addPost_allRadioTime_group, "field 'mAllRadioTimeGroup'", RadioGroup.class);
    // The start and end time views are both clickable and share the same handler, so onViewClicked
    // must distinguish them by the view it receives.
    view = Utils.findRequiredView(source, R.id.addPost_allTimeStart_text, "field 'mAllTimeStartText' and method 'onViewClicked'");
    target.mAllTimeStartText = Utils.castView(view, R.id.addPost_allTimeStart_text, "field 'mAllTimeStartText'", TextView.class);
    allTimeStartTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPost_allTimeEnd_text, "field 'mAllTimeEndText' and method 'onViewClicked'");
    target.mAllTimeEndText = Utils.castView(view, R.id.addPost_allTimeEnd_text, "field 'mAllTimeEndText'", TextView.class);
    allTimeEndTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAllTimeShowLinear = Utils.findRequiredViewAsType(source, R.id.addPost_allTimeShow_linear, "field 'mAllTimeShowLinear'", LinearLayout.class);
    // Three buttons plus their group. The boy and girl start and end edits and linear layouts that
    // follow are bound independently of which button is checked.
    target.mSexNoRadio = Utils.findRequiredViewAsType(source, R.id.addPost_sexNo_radio, "field 'mSexNoRadio'", RadioButton.class);
    target.mSexBoyRadio = Utils.findRequiredViewAsType(source, R.id.addPost_sexBoy_radio, "field 'mSexBoyRadio'", RadioButton.class);
    target.mSexGirlRadio = Utils.findRequiredViewAsType(source, R.id.addPost_sexGirl_radio, "field 'mSexGirlRadio'", RadioButton.class);
    target.mRadioSexGroup = Utils.findRequiredViewAsType(source, R.id.addPost_radioSex_group, "field 'mRadioSexGroup'", RadioGroup.class);
    target.mBoyStartEdit = Utils.findRequiredViewAsType(source, R.id.addPost_boyStart_edit, "field 'mBoyStartEdit'", EditText.class);
    target.mBoyEndEdit = Utils.findRequiredViewAsType(source, R.id.addPost_boyEnd_edit, "field 'mBoyEndEdit'", EditText.class);
    target.mSexBoyLinear = Utils.findRequiredViewAsType(source, R.id.addPost_sexBoy_linear, "field 'mSexBoyLinear'", LinearLayout.class);
    target.mGirlStartEdit = Utils.findRequiredViewAsType(source, R.id.addPost_girlStart_edit, "field 'mGirlStartEdit'", EditText.class);
    target.mGirlEndEdit = Utils.findRequiredViewAsType(source, R.id.addPost_girlEnd_edit, "field 'mGirlEndEdit'", EditText.class);
    target.mSexGirlLinear = Utils.findRequiredViewAsType(source, R.id.addPost_sexGirl_linear, "field 'mSexGirlLinear'", LinearLayout.class);
    // Bound as EditText despite the Text suffix in the field name. The class argument, not the
    // name, decides what the cast checks.
    target.mAllSalaryStartText = Utils.findRequiredViewAsType(source, R.id.addPost_allSalaryStart_text, "field 'mAllSalaryStartText'", EditText.class);
    target.mAllSalaryEndText = Utils.findRequiredViewAsType(source, R.id.addPost_allSalaryEnd_text, "field 'mAllSalaryEndText'", EditText.class);
    target.mGuaranteeEdit = Utils.findRequiredViewAsType(source, R.id.addPost_guarantee_edit, "field 'mGuaranteeEdit'", EditText.class);
    target.mAwardEdit = Utils.findRequiredViewAsType(source, R.id.addPost_award_edit, "field 'mAwardEdit'", EditText.class);
    target.mAllLinear = Utils.findRequiredViewAsType(source, R.id.addPost_all_linear, "field 'mAllLinear'", LinearLayout.class);
    target.mPartTimeEdit = Utils.findRequiredViewAsType(source, R.id.addPost_partTime_edit, "field 'mPartTimeEdit'", EditText.class);
    // The layout id ends in _text, but the cast requires an EditText, matching the field's Edit
    // suffix.
    target.mPartSalaryValueEdit = Utils.findRequiredViewAsType(source, R.id.addPost_partSalaryValue_text, "field 'mPartSalaryValueEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPost_partSalaryUnit_text, "field 'mPartSalaryUnitText' and method 'onViewClicked'");
    target.mPartSalaryUnitText = Utils.castView(view, R.id.addPost_partSalaryUnit_text, "field 'mPartSalaryUnitText'", TextView.class);
    partSalaryUnitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPost_partGiveType_text, "field 'mPartGiveTypeText' and method 'onViewClicked'");
    target.mPartGiveTypeText = Utils.castView(view, R.id.addPost_partGiveType_text, "field 'mPartGiveTypeText'", TextView.class);
    partGiveTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPartLinear = Utils.findRequiredViewAsType(source, R.id.addPost_part_linear, "field 'mPartLinear'", LinearLayout.class);
    // SwitchButton comes from the com.suke.widget library. It is the last binding, so every
    // earlier lookup has succeeded before this one runs.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.addPost_switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  /**
   * Must be called at most once. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before doing any other work, so a repeated
    // call fails at the check instead of nulling fields twice.
    AddPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. The activity's fields are null after this
    // point, and any later use of them throws NullPointerException.
    target.mTopTitle = null;
    target.mCompanyText = null;
    target.mPostImage = null;
    target.mPostEdit = null;
    target.mCoefficientEdit = null;
    target.mTypeShow = null;
    target.mCooperationShow = null;
    target.mContentEdit = null;
    target.mAllClassesShow = null;
    target.mPeopleEdit = null;
    target.mPostLinear = null;
    target.mOtherImage = null;
    target.mAllEducationShow = null;
    target.mSkillText = null;
    target.mSkillShowText = null;
    target.mMeritText = null;
    target.mMeritShowText = null;
    target.mRemarkEdit = null;
    target.mAddressText = null;
    // The list field is cleared like the others. Adapters or other state the activity attached to
    // it are not touched here.
    target.mAddressList = null;
    target.mOtherLinear = null;
    target.mMoneyEdit = null;
    target.mAllTimeNoRadio = null;
    target.mAllTimeYesRadio = null;
    target.mAllRadioTimeGroup = null;
    target.mAllTimeStartText = null;
    target.mAllTimeEndText = null;
    target.mAllTimeShowLinear = null;
    target.mSexNoRadio = null;
    target.mSexBoyRadio = null;
    target.mSexGirlRadio = null;
    target.mRadioSexGroup = null;
    target.mBoyStartEdit = null;
    target.mBoyEndEdit = null;
    target.mSexBoyLinear = null;
    target.mGirlStartEdit = null;
    target.mGirlEndEdit = null;
    target.mSexGirlLinear = null;
    target.mAllSalaryStartText = null;
    target.mAllSalaryEndText = null;
    target.mGuaranteeEdit = null;
    target.mAwardEdit = null;
    target.mAllLinear = null;
    target.mPartTimeEdit = null;
    target.mPartSalaryValueEdit = null;
    target.mPartSalaryUnitText = null;
    target.mPartGiveTypeText = null;
    target.mPartLinear = null;
    target.mSwitchButton = null;

    // Removing each listener matters because every anonymous listener captures target. Once the
    // listener is removed, the view no longer keeps the activity reachable, and a click arriving
    // after unbind can no longer call onViewClicked on an unbound activity.
    postImageView.setOnClickListener(null);
    // The saved reference is nulled only after its listener is removed. Reversing these two lines
    // would throw NullPointerException on the next setOnClickListener call.
    postImageView = null;
    typeShowView.setOnClickListener(null);
    typeShowView = null;
    cooperationShowView.setOnClickListener(null);
    cooperationShowView = null;
    allClassesShowView.setOnClickListener(null);
    allClassesShowView = null;
    otherImageView.setOnClickListener(null);
    otherImageView = null;
    allEducationShowView.setOnClickListener(null);
    allEducationShowView = null;
    skillTextView.setOnClickListener(null);
    skillTextView = null;
    meritTextView.setOnClickListener(null);
    meritTextView = null;
    addressTextView.setOnClickListener(null);
    addressTextView = null;
    allTimeStartTextView.setOnClickListener(null);
    allTimeStartTextView = null;
    allTimeEndTextView.setOnClickListener(null);
    allTimeEndTextView = null;
    partSalaryUnitTextView.setOnClickListener(null);
    partSalaryUnitTextView = null;
    // The last clickable view. After this line the object keeps no references, and only the
    // throwing check in unbind remains usable.
    partGiveTypeTextView.setOnClickListener(null);
    partGiveTypeTextView = null;
  }
}
