/*
 * Lists work diary entries with pull-to-refresh and load-more paging, and reloads page 1 on every
 * resume. setData fetches page 1, hands the rows to the adapter as the new list, records the
 * server total, resets page to 1 and bumps requestGeneration. onLoadMore moves page forward and,
 * while page stays within total, fetches that page and appends it. Each load-more request records
 * the generation it was sent under and acts only if no page-1 reply has arrived since. Row taps
 * open the detail screen, and two header buttons open the write and review screens.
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
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.WorkReportChildAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WorkReportSecondModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkReportActivity extends BaseActivity {

    @BindView(R.id.workReport_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.workReport_list_view)
    ListView mListView;
    @BindView(R.id.workReport_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    private WorkReportChildAdapter childAdapter;
    private MyxUtilsHttp xUtils;
    private List<WorkReportSecondModel.DataBean.DiaryListBean> mData = new ArrayList<>();
    /**
     * The highest page requested so far. It is raised before a load-more request is sent and
     * lowered again when that request cannot or does not succeed.
     */
    private int page = 1;
    /**
     * Compared with page as the last page number. Because it starts at 1, a load-more before the
     * first reply asks for page 2, which is refused.
     */
    private int total = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report);
        ButterKnife.bind(this);
        initView();
        setListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate covers the first display and also refreshes the
        // list on return from the write, review or detail screens.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("工作日报");
        xUtils = MyxUtilsHttp.getInstance();
        childAdapter = new WorkReportChildAdapter(this, mData, R.layout.item_child_work_report);
        mListView.setAdapter(childAdapter);

        mSwipeRefresh.setItemCount(30);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // Always asks for page 1. The paging fields are reset only when the reply arrives, not
        // when the request is sent.
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportList(), map, WorkReportSecondModel.class, new HttpInterface() {
            @Override
            public void getError(Throwable e, boolean b) {
                // A failed refresh leaves page, total and the rows as they were; only the spinner
                // stops.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object dataList) {
                WorkReportSecondModel model = (WorkReportSecondModel) dataList;
                total = model.getData().getTotal();
                page = 1;
                // Bumping the generation cancels the effect of every load-more still in flight.
                // This includes load-mores sent after this refresh was issued but before it
                // replied, since they captured the old value.
                requestGeneration++;
                List<WorkReportSecondModel.DataBean.DiaryListBean> diaryList = model.getData().getDiaryList();

                // The adapter takes these rows via updateRes, whereas load-more uses addRes.
                childAdapter.updateRes(diaryList);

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

        //刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        //加载更多
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the check so the request carries the next page number. For
                // example, with total 3 and page 3, page becomes 4, fails the check, and the else
                // branch puts it back to 3.
                page++;
                if (page <= total) {
                    // Snapshot used by the callbacks to tell whether a page-1 reply arrived while
                    // this request was pending.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportList(), map, WorkReportSecondModel.class, new HttpInterface() {
                        @Override
                        public void getError(Throwable e, boolean b) {
                            // Rolls back only if no reload intervened; a reload already set page
                            // to 1, and decrementing would leave it at 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            // The loading flag is cleared whatever the generation, so the
                            // load-more indicator does not stay on after a stale reply.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object dataList) {
                            WorkReportSecondModel model = (WorkReportSecondModel) dataList;
                            List<WorkReportSecondModel.DataBean.DiaryListBean> diaryList = model.getData().getDiaryList();

                            // A stale page would be appended after the freshly reloaded first
                            // page, duplicating or misordering rows, so it is dropped.
                            if (generation == requestGeneration) {
                                childAdapter.addRes(diaryList);
                            }
                            mSwipeRefresh.setLoading(false);


                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // No further page exists: undo the increment, stop the indicator and tell the
                    // user there is nothing more to load.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }

            }
        });

        //点击item条目
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The id is turned into a String by concatenation, because the detail screen takes
                // diaryId as a String extra.
                String diaryId = childAdapter.getItem(i).getId() + "";

                WorkReportDetailActivity.actionStart(WorkReportActivity.this,diaryId);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkReportActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.workReport_write_linear, R.id.workReport_receive_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.workReport_write_linear://写日报
                WorkReportWriteActivity.actionStart(this);
                break;
            case R.id.workReport_receive_linear://审阅日报
                WorkReportExamineActivity.actionStart(this);
                break;
        }
    }
}
