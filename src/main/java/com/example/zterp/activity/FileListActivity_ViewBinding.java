/*
 * Binds FileListActivity's title bar and list for ButterKnife by looking them up by id under the
 * given root; unbind clears both fields again.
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

public class FileListActivity_ViewBinding implements Unbinder {
  private FileListActivity target;

  @UiThread
  public FileListActivity_ViewBinding(FileListActivity target) {
    // With no explicit root the window's decor view is searched, so setContentView must come
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileListActivity_ViewBinding(FileListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileList_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fileList_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
