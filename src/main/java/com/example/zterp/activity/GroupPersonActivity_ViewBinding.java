/*
 * Connects GroupPersonActivity's annotated fields to views under a root view and sends clicks on
 * the confirm text to onViewClicked. The constructor sets every field; unbind nulls them and
 * detaches the listener, and may run only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class GroupPersonActivity_ViewBinding implements Unbinder {
  private GroupPersonActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f09037d;

  @UiThread
  public GroupPersonActivity_ViewBinding(GroupPersonActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersonActivity_ViewBinding(final GroupPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.groupPerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.groupPerson_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.groupPerson_title_text, "field 'mTitleText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.groupPerson_list_view, "field 'mListView'", ListView.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.groupPerson_select_text, "field 'mSelectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupPerson_sure_text, "field 'mSureText' and method 'onViewClicked'");
    target.mSureText = Utils.castView(view, R.id.groupPerson_sure_text, "field 'mSureText'", TextView.class);
    view7f09037d = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPersonActivity target = this.target;
    // A second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTitleText = null;
    target.mListView = null;
    target.mSelectText = null;
    target.mSureText = null;

    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
  }
}
