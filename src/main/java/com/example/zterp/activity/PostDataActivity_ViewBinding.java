/*
 * Binds the views of a PostDataActivity layout onto the activity's fields, sends clicks on two of
 * them to its onViewClicked method, and undoes all of this in unbind. The constructor looks up
 * each view by id under a root view and casts it to the field's declared type. It puts a
 * debouncing click listener on the type text and on the more-text container. Those two views are
 * also kept in fields of this object, so unbind can detach their listeners after the activity's
 * fields are nulled. unbind may run once per binding; a second call throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared, which is what
   * unbind checks.
   */
  private PostDataActivity target;

  /**
   * Kept so unbind can remove the click listener set on the postData_type_text view.
   */
  private View view2131298377;

  /**
   * Kept for the same reason, for the postData_more_text view.
   */
  private View view2131298361;

  @UiThread
  public PostDataActivity_ViewBinding(PostDataActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDataActivity_ViewBinding(final PostDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type. A layout change that drops or retypes one of these views therefore breaks
    // construction rather than leaving a null field.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postData_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mGeneralReportText = Utils.findRequiredViewAsType(source, R.id.postData_generalReport_text, "field 'mGeneralReportText'", TextView.class);
    target.mGeneralPassText = Utils.findRequiredViewAsType(source, R.id.postData_generalPass_text, "field 'mGeneralPassText'", TextView.class);
    target.mGeneralEnterText = Utils.findRequiredViewAsType(source, R.id.postData_generalEnter_text, "field 'mGeneralEnterText'", TextView.class);
    target.mGeneralOneMonthText = Utils.findRequiredViewAsType(source, R.id.postData_oneMonth_text, "field 'mGeneralOneMonthText'", TextView.class);
    target.mGeneralTwoMonthText = Utils.findRequiredViewAsType(source, R.id.postData_twoMonth_text, "field 'mGeneralTwoMonthText'", TextView.class);
    target.mGeneralThreeMonthText = Utils.findRequiredViewAsType(source, R.id.postData_threeMonth_text, "field 'mGeneralThreeMonthText'", TextView.class);
    target.mGeneralOffLineText = Utils.findRequiredViewAsType(source, R.id.postData_offLine_text, "field 'mGeneralOffLineText'", TextView.class);
    target.mRetainOffText = Utils.findRequiredViewAsType(source, R.id.postData_retainOff_text, "field 'mRetainOffText'", TextView.class);
    target.mRetainPassText = Utils.findRequiredViewAsType(source, R.id.postData_retainPass_text, "field 'mRetainPassText'", TextView.class);
    target.mRetainEnterText = Utils.findRequiredViewAsType(source, R.id.postData_retainEnter_text, "field 'mRetainEnterText'", TextView.class);
    target.mRetainOneText = Utils.findRequiredViewAsType(source, R.id.postData_retainOne_text, "field 'mRetainOneText'", TextView.class);
    target.mRetainTwoText = Utils.findRequiredViewAsType(source, R.id.postData_retainTwo_text, "field 'mRetainTwoText'", TextView.class);
    target.mRetainThreeText = Utils.findRequiredViewAsType(source, R.id.postData_retainThree_text, "field 'mRetainThreeText'", TextView.class);
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.postData_tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
    target.mAaChart = Utils.findRequiredViewAsType(source, R.id.postData_aa_chart, "field 'mAaChart'", AAChartView.class);
    target.mPersonRadio = Utils.findRequiredViewAsType(source, R.id.postData_person_radio, "field 'mPersonRadio'", RadioButton.class);
    target.mGroupRadio = Utils.findRequiredViewAsType(source, R.id.postData_group_radio, "field 'mGroupRadio'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.postData_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // For clickable views the view is first found untyped and then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.postData_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.postData_type_text, "field 'mTypeText'", TextView.class);
    view2131298377 = view;
    // DebouncingOnClickListener collapses rapid repeated taps. Both clickable views call the same
    // onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.postData_list_view, "field 'mListView'", ScrollViewWithListView.class);
    view = Utils.findRequiredView(source, R.id.postData_more_text, "field 'mMoreText' and method 'onViewClicked'");
    // mMoreText is bound as a LinearLayout, not a TextView, so the element under
    // postData_more_text in the layout must be a LinearLayout.
    target.mMoreText = Utils.castView(view, R.id.postData_more_text, "field 'mMoreText'", LinearLayout.class);
    view2131298361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.postData_name_text, "field 'mNameText'", TextView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.postData_hint_text, "field 'mHintText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDataActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mGeneralReportText = null;
    target.mGeneralPassText = null;
    target.mGeneralEnterText = null;
    target.mGeneralOneMonthText = null;
    target.mGeneralTwoMonthText = null;
    target.mGeneralThreeMonthText = null;
    target.mGeneralOffLineText = null;
    target.mRetainOffText = null;
    target.mRetainPassText = null;
    target.mRetainEnterText = null;
    target.mRetainOneText = null;
    target.mRetainTwoText = null;
    target.mRetainThreeText = null;
    target.mTagFlow = null;
    target.mAaChart = null;
    target.mPersonRadio = null;
    target.mGroupRadio = null;
    target.mRadioGroup = null;
    target.mTypeText = null;
    target.mListView = null;
    target.mMoreText = null;
    target.mNameText = null;
    target.mHintText = null;

    // Listeners are removed after the activity's fields are nulled. The views stay reachable
    // through these two fields until those are cleared too.
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131298361.setOnClickListener(null);
    view2131298361 = null;
  }
}
