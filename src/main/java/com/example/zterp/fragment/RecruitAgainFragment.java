/*
 * Lists job posts waiting to be published again in a list with pull-to-refresh and load-more on
 * scroll. setData always asks for page 1. On success it replaces the rows, resets page, stores
 * total and bumps requestGeneration. onLoadMore moves page forward and requests it only while page
 * stays within total. It appends the reply only if no page-1 reload has succeeded in the meantime.
 * The inflated view is cached in inflate, so a recreated view reuses it without a new request.
 * Tapping a row's report button opens AdviserApplyActivity with that post's id.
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
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.adapter.RecruitAgainAdapter;
import com.example.zterp.helper.HttpUrl;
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
 * 待再发布 招聘
 */
public class RecruitAgainFragment extends BaseFragment {
    /**
     * Bound once, together with mSwipeRefresh, when inflate is first created; cleared in
     * onDestroy.
     */
    @BindView(R.id.recruitAgain_list_view)
    ListView mListView;
    /**
     * Unbound in onDestroy and not in onDestroyView, because the cached view and its bindings are
     * reused when the view is created again.
     */
    Unbinder unbinder;
    @BindView(R.id.recruitAgain_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    public static final String TAG = RecruitAgainFragment.class.getSimpleName();
    /**
     * Passed to the adapter, which changes it through updateRes and addRes; this class never
     * touches it directly.
     */
    private List<RecruitAgainModel.DataBean.StatusNoticesListBean> mData = new ArrayList<>();
    private RecruitAgainAdapter againAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * The last page shown or being loaded. It goes up before a load-more request and comes back
     * down when that page is out of range or the request fails.
     */
    private int page = 1; //加载页数
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Stays 0 until the first page-1 reply, so a load-more before then moves page from 1 to 2,
     * finds 2 > 0, goes back to 1 and only shows the hint.
     */
    private int total = 0; //总页数

    /**
     * Kept after the first inflation so onCreateView can return the same view tree and skip
     * binding and loading again.
     */
    private View inflate;

    //必须有无参构造函数
    public RecruitAgainFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //判断这个View是否已经被创建 而不是 是否显示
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
    }

    private void setData() {
        Map<String, Object> requestParameter = new HashMap<>();
        // Pull-to-refresh also calls this method, so a refresh always starts over from the first
        // page.
        requestParameter.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getRecruitAgain(), requestParameter, RecruitAgainModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object o) {
                RecruitAgainModel model = (RecruitAgainModel) o;
                // Stored before the rows change, so the next onLoadMore checks against the new
                // total.
                total = model.getData().getTotal(); //设置总页数
                List<RecruitAgainModel.DataBean.StatusNoticesListBean> statusNoticesListBeans = model.getData().getStatusNoticesList();

                // A successful refresh starts again at page 1, and updateRes replaces the rows, so
                // page matches what is on screen.
                page = 1;
                // A load-more sent before this point holds the old generation, so its later reply
                // is neither appended nor allowed to roll page back.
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
                // A failed reload only stops the spinner; the rows, page and total stay as they
                // were.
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
                setData();
            }
        });
        /**
         * 上拉加载
         */
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moved forward before checking; both the out-of-range branch and a failed request
                // undo it.
                page++;
                // For example, with total 3 and page 3, page becomes 4, which fails this test, so
                // the else branch sets it back to 3 and shows the hint.
                if (page <= total) {
                    // Captured now so that the reply can tell whether a page-1 reload succeeded
                    // while it was in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> requestParameter = new HashMap<>();
                    requestParameter.put("page",page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getRecruitAgain(), requestParameter, RecruitAgainModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object o) {
                            List<RecruitAgainModel.DataBean.StatusNoticesListBean> beans = ((RecruitAgainModel) o).getData().getStatusNoticesList();
                            // After a reload, the rows hold page 1 again, so appending this older
                            // page would mix pages out of order.
                            if (generation == requestGeneration) {
                                againAdapter.addRes(beans);
                            }
                            if (mSwipeRefresh != null) {
                                // The loading state is cleared whether the reply was used or not,
                                // so the view can request more again.
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // When a reload has already set page to 1, going down here would
                                // take it to 0, so page is only rolled back within the same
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
                // position is an index into the adapter's rows, the same list in mData.
                String postId = againAdapter.getItem(position).getPostId();
                AdviserApplyActivity.actionStart(getActivity(), postId, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Takes the cached view out of its old parent so it can be added to a new container when
        // onCreateView returns it again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreateView never inflated the layout.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
