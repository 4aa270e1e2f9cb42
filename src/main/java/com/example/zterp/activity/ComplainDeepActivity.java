/*
 * Lists complaints in pages fetched from the complain-send endpoint. It supports pull-to-refresh,
 * load-more, and taps that open a complaint's detail. setData always fetches page 1, replaces the
 * adapter's rows and resets the paging state, while onLoadMore asks for the next page and appends
 * it. The page, total and requestGeneration fields are shared by both paths: a page-1 reply bumps
 * the generation, so a load-more reply or error started before it is dropped instead of appending
 * stale rows or moving page back. Two header views open the write and receive complaint screens.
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
import com.example.zterp.adapter.ComplainDeepAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ComplainDeepModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "我的投诉"界面。
 */
public class ComplainDeepActivity extends BaseActivity {

    @BindView(R.id.complainDeep_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.complainDeep_list_view)
    ListView mListView;
    @BindView(R.id.complainDeep_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Backing list handed to the adapter at construction; rows are then changed through the
     * adapter's updateRes and addRes.
     */
    private List<ComplainDeepModel.DataBean.ListBean> mData = new ArrayList<>();
    private ComplainDeepAdapter complainAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Last page requested; set to 1 after each page-1 reply, raised by load-more and lowered back
     * when that page is not fetched.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Upper bound for page, taken from the data total of each page-1 reply; starting at 1 means a
     * load-more before the first reply only shows the no-more hint.
     */
    private int total = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_deep);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the front, which is also the first load
        // since onCreate does not fetch; returning from the detail, write or receive screens
        // therefore refreshes the list.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("我的投诉");
        xUtils = MyxUtilsHttp.getInstance();
        complainAdapter = new ComplainDeepAdapter(this, mData, R.layout.item_child_work_report);
        mListView.setAdapter(complainAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Fetches page 1 and on success replaces all rows; called from onResume and pull-to-refresh.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getComplainSend(),
                map, ComplainDeepModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getError(Throwable throwable, boolean b) {
                        //获取数据失败后，停止刷新
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cancelledException) {

                    }

                    @Override
                    public void getDataList(Object object) {
                        ComplainDeepModel model = (ComplainDeepModel) object;
                        total = model.getData().getTotal();
                        // Resetting page here and bumping requestGeneration tells any load-more
                        // still in flight that its page no longer follows the shown rows.
                        page = 1;
                        requestGeneration++;
                        List<ComplainDeepModel.DataBean.ListBean> data = model.getData().getList();
                        complainAdapter.updateRes(data);
                        //获取数据成功后，停止刷新
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplainDeepActivity.this.finish();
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
                // page is raised before the check so it names the page to fetch; e.g. with total 3
                // and page 3 it becomes 4, fails the check, and the else branch puts it back to 3.
                page++;
                if (page <= total) {
                    // Snapshot of the generation so the callbacks can tell whether a page-1 reload
                    // landed while this request was out.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getComplainSend(),
                            map, ComplainDeepModel.class, new HttpInterface() {
                                @Override
                                public void getSuccess(String result) {

                                }

                                @Override
                                public void getError(Throwable throwable, boolean b) {
                                    // The increment is undone only when no reload happened; after
                                    // a reload page is already 1 and must not drop to 0.
                                    if (generation == requestGeneration) {
                                        page--;
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cancelledException) {

                                }

                                @Override
                                public void getDataList(Object object) {
                                    ComplainDeepModel model = (ComplainDeepModel) object;
                                    List<ComplainDeepModel.DataBean.ListBean> data =
                                            model.getData().getList();
                                    // Rows of a page requested before a reload are discarded,
                                    // since appending them would mix old pages into the fresh
                                    // list.
                                    if (generation == requestGeneration) {
                                        complainAdapter.addRes(data);
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }
                            });
                } else {
                    //当前页数大于总页数，不可加载更多
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is turned into a String by concatenation, the form
                // ComplainDetailActivity.actionStart takes.
                String complainId = complainAdapter.getItem(position)
                        .getComplainId() + "";
                ComplainDetailActivity.actionStart(ComplainDeepActivity.this, complainId);
            }
        });
    }

    /**
     * Opens this screen; no extras are needed because the list is fetched in onResume.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ComplainDeepActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called through the click listeners that ComplainDeepActivity_ViewBinding attaches to these
     * two views.
     */
    @OnClick({R.id.complainDeep_write_linear, R.id.complainDeep_receive_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complainDeep_write_linear:
                //写投诉
                ComplainSendActivity.actionStart(this);
                break;
            case R.id.complainDeep_receive_linear:
                //收投诉
                ComplainReceiveActivity.actionStart(this);
                break;
        }
    }
}
