/*
 * Searches culture posts for the given flag and shows them in a pull-to-refresh list with
 * load-more paging. Pressing search on the keyboard or pulling to refresh runs setData, which
 * always asks the server for page 1 and replaces the list. Scrolling to the end asks for the next
 * page and appends it. page, total and requestGeneration are shared between these two paths: a
 * successful page-1 reply resets page and bumps the generation, so load-more replies sent before
 * it are dropped. Row taps open the post's detail screen, and like taps post to the like endpoint
 * and then raise the row's count.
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
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.ZTListAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ZTListModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文化帖子搜索
 */

public class ZTPostSearchActivity extends BaseActivity {

    @BindView(R.id.ztSearch_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.ztSearch_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.ztSearch_cancel_text)
    TextView mCancelText;
    @BindView(R.id.ztSearch_list_view)
    ListView mListView;
    @BindView(R.id.ztSearch_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Text sent as the "value" search parameter. It changes only when the search action fires, so
     * refresh and load-more reuse the last searched text even if the field has been edited since.
     */
    private String searchValue = "";

    private MyxUtilsHttp xUtils;
    /**
     * Starts at 1. It goes back to 1 when a new search or refresh succeeds and only moves forward
     * in load-more.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Set from the last successful page-1 reply and compared with page in load-more, which stops
     * requesting once page would go past it.
     */
    private int total = 0;
    private List<ZTListModel.DataBean.ListBean> mData = new ArrayList<>();
    private ZTListAdapter listAdapter;

    /**
     * Read from the launch intent and sent with every list request. It is null if the activity was
     * started without the "flag" extra.
     */
    private String flag;

    /**
     * 启动方法
     */
    public static void actionStart(Context context,String flag){
        Intent intent = new Intent(context,ZTPostSearchActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztpost_search);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("星河文化搜索");
        xUtils = MyxUtilsHttp.getInstance();

        flag = getIntent().getStringExtra("flag");

        listAdapter = new ZTListAdapter(this,mData,R.layout.item_zt_post_list);
        mListView.setAdapter(listAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Fetches page 1 for the current flag and searchValue, ordered by latest update, and replaces
     * the adapter contents on success. Only the success path resets page, total and the
     * generation, so a failed refresh keeps the loaded pages and paging state as they were. Both
     * paths stop the refresh spinner.
     */
    private void setData() {
        //灌入数据
        Map<String,Object> params = new HashMap<>();
        params.put("flag",flag);
        params.put("page",1);
        params.put("orderBy","update_date desc");
        params.put("value",searchValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTCulture(), params, ZTListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object object) {
                ZTListModel model = (ZTListModel) object;
                ZTListModel.DataBean dataBean = model.getData();
                total = dataBean.getTotal();
                page = 1;
                // For example, a page-3 load-more sent while the generation was 4 comes back after
                // this sets it to 5, so its rows are not appended.
                requestGeneration++;
                List<ZTListModel.DataBean.ListBean> listBeanList = dataBean.getList();
                listAdapter.updateRes(listBeanList);

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setListener() {

        //退出
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only actions that arrive with a KeyEvent start a search; a null event returns
                // without searching. Returning false leaves the action unconsumed, so the editor's
                // default handling still runs.
                if (keyEvent != null){
                    if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH){
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });
        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ZTListModel.DataBean.ListBean listBean = listAdapter.getItem(i);
                String communityId = listBean.getCommunityId();
                ZTPostDetailActivity.actionStart(ZTPostSearchActivity.this,communityId);
            }
        });

        listAdapter.setViewClickListener(new ZTListAdapter.OnViewClickListener() {
            @Override
            public void likeClickListener(int position) {
                // Held as final so the like reply updates the object that was tapped. If a refresh
                // replaced the list in the meantime, the change lands on that old object and the
                // new rows are only redrawn.
                final ZTListModel.DataBean.ListBean listBean = listAdapter.getItem(position);
                String communityId = listBean.getCommunityId();
                Map<String,Object> params = new HashMap<>();
                params.put("communityId",communityId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTLike(), params, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                        // The local count is changed only when the code is "0". Any other reply
                        // leaves the row as it was.
                        if ("0".equals(code)) {
                            listBean.setLike(true);
                            // Parses the current count text and stores it back one higher, e.g.
                            // "3" becomes "4". A non-numeric count makes Integer.valueOf throw
                            // NumberFormatException.
                            int likeInt = Integer.valueOf(listBean.getLike());
                            listBean.setLike(likeInt + 1 + "");
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                });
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
                // page is advanced before the check and stepped back when there is nothing to
                // fetch, so it never stays past total. With total 2 and page 2, page becomes 3,
                // fails 3 <= 2, returns to 2 and the hint toast shows.
                page++;
                if (page <= total) {
                    // Captures the generation at send time. The reply handlers compare it with
                    // requestGeneration to tell whether a page-1 reset happened while this request
                    // was out.
                    final int generation = requestGeneration;
                    Map<String,Object> params = new HashMap<>();
                    params.put("flag",flag);
                    params.put("page",page);
                    params.put("orderBy","update_date desc");
                    params.put("value",searchValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getZTCulture(), params, ZTListModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Rolls page back only for a request from the current generation, so
                            // the next scroll retries the same page. After a reset, page has
                            // already restarted at 1 and must not be lowered to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            // Loading is cleared on every outcome, including a stale reply, so the
                            // view does not stay in its loading state.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getDataList(Object object) {
                            ZTListModel model = (ZTListModel) object;
                            ZTListModel.DataBean dataBean = model.getData();
                            List<ZTListModel.DataBean.ListBean> listBeanList = dataBean.getList();
                            // Appends only when no reset happened since sending, so older pages
                            // are not added under a fresh page-1 list.
                            if (generation == requestGeneration) {
                                listAdapter.addRes(listBeanList);
                            }
                            mSwipeRefresh.setLoading(false);
                        }
                    });
                } else {
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
    }

    /**
     * Clears the shown rows and the input text. searchValue, page and total keep their last
     * values, so a pull to refresh after cancel runs the previous search again.
     */
    @OnClick({R.id.ztSearch_cancel_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ztSearch_cancel_text:
                //取消
                listAdapter.getAllData().clear();
                listAdapter.notifyDataSetChanged();
                mSearchEdit.setText("");
                break;
        }
    }

}
