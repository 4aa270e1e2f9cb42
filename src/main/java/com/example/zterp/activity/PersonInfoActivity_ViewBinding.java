/*
 * Binds the nine profile views to PersonInfoActivity's fields and routes taps on the header image
 * to onViewClicked(). The constructor looks up each view by id and stores the header image view so
 * that unbind() can remove its listener. unbind() nulls every field, removes that listener and
 * drops the stored references.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.view.TopTitleView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Kept only so unbind() can clear the click listener it set.
   */
  private View headerImageView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.setting_top_title, "field 'mTopTitle'", TopTitleView.class);
    View headerImageView;
    // The header view is fetched once and then cast, so the same object both fills mHeaderImage
    // and receives the listener.
    target.mHeaderImage = Utils.castView(headerImageView = Utils.findRequiredView(source, R.id.setting_header_image, "field 'mHeaderImage' and method 'onViewClicked'"), R.id.setting_header_image, "field 'mHeaderImage'", CircleImageView.class);
    this.headerImageView = headerImageView;
    // DebouncingOnClickListener runs doClick only for the first of several taps that arrive close
    // together, so double taps do not open two dialogs.
    headerImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so that this inner class can capture it.
        target.onViewClicked();
      }
    });
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.setting_name_text, "field 'mNameText'", TextView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.setting_code_text, "field 'mCodeText'", TextView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.setting_post_text, "field 'mPostText'", TextView.class);
    target.mDepartmentText = Utils.findRequiredViewAsType(source, R.id.setting_department_text, "field 'mDepartmentText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.setting_time_text, "field 'mTimeText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.setting_phone_text, "field 'mPhoneText'", TextView.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.setting_email_text, "field 'mEmailText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mHeaderImage = null;
    target.mNameText = null;
    target.mCodeText = null;
    target.mPostText = null;
    target.mDepartmentText = null;
    target.mTimeText = null;
    target.mPhoneText = null;
    target.mEmailText = null;

    // Removing the listener stops it from calling into the activity after unbinding.
    headerImageView.setOnClickListener(null);
    headerImageView = null;
  }
}
