/*
 * Shows the chat conversation list from JMessageClient in a ListView, with a hint text when the
 * list is empty. The root view is inflated and wired once and reused by later onCreateView calls,
 * so the broadcast receiver and listeners are also set up only once; onDestroyView detaches that
 * root from its old parent so it can be attached again. A "com.zt.chat" broadcast reloads the
 * list, a tap opens ChatActivity for the conversation's user, and a long press asks for
 * confirmation before deleting the conversation.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.example.zterp.R;
import com.example.zterp.activity.ChatActivity;
import com.example.zterp.adapter.ConversationIMAdapter;
import com.example.zterp.helper.MyShowDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseFragment {
  /**
   * Cached root view; once it is non-null, later onCreateView calls return it without inflating or
   * registering anything again.
   */
  private View inflate;
  private ListView mListView;
  private TextView mHintText;
  private ConversationIMAdapter mMessageAdapter;
  private List<Conversation> mData = new ArrayList<>();
  /**
   * Registered on the activity in initView and unregistered in onDestroy; it stays null if the
   * view was never created, which onDestroy checks.
   */
  private RefreshPostCount refreshReceive;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (null == inflate) {
      inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_message_list, container, false);
      mListView = inflate.findViewById(R.id.messageList_list_view);
      mHintText = inflate.findViewById(R.id.messageList_hint_text);
      // Order matters: initView creates the adapter that setData fills, and registers the receiver
      // whose callback also calls setData.
      initView();
      setData();
      setListener();
    }
    return inflate;
  }

  private void initView() {
    // 注册广播
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.zt.chat");
    refreshReceive = new RefreshPostCount();
    getActivity().registerReceiver(refreshReceive, intentFilter);

    mMessageAdapter = new ConversationIMAdapter(getContext(), mData, R.layout.fragment_conversation_item);
    mListView.setAdapter(mMessageAdapter);
  }

  private void setData() {
    // A null list leaves the hint and the adapter untouched; a list of size 0 shows the hint, any
    // other size hides it, and the adapter receives the list either way.
    if (null != JMessageClient.getConversationList()) {
      List<Conversation> conversationList = JMessageClient.getConversationList();
      if (conversationList.size() != 0) {
        mHintText.setVisibility(View.GONE);
      } else {
        mHintText.setVisibility(View.VISIBLE);
      }
      Log.e("url", "initData: 会话列表="+new Gson().toJson(conversationList));
      mMessageAdapter.updateRes(conversationList);
    }
  }

  public class RefreshPostCount extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // 刷新消息列表
      setData();
    }
  }

  private void setListener() {
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        Conversation conversation = mMessageAdapter.getData(position);
        UserInfo targetInfo = (UserInfo) conversation.getTargetInfo();
        // The conversation's user name and app key together are what ChatActivity needs to open
        // the same chat.
        ChatActivity.actionStart(getContext(), targetInfo.getUserName(), conversation.getTargetAppKey());
      }
    });

    mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        MyShowDialog.chooseDialog(getContext(), "是否删除该会话?", new MyShowDialog.SureAndCancelInterface() {
          @Override
          public void returnSure(AlertDialog dialog) {
            dialog.dismiss();
            // 删除
            Conversation conversation = mMessageAdapter.getData(position);
            // The conversation is deleted through JMessageClient first, and the row is removed
            // from the list only when that call reports success, so a failed delete leaves the
            // list unchanged.
            boolean deleted = JMessageClient.deleteSingleConversation(((UserInfo) conversation.getTargetInfo()).getUserName(), conversation.getTargetAppKey());
            if (deleted) {
              mData.remove(position);
              mMessageAdapter.notifyDataSetChanged();
            }
          }

          @Override
          public void returnCancel(AlertDialog dialog) {
            dialog.dismiss();
          }
        });
        // Returning true consumes the long press, so the item click does not also fire and open
        // the chat.
        return true;
      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (null != inflate) {
      // The cached root is still attached to the old container; removing it lets the next
      // onCreateView hand it out again, since a view can have only one parent.
      ViewGroup parent = (ViewGroup) inflate.getParent();
      parent.removeView(inflate);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (refreshReceive != null) {
      getContext().unregisterReceiver(refreshReceive);
    }
  }
}
