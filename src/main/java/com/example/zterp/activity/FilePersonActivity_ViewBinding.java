/*
 * Connects FilePersonActivity's annotated fields to views found under a root view and sends clicks
 * on the time and type texts to onViewClicked. Every lookup is required, so construction fails if
 * the layout lacks one of these ids. unbind undoes the field assignments and click listeners and
 * may run once.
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
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

public class FilePersonActivity_ViewBinding implements Unbinder {
  private FilePersonActivity target;

  private View view2131297056;

  private View view2131297058;

  @UiThread
  public FilePersonActivity_ViewBinding(FilePersonActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePersonActivity_ViewBinding(final FilePersonActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.filePerson_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.filePerson_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.filePerson_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.filePerson_list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.filePerson_time_text, "field 'mTimeText' and method 'onViewClicked'");
    target.mTimeText = Utils.castView(view, R.id.filePerson_time_text, "field 'mTimeText'", TextView.class);
    // Kept so unbind can remove this view's listener.
    view2131297056 = view;
    // Both header texts share onViewClicked, which switches on the view id. The debouncing
    // listener keeps rapid repeat taps from opening the picker more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filePerson_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.filePerson_type_text, "field 'mTypeText'", TextView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilePersonActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mSwipeRefresh = null;
    target.mListView = null;
    target.mTimeText = null;
    target.mTypeText = null;

    // Listeners are removed as well as fields nulled, so the views hold no reference back to the
    // activity.
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}
