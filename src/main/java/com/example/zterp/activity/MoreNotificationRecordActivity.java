/*
 * Lists the mass-notification records for the post passed in as paramsModel, pages through them,
 * and opens a detail screen for a tapped record. setData asks for page 1 with the post id. On
 * success it replaces the rows, stores total, resets page to 1 and bumps requestGeneration. It
 * runs once from onCreate and again on each pull-to-refresh. The load-more listener requests page
 * + 1 while that is within total, appends rows only if no reload succeeded since the request went
 * out, and undoes the increment when refused or when the current request fails.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MoreNotificationRecordAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MoreNotificationRecordModel;
import com.example.zterp.model.ParamsModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreNotificationRecordActivity extends BaseActivity {

    @BindView(R.id.moreNotificationRecord_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.moreNotificationRecord_list_view)
    ListView mListView;
    @BindView(R.id.moreNotificationRecord_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    private MyxUtilsHttp xUtils;
    private MoreNotificationRecordAdapter recordAdapter;
    private List<MoreNotificationRecordModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Read from the intent in initView. Its id is the postId of every request, so a missing extra
     * makes the first setData call throw.
     */
    private ParamsModel paramsModel;
    /**
     * Stays 0 until the first successful reload, and while it is 0 every load-more is refused.
     */
    private int total = 0; //总数量
    /**
     * This is the 1-based number of the last page loaded. It resets to 1 when a refresh succeeds.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_notification_record);
        ButterKnife.bind(this);
        initView();
        // setData must come after initView, which reads paramsModel and creates the xUtils
        // instance and the adapter that setData uses.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("群发记录");
        paramsModel = getIntent().getParcelableExtra("paramsModel");
        xUtils = MyxUtilsHttp.getInstance();
        recordAdapter = new MoreNotificationRecordAdapter(this, mData, R.layout.item_more_notification_record);
        mListView.setAdapter(recordAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Page is not touched until the reply arrives, so a failed refresh leaves paging where it was.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("postId", paramsModel.getId());
        params.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMoreNotificationRecord(), params, MoreNotificationRecordModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object o) {
                MoreNotificationRecordModel model = (MoreNotificationRecordModel) o;
                total = model.getData().getTotal();
                page = 1;
                // Any load-more still waiting now sees a different generation, so its rows and its
                // failure no longer affect the fresh list or page.
                requestGeneration++;
                List<MoreNotificationRecordModel.DataBean.ListBean> list = model.getData().getList();
                recordAdapter.updateRes(list);
                // The spinner is on only for a pull-to-refresh; the first load from onCreate skips
                // this.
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
                // Example: with total 2 and page 2, page becomes 3 and fails the test below. It
                // drops back to 2 and the no-more-data hint is shown.
                page++;
                if (page <= total) {
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("postId", paramsModel.getId());
                    params.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMoreNotificationRecord(), params, MoreNotificationRecordModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getDataList(Object o) {
                            MoreNotificationRecordModel model = (MoreNotificationRecordModel) o;
                            List<MoreNotificationRecordModel.DataBean.ListBean> list = model.getData().getList();
                            // A reply for a page requested before the last successful reload is
                            // dropped, because appending it would mix old pages into the new list.
                            if (generation == requestGeneration) {
                                recordAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // After a reload, page is already 1. Decrementing it for a stale
                            // failure would make it 0, and the next load-more would request page 1
                            // again and append duplicates.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped record's bean is handed as is to the detail screen.
                MoreNotificationRecordModel.DataBean.ListBean listBean = recordAdapter.getItem(i);
                NotificationRecordDetailActivity.actionStart(MoreNotificationRecordActivity.this,listBean);
            }
        });
    }

    /**
     * Passes paramsModel under the key initView reads. No task flag is set, so the screen opens in
     * the caller's task.
     */
    public static void actionStart(Context context, ParamsModel paramsModel) {
        Intent intent = new Intent(context, MoreNotificationRecordActivity.class);
        intent.putExtra("paramsModel", paramsModel);
        context.startActivity(intent);
    }
}
