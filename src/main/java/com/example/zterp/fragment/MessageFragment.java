package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.example.zterp.R;
import com.example.zterp.adapter.MessageViewAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MessageTitleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends BaseFragment {
  public static final String TAG = "MessageFragment";
  private View inflateLayout;
  Unbinder unbinder;
  @BindView(R.id.message_tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.message_view_pager)
  ViewPager mViewPager;

  private MyxUtilsHttp xUtils;
  private List<MessageTitleModel> mTitle = new ArrayList<>();
  private List<Fragment> mFragment = new ArrayList<>();
  private MessageViewAdapter viewAdapter;
  private RefreshPostCount refreshReceive;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    inflateLayout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_message, container, false);
    unbinder = ButterKnife.bind(this, inflateLayout);
    return inflateLayout;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
    setTabAndView();
    setListener();
  }

  private void initView() {
    xUtils = MyxUtilsHttp.getInstance();
    // 注册广播
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.zt.chat");
    refreshReceive = new RefreshPostCount();
    getActivity().registerReceiver(refreshReceive, intentFilter);

    MessageTitleModel titleModel = new MessageTitleModel();
    titleModel.setTitle("通知");
    titleModel.setCount(MyApplication.noticeUnCount);
    mTitle.add(titleModel);

    MessageTitleModel titleModel1 = new MessageTitleModel();
    titleModel1.setTitle("消息");
    int unreadMessageCount = 0;
    List<Conversation> conversationList = JMessageClient.getConversationList();
    if (conversationList != null) {
      for (int i = 0; i < conversationList.size(); i++) {
        //获取所有会话未读消息数
        unreadMessageCount += conversationList.get(i).getUnReadMsgCnt();
      }
    }
    titleModel1.setCount(unreadMessageCount);
    mTitle.add(titleModel1);

    mFragment.add(new NoticeListFragment());
    mFragment.add(new MessageListFragment());

    viewAdapter = new MessageViewAdapter(getChildFragmentManager(), mFragment);
    mViewPager.setAdapter(viewAdapter);
  }

  private void setTabAndView() {
    mTabLayout.removeAllTabs();
    for (int i = 0; i < mTitle.size(); i++) {
      TabLayout.Tab tab = mTabLayout.newTab();
      View inflate = View.inflate(getActivity(), R.layout.item_message_tab, null);
      TextView title = inflate.findViewById(R.id.messageTab_title_text);
      title.setText(mTitle.get(i).getTitle());
      TextView textView = inflate.findViewById(R.id.messageTab_count_text);
      int count = mTitle.get(i).getCount();
      if (count == 0) {
        textView.setVisibility(View.GONE);
      } else {
        textView.setVisibility(View.VISIBLE);
        if (count > 99) {
          textView.setText("99+");
        } else {
          textView.setText(count + "");
        }
      }
      if (i == 0) {
        title.setSelected(true);
        title.setTextColor(getResources().getColor(R.color.blue_login));
      }
      tab.setCustomView(inflate);
      mTabLayout.addTab(tab);
    }
  }

  private void setListener() {
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView iconText = customView.findViewById(R.id.messageTab_title_text);
        iconText.setSelected(true);
        iconText.setTextColor(getResources().getColor(R.color.blue_login));
        mViewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView iconText = customView.findViewById(R.id.messageTab_title_text);
        iconText.setSelected(false);
        iconText.setTextColor(getResources().getColor(R.color.black_text));
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        mTabLayout.getTabAt(i).select();
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @OnClick(R.id.message_dispose_text)
  public void onViewClicked() {
    MyShowDialog.chooseDialog(getActivity(), "是否将所有未读消息标记为已读?",
        new MyShowDialog.SureAndCancelInterface() {
      @Override
      public void returnSure(AlertDialog dialog) {
        dialog.dismiss();
        // 设置所有未读信息
        List<Conversation> conversationList = JMessageClient.getConversationList();
        if (conversationList != null) {
          for (int i = 0; i < conversationList.size(); i++) {
            conversationList.get(i).resetUnreadCount();
          }
        }
        // 设置所有未读通知
        HashMap<String, Object> params = new HashMap<>();
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getNoticeCountZero(), params, new MyxUtilsHttp.NormalNoInterface() {
          @Override
          public void getSuccess(String err, String msg) {
            if ("0".equals(err)) {
              MyApplication.noticeUnCount = 0;
              // 发广播
              Intent intent = new Intent();
              intent.setAction("com.zt.chat");
              getActivity().sendBroadcast(intent);
            }
          }

          @Override
          public void getError(Throwable ex, boolean b) {

          }
        });
      }

      @Override
      public void returnCancel(AlertDialog dialog) {
        dialog.dismiss();
      }
    });
  }

  public class RefreshPostCount extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      int selectedTabPosition = mTabLayout.getSelectedTabPosition();
      // 刷新tab数量
      setTabCount(selectedTabPosition);
    }
  }

  // 刷新tab并选中
  private void setTabCount(int selectedTabPosition) {
    mTabLayout.removeAllTabs();
    mTitle.clear();

    int unreadMessageCount = 0;
    List<Conversation> conversationList = JMessageClient.getConversationList();
    if (conversationList != null) {
      for (int i = 0; i < conversationList.size(); i++) {
        //获取所有会话未读消息数
        unreadMessageCount += conversationList.get(i).getUnReadMsgCnt();
      }
    }

    MessageTitleModel titleModel = new MessageTitleModel();
    titleModel.setTitle("通知");
    titleModel.setCount(MyApplication.noticeUnCount);
    mTitle.add(titleModel);

    MessageTitleModel titleModel1 = new MessageTitleModel();
    titleModel1.setTitle("消息");
    titleModel1.setCount(unreadMessageCount);
    mTitle.add(titleModel1);

    for (int i = 0; i < mTitle.size(); i++) {
      TabLayout.Tab tab = mTabLayout.newTab();
      View inflate = View.inflate(getActivity(), R.layout.item_message_tab, null);
      TextView title = inflate.findViewById(R.id.messageTab_title_text);
      title.setText(mTitle.get(i).getTitle());
      TextView textView = inflate.findViewById(R.id.messageTab_count_text);
      int count = mTitle.get(i).getCount();
      if (count == 0) {
        textView.setVisibility(View.GONE);
      } else {
        textView.setVisibility(View.VISIBLE);
        if (count > 99) {
          textView.setText("99+");
        } else {
          textView.setText(count + "");
        }
      }
      tab.setCustomView(inflate);
      mTabLayout.addTab(tab);
    }

    mTabLayout.getTabAt(selectedTabPosition).select();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (refreshReceive != null) {
      getContext().unregisterReceiver(refreshReceive);
    }
  }
}
