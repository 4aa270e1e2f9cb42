/*
 * Shows a paged list of follow records for the register id supplied by the host activity, fetched
 * by POST from the follow-list URL. Pull-to-refresh and any broadcast with the action
 * "com.zt.follow.refresh" both call setData, which requests page 1 and replaces the adapter
 * contents; load-more raises page and appends the reply. The counter requestGeneration ties the
 * two paths together: a successful refresh bumps it, so load-more replies sent before that refresh
 * are dropped and do not roll back page. The root view is built once per fragment instance, and
 * the receiver registered in initView is unregistered in onDestroy.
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
import com.example.zterp.activity.RepetitionPersonDetailActivity;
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

public class RepetitionChangeFragment extends BaseFragment {

    /**
     * Cached root view; the null check in onCreateView means inflation, the first request and
     * receiver registration happen once per fragment instance, even when the view is asked for
     * again.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * List given to the adapter at construction; afterwards the fragment changes the rows only
     * through updateRes and addRes.
     */
    private List<ResumeChangeMyModel.DataBean.ListBean> mData = new ArrayList<>();
    private ListView mListView;
    private ResumeChangeMyAdapter resumeChangeAdapter;
    private SwipeRefreshView mSwipeRefresh;
    /**
     * Register id read from the host activity in initView and sent as "registerId" with every
     * request.
     */
    private String resumeId;
    /**
     * Last page requested, starting at 1; load-more raises it before sending and lowers it again
     * when the request cannot or does not succeed.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Page limit from the latest successful refresh. For example, with total 3 and page 3, the
     * next load-more makes page 4, finds 4 > 3, returns page to 3 and shows the no-more hint.
     */
    private int total;
    private ChangeRefreshBroadCast changeRefreshBroadCast;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_change, container, false);
            mListView = (ListView) inflate.findViewById(R.id.resumeChange_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.resumeChange_swipe_refresh);
            // initView must run before setData, because setData uses xUtils and resumeId, which
            // initView assigns.
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The host must be a RepetitionPersonDetailActivity, or this cast throws
        // ClassCastException.
        resumeId = ((RepetitionPersonDetailActivity) getActivity()).getRegisterId();
        xUtils = MyxUtilsHttp.getInstance();
        resumeChangeAdapter = new ResumeChangeMyAdapter(getActivity(), mData, R.layout.item_resume_change_my_fragment);
        mListView.setAdapter(resumeChangeAdapter);
        mSwipeRefresh.setItemCount(30);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.follow.refresh");
        changeRefreshBroadCast = new ChangeRefreshBroadCast();
        // Registered on the activity here and unregistered in onDestroy, so the list reloads
        // whenever the follow-refresh broadcast arrives while the fragment exists.
        getActivity().registerReceiver(changeRefreshBroadCast, intentFilter);
    }

    /**
     * Always asks for page 1; used for the first load, for pull-to-refresh and for the broadcast.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("registerId", resumeId);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyFollowList(), map, ResumeChangeMyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                ResumeChangeMyModel resumeChangeMyModel = (ResumeChangeMyModel) object;
                total = resumeChangeMyModel.getData().getTotal();
                // A successful refresh restarts from page 1, so later load-more requests count up
                // from there.
                page = 1;
                // Any load-more still in flight captured the old value at its request time, so its
                // reply fails the generation check and neither appends rows nor changes page.
                requestGeneration++;
                List<ResumeChangeMyModel.DataBean.ListBean> list = resumeChangeMyModel.getData().getList();
                // updateRes replaces the shown rows with page 1, unlike addRes in the load-more
                // path.
                resumeChangeAdapter.updateRes(list);
                // A refresh started by setData directly or by the broadcast never showed the
                // spinner, so it is turned off only when it is running.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure, page, total and the shown rows stay as they were; only the spinner
                // is stopped.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        // 刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the check; each path that does not add a page lowers it
                // again.
                page++;
                if (page <= total) {
                    // Captured so the reply can tell whether a refresh has succeeded since this
                    // request was sent.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("registerId", resumeId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMyFollowList(), map, ResumeChangeMyModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            ResumeChangeMyModel resumeChangeMyModel = (ResumeChangeMyModel) object;
                            List<ResumeChangeMyModel.DataBean.ListBean> list = resumeChangeMyModel.getData().getList();
                            // A stale reply is discarded, but the loading indicator below is still
                            // cleared.
                            if (generation == requestGeneration) {
                                resumeChangeAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            if (generation == requestGeneration) {
                                // Rolling back lets the next load-more retry the same page. It is
                                // skipped for a stale reply: a refresh has already set page to 1,
                                // and lowering it would give 0.
                                page--;
                            }
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // No more pages, so the increment is undone and the user is shown the load
                    // hint.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
    }

    // 广播接收者信息
    public class ChangeRefreshBroadCast extends BroadcastReceiver {

        /**
         * The intent's contents are not read; any broadcast with the registered action simply
         * reloads page 1.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到广播后刷新数据
            setData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached view from its old container so onCreateView can hand the same view
        // to a new one, since a view can have only one parent.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Non-null only after initView ran, which happens only when onCreateView built the view.
        if (changeRefreshBroadCast != null) {
            getContext().unregisterReceiver(changeRefreshBroadCast);
        }
    }
}
