/*
 * Binds AddContractActivity's layout views to its fields through ButterKnife lookups and routes
 * clicks on fifteen of them to the activity's single onClick method. The constructor finds each
 * view under a root view and assigns the matching activity field. Every click target is also kept
 * in a private field of this binding, so unbind can reach it after the activity's own fields are
 * nulled. Calls must go constructor, then unbind once; a second unbind throws
 * IllegalStateException because the target is already cleared.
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
 * Each binding instance serves one activity. After unbind it holds no view and no activity.
 */
public class AddContractActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it, throws if it is already null, then
   * clears it.
   */
  private AddContractActivity target;

  /**
   * Each of the fifteen view fields holds one click target, assigned right after that view is
   * found. For example, the first one below holds the baseInfo image. unbind walks them in the
   * same order to remove listeners.
   */
  private View view2131296325;

  private View view2131296330;

  private View view2131296349;

  private View view2131296351;

  private View view2131296352;

  private View view2131296333;

  private View view2131296346;

  private View view2131296345;

  private View view2131296347;

  private View view2131296336;

  private View view2131296339;

  private View view2131296338;

  private View view2131296342;

  private View view2131296328;

  private View view2131296335;

  @UiThread
  public AddContractActivity_ViewBinding(AddContractActivity target) {
    // The window's decor view becomes the search root, which covers the whole content layout;
    // setContentView must have run before this, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
    // The target is stored before any lookup, so a lookup that throws part way still leaves it
    // set, and fields already assigned stay on the activity.
    this.target = target;

    View view;
    // The root is requested as a LinearLayout, so the lookup throws unless the layout's view with
    // this id is a LinearLayout or a subclass.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.addContract_root_view, "field 'mRootView'", LinearLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addContract_top_title, "field 'mTopTitle'", TopTitleView.class);
    // A view that is both a field and a click target is looked up untyped, cast for the field,
    // then reused as the listener's view, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.addContract_baseInfo_image, "field 'mBaseInfoImage' and method 'onClick'");
    target.mBaseInfoImage = Utils.castView(view, R.id.addContract_baseInfo_image, "field 'mBaseInfoImage'", ImageView.class);
    view2131296325 = view;
    // All fifteen listeners call the same onClick with the clicked view, so the view passed in is
    // the only thing that distinguishes, say, the start-date text from the end-date text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter captured by this anonymous class, which is
        // why the listener keeps the activity reachable until unbind nulls the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_contractType_text, "field 'mContractTypeText' and method 'onClick'");
    target.mContractTypeText = Utils.castView(view, R.id.addContract_contractType_text, "field 'mContractTypeText'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompanyNameEditt = Utils.findRequiredViewAsType(source, R.id.addContract_companyName_editt, "field 'mCompanyNameEditt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addContract_signMain_text, "field 'mSignMainText' and method 'onClick'");
    target.mSignMainText = Utils.castView(view, R.id.addContract_signMain_text, "field 'mSignMainText'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Editable fields such as this price input are bound with no listener; their values are read
    // by the activity, not reported through onClick.
    target.mSignPriceEdit = Utils.findRequiredViewAsType(source, R.id.addContract_signPrice_edit, "field 'mSignPriceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addContract_signUnit_text, "field 'mSignUnitText' and method 'onClick'");
    target.mSignUnitText = Utils.castView(view, R.id.addContract_signUnit_text, "field 'mSignUnitText'", TextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two date texts are TextViews that act as click targets and also stay in fields, so
    // onClick can react to the tap and the activity can later write into the same view.
    view = Utils.findRequiredView(source, R.id.addContract_startDate_text, "field 'mStartDateText' and method 'onClick'");
    target.mStartDateText = Utils.castView(view, R.id.addContract_startDate_text, "field 'mStartDateText'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_endDate_text, "field 'mEndDateText' and method 'onClick'");
    target.mEndDateText = Utils.castView(view, R.id.addContract_endDate_text, "field 'mEndDateText'", TextView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOtherRequireEdit = Utils.findRequiredViewAsType(source, R.id.addContract_otherRequire_edit, "field 'mOtherRequireEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addContract_personMain_text, "field 'mPersonMainText' and method 'onClick'");
    target.mPersonMainText = Utils.castView(view, R.id.addContract_personMain_text, "field 'mPersonMainText'", TextView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_personExamine_text, "field 'mPersonExamineText' and method 'onClick'");
    target.mPersonExamineText = Utils.castView(view, R.id.addContract_personExamine_text, "field 'mPersonExamineText'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_personManager_text, "field 'mPersonManagerText' and method 'onClick'");
    target.mPersonManagerText = Utils.castView(view, R.id.addContract_personManager_text, "field 'mPersonManagerText'", TextView.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Section containers and the non-editable containers are plain fields with no listener; clicks
    // for each section arrive through its separate image view instead.
    target.mBaseInfoLinear = Utils.findRequiredViewAsType(source, R.id.addContract_baseInfo_linear, "field 'mBaseInfoLinear'", LinearLayout.class);
    target.mNoEditBaseLinear = Utils.findRequiredViewAsType(source, R.id.addContract_noEditBase_linear, "field 'mNoEditBaseLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addContract_invoiceInfo_image, "field 'mInvoiceInfoImage' and method 'onClick'");
    target.mInvoiceInfoImage = Utils.castView(view, R.id.addContract_invoiceInfo_image, "field 'mInvoiceInfoImage'", ImageView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_invoiceType_text, "field 'mInvoiceTypeText' and method 'onClick'");
    target.mInvoiceTypeText = Utils.castView(view, R.id.addContract_invoiceType_text, "field 'mInvoiceTypeText'", TextView.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addContract_invoiceProject_text, "field 'mInvoiceProjectText' and method 'onClick'");
    target.mInvoiceProjectText = Utils.castView(view, R.id.addContract_invoiceProject_text, "field 'mInvoiceProjectText'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInvoiceInfoLinear = Utils.findRequiredViewAsType(source, R.id.addContract_invoiceInfo_linear, "field 'mInvoiceInfoLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addContract_otherInfo_image, "field 'mOtherInfoImage' and method 'onClick'");
    target.mOtherInfoImage = Utils.castView(view, R.id.addContract_otherInfo_image, "field 'mOtherInfoImage'", ImageView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCostContentEdit = Utils.findRequiredViewAsType(source, R.id.addContract_costContent_edit, "field 'mCostContentEdit'", EditText.class);
    target.mCostOtherEdit = Utils.findRequiredViewAsType(source, R.id.addContract_costOther_edit, "field 'mCostOtherEdit'", EditText.class);
    target.mOtherInfoLinear = Utils.findRequiredViewAsType(source, R.id.addContract_otherInfo_linear, "field 'mOtherInfoLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addContract_contractAccessory_image, "field 'mContractAccessoryImage' and method 'onClick'");
    target.mContractAccessoryImage = Utils.castView(view, R.id.addContract_contractAccessory_image, "field 'mContractAccessoryImage'", ImageView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFileCountText = Utils.findRequiredViewAsType(source, R.id.addContract_fileCount_text, "field 'mFileCountText'", TextView.class);
    // Here a LinearLayout, not a text or image, is the click target; the cast throws unless the
    // view with this id is a LinearLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.addContract_fileSelect_linear, "field 'mFileSelectLinear' and method 'onClick'");
    target.mFileSelectLinear = Utils.castView(view, R.id.addContract_fileSelect_linear, "field 'mFileSelectLinear'", LinearLayout.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContractAccessoryLinear = Utils.findRequiredViewAsType(source, R.id.addContract_contractAccessory_linear, "field 'mContractAccessoryLinear'", LinearLayout.class);
    // The last two lookups are plain fields. If either id is missing, the constructor throws after
    // all fifteen listeners are already attached.
    target.mNoEditAccessoryLinear = Utils.findRequiredViewAsType(source, R.id.addContract_noEditAccessory_linear, "field 'mNoEditAccessoryLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the field nulling below can still
    // reach the activity.
    AddContractActivity target = this.target;
    // Rejects a repeated unbind before anything is changed, so the listener-removal calls below
    // never run against views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned on the activity, twenty-nine in all, which
    // drops the activity's references to its views.
    target.mRootView = null;
    target.mTopTitle = null;
    target.mBaseInfoImage = null;
    target.mContractTypeText = null;
    target.mCompanyNameEditt = null;
    target.mSignMainText = null;
    target.mSignPriceEdit = null;
    target.mSignUnitText = null;
    target.mStartDateText = null;
    target.mEndDateText = null;
    target.mOtherRequireEdit = null;
    target.mPersonMainText = null;
    target.mPersonExamineText = null;
    target.mPersonManagerText = null;
    target.mBaseInfoLinear = null;
    target.mNoEditBaseLinear = null;
    target.mInvoiceInfoImage = null;
    target.mInvoiceTypeText = null;
    target.mInvoiceProjectText = null;
    target.mInvoiceInfoLinear = null;
    target.mOtherInfoImage = null;
    target.mCostContentEdit = null;
    target.mCostOtherEdit = null;
    target.mOtherInfoLinear = null;
    target.mContractAccessoryImage = null;
    target.mFileCountText = null;
    target.mFileSelectLinear = null;
    target.mContractAccessoryLinear = null;
    target.mNoEditAccessoryLinear = null;

    // Nulling each listener releases the anonymous class that captured the activity. The view
    // field is then cleared, so this binding holds no views either.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    // After this last pair the binding references neither views nor the activity, and only the
    // thrown exception remains reachable through a second unbind.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
