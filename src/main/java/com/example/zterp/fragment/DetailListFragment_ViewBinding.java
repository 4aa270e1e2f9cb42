/*
 * Binds the fragment's four filter labels, its list view and its refresh view from the inflated
 * layout, and sends clicks on the four labels to onViewClicked. The constructor keeps each
 * clickable view in its own field so that unbind can clear its click listener later. unbind sets
 * the fragment's view fields to null and removes those listeners. It can run only once, and
 * DetailListFragment calls it from onDestroy through the Unbinder returned by ButterKnife.bind.
 */
package com.example.zterp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;

public class DetailListFragment_ViewBinding implements Unbinder {
  private DetailListFragment target;

  private View companyTypeView;
  private View workClassView;
  private View postAreaView;
  private View skillRequireView;

  @UiThread
  public DetailListFragment_ViewBinding(final DetailListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detailList_companyType_text, "field 'mCompanyTypeText' and method 'onViewClicked'");
    target.mCompanyTypeText = Utils.castView(view, R.id.detailList_companyType_text, "field 'mCompanyTypeText'", TextView.class);
    companyTypeView = view;
    // Clicks pass through DebouncingOnClickListener, which filters quick repeat clicks, before
    // reaching onViewClicked; onViewClicked tells the four labels apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailList_workClass_text, "field 'mWorkClassText' and method 'onViewClicked'");
    target.mWorkClassText = Utils.castView(view, R.id.detailList_workClass_text, "field 'mWorkClassText'", TextView.class);
    workClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailList_postArea_text, "field 'mPostAreaText' and method 'onViewClicked'");
    target.mPostAreaText = Utils.castView(view, R.id.detailList_postArea_text, "field 'mPostAreaText'", TextView.class);
    postAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailList_skillRequire_text, "field 'mSkillRequireText' and method 'onViewClicked'");
    target.mSkillRequireText = Utils.castView(view, R.id.detailList_skillRequire_text, "field 'mSkillRequireText'", TextView.class);
    skillRequireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh views get no click handler; findRequiredViewAsType fails if either id
    // is missing from the layout or has another view type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.detailList_list_view, "field 'mListView'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.detailList_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyTypeText = null;
    target.mWorkClassText = null;
    target.mPostAreaText = null;
    target.mSkillRequireText = null;
    target.mListView = null;
    target.mSwipeRefresh = null;

    // Clearing each listener drops the reference back to the fragment that the listener holds
    // through target.
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    workClassView.setOnClickListener(null);
    workClassView = null;
    postAreaView.setOnClickListener(null);
    postAreaView = null;
    skillRequireView.setOnClickListener(null);
    skillRequireView = null;
  }
}
