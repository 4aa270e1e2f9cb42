/*
 * Connects an ApplySettingActivity to its layout. It fills mTopTitle, mListView and mApplyLinear,
 * and sends clicks on the apply row and the confirm text to onViewClicked, which switches on the
 * view id. unbind clears those fields and listeners and can be called only once.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.view.TopTitleView;

public class ApplySettingActivity_ViewBinding implements Unbinder {
  private ApplySettingActivity target;

  private View view2131296614;

  private View view2131296616;

  @UiThread
  public ApplySettingActivity_ViewBinding(ApplySettingActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySettingActivity_ViewBinding(final ApplySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.applySetting_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.applySetting_list_view, "field 'mListView'", ScrollViewWithListView.class);
    // The apply row is both a field and a click source. It is looked up once and cast to
    // LinearLayout, where a view of another type makes the bind fail, and then it gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.applySetting_apply_linear, "field 'mApplyLinear' and method 'onViewClicked'");
    target.mApplyLinear = Utils.castView(view, R.id.applySetting_apply_linear, "field 'mApplyLinear'", LinearLayout.class);
    view2131296614 = view;
    // Clicks are debounced, so a quick second tap does not open a second bottom dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applySetting_sure_text, "method 'onViewClicked'");
    view2131296616 = view;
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
    ApplySettingActivity target = this.target;
    // A second call throws instead of running over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mListView = null;
    target.mApplyLinear = null;

    // The stored views let the listeners be detached before the references are dropped, so the
    // views no longer lead to the cleared activity.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
  }
}
