/*
 * Shows a paged, searchable list of history records for one post, fetched from the server using
 * the post id that actionStart passes in. onCreate binds the views, builds the adapter, loads page
 * 1 and then wires the listeners. Every filter change (search, status tab, pull-to-refresh) goes
 * through setData, which replaces the list with page 1, while load-more appends the next page. The
 * fields page, total and requestGeneration are shared by these two paths so that a late load-more
 * reply is not added to a freshly reset list.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ReportHistoryAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ReportRecordMinisterModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportHistoryActivity extends BaseActivity {


    @BindView(R.id.reportHistory_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.reportHistory_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.reportHistory_list_view)
    ListView mListView;
    @BindView(R.id.reportHistory_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    @BindView(R.id.reportHistory_ok_radio)
    RadioButton mOkRadio;
    @BindView(R.id.reportHistory_no_radio)
    RadioButton mNoRadio;
    @BindView(R.id.reportHistory_cancel_radio)
    RadioButton mCancelRadio;
    @BindView(R.id.reportHistory_tab_radio)
    RadioGroup mTabRadio;

    /**
     * Read from the "postId" extra in initView and sent with every request; it is null if the
     * activity was started without that extra.
     */
    private String postId;
    private MyxUtilsHttp xUtils;
    private ReportHistoryAdapter historyAdapter;
    private String searchValue = "";
    /**
     * Set from the server's total on each page-1 reply; onLoadMore stops asking for pages once
     * page passes this value.
     */
    private int total;
    private int page = 1;//加载更多页数
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Sent as historyStatus; the tab listener sets it to "1", "2" or "3".
     */
    private String historyStatus = "1";//历史记录状态
    private List<ReportRecordMinisterModel.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_history);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        // setData uses xUtils and historyAdapter, so it has to come after initView.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("历史记录");
        xUtils = MyxUtilsHttp.getInstance();
        postId = getIntent().getStringExtra("postId");
        historyAdapter = new ReportHistoryAdapter(this,mData,R.layout.item_report_history);
        mListView.setAdapter(historyAdapter);
        mSwipeRefresh.setItemCount(30);

    }

    /**
     * Requests page 1 for the current postId, searchValue and historyStatus, then replaces the
     * list with the result. page and requestGeneration are reset only when the reply arrives, not
     * when the request is sent.
     */
    private void setData() {
        mSwipeRefresh.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("postId",postId);
        params.put("fromFlag","history");
        params.put("keyValue",searchValue);
        params.put("page",1);
        params.put("historyStatus",historyStatus);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMinisterAndHistory(), params,
                ReportRecordMinisterModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {}

            @Override
            public void getDataList(Object list) {
                ReportRecordMinisterModel data = (ReportRecordMinisterModel) list;
                ReportRecordMinisterModel.DataBean dataBean = data.getData();
                total = dataBean.getTotal();
                // Because the reset happens here, any load-more request sent before this point
                // carries an older generation, so its reply is neither appended nor allowed to
                // change page.
                page = 1;
                requestGeneration++;
                List<ReportRecordMinisterModel.DataBean.ListBean> listBean = dataBean.getList();
                // updateRes swaps the content instead of appending, so each filter change starts a
                // fresh list.
                historyAdapter.updateRes(listBean);
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                // On failure only the spinner is stopped; the list, page and total keep their
                // previous values.
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException e) {}
        });
    }

    private void setListener() {

        //返回
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Acts only when the editor supplies a KeyEvent, and only for the unspecified or
                // search action. Returning false leaves the default handling in place.
                if (event != null){
                    if (i==EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH){
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });

        //RadioGroup
        mTabRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each tab maps to a status code. An id not listed keeps the previous status, but
                // setData still reloads.
                switch (i){
                    case R.id.reportHistory_ok_radio:
                        historyStatus = "1";
                        break;
                    case R.id.reportHistory_no_radio:
                        historyStatus = "2";
                        break;
                    case R.id.reportHistory_cancel_radio:
                        historyStatus = "3";
                        break;
                }
                setData();
            }
        });


        //下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        //上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised first and then checked against total. For example, with total 3
                // and page 3, page becomes 4, the check fails, and the else branch puts it back to
                // 3.
                page++;
                if (page <= total){
                    // Captures the generation at send time. If a setData reply arrives before this
                    // one, it raises requestGeneration and the two values no longer match.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("postId",postId);
                    params.put("fromFlag","history");
                    params.put("keyValue",searchValue);
                    params.put("page",page);
                    params.put("historyStatus",historyStatus);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMinisterAndHistory(), params,
                            ReportRecordMinisterModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String s) {}

                        @Override
                        public void getDataList(Object list) {
                            ReportRecordMinisterModel data = (ReportRecordMinisterModel) list;
                            List<ReportRecordMinisterModel.DataBean.ListBean> listBean = data.getData().getList();
                            // Appends only if no page-1 reset happened in the meantime, so rows
                            // from an old filter are not added to a new list.
                            if (generation == requestGeneration) {
                                historyAdapter.addRes(listBean);
                            }
                            // The loading indicator is cleared even when the page is dropped.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable throwable, boolean b) {
                            // Undoes the increment so the same page is requested again next time.
                            // This is skipped after a reset, because setData already set page to 1
                            // and decrementing would take it to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException e) {}
                    });

                }else {
                    page--;
                    //没有更多数据
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });

        //Item 点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the enroll id and status note of the tapped row from the adapter and opens
                // the detail screen with the fixed label "部长历史".
                String id = historyAdapter.getItem(i).getEnrollId();
                String statusNote = historyAdapter.getItem(i).getStatusNote();
                ReportPersonDetailActivity.actionStart(ReportHistoryActivity.this,"部长历史",id,statusNote);
            }
        });
    }

    /**
     * Starts this screen with the post id stored under the "postId" extra, which initView reads
     * back.
     */
    public static void actionStart(Context context, String postId) {
        Intent intent = new Intent(context, ReportHistoryActivity.class);
        intent.putExtra("postId",postId);
        context.startActivity(intent);
    }

}
