/*
 * Finds the list screen's five widgets by resource id inside a root view and stores them in the
 * activity's fields, and unbind nulls them again. No listeners are attached here, since the
 * activity wires its own. target is cleared on the first unbind, so a second call throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class WaitThingActivity_ViewBinding implements Unbinder {
  private WaitThingActivity target;

  @UiThread
  public WaitThingActivity_ViewBinding(WaitThingActivity target) {
    // With only the activity given, the window's decor view is the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitThingActivity_ViewBinding(WaitThingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the widget has another
    // type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.waitThing_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.waitThing_list_view, "field 'mListView'", ListView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.waitThing_refresh_view, "field 'mRefreshView'", SwipeRefreshView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.waitThing_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.waitThing_close_image, "field 'mCloseImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitThingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mRefreshView = null;
    target.mSearchEdit = null;
    target.mCloseImage = null;
  }
}
