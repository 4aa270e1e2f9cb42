/*
 * Shows a paged list of subordinates' daily reports, filtered by a chosen person and date, with
 * pull-to-refresh and load-more. setData always restarts at page 1 and records the total page
 * count from the reply. The load-more listener requests the next page and appends it. A generation
 * counter shared by both paths drops load-more replies that were issued before the latest reset.
 * Picking a date, or a person through onActivityResult, updates the filter fields and reloads from
 * page 1, and tapping a row opens the detail screen for that row's diary id.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.WorkExamineChildAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WorkReportExamineModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看下级日报
 */
public class WorkReportExamineActivity extends BaseActivity {

    @BindView(R.id.WorkReportExamine_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.WorkReportExamine_whose_text)
    TextView mWhoseText;
    @BindView(R.id.WorkReportExamine_date_text)
    TextView mDateText;
    @BindView(R.id.WorkReportExamine_list_view)
    ListView mListView;
    @BindView(R.id.WorkReportExamine_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private WorkExamineChildAdapter childAdapter;
    /**
     * Backing list handed to the adapter. Afterwards the adapter is fed through updateRes and
     * addRes rather than by editing this list here.
     */
    private List<WorkReportExamineModel.DataBean.DiaryListBean> mParentData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    /**
     * page is the last page requested, and total is the page count from the latest first-page
     * reply. total starts at 1, so load-more is refused until that reply arrives: page 2 > 1.
     */
    private int page = 1, total = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private Calendar calendarEnd = Calendar.getInstance();
    /**
     * Empty strings are sent as both filters until a person or a date has been picked.
     */
    private String whoseValue = "", dateValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_report_examine);
        ButterKnife.bind(this);
        initView();
        // Loads the first page immediately with the empty filters.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("查看下属日报");

        xUtils = MyxUtilsHttp.getInstance();
        childAdapter = new WorkExamineChildAdapter(this, mParentData, R.layout.item_child_work_report_examine);
        mListView.setAdapter(childAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    private void setData() {
        page = 1;
        // Invalidates any load-more request still in flight: its reply will see a different
        // generation and be discarded.
        requestGeneration++;
        Map<String, Object> params = new HashMap<>();
        params.put("fromUserId", whoseValue);
        params.put("workDate", dateValue);
        params.put("page", page);
        xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportNext(), params, WorkReportExamineModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object o) {
                WorkReportExamineModel bean = (WorkReportExamineModel) o;
                // total bounds later load-more requests. It is updated only here, never from
                // load-more replies.
                total = bean.getData().getTotal();
                List<WorkReportExamineModel.DataBean.DiaryListBean> child = bean.getData().getDiaryList();
                childAdapter.updateRes(child);
                // Only pull-to-refresh starts the spinner, so it is stopped only if it is showing.
                // The initial load and filter-triggered loads skip this step.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the list and page are left as they were; only the spinner is stopped.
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
            public void onClick(View v) {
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
                // The page is advanced before the check and rolled back if refused. For example,
                // with total=3 and page=3, page becomes 4 > 3, so it returns to 3 and a hint is
                // shown.
                page++;
                if (page <= total) {
                    // Captured so the callback can tell whether a reset happened while this
                    // request was out.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromUserId", whoseValue);
                    params.put("workDate", dateValue);
                    params.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getWorkReportNext(), params, WorkReportExamineModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object o) {
                            WorkReportExamineModel bean = (WorkReportExamineModel) o;
                            List<WorkReportExamineModel.DataBean.DiaryListBean> child = bean.getData().getDiaryList();
                            // A page from an older generation belongs to the previous filter or
                            // list, so it is not appended.
                            if (generation == requestGeneration) {
                                childAdapter.addRes(child);
                            }
                            // The loading flag is cleared whether or not the reply was used, so
                            // load-more can fire again.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Rolls back only for the current generation. After a reset, page is
                            // already 1, and decrementing would push it to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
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
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkReportExamineModel.DataBean.DiaryListBean childBean = childAdapter.getItem(position);
                // Concatenating with an empty string turns the diary id into its decimal text
                // before it is passed on.
                WorkReportDetailActivity.actionStart(WorkReportExamineActivity.this, childBean.getDiaryId() + "");
            }
        });

    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkReportExamineActivity.class);
        // NEW_TASK allows callers to pass a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.WorkReportExamine_whose_linear, R.id.WorkReportExamine_date_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.WorkReportExamine_whose_linear://谁的
                // The person picker's choice comes back through onActivityResult below.
                ReportNextPersonActivity.actionStart(this);
                break;
            case R.id.WorkReportExamine_date_linear://日期
                CommonUtils.newInstance().dateSelect(this, calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String date) {
                        // The chosen date becomes the filter and the label, and the list reloads
                        // from page 1.
                        dateValue = date;
                        mDateText.setText(date);
                        setData();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2059 is handled. It supplies the person's id
        // as the filter and the name for display, then reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 2059) {
            whoseValue = data.getStringExtra("id");
            mWhoseText.setText(data.getStringExtra("name"));
            setData();
        }
    }
}
