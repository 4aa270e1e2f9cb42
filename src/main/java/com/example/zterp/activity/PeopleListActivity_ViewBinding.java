/*
 * Connects PeopleListActivity's six view fields to the views in its layout by id, and later clears
 * them. The one-argument constructor searches from the window's decor view. findRequiredViewAsType
 * looks up each id and casts it to the field's type, using the quoted field name in its error if
 * the view is missing or has the wrong type. unbind nulls every field and its own target.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

import me.yokeyword.indexablerv.IndexableLayout;

public class PeopleListActivity_ViewBinding implements Unbinder {
  private PeopleListActivity target;

  @UiThread
  public PeopleListActivity_ViewBinding(PeopleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleListActivity_ViewBinding(PeopleListActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.addressList_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mIndexLayout = Utils.findRequiredViewAsType(source, R.id.addressList_index_layout, "field 'mIndexLayout'", IndexableLayout.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.peopleList_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressList_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSure = Utils.findRequiredViewAsType(source, R.id.addressList_text_sure, "field 'mTextSure'", TextView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.addressList_linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListActivity target = this.target;
    // Nulling target on the first call marks the binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mIndexLayout = null;
    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.mTextSure = null;
    target.mLinearBottom = null;
  }
}
