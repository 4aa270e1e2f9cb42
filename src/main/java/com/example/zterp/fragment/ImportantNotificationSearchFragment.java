/*
 * Shows a paged list of important notifications that match the keyword held in
 * DynamicNotificationSearchActivity.searchValue. The view is inflated once per fragment instance.
 * That first pass binds views, attaches the adapter, registers a broadcast receiver, loads page 1
 * and installs the swipe listeners. Page 1 is reloaded on pull-to-refresh and on each
 * "com.zt.dynamic_notification_search" broadcast, and every reload replaces the adapter's rows.
 * Load-more moves the shared page counter forward and appends the next page while it stays within
 * total. The receiver registered in initView is unregistered in onDestroy.
 */
package com.example.zterp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.DynamicNotificationSearchActivity;
import com.example.zterp.adapter.ImportantNotificationAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ImportantNotificationModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 重要通知搜索Fragment
 */
public class ImportantNotificationSearchFragment extends BaseFragment {

    public static final String TAG = "ImportantNotificationSearchFragment";
    Unbinder unbinder;
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * Given to the adapter at creation. The fragment changes the shown rows only through the
     * adapter's updateRes and addRes.
     */
    private List<ImportantNotificationModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * The 1-based page last requested. setData resets it to 1, and load-more moves it up by one
     * and back again when the request is refused or fails.
     */
    private int page = 1;
    /**
     * Compared with page as a page count and set from each page-1 reply. While it is still 0,
     * every load-more is refused, because page 2 is greater than 0.
     */
    private int total = 0;
    private ImportantNotificationSearchBroadcast importantNotificationSearchBroadcast;
    private ImportantNotificationAdapter notificationAdapter;


    @BindView(R.id.importantNotificationSearch_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.importantNotificationSearch_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first call, and later calls return the cached view. This keeps
        // the listeners, the receiver and the first request to one each per fragment instance.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_important_notification_search, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    /**
     * 初始化操作
     */
    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();


        //初始化设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        //初始化赋值adapter
        notificationAdapter = new ImportantNotificationAdapter(getContext(), mData);
        mRecyclerView.setAdapter(notificationAdapter);
        mSwipeRefresh.setItemCount(999999);


        //注册动态搜索广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.dynamic_notification_search");
        importantNotificationSearchBroadcast = new ImportantNotificationSearchBroadcast();
        // Registered on the host activity and unregistered in onDestroy, so each registration has
        // one matching removal.
        getActivity().registerReceiver(importantNotificationSearchBroadcast, intentFilter);
    }

    /**
     * 加载数据
     */
    private void setData() {
        // Page is reset before the request is sent, so a load-more that starts after a refresh
        // counts from page 2 even before the page-1 reply arrives.
        page = 1;

        //网络请求
        Map<String, Object> map = new HashMap<>();
        // This path sends page 1 as a String, while load-more puts an Integer into the same kind
        // of map.
        map.put("page", "1");
        // The keyword is read from the static field when the request is built, so a
        // broadcast-triggered reload uses whatever value it holds at that moment.
        map.put("keyValue", DynamicNotificationSearchActivity.searchValue);


        xUtils.requestPostHttp(HttpUrl.getInstance().getImportantNotification(), map, ImportantNotificationModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object bean) {
                ImportantNotificationModel notificationModel = (ImportantNotificationModel) bean;

                // Each page-1 reply sets the bound that load-more checks.
                total = notificationModel.getData().getTotal();

                List<ImportantNotificationModel.DataBean.ListBean> list = notificationModel.getData().getList();
                // updateRes replaces the list with this page, while load-more uses addRes to
                // append.
                notificationAdapter.updateRes(list);
                // The null check covers a reply that arrives after unbind has cleared the field.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String res) {
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops. The previous rows, page and total are kept.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });

    }

    /**
     * 设置监听器
     */
    private void setListener() {

        //刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        //上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Example with total 2: the first pull requests page 2. The next pull makes page
                // 3, which is greater than 2, so the else branch moves it back to 2 and shows the
                // end-of-list toast.
                page++;
                if (page <= total) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    map.put("keyValue", DynamicNotificationSearchActivity.searchValue);


                    xUtils.requestPostHttp(HttpUrl.getInstance().getImportantNotification(), map, ImportantNotificationModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object bean) {
                            ImportantNotificationModel notificationModel = (ImportantNotificationModel) bean;
                            List<ImportantNotificationModel.DataBean.ListBean> list = notificationModel.getData().getList();
                            notificationAdapter.addRes(list);
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String res) {
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Undoing the step means the next pull retries the same page number.
                            page--;
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {
                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });

    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtil.getInstance().e("重要通知搜索onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.getInstance().e("重要通知搜索onDestroyView()");
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            // The cached view must leave its old container so onCreateView can hand it to a new
            // one, because a view that still has a parent cannot be added elsewhere.
            parent.removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.getInstance().e("重要通知搜索onDestroy()");
        // Unbinding waits until onDestroy because the cached view and its bindings outlive each
        // onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();//解除绑定
        }

        if (importantNotificationSearchBroadcast != null) {
            // Pairs with the registration in initView.
            getContext().unregisterReceiver(importantNotificationSearchBroadcast);
        }
    }

    /**
     * 重要通知搜索广播
     */
    public class ImportantNotificationSearchBroadcast extends BroadcastReceiver {
        /**
         * Any matching broadcast reloads page 1 with the current keyword. No intent extras are
         * read.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //网络请求
            setData();
        }
    }
}
