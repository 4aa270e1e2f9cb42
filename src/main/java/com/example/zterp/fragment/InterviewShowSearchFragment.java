/*
 * Shows interview-show records matching the search text held in
 * DynamicNotificationSearchActivity.searchValue, fetched page by page over HTTP POST. setData
 * reloads page 1 and replaces the adapter contents. It runs on first view creation, on
 * pull-to-refresh and on each search broadcast. Load-more requests the next page and appends it.
 * The fields page, total and requestGeneration are shared by both paths, so a reload makes replies
 * from earlier load-more requests be ignored. The inflated view is cached and reused after the
 * view is destroyed.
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
import com.example.zterp.activity.DynamicNotificationSearchActivity;
import com.example.zterp.adapter.InterviewShowAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InterviewShowModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class InterviewShowSearchFragment extends BaseFragment {

    public static final String TAG = "InterviewShowSearchFragment";
    @BindView(R.id.interviewShow_list_view)
    ListView mListView;
    @BindView(R.id.interviewShow_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    Unbinder unbinder;
    private View inflate;
    private InterviewShowAdapter showAdapter;
    private List<InterviewShowModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * Taken from the reply of the last successful reload; load-more stops asking once the next
     * page number would exceed it.
     */
    private int total = 0;
    /**
     * Number of the last page requested; it goes back down whenever a load-more is refused or
     * fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private InterviewShowSearchBroadcast interviewShowSearchBroadcast;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once per fragment instance, so initView, the first
        // fetch, listener setup and receiver registration also happen once; later calls return the
        // cached view.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_interview_show, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        showAdapter = new InterviewShowAdapter(getActivity(), mData, R.layout.item_interview_show);
        mListView.setAdapter(showAdapter);
        mSwipeRefresh.setItemCount(30);
        // Registers with the activity for the search broadcast so that each broadcast re-runs
        // setData with the current search text; the receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.dynamic_notification_search");
        interviewShowSearchBroadcast = new InterviewShowSearchBroadcast();
        getActivity().registerReceiver(interviewShowSearchBroadcast, intentFilter);
    }

    /**
     * Fetches page 1 for the current search text; on error it only stops the refresh spinner,
     * leaving the shown list, page and total unchanged.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("keyValue", DynamicNotificationSearchActivity.searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewShow(), params, InterviewShowModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object res) {
                InterviewShowModel rb = (InterviewShowModel) res;
                InterviewShowModel.DataBean data = rb.getData();
                total = data.getTotal();
                // A reload that succeeds starts again from the first page, discarding any pages
                // already appended.
                page = 1;
                // A load-more still in flight now holds an older generation, so its reply is not
                // appended and its failure does not move page.
                requestGeneration++;
                List<InterviewShowModel.DataBean.ListBean> list = data.getList();
                showAdapter.updateRes(list);
                // Null check because the reply can arrive after unbind in onDestroy has cleared
                // the bound view fields.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable e, boolean b) {
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException e) {

            }

            @Override
            public void getSuccess(String res) {

            }
        });
    }

    private void setListener() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the check, e.g. page 3 with total 3 becomes 4, fails 4 <= 3,
                // and the else branch puts it back to 3.
                page++;
                if (page <= total) {
                    // Captured at send time and compared in both callbacks with the current value
                    // to tell whether a reload happened meanwhile.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("page", page);
                    params.put("keyValue", DynamicNotificationSearchActivity.searchValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewShow(), params, InterviewShowModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object res) {
                            InterviewShowModel rb = (InterviewShowModel) res;
                            InterviewShowModel.DataBean data = rb.getData();
                            List<InterviewShowModel.DataBean.ListBean> list = data.getList();
                            // The page is dropped if a reload finished after this request was
                            // sent, because the list has started over from page 1; the loading
                            // indicator is cleared either way.
                            if (generation == requestGeneration) {
                                showAdapter.addRes(list);
                            }

                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getError(Throwable e, boolean b) {
                            // Only rolled back when no reload happened in between; a reload has
                            // already set page to 1, and decrementing would undo that.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException e) {

                        }

                        @Override
                        public void getSuccess(String res) {

                        }
                    });
                } else {
                    // No further page: undo the increment, end the loading state and show the
                    // end-of-list hint.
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
        LogUtil.getInstance().e("面试合格公示搜索onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.getInstance().e("面试合格公示搜索onDestroyView()");
        // The cached view is detached from its old parent so that onCreateView can return it again
        // into a new container.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.getInstance().e("面试合格公示搜索onDestroy()");
        if (unbinder != null) {
            // Clears mListView and mSwipeRefresh, which is why the HTTP callbacks check them for
            // null.
            unbinder.unbind();
        }
        if (interviewShowSearchBroadcast != null) {
            getContext().unregisterReceiver(interviewShowSearchBroadcast);
        }
    }

    /**
     * The intent's contents are not read; receiving it alone triggers a reload of page 1.
     */
    public class InterviewShowSearchBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setData();
        }
    }
}
