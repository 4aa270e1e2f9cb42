/*
 * Connects NoopsychePersonActivity's ten annotated view fields to views in its layout and later
 * releases them. Each constructor assigns every field through a required lookup by id and type.
 * unbind sets them all to null and drops the target, so a second call fails.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class NoopsychePersonActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private NoopsychePersonActivity target;

  @UiThread
  public NoopsychePersonActivity_ViewBinding(NoopsychePersonActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoopsychePersonActivity_ViewBinding(NoopsychePersonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the error
    // message names the field.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_type_text, "field 'mTypeText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_content_text, "field 'mContentText'", TextView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_postLocation_text, "field 'mLocationText'", TextView.class);
    target.mGradeText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_grade_text, "field 'mGradeText'", TextView.class);
    target.mPrincipalText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_principal_text, "field 'mPrincipalText'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_report_text, "field 'mReportText'", TextView.class);
    target.mMyList = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_my_list, "field 'mMyList'", ScrollViewWithListView.class);
    target.mCommonList = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_common_list, "field 'mCommonList'", ScrollViewWithListView.class);
    target.mOffList = Utils.findRequiredViewAsType(source, R.id.noopsychePerson_off_list, "field 'mOffList'", ScrollViewWithListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoopsychePersonActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released while the activity object still lives.
    target.mTopTitle = null;
    target.mTypeText = null;
    target.mContentText = null;
    target.mLocationText = null;
    target.mGradeText = null;
    target.mPrincipalText = null;
    target.mReportText = null;
    target.mMyList = null;
    target.mCommonList = null;
    target.mOffList = null;
  }
}
