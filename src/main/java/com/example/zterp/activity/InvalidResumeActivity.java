/*
 * Shows a paged list of resumes for one of four categories, picked by tab, and lets the user
 * search, filter, select and move resumes through server requests. setData loads page 1 for the
 * current tab, search text and filters and replaces the adapter's rows. The load-more listener
 * appends later pages, and both share page, total and requestGeneration so that appends made stale
 * by a reset are dropped. mData is re-read from resumeAdapter.getAllData() after every load, and
 * the selection and show flags are set on it. On the outOfContact tab a move goes through a
 * phone-check dialog; on the other tabs it goes through a reason dialog, and the move handlers
 * reload page 1 afterwards.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.InvalidResumeAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InvalidResumeModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class InvalidResumeActivity extends BaseActivity {

    @BindView(R.id.invalidResume_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.invalidResume_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.invalidResume_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.invalidResume_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.invalidResume_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.invalidResume_list_view)
    ListView mListView;
    @BindView(R.id.invalidResume_dispose_text)
    TextView mDisposeText;
    @BindView(R.id.invalidResume_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.invalidResume_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.invalidResume_select_image)
    ImageView mSelectImage;
    @BindView(R.id.invalidResume_select_text)
    TextView mSelectText;
    @BindView(R.id.invalidResume_change_text)
    TextView mChangeText;
    /**
     * Shared HTTP helper taken from MyxUtilsHttp.getInstance in initView; every list load, phone
     * check and move request goes through it.
     */
    private MyxUtilsHttp xUtils;
    // 数据
    private List<InvalidResumeModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Tab captions in position order. onTabSelected maps positions 0 to 3 to the tabType values
     * longTime, outOfContact, hrIndustry and black, so reordering this list means reordering that
     * switch too.
     */
    private List<String> mTitle = new ArrayList<>();
    private InvalidResumeAdapter resumeAdapter;
    // 参数
    private String tabType = "longTime";
    /**
     * Last page requested. Only a successful page-1 reply sets it back to 1. It is incremented
     * before each load-more and decremented again when that load is refused or fails for the
     * current generation.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from each page-1 reply. Load-more compares the next page number against it, so the
     * code uses it as a page count, not a row count.
     */
    private int total;
    // 筛选
    private String workStatus;
    /**
     * sex, like workStatus above, stays null until the filter dialog returns, and then holds the
     * first chosen entry or an empty string. Both are kept when the tab or search text changes and
     * are sent with every load, null included.
     */
    private String sex;
    // 搜索参数
    private String searchValue;
    // 加载
    private CustomProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_resume);
        ButterKnife.bind(this);
        // initView must run first because it creates the adapter and tabs that setData and
        // setListener use. Tabs are added before setListener attaches the tab listener, so no
        // selection made while adding them triggers a load, and setData below makes the one
        // initial request.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("无效简历");
        mTopTitle.setRightImageOneValue(R.drawable.remind_invalid_resume);
        // The adapter is handed mData. After every load mData is re-read from
        // resumeAdapter.getAllData(), and the click handlers index mData with adapter positions.
        resumeAdapter = new InvalidResumeAdapter(this, mData, R.layout.item_common_resume);
        mListView.setAdapter(resumeAdapter);
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        // 设置最大的数据量
        mSwipeRefresh.setItemCount(30);
        // 添加页面
        mTitle.add("长期不找工作");
        mTitle.add("失联简历");
        mTitle.add("同行中介");
        mTitle.add("示例公司黑名单");
        addTitleToTab(mTitle);
    }

    /**
     * Loads page 1 for the current tab, search text and filters and replaces all rows.
     * Pull-to-refresh, search, tab change, filter and the move handlers all call it. The progress
     * dialog shown here is dismissed on both success and error, and page, total, generation and
     * the footer change only on success.
     */
    private void setData() {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("fromFlag", tabType);
        map.put("keyValue", searchValue);
        // Always page 1. The page field is reset only when the reply arrives, so a load-more fired
        // while this request is pending still counts from the old page.
        map.put("page", 1);
        map.put("workStatus", workStatus);
        map.put("sex", sex);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeNo(), map, InvalidResumeModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object object) {
                        InvalidResumeModel model = (InvalidResumeModel) object;
                        total = model.getData().getTotal();
                        // Resetting page and bumping requestGeneration together makes every
                        // load-more still in flight stale: each one captured the old generation,
                        // so it will neither append nor decrement page. For example, a page-3
                        // request sent at generation 4 that arrives after this reply raised the
                        // generation to 5 is dropped.
                        page = 1;
                        requestGeneration++;
                        List<InvalidResumeModel.DataBean.ListBean> mDataList = model.getData().getList();
                        // Each row records the tab it was loaded under, and the item click handler
                        // reads it back to choose the detail page mode.
                        for (int i = 0; i < mDataList.size(); ++i) {
                            // 设置页面的状态
                            mDataList.get(i).setTabType(tabType);
                        }
                        resumeAdapter.updateRes(mDataList);
                        mData = resumeAdapter.getAllData();
                        // 底部的取消全选
                        mSelectText.setText("已选中（0人）");
                        // A fresh list starts with nothing selected and the bottom bar hidden, so
                        // the footer label, bar visibility and select-all icon are reset to match.
                        mBottomLinear.setVisibility(View.GONE);
                        mSelectImage.setSelected(false);
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        // 取消刷新状态
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void getSuccess(String result) {
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {
                    }
                }
        );
    }

    /**
     * Wires every listener and must run after initView because it uses resumeAdapter. The refresh,
     * search, tab and filter paths all end in setData.
     */
    private void setListener() {
        // 顶部标题
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 顶部右边的点击提示
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvalidResumeDynamicActivity.actionStart(InvalidResumeActivity.this);
            }
        });

        // 下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        // 上拉加载
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the check and rolled back when no request is sent, so it
                // names the last page actually requested. With total 3 and page 3, page becomes 4,
                // fails the check, returns to 3 and the load hint toast is shown.
                page++;
                if (page <= total) {
                    // The generation is captured at send time so the reply can tell whether
                    // setData reset the list in between.
                    final int generation = requestGeneration;
                    final Map<String, Object> map = new HashMap<>();
                    map.put("fromFlag", tabType);
                    map.put("keyValue", searchValue);
                    map.put("page", page);
                    map.put("workStatus", workStatus);
                    map.put("sex", sex);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getResumeNo(), map, InvalidResumeModel.class,
                            new HttpInterface() {
                                @Override
                                public void getDataList(Object object) {
                                    InvalidResumeModel model = (InvalidResumeModel) object;
                                    List<InvalidResumeModel.DataBean.ListBean> mDataList = model.getData().getList();
                                    for (int i = 0; i < mDataList.size(); ++i) {
                                        // 设置页面的状态
                                        mDataList.get(i).setTabType(tabType);
                                        // Appended rows copy the show flag of the first row, so
                                        // they match whether bulk mode from changeState is on.
                                        // tabType is read when the reply arrives, not when the
                                        // request was sent.
                                        mDataList.get(i).setShow(resumeAdapter.getItem(0).isShow);
                                    }
                                    // A stale reply is not appended, but mData is still re-read
                                    // and loading is still stopped below, so the load-more spinner
                                    // always ends.
                                    if (generation == requestGeneration) {
                                        resumeAdapter.addRes(mDataList);
                                    }
                                    // 更改全部数据
                                    mData = resumeAdapter.getAllData();
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    mSwipeRefresh.setLoading(false);
                                    // page is rolled back only for the current generation. After a
                                    // reset page is already 1, and decrementing it would turn that
                                    // into 0.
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
                            }
                    );
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        // 搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search runs only when a key event comes with the action and the action is
                // IME_NULL or IME_ACTION_SEARCH. The text is kept in searchValue, so later loads,
                // including load-more and tab changes, keep using it until the next search.
                if (keyEvent != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        // Tab点击
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the first two tabs show the filter icon, yet workStatus and sex chosen
                // earlier are still sent on the other tabs.
                switch (tab.getPosition()) {
                    case 0:
                        tabType = "longTime";
                        mFiltrateImage.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tabType = "outOfContact";
                        // 失联简历筛选
                        mFiltrateImage.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tabType = "hrIndustry";
                        mFiltrateImage.setVisibility(View.GONE);
                        break;
                    case 3:
                        tabType = "black";
                        mFiltrateImage.setVisibility(View.GONE);
                        break;
                }
                // 加载数据
                setData();
            }

            // Reselecting the current tab does nothing; pull-to-refresh is the way to reload it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 适配器点击事件
        resumeAdapter.setViewClickListener(new InvalidResumeAdapter.OnViewClickListener() {
            @Override
            public void addClickListener(int position) {
                // Name and id are read before any dialog opens, so the dialog callbacks use the
                // row as it was at click time even if a reload replaces the list in the meantime.
                final String mName = resumeAdapter.getItem(position).getName();
                final String mId = "" + resumeAdapter.getItem(position).getId();
                // outOfContact rows need a phone number first. One request checks it, and only
                // when that request returns code 0 is the move sent with the phone. Every other
                // tab goes straight to the reason dialog.
                if("outOfContact".equals(tabType)){
                    // 失联简历到身边的要输入手机号
                    MyShowDialog.getCustomDialog(InvalidResumeActivity.this, 0, 0, R.layout.dialog_perfect_phone, new MyShowDialog.BottomDialogInterface() {
                        @Override
                        public void getLayout(View view, final Dialog dialog) {
                            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring up
                            // the soft keyboard.
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                            final EditText mPhoneEdit = view.findViewById(R.id.perfectPhone_phone_edit);
                            final TextView mHintText = view.findViewById(R.id.perfectPhone_hint_text);
                            TextView mCancelText = view.findViewById(R.id.perfectPhone_cancel_text);
                            TextView mSureText = view.findViewById(R.id.perfectPhone_sure_text);
                            // 取消
                            mCancelText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // 确定
                            mSureText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final String phoneValue = mPhoneEdit.getText().toString().trim();
                                    // An empty phone only shows the hint text and leaves the
                                    // dialog open.
                                    if(TextUtils.isEmpty(phoneValue)){
                                        mHintText.setVisibility(View.VISIBLE);
                                        mHintText.setText("手机号不能为空");
                                    }else{
                                        Map<String,Object> map = new HashMap<>();
                                        map.put("phone",phoneValue);
                                        map.put("checkFlag","checkAll");
                                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), map, new MyxUtilsHttp.NormalNoInterface() {
                                            @Override
                                            public void getSuccess(String code, String json) {
                                                // Code 0 from the check closes the dialog and sends
                                                // the move. Any other code keeps the dialog open,
                                                // clears the phone field and shows the reply's msg
                                                // under it, but only when msg is present and
                                                // non-empty.
                                                if("0".equals(code)){
                                                    // 可以加入
                                                    dialog.dismiss();
                                                    Map<String,Object> map = new HashMap<>();
                                                    map.put("talentIds",mId);
                                                    map.put("fromFlag","outOfContact");
                                                    map.put("phone",phoneValue);
                                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getSuccess(String code, String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            // The list reloads after this request whatever
                                                            // code holds, unlike the reason dialog, which
                                                            // reloads only on "0".
                                                            setData();
                                                        }

                                                        // A failed move request leaves the list as it was.
                                                        @Override
                                                        public void getError(Throwable ex, boolean isOnCallback) {

                                                        }
                                                    });
                                                }else{
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(json);
                                                        if(jsonObject.has("msg")){
                                                            String jsonData = jsonObject.getString("msg");
                                                            if(!TextUtils.isEmpty(jsonData)){
                                                                mPhoneEdit.setText("");
                                                                mHintText.setVisibility(View.VISIBLE);
                                                                mHintText.setText(jsonData);
                                                            }
                                                        }
                                                    } catch (JSONException e){
                                                        // A reply that is not valid JSON is only logged, and
                                                        // the dialog stays as it was.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            // A network failure of the phone check leaves the
                                            // dialog open with no message.
                                            @Override
                                            public void getError(Throwable ex, boolean isOnCallback) {
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                }else{
                    addResumeToPerson(mName,mId);
                }
            }

            @Override
            public void selectClickListener(int position) {
                // 点击选中
                mData.get(position).setSelect(!mData.get(position).isSelect());
                // The click supplies an adapter position and mData was last read from
                // resumeAdapter.getAllData(). The adapter is redrawn before the footer count and
                // icon are recomputed.
                resumeAdapter.notifyDataSetChanged();
                // 底部处理是否全选
                disposeAllSelect();
            }
        });

        // 跳转详情
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 记录当前简历
                InvalidResumeModel.DataBean.ListBean model = resumeAdapter.getItem(position);
                // The row's stamped tabType, not the current tab, picks the mode. hrIndustry and
                // black rows open the detail page with jumpValue invalid, and longTime and
                // outOfContact rows open it with an empty string.
                String mId = "" + model.getId();
                String jumpValue = "";
                String type = model.getTabType();
                switch (type){
                    case "longTime":
                        break;
                    case "outOfContact":
                        break;
                    case "hrIndustry":
                        jumpValue = "invalid";
                        break;
                    case "black":
                        jumpValue = "invalid";
                        break;
                }
                ResumeDetailActivity.actionStart(InvalidResumeActivity.this,mId,jumpValue);
            }
        });
    }

    // 添加Tab标题
    private void addTitleToTab(List<String> mTitle) {
        // Existing tabs are removed first so that a second call does not duplicate captions. Tabs
        // are created in list order, so list index equals tab position.
        mTabLayout.removeAllTabs();
        for (int z = 0; z < mTitle.size(); ++z) {
            TabLayout.Tab tabInfo = mTabLayout.newTab();
            tabInfo.setText(mTitle.get(z));
            mTabLayout.addTab(tabInfo);
        }
    }

    // 点击事件
    @OnClick({R.id.invalidResume_dispose_text, R.id.invalidResume_filtrate_image,
            R.id.invalidResume_select_linear, R.id.invalidResume_change_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dispose button toggles bulk mode. Whether the bottom bar is shown decides
            // whether changeState turns the row show flags and the bar off or on.
            case R.id.invalidResume_dispose_text:
                // 底部弹出菜单
                if (mBottomLinear.isShown()) {
                    // 显示状态
                    changeState(false);
                } else {
                    // 隐藏状态
                    changeState(true);
                }
                break;
            // The filter dialog returns five lists, and only the first entry of the first two is
            // used. An empty list clears that filter to an empty string before the reload.
            case R.id.invalidResume_filtrate_image:
                // 岗位甄选
                CommonUtils.newInstance().postFiltration(InvalidResumeActivity.this,
                        MyApplication.postFiltrateData, new CommonUtils.OnFiltrateData() {
                            @Override
                            public void getFiltrateData(List<String> workStatusList, List<String> sexList,
                                                        List<String> listThree, List<String> listFour,
                                                        List<String> listFive) {
                                if (workStatusList.size() != 0) {
                                    workStatus = workStatusList.get(0);
                                } else {
                                    workStatus = "";
                                }
                                if (sexList.size() != 0) {
                                    sex = sexList.get(0);
                                } else {
                                    sex = "";
                                }
                                setData();
                            }
                        });
                break;
            case R.id.invalidResume_select_linear:
                // 全选点击
                setIsAllSelect();
                break;
            case R.id.invalidResume_change_text:
                // 批量处理
                String mName = "";
                String mId = "";
                // Selected names and ids are each joined with a leading ';', which substring(1)
                // strips below. For selected ids 12 and 40 the loop builds ;12;40 and the request
                // gets 12;40. Any selected row makes mName at least ';', so an empty mName means
                // nothing is selected.
                for(int s = 0; s < mData.size(); ++s){
                    if(mData.get(s).isSelect()){
                        mName = mName + ";" + mData.get(s).getName();
                        mId = mId + ";" + mData.get(s).getId();
                    }
                }
                if(!TextUtils.isEmpty(mName)){
                    // Lost-contact rows each need their own phone number, which only the row's
                    // button asks for.
                    if ("outOfContact".equals(tabType)) {
                        ToastUtil.showShort("失联简历请逐个完善手机号后加入");
                    } else {
                        addResumeToPerson(mName.substring(1), mId.substring(1));
                    }
                }else{
                    ToastUtil.showShort("请先选择数据");
                }
                break;
        }
    }

    // 添加到人才库
    private void addResumeToPerson(String mName,final String mId){
        // 提示框
        MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_reason_edit, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                // Shows the reason dialog for moving one or more resumes, whose ids arrive as one
                // ';'-joined string. The reason is always required, but it is only sent on the
                // longTime tab, which is also the only tab that adds fromFlag.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                final EditText mContentEdit = view.findViewById(R.id.dialogReasonEdit_content_edit);
                TextView mCancelText = view.findViewById(R.id.dialogReasonEdit_cancel_text);
                TextView mSureText = view.findViewById(R.id.dialogReasonEdit_sure_text);
                // 取消
                mCancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // 确定
                mSureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String reasonValue = mContentEdit.getText().toString().trim();
                        // An empty reason shows a toast and leaves the dialog open.
                        if (!TextUtils.isEmpty(reasonValue)) {
                            // 关闭弹框
                            dialog.dismiss();
                            Map<String, Object> params = new HashMap<>();
                            params.put("talentIds", mId);
                            // tabType is read when Sure is pressed, not when the dialog was
                            // opened.
                            if ("longTime".equals(tabType)) {
                                params.put("fromFlag", "longTime");
                                params.put("opReason", reasonValue);
                            }
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), params, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getSuccess(String code, String json) {
                                    // 处理返回
                                    CommonUtils.newInstance().disposeJson(json);
                                    // Only code 0 reloads. Other codes leave the list and
                                    // selection as they were once disposeJson has handled the
                                    // reply.
                                    if (code.equals("0")) {
                                        setData();
                                    }
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                }
                            });
                        } else {
                            ToastUtil.showShort("请输入拉出理由");
                        }
                    }
                });
            }
        });
    }

    // 判断是否全部选中
    private void disposeAllSelect() {
        // An empty list leaves isAllSelect true, so the select-all icon turns on with zero rows. For
        // example, with three rows and two selected, the label reads 已选中（2人） and the icon is off.
        int count = 0;
        boolean isAllSelect = true;
        // Counts the selected rows in one pass, and a single unselected row turns the icon off.
        for (int s = 0; s < mData.size(); ++s) {
            if (!mData.get(s).isSelect()) {
                isAllSelect = false;
            } else {
                count = count + 1;
            }
        }
        mSelectText.setText("已选中（" + count + "人）");
        if (isAllSelect) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    // 全部选中
    private void setIsAllSelect() {
        // Each row takes the inverse of the icon's state before the icon flips, so rows and icon
        // end up agreeing. With the icon off and five rows, all five become selected and the label
        // reads 已选中（5人）.
        for (int z = 0; z < mData.size(); ++z) {
            mData.get(z).setSelect(!mSelectImage.isSelected());
        }
        resumeAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    // 改变状态
    private void changeState(boolean isShow) {
        // Load-more copies the show flag set here from row 0 onto rows it appends later.
        for (int s = 0; s < mData.size(); ++s) {
            mData.get(s).setShow(isShow);
        }
        resumeAdapter.notifyDataSetChanged();
        if (isShow) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Starts this screen with no extras; all its data is loaded by setData in onCreate.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, InvalidResumeActivity.class));
    }
}
