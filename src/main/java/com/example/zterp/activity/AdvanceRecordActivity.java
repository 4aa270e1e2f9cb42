/*
 * Shows one customer's advance records as a paged list, filtered by search text, a date range and
 * a state chosen in a filter screen. setData fetches page 1 with the current filter fields and
 * replaces the adapter's rows. The load-more listener fetches the next page with the same keys and
 * appends. page, total and requestGeneration are shared by both paths: a page-1 reply resets page
 * and bumps the generation, so a load-more reply sent before it is dropped.
 */
package com.example.zterp.activity;

import android.app.Activity;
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
import com.example.zterp.adapter.AdvanceRecordAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AdvanceRecordModel;
import com.example.zterp.model.FiltrateDialogModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 预支记录界面
 */
public class AdvanceRecordActivity extends BaseActivity {
    @BindView(R.id.advanceRecord_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.advanceRecord_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.advanceRecord_list_view)
    ListView mListView;
    @BindView(R.id.advanceRecord_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private MyxUtilsHttp xUtils;
    private AdvanceRecordAdapter recordAdapter;
    private List<AdvanceRecordModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * page is the last page loaded; total comes from the page-1 reply and is what load-more
     * compares page against.
     */
    private int page = 1, total = 0;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Filter values sent with every request; they stay null until the search box or the filter
     * screen sets them.
     */
    private String customerId, searchValue, startTime, endTime, stateValue;
    /**
     * Last filter-screen result, passed back into that screen on the next open so earlier choices
     * show again.
     */
    private List<FiltrateDialogModel> filtrateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_record);
        // Binding must come before initView, which uses the bound views; initView must run before
        // setData so xUtils, customerId and the adapter exist.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("预支记录");
        mTopTitle.setRightTextOneValue("筛选");
        xUtils = MyxUtilsHttp.getInstance();
        customerId = getIntent().getStringExtra("customerId");
        recordAdapter = new AdvanceRecordAdapter(this, mData, R.layout.item_advance_record);
        mListView.setAdapter(recordAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("keyValue", searchValue);
        // Always page 1: first load, pull-to-refresh, search and filter changes all come here, and
        // the reply replaces the list.
        map.put("page", 1);
        map.put("result", stateValue);
        map.put("begin_date", startTime);
        map.put("end_date", endTime);
        xUtils.requestPostHttp(HttpUrl.getInstance().getAdvanceRecord(), map, AdvanceRecordModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                AdvanceRecordModel model = (AdvanceRecordModel) object;
                // page and total are reset on the reply, not at send time; the bumped
                // requestGeneration makes any load-more still in flight discard its rows.
                total = model.getData().getTotal();
                page = 1;
                requestGeneration++;
                List<AdvanceRecordModel.DataBean.ListBean> mList = model.getData().getList();
                recordAdapter.updateRes(mList);

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; rows, page and total from the last good load
                // stay as they were.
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
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filtrateList goes to the filter screen, whose result returns through
                // onActivityResult.
                FiltrateDialogActivity.actionStart(AdvanceRecordActivity.this, "2", filtrateList);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only calls that carry a KeyEvent are handled. Returning false leaves the editor's
                // default handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The typed text becomes keyValue for this and every later request,
                        // load-more included, until the next search.
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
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
                // page is advanced before the check so the request asks for the next page.
                // Example: after a page-1 load with total 3, the first load-more asks for page 2;
                // with total 1, page becomes 2, fails the check and is stepped back to 1 in the
                // else branch.
                page++;
                if (page <= total) {
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerId", customerId);
                    map.put("keyValue", searchValue);
                    map.put("page", page);
                    map.put("result", stateValue);
                    map.put("begin_date", startTime);
                    map.put("end_date", endTime);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getAdvanceRecord(), map, AdvanceRecordModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            AdvanceRecordModel model = (AdvanceRecordModel) object;
                            List<AdvanceRecordModel.DataBean.ListBean> mList = model.getData().getList();
                            // Rows from a superseded list are dropped, but the loading indicator
                            // is cleared either way.
                            if (generation == requestGeneration) {
                                recordAdapter.addRes(mList);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // A failed page is given back so the next load-more asks for it again;
                            // if a reload reset page to 1 in between, the decrement is skipped so
                            // page does not fall to 0.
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
                    // Past the last page: undo the increment so page again names the last loaded
                    // page, show the hint and end the loading state.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to the adapter's item; its relation id opens the
                // detail screen with the "record" argument.
                AdvanceRecordModel.DataBean.ListBean model = recordAdapter.getItem(position);
                String dfId = model.getRelationId();
                WaitDetailSalaryActivity.actionStart(AdvanceRecordActivity.this, "record", dfId, "");
            }
        });
    }


    public static void actionStart(Context context, String customerId) {
        Intent intent = new Intent(context, AdvanceRecordActivity.class);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 2099 with RESULT_OK is acted on; any other result leaves the
            // filters unchanged.
            case 2099:
                if (resultCode == Activity.RESULT_OK) {
                    filtrateList = (List<FiltrateDialogModel>) data.getSerializableExtra("list");

                    // Expects at least two entries: the first supplies the date range, the second
                    // the state options.
                    startTime = filtrateList.get(0).getValueStart();
                    endTime = filtrateList.get(0).getValueEnd();

                    // The state starts empty and takes the value of the first selected option, so
                    // with none selected an empty string is sent.
                    stateValue = "";
                    List<FiltrateDialogModel.ItemModel> itemList = filtrateList.get(1).getListData();
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).isSelect()) {
                            stateValue = itemList.get(i).getValue();
                            break;
                        }
                    }
                    // Two labels become the codes "1" and "2"; any other selected value is sent as
                    // its own text. Example: picking 已拒绝 sends result=2.
                    switch (stateValue) {
                        case "已通过":
                            stateValue = "1";
                            break;
                        case "已拒绝":
                            stateValue = "2";
                            break;
                        default:
                            break;
                    }
                    // Reload from page 1 with the new date range and state, keeping the current
                    // search text.
                    setData();
                }
                break;
            default:
                break;
        }
    }
}
