/*
 * Connects AddPersonActivity's form to its layout. The constructor looks up each required view by
 * resource ID, casts it to the field's type and stores it on the activity. For clickable views it
 * also keeps the view in a private field and attaches a listener that forwards to the activity's
 * onViewClicked(View). unbind() reverses this by nulling the activity's fields and detaching each
 * listener. Binding must happen once the views exist, and unbind() may run only once per instance;
 * a second call throws.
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
import com.example.zterp.helper.XEditText;
import com.example.zterp.view.TopTitleView;

/**
 * Holds the activity and the clickable views between construction and unbind(), so unbind() can
 * detach listeners without searching the hierarchy again.
 */
public class AddPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value as proof that it
   * already ran.
   */
  private AddPersonActivity target;

  /**
   * This and each following View field keep one clickable view whose listener unbind() must
   * remove; they hold a value only between construction and unbind().
   */
  private View view2131689636;

  private View view2131689639;

  private View view2131689644;

  private View view2131689647;

  private View view2131689651;

  private View view2131689658;

  private View view2131689663;

  private View view2131689687;

  private View view2131689691;

  private View view2131689693;

  private View view2131689698;

  private View view2131689700;

  private View view2131689702;

  private View view2131689704;

  private View view2131689708;

  private View view2131296388;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, for
    // example by setContentView; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View so the same reference
    // can be cast for the activity field and also stored for unbind().
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the ID is
    // not under source, and a cast to the wrong type also throws, so a layout mismatch fails at
    // binding time.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addPerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    // The description names both the field and the click handler, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.addPerson_base_image, "field 'mBaseImage' and method 'onViewClicked'");
    target.mBaseImage = Utils.castView(view, R.id.addPerson_base_image, "field 'mBaseImage'", ImageView.class);
    // Stored here because unbind() nulls the activity field first and then needs this reference to
    // remove the listener.
    view2131689636 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the anonymous
    // class captures target, so the view keeps the activity reachable until unbind() clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this one handler with itself as the argument, so
        // onViewClicked must tell the cases apart, for example by the view's ID.
        target.onViewClicked(p0);
      }
    });
    target.mBaseLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_base_linear, "field 'mBaseLinear'", LinearLayout.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_name_edit, "field 'mNameEdit'", EditText.class);
    target.mCardEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_card_edit, "field 'mCardEdit'", EditText.class);
    target.mCounselorEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_counselor_edit, "field 'mCounselorEdit'", EditText.class);
    // Same find, cast, store and listen steps as the base image; only the ID, the field and the
    // private holder differ.
    view = Utils.findRequiredView(source, R.id.addPerson_channelShow_text, "field 'mChannelShow' and method 'onViewClicked'");
    target.mChannelShow = Utils.castView(view, R.id.addPerson_channelShow_text, "field 'mChannelShow'", TextView.class);
    view2131689639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson_nation_text, "field 'mNationText' and method 'onViewClicked'");
    target.mNationText = Utils.castView(view, R.id.addPerson_nation_text, "field 'mNationText'", TextView.class);
    view2131689644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWeiXinEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_weiXin_edit, "field 'mWeiXinEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_skill_text, "field 'mSkillText' and method 'onViewClicked'");
    target.mSkillText = Utils.castView(view, R.id.addPerson_skill_text, "field 'mSkillText'", TextView.class);
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no private field keeps it and unbind() only nulls the activity
    // field.
    target.mSkillShowText = Utils.findRequiredViewAsType(source, R.id.addPerson_skillShow_text, "field 'mSkillShowText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPerson_other_image, "field 'mOtherImage' and method 'onViewClicked'");
    target.mOtherImage = Utils.castView(view, R.id.addPerson_other_image, "field 'mOtherImage'", ImageView.class);
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOtherLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_other_linear, "field 'mOtherLinear'", LinearLayout.class);
    target.mQqEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_qq_edit, "field 'mQqEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_educationShow_text, "field 'mEducationShow' and method 'onViewClicked'");
    target.mEducationShow = Utils.castView(view, R.id.addPerson_educationShow_text, "field 'mEducationShow'", TextView.class);
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text-entry lookups with no click handling; each still throws if its ID is missing or
    // is not an EditText.
    target.mHeightEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_height_edit, "field 'mHeightEdit'", EditText.class);
    target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_weight_edit, "field 'mWeightEdit'", EditText.class);
    target.mSchoolEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_school_edit, "field 'mSchoolEdit'", EditText.class);
    target.mMajorEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_major_edit, "field 'mMajorEdit'", EditText.class);
    target.mHomeEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_home_edit, "field 'mHomeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_marriageShow_text, "field 'mMarriageShow' and method 'onViewClicked'");
    target.mMarriageShow = Utils.castView(view, R.id.addPerson_marriageShow_text, "field 'mMarriageShow'", TextView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMiddleLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_middle_linear, "field 'mMiddleLinear'", LinearLayout.class);
    // The quoted name in the error message follows the field, mMiddleText, not the ID's middleShow
    // wording.
    view = Utils.findRequiredView(source, R.id.addPerson_middleShow_text, "field 'mMiddleText' and method 'onViewClicked'");
    target.mMiddleText = Utils.castView(view, R.id.addPerson_middleShow_text, "field 'mMiddleText'", TextView.class);
    view2131689687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson_belong_text, "field 'mBelongText' and method 'onViewClicked'");
    target.mBelongText = Utils.castView(view, R.id.addPerson_belong_text, "field 'mBelongText'", TextView.class);
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson_sex_text, "field 'mSexText' and method 'onViewClicked'");
    target.mSexText = Utils.castView(view, R.id.addPerson_sex_text, "field 'mSexText'", TextView.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyNameEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_moneyName_edit, "field 'mMoneyNameEdit'", EditText.class);
    target.mMoneyCardEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_moneyCard_edit, "field 'mMoneyCardEdit'", EditText.class);
    // Typed as the project's XEditText, so the view in the layout must be that class or a subclass
    // of it, or the lookup throws.
    target.mBankNoEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_bankNo_edit, "field 'mBankNoEdit'", XEditText.class);
    target.mBankNameEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_bankName_edit, "field 'mBankNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_backMoney_image, "field 'mBackMoneyImage' and method 'onViewClicked'");
    target.mBackMoneyImage = Utils.castView(view, R.id.addPerson_backMoney_image, "field 'mBackMoneyImage'", ImageView.class);
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson_moneyInfo_text, "field 'mMoneyInfoText' and method 'onViewClicked'");
    target.mMoneyInfoText = Utils.castView(view, R.id.addPerson_moneyInfo_text, "field 'mMoneyInfoText'", TextView.class);
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPerson_moneyUnit_text, "field 'mMoneyUnitText' and method 'onViewClicked'");
    target.mMoneyUnitText = Utils.castView(view, R.id.addPerson_moneyUnit_text, "field 'mMoneyUnitText'", TextView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyUnitEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_moneyUnit_edit, "field 'mMoneyUnitEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_moneyHow_text, "field 'mMoneyHowText' and method 'onViewClicked'");
    target.mMoneyHowText = Utils.castView(view, R.id.addPerson_moneyHow_text, "field 'mMoneyHowText'", TextView.class);
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound right after its matching text picker, but it is a separate view with no listener of
    // its own.
    target.mMoneyHowEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_moneyHow_edit, "field 'mMoneyHowEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addPerson_moneyTime_text, "field 'mMoneyTimeText' and method 'onViewClicked'");
    target.mMoneyTimeText = Utils.castView(view, R.id.addPerson_moneyTime_text, "field 'mMoneyTimeText'", TextView.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackMoneyLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_backMoney_linear, "field 'mBackMoneyLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addPerson_bankInfo_image, "field 'mBankInfoImage' and method 'onViewClicked'");
    target.mBankInfoImage = Utils.castView(view, R.id.addPerson_bankInfo_image, "field 'mBankInfoImage'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any lookup from here on that throws leaves the listeners attached earlier in place, because
    // construction stops partway and the object that could unbind them is never returned.
    target.mBankInfoLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_bankInfo_linear, "field 'mBankInfoLinear'", LinearLayout.class);
    target.mBackMoneyOneLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_backMoneyOne_linear, "field 'mBackMoneyOneLinear'", LinearLayout.class);
    target.mMinisterLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_minister_linear, "field 'mMinisterLinear'", LinearLayout.class);
    target.mMinisterEdit = Utils.findRequiredViewAsType(source, R.id.addPerson_minister_edit, "field 'mMinisterEdit'", EditText.class);
    target.mOtherMoneyLinear = Utils.findRequiredViewAsType(source, R.id.addPerson_otherMoneyInfo_linear, "field 'mOtherMoneyLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local still reaches the
    // activity for the nulling below.
    AddPersonActivity target = this.target;
    // A null target means unbind() already ran; throwing makes a double unbind show up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails the check above even if something
    // below throws.
    this.target = null;

    // Dropping the activity's references lets the views be collected with their layout even if the
    // activity object outlives them.
    target.mTopTitle = null;
    target.mBaseImage = null;
    target.mBaseLinear = null;
    target.mNameEdit = null;
    target.mCardEdit = null;
    target.mCounselorEdit = null;
    target.mChannelShow = null;
    target.mNationText = null;
    target.mWeiXinEdit = null;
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
    target.mMiddleLinear = null;
    target.mMiddleText = null;
    target.mBelongText = null;
    target.mSexText = null;
    target.mMoneyNameEdit = null;
    target.mMoneyCardEdit = null;
    target.mBankNoEdit = null;
    target.mBankNameEdit = null;
    target.mBackMoneyImage = null;
    target.mMoneyInfoText = null;
    target.mMoneyUnitText = null;
    target.mMoneyUnitEdit = null;
    target.mMoneyHowText = null;
    target.mMoneyHowEdit = null;
    target.mMoneyTimeText = null;
    target.mBackMoneyLinear = null;
    target.mBankInfoImage = null;
    target.mBankInfoLinear = null;
    target.mBackMoneyOneLinear = null;
    target.mMinisterLinear = null;
    target.mMinisterEdit = null;
    target.mOtherMoneyLinear = null;

    // Removing the listener breaks the view-to-activity link that the captured target created;
    // nulling the field then releases the view from this binding object.
    view2131689636.setOnClickListener(null);
    view2131689636 = null;
    view2131689639.setOnClickListener(null);
    view2131689639 = null;
    view2131689644.setOnClickListener(null);
    view2131689644 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    // Last clickable view; each listener set in the constructor has now been removed, matching its
    // holder field one for one.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
