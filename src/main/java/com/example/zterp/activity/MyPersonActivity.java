/*
 * Shows a paged list of talent records in one of several modes chosen by the "type" intent extra:
 * the plain personal list, applying for a report or a departure, changing refund (reward) details,
 * or adding people to a post. initView reads the extras, builds the filter entries and the list
 * adapter, and asks the server for sort options. setData reloads page 1 and the load-more listener
 * appends later pages, with requestGeneration letting a reload discard replies to older page
 * requests. Adapter row callbacks lead to confirmation dialogs and server posts, to phone calls
 * watched by MyPhoneStateListener, or to other screens whose replies come back through
 * onActivityResult. Fields such as mData, page, total, the filter values and the saved batch
 * selection carry state between these paths, and onResume depends on type having been read in
 * onCreate.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.zterp.adapter.FiltrateAdapter;
import com.example.zterp.adapter.MyPersonAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.DialogPostModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.MyPersonModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPersonActivity extends BaseActivity {


    //申请求职者报到
    public final String APPLY_REPORT = "apply_report";
    //申请求职者离职
    public final String APPLY_OFF = "apply_off";
    //新增岗位
    public final String POST_ADD = "post_add";
    //申请修改返费信息
    public final String APPLY_CHANGE_MONEY = "apply_change_money";
    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so each one is null until
     * that call has run.
     */
    @BindView(R.id.myPerson_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.myPerson_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.myPerson_list_view)
    ListView mListView;
    @BindView(R.id.myPerson_manager_text)
    TextView mManagerText;
    @BindView(R.id.myPerson_select_text)
    TextView mSelectText;
    @BindView(R.id.myPerson_change_text)
    TextView mChangeText;
    @BindView(R.id.myPerson_select_image)
    ImageView mSelectImage;
    @BindView(R.id.myPerson_order_text)
    TextView mOrderText;
    /**
     * Whether this bar is shown is also the batch-mode flag: its isShown() decides whether the
     * manager button turns batch mode on or off and whether rows added by load-more get their
     * checkboxes shown.
     */
    @BindView(R.id.myPerson_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.myPerson_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.myPerson_operation_linear)
    LinearLayout mOperationLinear;
    @BindView(R.id.myPerson_order_linear)
    LinearLayout mOrderLinear;
    @BindView(R.id.myPerson_filtrate_linear)
    LinearLayout mFiltrateLinear;
    @BindView(R.id.myPerson_search_edit)
    EditText mSearchEdit;
    /**
     * Read from the intent extras in initView; type picks the list endpoint, the title and what
     * the row buttons do, while post and postId are only used when a person is added to a post.
     */
    private String post, postId, type;
    private MyxUtilsHttp xUtils;
    private MyPersonAdapter myPersonAdapter;
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * The code indexes this list with adapter positions, so it is re-read from the adapter's
     * getAllData after every load to keep the two in step.
     */
    private List<MyPersonModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Together with personTalentId, this is stored just before dialling so that onResume can hand
     * both to AddVisitActivity once the call has been hung up.
     */
    private String personPhone;
    /**
     * total comes from the latest page-1 reply and page is 1-based; load-more stops once page
     * would exceed total.
     */
    private int total, page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * searchValue stays null until the first keyboard search and is then sent with every list
     * request; workStatus is the first selected job-category name from the filter dialog.
     */
    private String searchValue, workStatus;
    /**
     * These filter values are sent only in the default personal-list mode; the ages start empty
     * and are overwritten each time the filter dialog is confirmed.
     */
    private String sex, startAge = "", endAge = "";
    private boolean isChange = false;//是否显示申请返费或现金奖励
    private FiltrateAdapter mFiltrateAdapter;//筛选条件的适配器
    /**
     * This screen's own filter entries: a copy of the shared application list with an age entry
     * and a skill entry appended in initView.
     */
    private List<FiltrateModel.DataBean> personFiltrateData = new ArrayList<>();//求职者的筛选条件
    /**
     * orderDictList and orderList are parallel by index: orderList holds the display names shown
     * in the picker and orderDictList the values sent as orderInfo.
     */
    private List<CommonCityModel.DataBean> orderDictList = new ArrayList<>();//排序的名称
    private List<String> orderList = new ArrayList<>();
    private int orderIndex = 0;
    private String orderInfo;
    /**
     * Replaced as a whole by the skill-label reply in onActivityResult, and joined with ";" into
     * workType when the filter dialog is confirmed.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();//选择的技能标签
    /**
     * Sent as workTypeIds; an empty string means no skill filter.
     */
    private String workType = "";
    /**
     * Starts at CALL_STATE_IDLE until a call state arrives.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;//最后一次的打电话状态
    // 新增岗位   1个人进行选择   
    private String personName, personId;
    /**
     * Set by the call-state listener on a hang-up and consumed exactly once by the next onResume.
     */
    private boolean isPhoneCancel = false;//是否是打电话挂断
    private String personTalentId;
    // 申请返费信息     1对个人进行申请  2批量申请
    private String moneyNames, moneyTalentIds, moneyScoreIds, moneyTalentPostIds;

    /**
     * Binding must come before initView, which touches the views, and initView must come before
     * setListener, which registers callbacks on the adapter created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_person);
        ButterKnife.bind(this);
        initView();
        setListener();
        // The apply modes load once here, while every other mode loads in onResume, so its list is
        // fetched again each time the screen comes back to the front.
        if (APPLY_REPORT.equals(type) || APPLY_OFF.equals(type) || APPLY_CHANGE_MONEY.equals(type)) {
            setData();
        }
    }

    @Override
    protected void onResume() {
        // Title and visibility are applied again on every resume; isChange becomes true in the
        // three apply modes, which makes setData mark each row to show its change button.
        super.onResume();
        String titleName = "我的人才";
        switch (type) {
            case APPLY_REPORT:
                titleName = "申请求职者报到";
                isChange = true;
                mOperationLinear.setVisibility(View.GONE);
                mManagerText.setVisibility(View.GONE);
                break;
            case APPLY_OFF:
                titleName = "申请求职者离职";
                isChange = true;
                mOperationLinear.setVisibility(View.GONE);
                mManagerText.setVisibility(View.GONE);
                break;
            case APPLY_CHANGE_MONEY:
                titleName = "申请修改返费（奖励）信息";
                isChange = true;
                mOperationLinear.setVisibility(View.GONE);
                mChangeText.setText("申请修改返费");
                break;
            default:
                // Default mode, which POST_ADD also falls into: shows the add-person icon and
                // reloads the list on every resume.
                mTopTitle.setRightImageOneValue(R.drawable.person_more);
                mManagerText.setVisibility(View.GONE);
                setData();
                break;
        }
        mTopTitle.setTitleValue(titleName);
        // Clearing the flag before starting AddVisitActivity stops the visit screen from opening
        // again on the next resume.
        if (isPhoneCancel) {
            isPhoneCancel = false;
            AddVisitActivity.actionStart(MyPersonActivity.this, personTalentId, personPhone, "local");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering the listener stops the telephony service from reporting call states to an
        // activity that is being destroyed.
        if (null != mTelephonyManager && null != myPhoneStateListener) {
            mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            myPhoneStateListener = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the mode extras, prepares the filter entries, attaches the adapter to mData and starts
     * the sort-option request.
     */
    private void initView() {
        post = getIntent().getStringExtra("post");
        postId = getIntent().getStringExtra("postId");
        type = getIntent().getStringExtra("type");
        // Copying into this screen's own list keeps the two entries appended below out of the
        // shared application list, although the element objects themselves are the same
        // references.
        for (int i = 0; i < MyApplication.postFiltrateData.size(); i++) {
            personFiltrateData.add(MyApplication.postFiltrateData.get(i));
        }
        // The "edit" type entry supplies the start and end ages that the filter confirm reads
        // back.
        FiltrateModel.DataBean dataBeanAge = new FiltrateModel.DataBean();
        dataBeanAge.setEdit(true);
        dataBeanAge.setHeadName("年龄");
        dataBeanAge.setType("edit");
        personFiltrateData.add(dataBeanAge);

        // The "select" type entry is the one whose tap opens SkillLabelActivity.
        FiltrateModel.DataBean dataBeanSkill = new FiltrateModel.DataBean();
        dataBeanSkill.setSelect(true);
        dataBeanSkill.setHeadName("技能标签");
        dataBeanSkill.setType("select");
        personFiltrateData.add(dataBeanSkill);

        xUtils = MyxUtilsHttp.getInstance();
        myPersonAdapter = new MyPersonAdapter(this, mData, R.layout.item_my_person, type);
        mListView.setAdapter(myPersonAdapter);
        mSwipeRefresh.setItemCount(30);
        // The request is asynchronous, so until its reply arrives the sort picker has no entries
        // and choosing one does nothing.
        getOrderData();
    }

    /**
     * 获取排序信息
     */
    private void getOrderData() {
        // Asks for the "talentOrder" dictionary; only getDataList does anything, so on error or
        // cancel both order lists simply stay empty.
        Map<String, Object> mapNetWork = new HashMap<>();
        mapNetWork.put("dictType", "talentOrder");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), mapNetWork, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object model) {
                CommonCityModel cityModel = (CommonCityModel) model;
                // orderList is appended to rather than cleared, which works because this method is
                // called only from initView.
                orderDictList = cityModel.getData();
                if (orderDictList.size() != 0) {
                    for (int i = 0; i < orderDictList.size(); i++) {
                        orderList.add(orderDictList.get(i).getDictName());
                    }
                }
            }
        });
    }

    /**
     * Always requests page 1; the mode picks the URL and the flags, and only the default mode adds
     * the filter and order fields. searchValue may still be null.
     */
    private void setData() {
        String url;
        Map<String, Object> mapNetWork = new HashMap<>();
        mapNetWork.put("page", 1);
        mapNetWork.put("keyValue", searchValue);
        switch (type) {
            // This switch has a copy in the load-more listener; both must be changed together or
            // later pages would be fetched with different conditions from page 1.
            case APPLY_REPORT:
                //申请求职者报到
                url = HttpUrl.getInstance().getMyPerson();
                mapNetWork.put("changeFlag", "baodao");
                mapNetWork.put("fromFlag", "myApply");
                break;
            case APPLY_OFF:
                //申请求职者离职
                url = HttpUrl.getInstance().getMyPerson();
                mapNetWork.put("changeFlag", "lizhi");
                mapNetWork.put("fromFlag", "myApply");
                break;
            case APPLY_CHANGE_MONEY:
                //申请修改返费（奖励）信息
                url = HttpUrl.getInstance().getChangeMoneyList();
                break;
            default:
                // 我的人才
                url = HttpUrl.getInstance().getMyPerson();
                mapNetWork.put("fromFlag", "my");
                mapNetWork.put("workStatus", workStatus);
                mapNetWork.put("sex", sex);
                mapNetWork.put("startAge", startAge);
                mapNetWork.put("endAge", endAge);
                mapNetWork.put("orderInfo", orderInfo);
                mapNetWork.put("workTypeIds", workType);
                break;
        }
        xUtils.requestPostHttp(url, mapNetWork, MyPersonModel.class, new HttpInterface() {
            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the refresh spinner is stopped; the list, page and total keep
                // their previous values.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object model) {
                MyPersonModel personModel = (MyPersonModel) model;
                // Kept for the load-more check in setListener.
                total = personModel.getData().getTotal();
                // Every reload that succeeds starts again from page 1, and the load-more listener
                // continues from there.
                page = 1;
                // A load-more reply carries the generation captured when it was sent, so after
                // this increment any page request that was in flight is ignored. Example: page 3
                // is requested under generation 4; a refresh then succeeds, setting page to 1 and
                // generation to 5; the late page-3 reply sees 4 != 5 and its rows are not added.
                requestGeneration++;
                List<MyPersonModel.DataBean.ListBean> listData = personModel.getData().getList();
                for (int i = 0; i < listData.size(); i++) {
                    // Each row is marked whether to show the change button; isChange is true only
                    // in the apply modes.
                    listData.get(i).setShowChange(isChange);
                }
                // Page 1 replaces the adapter's contents instead of adding to them.
                myPersonAdapter.updateRes(listData);
                mData = myPersonAdapter.getAllData();
                // A reload leaves batch mode: the bottom bar is hidden and the selected count goes
                // back to zero.
                mBottomLinear.setVisibility(View.GONE);
                mSelectText.setText("已选中（0人）");
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Wires the title, refresh, load-more, adapter row and search callbacks; it needs
     * myPersonAdapter, which initView creates.
     */
    private void setListener() {
        //头部返回点击事件
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //新增个人信息点击事件
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-person screen with empty arguments.
                AddPersonActivity.actionStart(MyPersonActivity.this, "", null,"");
            }
        });
        // 下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh simply reruns the page-1 load.
                setData();
            }
        });
        // 上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the check and rolled back if there is nothing more.
                // Example: total = 2 and page = 2 gives page = 3 > 2, so page returns to 2 and a
                // toast is shown.
                page++;
                if (page <= total) {
                    // Captures the current generation so the reply can tell whether a page-1
                    // reload has succeeded since this request was sent.
                    final int generation = requestGeneration;
                    String url;
                    Map<String, Object> mapNetWork = new HashMap<>();
                    mapNetWork.put("page", page);
                    mapNetWork.put("keyValue", searchValue);
                    switch (type) {
                        case APPLY_REPORT:
                            //申请求职者报到
                            url = HttpUrl.getInstance().getMyPerson();
                            mapNetWork.put("changeFlag", "baodao");
                            mapNetWork.put("fromFlag", "myApply");
                            break;
                        case APPLY_OFF:
                            //申请求职者离职
                            url = HttpUrl.getInstance().getMyPerson();
                            mapNetWork.put("changeFlag", "lizhi");
                            mapNetWork.put("fromFlag", "myApply");
                            break;
                        case APPLY_CHANGE_MONEY:
                            //申请修改返费（奖励）信息
                            url = HttpUrl.getInstance().getChangeMoneyList();
                            break;
                        default:
                            // 我的人才
                            url = HttpUrl.getInstance().getMyPerson();
                            mapNetWork.put("workStatus", workStatus);
                            mapNetWork.put("fromFlag", "my");
                            mapNetWork.put("sex", sex);
                            mapNetWork.put("startAge", startAge);
                            mapNetWork.put("endAge", endAge);
                            mapNetWork.put("orderInfo", orderInfo);
                            mapNetWork.put("workTypeIds", workType);
                            break;
                    }
                    xUtils.requestPostHttp(url, mapNetWork, MyPersonModel.class, new HttpInterface() {
                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // The loading footer is always stopped, but page is only stepped back
                            // if no reload has reset it to 1 in the meantime.
                            mSwipeRefresh.setLoading(false);
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object model) {
                            MyPersonModel personModel = (MyPersonModel) model;
                            List<MyPersonModel.DataBean.ListBean> listData = personModel.getData().getList();
                            for (int i = 0; i < listData.size(); i++) {
                                listData.get(i).setShowChange(isChange);
                                // New rows take the current batch state, so they show checkboxes
                                // when the bottom bar is visible.
                                listData.get(i).setShow(mBottomLinear.isShown());
                            }
                            // Rows from a stale request are dropped, so they are not appended to a
                            // list that a reload has already replaced.
                            if (generation == requestGeneration) {
                                myPersonAdapter.addRes(listData);
                            }
                            mData = myPersonAdapter.getAllData();
                            if (mBottomLinear.isShown()) {
                                // The selected count and the select-all image are recomputed so
                                // that they include the newly added rows.
                                disposeAllSelect();
                            }
                            mSwipeRefresh.setLoading(false);
                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        // Every position passed to these callbacks is used to index both mData and the adapter,
        // which is why mData is kept as the adapter's data.
        myPersonAdapter.setViewClickListener(new MyPersonAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int position) {
                // 对item选择
                mData.get(position).setSelect(!mData.get(position).isSelect());
                myPersonAdapter.notifyDataSetChanged();
                disposeAllSelect();
            }

            @Override
            public void changeClickListener(int position) {
//                申请变更（求职者离职、求职者报到）、申请修改返费（奖励）信息
                MyPersonModel.DataBean.ListBean item = myPersonAdapter.getItem(position);
                final String personName = item.getName();
                final String talentIds = item.getTalentId() + "";
                switch (type) {
                    case APPLY_REPORT:
                        // The third argument becomes post_flag in applyPersonChange: "baodao" for
                        // report and "lizhi" for departure.
                        applyPersonChange("是否申请将" + personName + "进行报道", talentIds, "baodao");
                        break;
                    case APPLY_OFF:
                        applyPersonChange("是否申请将" + personName + "进行离职", talentIds, "lizhi");
                        break;
                    case APPLY_CHANGE_MONEY:
                        // The item is passed along so that the 2019 reply in onActivityResult can
                        // name this single row instead of using the saved batch fields.
                        DialogPostActivity.actionStart(MyPersonActivity.this, item, "单个");
                        break;
                }
            }

            @Override
            public void recommendClickListener(int position) {
//                将求职者推荐、退回、重新找工作
                MyPersonModel.DataBean.ListBean item = myPersonAdapter.getItem(position);
                final String talentIds = item.getTalentId() + "";
                final String personName = item.getName();
                String workStatus = item.getWork_status();
                // The action depends on the row's work status: on-duty or expired rows apply for
                // departure, job-seeking rows open post recommendation, rows waiting for
                // interview, medical or entry can be recalled, and any other status does nothing.
                switch (workStatus) {
                    case "在职中":
                    case "费用到期":
//                        个人申请离职
                        applyPersonChange("是否申请将人才" + personName + "离职", talentIds, "lizhi");
                        break;
                    case "求职中":
//                        推荐岗位
                        NoopsychePostActivity.actionStart(MyPersonActivity.this, item);
                        break;
                    case "待面试":
                    case "待体检":
                    case "待入职":
//                        退回到求职中
                        MyShowDialog.chooseDialog(MyPersonActivity.this, "是否将人才" + personName + "召回?", new MyShowDialog.SureAndCancelInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                dialog.dismiss();
                                personBack(talentIds);
                            }

                            @Override
                            public void returnCancel(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }

            @Override
            public void phoneClickListener(int position) {
                // Any earlier listener is unregistered first, so at most one listener reports call
                // states for this screen at a time.
                mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (null != myPhoneStateListener) {
                    mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                myPhoneStateListener = new MyPhoneStateListener();
                mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                MyPersonModel.DataBean.ListBean item = myPersonAdapter.getItem(position);
                // Stored on the activity because onResume, not this callback, opens the visit
                // screen after the call ends.
                personPhone = item.getPhone();
                personTalentId = item.getTalentId();
                CommonUtils.newInstance().playPhone(personPhone);
            }

            @Override
            public void itemClickListener(int position) {
                // 求职者信息的详情
                if (null != mTelephonyManager && null != myPhoneStateListener) {
                    mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                    myPhoneStateListener = null;
                }
                String resumeId = myPersonAdapter.getItem(position).getId() + "";
                // In POST_ADD mode a tap picks this one person (by id, not talent id) and opens
                // the post dialog without an item; its 2019 reply then goes to addPerson.
                if (POST_ADD.equals(type)) {
                    personName = myPersonAdapter.getItem(position).getName();
                    personId = myPersonAdapter.getItem(position).getId() + "";
                    DialogPostActivity.actionStart(MyPersonActivity.this, null, "单个");
                } else {
                    ResumeDetailActivity.actionStart(MyPersonActivity.this, resumeId, "");
                }
            }
        });
        // 搜索键盘搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a KeyEvent comes with the action and it is Enter or search;
                // returning false leaves the default editor handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索
                        searchValue = mSearchEdit.getText().toString();
                        // 将搜索点击事件待的数据进行筛选
                        setData();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Posts the recall for the given talent id, shows the server message and reloads the list when
     * the code is "0".
     */
    private void personBack(String talentIds) {
//        人才退回
        Map<String, Object> mapNetWork = new HashMap<>();
        mapNetWork.put("talentIds", talentIds);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonBack(), mapNetWork, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String msg) {
                CommonUtils.newInstance().disposeJson(msg);
                if ("0".equals(code)) {
                    setData();
                }
            }
        });
    }

    /**
     * The extras set here are read back in initView; FLAG_ACTIVITY_NEW_TASK allows starting from a
     * context that is not an activity.
     */
    public static void actionStart(Context context, String type, String post, String postId) {
        Intent intent = new Intent(context, MyPersonActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("post", post);
        intent.putExtra("postId", postId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 电话的监听调用
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:            //挂 断
                    LogUtil.getInstance().e("挂断");
                    // Only a change from an outgoing off-hook back to idle counts as a hang-up.
                    // lastCallState starts at CALL_STATE_IDLE, so the idle state
                    // reported when the listener is first registered does not set the flag.
                    if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        isPhoneCancel = true;
                    }
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK: //接 听
                    LogUtil.getInstance().e("接听");
                    // An answered incoming call stays RINGING until it ends.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    }
                    break;

                case TelephonyManager.CALL_STATE_RINGING:  //响 铃
                    LogUtil.getInstance().e("响铃:" + incomingNumber);
                    // Recording RINGING is what keeps a later OFFHOOK from being taken as an
                    // outgoing call.
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
            }
        }
    }

    /**
     * Handles the filter, sort, batch-manager, apply-change and select-all buttons.
     */
    @OnClick({R.id.myPerson_select_image, R.id.myPerson_manager_text, R.id.myPerson_change_text, R.id.myPerson_order_linear, R.id.myPerson_filtrate_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myPerson_filtrate_linear:
                MyShowDialog.getVariableDialogFromBottom(MyPersonActivity.this, R.layout.filtrate_job_layout, 500,
                        new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, final Dialog dialog) {
                                ImageView closeImage = (ImageView) view.findViewById(R.id.filtrate_close_image);
                                closeImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                ListView listView = (ListView) view.findViewById(R.id.filtrate_list_show);
                                // A new adapter is built over the same personFiltrateData each
                                // time the dialog opens, so choices made earlier are still there;
                                // it is kept in a field so the skill-label reply can refresh it.
                                mFiltrateAdapter = new FiltrateAdapter(MyPersonActivity.this, personFiltrateData, R.layout.item_filtrate_one);
                                listView.setAdapter(mFiltrateAdapter);
                                mFiltrateAdapter.setViewClickListener(new FiltrateAdapter.OnViewClickListener() {
                                    @Override
                                    public void selectClickListener() {
//                                        选择技能标签
                                        if (selectSkill != null) {
                                            SkillLabelActivity.actionStart(MyPersonActivity.this, selectSkill, 99, "");
                                        }
                                    }

                                    @Override
                                    public void selectIntermediaryClickListener() {
//                                        中介
                                    }

                                    @Override
                                    public void deleteClickListener(int position) {
//                                        删除技能
                                        selectSkill.remove(position);
                                    }

                                    @Override
                                    public void deleteIntermediaryClickListener(int position) {
//                                        删除中介
                                    }
                                });
                                TextView sureText = (TextView) view.findViewById(R.id.filtrate_text_sure);
                                sureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
//                                        筛选条件
                                        dialog.dismiss();
                                        // This local mData holds the filter entries and hides the
                                        // person-list field of the same name inside this listener.
                                        List<FiltrateModel.DataBean> mData = mFiltrateAdapter.getAllData();
                                        List<String> personCategoryList = new ArrayList<>(); //求职分类
                                        List<String> typeList = new ArrayList<>();  //类别
                                        List<String> classesList = new ArrayList<>();  //种类
                                        List<String> typeEducationList = new ArrayList<>();//学历
                                        List<String> ageList = new ArrayList<>();
                                        for (int i = 0; i < mData.size(); i++) {
                                            // Collects the names of the selected options for each
                                            // section, chosen by the entry's type string.
                                            switch (mData.get(i).getType()) {
                                                case "job_categoryList":
                                                    List<FiltrateModel.DataBean.ListBean> categoryList = mData.get(i).getList();
                                                    for (int j = 0; j < categoryList.size(); j++) {
                                                        if (categoryList.get(j).isSelect()) {
                                                            personCategoryList.add(categoryList.get(j).getDictName());
                                                        }
                                                    }
                                                    break;
                                                case "post_typeList":
                                                    List<FiltrateModel.DataBean.ListBean> postTypeList = mData.get(i).getList();
                                                    for (int j = 0; j < postTypeList.size(); j++) {
                                                        if (postTypeList.get(j).isSelect()) {
                                                            typeList.add(postTypeList.get(j).getDictName());
                                                        }
                                                    }
                                                    break;
                                                case "post_classesList":
                                                    List<FiltrateModel.DataBean.ListBean> classesListData = mData.get(i).getList();
                                                    for (int j = 0; j < classesListData.size(); j++) {
                                                        if (classesListData.get(j).isSelect()) {
                                                            classesList.add(classesListData.get(j).getDictName());
                                                        }
                                                    }
                                                    break;
                                                case "educationList":
                                                    List<FiltrateModel.DataBean.ListBean> educationList = mData.get(i).getList();
                                                    for (int j = 0; j < educationList.size(); j++) {
                                                        if (educationList.get(j).isSelect()) {
                                                            typeEducationList.add(educationList.get(j).getDictName());
                                                        }
                                                    }
                                                    break;
                                                case "edit":
                                                    // The age entry always adds two values, start then
                                                    // end, even when they are empty.
                                                    ageList.add(mData.get(i).getEditStartContent());
                                                    ageList.add(mData.get(i).getEditEndContent());
                                                    break;
                                                case "select":
                                                    break;
                                            }
                                        }
                                        // Joins the chosen skill ids with ";". Example: ids "3"
                                        // and "7" give "3;7"; no skills give "".
                                        workType = "";
                                        for (int i = 0; i < selectSkill.size(); i++) {
                                            if (i == 0) {
                                                workType = selectSkill.get(i).getId();
                                            } else {
                                                workType = workType + ";" + selectSkill.get(i).getId();
                                            }
                                        }
                                        LogUtil.getInstance().w("选择之后的数据=" + new Gson().toJson(personCategoryList) + "\n" + new
                                                Gson().toJson(typeList) + "\n" + new Gson().toJson(classesList) + "\n" + new Gson().toJson(typeEducationList) + "\n" + new
                                                Gson().toJson(ageList) + "\n" + new Gson().toJson(mFiltrateAdapter.getItem(3).getSelectList()) + "---" + workType);
                                        // Only the first selected job category and the first
                                        // selected type are used; nothing selected becomes an
                                        // empty string.
                                        if (personCategoryList.size() != 0) {
                                            workStatus = personCategoryList.get(0);
                                        } else {
                                            workStatus = "";
                                        }
                                        if (typeList.size() != 0) {
                                            sex = typeList.get(0);
                                        } else {
                                            sex = "";
                                        }
                                        // initView always appends the age entry, so ageList has at
                                        // least two elements here.
                                        startAge = ageList.get(0);
                                        endAge = ageList.get(1);

                                        // Reloads page 1 with the new filter values.
                                        setData();
                                    }
                                });
                            }
                        });
                break;
            case R.id.myPerson_order_linear:
                // The picked position indexes both orderList and orderDictList.
                CommonUtils.newInstance().conditionSelect(MyPersonActivity.this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // Before the sort options arrive the choice is ignored, which keeps the
                        // get(position) calls below within range.
                        if (orderDictList.size() != 0) {
                            orderIndex = position;
                            orderInfo = orderDictList.get(position).getValue();
                            mOrderText.setText(orderList.get(position));
                            setData();
                        }
                    }
                });
                break;
            case R.id.myPerson_manager_text:
                // 批量管理
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.myPerson_change_text:
                // 申请变更（求职者离职、求职者报到）、申请修改返费（奖励）信息
                String names = "", ids = "", talentIds = "", scoreIds = "", postIds = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        names = names + ";" + mData.get(i).getName();
                        ids = ids + ";" + mData.get(i).getId();
                        talentIds = talentIds + ";" + mData.get(i).getTalentId();
                        scoreIds = scoreIds + ";" + mData.get(i).getScoreId();
                        postIds = postIds + ";" + mData.get(i).getTalentPostId();
                    }
                }
                // An empty names string means no row is selected.
                if (!TextUtils.isEmpty(names)) {
                    switch (type) {
                        case APPLY_CHANGE_MONEY:
                            moneyNames = names;
                            moneyTalentIds = talentIds;
                            moneyScoreIds = scoreIds;
                            moneyTalentPostIds = postIds;
                            DialogPostActivity.actionStart(MyPersonActivity.this, null, "批量");
                            break;
                        case POST_ADD:
                            personName = names;
                            personId = ids;
                            DialogPostActivity.actionStart(MyPersonActivity.this, null, "批量");
                            break;
                        default:
                            PostSelectActivity.actionStart(MyPersonActivity.this, names.substring(1), ids.substring(1), "我的人才", null);
                            break;
                    }
                } else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
            case R.id.myPerson_select_image:
