/*
 * Shows a paged ranking list loaded by POST from the leave-rank endpoint, filtered by customer,
 * headcount range and date period. A filter change from the headcount dialog, the company picker
 * result or the date picker result updates its field and calls setData, which resets to page 1 and
 * refills the adapter. Pull-to-refresh also calls setData. Load-more requests the next page with
 * the same filter fields and appends it. A generation counter, bumped by every setData, lets
 * load-more callbacks tell whether a reset happened while they were in flight.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.LeaveOfficeAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.LeaveOfficeModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveOfficeRankActivity extends BaseActivity {

    @BindView(R.id.leaveOffice_top_title)        TopTitleView     mTopTitle;
    @BindView(R.id.leaveOffice_companyType_text) TextView         mCompanyTypeText;
    @BindView(R.id.leaveOffice_personCount_text) TextView         mPersonCountText;
    @BindView(R.id.leaveOffice_swipe_refresh)    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.leaveOffice_list_view)        ListView         mListView;

    private List<LeaveOfficeModel.DataBean.ListBean> mData        = new ArrayList<>();
    private LeaveOfficeAdapter officeAdapter;
    /**
     * Server period key. It starts as "lastMonth" to match the "上月" label that initView puts on
     * the title bar, and onActivityResult rewrites it from the picker's label.
     */
    private String             dateFlag    = "lastMonth";
    /**
     * Label last chosen in the date picker; it is handed back to the picker together with the
     * custom dates.
     */
    private String             radioContent= "上月";
    private String             startDate;//自定义开始时间
    private String             endDate;  //自定义结束时间
    private MyxUtilsHttp       xUtils;
    /**
     * Taken from the first-page reply and compared with page before each load-more, so it acts as
     * the last page number that may be requested.
     */
    private int                total;
    /**
     * 1-based number of the page last requested. Load-more increments it up front and takes the
     * increment back when no request is sent or the request fails.
     */
    private int                page        = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int                requestGeneration;
    /**
     * Empty means no customer filter; it is set from the company picker's "companyId" extra.
     */
    private String             customerId  = "";
    /**
     * Labels for the headcount dialog. Each label's index selects the startNum/endNum pair in
     * onClick, so their order matters.
     */
    private List<String>       onlineNumList = new ArrayList<>();
    private int                onlineNumIndex= 0;
    /**
     * Headcount bounds sent as strings; both stay empty for the unlimited choice.
     */
    private String             startNum      = "";
    private String             endNum        = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_office_rank);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("离职率排行榜");
        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date),null,null,null,5,"上月");

        xUtils        = MyxUtilsHttp.getInstance();
        officeAdapter = new LeaveOfficeAdapter(this,mData, R.layout.item_leave_office_rank);
        mListView.setAdapter(officeAdapter);
        mSwipeRefresh.setItemCount(30);

        onlineNumList.add("不限");
        onlineNumList.add("0-100人");
        onlineNumList.add("100-500人");
        onlineNumList.add("500人以上");
        // Index 0 is the unlimited choice, which matches the empty startNum and endNum defaults.
        mPersonCountText.setText(onlineNumList.get(0));
    }

    private void setData() {
        // Every call is a full reload: page goes back to 1 and the generation changes, so a
        // load-more still in flight neither appends its rows nor decrements page.
        page = 1;
        requestGeneration++;
        Map<String, Object> dataRequest = new HashMap<>();
        dataRequest.put("page",page);
        dataRequest.put("customerId",customerId);
        dataRequest.put("startNum",startNum);
        dataRequest.put("endNum",endNum);
        dataRequest.put("dateFlag",dateFlag);
        // startDate and endDate stay null until the date picker returns, and they are put into the
        // map as they are.
        dataRequest.put("startDate",startDate);
        dataRequest.put("endDate",endDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getLeaveRank(), dataRequest, LeaveOfficeModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                LeaveOfficeModel model = (LeaveOfficeModel) object;
                LeaveOfficeModel.DataBean data = model.getData();
                // Only page-1 replies update total; load-more replies leave it unchanged.
                total = data.getTotal();
                List<LeaveOfficeModel.DataBean.ListBean> list = data.getList();
                // Page-1 data goes through updateRes, while load-more results go through addRes.
                officeAdapter.updateRes(list);
                // Clears the spinner only when a pull-to-refresh started it; the same callback
                // also serves loads triggered by filters and by onCreate.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the list is emptied, so rows from the previous filter do not stay
                // under the new filter labels.
                officeAdapter.updateRes(new ArrayList<LeaveOfficeModel.DataBean.ListBean>());
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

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
        // 右侧文本图片点击事件
        mTopTitle.setRightTextImgOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the picker the current custom range and label.
                DataTimeActivity.actionStart(LeaveOfficeRankActivity.this, startDate, endDate, radioContent);
            }
        });
        // 刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        // 加载更多
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                    // Incremented before the check. Example: with total 3 and page 3, page becomes
                    // 4, fails the check, and the else branch sets it back to 3.
                    page++;
                    if (page <= total) {
                        // The generation in force when this request is sent; the callbacks compare
                        // it with requestGeneration.
                        final int generation = requestGeneration;
                        Map<String, Object> dataRequest = new HashMap<>();
                        dataRequest.put("page",page);
                        dataRequest.put("customerId",customerId);
                        dataRequest.put("startNum",startNum);
                        dataRequest.put("endNum",endNum);
                        dataRequest.put("dateFlag",dateFlag);
                        dataRequest.put("startDate",startDate);
                        dataRequest.put("endDate",endDate);
                        xUtils.requestPostHttp(HttpUrl.getInstance().getLeaveRank(), dataRequest, LeaveOfficeModel.class, new HttpInterface() {
                            @Override
                            public void getDataList(Object object) {
                                LeaveOfficeModel model = (LeaveOfficeModel) object;
                                LeaveOfficeModel.DataBean data = model.getData();
                                List<LeaveOfficeModel.DataBean.ListBean> list = data.getList();
                                // If setData ran in the meantime, this page belongs to the old
                                // filter and would be mixed into the new list, so it is dropped.
                                if (generation == requestGeneration) {
                                    officeAdapter.addRes(list);
                                }
                                // The loading flag is cleared for stale replies too, so the footer
                                // does not stay in its loading state.
                                mSwipeRefresh.setLoading(false);
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {
                                // The rollback happens only if no reset occurred. After a reset
                                // page was already set to 1, and decrementing it would make it 0.
                                if (generation == requestGeneration) {
                                    page--;
                                }
                                mSwipeRefresh.setLoading(false);
                                ToastUtil.showShort(getString(R.string.load_hint));
                            }

                            @Override
                            public void getCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void getSuccess(String result) {

                            }
                        });
                    } else {
                        // Keeps page at the last page that was loaded, since no request was sent.
                        page--;
                        mSwipeRefresh.setLoading(false);
                        ToastUtil.showShort(getString(R.string.load_hint));
                    }

            }
        });

    }

    /**
     * 不带参跳转到本页面的方法
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LeaveOfficeRankActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.leaveOffice_companyType_text, R.id.leaveOffice_personCount_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leaveOffice_companyType_text://客户名称
                CompanyListActivity.actionStart(this, "back");
                break;
            case R.id.leaveOffice_personCount_text://人员总数
                // Opens a choice dialog over onlineNumList with onlineNumIndex preselected.
                CommonUtils.newInstance().conditionSelect(this, onlineNumList, onlineNumIndex,
                        new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                if (onlineNumList.size() > 0) {
                                    onlineNumIndex = position;
                                    // Position is the index into onlineNumList. For example,
                                    // position 2 ("100-500人") sends startNum "100" and endNum
                                    // "500", and position 3 uses "100000" as its upper bound.
                                    switch (position) {
                                        case 0:
                                            startNum = "";
                                            endNum = "";
                                            break;
                                        case 1:
                                            startNum = "0";
                                            endNum = "100";
                                            break;
                                        case 2:
                                            startNum = "100";
                                            endNum = "500";
                                            break;
                                        case 3:
                                            startNum = "500";
                                            endNum = "100000";
                                            break;
                                    }
                                    mPersonCountText.setText(onlineNumList.get(onlineNumIndex));
                                    // Reloads from page 1 with the new bounds.
                                    setData();
                                }
                            }
                        });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves every filter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Per the inline note, 3001 carries the date picker's result: custom bounds plus
                // the chosen label.
                case 3001: //时间选择
                    startDate = data.getStringExtra("customStart");
                    endDate   = data.getStringExtra("customEnd");
                    radioContent = data.getStringExtra("radioContent");
                    // Maps the picker's label to the server's dateFlag. An empty label clears
                    // dateFlag, so only startDate and endDate define the period. Any label not
                    // listed here leaves dateFlag as it was.
                    switch (radioContent) {
                        case "昨日":
                            dateFlag = "yesterday";
                            break;
                        case "本日":
                            dateFlag = "today";
                            break;
                        case "上周":
                            dateFlag = "lastWeek";
                            break;
                        case "本周":
                            dateFlag = "nowWeek";
                            break;
                        case "上月":
                            dateFlag = "lastMonth";
                            break;
                        case "本月":
                            dateFlag = "nowMonth";
                            break;
                        case "上年":
                            dateFlag = "lastYear";
                            break;
                        case "本年":
                            dateFlag = "nowYear";
                            break;
                        case "":
                            dateFlag = "";
                            break;
                    }
                    // The title shows the period label, or for a custom range the start and end
                    // dates on two lines.
                    if (!TextUtils.isEmpty(radioContent)) {
                        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date),null,null,null,5,radioContent);
                    }else {
                        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date),null,null,null,5,startDate+"\n"+endDate);
                    }
                    setData();
                    break;
                // Per the inline note, 3021 carries the company picker's id and name; the id
                // becomes the customer filter.
                case 3021: //客户名称
                    customerId = data.getStringExtra("companyId");
                    String companyName = data.getStringExtra("companyName");
                    mCompanyTypeText.setText(companyName);
                    setData();
                    break;
            }
        }
    }
}
