/*
 * Shows a paged list of complaints the user has received, optionally filtered by one date. setData
 * loads page 1 and replaces the list, and it runs on start, on pull-to-refresh and after a date is
 * picked. The load-more listener fetches the next page with the same date filter and appends it.
 * Both paths share page, total and requestGeneration, so a reset can make a page request that is
 * still in flight stale. Tapping a row opens that complaint's detail screen by its id.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.ComplainReceiveAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ComplainReceiveModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看收到的投诉
 */
public class ComplainReceiveActivity extends BaseActivity {


    @BindView(R.id.complainReceive_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.complainReceive_list_view)
    ListView mListView;
    @BindView(R.id.complainReceive_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.complainReceive_date_linear)
    LinearLayout mDateLinear;
    @BindView(R.id.complainReceive_date_text)
    TextView mDateText;

    /**
     * Backing list handed to the adapter when it is built; the adapter's updateRes and addRes
     * change what the list view shows.
     */
    private List<ComplainReceiveModel.DataBean.ListBean> mParentData = new ArrayList<>();
    private ComplainReceiveAdapter complainAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Last page number loaded so far; load-more raises it before asking and steps it back when
     * nothing is added.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Page count reported by the server for the current filter; load-more stops once page would
     * pass it.
     */
    private int total = 1;
    private Calendar calendarEnd = Calendar.getInstance();
    /**
     * Date chosen in the picker, sent as complainDate by both request paths so appended pages
     * match the first one.
     */
    private String dateValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_receive);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }


    private void initView() {
        mTopTitle.setTitleValue("查看收到的投诉");
        xUtils = MyxUtilsHttp.getInstance();

        complainAdapter = new ComplainReceiveAdapter(this, mParentData, R.layout.item_child_work_report_examine);
        mListView.setAdapter(complainAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Shared by the first load, pull-to-refresh and date changes. Each call that succeeds resets
     * to page 1 and replaces the list.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("complainDate", dateValue);
        map.put("page", 1);

        xUtils.requestPostHttp(HttpUrl.getInstance().getComplainReceive(), map, ComplainReceiveModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                ComplainReceiveModel complainReceiveModel = (ComplainReceiveModel) obj;
                // This is read only from the page-1 reply, so a date change updates the page limit
                // before any further load-more.
                total = complainReceiveModel.getData().getTotal();
                page = 1;
                // Any load-more request sent before this point now carries an older generation and
                // will be ignored. Example: page 2 is requested with generation 5, then a refresh
                // succeeds and sets it to 6, so the late page-2 reply is dropped instead of being
                // appended after the fresh page 1.
                requestGeneration++;
                List<ComplainReceiveModel.DataBean.ListBean> list = complainReceiveModel.getData().getList();
                complainAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; the list, page and total keep their previous
                // values.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String data) {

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

        // 下拉刷新
        mSwipeRefresh.setOnRefreshListener(() -> setData());
        // 上啦加载
        mSwipeRefresh.setOnLoadMoreListener(() -> {
            // Advance first, then check the limit. Example: with total 3 and page 3, page becomes
            // 4, which fails the check, and the else branch steps it back to 3.
            page++;
            if (page <= total) {
                // Captured so the reply can tell whether a reset happened while it was pending.
                final int generation = requestGeneration;
                Map<String, Object> map = new HashMap<>();
                map.put("complainDate", dateValue);
                map.put("page", page);
                xUtils.requestPostHttp(HttpUrl.getInstance().getComplainReceive(), map, ComplainReceiveModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        ComplainReceiveModel complainReceiveModel = (ComplainReceiveModel) obj;
                        List<ComplainReceiveModel.DataBean.ListBean> list = complainReceiveModel.getData().getList();
                        if (generation == requestGeneration) {
                            complainAdapter.addRes(list);
                        }
                        // Loading ends even for a dropped stale reply, so the footer does not stay
                        // busy.
                        mSwipeRefresh.setLoading(false);
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        // Roll back only if no reset intervened. A reset has already set page to
                        // 1, and decrementing would leave 0, so the next load-more would request
                        // page 1 again.
                        if (generation == requestGeneration) {
                            page--;
                        }
                        mSwipeRefresh.setLoading(false);
                    }

                    @Override
                    public void getSuccess(String data) {

                    }
                });
            } else {
                // Undo the increment so page stays at the last loaded page, then tell the user
                // there is nothing more.
                page--;
                mSwipeRefresh.setLoading(false);
                ToastUtil.showShort(getResources().getString(R.string.load_hint));
            }
        });

        // 列表点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                ComplainReceiveModel.DataBean.ListBean complain = complainAdapter.getItem(position);
                // The complaint id is handed to the detail screen as a string.
                String id = "" + complain.getComplainId();
                ComplainDetailActivity.actionStart(ComplainReceiveActivity.this, id);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ComplainReceiveActivity.class);
        // The new-task flag lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.complainReceive_date_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complainReceive_date_linear:
                CommonUtils.newInstance().dateSelect(
                        this, calendarEnd,
                        new boolean[]{true, true, true, false, false, false},
                        "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String time) {
                                // The date is stored before reloading so later load-more requests
                                // reuse it; setData then starts again from page 1 with the new
                                // filter.
                                dateValue = time;
                                mDateText.setText(time);
                                setData();
                            }
                        });
                break;
            default:
                break;
        }
    }
}
