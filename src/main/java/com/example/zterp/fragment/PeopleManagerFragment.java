/*
 * Shows a searchable, paged list of people with one status type inside PeopleManagerActivity,
 * fetched 30 at a time from the people-manager endpoint and shown through PeopleManagerAdapter. A
 * full reload fetches page 1 and replaces the list. It runs on each visibility change, on
 * pull-to-refresh, on search and after a successful status change. Load-more appends later pages,
 * and a generation counter drops replies that a reload has overtaken. A selection mode shows a
 * bottom bar whose actions post the ids of the selected people with a state flag. A broadcast
 * receiver, registered when the view is first built and unregistered in onDestroy, sets a change
 * flag on every row.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.ChangeStateActivity;
import com.example.zterp.R;
import com.example.zterp.activity.AddVisitActivity;
import com.example.zterp.activity.PeopleManagerActivity;
import com.example.zterp.activity.ResumeDetailActivity;
import com.example.zterp.adapter.PeopleManagerAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LazyLoadFragment;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PeopleManagerModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PeopleManagerFragment extends LazyLoadFragment implements View.OnClickListener {
    EditText mSearchEdit;
    TextView mManagerText;
    SwipeRefreshView mSwipeRefresh;
    ListView mListView;
    ImageView mSelectImage;
    LinearLayout mSelectLinear;
    TextView mSelectText;
    TextView mBackText;
    TextView mChangeText;
    LinearLayout mBottomLinear;

    private View inflate;
    private String type;
    private String postId;
    private MyxUtilsHttp xUtils;
    /**
     * Starts as the list handed to the adapter, then is reassigned from adapter.getAllData() after
     * every load, so the selection and click code indexes the same rows the adapter shows.
     */
    private List<PeopleManagerModel.DataBean.ListBean> mData = new ArrayList<>();
    private PeopleManagerAdapter peopleManagerAdapter;
    private String personJus = "manager";
    /**
     * Last page that has been requested. setData resets it to 1, and load-more raises it before
     * each request and lowers it again when the request cannot or does not go ahead.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from the page-1 reply; load-more stops once page would go past it.
     */
    private int total;
    /**
     * Null until the first search, so reloads before any search send a null content filter.
     */
    private String searchValue;
    private PeopleManagerMyBroadcast managerBroadcastF;

    /**
     * The type passed here goes into the arguments bundle and is read back in initView as the
     * person_status filter for every request.
     */
    public static PeopleManagerFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PeopleManagerFragment fragment = new PeopleManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so binding, listeners, the adapter and the receiver are set
        // up only once even if the view is built again. onDestroyView detaches it so it can be
        // reattached.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_people_manager, container, false);
            mSearchEdit = (EditText) inflate.findViewById(R.id.peopleManager_search_edit);
            mManagerText = (TextView) inflate.findViewById(R.id.peopleManager_manager_text);
            mManagerText.setOnClickListener(this);
            mSwipeRefresh = (SwipeRefreshView) inflate.findViewById(R.id.peopleManager_swipe_refresh);
            mListView = (ListView) inflate.findViewById(R.id.peopleManager_list_view);
            mSelectImage = (ImageView) inflate.findViewById(R.id.peopleManager_select_image);
            mSelectLinear = (LinearLayout) inflate.findViewById(R.id.peopleManager_select_linear);
            mSelectLinear.setOnClickListener(this);
            mSelectText = (TextView) inflate.findViewById(R.id.peopleManager_select_text);
            mBackText = (TextView) inflate.findViewById(R.id.peopleManager_back_text);
            mBackText.setOnClickListener(this);
            mChangeText = (TextView) inflate.findViewById(R.id.peopleManager_change_edit);
            mChangeText.setOnClickListener(this);
            mBottomLinear = (LinearLayout) inflate.findViewById(R.id.peopleManager_bottom_linear);
            initView();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // An empty type hides the manager toggle. The two listed status types hide the back
        // action, so that action never shows for them.
        type = getArguments().getString("type");
        if ("".equals(type)) {
            mManagerText.setVisibility(View.GONE);
        } else {
            mManagerText.setVisibility(View.VISIBLE);
        }
        if ("在职中".equals(type) || "费用到期".equals(type)) {
            mBackText.setVisibility(View.GONE);
        } else {
            mBackText.setVisibility(View.VISIBLE);
        }
        xUtils = MyxUtilsHttp.getInstance();
        // Assumes the host is PeopleManagerActivity; the cast fails under any other activity.
        postId = ((PeopleManagerActivity) getActivity()).getPostId();
        peopleManagerAdapter = new PeopleManagerAdapter(getActivity(), mData, R.layout.item_people_manager_fragment);
        mListView.setAdapter(peopleManagerAdapter);
        // Matches the pageSize of 30 sent with every request.
        mSwipeRefresh.setItemCount(30);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zt.people_manager_dispose");
        managerBroadcastF = new PeopleManagerMyBroadcast();
        // Paired with unregisterReceiver in onDestroy; the receiver lives for the fragment, not
        // for its view.
        getActivity().registerReceiver(managerBroadcastF, filter);
    }

    /**
     * Always asks for page 1 with the current search text and type, so every reload drops pages
     * appended by load-more.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("flag", personJus);
        map.put("page", 1);
        map.put("content", searchValue);
        map.put("person_status", type);
        map.put("pageSize", 30);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleManager(), map, PeopleManagerModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object obj) {
                PeopleManagerModel model = (PeopleManagerModel) obj;
                total = model.getData().getTotal();
                // A successful full reload starts over at page 1 and replaces the adapter
                // contents, so later load-more calls continue from page 2.
                page = 1;
                requestGeneration++;
                List<PeopleManagerModel.DataBean.ListBean> list = model.getData().getList();
                peopleManagerAdapter.updateRes(list);
                mData = peopleManagerAdapter.getAllData();
                // A reload leaves selection mode: the bottom bar is hidden and the select-all icon
                // and count are cleared to 0.
                mBottomLinear.setVisibility(View.GONE);
                mSelectText.setText("已选中（0人）");
                mSelectImage.setSelected(false);
                //通知标题的人数
                Intent intent = new Intent();
                intent.setAction("com.zt.people_manager_title");
                if (getActivity() != null) {
                    getActivity().sendBroadcast(intent);
                }
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable error, boolean isOnCallback) {
                // On failure only the spinner stops; the rows already shown stay.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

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
                // Raised before the check; both the out-of-range branch and a failed request undo
                // it, so the next attempt asks for the same page.
                page++;
                if (page <= total) {
                    // Captures the generation at send time. If setData succeeds before this reply
                    // arrives, the two values differ and the stale page is not appended to the
                    // fresh list.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("postId", postId);
                    map.put("flag", personJus);
                    map.put("page", page);
                    map.put("content", searchValue);
                    map.put("person_status", type);
                    map.put("pageSize", 30);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleManager(), map, PeopleManagerModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object obj) {
                            PeopleManagerModel model = (PeopleManagerModel) obj;
                            List<PeopleManagerModel.DataBean.ListBean> list = model.getData().getList();
                            // New rows take the current selection mode from the bottom bar, so
                            // appended rows look like the rows already shown.
                            boolean show = mBottomLinear.getVisibility() == View.VISIBLE;
                            for (PeopleManagerModel.DataBean.ListBean item : list) {
                                item.setShow(show);
                            }
                            if (generation == requestGeneration) {
                                peopleManagerAdapter.addRes(list);
                            }
                            mData = peopleManagerAdapter.getAllData();
                            if (show) {
                                // Appended rows arrive unselected, so the select-all state must be
                                // recounted. For example, 30 selected rows plus 30 new ones give a
                                // count of 30 and an unselected icon.
                                disposeAllSelect();
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable error, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            if (generation == requestGeneration) {
                                // Only the current generation undoes the raise. After a reload has
                                // reset page to 1, a stale failure would otherwise move it to 0
                                // and the next load-more would ask for page 1 again.
                                page--;
                            }
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    // Undoes the raise so that page keeps pointing at the last page fetched.
                    page--;
                    mSwipeRefresh.setLoading(false);
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs only when a KeyEvent comes with the action and the action is IME_NULL or
                // search. Returning false lets the default editor handling go on.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString().trim();
                    setData();
                    CommonUtils.newInstance().hideInput(getActivity());
                }
                return false;
            }
        });
        peopleManagerAdapter.setViewClickListener(new PeopleManagerAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int position) {
                // The bottom bar's visibility is what marks selection mode, so the same row tap
                // either toggles selection or opens the resume detail screen.
                if (mBottomLinear.isShown()) {
                    //当展示底部栏的时候点击item设置是否选中
                    mData.get(position).setSelect(!mData.get(position).isSelect());
                    disposeAllSelect();
                    peopleManagerAdapter.notifyDataSetChanged();
                } else {
                    //点击item跳转到人才简历界面
                    String id = peopleManagerAdapter.getItem(position).getId() + "";
                    ResumeDetailActivity.actionStart(getActivity(), id, "people");
                }
            }

            @Override
            public void phoneClickListener(int position) {
                String phone = peopleManagerAdapter.getItem(position).getPhone();
                CommonUtils.newInstance().playPhone(phone);
            }

            @Override
            public void visitClickListener(int position) {
                String id = peopleManagerAdapter.getItem(position).getId() + "";
                String phone = peopleManagerAdapter.getItem(position).getPhone();
                AddVisitActivity.actionStart(getActivity(), id, phone, "local_no");
            }

            @Override
            public void disposeClickListener(int position, final TextView view) {
                // Flips the row's dispose flag and redraws; nothing is sent to the server here.
                if (mData.get(position).isDispose()) {
                    mData.get(position).setDispose(false);
                } else {
                    mData.get(position).setDispose(true);
                }
                peopleManagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view still belongs to its old parent, and a view with a parent cannot be
        // added again when onCreateView returns it next time.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (managerBroadcastF != null) {
            getActivity().unregisterReceiver(managerBroadcastF);
        }
    }

    public class PeopleManagerMyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //当界面改变数据的时候，展示处理
            String state = intent.getStringExtra("state");
            // Only the two listed states change the rows: one sets every row's change flag and the
            // other clears it. Any other state just redraws.
            switch (state) {
                case "点名":
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChange(true);
                    }
                    break;
                case "完成":
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChange(false);
                    }
                    break;
            }
            peopleManagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every visibility change, whether the fragment is becoming visible or hidden, so
        // each switch to it reloads from page 1.
        setData();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void onClick(View v) {
        boolean anySelected;
        switch (v.getId()) {
            case R.id.peopleManager_manager_text:
                //点击部分管部分不管展示人员选择，以及去掉人员选择
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.peopleManager_select_linear:
                //设置是否全选
                setIsAllSelect();
                break;
            case R.id.peopleManager_back_text:
                // The back action needs at least one selected row. It posts the fixed flag
                // "zhaohui" with an empty date and no detour through ChangeStateActivity.
                anySelected = false;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        anySelected = true;
                    }
                }
                if (anySelected) {
                    changePersonState("zhaohui", "");
                } else {
                    ToastUtil.showShort("请选择人员");
                }
                break;
            case R.id.peopleManager_change_edit:
                anySelected = false;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        anySelected = true;
                    }
                }
                if (anySelected) {
                    Intent intent = new Intent(getActivity(), ChangeStateActivity.class);
                    intent.putExtra("type", type);
                    // Request code 2006 is matched in onActivityResult, which posts the state and
                    // date chosen on that screen for the selected rows.
                    startActivityForResult(intent, 2006);
                } else {
                    ToastUtil.showShort("请选择人员");
                }
                break;
        }
    }

    /**
     * For an empty list allSelected stays true, so the select-all icon shows as selected with a
     * count of 0.
     */
    private void disposeAllSelect() {
        // Makes one pass that counts the selected rows and clears allSelected on the first
        // unselected one. Three rows with two selected give an unselected icon and a count of 2.
        int selectedCount = 0;
        boolean allSelected = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                allSelected = false;
            } else {
                selectedCount++;
            }
        }
        if (allSelected) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
        mSelectText.setText("已选中（" + selectedCount + "人）");
    }

    private void setIsAllSelect() {
        for (int i = 0; i < mData.size(); i++) {
            // Each row gets the opposite of the icon's current state before the icon itself flips,
            // so the order of these steps matters. From an unselected icon, every row becomes
            // selected and the text shows the full row count.
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        peopleManagerAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * Sets each row's show flag and the bottom bar's visibility together. The bar's visibility is
     * what the click handlers later read to tell whether selection mode is on.
     */
    private void changeState(boolean showSelection) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(showSelection);
        }
        if (showSelection) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
        peopleManagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and nothing is posted.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2006) {
                changePersonState(data.getStringExtra("state"), data.getStringExtra("selectTime"));
            }
        }
    }

    /**
     * Sends the ids of the selected rows as strings, with state as the flag, date as now_date and
     * the fragment's type.
     */
    private void changePersonState(String state, String date) {
        List<String> userIdList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                userIdList.add(mData.get(i).getId() + "");
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("flag", state);
        map.put("idList", userIdList);
        map.put("postId", postId);
        map.put("now_date", date);
        map.put("talent_work_status", type);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPeopleStateChange(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable error, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String message) {
                // The server message is passed to disposeJson whatever the code is. Only code "0"
                // reloads, and that reload also resets the selection UI.
                CommonUtils.newInstance().disposeJson(message);
                if ("0".equals(code)) {
                    setData();
                }
            }
        });
    }
}
