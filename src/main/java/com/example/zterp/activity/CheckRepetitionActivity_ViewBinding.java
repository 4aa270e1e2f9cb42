/*
 * Wires CheckRepetitionActivity's view fields to views found under a root view, and sends clicks
 * on the delete image and the inquire text to the single onViewClicked method. The two-argument
 * constructor does all the lookups. The one-argument form searches the activity's decor view, so
 * the content view must already be set. unbind undoes the work once and throws if it is called
 * again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

/**
 * Binds CheckRepetitionActivity's fields and routes the delete and inquire clicks to onViewClicked.
 */
public class CheckRepetitionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private CheckRepetitionActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View checkRepetitionDeleteImageView;

  /**
   * Same role as the field above, for the inquire text.
   */
  private View checkRepetitionInquireTextView;

  @UiThread
  public CheckRepetitionActivity_ViewBinding(CheckRepetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRepetitionActivity_ViewBinding(final CheckRepetitionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.checkRepetition_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mNameButton = Utils.findRequiredViewAsType(source, R.id.checkRepetition_name_button, "field 'mNameButton'", RadioButton.class);
    target.mCardButton = Utils.findRequiredViewAsType(source, R.id.checkRepetition_card_button, "field 'mCardButton'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.checkRepetition_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.checkRepetition_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.checkRepetition_list_view, "field 'mListView'", ListView.class);
    // Found without a cast, because only the click handler needs it and the activity has no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.checkRepetition_delete_image, "method 'onViewClicked'");
    checkRepetitionDeleteImageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views land here, so onViewClicked must tell delete from inquire by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkRepetition_inquire_text, "method 'onViewClicked'");
    checkRepetitionInquireTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRepetitionActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null, so its code must not use them after
    // unbind.
    target.mTopTitle = null;
    target.mNameButton = null;
    target.mCardButton = null;
    target.mRadioGroup = null;
    target.mSearchEdit = null;
    target.mListView = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    checkRepetitionDeleteImageView.setOnClickListener(null);
    checkRepetitionDeleteImageView = null;
    checkRepetitionInquireTextView.setOnClickListener(null);
    checkRepetitionInquireTextView = null;
  }
}
