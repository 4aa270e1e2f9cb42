/*
 * Looks up the notification screen's widgets by resource id under a source view, stores them in
 * the SendMoreNotificationActivity's fields, and sends clicks on the add-people and send texts to
 * the activity's onClick. The constructor does every lookup and keeps the two clickable views so
 * that unbind can later remove their listeners. unbind nulls each field it set and works once; a
 * second call throws IllegalStateException.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.TopTitleView;

public class SendMoreNotificationActivity_ViewBinding implements Unbinder {
  private SendMoreNotificationActivity target;

  private View view2131298785;

  private View view2131298788;

  @UiThread
  public SendMoreNotificationActivity_ViewBinding(SendMoreNotificationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMoreNotificationActivity_ViewBinding(final SendMoreNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain every view named here.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.sendMoreNotification_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.sendMoreNotification_title_edit, "field 'mTitleEdit'", EditText.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.sendMoreNotification_content_edit, "field 'mContentEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sendMoreNotification_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.sendMoreNotification_time_text, "field 'mTimeText'", TextView.class);
    // One lookup serves both the field and the click handler; the view is also kept in
    // view2131298785 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.sendMoreNotification_addPeople_text, "field 'mAddPeopleText' and method 'onClick'");
    target.mAddPeopleText = Utils.castView(view, R.id.sendMoreNotification_addPeople_text, "field 'mAddPeopleText'", TextView.class);
    view2131298785 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMoreNotification_send_text, "field 'mSendText' and method 'onClick'");
    target.mSendText = Utils.castView(view, R.id.sendMoreNotification_send_text, "field 'mSendText'", TextView.class);
    view2131298788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMoreNotificationActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mTitleEdit = null;
    target.mContentEdit = null;
    target.mRecyclerView = null;
    target.mTimeText = null;
    target.mAddPeopleText = null;
    target.mSendText = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects.
    view2131298785.setOnClickListener(null);
    view2131298785 = null;
    view2131298788.setOnClickListener(null);
    view2131298788 = null;
  }
}
