/*
 * Shows a searchable, paged list of notices of the kind named by the "type" extra, and opens a
 * detail screen for a tapped row. setData posts a request for page 1 with the current type and
 * search text. On success it replaces the adapter's rows, stores total, resets page to 1 and bumps
 * requestGeneration. onResume, pull-to-refresh and the search key all go through setData. The
 * load-more listener asks for page + 1 while that number is within total, and it appends the rows
 * only if no full reload succeeded in between.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MoreNoticeAdapter;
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

/**
 * 公告列表详情
 */

public class MoreNoticeActivity extends BaseActivity {

    @BindView(R.id.moreNotice_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.moreNotice_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.moreNotice_list_view)
    ListView mListView;
    @BindView(R.id.moreNotice_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    /**
     * Backs the adapter, which receives this list when it is built; after that, rows are replaced
     * or appended through updateRes and addRes, and this field is not edited here.
     */
    private List<MoreNoticeModel.DataBean.NotificationListBean> mData = new ArrayList<>();
    private MoreNoticeAdapter noticeAdapter;
    /**
     * Read once from the intent. It selects the title, is sent with every request, and decides
     * which detail screen a row opens.
     */
    private String type; //类型
    private MyxUtilsHttp xUtils;
    /**
     * Set only by a successful page-1 load, and load-more compares the next page number against
     * it. Before the first success it is 0, so every load-more is refused.
     */
    private int total; //总数量
    /**
     * This is the 1-based number of the last page loaded. Every full reload that succeeds resets
     * it to 1.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Null until the user submits a search. Once set, it is sent as "content" with every later
     * request, including refreshes and load-more, until another search replaces it.
     */
    private String searchValue; //查询内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_notice);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Reloads page 1 each time the screen comes to the foreground. This also covers the first load
     * after onCreate, and it refreshes the list on return from a detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    /**
     * Chooses the title from type: "公告" and "抽查通报" show their own titles, and any other value,
     * including a missing extra, shows the version-update title.
     */
    private void initView() {
        type = getIntent().getStringExtra("type");
        if ("公告".equals(type)) {
            mTopTitle.setTitleValue("公告");
        } else {
            if ("抽查通报".equals(type)) {
                mTopTitle.setTitleValue("抽查通报");
            } else {
                mTopTitle.setTitleValue("版本内容更新");
            }
        }
        xUtils = MyxUtilsHttp.getInstance();
        // The adapter is built on the empty mData before it is attached, so the list shows nothing
        // until the first reply arrives.
        noticeAdapter = new MoreNoticeAdapter(this, mData, R.layout.item_more_notice);
        mListView.setAdapter(noticeAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Always asks for page 1, so it serves as the full reload. Page is reset only when the reply
     * arrives, so the old paging state stays in place if the request fails.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", 1);
        params.put("content", searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList(), params, MoreNoticeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object o) {
                {
                    MoreNoticeModel model = (MoreNoticeModel) o;
                    total = model.getData().getTotal();
                    page = 1;
                    // Invalidates any load-more still in flight. Its captured generation no longer
                    // matches, so its rows are not appended to the fresh list and its failure does
                    // not decrement the reset page.
                    requestGeneration++;
                    List<MoreNoticeModel.DataBean.NotificationListBean> list = model.getData().getNotificationList();
                    noticeAdapter.updateRes(list);
                    // Only a pull-to-refresh turns the spinner on; loads from onResume or from a
                    // search find it off and skip this.
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed reload keeps the current rows and paging; only the refresh spinner is
                // cleared.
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
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search runs only when the editor action comes with a key event and is
                // IME_NULL (Enter) or IME_ACTION_SEARCH. The text, possibly empty, becomes
                // searchValue before the reload.
                if (keyEvent != null) {
                    if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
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
                // Page is advanced before the check so the request asks for the next page. The
                // else branch and a failure of the current generation undo the increment.
                page++;
                // Example: with total 3 and page 3, page becomes 4 and fails this test. It is set
                // back to 3 and the no-more-data hint is shown.
                if (page <= total) {
                    // Captures the generation at send time so the reply can tell whether a full
                    // reload has succeeded since.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", type);
                    params.put("page", page);
                    params.put("content", searchValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getNoticeList(), params, MoreNoticeModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getDataList(Object o) {
                            MoreNoticeModel model = (MoreNoticeModel) o;
                            List<MoreNoticeModel.DataBean.NotificationListBean> list = model.getData().getNotificationList();
                            // Rows from a page requested before the latest reload belong to the
                            // old list, so they are dropped; the loading indicator is cleared
                            // either way.
                            if (generation == requestGeneration) {
                                noticeAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // After a reload, page is already 1. Decrementing it for a stale
                            // failure would make it 0, and the next load-more would then request
                            // page 1 again and append duplicates.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }
                    });
                } else {
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MoreNoticeModel.DataBean.NotificationListBean bean = noticeAdapter.getItem(i);
                String informType = bean.getInformType();
                String id = bean.getNotificationId() + "";
                String forwardId = bean.getForwardId();
                String titles = bean.getTitles();
                // The screen that opens depends on the list type. A notice with informType "16"
                // opens the ranking screen with forwardId and the title. Other notices and both
                // other types open the web detail page built from the current user id and
                // notificationId. For any other type, a tap does nothing.
                if ("公告".equals(MoreNoticeActivity.this.type)) {
                    if ("16".equals(informType)) {
                        PerformanceRankActivity.actionStart(MoreNoticeActivity.this, "", forwardId, titles);
                    } else {
                        WebViewShowActivity.actionStart(MoreNoticeActivity.this, "公告详情", HttpUrl.getInstance().getNoticeDetail(MyApplication.userId, id));
                    }
                } else if ("抽查通报".equals(MoreNoticeActivity.this.type)) {
                    WebViewShowActivity.actionStart(MoreNoticeActivity.this, "通报详情", HttpUrl.getInstance().getNoticeDetail(MyApplication.userId, id));
                } else if ("更新".equals(MoreNoticeActivity.this.type)) {
                    WebViewShowActivity.actionStart(MoreNoticeActivity.this, "更新详情", HttpUrl.getInstance().getNoticeDetail(MyApplication.userId, id));
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, MoreNoticeActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
