/*
 * Shows a list of network talent records in one of two modes, chosen by the "type" extra: a shared
 * pool or the user's own records. Page 1 is fetched on every resume and after each search, sort,
 * filter or add, and swiping up appends later pages. Three dictionary requests fill the sort
 * choices and filter groups. In pool mode a bulk bar lets the user tick rows and move them into
 * their own records. After a call dialled from a row ends, the visit screen for that person opens.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.NetworkDataAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkDataActivity extends BaseActivity {

    @BindView(R.id.networkData_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.networkData_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.networkData_list_view)
    ListView mListView;
    @BindView(R.id.networkData_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.networkData_select_image)
    ImageView mSelectImage;
    @BindView(R.id.networkData_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.networkData_select_text)
    TextView mSelectText;
    @BindView(R.id.networkData_order_linear)
    LinearLayout mOrderLinear;
    @BindView(R.id.networkData_filtrate_linear)
    LinearLayout mFiltrateLinear;
    @BindView(R.id.networkData_change_text)
    TextView mChangeText;
    @BindView(R.id.networkData_order_text)
    TextView mOrderText;
    @BindView(R.id.networkData_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.networkData_operation_linear)
    LinearLayout mOperationLinear;
    @BindView(R.id.networkData_resumeInfo_text)
    TextView mResumeInfoText;
    @BindView(R.id.networkData_dispose_text)
    TextView mDisposeText;
    private NetworkDataAdapter dataAdapter;
    /**
     * Rows shown by the adapter; reassigned to the adapter's list after each page-1 load so that
     * the selection loops and the adapter work on the same rows.
     */
    private List<NetworkDataModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private String titleType;
    /**
     * Last "total" from a page-1 reply; load-more compares the next page number against it and
     * stops once that number is higher.
     */
    private int total;
    private String searchValue = "";
    /**
     * Page most recently requested; set back to 1 by each page-1 reply and raised by one for each
     * load-more attempt.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>();
    private String expectLocation;//期望城市
    private String education;//学历
    /**
     * Sort dictionary entries; orderList holds their names in the same order, so one index selects
     * both the label and the value sent as orderInfo.
     */
    private List<CommonCityModel.DataBean> orderValueList = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();
    private int orderIndex = 0;
    private String orderInfo;//排序
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * Previous call state seen by the phone listener, used to tell an outgoing call that ended
     * from an incoming one.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set by the phone listener when a dialled call ends and consumed in onResume, which opens the
     * visit screen.
     */
    private boolean isPhoneCancel = false;
    /**
     * Row id and number kept from the last phone tap; onResume clears the id after using it, so
     * one call cannot open the visit screen twice.
     */
    private String personTalentId;
    private String personPhone;
    /**
     * Values expected for the "type" extra; initView only tests for MY, so any other value gives
     * the pool layout.
     */
    public static final String COMMON = "网络公海";
    public static final String MY = "我的网络人才";
    private String workStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from another
        // screen always reloads page 1 and clears the selection.
        setData();
        // The flag is cleared before the visit screen opens, so the next resume does not open it
        // again.
        if (isPhoneCancel) {
            isPhoneCancel = false;
            AddVisitActivity.actionStart(
                    this, personTalentId, personPhone,"network");
            personTalentId = null;
        }
    }

    private void initView() {
        // MY mode hides the bulk controls and the pool counters and shows the filter icon; the
        // pool mode shows the bulk controls instead.
        titleType = getIntent().getStringExtra("type");
        if (MY.equals(titleType)) {
            mDisposeText.setVisibility(View.GONE);
            mOperationLinear.setVisibility(View.GONE);
            mFiltrateImage.setVisibility(View.VISIBLE);
            mResumeInfoText.setVisibility(View.GONE);
        } else {
            mDisposeText.setVisibility(View.VISIBLE);
            mOperationLinear.setVisibility(View.VISIBLE);
            mFiltrateImage.setVisibility(View.GONE);
        }
        mTopTitle.setTitleValue(titleType);
        xUtils = MyxUtilsHttp.getInstance();
        dataAdapter = new NetworkDataAdapter(this, mData, R.layout.item_network_data, titleType);
        mListView.setAdapter(dataAdapter);
        mSwipeRefresh.setItemCount(30);
        // Sort and filter dictionaries load once, here, and are not reloaded on later refreshes.
        getFiltrateData();
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        // Call-state updates start here and stop in onDestroy; the listener only sets flags that
        // onResume reads later.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Starts three independent requests to the same dictionary endpoint. Area and education each
     * add one filter group to filtrateData when their reply holds entries, so the order of the
     * groups follows the order in which the replies arrive. The third reply fills the sort lists.
     */
    private void getFiltrateData() {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "networkWantArea");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params, CommonCityModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object object) {
                List<CommonCityModel.DataBean> data = ((CommonCityModel) object).getData();
                // An empty dictionary adds no group, so the filter dialog then shows one group or
                // none.
                if (data.size() != 0) {
                    FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                    List<FiltrateModel.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                        listBean.setDictName(data.get(i).getDictName());
                        list.add(listBean);
                    }
                    dataBean.setRadio(0);
                    dataBean.setList(list);
                    dataBean.setHeadName("期望地区");
                    dataBean.setType("job_categoryList");
                    filtrateData.add(dataBean);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

        Map<String, Object> params1 = new HashMap<>();
        params1.put("dictType", "networkEducation");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params1, CommonCityModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object object) {
                List<CommonCityModel.DataBean> data = ((CommonCityModel) object).getData();
                if (data.size() != 0) {
                    FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                    List<FiltrateModel.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                        listBean.setDictName(data.get(i).getDictName());
                        list.add(listBean);
                    }
                    dataBean.setRadio(0);
                    dataBean.setList(list);
                    dataBean.setHeadName("学历");
                    dataBean.setType("post_typeList");
                    filtrateData.add(dataBean);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

        Map<String, Object> params2 = new HashMap<>();
        params2.put("dictType", "networkTalentOrder");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params2, CommonCityModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object object) {
                // The reply list replaces orderValueList, and its names are appended to orderList
                // in the same order, keeping indexes aligned for the sort picker.
                orderValueList = ((CommonCityModel) object).getData();
                if (orderValueList.size() != 0) {
                    for (int i = 0; i < orderValueList.size(); i++) {
                        orderList.add(orderValueList.get(i).getDictName());
                    }
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Always requests page 1 with the current search, area, education and, in pool mode only, the
     * sort value. A successful reply replaces the whole list and resets paging and selection
     * state.
     */
    private void setData() {
        String url;
        Map<String, Object> map = new HashMap<>();
        if (MY.equals(titleType)) {
            map.put("fromFlag", "my");
            url = HttpUrl.getInstance().getMyNetwork();
        } else {
            map.put("fromFlag", "openSea");
            map.put("orderInfo", orderInfo);
            url = HttpUrl.getInstance().getNetworkCommon();
        }
        map.put("expectLocation", expectLocation);
        map.put("education", education);
        map.put("page", 1);
        map.put("name", searchValue);
        xUtils.requestPostHttp(url, map, NetworkDataModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object entity) {
                NetworkDataModel.DataBean responseData = ((NetworkDataModel) entity).getData();
                // Only a successful reply resets page and raises requestGeneration. A load-more
                // reply that was started before this point then sees a different generation and is
                // dropped.
                total = responseData.getTotal();
                page = 1;
                requestGeneration++;
                // Fills the pool counters line from the reply; in MY mode this line is hidden.
                mResumeInfoText.setText("公海剩余简历：" + responseData.getTotalResult() + "人    今日已拉："
                        + responseData.getAddOkNum() + "人    剩余可拉：" + responseData.getSurplusNum() + "人");
                List<NetworkDataModel.DataBean.ListBean> data = responseData.getList();
                dataAdapter.updateRes(data);
                // updateRes switches the adapter to the new list; the selection loops read mData.
                mData = dataAdapter.getAllData();
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                // New rows arrive unticked, so the count label, the bottom bar and the select-all
                // icon are reset to match.
                mSelectText.setText("已选中（0人）");
                mBottomLinear.setVisibility(View.GONE);
                mSelectImage.setSelected(false);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; the current list, page and generation stay as
                // they were.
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
                // The page number is raised before the check; example with total 3 and page 3:
                // page becomes 4, 4 > 3, so it drops back to 3 and the end-of-data hint is shown.
                page++;
                if (page <= total) {
                    // Captures the generation so that the reply can tell whether a page-1 reload
                    // finished while this request was in flight.
                    final int generation = requestGeneration;
                    String url;
                    Map<String, Object> map = new HashMap<>();
                    if (MY.equals(titleType)) {
                        map.put("fromFlag", "my");
                        url = HttpUrl.getInstance().getMyNetwork();
                    } else {
                        map.put("fromFlag", "openSea");
                        map.put("orderInfo", orderInfo);
                        url = HttpUrl.getInstance().getNetworkCommon();
                    }
                    map.put("expectLocation", expectLocation);
                    map.put("education", education);
                    // Builds the same parameters as setData except for the page number, so a later
                    // page keeps the active search, filter and sort.
                    map.put("page", page);
                    map.put("name", searchValue);
                    xUtils.requestPostHttp(url, map, NetworkDataModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object entity) {
                            NetworkDataModel.DataBean responseData = ((NetworkDataModel) entity).getData();
                            List<NetworkDataModel.DataBean.ListBean> data = responseData.getList();
                            for (int i = 0; i < data.size(); i++) {
                                // Each new row copies the checkbox visibility of the first row, so
                                // appended rows match the current bulk mode.
                                data.get(i).setShow(dataAdapter.getItem(0).isShow);
                            }
                            // A reply from an older generation is not appended, because its page
                            // no longer follows the rows now shown.
                            if (generation == requestGeneration) {
                                dataAdapter.addRes(data);
                            }
                            // While the bulk bar is visible, the count and select-all state are
                            // recomputed, since unticked rows may have been added.
                            if (mBottomLinear.isShown()) {
                                disposeAllSelect();
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // The page number is rolled back only for a current request; after a
                            // reload, page has already been reset to 1 and must not be lowered.
                            if (generation == requestGeneration) {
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
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(NetworkDataActivity.this.getResources().getString(R.string.load_hint));
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 如果是回车
                if (event != null && (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
        dataAdapter.setViewClickListener(new NetworkDataAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int pos) {
                // Flips one row's tick, then recounts all rows so the label and select-all icon
                // stay in step.
                mData.get(pos).setSelect(!mData.get(pos).isSelect());
                disposeAllSelect();
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void addClickListener(int pos) {
                String name = dataAdapter.getItem(pos).getName();
                String id = dataAdapter.getItem(pos).getId();
                // Single add; pos is kept because MY mode reads the row itself in the dialog.
                addPerson(name, id, pos);
            }

            @Override
            public void interviewClickListener(int pos) {
                NetworkDataModel.DataBean.ListBean item = dataAdapter.getItem(pos);
                AddVisitActivity.actionStart(
                        NetworkDataActivity.this,item.getId(), item.getMobile(),
                        "network");
            }

            @Override
            public void phoneClickListener(int pos) {
                NetworkDataModel.DataBean.ListBean item = dataAdapter.getItem(pos);
                // Kept for the phone listener and onResume, which open the visit screen for this
                // person after the call ends.
                personTalentId = item.getId();
                personPhone = item.getMobile();
                CommonUtils.newInstance().playPhone(item.getMobile());
            }
        });


    }

    /**
     * Asks for confirmation first. In MY mode, confirming opens the add-person screen with the row
     * at pos. Otherwise it posts the ids so the records move into the user's own records. The bulk
     * path passes 0 as pos, which only the MY branch reads.
     */
    private void addPerson(String name, String id, final int pos) {
        String sureHint="我的"+(MY.equals(titleType)?"人才":"网络人才");
        MyShowDialog.chooseDialog(this, "您确定将" + name + "添加到\n" + sureHint + "吗？",
                new MyShowDialog.SureAndCancelInterface() {

                    @Override
                    public void returnSure(AlertDialog dialog) {
                        if (MY.equals(titleType)) {
                            NetworkDataModel.DataBean.ListBean item = dataAdapter.getItem(pos);
                            AddPersonActivity.actionStart(NetworkDataActivity.this, "", item,"");
                        } else {
                            addNetworkToPerson(id);
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();

                    }
                });
    }

    /**
     * ids may be one id or several joined with ';' by the bulk button; the list reloads from page
     * 1 after a successful reply.
     */
    private void addNetworkToPerson(String ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("talentIds", ids);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getNetworkToPerson(),
                params, new MyxUtilsHttp.NormalNoInterface() {

                    @Override
                    public void getSuccess(String code, String result) {
                        CommonUtils.newInstance().disposeJson(result);
                        setData();
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }

    /**
     * type should be COMMON or MY; it becomes the screen title and chooses the mode in initView.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, NetworkDataActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.networkData_select_linear, R.id.networkData_order_linear,
            R.id.networkData_change_text, R.id.networkData_dispose_text,
            R.id.networkData_filtrate_linear,R.id.networkData_filtrate_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.networkData_select_linear:
                setIsAllSelect();
                break;
            case R.id.networkData_order_linear:
                CommonUtils.newInstance().conditionSelect(this,
                        orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int index) {
                                // With no sort entries loaded, the list is still reloaded but no
                                // sort value changes; example: choosing index 2 sets orderIndex to
                                // 2, orderInfo to entry 2's value and the label to name 2.
                                if (orderList.size() != 0) {
                                    orderIndex = index;
                                    orderInfo = orderValueList.get(index).getValue();
                                    mOrderText.setText(orderList.get(index));
                                }
                                setData();
                            }
                        });
                break;
            case R.id.networkData_filtrate_linear:
                CommonUtils.newInstance().postFiltration(this, filtrateData,
                        new CommonUtils.OnFiltrateData() {
                            @Override
                            public void getFiltrateData(List<String> areas, List<String> levels, List<String> list3, List<String> list4, List<String> list5) {
                                // Only the first chosen entry of each list is kept; an empty
                                // choice resets the field to an empty string before the reload.
                                if (areas.size() != 0) {
                                    expectLocation = areas.get(0);
                                } else {
                                    expectLocation = "";
                                }
                                if (levels.size() != 0) {
                                    education = levels.get(0);
                                } else {
                                    education = "";
                                }
                                setData();
                            }
                        });
                break;
            case R.id.networkData_change_text:
                String ids = "";
                String names = "";
                // Joins ticked rows with a leading ';' that substring(1) removes; example: rows A
                // (id 5) and B (id 9) give names "A;B" and ids "5;9".
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        names += ";" + mData.get(i).getName();
                        ids += ";" + mData.get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(names)) {
                    addPerson(names.substring(1), ids.substring(1), 0);
                } else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
            case R.id.networkData_dispose_text:
                // Toggles bulk mode based on whether the bottom bar is currently shown.
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.networkData_filtrate_image:
                CommonUtils.newInstance().postFiltration(this, filtrateData,
                        new CommonUtils.OnFiltrateData() {
                            @Override
                            public void getFiltrateData(List<String> areas, List<String> levels, List<String> list3, List<String> list4, List<String> list5) {
                                // Same handling as the filter row above, for the icon shown in MY
                                // mode.
                                if (areas.size() != 0) {
                                    expectLocation = areas.get(0);
                                } else {
                                    expectLocation = "";
                                }
                                if (levels.size() != 0) {
                                    education = levels.get(0);
                                } else {
                                    education = "";
                                }
                                setData();
                            }
                        });
                break;
        }
    }


    /**
     * Counts ticked rows and marks the select-all icon only when no row is unticked; with an empty
     * list the loop never runs, so the icon shows selected with a count of 0.
     */
    private void disposeAllSelect() {
        boolean selectAll = true;
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                selectAll = false;
            } else {
                count++;
            }
        }
        mSelectText.setText("已选中（" + count + "人）");
        if (selectAll) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * Every row takes the opposite of the icon's state as read before the flip; example: icon off
     * with 10 rows ticks all 10, turns the icon on and shows 10.
     */
    private void setIsAllSelect() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        dataAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * Sets each row's checkbox visibility and shows or hides the bulk bar to match; the tick flags
     * stay as they are.
     */
    private void changeState(boolean status) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(status);
        }
        dataAdapter.notifyDataSetChanged();
        if (status) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LISTEN_NONE unregisters the listener so it receives no more call states after the screen
        // is gone.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * 电话
     */
    class MyPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Tracks the call state to spot an outgoing call that has ended. Dialling gives IDLE,
            // OFFHOOK, IDLE: the last state is OFFHOOK and an id is stored, so the flag is set. An
            // incoming call gives RINGING, OFFHOOK, IDLE: the last state stays RINGING, so the
            // flag is not set.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.getInstance().e("挂断");
                    // Only a change from an outgoing off-hook back to idle, after dialling from a
                    // row, counts as a finished call.
                    if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK && personTalentId != null) {
                        isPhoneCancel = true;
                    }
                    // Reset on every idle so the next call starts its tracking fresh.
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil.getInstance().e("接听");
                    // An answered incoming call stays RINGING until it ends.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.getInstance().e("响铃:" + incomingNumber);
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
            }
        }
    }
}
