/*
 * Shows a searchable, pull-to-refresh list of post rows fetched page by page from one server
 * endpoint. setData always asks for page 1 with the current search text and swaps the adapter's
 * rows, while the load-more listener asks for the next page and appends. Both paths share page,
 * total and requestGeneration: a successful first-page load resets page and bumps the generation,
 * and a later-page reply only touches rows or page when its captured generation still matches. Row
 * buttons open other screens with the row's post id.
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
import com.example.zterp.adapter.PostApplyAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostApplyModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//职位报名管理
public class PostApplyActivity extends BaseActivity {

    @BindView(R.id.postApply_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postApply_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.postApply_list_view)
    ListView mListView;
    @BindView(R.id.postApply_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    private PostApplyAdapter applyAdapter;
    /**
     * Handed to the adapter at construction; rows arrive only through updateRes and addRes, never
     * by editing this list here.
     */
    private List<PostApplyModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Last page requested; the load-more handler raises it first and lowers it again when it makes
     * no request or its request fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from the latest first-page reply; load-more stops asking once page would go past it.
     */
    private int total;
    /**
     * Sent with first-page and later-page requests alike, so paging stays within the current
     * search.
     */
    private String searchValue = "";
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_apply);
        ButterKnife.bind(this);

        // Order matters: initView creates xUtils and the adapter that setData and setListener both
        // use.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("职位报名管理");
        xUtils = MyxUtilsHttp.getInstance();

        applyAdapter = new PostApplyAdapter(this, mData, R.layout.item_post_apply);
        mListView.setAdapter(applyAdapter);

        mSwipeRefresh.setItemCount(30);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("content", searchValue);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostReportManager(), map, PostApplyModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object model) {
                // Read from each first-page reply so the load-more limit follows the current
                // search.
                total = ((PostApplyModel) model).getData().getTotal();
                // A refresh or a new search that succeeds restarts at page 1, and updateRes
                // replaces the rows rather than appending to them.
                page = 1;
                requestGeneration++;
                List<PostApplyModel.DataBean.ListBean> list = ((PostApplyModel) model).getData().getList();
                applyAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the rows, page and total stay as they were; only the refresh spinner
                // is stopped.
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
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
                page++;
                // Example: with total 3 and page 2, a pull makes page 3 and sends a request; the
                // next pull makes page 4, which fails this check and goes to the else branch.
                if (page <= total) {
                    // Captured now so the reply can tell whether a refresh or search finished
                    // meanwhile; e.g. captured 0, a refresh bumps requestGeneration to 1, and this
                    // reply is then dropped.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", searchValue);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getPostReportManager(), map, PostApplyModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getDataList(Object model) {
                            List<PostApplyModel.DataBean.ListBean> list = ((PostApplyModel) model).getData().getList();
                            if (generation == requestGeneration) {
                                applyAdapter.addRes(list);
                            }
                            // Cleared even when the rows are dropped, so the load-more indicator
                            // does not stay on.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // Only undone when no reset happened; after a reset page is
                                // already 1 and lowering it would give 0.
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    // Undoes the increment so the next pull checks the same page again.
                    page--;
                    mSwipeRefresh.setLoading(false);
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key-event calls are handled; editor actions that arrive with a null event
                // do nothing, and returning false leaves default handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });

        applyAdapter.setViewClickListener(new PostApplyAdapter.OnViewClickListener() {
            @Override
            public void editClickListener(int position) {
                // position is the row index in the adapter, so the post id is read from that row.
                String postId = applyAdapter.getItem(position).getPostId();
                AddPostApplyActivity.actionStart(PostApplyActivity.this, postId);
            }

            @Override
            public void deleteClickListener(int position) {

            }

            @Override
            public void stopClickListener(int position) {

            }

            @Override
            public void managerClickListener(int position) {
                String postId = applyAdapter.getItem(position).getPostId();
                ReportRecordMinisterActivity.actionStart(PostApplyActivity.this, postId);
            }

            @Override
            public void titleClickListener(int position) {
                String postId = applyAdapter.getItem(position).getPostId();
                AdviserApplyActivity.actionStart(PostApplyActivity.this, postId, null);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PostApplyActivity.class);
        // Needed because the caller's context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
