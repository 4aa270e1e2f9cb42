/*
 * Lists one person's work experience, with pull-to-refresh and loading page by page. The first
 * page is requested once, when the root view is first inflated. Pull-to-refresh asks for page 1
 * again and replaces the list, while load-more asks for the next page and appends it. The fields
 * page, total and refreshCount are shared by these callbacks: a page-1 success resets page and
 * bumps refreshCount. A load-more reply changes the list or page only if refreshCount is unchanged
 * since that request was sent.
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
import com.example.zterp.adapter.ResumeExperienceAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeExperienceModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class ResumeExperienceFragment extends BaseFragment{

    private View inflate;
    private ListView mListView;
    private SwipeRefreshView mSwipeRefresh;

    private List<ResumeExperienceModel.DataBean.ListBean> mData = new ArrayList<>();          //数据源
    private int page = 1;           //当前页数
    /**
     * Counts successful page-1 loads; each load-more request captures it so that a reply arriving
     * after a newer reload is dropped.
     */
    private int refreshCount;
    /**
     * Compared with page in onLoadMore; no request is sent once page would pass it.
     */
    private int total;           //总页数
    private MyxUtilsHttp xUtils;
    private ResumeExperienceAdapter resumeExperienceAdapter;
    private String resumeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_experience, container, false);
            mListView = (ListView) inflate.findViewById(R.id.resumeExperienceFragment_list_view);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.resumeExperienceFragment_swipe_refresh);
            initView();
            // setData runs only on first inflation, so returning to this fragment does not reload;
            // only pull-to-refresh does.
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The host must be a ResumeDetailActivity; the id read here is sent as talentId in every
        // request.
        resumeId = ((ResumeDetailActivity)getActivity()).getResumeId();
        xUtils = MyxUtilsHttp.getInstance();
        resumeExperienceAdapter = new ResumeExperienceAdapter(getActivity(), mData, R.layout.item_resume_experience_fragment);
        mListView.setAdapter(resumeExperienceAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * 请求数据
     */
    private void setData() {
        Map<String,Object> map = new HashMap<>();
        map.put("talentId",resumeId);
        map.put("page",1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkExperience(), map, ResumeExperienceModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object model) {
                ResumeExperienceModel resumeExperienceModel = (ResumeExperienceModel) model;
                total = resumeExperienceModel.getData().getTotal();
                // page returns to 1 and refreshCount advances only when the reload succeeds, so a
                // failed refresh leaves paging as it was.
                page = 1;
                refreshCount++;
                List<ResumeExperienceModel.DataBean.ListBean> list = resumeExperienceModel.getData().getList();
                // The new first page takes the place of all rows shown before, including pages
                // appended by load-more.
                resumeExperienceAdapter.updateRes(list);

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
                // On error only the refresh spinner stops; list, page and total are unchanged.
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
            ((ViewGroup)inflate.getParent()).removeView(inflate);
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
                // page moves up before the request, so a second load-more fired before the reply
                // asks for the page after it; failure paths move it back.
                page++;
                if (page <= total) {
                    // Example: refreshCount is 1 when page 2 is requested. If a pull-to-refresh
                    // succeeds meanwhile, refreshCount becomes 2 and page 1. The page-2 reply is
                    // then not appended, and if it fails page stays 1 rather than dropping to 0.
                    final int generation = refreshCount;
                    Map<String, Object> map = new HashMap<>();
                    map.put("talentId", resumeId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getWorkExperience(), map, ResumeExperienceModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object model) {
                            ResumeExperienceModel resumeExperienceModel = (ResumeExperienceModel) model;
                            List<ResumeExperienceModel.DataBean.ListBean> list = resumeExperienceModel.getData().getList();
                            if (generation == refreshCount) {
                                resumeExperienceAdapter.addRes(list);
                            }
                            // The loading spinner stops whether or not the page was applied.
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
                            if (generation == refreshCount) {
                                page--;
                            }
                        }
                    });

                } else {
                    // Past the last page the increment is undone. For example, with total 3 and
                    // page 3, page becomes 4, fails the check and returns to 3, then the hint
                    // toast shows.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

    }
}
