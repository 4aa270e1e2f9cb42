/*
 * Shows one of five paged lists for the current user in a pull-to-refresh ListView, with the
 * endpoint and request fields chosen from the "index" argument that newInstance stores. The view
 * is inflated once and kept, and initView and setListener run only on that first inflation. Every
 * onResume, pull-down, row refresh or confirmed delete calls setData, which reloads page 1 and
 * replaces the list. Load-more asks for the next page and appends it, and the requestGeneration
 * counter lets a reload make older load-more replies be dropped. Row buttons from MyDynamicAdapter
 * open detail, edit, chat or post screens, or post a refresh or delete and then reload.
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
import android.widget.ListView;

import com.example.zterp.R;
import com.example.zterp.activity.ChatActivity;
import com.example.zterp.activity.DetailDetailActivity;
import com.example.zterp.activity.PerformanceDetailActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.activity.ReleaseDetailActivity;
import com.example.zterp.adapter.MyDynamicAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.MyDynamicModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class MyDynamicFragment extends BaseFragment {

    private SwipeRefreshView mSwipeRefresh;
    private ListView mListView;
    private MyDynamicAdapter myDynamicAdapter;
    /**
     * Set once in initView from index and reused by setData and every load-more request.
     */
    private String url;
    private MyxUtilsHttp xUtils;
    private List<MyDynamicModel.DataBean.ListBean> mData = new ArrayList<>();
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Compared against page in onLoadMore, so it works as the last page number the server reports.
     */
    private int total;
    /**
     * Taken from the latest reload reply and handed to ChatActivity with each chat click, so it
     * stays null until the first reload succeeds.
     */
    private String appKey;
    private int index;


    /**
     * Kept across onCreateView calls so a fragment that is switched away and back keeps its list,
     * adapter and listeners.
     */
    private View inflate;

    /**
     * initView reads "index" back with a default of 0, and only 0 to 4 select an endpoint.
     */
    public static MyDynamicFragment newInstance(int number) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", number);

        MyDynamicFragment fragment = new MyDynamicFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the view; later calls return the same view, which
        // onDestroyView has detached from its old parent.
        if (inflate == null) {

            //解决多个fragment之间切换刷新问题
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_dynamic, container, false);

            mSwipeRefresh = inflate.findViewById(R.id.myDynamicFragment_swipe_refresh);
            mListView = inflate.findViewById(R.id.myDynamicFragment_list_view);
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreateView, so the list also reloads each
        // time the fragment comes back to the front.
        setData();
    }

    private void initView() {

        index = getArguments().getInt("index", 0);
        // Any index outside 0 to 4 leaves url unset.
        switch (index) {
            case 0:
                url = HttpUrl.getInstance().getMyDetail();
                break;
            case 1:
                url = HttpUrl.getInstance().getReplyMy();
                break;
            case 2:
                url = HttpUrl.getInstance().getMyReply();
                break;
            case 3:
                url = HttpUrl.getInstance().getMyPersonDynamic();
                break;
            case 4:
                url = HttpUrl.getInstance().getPerformanceList();
                break;
        }

        xUtils = MyxUtilsHttp.getInstance();
        myDynamicAdapter = new MyDynamicAdapter(getActivity(), mData, R.layout.item_my_dynamic_fragment, index);
        mListView.setAdapter(myDynamicAdapter);
        // The list at index 4 passes a different item count to the swipe view than the other four
        // lists.
        if (4 == index) {
            mSwipeRefresh.setItemCount(999999);
        } else {
            mSwipeRefresh.setItemCount(30);
        }
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // Index 0 filters by creator and index 4 by internal reward, both using the logged-in user
        // id; indexes 1 to 3 send only the page number.
        if (index == 0) {
            map.put("createUserId", MyApplication.userId);
        } else if (index == 4) {
            map.put("myInternalRewards", MyApplication.userId);
        }
        map.put("page", 1);

        xUtils.requestPostHttp(url, map, MyDynamicModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String data) {

            }

            @Override
            public void getDataList(Object data) {
                MyDynamicModel model = (MyDynamicModel) data;
                // appKey and total are refreshed on every reload, so chat clicks and the load-more
                // limit use the newest reply.
                appKey = model.getData().getAppKey();
                total = model.getData().getTotal();
                // Resetting page here means the next load-more asks for page 2, even after several
                // pages were loaded.
                page = 1;
                requestGeneration++;
                List<MyDynamicModel.DataBean.ListBean> list = model.getData().getList();
                // updateRes replaces the adapter contents, unlike addRes in load-more, which
                // appends.
                myDynamicAdapter.updateRes(list);
                // The spinner is only showing for a pull-down, so reloads started from onResume, a
                // row refresh or a delete skip this.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the old list, page and total stay as they were; only the spinner is
                // stopped.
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
                // With total 3 and page 3, page becomes 4, fails the check, and the else branch
                // puts it back to 3 and shows the end-of-list hint.
                page++;
                if (page <= total) {
                    // Captured before the request so the reply can tell whether a reload finished
                    // while it was in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    if (index == 0) {
                        map.put("createUserId", MyApplication.userId);
                    } else if (index == 4) {
                        map.put("myInternalRewards", MyApplication.userId);
                    }
                    map.put("page", page);

                    xUtils.requestPostHttp(url, map, MyDynamicModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String data) {

                        }

                        @Override
                        public void getDataList(Object data) {
                            MyDynamicModel model = (MyDynamicModel) data;
                            List<MyDynamicModel.DataBean.ListBean> list = model.getData().getList();
                            // If a reload bumped the counter from 5 to 6 while a page-2 request
                            // sent with 5 was pending, that page is discarded rather than appended
                            // to the fresh page-1 list.
                            if (generation == requestGeneration) {
                                myDynamicAdapter.addRes(list);
                            }
                            // Loading is cleared whether or not the page was used, so the footer
                            // never stays stuck.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // Only a current request gives its page number back; after a reload
                            // page has already been reset to 1 and must not drop to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {
                        }
                    });
                } else {
                    // Undoes the increment so the next pull still asks for the same page past the
                    // end.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        // Every handler looks its row up through the adapter by position, so it acts on whatever
        // list the last reload or load-more produced.
        myDynamicAdapter.setViewClickListener(new MyDynamicAdapter.OnViewClickListener() {

            @Override
            public void validEditClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                // The valid-edit and plain edit buttons both open the release screen with the
                // whole row object.
                ReleaseDetailActivity.actionStart(getActivity(), listBean, null);
            }

            @Override
            public void detailItemClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                String regulationsId = listBean.getRegulationsId();
                DetailDetailActivity.actionStart(getActivity(), regulationsId);
            }

            @Override
            public void performanceItemClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                String suirId = listBean.getSuirId();
                PerformanceDetailActivity.actionStart(getActivity(), suirId);
            }

            @Override
            public void chatClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                String jMessageId = listBean.getJMessageId();
                // Chat needs the appKey saved from the latest reload together with the row's
                // JMessageId.
                ChatActivity.actionStart(getActivity(), jMessageId, appKey);
            }

            @Override
            public void refreshClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean = myDynamicAdapter.getItem(position);
                String regulationsId = listBean.getRegulationsId();
                Map<String, Object> map = new HashMap<>();
                map.put("regulationsId", regulationsId);
                // Posts the row's regulationsId; disposeJson handles the server message, and the
                // list reloads only when the code is "0".
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getDetailRefresh(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String message) {
                        CommonUtils.newInstance().disposeJson(message);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }

            @Override
            public void editClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                ReleaseDetailActivity.actionStart(getActivity(), listBean, null);
            }

            @Override
            public void postClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean = myDynamicAdapter.getItem(position);
                String postId = listBean.getPostId();
                PostDetailActivity.actionStart(getActivity(), "正常", postId, "");
            }

            @Override
            public void deleteClickListener(int position) {
                MyDynamicModel.DataBean.ListBean listBean
                        = myDynamicAdapter.getItem(position);
                String regulationsId = listBean.getRegulationsId();
                // The delete request is sent only after the user confirms; cancel just closes the
                // dialog.
                MyShowDialog.chooseDialog(getActivity(), "是否删除该简章?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("regulationsId", regulationsId);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyDetailDelete(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String message) {
                                CommonUtils.newInstance().disposeJson(message);
                                if ("0".equals(code)) {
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the kept view lets the next onCreateView return it to a new container, since a
        // view that still has a parent cannot be added again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }
}
