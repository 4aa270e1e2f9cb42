/*
 * Shows one city's paged post list. Page 1 is loaded on each resume and on pull-to-refresh, and
 * scrolling to the end appends the next page of 30. page, total and requestGeneration are shared
 * between the page-1 and load-more callbacks so a late page is not appended after a fresh first
 * page. Opening a post's detail suppresses the reload on the following resume, so returning from
 * it does not reload the list.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.zterp.R;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.adapter.PostListAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostListModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PostListFragment extends BaseFragment {

    /**
     * Kept when the view is destroyed; onCreateView reuses it, so the listeners and rows carry
     * over.
     */
    private View inflate;
    private SwipeRefreshView mSwipeRefresh;
    private ListView mListShow;

    private MyxUtilsHttp xUtils;
    private PostListAdapter postListAdapter;
    private List<PostListModel.DataBean.ListBean> mPostData = new ArrayList<>();
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    private int total;
    /**
     * Sent with every request; fixed for each instance by newInstance.
     */
    private String city;
    // Set to false when opening a detail page so the next onResume skips one reload
    private boolean isPostListRefresh = true;

    public static PostListFragment newInstance(String city) {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);

        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the view; the first data load comes from
        // onResume, not from here.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_post_list, container, false);
            mSwipeRefresh = inflate.findViewById(R.id.postList_swipe_refresh);
            mListShow = inflate.findViewById(R.id.postList_list_view);

            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after a row tap sets the flag to false, returning from the detail page skips
        // this reload once and resets the flag; any other resume reloads page 1.
        if (isPostListRefresh) {
            setData();
        } else
            isPostListRefresh = true;
    }

    private void initView() {
        city = getArguments().getString("city");
        // Logs the city argument at error level.
        LogUtil.getInstance().e("下标="+city);

        xUtils = MyxUtilsHttp.getInstance();
        postListAdapter = new PostListAdapter(getActivity(), mPostData, R.layout.item_post_list_fragment);
        mListShow.setAdapter(postListAdapter);
        // The same 30 as the pageSize sent with every request.
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Requests page 1; on success resets page to 1 and replaces the adapter contents. total is
     * treated by onLoadMore as the last page number. For example, with total 2, only page 2 can
     * be appended.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", "1");
        map.put("city", city);
        map.put("page", 1);
        map.put("pageSize", 30);
        xUtils.requestPostHttp((HttpUrl.getInstance()).getDynamicList(), map, PostListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object o) {
                PostListModel postListModel = (PostListModel) o;
                total = postListModel.getData().getTotal();
                // page is reset and the generation bumped on the reply rather than the request, so
                // any load-more reply issued earlier fails its generation check.
                page = 1;
                requestGeneration++;
                List<PostListModel.DataBean.ListBean> list = postListModel.getData().getList();
                postListAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the rows, page and total from the last success are kept.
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
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the check and undone on every path that does not append.
                // Example: with total 2, page 2 becomes 3, fails the check, and is restored to 2
                // with the end-of-list hint.
                page += 1;
                if (page <= total) {
                    // A reply to a request made before a newer page-1 reply carries an old
                    // generation and is ignored.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();

                    map.put("flag", "1");
                    map.put("city", city);
                    map.put("page", page);
                    map.put("pageSize", 30);

                    xUtils.requestPostHttp((HttpUrl.getInstance()).getDynamicList(), map, PostListModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object o) {
                            PostListModel model = (PostListModel) o;
                            List<PostListModel.DataBean.ListBean> list = model.getData().getList();
                            // A stale page is dropped, but the loading state is still cleared
                            // below.
                            if (generation == requestGeneration) {
                                postListAdapter.addRes(list);
                            }
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                        }

                        @Override
                        public void getSuccess(String response) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (mSwipeRefresh != null) {
                                mSwipeRefresh.setLoading(false);
                            }
                            // After a newer page-1 reply, page is already 1, so undoing the
                            // increment would leave it at 0.
                            if (generation == requestGeneration) {
                                page -= 1;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                    });

                } else {
                    // No request was made, so the loading state is cleared directly.
                    page -= 1;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mListShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostListModel.DataBean.ListBean listBean = postListAdapter.getItem(position);
                String postId = listBean.getPostId() + "";
                PostDetailActivity.actionStart(getActivity(), "正常", postId, "");
                // Set after the detail page is started, so the onResume on return skips one
                // reload.
                isPostListRefresh = false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root so it can be attached to the next container.
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }

}
