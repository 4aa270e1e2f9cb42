/*
 * Lists the current user's posts in a pull-to-refresh ListView, with load-more paging, a confirmed
 * delete per row and a tap that opens the post. onCreateView binds the two view fields with
 * ButterKnife, then initView must run before setData and setListener because both use the xUtils
 * client and postAdapter it creates. setData always requests page 1 and replaces the list, while
 * load-more appends later pages until page passes total. onDestroyView unbinds, which nulls the
 * view fields that setData's reply handlers check before touching the spinner.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.ZTPostDetailActivity;
import com.example.zterp.adapter.MyPostAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ZTListModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class MyPostFragment extends BaseFragment {

    @BindView(R.id.myPostFragment_list_view)
    ListView mListView;
    @BindView(R.id.myPostFragment_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Holds the binding from onCreateView so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    private MyPostAdapter postAdapter;
    private List<ZTListModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private int page = 1;
    /**
     * Stays 0 until the first reply arrives, so a load-more before then always hits the
     * end-of-list branch.
     */
    private int total = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_post_zt, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        // Loading happens only when the view is created, not on each resume.
        setData();
        setListener();

        return view;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        postAdapter = new MyPostAdapter(getActivity(), mData, R.layout.item_zt_post_list);
        mListView.setAdapter(postAdapter);
        // The swipe view is given the same large item count as index 4 of the dynamic list.
        mSwipeRefresh.setItemCount(999999);
    }

    private void setData() {
        // Resetting before the request means a refresh or delete always restarts paging from page
        // 1.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("self", MyApplication.userId);
        map.put("page", page);
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTMyPost(), map, ZTListModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String data) {

            }

            @Override
            public void getDataList(Object data) {
                ZTListModel model = (ZTListModel) data;
                ZTListModel.DataBean bean = model.getData();
                total = bean.getTotal();
                List<ZTListModel.DataBean.ListBean> list = bean.getList();
                postAdapter.updateRes(list);
                // The null check covers replies that arrive after onDestroyView has unbound the
                // views.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A failed reload keeps the current list and total and only stops the spinner.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    private void setListener() {
        // The delete dialog asks for confirmation first and sends the row's communityId only after
        // the user confirms.
        postAdapter.setViewClickListener(new MyPostAdapter.OnViewClickListener() {
            @Override
            public void deleteClickListener(int position) {
                ZTListModel.DataBean.ListBean listBean = postAdapter.getItem(position);
                String communityId = listBean.getCommunityId();
                MyShowDialog.chooseDialog(getActivity(), "是否删除该帖子？", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();

                        Map<String, Object> map = new HashMap<>();
                        map.put("communityId", communityId);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTMyPostDelete(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String message) {
                                CommonUtils.newInstance().disposeJson(message);
                                if ("0".equals(code)) {
                                    // A successful delete, code "0", reloads from page 1; any
                                    // other code leaves the list as it is.
                                    setData();
                                }
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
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
                // With total 2 and page 2, page becomes 3, the check fails, and the else branch
                // restores 2 and shows the end-of-list hint.
                page++;
                if (page <= total) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("self", MyApplication.userId);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getZTMyPost(), map, ZTListModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String data) {

                        }

                        @Override
                        public void getDataList(Object data) {
                            ZTListModel model = (ZTListModel) data;
                            List<ZTListModel.DataBean.ListBean> list = model.getData().getList();
                            postAdapter.addRes(list);
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Gives the failed page number back so the next pull retries the same
                            // page.
                            page--;
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {
                        }
                    });
                } else {
                    // Undoes the increment so page stays at the last page that really loaded.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });

        //列表点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is read straight from the adapter, and the detail screen
                // gets only the post's communityId.
                ZTListModel.DataBean.ListBean listBean = postAdapter.getItem(position);
                String communityId = listBean.getCommunityId();
                ZTPostDetailActivity.actionStart(getActivity(),communityId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; the null check covers a view that was never
        // bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
