/*
 * Fills the three @BindView fields of PostSelectActivity by looking up their ids in a view tree,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. unbind works only once: a second call finds target null and throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

import me.yokeyword.indexablerv.IndexableLayout;

public class PostSelectActivity_ViewBinding implements Unbinder {
  private PostSelectActivity target;

  @UiThread
  public PostSelectActivity_ViewBinding(PostSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostSelectActivity_ViewBinding(PostSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.postSelect_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.postSelect_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mIndexLayout = Utils.findRequiredViewAsType(source, R.id.postSelect_index_layout, "field 'mIndexLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mIndexLayout = null;
  }
}
