/*
 * Butter Knife view binding for GroupStructureActivity. The constructors look up four views by id
 * and assign them to the activity's fields, and unbind clears those fields again. The one-argument
 * constructor searches the window's decor view.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class GroupStructureActivity_ViewBinding implements Unbinder {
  private GroupStructureActivity target;

  @UiThread
  public GroupStructureActivity_ViewBinding(GroupStructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupStructureActivity_ViewBinding(GroupStructureActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.groupStructure_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.groupStructure_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.groupStructure_title_text, "field 'mTitleText'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.groupStructure_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStructureActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTitleText = null;
    target.mListView = null;
  }
}
