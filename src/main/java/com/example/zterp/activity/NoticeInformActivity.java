/*
 * Shows a paged list of notices for the type passed in the intent. setData loads page 1 at
 * start-up and on pull-to-refresh and replaces the adapter contents. The load-more listener
 * requests the next page and appends it. They share page, total and requestGeneration: a refresh
 * resets page and bumps the generation, so a load-more reply that arrives late neither appends to
 * the refreshed list nor changes page. Tapping a row opens a screen chosen by that row's
 * informType string.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.NoticeInformAdapter;
import com.example.zterp.application.MyApplication;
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

//公告
public class NoticeInformActivity extends BaseActivity{

    @BindView(R.id.noticeInform_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.noticeInform_list_show)
    ListView mListShow;
    @BindView(R.id.noticeInform_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.noticeInform_text_hintShow)
    TextView mTextShow;

    /**
     * Created over mData in initView; updateRes replaces its rows on refresh and addRes appends
     * rows on load-more.
     */
    private NoticeInformAdapter messageAdapter;
    private List<MoreNoticeModel.DataBean.NotificationListBean> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;

    /**
     * Set from each first-page reply; load-more treats it as the highest page number it may
     * request.
     */
    private int total;
    /**
     * The page most recently requested by load-more, or 1 after a refresh. It is raised before
     * each request and lowered again when nothing is left or the request fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Read from the intent, shown as the title and sent as "type" with every list request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_inform);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        type = getIntent().getStringExtra("type");
        mTopTitle.setTitleValue(type);
        messageAdapter = new NoticeInformAdapter(this ,mData ,R.layout.item_notice_inform);
        mListShow.setAdapter(messageAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Loads the first page and replaces the list. It runs at start-up and on each pull-to-refresh,
     * which is why page is reset to 1 when it succeeds.
     */
    private void setData() {
        Map<String ,Object> paramsMap = new HashMap<>();
        paramsMap.put("type" ,type);
        // Always asks for page 1, whatever the page field holds, so a refresh starts over.
        paramsMap.put("page" ,1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList() ,
                paramsMap , MoreNoticeModel.class , new HttpInterface() {
                    @Override
                    public void getSuccess(String json) {

                    }

                    @Override
                    public void getDataList(final Object modelData) {
                        total = ((MoreNoticeModel) modelData).getData().getTotal();
                        // Example: after two load-mores page is 3; this reply sets page to 1 and
                        // raises requestGeneration, say from 0 to 1, so a page-3 reply tagged 0 is
                        // then dropped.
                        page = 1;
                        requestGeneration++;
                        List<MoreNoticeModel.DataBean.NotificationListBean> dataList = ((MoreNoticeModel) modelData)
                                .getData()
                                .getNotificationList();
                        //刷新ui
                        messageAdapter.updateRes(dataList);
                        //刷新
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        //刷新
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
                // Raised before the bound check. Example: total 2 and page 2 gives page 3, which
                // exceeds total, so the else branch restores 2 and shows the hint.
                page++;
                if (page <= total) {
                    // Records which refresh this request belongs to, so its reply can be matched
                    // against the generation current when it returns.
                    final int generation = requestGeneration;
                    Map<String ,Object> paramsMap = new HashMap<>();
                    paramsMap.put("type" ,type);
                    paramsMap.put("page" ,page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList() ,
                            paramsMap , MoreNoticeModel.class , new HttpInterface() {
                                @Override
                                public void getSuccess(String json) {

                                }

                                @Override
                                public void getDataList(final Object modelData) {
                                    List<MoreNoticeModel.DataBean.NotificationListBean> dataList = ((MoreNoticeModel) modelData)
                                            .getData()
                                            .getNotificationList();
                                    //刷新ui
                                    if (generation == requestGeneration) {
                                        messageAdapter.addRes(dataList);
                                    }
                                    //刷新
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    //刷新
                                    mSwipeRefresh.setLoading(false);
                                    // Undoes the increment so the next attempt asks for the same
                                    // page; this is skipped when a refresh has already reset page
                                    // to 1.
                                    if (generation == requestGeneration) {
                                        page--;
                                    }
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }
                            });
                } else {
                    // Keeps page at the last page actually loaded so repeated scrolling does not
                    // push it past total.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });

        mListShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MoreNoticeModel.DataBean.NotificationListBean listBean =
                        messageAdapter.getItem(position);
                String informType = listBean.getInformType();
                String departmentId = listBean.getDepartment_id();
                String fowordId = listBean.getForwardId();
                // Rows with an empty or null informType do nothing, and values that match no case
                // below also do nothing, since the switch has no default.
                if (!TextUtils.isEmpty(informType)) {
                    // 按通知类型跳转到对应页面
                    switch (informType) {
                        case "4" :
                            WaitThingActivity.actionStart(NoticeInformActivity.this ,"wait");
                            break;
                        case "5" :
                            WaitThingActivity.actionStart(NoticeInformActivity.this ,"record");
                            break;
                        case "7" :
                            WorkReportExamineActivity.actionStart(NoticeInformActivity.this);
                            WorkReportDetailActivity.actionStart(NoticeInformActivity.this ,departmentId);
                            break;
                        case "6" :
                            MyPersonActivity.actionStart(NoticeInformActivity.this ,"" ,"" ,"");
                            break;
                        case "1" : //公告
                            MoreNoticeActivity.actionStart(NoticeInformActivity.this ,"公告");
                            break;
                        case "3" :
                            MyDynamicActivity.actionStart(NoticeInformActivity.this ,"reply_mine");
                            break;
                        case "9" :
                            ComplainReceiveActivity.actionStart(NoticeInformActivity.this);
                            break;
                        case "8" :
                            WorkReportDetailActivity.actionStart(NoticeInformActivity.this ,departmentId);
                            break;
                        case "2" :
                            // Opens another instance of this same list screen with the current
                            // type.
                            NoticeInformActivity.actionStart(NoticeInformActivity.this ,type);
                            break;
                        case "17" :
                            ReportRecordAdviserActivity.actionStart(MyApplication.getContext());
                            break;
                        case "14" :
                            MyDynamicActivity.actionStart(NoticeInformActivity.this ,"");
                            break;
                        case "12" :
                            PostApplyActivity.actionStart(NoticeInformActivity.this);
                            break;
                        case "15" :
                            PerformanceDetailActivity.actionStart(NoticeInformActivity.this , fowordId);
                            break;
                        case "10" :
                            PostManagerActivity.actionStart(NoticeInformActivity.this);
                            break;
                        case "13" :
                            WaitDetailSalaryActivity.actionStart(NoticeInformActivity.this
                                    ,"record" ,fowordId , "");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK, which lets callers pass a non-activity context such as the
     * application context.
     */
    public static void actionStart(Context context ,String type) {
        Intent intent = new Intent(context ,NoticeInformActivity.class);
        intent.putExtra("type" ,type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
