/*
 * Shows the renewals of one contract as a paged list with pull-to-refresh and load-more. `setData`
 * loads page 1 and records `total`. Load-more advances `page` and appends results while `page`
 * does not exceed `total`, and rolls `page` back on error or past the end. The first page is
 * reloaded in `onResume`, so entries added through `AddContractAgainActivity`, opened from the
 * title's right icon, show up on return. `contractId` arrives through the intent extra written by
 * `actionStart`.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ContractAgainAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ContractAgainModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * explain   :合同续约
 */
public class ContractAgainActivity extends BaseActivity {
    @BindView(R.id.contractAgain_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.contractAgain_list_view)
    ListView mListView;
    @BindView(R.id.contractAgain_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private ContractAgainAdapter againAdapter;
    private MyxUtilsHttp xUtils;
    private List<ContractAgainModel.DataBean.ListBean> mData = new ArrayList<>();
    private String contractId;
    /**
     * `page` is the last page loaded. `total` comes from the first-page response and is compared
     * with `page`, so it acts as a page count. It is 0 until that response arrives, so load-more
     * does nothing before then.
     */
    private int page = 1, total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_again);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in `onCreate` covers both the first display and each return
        // from the add screen.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("合同续约");
        mTopTitle.setRightImageOneValue(R.drawable.person_more);

        contractId = getIntent().getStringExtra("contractId");

        xUtils = MyxUtilsHttp.getInstance();
        againAdapter = new ContractAgainAdapter(this, mData, R.layout.item_contract_again);
        mListView.setAdapter(againAdapter);

        mSwipeRefresh.setItemCount(999999);
    }

    private void setData() {
        // The list is reloaded from the first page, so paging starts over
        page = 1;
        Map<String, Object> mapParameter = new HashMap<>();
        mapParameter.put("contractId", contractId);
        // The first page is sent as the string `"1"`, while load-more sends `page` as an int.
        mapParameter.put("page", "1");

        xUtils.requestPostHttp(HttpUrl.getInstance().getContractAgainList(), mapParameter, ContractAgainModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                ContractAgainModel againModel = (ContractAgainModel) object;
                // `total` is refreshed on every first-page load, so load-more compares against the
                // latest value.
                total = againModel.getData().getTotal();
                List<ContractAgainModel.DataBean.ListBean> mList = againModel.getData().getList();
                // The first page goes through `updateRes`, and later pages go through `addRes` in
                // load-more.
                againAdapter.updateRes(mList);

                // Stops the pull spinner when a pull started this load.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed load still stops the pull spinner and leaves the list as it was.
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

        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen is started with this contract's id; the `onResume` reload picks
                // up what it adds.
                AddContractAgainActivity.actionStart(ContractAgainActivity.this, contractId);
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
                // Increment first, then check. For example, with `total` 3 and `page` 3, `page`
                // becomes 4, which is more than 3, so the else branch sets it back to 3 and shows
                // the end hint.
                page++;
                if (page <= total) {
                    Map<String, Object> mapParameter = new HashMap<>();
                    mapParameter.put("contractId", contractId);
                    mapParameter.put("page", page);

                    xUtils.requestPostHttp(HttpUrl.getInstance().getContractAgainList(), mapParameter, ContractAgainModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            ContractAgainModel againModel = (ContractAgainModel) object;
                            List<ContractAgainModel.DataBean.ListBean> mList = againModel.getData().getList();
                            // Appends the next page to the rows already shown, then clears the
                            // loading state.
                            againAdapter.addRes(mList);

                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Rolls `page` back so the next load-more asks for the same page
                            // again.
                            page--;
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    page--;
                    // Every load-more path clears the loading state, so the footer spinner always
                    // stops.
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
    }

    public static void actionStart(Context mContext, String contractId) {
        // The extra key must match the one read in `initView`.
        Intent intent = new Intent(mContext, ContractAgainActivity.class);
        intent.putExtra("contractId", contractId);

        mContext.startActivity(intent);
    }
}
