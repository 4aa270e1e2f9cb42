/*
 * Finds NotepadWriteActivity's title bar and text field by id in the given root, or in the window
 * decor view for the one-argument constructor, and nulls them on unbind. A lookup throws when an
 * id is absent or the view has another type. A second unbind throws IllegalStateException because
 * the first call cleared the target reference.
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

public class NotepadWriteActivity_ViewBinding implements Unbinder {
  private NotepadWriteActivity target;

  @UiThread
  public NotepadWriteActivity_ViewBinding(NotepadWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotepadWriteActivity_ViewBinding(NotepadWriteActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.notepadWrite_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.notepadWrite_content_edit, "field 'mContentEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotepadWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mContentEdit = null;
  }
}
