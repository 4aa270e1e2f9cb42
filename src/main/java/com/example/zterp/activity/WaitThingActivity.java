/*
 * Shows a paged, searchable, filterable list of either pending items or handled-item records,
 * chosen by the "type" extra, and opens a detail screen for a tapped item. initView picks the
 * title and endpoint once. setData fetches page 1 with the current search text and filter value
 * and replaces the adapter contents; it runs on every onResume and after a pull-to-refresh, a
 * filter choice, a search or a clear. Load-more requests later pages and appends them, and the
 * shared fields page, total and requestGeneration coordinate the two paths so that a page-1 reset
 * discards replies to older load-more requests.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.WaitThingAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WaitThingModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitThingActivity extends BaseActivity {

    @BindView(R.id.waitThing_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.waitThing_list_view)
    ListView mListView;
    @BindView(R.id.waitThing_refresh_view)
    SwipeRefreshView mRefreshView;
    @BindView(R.id.waitThing_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.waitThing_close_image)
    ImageView mCloseImage;

    /**
     * Receives mData at construction; within this class the list contents change only through
     * updateRes and addRes.
     */
    private WaitThingAdapter thingAdapter;
    private MyxUtilsHttp xUtils;
    private List<WaitThingModel.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * Page count from the last successful page-1 reply; load-more stops once page would exceed it.
     */
    private int total = 1;
    /**
     * Last page requested or loaded; it returns to 1 only when a page-1 reply arrives, not when
     * that request is sent.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private String type;
    private String url;
    /**
     * Parallel to stateSelectData by index: the label shown at index i is sent to the server as
     * stateUploadData.get(i), so both lists must keep the same length and order.
     */
    private List<String> stateSelectData = new ArrayList<>();
    private List<String> stateUploadData = new ArrayList<>();
    /**
     * Index of the current filter choice, passed to the selector as its current selection.
     */
    private int stateIndex = 0;
    /**
     * Starts equal to the first entry of both lists, so the first request sends the same filter
     * value as choosing the first option.
     */
    private String stateValue = "全部";
    /**
     * Null until the user searches; sent as the content parameter on every request, so a search
     * keeps applying across refreshes and load-more.
     */
    private String searchValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_thing);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect changes made on a detail screen once
        // the user returns, and it also discards pages added by load-more.
        setData();
    }

    private void initView() {
        // Any value other than "wait", including a missing extra, selects the record title and
        // endpoint.
        type = getIntent().getStringExtra("type");

        if ("wait".equals(type)) {
            mTopTitle.setTitleValue("待办事宜");
            url = HttpUrl.getInstance().getWaitThing();
        } else {
            mTopTitle.setTitleValue("办事记录");
            url = HttpUrl.getInstance().getThingRecord();
        }

        mTopTitle.setRightImageOneValue(R.drawable.top_right_filtrate);
        xUtils = MyxUtilsHttp.getInstance();
        stateSelectData.add("全部");
        stateSelectData.add("更改所属人");
        stateSelectData.add("报到申请");
        stateSelectData.add("离职申请");
        stateSelectData.add("修改返费申请");
        stateSelectData.add("工资预支申请");
        stateUploadData.add("全部");
        stateUploadData.add("");
        stateUploadData.add("baodao");
        stateUploadData.add("lizhi");
        stateUploadData.add("change_money_info");
        stateUploadData.add("advanceSalary");
        thingAdapter = new WaitThingAdapter(this, mData, R.layout.item_wait_thing, type);
        mListView.setAdapter(thingAdapter);
        mRefreshView.setItemCount(30);
    }

    private void setData() {
        Map<String, Object> param = new HashMap<>();
        // Always page 1; later pages come only from the load-more listener.
        param.put("page", 1);
        param.put("content", searchValue);
        param.put("project_flag", stateValue);

        xUtils.requestPostHttp(url, param, WaitThingModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object result) {
                WaitThingModel thingResult = (WaitThingModel) result;
                // total, page and requestGeneration change together only when the reply arrives,
                // so a load-more request sent before this point and answered after it sees a
                // different generation and its rows are dropped.
                total = thingResult.getData().getTotal();
                page = 1;
                requestGeneration++;
                List<WaitThingModel.DataBean.ListBean> listData = thingResult.getData().getList();
                thingAdapter.updateRes(listData);

                // The same method serves the pull-to-refresh gesture and the other triggers, so
                // the spinner is stopped only if it is showing.
                if (mRefreshView.isRefreshing()) {
                    mRefreshView.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mRefreshView.isRefreshing()) {
                    mRefreshView.setRefreshing(false);
                }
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

        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.newInstance().conditionSelect(WaitThingActivity.this, stateSelectData, stateIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        // The chosen index i picks both the stored index and the server value from
                        // the parallel list, then page 1 is reloaded.
                        if (stateSelectData.size() > 0) {
                            stateIndex = i;
                            stateValue = stateUploadData.get(i);
                            setData();
                        }
                    }
                });
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs only when the editor supplies a key event and the action is
                // IME_NULL or IME_ACTION_SEARCH; returning false leaves the editor's default
                // handling in place.
                if (null != event && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });

        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the clear button stays hidden for it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mCloseImage.setVisibility(View.GONE);
                } else {
                    mCloseImage.setVisibility(View.VISIBLE);
                }
            }
        });

        mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing stores an empty search and reloads page 1 without search text.
                mSearchEdit.setText("");
                mCloseImage.setVisibility(View.GONE);
                searchValue = "";
                setData();
            }
        });

        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Worked example: with total 3 and page 2, the next pull sets page to 3 and
                // requests it; one more pull sets page to 4, which fails the check, so the else
                // branch puts page back to 3 and shows the hint.
                page++;

                if (page <= total) {
                    // Captures the generation at send time; if a page-1 reply lands before this
                    // reply, the two no longer match.
                    final int generation = requestGeneration;
                    Map<String, Object> param = new HashMap<>();
                    param.put("page", page);
                    param.put("content", searchValue);
                    param.put("project_flag", stateValue);
                    xUtils.requestPostHttp(url, param, WaitThingModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object t) {
                            //上拉加载代码
                            WaitThingModel infoResult = (WaitThingModel) t;
                            List<WaitThingModel.DataBean.ListBean> listData = infoResult.getData().getList();
                            // A dropped reply still reaches setLoading(false) below, so the
                            // loading indicator stops either way.
                            if (generation == requestGeneration) {
                                thingAdapter.addRes(listData);
                            }

                            mRefreshView.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // On failure page is stepped back so the next pull retries the same
                            // page; if a reset happened meanwhile, page already belongs to the new
                            // sequence and is left alone.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            mRefreshView.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    page--;
                    mRefreshView.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing depends on the item's flag: "advanceSalary" items open the salary detail
                // screen with only the type and two ids, and every other flag opens the general
                // detail screen with the whole bean.
                WaitThingModel.DataBean.ListBean bean = thingAdapter.getItem(position);

                switch (bean.getFlag()) {
                    case "advanceSalary":
                        WaitDetailSalaryActivity.actionStart(WaitThingActivity.this, type, bean.getRelationId(), bean.getPostId());
                        break;
                    default:
                        WaitDetailActivity.actionStart(WaitThingActivity.this, bean, type);
                        break;
                }
            }
        });
    }

    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, WaitThingActivity.class);
        intent.putExtra("type", type);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
