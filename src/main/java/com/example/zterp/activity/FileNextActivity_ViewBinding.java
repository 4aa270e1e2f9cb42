/*
 * Binds FileNextActivity's title bar and list for ButterKnife by looking each up by id under the
 * given root; unbind nulls them again.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class FileNextActivity_ViewBinding implements Unbinder {
  private FileNextActivity target;

  @UiThread
  public FileNextActivity_ViewBinding(FileNextActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileNextActivity_ViewBinding(FileNextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileNext_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fileNext_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileNextActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
