/*
 * Home screen. A bottom RadioGroup switches between fragments that are created once and then
 * hidden or shown in a frame, while the "mine" button shows a scroll list built from a map of
 * titles to launch actions. onCreate first restores the saved login into MyApplication, then
 * builds the tabs, entries and unread badges. It then starts background work: IM login, push
 * alias, a permission request, five requests that cache shared data in MyApplication, and an
 * update check. A receiver registered in initView and unregistered in onDestroy re-reads the
 * unread counts whenever "com.zt.chat" is broadcast.
 */
package com.example.zterp.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.fragment.DataFragment;
import com.example.zterp.fragment.DynamicFragment;
import com.example.zterp.fragment.MessageFragment;
import com.example.zterp.fragment.PostFragment;
import com.example.zterp.fragment.WorkFragment;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.RemindDialogModel;
import com.example.zterp.model.StringListModel;
import com.example.zterp.versions.UpdateStatus;
import com.example.zterp.versions.UpdateVersionUtil;
import com.example.zterp.versions.VersionInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 首页：底部栏切换各个模块的Fragment（隐藏/显示），"我的"列出其他入口。
 * 进入时登录极光IM和推送别名、申请相机权限、加载公共数据和提醒弹窗、检查更新；未读数广播刷新角标。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.main_layout_frame)
    FrameLayout mLayoutFrame;
    @BindView(R.id.main_mine_scroll)
    ScrollView mMineScroll;
    @BindView(R.id.main_mine_linear)
    LinearLayout mMineLinear;
    @BindView(R.id.main_bottom_group)
    RadioGroup mBottomGroup;
    @BindView(R.id.main_workCount_text)
    TextView mWorkCountText;
    @BindView(R.id.main_messageCount_text)
    TextView mMessageCountText;
    /**
     * Fragment now shown in the frame. It is null until the first tab is selected and left
     * unchanged while "mine" is shown, so the next tab switch hides it.
     */
    private Fragment fragment;
    private MyxUtilsHttp xUtils;
    private UnreadCountReceiver countReceiver;
    /** 底部按钮对应的Fragment（TAG -> 类），"我的"不在其中 */
    private Map<Integer, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
    /** "我的"页面的入口（标题 -> 打开方式） */
    private Map<String, Runnable> mineEntries = new LinkedHashMap<>();

    /**
     * @param tab 要打开的Fragment的TAG，""为第一个
     */
    public static void actionStart(Context context, String tab) {
        // An empty tab, or any tag that matches no tab class name, falls back to the first tab in
        // initView.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must run before initView and setData, because setData reads MyApplication.userId,
        // userName and imagePath for the push alias and the IM login.
        restoreSession();
        initView();
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before initView registered the receiver; unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (countReceiver != null) {
            unregisterReceiver(countReceiver);
        }
    }

    /**
     * 冷启动时（已登录直接进入首页）从SP恢复登录信息，登录页保存后也由这里读回。
     */
    public static void restoreSession() {
        MyApplication.token = SPUtils.getString("token");
        MyApplication.userId = SPUtils.getString("userId");
        MyApplication.userName = SPUtils.getString("userName");
        MyApplication.departmentId = SPUtils.getString("departmentId");
        MyApplication.departmentName = SPUtils.getString("departmentName");
        MyApplication.city = SPUtils.getString("city");
        MyApplication.isZhaoPin = SPUtils.getString("isZhaoPin");
        MyApplication.imagePath = SPUtils.getString("imagePath");
    }

    private void initView() {
        // Keys are radio button ids. The LinkedHashMap keeps insertion order, and its first entry
        // is the default tab.
        tabs.put(R.id.main_work_radio, WorkFragment.class);
        tabs.put(R.id.main_message_radio, MessageFragment.class);
        tabs.put(R.id.main_data_radio, DataFragment.class);
        tabs.put(R.id.main_post_radio, PostFragment.class);
        tabs.put(R.id.main_dynamic_radio, DynamicFragment.class);
        //没有其他入口的页面
        mineEntries.put("我的动态", () -> MyDynamicActivity.actionStart(this, ""));
        mineEntries.put("我的投诉", () -> ComplainDeepActivity.actionStart(this));
        mineEntries.put("意见反馈", () -> ComplainActivity.actionStart(this));
        mineEntries.put("发票抬头", () -> LookUpInvoiceActivity.actionStart(this));
        mineEntries.put("门店地址", () -> ZTAddressActivity.actionStart(this));
        mineEntries.put("星河文化", () -> ZTPostSearchActivity.actionStart(this, "0"));
        mineEntries.put("发布帖子", () -> ReleaseZTPostActivity.actionStart(this, "0"));
        mineEntries.put("我的帖子", () -> MyPostActivity.actionStart(this));
        mineEntries.put("我的下载", () -> MyDownloadTypeActivity.actionStart(this));
        mineEntries.put("最新公告", () -> NoticeDetailActivity.actionStart(this, ""));
        mineEntries.put("帮助中心", () -> HelpCenterActivity.actionStart(this));
        mineEntries.put("发布职位(单页)", () -> AddPostActivity.actionStart(this, "", "", "", null));
        mineEntries.put("设置", () -> SettingActivity.actionStart(this, SPUtils.getString("phone")));
        for (Map.Entry<String, Runnable> entry : mineEntries.entrySet()) {
            // Inflated with the list as parent but not attached, so the row gets the parent's
            // layout params; it is added explicitly below.
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_main_mine, mMineLinear, false);
            item.setText(entry.getKey());
            // Copied into a final local so the anonymous listener can capture this entry's action.
            final Runnable open = entry.getValue();
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open.run();
                }
            });
            mMineLinear.addView(item);
        }
        //没有Fragment的底部按钮不显示
        for (int i = 0; i < mBottomGroup.getChildCount(); i++) {
            View button = mBottomGroup.getChildAt(i);
            // The mine button is kept even though it has no fragment.
            if (button.getId() != R.id.main_mine_radio && !tabs.containsKey(button.getId())) {
                button.setVisibility(View.GONE);
            }
        }
        // The listener is set before check() below, so the initial selection goes through
        // onCheckedChanged and shows its page.
        mBottomGroup.setOnCheckedChangeListener(this);
        String tab = getIntent().getStringExtra("tab");
        // Example: tab "PostFragment" matches PostFragment's simple name and selects
        // main_post_radio. A null or "" tab matches nothing and keeps the first key, the work
        // radio; if tabs were empty, the mine page would open.
        int checkId = tabs.isEmpty() ? R.id.main_mine_radio : tabs.keySet().iterator().next();
        for (Map.Entry<Integer, Class<? extends Fragment>> entry : tabs.entrySet()) {
            if (entry.getValue().getSimpleName().equals(tab)) {
                checkId = entry.getKey();
            }
        }
        mBottomGroup.check(checkId);
        //未读数变化时刷新"工作"和"消息"角标
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.chat");
        countReceiver = new UnreadCountReceiver();
        // Stays registered until onDestroy; the call below sets the badges once without waiting
        // for a broadcast.
        registerReceiver(countReceiver, intentFilter);
        setUnreadCount();
    }

    private void setData() {
        xUtils = MyxUtilsHttp.getInstance();
        //极光IM登录（没有IM账号的用户不登录），推送别名为用户ID
        String jMessageId = SPUtils.getString("JMessageId");
        if (!TextUtils.isEmpty(jMessageId)) {
            CommonUtils.newInstance().jIMRegister(jMessageId, SPUtils.getString("JMessagePassword"),
                    MyApplication.userName, MyApplication.imagePath);
        }
        JPushInterface.setAlias(this, 0, MyApplication.userId);
        getPermission();
        getDictionary();
        getCompanyType();
        getWorkClass();
        getPersonFiltrationData();
        getRemindDialog();
        checkVersion();
    }

    /**
     * 申请相机和存储权限，记录用户是否允许拍照
     */
    private void getPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyMorePermission(permissions, new SendPermissionInterface() {
            @Override
            public void onGranted() {
                // Called when both requested permissions were granted.
                MyApplication.isCamera = true;
            }

            @Override
            public void onDenied(List<String> requestList) {
                // Example: if only storage was denied, requestList lacks CAMERA and isCamera stays
                // true; if CAMERA is in the list, isCamera is false.
                MyApplication.isCamera = !requestList.contains(Manifest.permission.CAMERA);
            }
        });
    }

    /**
     * 公共字典数据（合同类型、学历、招聘渠道等）
     */
    private void getDictionary() {
        xUtils.requestPostHttp(HttpUrl.getInstance().getDictionary(), new HashMap<>(), DictionaryModel.class, new LoadInterface() {
            @Override
            public void getDataList(Object dataList) {
                MyApplication.dictionary = ((DictionaryModel) dataList).getData();
            }
        });
    }

    /**
     * 企业性质
     */
    private void getCompanyType() {
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyType(), new HashMap<>(), StringListModel.class, new LoadInterface() {
            @Override
            public void getDataList(Object dataList) {
                MyApplication.companyType = ((StringListModel) dataList).getData();
            }
        });
    }

    /**
     * 工作类别（班次）
     */
    private void getWorkClass() {
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkClass(), new HashMap<>(), StringListModel.class, new LoadInterface() {
            @Override
            public void getDataList(Object dataList) {
                MyApplication.workClass = ((StringListModel) dataList).getData();
            }
        });
    }

    /**
     * 当前城市人才的筛选条件（工作状态、性别），各人才列表的筛选在其后追加自己的条件
     */
    private void getPersonFiltrationData() {
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonFiltrationData(), new HashMap<>(), FiltrateModel.class, new LoadInterface() {
            @Override
            public void getDataList(Object dataList) {
                MyApplication.postFiltrateData = ((FiltrateModel) dataList).getData();
            }
        });
    }

    /**
     * 提醒弹窗数据，加载后发广播由当前页面逐个弹出
     */
    private void getRemindDialog() {
        xUtils.requestPostHttp(HttpUrl.getInstance().getRemindDialog(), new HashMap<>(), RemindDialogModel.class, new LoadInterface() {
            @Override
            public void getDataList(Object dataList) {
                // Cleared first, so a repeated load replaces the dialogs instead of appending to
                // the old ones.
                MyApplication.remindDialogList.clear();
                MyApplication.remindDialogList.addAll(((RemindDialogModel) dataList).getData().getMsgboxList());
                Intent intent = new Intent();
                intent.setAction("com.zt.remind.dialog");
                // Sent only after the list is filled, so a receiver that reads remindDialogList
                // sees the new entries.
                sendBroadcast(intent);
            }
        });
    }

    /**
     * 检查更新：wifi下直接下载，非wifi先提示流量
     */
    private void checkVersion() {
        UpdateVersionUtil.checkVersion(this, new UpdateVersionUtil.UpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, VersionInfo versionInfo) {
                // Any status other than YES and NOWIFI shows no dialog.
                switch (updateStatus) {
                    case UpdateStatus.YES:
                        UpdateVersionUtil.showDialog(MainActivity.this, versionInfo, 2);
                        break;
                    case UpdateStatus.NOWIFI:
                        UpdateVersionUtil.showDialog(MainActivity.this, versionInfo, 1);
                        break;
                }
            }
        });
    }

    /**
     * 工作角标为待办数，消息角标为通知未读数加聊天未读数
     */
    private void setUnreadCount() {
        showCount(mWorkCountText, MyApplication.waitUnCount);
        int chatCount = 0;
        // A null conversation list counts as zero chat messages.
        List<Conversation> conversationList = JMessageClient.getConversationList();
        if (conversationList != null) {
            for (int i = 0; i < conversationList.size(); i++) {
                chatCount += conversationList.get(i).getUnReadMsgCnt();
            }
        }
        // Example: noticeUnCount 3 plus conversations with 4 and 95 unread gives 102, which is
        // shown as "99+".
        showCount(mMessageCountText, MyApplication.noticeUnCount + chatCount);
    }

    private void showCount(TextView countText, int count) {
        // Zero hides the badge. Otherwise counts above 99 are capped as "99+", and 5 shows "5".
        if (count == 0) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(count > 99 ? "99+" : "" + count);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mine radio has no entry, so tabClass is null and the scroll list replaces the frame
        // without touching any fragment.
        Class<? extends Fragment> tabClass = tabs.get(checkedId);
        mMineScroll.setVisibility(tabClass == null ? View.VISIBLE : View.GONE);
        mLayoutFrame.setVisibility(tabClass == null ? View.GONE : View.VISIBLE);
        if (tabClass != null) {
            switchPages(tabClass.getSimpleName(), tabClass);
        }
    }

    private void switchPages(String tag, Class<? extends Fragment> tabClass) {
        //RadioGroup.check()会回调两次，已经显示的页面不再添加
        if (fragment != null && tag.equals(fragment.getTag())) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
        // A fragment already added under this tag is reused and shown, so each page keeps its
        // state across switches.
        fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            try {
                // Requires a public no-argument constructor; any reflection failure is rethrown as
                // an IllegalStateException.
                Constructor<? extends Fragment> constructor = tabClass.getConstructor();
                fragment = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // The simple class name is the tag. The lookup above uses it to find the fragment next
            // time, and actionStart's tab extra is matched against it.
            fragmentTransaction.add(R.id.main_layout_frame, fragment, tag);
        }
        // commitAllowingStateLoss does not throw if the state was already saved, but the change
        // can then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //未读数广播接收者
    private class UnreadCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread here, so it can update the badge views directly.
            setUnreadCount();
        }
    }

    /**
     * 公共数据的加载只处理成功的数据
     */
    private abstract static class LoadInterface implements HttpInterface {
        /**
         * Only getDataList is left abstract. Errors and cancellations do nothing, so after a
         * failed request the MyApplication field keeps its previous value.
         */
        @Override
        public void getSuccess(String result) {
        }

        @Override
        public void getError(Throwable ex, boolean isOnCallback) {
        }

        @Override
        public void getCancelled(Callback.CancelledException cex) {
        }
    }
}
