/*
 * Lists entries fetched from the reply endpoint, with pull-to-refresh and paged load-more.
 * onCreateView binds the views and then calls initView, setData and setListener in that order,
 * because the later two use the HTTP helper and adapter that initView creates. Each request posts
 * the page number and MyApplication.userId, and the response is parsed into MyDynamicModel. The
 * first page replaces the adapter's rows and later pages are appended. The page and total fields
 * are shared across these callbacks to decide whether another page may be requested.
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
import com.example.zterp.adapter.MyReplyAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MyDynamicModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 我回复的
 */
public class MyReplyFragment extends BaseFragment {
    @BindView(R.id.myReplyFragment_list_view)
    ListView mListView;
    @BindView(R.id.myReplyFragment_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    Unbinder unbinder;

    /**
     * Backing list handed to the adapter once at construction; fetched rows reach the adapter
     * through updateRes and addRes, not through this field.
     */
    private List<MyDynamicModel.DataBean.ListBean> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;
    private MyReplyAdapter replyAdapter;
    /**
     * The last page loaded, starting at 1. Load-more raises it before checking, then lowers it
     * again when no page is added, so it stays on the last page actually shown.
     */
    private int page = 1;
    /**
     * Set only from the first-page response. It bounds page during load-more, so while it is 0 no
     * further page is requested.
     */
    private int total = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_reply_zt, container, false);
        // Binding must come before initView, which reads mListView and mSwipeRefresh.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setData();
        setListener();
        return view;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        replyAdapter = new MyReplyAdapter(getActivity(),mData,R.layout.item_my_dynamic_fragment);
        mListView.setAdapter(replyAdapter);
        mSwipeRefresh.setItemCount(999999);
    }

    private void setData() {
        // Resetting page means that after a pull-to-refresh, load-more continues from page 2
        // again.
        page = 1;
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("self", MyApplication.userId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTMyReply(), map, MyDynamicModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object obj) {
                MyDynamicModel replyModel = (MyDynamicModel) obj;
                MyDynamicModel.DataBean dataBean = replyModel.getData();
                total = dataBean.getTotal();
                List<MyDynamicModel.DataBean.ListBean> list = dataBean.getList();
                replyAdapter.updateRes(list);
                // The null check covers a response that arrives after onDestroyView, since
                // unbinding sets mSwipeRefresh to null. The spinner is only stopped if a pull
                // gesture started it.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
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
            @Override
            public void onRefresh() {
                // Refresh reuses the initial load, which resets page and replaces all rows.
                setData();
            }
        });
        //上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                // For example, with total 3 and page 3, page becomes 4 and fails this test, so the
                // else branch runs.
                if (page <= total){
                    Map<String,Object> map = new HashMap<>();
                    map.put("page",page);
                    map.put("self", MyApplication.userId);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getZTMyReply(), map, MyDynamicModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object obj) {
                            MyDynamicModel replyModel = (MyDynamicModel) obj;
                            MyDynamicModel.DataBean dataBean = replyModel.getData();
                            List<MyDynamicModel.DataBean.ListBean> list = dataBean.getList();
                            // addRes appends this page below the rows already shown.
                            replyAdapter.addRes(list);
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Rolling back lets the next load-more retry the same page.
                            page -= 1;
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                }else {
                    // Restores page (4 back to 3 in the example), stops the loading indicator and
                    // shows the no-more-data hint.
                    page -= 1;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unbinding if onCreateView never bound the views.
        if (unbinder != null){
            unbinder.unbind();
        }
    }
}
