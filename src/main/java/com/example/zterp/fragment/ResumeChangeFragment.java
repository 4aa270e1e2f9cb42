/*
 * Shows a talent's change log inside ResumeDetailActivity as a paged list with pull-to-refresh and
 * load-more. onCreateView builds the view once, reads the talent id from the host activity,
 * requests page 1 and wires the refresh and load-more listeners. setData fetches page 1, replaces
 * the rows and resets page, total and requestGeneration. onLoadMore advances page, fetches that
 * page and appends its rows. requestGeneration ties each load-more reply to the last successful
 * page-1 load, so a reply sent before a refresh neither appends nor rolls page back.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.zterp.R;
import com.example.zterp.activity.ResumeDetailActivity;
import com.example.zterp.adapter.ResumeChangeAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeChangeModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 人才详情
 * 更动日志
 */
public class ResumeChangeFragment extends BaseFragment {
    /**
     * The root view is kept after the fragment's view is destroyed and returned again by
     * onCreateView, so lists, adapter and listeners are set up only once per fragment instance.
     */
    private View inflate;

    private ListView mListView;
    /**
     * 下拉刷新和加载更多
     */
    private SwipeRefreshView mSwipeRefresh;
    private ResumeChangeAdapter resumeChangeAdapter;
    private List<ResumeChangeModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * Total taken from the last successful page-1 reply; onLoadMore refuses any page number above
     * it.
     */
    private int total;
    /**
     * Last page requested; setData always loads page 1 and later pages come only from onLoadMore.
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
        // The cast requires ResumeDetailActivity as host and throws for any other activity; this
        // id is sent as talentId in every request.
        resumeId = ((ResumeDetailActivity) getActivity()).getResumeId();

        xUtils = MyxUtilsHttp.getInstance();

        resumeChangeAdapter = new ResumeChangeAdapter(getActivity(), mData, R.layout.item_resume_change_fragment);
        mListView.setAdapter(resumeChangeAdapter);

        //设置每页加载的个数
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * 请求更动日志数据
     */
    private void setData() {

        Map<String, Object> map = new HashMap<>();
        map.put("talentId", resumeId);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getChangeResume(), map, ResumeChangeModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object o) {
                ResumeChangeModel changeUserModel = (ResumeChangeModel) o;
                //总数
                total = changeUserModel.getData().getTotal();
                // Paging is reset only when the page-1 reply succeeds, so a failed refresh keeps
                // the current page and lets load-more replies already in flight still append.
                page = 1;
                requestGeneration++;
                List<ResumeChangeModel.DataBean.ListBean> list = changeUserModel.getData().getList();

                // Page-1 rows go through updateRes, while later pages go through addRes in
                // onLoadMore.
                resumeChangeAdapter.updateRes(list);
                // The first load is not started by a swipe, so the spinner is stopped only if one
                // is showing.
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
                // branch sets it back to 3 and shows the load hint.
                page++;
                if (page <= total) {//防止页数大于总页数
                    // Captured at send time; e.g. page 2 is sent at generation 1, a refresh then
                    // succeeds and makes it 2, and the late page-2 rows are dropped.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("talentId", resumeId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getChangeResume(), map, ResumeChangeModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object o) {
                            ResumeChangeModel changeUserModel = (ResumeChangeModel) o;
                            List<ResumeChangeModel.DataBean.ListBean> list = changeUserModel.getData().getList();

                            if (generation == requestGeneration) {
                                resumeChangeAdapter.addRes(list);
                            }
                            // The loading indicator is cleared whether or not the rows were used.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {//onError
                            mSwipeRefresh.setLoading(false);
                            // Page is rolled back only if no refresh has reset it in the meantime;
                            // after a reset page is already 1 and would otherwise drop to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });

                } else {//其它情况下
                    // Undoes the increment above, so the next load-more tries the same number
                    // again.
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
        // The cached view must leave its old parent before onCreateView returns it again, since a
        // view can have only one parent.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }
}
