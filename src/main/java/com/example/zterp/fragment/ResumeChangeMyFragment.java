/*
 * Shows a paged change log for a followed talent inside ResumeDetailMyActivity, with
 * pull-to-refresh, load-more and a reload on broadcast. onCreateView builds the view once, reads
 * the id from the host, registers the refresh receiver, requests page 1 and wires the listeners.
 * setData fetches page 1, replaces the rows and resets page, total and requestGeneration;
 * onLoadMore advances page, fetches it and appends. Pull-to-refresh and the com.zt.follow.refresh
 * broadcast both go through setData, and requestGeneration keeps load-more replies sent before
 * such a reload from appending or rolling page back.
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

import com.example.zterp.R;
import com.example.zterp.activity.ResumeDetailMyActivity;
import com.example.zterp.adapter.ResumeChangeMyAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeChangeMyModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 人才详情 关注
 * 更动日志
 */
public class ResumeChangeMyFragment extends BaseFragment {
    /**
     * Kept across view destruction and returned again, so initView, and with it the receiver
     * registration, runs once per fragment instance.
     */
    private View inflate;

    private ListView mListView;
    /**
     * 下拉刷新和加载更多
     */
    private SwipeRefreshView mSwipeRefresh;
    private ResumeChangeMyAdapter resumeChangeAdapter;
    private List<ResumeChangeMyModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * Total from the last successful page-1 reply; onLoadMore refuses any page number above it.
     */
    private int total;
    /**
     * Last page requested; page 1 comes only from setData, later pages only from onLoadMore.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private String resumeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_change, container, false);
            mListView = (ListView) inflate.findViewById(R.id.resumeChange_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.resumeChange_swipe_refresh);

            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The cast requires ResumeDetailMyActivity as host; this id is sent under the key
        // registerId in every request.
        resumeId = ((ResumeDetailMyActivity) getActivity()).getResumeId();

        xUtils = MyxUtilsHttp.getInstance();

        resumeChangeAdapter = new ResumeChangeMyAdapter(getActivity(), mData, R.layout.item_resume_change_my_fragment);
        mListView.setAdapter(resumeChangeAdapter);

        //设置每页加载的个数
        mSwipeRefresh.setItemCount(30);

        // Registered on the activity once, because initView runs only when the cached view is
        // first built; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.follow.refresh");
        changeRefreshBroadCast = new ChangeRefreshBroadCast();
        getActivity().registerReceiver(changeRefreshBroadCast, intentFilter);

    }

    /**
     * 请求更动日志数据
     */
    private void setData() {

        Map<String, Object> map = new HashMap<>();
        // The id goes under registerId here and the request targets the follow-list endpoint.
        map.put("registerId", resumeId);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyFollowList(), map, ResumeChangeMyModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object o) {
                ResumeChangeMyModel changeUserModel = (ResumeChangeMyModel) o;
                //总数
                total = changeUserModel.getData().getTotal();
                // Paging is reset only on a successful page-1 reply, so a failed refresh or
                // broadcast reload leaves page and pending load-more replies as they were.
                page = 1;
                requestGeneration++;
                List<ResumeChangeMyModel.DataBean.ListBean> list = changeUserModel.getData().getList();

                resumeChangeAdapter.updateRes(list);
                // Loads started by onCreateView or a broadcast show no spinner, so it is stopped
                // only when one is showing.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {//onError
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        //刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        //加载更多监听
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: total 3 and page 3; page becomes 4, fails the check, and the else
                // branch puts it back to 3 with the load hint.
                page++;
                if (page <= total) {//防止页数大于总页数
                    // Captured at send time; e.g. page 2 sent at generation 1, then a broadcast
                    // reload succeeds and makes it 2, so the late page-2 rows are dropped.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("registerId", resumeId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMyFollowList(), map, ResumeChangeMyModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object o) {
                            ResumeChangeMyModel changeUserModel = (ResumeChangeMyModel) o;
                            List<ResumeChangeMyModel.DataBean.ListBean> list = changeUserModel.getData().getList();

                            if (generation == requestGeneration) {
                                resumeChangeAdapter.addRes(list);
                            }
                            // Cleared whether or not the rows were used, so a stale reply still
                            // ends the loading state.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {//onError
                            mSwipeRefresh.setLoading(false);
                            // Rolled back only while no page-1 reload has reset page; otherwise it
                            // is already 1 and would fall to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });

                } else {//其它情况下
                    // Undoes the increment, so the next load-more asks for the same number again.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must leave its old parent before onCreateView returns it again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver lives as long as the fragment, not its view: it is removed here in
        // onDestroy, and after that broadcasts no longer call setData.
        if (changeRefreshBroadCast != null) {
            getContext().unregisterReceiver(changeRefreshBroadCast);
        }
    }

    /**
     * Set in initView; stays null if the view was never created, which the check in onDestroy
     * covers.
     */
    private ChangeRefreshBroadCast changeRefreshBroadCast;

    /**
     * Every broadcast reloads page 1; once that succeeds it replaces the list and resets paging.
     */
    public class ChangeRefreshBroadCast extends BroadcastReceiver {

        /**
         * Each broadcast starts a new page-1 request even while one is running; whichever succeeds
         * last sets the rows.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            setData();
        }
    }
}
