/*
 * Looks up the department rank screen's title bar and list by resource id and assigns them to the
 * activity's fields, then clears those fields on unbind. The one-argument constructor searches the
 * window's decor view. Because unbind nulls the stored target first, a second unbind call throws
 * instead of silently doing nothing.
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

public class DepartmentRankActivity_ViewBinding implements Unbinder {
  private DepartmentRankActivity target;

  @UiThread
  public DepartmentRankActivity_ViewBinding(DepartmentRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentRankActivity_ViewBinding(DepartmentRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so binding fails fast.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.departmentRank_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.departmentRank_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
