/*
 * Shows a pull-to-refresh, load-more list of invalid-resume dynamic entries fetched page by page
 * from one server endpoint. onCreate binds the views, then initView connects the adapter to the
 * shared mData list, setData fetches page 1, and setListener attaches the back, refresh and
 * load-more handlers. The page and total fields are shared between the two request paths. Refresh
 * resets page to 1. Load-more advances page, and rolls it back when the request fails or the bound
 * check refuses it.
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
import com.example.zterp.adapter.InvalidResumeDynamicAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InvalidResumeDynamicModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 无效简历动态
* */
public class InvalidResumeDynamicActivity extends BaseActivity {
    @BindView(R.id.invalidResumeDynamic_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.invalidResumeDynamic_list_view)
    ListView mListView;
    @BindView(R.id.invalidResumeDynamic_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private MyxUtilsHttp xUtils;
    /**
     * Backing list handed to the adapter in initView; responses reach it only through the
     * adapter's updateRes and addRes calls.
     */
    private List<InvalidResumeDynamicModel.DataBean.ListBean> mData = new ArrayList<>();
    private InvalidResumeDynamicAdapter dynamicAdapter;
    /**
     * Set from each first-page response and compared with page before load-more requests another
     * page. It stays 0 until the first response arrives, so an early load-more goes from page 1 to
     * 2, fails 2 <= 0 and stops.
     */
    private int total = 0;
    /**
     * Last page requested. Load-more increments it before asking, and the error and out-of-range
     * paths decrement it again so the same number is retried next time.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_resume_dynamic);
        // Binding has to come before initView, which dereferences the bound title, list and
        // refresh views.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("无效简历动态");
        xUtils = MyxUtilsHttp.getInstance();
        // The adapter receives mData itself, so later updates go through the adapter instead of
        // assigning a new list to the field.
        dynamicAdapter = new InvalidResumeDynamicAdapter(this, mData, R.layout.item_invalid_resume_dynamic);
        mListView.setAdapter(dynamicAdapter);
        mSwipeRefresh.setItemCount(999999);
    }

    private void setData(){
        // a refresh always reloads from the first page
        page = 1;
        Map<String, Object> map = new HashMap<>();
        // The literal 1 matches the page reset just above, so page and the requested page agree
        // after a refresh.
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getInvalidResumeDynamic(), map, InvalidResumeDynamicModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                InvalidResumeDynamicModel responseBody = (InvalidResumeDynamicModel) obj;
                // Only the first-page request updates total; load-more responses leave it
                // unchanged.
                total = responseBody.getData().getTotal();
                List<InvalidResumeDynamicModel.DataBean.ListBean> list = responseBody.getData().getList();
                // The first page goes through updateRes, while later pages in onLoadMore go
                // through addRes.
                dynamicAdapter.updateRes(list);
                // setData also runs from onCreate without a user pull, so the spinner is stopped
                // only if it is actually showing.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner is stopped; the list keeps its previous rows and
                // total keeps its previous value.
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
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increment first, then check the bound. With total 3 and page 3, page becomes 4,
                // fails 4 <= 3, and the else branch brings it back to 3.
                page++;
                if (page <= total) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getInvalidResumeDynamic(), map, InvalidResumeDynamicModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object obj) {
                            InvalidResumeDynamicModel responseBody = (InvalidResumeDynamicModel) obj;
                            List<InvalidResumeDynamicModel.DataBean.ListBean> list = responseBody.getData().getList();
                            // Later pages are passed to addRes, after the rows already shown.
                            dynamicAdapter.addRes(list);
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Undo the increment so the next load-more asks for the same page
                            // again.
                            page--;
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                }else {
                    // Restore page and end the loading state before showing the load_hint string
                    // as a toast.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });
    }

    /**
     * Static entry point for other screens; starts this activity with no extras.
     */
    public static void actionStart(Context context){
        context.startActivity(new Intent(context, InvalidResumeDynamicActivity.class));
    }
}
