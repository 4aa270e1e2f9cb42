/*
 * Shows a paged, searchable list of people that can be filtered by type and sorted, and opens
 * detail, sign-up, add and call actions from it. setData always reloads page 1 with the current
 * filter, sort and keyword and replaces the adapter contents. The load-more listener appends later
 * pages and uses requestGeneration to drop replies that arrive after such a reload. getOrderData
 * fills the filter and sort choices once at startup, and both pickers send their choice back
 * through setData. onResume reloads, so the list reflects changes made on screens opened from
 * here.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.MyPeopleAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.MyPeopleModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPeopleActivity extends BaseActivity {

    @BindView(R.id.myPeople_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.myPeople_order_text)
    TextView mOrderText;
    @BindView(R.id.myPeople_order_linear)
    LinearLayout mOrderLinear;
    @BindView(R.id.myPeople_filtrate_text)
    TextView mFiltrateText;
    @BindView(R.id.myPeople_filtrate_linear)
    LinearLayout mFiltrateLinear;
    @BindView(R.id.myPeople_list_view)
    ListView mListView;
    @BindView(R.id.myPeople_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Search box inside the list header inflated in initView, not bound by ButterKnife, so it is
     * null until initView runs.
     */
    EditText mSearchEdit;

    private MyxUtilsHttp xUtils;
    private MyPeopleAdapter peopleAdapter;
    /**
     * Filter labels in reply order; peopleTypeIndex is the picker position last chosen.
     */
    private List<String> peopleTypeList = new ArrayList<>();
    private int peopleTypeIndex = 0;
    /**
     * Sort labels at the same indexes as peopleOrderAllList, so a picked position maps straight to
     * the entry whose value is sent as orderInfo.
     */
    private List<String> peopleOrderList = new ArrayList<>();
    /**
     * Stays null until the sort reply arrives.
     */
    private List<CommonCityModel.DataBean> peopleOrderAllList;
    private int peopleOrderIndex = 0;
    /**
     * Empty until a sort is chosen.
     */
    private String orderInfo = "";
    /**
     * Null until a filter is picked, and put into the request as is.
     */
    private String typeValue;
    /**
     * Backing list handed to the adapter at construction.
     */
    private List<MyPeopleModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Last page loaded, reset to 1 by every successful setData.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Compared with page to tell whether more pages exist. Starting at 1 means a load-more before
     * any reply goes from 1 to 2, fails 2 <= 1, and falls back to 1 with the hint.
     */
    private int total = 1;
    /**
     * Search keyword, empty until a search is submitted.
     */
    private String keyValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_people);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();

        // Runs after initView because it attaches listeners to peopleAdapter and mSearchEdit,
        // which initView creates.
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first start, so onCreate does no separate load; returning from
        // AddPeopleActivity or a detail screen reloads page 1.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("个人花名册");
        mTopTitle.setTitleDrawable(null, null, getDrawable(R.drawable.question_people), null);
        mTopTitle.setRightImageOneValue(R.drawable.person_more);

        xUtils = MyxUtilsHttp.getInstance();

        // The header becomes list position 0, which shifts every item click by one.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_people_search, null);
        mSearchEdit = inflate.findViewById(R.id.myPeople_search_edit);

        // Added before setAdapter, which older ListView versions require for header views.
        mListView.addHeaderView(inflate);
        peopleAdapter = new MyPeopleAdapter(this, mData, R.layout.item_my_people);
        mListView.setAdapter(peopleAdapter);
        mSwipeRefresh.setItemCount(30);

        // Called once, so the filter and sort lists are filled only one time.
        getOrderData();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Always asks for page 1 with the current filter, sort and keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("registerType", typeValue);
        map.put("orderInfo", orderInfo);
        map.put("keyValue", keyValue);
        map.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleList(), map, MyPeopleModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                MyPeopleModel peopleModel = (MyPeopleModel) object;
                // Total is kept from the latest page-1 reply and bounds later load-more calls.
                total = peopleModel.getData().getTotal();
                // Any refresh, search, filter or sort change that succeeds starts again from page
                // 1, so a later load-more asks for page 2.
                page = 1;
                requestGeneration++;
                List<MyPeopleModel.DataBean.ListBean> list = peopleModel.getData().getList();
                // Replaces the list contents instead of appending.
                peopleAdapter.updateRes(list);
                // The spinner is only showing for a pull-down refresh; reloads from onResume,
                // search or the pickers leave it untouched.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the shown list, page and total stay as they were.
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
        /*点击问号弹框*/
        mTopTitle.setTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShowDialog.hintDialog(MyPeopleActivity.this, "个人花名册所有人员不会进入公海等简历库，请放心使用。",
                        new MyShowDialog.SureInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        /*添加*/
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPeopleActivity.actionStart(MyPeopleActivity.this, "");
            }
        });
        /*下拉刷新*/
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        /*上拉加载*/
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented first and rolled back below if the page does not exist or the
                // request fails.
                page++;
                if (page <= total) {
                    // Captured so the reply can tell whether a page-1 reload happened while it was
                    // in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("registerType", typeValue);
                    map.put("orderInfo", orderInfo);
                    map.put("keyValue", keyValue);
                    map.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleList(), map, MyPeopleModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            MyPeopleModel peopleModel = (MyPeopleModel) object;
                            List<MyPeopleModel.DataBean.ListBean> list = peopleModel.getData().getList();
                            // A reload in between has already reset page and replaced the list, so
                            // appending this older page would mix two result sets.
                            if (generation == requestGeneration) {
                                peopleAdapter.addRes(list);
                            }
                            // Cleared in every case so a later scroll can trigger load-more again.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // Undoing the increment makes a retry ask for the same page; it is
                                // skipped when stale because setData has already set page back to
                                // 1.
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    // With total 3 and page 3, the increment gives 4, which fails the check and is
                    // rolled back to 3 before the hint is shown.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        /*条目内按钮点击*/
        peopleAdapter.setViewClickListener(new MyPeopleAdapter.OnViewClickListener() {
            @Override
            public void reportClickListener(int position) {
                MyPeopleModel.DataBean.ListBean item = peopleAdapter.getItem(position);
                // Carries the person's name, phone and ID card into PostSelectActivity.
                ItemInfoModel model = new ItemInfoModel();
                model.setName(item.getName());
                model.setPhone(item.getPhone());
                model.setCard(item.getIDCard());
                PostSelectActivity.actionStart(MyPeopleActivity.this, "跳转", "", "我要报名", model);
            }

            @Override
            public void phoneClickListener(int position) {
                final MyPeopleModel.DataBean.ListBean item = peopleAdapter.getItem(position);
                MyShowDialog.getVariableDialogFromBottom(MyPeopleActivity.this, R.layout.dialog_people_phone, 0, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        TextView mPhoneOne = view.findViewById(R.id.itemResumeDetail_phoneAddressOne_text);
                        // Each note and number row is hidden when its value is empty.
                        if (TextUtils.isEmpty(item.getPhoneNote())) {
                            mPhoneOne.setVisibility(View.GONE);
                        } else {
                            mPhoneOne.setVisibility(View.VISIBLE);
                            mPhoneOne.setText(item.getPhoneNote());
                        }
                        TextView mPhoneTwo = view.findViewById(R.id.itemResumeDetail_phoneAddressTwo_text);
                        if (TextUtils.isEmpty(item.getBackupPhoneNote())) {
                            mPhoneTwo.setVisibility(View.GONE);
                        } else {
                            mPhoneTwo.setVisibility(View.VISIBLE);
                            mPhoneTwo.setText(item.getBackupPhoneNote());
                        }
                        TextView mTitle = view.findViewById(R.id.dialogPhone_title_text);
                        mTitle.setText(item.getName() + "的联系方式");

                        TextView mAccountOne = view.findViewById(R.id.dialogPhone_accountOne_text);
                        if (TextUtils.isEmpty(item.getPhone())) {
                            mAccountOne.setVisibility(View.GONE);
                        } else {
                            mAccountOne.setVisibility(View.VISIBLE);
                        }
                        // The listener is attached even when the row is hidden, and a hidden row
                        // cannot be tapped.
                        mAccountOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtils.newInstance().playPhone(item.getPhone());
                            }
                        });
                        mAccountOne.setText("联系方式：" + item.getPhone());//主号码
                        TextView mAccountTwo = view.findViewById(R.id.dialogPhone_accountTwo_text);
                        if (TextUtils.isEmpty(item.getBackupPhone())) {
                            mAccountTwo.setVisibility(View.GONE);
                        } else {
                            mAccountTwo.setVisibility(View.VISIBLE);
                        }
                        mAccountTwo.setText("备用联系方式：" + item.getBackupPhone());//备用号码
                        mAccountTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtils.newInstance().playPhone(item.getBackupPhone());
                            }
                        });

                        TextView mCancel = view.findViewById(R.id.dialogPhone_cancel_text);
                        mCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });

            }
        });
        /*列表条目点击*/
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 搜索头部不对应数据条目
                if (position < 1) {
                    return;
                }
                // Subtracting one skips the search header at position 0.
                MyPeopleModel.DataBean.ListBean item = peopleAdapter.getItem(position - 1);
                // The numeric id is turned into a string for ResumeDetailMyActivity.
                String seekId = "" + item.getRegisterId();
                String name = item.getName();
                String phone = item.getPhone();
                String backupPhone = item.getBackupPhone();
                ResumeDetailMyActivity.actionStart(MyPeopleActivity.this, seekId, name, phone, backupPhone, "");
            }
        });
        /*搜索*/
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs only when a key event comes with the action.
                // Returning false leaves the event unconsumed.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    // Read fresh on each search, so submitting an empty box clears the keyword and
                    // reloads everything.
                    keyValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
    }

    /**
     * 获取筛选和排序数据
     */
    private void getOrderData() {
        // Sends two independent requests, one for filter types and one for sort orders; their
        // replies may arrive in either order.
        Map<String, Object> map = new HashMap<>();
        map.put("dictType", "registerType");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), map, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                CommonCityModel cityModel = (CommonCityModel) object;
                List<CommonCityModel.DataBean> list = cityModel.getData();
                // On failure or an empty reply the list stays empty, and the picker guards in
                // onViewClicked then ignore selections.
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        peopleTypeList.add(list.get(i).getDictName());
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
        Map<String, Object> map1 = new HashMap<>();
        map1.put("dictType", "registerOrder");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), map1, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                CommonCityModel cityModel = (CommonCityModel) object;
                // Stored before the labels are added, so when peopleOrderList is non-empty this
                // list is already set.
                peopleOrderAllList = cityModel.getData();
                if (peopleOrderAllList.size() != 0) {
                    for (int i = 0; i < peopleOrderAllList.size(); i++) {
                        peopleOrderList.add(peopleOrderAllList.get(i).getDictName());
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
     * Entry point for other screens; no extras are passed.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyPeopleActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.myPeople_order_linear, R.id.myPeople_filtrate_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*排序*/
            case R.id.myPeople_order_linear:
                CommonUtils.newInstance().conditionSelect(MyPeopleActivity.this, peopleOrderList, peopleOrderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // The check also guarantees peopleOrderAllList is non-null, because labels
                        // are only added after it is assigned.
                        if (peopleOrderList.size() != 0) {
                            peopleOrderIndex = position;
                            // The server value of the entry is sent, while its label is shown.
                            orderInfo = peopleOrderAllList.get(position).getValue();
                            mOrderText.setText(peopleOrderList.get(position));
                            setData();
                        }
                    }
                });
                break;
            /*筛选*/
            case R.id.myPeople_filtrate_linear:
                CommonUtils.newInstance().conditionSelect(MyPeopleActivity.this, peopleTypeList, peopleTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (peopleTypeList.size() != 0) {
                            peopleTypeIndex = position;
                            // The filter sends the label itself as registerType, unlike the sort,
                            // which sends the entry's value.
                            typeValue = peopleTypeList.get(position);
                            mFiltrateText.setText(typeValue);
                            setData();
                        }
                    }
                });
                break;
        }
    }
}
