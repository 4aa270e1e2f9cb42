/*
 * Shows a paged list of notices of type "更新". Pull-to-refresh reloads page 1, and reaching the end
 * loads the next page. setData fetches page 1, replaces the adapter's rows, resets page and bumps
 * requestGeneration; the load-more listener requests the following page and appends it. total from
 * the last page-1 reply is compared with page numbers, so it acts as the page limit. Until the
 * first reply it is 0 and every load-more is refused.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.HelperCenterAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MoreNoticeModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.helperCenter_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.helperCenter_list_view)
    ListView mListView;
    @BindView(R.id.helperCenter_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private HelperCenterAdapter helperCenterAdapter;
    /**
     * Total from the last page-1 reply; load-more stops once page would exceed it.
     */
    private int total;

    private List<MoreNoticeModel.DataBean.NotificationListBean> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;

    /**
     * Page of the last requested or loaded batch. It is raised before a load-more request and
     * lowered again when that request is refused or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context,HelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("版本更新内容");

        xUtils = MyxUtilsHttp.getInstance();

        helperCenterAdapter = new HelperCenterAdapter(this,mData,R.layout.item_helper_center);
        mListView.setAdapter(helperCenterAdapter);

        mSwipeRefresh.setItemCount(30);
    }
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "更新");
        // Always page 1, so the first load and refresh share this path.
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList(), map, MoreNoticeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object res) {
                total = ((MoreNoticeModel) res).getData().getTotal();
                // page is reset on the reply, not when the request is sent. Bumping the generation
                // with it marks any load-more still in flight as stale.
                page = 1;
                requestGeneration++;
                List<MoreNoticeModel.DataBean.NotificationListBean> resDataList = ((MoreNoticeModel) res).getData()
                        .getNotificationList();
                helperCenterAdapter.updateRes(resDataList);
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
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
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example with total 3: page 1 becomes 2 and is requested. At page 3 the next call
                // makes 4, which is refused and set back to 3.
                page++;
                if (page <= total) {
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "更新");
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList(), map, MoreNoticeModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object res) {

                            List<MoreNoticeModel.DataBean.NotificationListBean> resDataList = ((MoreNoticeModel) res).getData()
                                    .getNotificationList();
                            // A refresh that replied after this request was sent has already
                            // replaced the rows, so this page is dropped. The loading indicator is
                            // stopped either way.
                            if (generation == requestGeneration) {
                                helperCenterAdapter.addRes(resDataList);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // Only the current generation rolls back. After a refresh, page is
                            // already 1, and decrementing would make the next request ask for page
                            // 1 again.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // Undoes the increment so the next attempt asks for the same page.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
    }
}
