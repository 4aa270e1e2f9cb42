/*
 * Connects the report-record activity's layout to its view fields and click handler. The
 * two-argument constructor finds each required view under a root view and assigns it to a field on
 * the activity. Six of those views get a debouncing click listener that forwards to
 * target.onViewClicked, and each of the six is also kept in a private field here. unbind() later
 * uses those private fields to detach the listeners after the activity's view fields have been
 * nulled. unbind() can run once per binding; a second call throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class ReportRecordMinisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind(), and that null is how a
   * repeated unbind() is detected.
   */
  private ReportRecordMinisterActivity target;

  /**
   * Keeps the manager text view so unbind() can remove its listener even though the activity's own
   * field is cleared first. The five fields below do the same for the other clickable views.
   */
  private View view2131298577;

  private View view2131298582;

  private View view2131298578;

  private View view2131298588;

  private View view2131298574;

  private View view2131298575;

  @UiThread
  public ReportRecordMinisterActivity_ViewBinding(ReportRecordMinisterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRecordMinisterActivity_ViewBinding(final ReportRecordMinisterActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // A required lookup throws IllegalStateException, with the quoted field name in the message,
    // if the id is missing from the layout or the view has another type. A layout change therefore
    // fails here at binding time instead of leaving a null field.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.recordMinister_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.recordMinister_search_edit, "field 'mSearchEdit'", EditText.class);
    // Fetched untyped first because the same view becomes both the typed mManagerText field and a
    // click target; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.recordMinister_manager_text, "field 'mManagerText' and method 'onViewClicked'");
    target.mManagerText = Utils.castView(view, R.id.recordMinister_manager_text, "field 'mManagerText'", TextView.class);
    view2131298577 = view;
    // All six listeners call the same onViewClicked, so the activity must tell the views apart by
    // v's id. Debouncing keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recordMinister_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.recordMinister_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.recordMinister_select_image, "field 'mSelectImage'", ImageView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.recordMinister_select_text, "field 'mSelectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recordMinister_select_linear, "field 'mSelectLinear' and method 'onViewClicked'");
    target.mSelectLinear = Utils.castView(view, R.id.recordMinister_select_linear, "field 'mSelectLinear'", LinearLayout.class);
    view2131298582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordMinister_no_text, "field 'mNoText' and method 'onViewClicked'");
    target.mNoText = Utils.castView(view, R.id.recordMinister_no_text, "field 'mNoText'", TextView.class);
    view2131298578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordMinister_yes_text, "field 'mYesText' and method 'onViewClicked'");
    target.mYesText = Utils.castView(view, R.id.recordMinister_yes_text, "field 'mYesText'", TextView.class);
    view2131298588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBottomLinear = Utils.findRequiredViewAsType(source, R.id.recordMinister_bottom_linear, "field 'mBottomLinear'", LinearLayout.class);
    target.mNotRadio = Utils.findRequiredViewAsType(source, R.id.recordMinister_not_radio, "field 'mNotRadio'", RadioButton.class);
    target.mYesRadio = Utils.findRequiredViewAsType(source, R.id.recordMinister_yes_radio, "field 'mYesRadio'", RadioButton.class);
    target.mTabRadio = Utils.findRequiredViewAsType(source, R.id.recordMinister_tab_radio, "field 'mTabRadio'", RadioGroup.class);
    // The cancel and filter views get a listener but no activity field. After binding, this object
    // holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.recordMinister_cancel_text, "method 'onViewClicked'");
    view2131298574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordMinister_filtrate_img, "method 'onViewClicked'");
    view2131298575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecordMinisterActivity target = this.target;
    // Fails fast rather than dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind() call hits the guard above.
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mManagerText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;
    target.mSelectImage = null;
    target.mSelectText = null;
    target.mSelectLinear = null;
    target.mNoText = null;
    target.mYesText = null;
    target.mBottomLinear = null;
    target.mNotRadio = null;
    target.mYesRadio = null;
    target.mTabRadio = null;

    // Each anonymous listener captures target, so detaching them stops these views from keeping
    // the activity reachable if they outlive it.
    view2131298577.setOnClickListener(null);
    view2131298577 = null;
    view2131298582.setOnClickListener(null);
    view2131298582 = null;
    view2131298578.setOnClickListener(null);
    view2131298578 = null;
    view2131298588.setOnClickListener(null);
    view2131298588 = null;
    view2131298574.setOnClickListener(null);
    view2131298574 = null;
    view2131298575.setOnClickListener(null);
    view2131298575 = null;
  }
}
