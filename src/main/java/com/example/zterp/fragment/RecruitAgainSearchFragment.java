/*
 * Shows job posts waiting to be published again that match the current search text, using
 * page-based loading with pull-to-refresh and load-more. Each request reads the keyword from
 * DynamicNotificationSearchActivity.searchValue when it is sent. setData asks for page 1 and
 * replaces the rows. onLoadMore asks for the next page, up to total, and appends it.
 * requestGeneration makes a load-more reply that arrives after a successful page-1 reload get
 * ignored. A broadcast registered in initView reruns setData, so a new search in the activity
 * reloads this list. The inflated view is cached and reused across view recreations.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.DynamicNotificationSearchActivity;
import com.example.zterp.adapter.RecruitAgainAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.RecruitAgainModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 待再发布搜索 招聘
 */
public class RecruitAgainSearchFragment extends BaseFragment {
    /**
     * Bound once when inflate is first created and cleared when unbinder.unbind runs in onDestroy.
     */
    @BindView(R.id.recruitAgain_list_view)
    ListView mListView;
    /**
     * Unbound in onDestroy, not onDestroyView, because the cached view and its bindings outlive
     * each view recreation.
     */
    Unbinder unbinder;
    @BindView(R.id.recruitAgain_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    public static final String TAG = RecruitAgainSearchFragment.class.getSimpleName();
    /**
     * Given to the adapter, which replaces it through updateRes and extends it through addRes.
     */
    private List<RecruitAgainModel.DataBean.StatusNoticesListBean> mData = new ArrayList<>();
    private RecruitAgainAdapter againAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * The last page shown or requested. It goes up before a load-more request and goes back down
     * when that page is beyond total or the request fails.
     */
    private int page = 1; //加载页数
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * 0 until the first page-1 reply arrives, so an early load-more finds page 2 > 0, moves page
     * back to 1 and only shows the hint.
     */
    private int total = 0; //总页数
    /**
     * Registered in initView and unregistered in onDestroy; the null check there covers a fragment
     * whose layout was never created.
     */
    private RecruitAgainSearchBroadcast recruitAgainSearchBroadcast;

    /**
     * Returned as-is on later onCreateView calls, so the layout, bindings, listeners and receiver
     * are set up only once.
     */
    private View inflate;

    //必须有无参构造函数
    public RecruitAgainSearchFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_recruit_again, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        againAdapter = new RecruitAgainAdapter(getContext(), mData, R.layout.item_recruit_again);
        mListView.setAdapter(againAdapter);

        mSwipeRefresh.setItemCount(30);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts sent with this exact action reach the receiver and trigger a reload.
        intentFilter.addAction("com.zt.dynamic_notification_search");
        recruitAgainSearchBroadcast = new RecruitAgainSearchBroadcast();
        // Registered with the activity and kept until onDestroy, so searches still reload the list
        // while the view is detached.
        getActivity().registerReceiver(recruitAgainSearchBroadcast, intentFilter);

    }

    private void setData() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("page", 1);
        // Read when the request is sent, so each reload uses whatever search text is current at
        // that moment.
        requestParameter.put("keyValue", DynamicNotificationSearchActivity.searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getRecruitAgain(), requestParameter, RecruitAgainModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object o) {
                RecruitAgainModel model = (RecruitAgainModel) o;
                // Set before the rows are replaced, so the next load-more is checked against the
                // new search's page count.
                total = model.getData().getTotal(); //设置总页数
                List<RecruitAgainModel.DataBean.StatusNoticesListBean> statusNoticesListBeans = model.getData().getStatusNoticesList();

                // A successful new search or refresh starts again at page 1, and updateRes
                // replaces the rows.
                page = 1;
                // Any load-more still in flight holds the old number, so its reply will not be
                // appended to the new search's rows.
                requestGeneration++;
                againAdapter.updateRes(statusNoticesListBeans);
                // The null check covers a reply that arrives after unbind has cleared
                // mSwipeRefresh.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; the previous search's rows and page stay in
                // place.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        /**
         * 下拉刷新
         */
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the current search from page 1.
                setData();
            }
        });
        /**
         * 上拉加载
         */
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moved forward first; the else branch and a failed request both move it back.
                page++;
                // For example, with total 2 and page 2, page becomes 3, which fails this test, so
                // it goes back to 2 and the hint is shown.
                if (page <= total) {
                    // Lets the reply tell whether a page-1 reload succeeded while it was pending.
                    final int generation = requestGeneration;
                    Map<String, Object> requestParameter = new HashMap<>();
                    requestParameter.put("page", page);
                    // Sends the same static search text, so the next page matches the keyword that
                    // is current when the request goes out.
                    requestParameter.put("keyValue", DynamicNotificationSearchActivity.searchValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getRecruitAgain(), requestParameter, RecruitAgainModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object o) {
                            List<RecruitAgainModel.DataBean.StatusNoticesListBean> beans = ((RecruitAgainModel) o).getData().getStatusNoticesList();
                            // After a reload, the rows belong to page 1 of the newer result, so
                            // this older page is dropped.
                            if (generation == requestGeneration) {
                                againAdapter.addRes(beans);
                            }
                            if (mSwipeRefresh != null) {
                                // Loading is cleared on every reply so another load-more can
                                // start.
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // A reload has already reset page to 1, so rolling back here would
                                // push it down to 0; the rollback happens only within the same
                                // generation.
                                page--;
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // Undoes the increment so page keeps pointing at the last page actually shown.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
        /**
         *  通知报酬
         */
        againAdapter.setViewClickListener(new RecruitAgainAdapter.OnViewClickListener() {
            @Override
            public void reportClickListener(int position) {
                // position indexes the adapter's rows, which are the same list as mData.
                String postId = againAdapter.getItem(position).getPostId();
                AdviserApplyActivity.actionStart(getActivity(), postId, null);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only logs this lifecycle step; the view, receiver and data stay as they are.
        LogUtil.getInstance().e("停开招通知搜索onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.getInstance().e("停开招通知搜索onDestroyView()");

        // Removes the cached view from its old parent so a later onCreateView can add it to a new
        // container.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.getInstance().e("停开招通知搜索onDestroy()");
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (recruitAgainSearchBroadcast != null) {
            // Unregistered here, matching the registration in initView, so the receiver does not
            // outlive the fragment.
            getContext().unregisterReceiver(recruitAgainSearchBroadcast);
        }
    }

    //广播内部类
    public class RecruitAgainSearchBroadcast extends BroadcastReceiver {
        /**
         * Each matching broadcast reruns setData, which fetches page 1 for the current search
         * value and replaces the rows.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            setData();
        }
    }
}
