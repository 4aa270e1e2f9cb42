/*
 * Binds NotepadListActivity's four view fields by id, using the window decor view as the root when
 * only the activity is given. It also routes clicks on the write bar to the activity's
 * onViewClicked. The write bar view is kept in its own field, so unbind can still detach the
 * listener after the activity's field has been nulled. unbind clears the target first, so calling
 * it a second time throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class NotepadListActivity_ViewBinding implements Unbinder {
  private NotepadListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View mWriteLinearView;

  @UiThread
  public NotepadListActivity_ViewBinding(NotepadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotepadListActivity_ViewBinding(final NotepadListActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.notepad_top_title, "field 'mTopTitle'", TopTitleView.class);
    View view;
    // The description names both the field and the method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.notepad_write_linear, "field 'mWriteLinear' and method 'onViewClicked'");
    target.mWriteLinear = Utils.castView(view, R.id.notepad_write_linear, "field 'mWriteLinear'", LinearLayout.class);
    mWriteLinearView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one write screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.notepad_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.notepad_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotepadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mWriteLinear = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Removing the listener stops the view holding the anonymous listener, which refers to the old
    // target.
    mWriteLinearView.setOnClickListener(null);
    mWriteLinearView = null;
  }
}
