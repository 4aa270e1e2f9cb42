/*
 * Looks up seven views of a SkillLabelActivity by resource id, casts each to its field's type and
 * stores it in the activity's fields, then nulls them all again on unbind.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has another type, so the
 * layout must contain every listed id.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class SkillLabelActivity_ViewBinding implements Unbinder {
  private SkillLabelActivity target;

  @UiThread
  public SkillLabelActivity_ViewBinding(SkillLabelActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillLabelActivity_ViewBinding(SkillLabelActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postNew_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListFirst = Utils.findRequiredViewAsType(source, R.id.postNew_list_first, "field 'mListFirst'", ListView.class);
    target.mListSecond = Utils.findRequiredViewAsType(source, R.id.postNew_list_second, "field 'mListSecond'", ListView.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.releasePost_text_search, "field 'mTextSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.postNew_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSure = Utils.findRequiredViewAsType(source, R.id.postNew_text_sure, "field 'mTextSure'", TextView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.postNew_linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTopTitle = null;
    target.mListFirst = null;
    target.mListSecond = null;
    target.mTextSearch = null;
    target.mRecyclerView = null;
    target.mTextSure = null;
    target.mLinearBottom = null;
  }
}
