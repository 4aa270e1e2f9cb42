/*
 * Finds the five ChatSettingActivity views that have fields by resource id under a root view and
 * assigns them to the activity's fields, and unbind sets those fields back to null. The lookups
 * are required, so a layout missing any of the ids fails at binding time. No listeners are
 * attached here, so unbind has only fields to clear.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // The root is the window's decor view, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.chatSetting_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mLinearReport = Utils.findRequiredViewAsType(source, R.id.chatSetting_linear_report, "field 'mLinearReport'", LinearLayout.class);
    target.mLinearBlackList = Utils.findRequiredViewAsType(source, R.id.chatSetting_linear_blackList, "field 'mLinearBlackList'", LinearLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.chatSetting_switch, "field 'mSwitch'", SwitchButton.class);
    target.mTextDelete = Utils.findRequiredViewAsType(source, R.id.chatSetting_text_delete, "field 'mTextDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSettingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mLinearReport = null;
    target.mLinearBlackList = null;
    target.mSwitch = null;
    target.mTextDelete = null;
  }
}
