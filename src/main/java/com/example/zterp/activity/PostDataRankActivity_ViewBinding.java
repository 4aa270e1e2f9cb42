/*
 * Binds PostDataRankActivity's views to its fields by id and sends clicks on the type text to
 * onViewClicked through a debouncing listener, then reverses this in unbind. A missing or mistyped
 * view makes construction fail, and calling unbind a second time throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class PostDataRankActivity_ViewBinding implements Unbinder {
  private PostDataRankActivity target;

  /**
   * Kept so unbind can detach the click listener from the postDataRank_type_text view.
   */
  private View view2131298353;

  @UiThread
  public PostDataRankActivity_ViewBinding(PostDataRankActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDataRankActivity_ViewBinding(final PostDataRankActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postDataRank_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mPersonRadio = Utils.findRequiredViewAsType(source, R.id.postDataRank_person_radio, "field 'mPersonRadio'", RadioButton.class);
    target.mGroupRadio = Utils.findRequiredViewAsType(source, R.id.postDataRank_group_radio, "field 'mGroupRadio'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.postDataRank_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // Looked up once untyped, so the same view gets both the mTypeText field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.postDataRank_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.postDataRank_type_text, "field 'mTypeText'", TextView.class);
    view2131298353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.postDataRank_list_view, "field 'mListView'", ListView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.postDataRank_name_text, "field 'mNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDataRankActivity target = this.target;
    // target is nulled next, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mPersonRadio = null;
    target.mGroupRadio = null;
    target.mRadioGroup = null;
    target.mTypeText = null;
    target.mListView = null;
    target.mNameText = null;

    // The listener is removed last, after the activity's view fields are cleared.
    view2131298353.setOnClickListener(null);
    view2131298353 = null;
  }
}
