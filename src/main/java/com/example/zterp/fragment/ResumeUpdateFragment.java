/*
 * Shows a paged list of change records for one resume from the record-update endpoint, using the
 * ResumeDetailActivity host's resume id as "talentId". The view is built once and cached. setData
 * fetches page 1 on every onResume and on pull-to-refresh, and the load-more listener fetches
 * further pages while page does not exceed total. requestGeneration ties the two together. Each
 * successful page-1 reply increments it and resets page, and load-more replies compare it with the
 * value they captured before touching the list or page.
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
import com.example.zterp.adapter.ResumeUpdateMyAdapter;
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

public class ResumeUpdateFragment extends BaseFragment {
    /**
     * The cached root view, so the adapter and listeners are set up only on the first
     * onCreateView; it is detached from its parent in onDestroyView.
     */
    private View inflate;
    private ListView mListView;
    private SwipeRefreshView mSwipeRefresh;
    private List<ResumeChangeMyModel.DataBean.ListBean> mData = new ArrayList<>();

    private ResumeUpdateMyAdapter resumeUpdateAdapter;
    private MyxUtilsHttp xUtils;
    private int page = 1, total;//当前页码与总页数
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private String resumeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skipped once inflate exists, so going back to this fragment reuses the same list and
        // adapter.
        if (null == inflate) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_change, container, false);
            mListView = (ListView) inflate.findViewById(R.id.resumeChange_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.resumeChange_swipe_refresh);
            initView();
            setListener();
        }


        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, which also resets page and the
        // generation once the reply arrives.
        setData();
    }

    private void initView() {
        // Casting here means this fragment only works inside a ResumeDetailActivity; another host
        // throws ClassCastException.
        resumeId = ((ResumeDetailActivity) getActivity()).getResumeId();
        xUtils = MyxUtilsHttp.getInstance();
        resumeUpdateAdapter = new ResumeUpdateMyAdapter(getActivity(), mData, R.layout.item_resume_change_my_fragment);
        mListView.setAdapter(resumeUpdateAdapter);

        //设置可见条目数
        mSwipeRefresh.setItemCount(30);
    }




    //加载第一页数据
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", resumeId);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getRecordUpdate(), map, ResumeChangeMyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object result) {
                ResumeChangeMyModel model = (ResumeChangeMyModel) result;
                // total bounds load-more; it is 0 until the first page-1 reply, so any earlier
                // pull-up is turned away by the check in onLoadMore.
                total = model.getData().getTotal();
                page = 1;
                // Any load-more reply sent before this point now carries an old generation and is
                // ignored, so it cannot append a stale page to the fresh list or lower the reset
                // page.
                requestGeneration++;
                List<ResumeChangeMyModel.DataBean.ListBean> list = model.getData().getList();
                resumeUpdateAdapter.updateRes(list);
                // Checked because the same reply is used for onResume loads, where no refresh
                // spinner was started.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String msg) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed reload keeps the old rows, page and total; it only stops the spinner.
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

        //下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
				//第一次请求数据,page=1
                setData();
            }
        });

        //上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {

            public void onLoadMore() {
				//上拉加载
                page++;
                // Example: total 2 and page 2; a pull-up makes 3, 3 > 2, so page returns to 2,
                // loading stops and the hint is shown.
                if (page <= total) {
                    // Snapshot of the generation at send time, compared in both reply handlers.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("talentId", resumeId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getRecordUpdate(), map, ResumeChangeMyModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object result) {
                            ResumeChangeMyModel model = (ResumeChangeMyModel) result;
                            List<ResumeChangeMyModel.DataBean.ListBean> list = model.getData().getList();
                            if (generation == requestGeneration) {
                                resumeUpdateAdapter.addRes(list);
                            }
                            // Loading is reset even for a discarded stale reply so the footer does
                            // not stay visible.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String msg) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // Only a current failure undoes the increment; after a reload, page is
                            // already 1 and must not go to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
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
        // The cached view must leave its old parent, because adding a view that still has a parent
        // throws when onCreateView returns it again.
        if (null != inflate) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }
}
