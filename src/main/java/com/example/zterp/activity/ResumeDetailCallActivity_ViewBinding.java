/*
 * Looks up ResumeDetailCallActivity's twenty-two view fields under a root view and writes them
 * into the activity. Nine of those views also get a debounced click listener that calls the
 * activity's single onClick. Those nine are kept in fields of this binding so unbind can detach
 * their listeners after nulling every activity field. The constructor must run on the UI thread
 * after the layout exists, and unbind may run once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

/**
 * Binds ResumeDetailCallActivity's fields and routes its nine click targets to onClick.
 */
public class ResumeDetailCallActivity_ViewBinding implements Unbinder {
  private ResumeDetailCallActivity target;

  /**
   * These nine fields exist only so unbind can reach the clicked views again; nothing reads them
   * between binding and unbinding.
   */
  private View resumeDetailCallAddPersonTextView;

  private View resumeDetailCallAddVisitTextView;

  private View resumeDetailCallAddMoreImageView;

  private View resumeDetailCallReportImageView;

  private View resumeDetailCallPhoneImageView;

  private View resumeDetailCallLongPersonTextView;

  private View resumeDetailCallMiddlePersonTextView;

  private View resumeDetailCallLosePersonTextView;

  private View resumeDetailCallBlackListTitleView;

  @UiThread
  public ResumeDetailCallActivity_ViewBinding(ResumeDetailCallActivity target) {
    // The window's decor view is used as the root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailCallActivity_ViewBinding(final ResumeDetailCallActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: each block finds it, casts it into the
    // activity field, stores it here, then attaches the listener.
    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mInfoLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_info_linear, "field 'mInfoLinear'", LinearLayout.class);
    // findRequiredView fails on a missing id, then castView fails separately if the view is not a
    // TextView; the description names both the field and onClick for those messages.
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_addPerson_text, "field 'mAddPersonText' and method 'onClick'");
    target.mAddPersonText = Utils.castView(view, R.id.resumeDetailCall_addPerson_text, "field 'mAddPersonText'", TextView.class);
    resumeDetailCallAddPersonTextView = view;
    // DebouncingOnClickListener drops a second click that arrives before the looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick with the clicked view, so which target was hit
        // can only be told from that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_addVisit_text, "field 'mAddVisitText' and method 'onClick'");
    target.mAddVisitText = Utils.castView(view, R.id.resumeDetailCall_addVisit_text, "field 'mAddVisitText'", TextView.class);
    resumeDetailCallAddVisitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_addMore_image, "field 'mAddMoreImage' and method 'onClick'");
    target.mAddMoreImage = Utils.castView(view, R.id.resumeDetailCall_addMore_image, "field 'mAddMoreImage'", ImageView.class);
    resumeDetailCallAddMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here (mProjectImage bound to the report image id), so
    // search by id when tracing this view.
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_report_image, "field 'mProjectImage' and method 'onClick'");
    target.mProjectImage = Utils.castView(view, R.id.resumeDetailCall_report_image, "field 'mProjectImage'", ImageView.class);
    resumeDetailCallReportImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_phone_image, "field 'mPhoneImage' and method 'onClick'");
    target.mPhoneImage = Utils.castView(view, R.id.resumeDetailCall_phone_image, "field 'mPhoneImage'", ImageView.class);
    resumeDetailCallPhoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two operation rows and the text views below are plain lookups with no listener, so
    // unbind only nulls them.
    target.mOperationOneLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_operationOne_linear, "field 'mOperationOneLinear'", LinearLayout.class);
    target.mOperationTwoLinear = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_operationTwo_linear, "field 'mOperationTwoLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_longPerson_text, "field 'mLongPersonText' and method 'onClick'");
    target.mLongPersonText = Utils.castView(view, R.id.resumeDetailCall_longPerson_text, "field 'mLongPersonText'", TextView.class);
    resumeDetailCallLongPersonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_middlePerson_text, "field 'mMiddlePersonText' and method 'onClick'");
    target.mMiddlePersonText = Utils.castView(view, R.id.resumeDetailCall_middlePerson_text, "field 'mMiddlePersonText'", TextView.class);
    resumeDetailCallMiddlePersonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_losePerson_text, "field 'mLosePersonText' and method 'onClick'");
    target.mLosePersonText = Utils.castView(view, R.id.resumeDetailCall_losePerson_text, "field 'mLosePersonText'", TextView.class);
    resumeDetailCallLosePersonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeDetailCall_blackList_title, "field 'mBlackListTitle' and method 'onClick'");
    target.mBlackListTitle = Utils.castView(view, R.id.resumeDetailCall_blackList_title, "field 'mBlackListTitle'", TextView.class);
    resumeDetailCallBlackListTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven remaining text views are display-only and are bound after all click targets.
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_post_text, "field 'mPostText'", TextView.class);
    target.mDeliverTimeText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_deliverTime_text, "field 'mDeliverTimeText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_name_text, "field 'mNameText'", TextView.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_sex_text, "field 'mSexText'", TextView.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_age_text, "field 'mAgeText'", TextView.class);
    target.mEducationText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_education_text, "field 'mEducationText'", TextView.class);
    target.mExperienceText = Utils.findRequiredViewAsType(source, R.id.resumeDetailCall_experience_text, "field 'mExperienceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailCallActivity target = this.target;
    // A second unbind throws instead of passing through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching anything else is what makes a second call hit the check
    // above.
    this.target = null;

    // All twenty-two activity fields are cleared, both plain views and click targets, before the
    // listeners are detached.
    target.mTopTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mInfoLinear = null;
    target.mAddPersonText = null;
    target.mAddVisitText = null;
    target.mAddMoreImage = null;
    target.mProjectImage = null;
    target.mPhoneImage = null;
    target.mOperationOneLinear = null;
    target.mOperationTwoLinear = null;
    target.mLongPersonText = null;
    target.mMiddlePersonText = null;
    target.mLosePersonText = null;
    target.mBlackListTitle = null;
    target.mPostText = null;
    target.mDeliverTimeText = null;
    target.mNameText = null;
    target.mSexText = null;
    target.mAgeText = null;
    target.mEducationText = null;
    target.mExperienceText = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    resumeDetailCallAddPersonTextView.setOnClickListener(null);
    // Each stored view is nulled right after its listener is removed, so this binding keeps no
    // view references either.
    resumeDetailCallAddPersonTextView = null;
    resumeDetailCallAddVisitTextView.setOnClickListener(null);
    resumeDetailCallAddVisitTextView = null;
    resumeDetailCallAddMoreImageView.setOnClickListener(null);
    resumeDetailCallAddMoreImageView = null;
    resumeDetailCallReportImageView.setOnClickListener(null);
    resumeDetailCallReportImageView = null;
    resumeDetailCallPhoneImageView.setOnClickListener(null);
    resumeDetailCallPhoneImageView = null;
    resumeDetailCallLongPersonTextView.setOnClickListener(null);
    resumeDetailCallLongPersonTextView = null;
    resumeDetailCallMiddlePersonTextView.setOnClickListener(null);
    resumeDetailCallMiddlePersonTextView = null;
    resumeDetailCallLosePersonTextView.setOnClickListener(null);
    resumeDetailCallLosePersonTextView = null;
    resumeDetailCallBlackListTitleView.setOnClickListener(null);
    // At this point the binding holds neither the activity nor any view, and it cannot be bound
    // again.
    resumeDetailCallBlackListTitleView = null;
  }
}