//                全选
                setIsAllSelect();
                break;
        }
    }

    /**
     * Shared by the apply modes and the on-duty departure button: after confirmation it posts the
     * status change for one talent id with the given post_flag and reloads the list when the code
     * is "0".
     */
    private void applyPersonChange(String hintValue, final String talentIds, final String state) {
//        将人员进行离职   进行报到
        MyShowDialog.chooseDialog(this, hintValue, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                Map<String, Object> mapNetWork = new HashMap<>();
                mapNetWork.put("flag", "change_project_status");
                mapNetWork.put("talentId", talentIds);
                mapNetWork.put("post_flag", state);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), mapNetWork, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getSuccess(String code, String msg) {
                        CommonUtils.newInstance().disposeJson(msg);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }
                });
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Counts the selected rows and lights the select-all image only when none are unselected; an
     * empty list counts as all selected, so the image lights while the text shows 0.
     */
    private void disposeAllSelect() {
        int number = 0;
        boolean isAll = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                isAll = false;
            } else {
                number++;
            }
        }
        mSelectText.setText("已选中（" + number + "人）");
        if (isAll) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * Sets every row to the opposite of the image's current state, then flips the image. Example:
     * image off with 10 rows makes all 10 selected and the text reads 10.
     */
    private void setIsAllSelect() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        myPersonAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }


    /**
     * Shows or hides each row's checkbox through its show flag and shows or hides the bottom bar
     * to match.
     */
    private void changeState(boolean isShow) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(isShow);
        }
        myPersonAdapter.notifyDataSetChanged();
        if (isShow) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation with the summary built in onActivityResult, then posts the refund and
     * payee fields from model with the given ids, which are one row's values or ";"-prefixed batch
     * strings, and reloads on code "0".
     */
    private void changeMoney(final String personNames, final String talentIds, final String scoreIds, final String postIds, String moneyValue, final DialogPostModel model) {
//        修改求职者返费（奖励）

        MyShowDialog.chooseDialog(MyPersonActivity.this, "您确定将" + personNames + "的返费信息修改为：" + moneyValue, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                Map<String, Object> mapNetWork = new HashMap<>();
                mapNetWork.put("fromFlag", "change_money_info");
                mapNetWork.put("talentIds", talentIds);
                mapNetWork.put("scoreIds", scoreIds);
                mapNetWork.put("talentPostIds", postIds);
                mapNetWork.put("userName", MyApplication.userName);
                mapNetWork.put("moneyFlag", model.getMoneyType());
                mapNetWork.put("moneyPrice", model.getMoneySalaryUnit());
                mapNetWork.put("moneyPriceNum", model.getMoneySalaryValue());
                mapNetWork.put("moneyType", model.getMoneyBackUnit());
                mapNetWork.put("moneyTypeNum", model.getMoneyBackValue());
                mapNetWork.put("moneyNumber", model.getMoneyCount());
                //                姓   名
                mapNetWork.put("skName", model.getMakeCollectionsNameValue());
//                银行卡   号
                mapNetWork.put("skBankCard", model.getMakeCollectionsAccountValue());
//                 开户  行
                mapNetWork.put("skBankName", model.getBlankNameValue());
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeMoney(), mapNetWork, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getSuccess(String code, String msg) {
                        CommonUtils.newInstance().disposeJson(msg);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }
                });
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The confirmation text uses the personName field, set earlier from one tapped row or the
     * batch selection; the post comes from the intent.
     */
    private void addPerson(final String post, final String postId, String postMsg, final DialogPostModel model) {
//      将求职者添加到岗位

        MyShowDialog.chooseDialog(this, "您确定将" + personName + "添加到\n" + post + postMsg, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                addPersonToPost(post, postId, model);
            }

            @Override
            public void returnCancel(AlertDialog dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * personId is either one id or a ";"-prefixed batch string; on code "0" the screen finishes.
     */
    private void addPersonToPost(String customerPost, String postId, DialogPostModel model) {
//      将求职者添加到岗位
        Map<String, Object> mapNetWork = new HashMap<>();
        mapNetWork.put("talentIds", personId);
        mapNetWork.put("postId", postId);
        mapNetWork.put("customerPost", customerPost);
        mapNetWork.put("moneyFlag", model.getMoneyType());
        mapNetWork.put("moneyPrice", model.getMoneySalaryUnit());
        mapNetWork.put("moneyPriceNum", model.getMoneySalaryValue());
        mapNetWork.put("moneyType", model.getMoneyBackUnit());
        mapNetWork.put("moneyTypeNum", model.getMoneyBackValue());
        mapNetWork.put("moneyNumber", model.getMoneyCount());
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonToPost(), mapNetWork, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String msg) {
                CommonUtils.newInstance().disposeJson(msg);
                if ("0".equals(code)) {
                    Intent intent = new Intent();
                    // RESULT_OK tells the caller a person was added before this screen
                    // closes.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    /**
     * Handles request codes 2009 (reload), 2019 (refund or post details chosen) and 2005 (skill
     * labels chosen).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from a cancelled screen are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2009:
                    setData();
                    break;
                case 2019:
                    // The model extra is required here; the item extra is optional and decides
                    // between one row and the saved batch fields.
                    DialogPostModel moneyModel = (DialogPostModel) data.getSerializableExtra("model");
                    MyPersonModel.DataBean.ListBean itemModel = (MyPersonModel.DataBean.ListBean) data.getSerializableExtra("item");
                    String personNames, talentIds, scoreIds, postIds;
                    if (null != itemModel) {
                        personNames = itemModel.getName();
                        talentIds = itemModel.getTalentId();
                        scoreIds = itemModel.getScoreId();
                        postIds = itemModel.getTalentPostId();
                    } else {
                        personNames = moneyNames;
                        talentIds = moneyTalentIds;
                        scoreIds = moneyScoreIds;
                        postIds = moneyTalentPostIds;
                    }
                    String moneyValue = "";
                    // A money type of "无" reduces the summary to "无"; otherwise it lists salary,
                    // refund (reward) standard and payment count.
                    if (!"无".equals(moneyModel.getMoneyType())) {
                        moneyValue = "\n工资标准：" + moneyModel.getSalaryValue() + "，\n返费(奖励)标准：" + moneyModel.getMoneyValue() + "，\n发放次数：" + moneyModel.getMoneyCount();
                    } else {
                        moneyValue = "无";
                    }
                    // Payee name, card and bank are appended only when a payee name was entered.
                    if (!TextUtils.isEmpty(moneyModel.getMakeCollectionsNameValue())) {
                        moneyValue = moneyValue + "，\n收款人姓名：" + moneyModel.getMakeCollectionsNameValue() + "，\n收款人银行卡号：" + moneyModel
                                .getMakeCollectionsAccountValue() + "，\n开户银行：" + moneyModel.getBlankNameValue();
                    }
                    // Refund mode changes the money details; every other mode adds the chosen
                    // people to the post from the intent.
                    switch (type) {
                        case APPLY_CHANGE_MONEY:
                            changeMoney(personNames, talentIds, scoreIds, postIds, moneyValue, moneyModel);
                            break;
                        default:
                            addPerson(post, postId, moneyValue, moneyModel);
                            break;
                    }
                    break;
                case 2005:
//                    技能标签
                    data.getStringExtra("selectContent");
                    // The chosen skills replace the old list, and their names are written into
                    // filter element 3 so the open filter dialog can show them.
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < selectSkill.size(); i++) {
                        stringList.add(selectSkill.get(i).getName());
                    }
                    personFiltrateData.get(3).setSelectList(stringList);
                    mFiltrateAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
