/*
 * Looks up ChatActivity's views by resource id under a given root view, writes them into the
 * activity's fields, and sends clicks on seven of them to the one method target.onViewClicked. The
 * constructor must run after the activity's layout is set, because each lookup is required. unbind
 * undoes the binding: it nulls the activity's fields, then detaches and drops the click listeners.
 * The private View fields exist so that unbind can reach the clicked views again, including one
 * that has no field on the activity.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.green.hand.library.widget.EmojiBoard;

/**
 * Holds the bound activity and the clickable views until unbind is called once.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind then uses that null to reject a second call.
   */
  private ChatActivity target;

  /**
   * These references let unbind remove each listener; sendLocationView is the only way to reach
   * the location view, because the activity has no field for it.
   */
  private View imageVoiceView;
  private View imageEmojiView;
  private View imageSelectView;
  private View photoAlbumView;
  private View photoTakeView;
  private View textSendView;
  private View sendLocationView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view needs both a typed field and a listener.
    View view;
    // A required lookup fails with an error quoting the description string if the id is absent
    // under source, so a layout without any of these ids cannot be bound.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.chat_relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.chat_top_title, "field 'mTopTitle'", TopTitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.chat_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshView.class);
    // Found and cast in two steps, because the untyped view is also stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.chat_image_voice, "field 'mImageVoice' and method 'onViewClicked'");
    target.mImageVoice = Utils.castView(view, R.id.chat_image_voice, "field 'mImageVoice'", ImageView.class);
    imageVoiceView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so onViewClicked must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.chat_edit_input, "field 'mEditInput'", EditText.class);
    target.mTextPress = Utils.findRequiredViewAsType(source, R.id.chat_text_voicePress, "field 'mTextPress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_image_emoji, "field 'mImageEmoji' and method 'onViewClicked'");
    target.mImageEmoji = Utils.castView(view, R.id.chat_image_emoji, "field 'mImageEmoji'", ImageView.class);
    imageEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_image_select, "field 'mImageSelect' and method 'onViewClicked'");
    target.mImageSelect = Utils.castView(view, R.id.chat_image_select, "field 'mImageSelect'", ImageView.class);
    imageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeHint = Utils.findRequiredViewAsType(source, R.id.chat_relative_voiceHint, "field 'mRelativeHint'", RelativeLayout.class);
    target.mTextRadio = Utils.findRequiredViewAsType(source, R.id.chat_text_voiceHint, "field 'mTextRadio'", TextView.class);
    target.mTextHint = Utils.findRequiredViewAsType(source, R.id.chat_text_voiceHint_content, "field 'mTextHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_text_photoAlbum, "field 'mPhotoAlbum' and method 'onViewClicked'");
    target.mPhotoAlbum = Utils.castView(view, R.id.chat_text_photoAlbum, "field 'mPhotoAlbum'", TextView.class);
    photoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_text_photoTake, "field 'mPhotoTake' and method 'onViewClicked'");
    target.mPhotoTake = Utils.castView(view, R.id.chat_text_photoTake, "field 'mPhotoTake'", TextView.class);
    photoTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomAll = Utils.findRequiredViewAsType(source, R.id.chat_linear_bottomAll, "field 'mBottomAll'", LinearLayout.class);
    target.emojiBoard = Utils.findRequiredViewAsType(source, R.id.chat_emoji_board, "field 'emojiBoard'", EmojiBoard.class);
    view = Utils.findRequiredView(source, R.id.chat_text_send, "field 'mTextSend' and method 'onViewClicked'");
    target.mTextSend = Utils.castView(view, R.id.chat_text_send, "field 'mTextSend'", TextView.class);
    textSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, with no field assignment, so the activity can reach this
    // view only through its clicks.
    view = Utils.findRequiredView(source, R.id.chat_text_sendLocation, "method 'onViewClicked'");
    sendLocationView = view;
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
    // Throws if bindings were already cleared, so unbind may run only once per binding.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails fast at the guard above.
    this.target = null;

    target.mRelativeLayout = null;
    target.mTopTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mImageVoice = null;
    target.mEditInput = null;
    target.mTextPress = null;
    target.mImageEmoji = null;
    target.mImageSelect = null;
    target.mRelativeHint = null;
    target.mTextRadio = null;
    target.mTextHint = null;
    target.mPhotoAlbum = null;
    target.mPhotoTake = null;
    target.mBottomAll = null;
    target.emojiBoard = null;
    target.mTextSend = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    imageVoiceView.setOnClickListener(null);
    imageVoiceView = null;
    imageEmojiView.setOnClickListener(null);
    imageEmojiView = null;
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    photoAlbumView.setOnClickListener(null);
    photoAlbumView = null;
    photoTakeView.setOnClickListener(null);
    photoTakeView = null;
    textSendView.setOnClickListener(null);
    textSendView = null;
    sendLocationView.setOnClickListener(null);
    sendLocationView = null;
  }
}
