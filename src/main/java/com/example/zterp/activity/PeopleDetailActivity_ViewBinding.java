/*
 * Binds PeopleDetailActivity's ten view fields by id and routes clicks on five views to its
 * onViewClicked. Each click source is kept in a field so that unbind can remove its listener. The
 * copy view is both a field and a click source, so it is fetched once with findRequiredView and
 * then cast. The listeners are DebouncingOnClickListener, which ignores further clicks until the
 * main thread has handled the current one, so a quick double tap does not, for example, dial
 * twice.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;

public class PeopleDetailActivity_ViewBinding implements Unbinder {
  private PeopleDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; the back, text, chat and call views below
   * serve the same purpose.
   */
  private View copyTextView;
  private View backImageView;
  private View smsTextView;
  private View chatTextView;
  private View phoneTextView;

  @UiThread
  public PeopleDetailActivity_ViewBinding(PeopleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleDetailActivity_ViewBinding(final PeopleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderCircle = Utils.findRequiredViewAsType(source, R.id.peopleDetail_header_circle, "field 'mHeaderCircle'", CircleImageView.class);
    target.mSexImage = Utils.findRequiredViewAsType(source, R.id.peopleDetail_sex_image, "field 'mSexImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_name_text, "field 'mNameText'", TextView.class);
    target.mNoText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_no_text, "field 'mNoText'", TextView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_post_text, "field 'mPostText'", TextView.class);
    target.mGroupText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_group_text, "field 'mGroupText'", TextView.class);
    target.mPhoenText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_phoen_text, "field 'mPhoenText'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.peopleDetail_copy_text, "field 'mCopyText' and method 'onViewClicked'");
    target.mCopyText = Utils.castView(view, R.id.peopleDetail_copy_text, "field 'mCopyText'", TextView.class);
    copyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_email_text, "field 'mEmailText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.peopleDetail_time_text, "field 'mTimeText'", TextView.class);
    // The back image has no field in the activity; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.peopleDetail_back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peopleDetail_sms_text, "method 'onViewClicked'");
    smsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peopleDetail_chat_text, "method 'onViewClicked'");
    chatTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peopleDetail_phone_text, "method 'onViewClicked'");
    phoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the ten fields, then detaches each listener, so the views no longer reach the activity
   * through the anonymous classes. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeopleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderCircle = null;
    target.mSexImage = null;
    target.mNameText = null;
    target.mNoText = null;
    target.mPostText = null;
    target.mGroupText = null;
    target.mPhoenText = null;
    target.mCopyText = null;
    target.mEmailText = null;
    target.mTimeText = null;

    copyTextView.setOnClickListener(null);
    copyTextView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    smsTextView.setOnClickListener(null);
    smsTextView = null;
    chatTextView.setOnClickListener(null);
    chatTextView = null;
    phoneTextView.setOnClickListener(null);
    phoneTextView = null;
  }
}
