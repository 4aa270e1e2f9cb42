/*
 * Shows a paged, searchable and filterable list of the user's network talent records, fetched by
 * POST, and lets the user open a record, report one for a post, or phone the person. onCreate
 * binds the views, builds the adapter and starts two dictionary requests that fill filtrateData
 * for the filter dialog. onResume reloads page one every time. Load-more appends later pages while
 * page stays within total, and requestGeneration discards replies that belong to a superseded
 * page-one load. When an outgoing call placed from a row ends, the next onResume opens the visit
 * entry screen for that talent and number.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.NetworkDataCallAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.ResumeCallModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkDataCallActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; every id must exist in activity_network_data_call or
     * binding fails.
     */
    @BindView(R.id.networkDataCallCall_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.networkDataCall_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.networkDataCall_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.networkDataCall_list_view)
    ListView mListView;
    @BindView(R.id.networkDataCall_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    private MyxUtilsHttp xUtils;
    /**
     * Created in onCreate before initView, because the adapter is built from it.
     */
    private List<ResumeCallModel.DataBean.ListBean> mData;
    private NetworkDataCallAdapter callAdapter;

    /**
     * Filled asynchronously by the two dictionary replies, so its section order follows reply
     * order, and it stays short or empty until they arrive.
     */
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>();
    /**
     * Last page requested. It is set to 1 on a page-one success, raised before each load-more
     * request, and lowered again when there is nothing more to load or that request fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from the last successful page-one reply. It is 0 before that, so an early load-more
     * takes page from 1 to 2, finds 2 > 0, steps back to 1 and shows the hint.
     */
    private int total = 0;
    /**
     * These stay null until the user searches or filters and are sent as null. The filter dialog
     * sets an empty string when no choice is made.
     */
    private String searchValue, expectLocation, education;
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * The previous call state lets IDLE count as a hang-up only after an outgoing off-hook. A
     * call-state listener also receives the current state, usually IDLE, when it is registered.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set by the call-state listener and consumed, then cleared, in onResume.
     */
    private boolean isPhoneCancel = false;
    /**
     * Recorded when a row's phone button is pressed, before dialing, so that onResume can pass
     * them on after the call ends.
     */
    private String talentIdVisit, phoneVisit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_data_call);
        // Must run before initView, which uses the bound title, list and refresh views.
        ButterKnife.bind(this);
        mData = new ArrayList<>();
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also comes from here, since onResume follows onCreate; returning from any
        // screen reloads page one with the current search and filters.
        setData();
        if (isPhoneCancel) {
            // The flag is cleared before the visit screen starts so that a later resume does not
            // open it again.
            isPhoneCancel = false;
            AddVisitCallActivity.actionStart(this,talentIdVisit,phoneVisit);
        }
    }

    private void initView() {
        mTopTitle.setTitleValue("我的网络人才");
        xUtils = MyxUtilsHttp.getInstance();
        callAdapter = new NetworkDataCallAdapter(this, mData, R.layout.item_network_data_call);
        mListView.setAdapter(callAdapter);
        mSwipeRefresh.setItemCount(30);
        // Runs once per creation, so filtrateData never receives duplicate sections.
        getFiltrateData();
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromFlag", "my");
        map.put("keyValue", searchValue);
        map.put("expectLocation", expectLocation);
        map.put("education", education);
        // The literal 1 matches the reset on success. The adapter contents are replaced, not appended.
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getDataList(Object object) {
                ResumeCallModel model = (ResumeCallModel) object;
                // total, page and requestGeneration change only on success. After an error an
                // in-flight load-more still counts as current.
                total = model.getData().getTotal();
                page = 1;
                // A load-more started earlier captured the old value, so its reply no longer
                // matches. Example: generation 3, page 2 requested, a refresh succeeds and makes
                // it 4; the page-2 reply sees 3 ≠ 4 and is not appended.
                requestGeneration++;
                List<ResumeCallModel.DataBean.ListBean> list = model.getData().getList();
                // updateRes replaces the adapter's contents, so a reload never stacks onto older
                // pages.
                callAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; the current list and paging state are kept.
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
        //监听刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        //监听更多
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the check, and every path that does not send a request
                // lowers it again.
                page++;
                if (page <= total) {
                    // Captured so that the reply can tell whether a page-one reload succeeded
                    // while this request was pending.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromFlag", "my");
                    map.put("keyValue", searchValue);
                    map.put("expectLocation", expectLocation);
                    map.put("education", education);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String str) {

                        }

                        @Override
                        public void getDataList(Object object) {
                            ResumeCallModel model = (ResumeCallModel) object;
                            List<ResumeCallModel.DataBean.ListBean> list = model.getData().getList();
                            // Rows are appended only for the current generation, but the loading
                            // indicator is cleared in both cases.
                            if (generation == requestGeneration) {
                                callAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // page is rolled back only for the current generation, because a newer
                            // page-one success has already set it to 1. Example: a page-3 failure
                            // after a reset would otherwise turn 1 into 0.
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
                    // Past total: page steps back so the next pull tests the same page again, and
                    // the user sees the no-more hint.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        //监听搜索框事件
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only actions that come with a KeyEvent are handled; IME actions delivered
                // without one are ignored. Returning false leaves the default editor handling in
                // place.
                if (keyEvent != null) {
                    if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });
        //监听列表内容
        callAdapter.setViewClickListener(new NetworkDataCallAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                // Opening a record unregisters the call listener, so a call that ends afterwards
                // no longer sets isPhoneCancel.
                if (mTelephonyManager != null && myPhoneStateListener != null) {
                    mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                ResumeCallModel.DataBean.ListBean listBean = callAdapter.getItem(position);
                String talentId = listBean.getTalentId();
                ItemInfoModel infoModel = new ItemInfoModel();
                infoModel.setName(listBean.getName());
                infoModel.setPhone(listBean.getPhone());
                infoModel.setCard("");
                ResumeDetailCallActivity.actionStart(NetworkDataCallActivity.this,talentId,"我的网络人才","",infoModel);
            }

            @Override
            public void phoneClickListener(int position) {
                //电话拨打监听
                mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (myPhoneStateListener != null) {
                    mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                myPhoneStateListener = new MyPhoneStateListener();
                mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                ResumeCallModel.DataBean.ListBean listBean = callAdapter.getItem(position);
                // Stored before dialing so the listener's hang-up path and onResume know which row
                // was called.
                talentIdVisit = listBean.getTalentId();
                phoneVisit = listBean.getPhone();
                CommonUtils.newInstance().playPhone(phoneVisit);
            }

            @Override
            public void reportClickListener(int position) {
                ResumeCallModel.DataBean.ListBean listBean = callAdapter.getItem(position);
                String talentId = listBean.getTalentId();
                ItemInfoModel infoModel = new ItemInfoModel();
                infoModel.setName(listBean.getName());
                infoModel.setPhone(listBean.getPhone());
                infoModel.setCard("");
                // The talent id also goes in as the network talent id, so the report screen
                // receives it inside the info model.
                infoModel.setNetworkTalentId(talentId);
                PostSelectActivity.actionStart(NetworkDataCallActivity.this, "跳转", "", "我要报名", infoModel);
            }
        });
    }

    /**
     * Inner class: it reads and writes the activity's lastCallState and isPhoneCancel, which links
     * call events to onResume.
     */
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Example: an outgoing OFFHOOK, then IDLE, sets isPhoneCancel. An IDLE after RINGING
            // or while the last state is already IDLE changes nothing.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //挂断
                    LogUtil.getInstance().e("挂断");
                    if(lastCallState == TelephonyManager.CALL_STATE_OFFHOOK){
                        isPhoneCancel = true;
                    }
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接听
                    LogUtil.getInstance().e("接听");
                    // An answered incoming call stays RINGING until it ends.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //响铃:来电号码incomingNumber
                    LogUtil.getInstance().e("响铃:" + incomingNumber);
                    // Marking the call as incoming makes a later off-hook leave this state in
                    // place, so that call's end does not count as an outgoing hang-up.
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
            }
        }
    }
    //筛选组装数据
    private void getFiltrateData() {
        //期望地区
        Map<String, Object> areaMap = new HashMap<>();
        areaMap.put("dictType", "networkWantArea");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), areaMap, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getDataList(Object object) {
                CommonCityModel model = (CommonCityModel) object;
                List<CommonCityModel.DataBean> list = model.getData();
                // An empty dictionary adds no section to the filter dialog.
                if (list.size() != 0) {
                    FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                    List<FiltrateModel.DataBean.ListBean> listBeans = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                        listBean.setDictName(list.get(i).getDictName());
                        listBeans.add(listBean);
                    }
                    dataBean.setRadio(0);
                    dataBean.setList(listBeans);
                    dataBean.setHeadName("期望地区");
                    // onClick reads expectLocation from the callback's job_category list and
                    // education from post_type, matching the type names given to these two
                    // sections.
                    dataBean.setType("job_categoryList");
                    filtrateData.add(dataBean);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
        //网络人才学历
        Map<String, Object> educationMap = new HashMap<>();
        educationMap.put("dictType", "internetTalentEducation");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), educationMap, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getDataList(Object object) {
                CommonCityModel model = (CommonCityModel) object;
                List<CommonCityModel.DataBean> list = model.getData();
                if (list.size() != 0) {
                    FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                    List<FiltrateModel.DataBean.ListBean> listBeans = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                        listBean.setDictName(list.get(i).getDictName());
                        listBeans.add(listBean);
                    }
                    dataBean.setRadio(0);
                    dataBean.setList(listBeans);
                    dataBean.setHeadName("学历");
                    dataBean.setType("post_typeList");
                    filtrateData.add(dataBean);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the call listener so the destroyed activity is no longer notified of call
        // states.
        if (mTelephonyManager != null && myPhoneStateListener != null) {
            mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @OnClick({R.id.networkDataCall_filtrate_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.networkDataCall_filtrate_image:
                CommonUtils.newInstance().postFiltration(this, filtrateData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> job_category, List<String> post_type, List<String> work_place, List<String> department, List<String> order) {
                        // Only the first selection of each list is used. An empty list clears that
                        // filter to an empty string, and setData then reloads page one.
                        if (job_category.size() != 0) {
                            expectLocation = job_category.get(0);
                        } else {
                            expectLocation = "";
                        }
                        if (post_type.size() != 0) {
                            education = post_type.get(0);
                        } else {
                            education = "";
                        }
                        setData();
                    }
                });
                break;
        }
    }

    public static void actionStart(Context context) {
        // No extras are passed; the screen starts with no search text or filters.
        Intent intent = new Intent(context, NetworkDataCallActivity.class);
        context.startActivity(intent);
    }
}
