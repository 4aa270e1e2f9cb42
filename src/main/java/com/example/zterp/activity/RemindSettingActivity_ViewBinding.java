/*
 * Connects RemindSettingActivity to its layout by finding the title view and the list view by id
 * and assigning them to the activity's fields; unbind clears both fields and may be called only
 * once.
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

public class RemindSettingActivity_ViewBinding implements Unbinder {
  private RemindSettingActivity target;

  @UiThread
  public RemindSettingActivity_ViewBinding(RemindSettingActivity target) {
    // The activity's decor view is the root used for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindSettingActivity_ViewBinding(RemindSettingActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.remindSetting_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.remindSetting_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindSettingActivity target = this.target;
    // Fails on a repeated call because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
  }
}
