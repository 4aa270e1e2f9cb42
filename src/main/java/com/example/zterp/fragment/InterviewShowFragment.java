/*
 * Shows interview results in a ListView, with pull-to-refresh and load-more. The view is inflated
 * once per instance. setData fetches page 1 and replaces the rows, and load-more appends the next
 * page while page stays within total. Here page is reset only when the page-1 reply arrives. Each
 * load-more captures requestGeneration when it starts, and a reply whose generation is no longer
 * current neither appends rows nor moves page back.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.adapter.InterviewShowAdapter;
import com.example.zterp.helper.HttpUrl;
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

/**
 * 面试返回数据页面
 */
public class InterviewShowFragment extends BaseFragment {

    public static final String TAG = "InterviewShowFragment";
    Unbinder unbinder;
    private View inflate;
    private MyxUtilsHttp xUtils;
    private List<InterviewShowModel.DataBean.ListBean> mData = new ArrayList<>();
    private InterviewShowAdapter showAdapter;
    /**
     * Set from each page-1 reply and used as the page count in load-more. While it is 0, no
     * load-more request is sent.
     */
    private int total = 0;
    /**
     * The 1-based page last requested. setData resets it to 1 once page 1 arrives, and load-more
     * steps it forward and back.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;


    @BindView(R.id.interviewShow_list_view)
    ListView mListView;
    @BindView(R.id.interviewShow_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first call, and later calls return the cached view with its
        // adapter and listeners already in place.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_interview_show, container, false);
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

        //赋值Adapter
        showAdapter = new InterviewShowAdapter(getActivity(), mData, R.layout.item_interview_show);
        mListView.setAdapter(showAdapter);

        //最大加载条数
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * 加载数据
     */
    private void setData() {
        //网络请求
        Map<String, Object> map = new HashMap<>();
        // The request always asks for page 1, and the page field stays unchanged until the reply
        // arrives.
        map.put("page", 1);

        xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewShow(), map, InterviewShowModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object bean) {
                InterviewShowModel showModel = (InterviewShowModel) bean;
                InterviewShowModel.DataBean dataBean = showModel.getData();
                total = dataBean.getTotal();
                // The counter is reset once page 1 arrives so the next load-more asks for page 2.
                page = 1;
                // Example: a load-more for page 3 captures generation 4. A refresh reply then
                // raises the counter to 5, so the page-3 reply is dropped and the list holds only
                // the fresh page 1.
                requestGeneration++;
                List<InterviewShowModel.DataBean.ListBean> list = dataBean.getList();
                // updateRes replaces the rows, while load-more appends with addRes.
                showAdapter.updateRes(list);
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
                // On failure only the spinner stops. The rows, page and total stay as they were.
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

                page++;
                if (page <= total) {
                    // Captured before sending, so the reply can tell whether a page-1 reply has
                    // arrived in the meantime.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);

                    xUtils.requestPostHttp(HttpUrl.getInstance().getInterviewShow(), map, InterviewShowModel.class, new HttpInterface() {

                        @Override
                        public void getDataList(Object bean) {
                            InterviewShowModel showModel = (InterviewShowModel) bean;
                            List<InterviewShowModel.DataBean.ListBean> list = showModel.getData().getList();
                            // A stale reply still ends the loading state below but leaves the rows
                            // untouched.
                            if (generation == requestGeneration) {
                                showAdapter.addRes(list);
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getSuccess(String res) {
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // After a reset, page already reads 1. A stale failure that
                            // decremented it would leave 0, and the next pull would then ask for
                            // page 1 again.
                            if (generation == requestGeneration) {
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
                    // A page past total is undone and the end-of-list toast is shown instead of
                    // sending a request.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            // Detaching lets the cached view be returned into a new container later, because a
            // view with a parent cannot be added elsewhere.
            parent.removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits until onDestroy because the cached view and its bindings survive
        // onDestroyView.
        if (unbinder != null) {
            unbinder.unbind();//解除绑定
        }
    }
}
