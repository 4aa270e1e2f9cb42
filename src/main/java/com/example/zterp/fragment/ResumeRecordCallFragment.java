/*
 * Lists the call records for one talent id, with pull-to-refresh and loading page by page. Page 1
 * is requested on every onResume and on each pull-to-refresh, and each success replaces the rows
 * and resets paging. Load-more asks for the page after page and appends it. The fields page, total
 * and requestGeneration are shared by these callbacks, so a load-more reply is applied only when
 * no page-1 load has succeeded since it was sent.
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
import com.example.zterp.activity.ResumeDetailCallActivity;
import com.example.zterp.adapter.ResumeRecordCallAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeRecordCallModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class ResumeRecordCallFragment extends BaseFragment {

    private View inflate;
    private ListView mListView;
    private SwipeRefreshView mSwipeRefresh;

    private List<ResumeRecordCallModel.DataBean.ListBean> mData = new ArrayList<>();          //数据源
    /**
     * Highest page requested; it goes up before each load-more request and comes back down when
     * that request fails or the page would pass total.
     */
    private int page = 1;           //当前页数
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from each successful page-1 reply and compared with page before any load-more request.
     */
    private int total;           //总页数
    private MyxUtilsHttp xUtils;
    private ResumeRecordCallAdapter resumeRecordAdapter;
    private String talentId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the view; loading happens in onResume, not here.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_record, container, false);
            mListView = (ListView) inflate.findViewById(R.id.resumeRecordFragment_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.resumeRecordFragment_swipe_refresh);
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. Once that succeeds, paging resets to page 1 and
        // any extra pages loaded before are dropped.
        setData();
    }

    private void initView() {
        // The host must be a ResumeDetailCallActivity; its talent id is sent with every request.
        talentId = ((ResumeDetailCallActivity)getActivity()).getTalentId();
        xUtils = MyxUtilsHttp.getInstance();
        resumeRecordAdapter = new ResumeRecordCallAdapter(getActivity(), mData, R.layout.item_resume_record_fragment);
        mListView.setAdapter(resumeRecordAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * 请求数据
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", talentId);
        map.put("page", 1);
        // Page-1 loads and load-more use the same endpoint and differ only in the page value.
        xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewRecordCall(), map, ResumeRecordCallModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object model) {
                ResumeRecordCallModel resumeRecordModel = (ResumeRecordCallModel) model;
                total = resumeRecordModel.getData().getTotal();
                // page and requestGeneration change only on success, so a failed reload leaves an
                // in-flight load-more able to apply its page.
                page = 1;
                requestGeneration++;
                List<ResumeRecordCallModel.DataBean.ListBean> list = resumeRecordModel.getData().getList();
                resumeRecordAdapter.updateRes(list);

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed page-1 load stops only the refresh spinner; rows, page and total stay
                // as before.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    /**
     * 设置监听
     */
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
                // Advancing before the request means two quick load-more events ask for
                // consecutive pages rather than the same one.
                page++;
                if (page <= total) {
                    // Example: requestGeneration is 3 when page 2 is requested. onResume's reload
                    // then succeeds, making it 4 and page 1. The page-2 reply is skipped, and on
                    // failure page is not decremented, so it stays 1.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("talentId", talentId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewRecordCall(), map, ResumeRecordCallModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object model) {
                            ResumeRecordCallModel resumeRecordModel = (ResumeRecordCallModel) model;
                            List<ResumeRecordCallModel.DataBean.ListBean> list = resumeRecordModel.getData().getList();
                            if (generation == requestGeneration) {
                                resumeRecordAdapter.addRes(list);
                            }
                            // The loading spinner stops on every reply, whether the rows were
                            // appended or skipped.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }
                    });
                } else {
                    // The next page would exceed total. For example, total 2 and page 2 becomes 3,
                    // fails the check and returns to 2, and the spinner stops before the hint
                    // toast.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
    }
}
