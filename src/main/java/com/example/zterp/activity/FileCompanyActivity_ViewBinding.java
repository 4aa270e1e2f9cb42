/*
 * Binds six FileCompanyActivity fields to views found under a root view and sends clicks on the
 * time and type texts to its onViewClicked. It keeps its own references to those two clickable
 * views, so unbind can remove their listeners after the activity fields are nulled. unbind clears
 * the target first, so calling it a second time throws IllegalStateException.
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

public class FileCompanyActivity_ViewBinding implements Unbinder {
  private FileCompanyActivity target;

  /**
   * Holds the time text view so unbind can detach its listener; the next field does the same for
   * the type text view.
   */
  private View view2131297034;

  private View view2131297036;

  @UiThread
  public FileCompanyActivity_ViewBinding(FileCompanyActivity target) {
    // Searches the decor view; FileCompanyActivity binds after setContentView, so the layout is
    // present when these lookups run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileCompanyActivity_ViewBinding(final FileCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.fileCompany_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.fileCompany_search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fileCompany_time_text, "field 'mTimeText' and method 'onViewClicked'");
    target.mTimeText = Utils.castView(view, R.id.fileCompany_time_text, "field 'mTimeText'", TextView.class);
    view2131297034 = view;
    // Both text views share one onViewClicked, which tells them apart by view id; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileCompany_type_text, "field 'mTypeText' and method 'onViewClicked'");
    target.mTypeText = Utils.castView(view, R.id.fileCompany_type_text, "field 'mTypeText'", TextView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two get no listener here because the activity sets its own refresh, load-more and
    // item-click listeners on them.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.fileCompany_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fileCompany_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileCompanyActivity target = this.target;
    // Throws if bindings were already cleared, since the target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mSearchEdit = null;
    target.mTimeText = null;
    target.mTypeText = null;
    target.mSwipeRefresh = null;
    target.mListView = null;

    // Removing the anonymous listeners drops the views' references to the activity they capture.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
