/*
 * Lists resume records from the getResumeCall endpoint in a pull-to-refresh ListView with
 * load-more paging and a keyword search. onCreate binds the views, builds the adapter, asks for
 * page one and then installs the listeners. The first load, pull-down and search all go through
 * setData, which always asks for page one; reaching the end of the list asks for page + 1. Both
 * paths share page, total and requestGeneration: a page-one reply resets page and bumps the
 * generation, and a load-more reply stamped with an older generation is dropped.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ResumeInquireCallAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeCallModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历查询
 */
public class ResumeInquireCallActivity extends BaseActivity {
    @BindView(R.id.resumeInquireCall_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.resumeInquireCall_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.resumeInquireCall_list_view)
    ListView mListView;
    @BindView(R.id.resumeInquireCall_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    //分页
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Set from each page-one reply and compared with page before every load-more, so it acts as
     * the last page number; while it is still 0, a load-more always takes the toast branch,
     * because page becomes 2.
     */
    private int total = 0;

    private MyxUtilsHttp xUtils;
    //简历查询
    private ResumeInquireCallAdapter callAdapter;
    //搜索内容
    private String searchValue = "";
    //数据
    private List<ResumeCallModel.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_inquire_call);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("简历查询");
        //网络请求初始化
        xUtils = MyxUtilsHttp.getInstance();

        // Rows change only through the adapter's updateRes and addRes calls below, never by
        // touching mData directly in this class.
        callAdapter = new ResumeInquireCallAdapter(this, mData, R.layout.item_resume_inquire_call);
        mListView.setAdapter(callAdapter);

        mSwipeRefresh.setItemCount(30);
    }


    /**
     * Always asks for page 1 and resets page when it answers, so refresh and search both restart
     * paging.
     */
    private void setData() {
        // The request always carries page 1, whatever page holds; page itself is reset only when
        // the reply succeeds, so a failed refresh leaves paging where it was.
        final Map<String, Object> map = new HashMap<>();
        map.put("fromFlag", "all");
        map.put("keyValue", searchValue);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {
            }

            @Override
            public void getDataList(Object object) {
                ResumeCallModel callModel = (ResumeCallModel) object;
                total = callModel.getData().getTotal();
                // Resetting page and bumping the generation together marks every load-more still
                // in flight as stale, because each one captured the old generation.
                page = 1;
                requestGeneration++;
                List<ResumeCallModel.DataBean.ListBean> list = callModel.getData().getList();
                callAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the list and paging are left as they were; only the refresh spinner
                // is stopped.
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
                //返回
                finish();
            }
        });
        //下拉刷新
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
                // page is advanced before the check and stepped back on rejection. Example: with
                // total 3 and page 3, page becomes 4, which is more than 3, so the else branch
                // returns it to 3 and shows the load_hint toast.
                page++;
                if (page <= total) {
                    // Captures the generation at request time; if a page-one reply lands before
                    // this reply, the counter has moved on and this reply is ignored.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromFlag", "all");
                    map.put("keyValue", searchValue);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getDataList(Object object) {
                            ResumeCallModel callModel = (ResumeCallModel) object;
                            List<ResumeCallModel.DataBean.ListBean> listBeanList = callModel.getData().getList();
                            // A stale reply from before a page-one reset is discarded, so an old
                            // page is never appended after fresh results; the loading flag is
                            // cleared either way.
                            if (generation == requestGeneration) {
                                callAdapter.addRes(listBeanList);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // Only a current-generation failure undoes its own increment;
                                // after a reset page already reads 1 and must not drop to 0.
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
        //搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Acts only when a KeyEvent comes with the action and the action is IME_NULL or
            // IME_ACTION_SEARCH; returning false leaves the event to the widget's default
            // handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    // The keyword is stored before setData, so later load-more requests use the
                    // same filter as the first page.
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        //设置条目点击效果
        callAdapter.setViewClickListener(new ResumeInquireCallAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                // The talent id is turned into a string by concatenation and sent to the detail
                // screen along with this screen's title text.
                String resumeId = callAdapter.getItem(position).getTalentId() + "";

                //跳转到详情页面
                ResumeDetailCallActivity.actionStart(ResumeInquireCallActivity.this, resumeId, "简历查询", "", null);


            }
        });


    }

    //入场
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ResumeInquireCallActivity.class);
        context.startActivity(intent);
    }
}
