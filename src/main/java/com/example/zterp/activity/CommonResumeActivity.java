/*
 * Shows a paged resume list in one of two modes picked by the "title" extra: a departed-talent
 * list or the common resume pool. Search, filter, city-tab, type and sort choices are kept in
 * fields. Every reload goes through setData, which always fetches page 1. The load-more listener
 * fetches later pages with the same parameters and uses a generation counter so replies sent
 * before a reload are dropped. In pool mode the city tabs come from a LitePal cache that is
 * checked against the server. A bottom-sheet grid lets the user drag cities into a new order,
 * which renames the tabs and rewrites the cache. Rows can be added to the user's talent list one
 * at a time or as a batch once the selection bar is shown, and a successful add reloads page 1.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.example.zterp.adapter.CommonResumeAdapter;
import com.example.zterp.adapter.FiltrateAdapter;
import com.example.zterp.adapter.SelectCityAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.CommonResumeModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.ResumeCityModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.xutils.common.Callback;

/**
 * 简历界面
 */
public class CommonResumeActivity extends BaseActivity {

    @BindView(R.id.commonResume_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.commonResume_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.commonResume_filtrate_linear)
    LinearLayout mFiltrateLinear;
    @BindView(R.id.commonResume_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.commonResume_tab_linear)
    LinearLayout mTabLinear;
    @BindView(R.id.commonResume_resumeInfo_text)
    TextView mResumeInfoText;
    @BindView(R.id.commonResume_type_linear)
    LinearLayout mTypeLinear;
    @BindView(R.id.commonResume_type_text)
    TextView mTypeText;
    @BindView(R.id.commonResume_operation_linear)
    LinearLayout mOperationLinear;
    @BindView(R.id.commonResume_order_text)
    TextView mOrderText;
    @BindView(R.id.commonResume_order_linear)
    LinearLayout mOrderLinear;
    @BindView(R.id.commonResume_dispose_text)
    TextView mDisposeText;
    @BindView(R.id.commonResume_list_view)
    ListView mListView;
    @BindView(R.id.commonResume_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.commonResume_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.commonResume_select_image)
    ImageView mSelectImage;
    @BindView(R.id.commonResume_select_text)
    TextView mSelectText;
    @BindView(R.id.commonResume_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.commonResume_change_text)
    TextView mChangeText;
    
    private MyxUtilsHttp xUtils;
    /**
     * initView, setData and the load-more listener all branch on exact equality between the title
     * extra and these two strings.
     */
    public final String MY = "我的离职人才";
    public final String COMMON = "公海简历";
    private String title;
    private CommonResumeAdapter commonResumeAdapter;
    private List<CommonResumeModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Set from each page-1 reply and compared with page before loading more, so it acts as the
     * page count.
     */
    private int total;
    private SelectCityAdapter mAdapter;
    private List<String> mTitleCity = new ArrayList<>();
    /**
     * Starts as the app's current city and is then replaced by the text of whichever city tab gets
     * selected; every request sends it as belongCity.
     */
    private String selectCity = MyApplication.city;
    /**
     * Page of the last load-more request: reset to 1 by each page-1 reply, advanced before a
     * load-more check and stepped back when nothing is loaded.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Empty until a filter dialog returns its two age boxes; only pool-mode requests send them.
     */
    private String startAge = "", endAge = "";
    /**
     * Skill-tag ids joined by ";" when the filter sheet's confirm button is pressed, e.g. ids 3
     * and 7 give "3;7".
     */
    private String workType = "";
    /**
     * Rows of the filter sheet: in pool mode one server row, then the age row, then the skill-tag
     * row; in other modes every server row and then the age row.
     */
    private List<FiltrateModel.DataBean> personFiltrateData = new ArrayList<>();
    private FiltrateAdapter mFiltrateAdapter;
    /**
     * Null until a filter is first confirmed, then the first selected option's name, or "" when
     * none is selected.
     */
    private String workStatus;
    private String sex;
    private String searchValue;
    /**
     * Tags returned by SkillLabelActivity; removing a chip in the filter sheet removes the tag
     * here too, and confirm turns the list into workType.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    private String orderInfo;
    /**
     * Copy of mTitleCity taken when the city dialog opens, used to turn a clicked position into a
     * city name.
     */
    private List<String> originalData = new ArrayList<>();
    /**
     * Sort options from the talentOrder dictionary; orderList holds their display names in the
     * same order, so one position indexes both lists.
     */
    private List<CommonCityModel.DataBean> orderDictList = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();
    /**
     * Position of the current sort choice, passed to the picker so it opens on that choice.
     */
    private int orderIndex = 0;
    private List<String> typeList = new ArrayList<>();
    private int typeIndex = 0;
    /**
     * "1" while the older-worker type is chosen and "" for regular resumes; pool mode sends it as
     * age.
     */
    private String typeAge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_resume);
        
        ButterKnife.bind(this);
        
        // initView must run first: it reads the title that setData needs and creates
        // commonResumeAdapter, which setListener registers on.
        initView();
        
        setData();
        
        setListener();
    }

    private void initView() {
        // The extra decides the mode for the whole screen; actionStart is what puts it there.
        title = getIntent().getStringExtra("title");
        mTopTitle.setTitleValue(title);

        xUtils = MyxUtilsHttp.getInstance();
        
        // Index 0 is the default regular type; choosing the second entry in the picker sets
        // typeAge to "1".
        typeList.add("常规简历");
        typeList.add("大龄工");
        mTypeText.setText(typeList.get(0));
        
        // The batch selection bar starts hidden; the dispose text toggles it later.
        mBottomLinear.setVisibility(View.GONE);

        // Pool mode keeps only the second server filter row and checks that the list exists and is
        // not empty first; other modes copy every row.
        if (COMMON.equals(title)) {
            if (MyApplication.postFiltrateData!=null && MyApplication.postFiltrateData.size()!=0) {
                //公海
                personFiltrateData.add(MyApplication.postFiltrateData.get(1));
            }
        }else {
            for (int i = 0; i < MyApplication.postFiltrateData.size(); i++) {
                personFiltrateData.add(MyApplication.postFiltrateData.get(i));
            }
        }

        //添加年龄选择
        FiltrateModel.DataBean age = new FiltrateModel.DataBean();
        // The age row is added in every mode, so the confirm handler's "edit" case always produces
        // the two age values it reads by index.
        age.setEdit(true);
        age.setHeadName("年龄");
        age.setType("edit");
        personFiltrateData.add(age);

        // Departed-talent mode hides the city tabs, batch controls and counter text, and shows the
        // filter icon in their place.
        if (MY.equals(title)) {
            //我的离职人才
            mTabLinear.setVisibility(View.GONE);
            mDisposeText.setVisibility(View.GONE);
            mOperationLinear.setVisibility(View.GONE);
            mFiltrateImage.setVisibility(View.VISIBLE);
            mResumeInfoText.setVisibility(View.GONE);

        } else if (COMMON.equals(title)) {
            //公海简历
            FiltrateModel.DataBean workTypeSelect = new FiltrateModel.DataBean();
            // The skill-tag row goes last, so in pool mode it lands at index 2, the index that
            // onActivityResult and the confirm log read.
            workTypeSelect.setSelect(true);
            workTypeSelect.setHeadName("技能标签");
            workTypeSelect.setType("select");
            personFiltrateData.add(workTypeSelect);

            mTypeLinear.setVisibility(View.VISIBLE);
            mTabLinear.setVisibility(View.VISIBLE);
            mDisposeText.setVisibility(View.VISIBLE);
            mOperationLinear.setVisibility(View.VISIBLE);
            mFiltrateImage.setVisibility(View.GONE);
            mOrderText.setText("公海简历排序");


            // Any cached city order is shown right away and then checked against the server. These
            // tabs are built before setListener registers the tab listener, so selecting one here
            // does not reload by itself; the setData call in onCreate loads the first page.
            List<ResumeCityModel> allData = LitePal.findAll(ResumeCityModel.class);
            if (allData != null && allData.size() > 0) {
                mTitleCity.clear();
                for (int i = 0; i < allData.size(); i++) {
                    ResumeCityModel resumeCityModel = allData.get(i);
                    mTitleCity.add(resumeCityModel.getCity());
                }
                addTitleToTab(mTitleCity);

                checkCityData(mTitleCity);
            }else {
                //初始化Tab数据
                setCityData();
            }
        }

        // The adapter receives mData and the title. mData is reassigned to adapter.getAllData()
        // after each load, so the selection code works on the rows the adapter shows.
        commonResumeAdapter = new CommonResumeAdapter(this,mData, R.layout.item_common_resume,title);
        mListView.setAdapter(commonResumeAdapter);

        mSwipeRefresh.setItemCount(30);

        // Sort options load once; the sort picker has no entries until this reply arrives.
        getOrderData();
    }

    /**
     * Requests the talentOrder dictionary and appends each entry's name to orderList, so a picked
     * position maps back to the same entry's value in orderDictList. Errors and cancellation are
     * ignored, which leaves both lists empty.
     */
    private void getOrderData() {
        Map<String,Object> params = new HashMap<>();
        params.put("dictType","talentOrder");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object data) {
                CommonCityModel dataModel = (CommonCityModel) data;
                orderDictList = dataModel.getData();
                // Appends without clearing; this runs only once, from initView.
                if (orderDictList.size()!=0){
                    for (int i=0; i<orderDictList.size(); i++){
                        orderList.add(orderDictList.get(i).getDictName());
                    }
                }
            }
        });
    }

    //刷新数据
    private void setData() {
        // Always asks for page 1 with the current search text, status, sex and city. Pool mode
        // also sends sort, age range, skill ids and type, and the two modes use different URLs.
        String url = "";
        Map<String,Object> params = new HashMap<>();
        params.put("keyValue",searchValue);
        params.put("page",1);

        params.put("workStatus",workStatus);
        params.put("sex",sex);
        params.put("fromFlag","openSea");
        params.put("belongCity",selectCity);

        if (MY.equals(title)){
            //我的离职人才
            url = HttpUrl.getInstance().getLeavePerson();
        }else if (COMMON.equals(title)){
            //公海简历
            params.put("orderInfo",orderInfo);
            params.put("startAge",startAge);
            params.put("endAge",endAge);

             //技能标签
            params.put("workTypeIds",workType);
            params.put("age",typeAge);

            url = HttpUrl.getInstance().getCommonResume();
        }

        xUtils.requestPostHttp(url, params, CommonResumeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the pull-to-refresh spinner stops; the list and page stay
                // unchanged.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object data) {
                CommonResumeModel dataModel = (CommonResumeModel) data;

                CommonResumeModel.DataBean dataBean = dataModel.getData();
                total = dataBean.getTotal();
                // Resetting page and bumping requestGeneration means any load-more still in flight
                // from before this reply neither appends its rows nor rolls the page back.
                page = 1;
                requestGeneration++;

                List<CommonResumeModel.DataBean.ListBean> list = dataBean.getList();

                commonResumeAdapter.updateRes(list);

                // Shows resumes left in the pool, pulled today and still pullable; the text is
                // hidden in departed-talent mode.
                mResumeInfoText.setText("公海剩余简历："+dataBean.getTotalResult()+"人    今日已拉："+dataBean.getAddOkNum()+"人    剩余可拉："+dataBean.getSurplusNum()+"人");

                // mData has to be re-read here because selection and batch code index it by row
                // position.
                mData = commonResumeAdapter.getAllData();

                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

                // Selection count, bar and select-all image are reset, so batch mode always ends
                // after a page-1 reload.
                mSelectText.setText("已选中（0人）");
                mBottomLinear.setVisibility(View.GONE);
                mSelectImage.setSelected(false);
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
                // page moves forward before the check. With total 3 and page 3 it becomes 4, fails
                // the check, and the else branch puts it back to 3 and shows the end-of-list hint.
                page ++;
                if (page<=total) {
                    // Remembers the generation current at send time; the reply compares it with
                    // requestGeneration to see whether a page-1 reload happened meanwhile.
                    final int generation = requestGeneration;
                    // Uses the same parameters as setData except the page number, so the next page
                    // matches the current filters and city.
                    Map<String,Object> params = new HashMap<>();
                    params.put("keyValue",searchValue);
                    params.put("page",page);

                    params.put("workStatus",workStatus);
                    params.put("sex",sex);
                    params.put("fromFlag","openSea");
                    params.put("belongCity",selectCity);

                    String url = "";

                    if (MY.equals(title)){
                        //我的离职人才
                        url = HttpUrl.getInstance().getLeavePerson();
                    }else if (COMMON.equals(title)){
                        //公海简历
                        params.put("orderInfo",orderInfo);
                        params.put("startAge",startAge);
                        params.put("endAge",endAge);

                        //技能标签
                        params.put("workTypeIds",workType);
                        params.put("age",typeAge);

                        url = HttpUrl.getInstance().getCommonResume();
                    }
                    xUtils.requestPostHttp(url, params, CommonResumeModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String json) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // The loading footer is always cleared, but the page is rolled back
                            // only if no reload has reset it in the meantime; otherwise a freshly
                            // reset page 1 would drop to 0.
                            mSwipeRefresh.setLoading(false);

                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getDataList(Object data) {
                            CommonResumeModel dataModel = (CommonResumeModel) data;

                            CommonResumeModel.DataBean dataBean = dataModel.getData();

                            List<CommonResumeModel.DataBean.ListBean> list = dataBean.getList();
                            for (int i=0; i<list.size(); i++){
                                // Each new row copies the checkbox visibility of row 0, so rows
                                // loaded while batch mode is on show checkboxes too.
                                boolean isShow = commonResumeAdapter.getItem(0).isShow;

                                list.get(i).setShow(isShow);
                            }
                            // Stale replies from before a reload are not appended, so the list
                            // never mixes results from different filters or cities.
                            if (generation == requestGeneration) {
                                commonResumeAdapter.addRes(list);
                            }

                            mData = commonResumeAdapter.getAllData();

                            mSwipeRefresh.setLoading(false);
                        }
                    });
                }else {
                    page --;

                    mSwipeRefresh.setLoading(false);

                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only when the action comes with a key event and is IME_NULL or search;
                // returning false leaves the editor's default handling in place.
                if (event!=null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH )) {
                    //搜索
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });

        commonResumeAdapter.setViewClickListener(new CommonResumeAdapter.OnViewClickListener() {
            @Override
            public void addClickListener(int position) {
                // A single add uses the row's name in the prompt and its id as talentIds.
                String name = commonResumeAdapter.getItem(position).getName();
                String id = commonResumeAdapter.getItem(position).getId();
                addResumeToPerson(name,id);
            }

            @Override
            public void selectClickListener(int position) {
                // Toggles the row in mData, which after each load is the adapter's own list, then
                // recounts the selection for the bottom bar.
                mData.get(position).setSelect(!mData.get(position).isSelect());

                commonResumeAdapter.notifyDataSetChanged();

                disposeAllSelect();
            }
        });

        //Tab选项卡监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's trimmed text becomes belongCity for the reload; tapping the
                // already-selected tab does nothing because onTabReselected is empty.
                selectCity = tab.getText().toString().trim();
                setData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with the row id and the mode title.
                String talentId = commonResumeAdapter.getItem(position).getId() + "";
                ResumeDetailActivity.actionStart(CommonResumeActivity.this,talentId,title);
            }
        });
    }

    /**
     * 添加简历到我的人才库
     * @param names
     * @param talentIds
     */
    private void addResumeToPerson(String names, String talentIds) {
        // Asks for confirmation first and sends nothing on cancel. talentIds may be one id or
        // several joined by ";" from the batch button.
        MyShowDialog.chooseDialog(this, "您确定将"+names+"添加到\n我的人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();

                Map<String,Object> params = new HashMap<>();
                params.put("talentIds",talentIds);
                // Only pool-mode adds send fromFlag openSea.
                if (COMMON.equals(title)) {
                    //公海搜所
                    params.put("fromFlag","openSea");
                }
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), params, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String status, String message) {
                        // The message goes to disposeJson whatever the status; only status "0"
                        // reloads page 1, which also clears the selection bar.
                        CommonUtils.newInstance().disposeJson(message);
                        if (status.equals("0")) {
                            //刷新页面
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

    /**
     * Callers must pass MY or COMMON exactly, because every mode branch compares the title with
     * these strings.
     */
    public static void actionStart(Context context, String title){
        Intent intent = new Intent(context,CommonResumeActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @OnClick({R.id.commonResume_cityMore_image, R.id.commonResume_filtrate_linear,
            R.id.commonResume_filtrate_image, R.id.commonResume_type_text, R.id.commonResume_order_linear,
            R.id.commonResume_dispose_text, R.id.commonResume_select_linear, R.id.commonResume_change_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonResume_cityMore_image:
                //选择城市
                selectCity();
                break;

            // The filter icon shows only in departed-talent mode. It keeps the first selected
            // status and sex (or "" when none) and both age values, then reloads; it reads indexes
            // 0 and 1 of ageList.
            case R.id.commonResume_filtrate_image:
                //筛选
                CommonUtils.newInstance().postFiltration(this, personFiltrateData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> statusList, List<String> sexList, List<String> classesList,
                            List<String> educationList, List<String> ageList) {
                        if (statusList.size()!=0) {
                            workStatus = statusList.get(0);
                        }else {
                            workStatus = "";
                        }
                        if (sexList.size()!=0) {
                            sex = sexList.get(0);
                        }else {
                            sex = "";
                        }
                        startAge = ageList.get(0);
                        endAge = ageList.get(1);

                        setData();
                    }
                });
                break;

            // Pool-mode filter sheet built on personFiltrateData. Its adapter is kept in
            // mFiltrateAdapter so onActivityResult can refresh the skill row after the picker
            // returns.
            case R.id.commonResume_filtrate_linear:
                //筛选
                MyShowDialog.getVariableDialogFromBottom(this, R.layout.filtrate_job_layout, 500,
                        new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, final Dialog dialog) {
                                ImageView backImage = view.findViewById(R.id.filtrate_close_image);
                                backImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                ListView mListShow = view.findViewById(R.id.filtrate_list_show);
                                mFiltrateAdapter = new FiltrateAdapter(CommonResumeActivity.this, personFiltrateData, R.layout.item_filtrate_one);
                                mListShow.setAdapter(mFiltrateAdapter);

                                mFiltrateAdapter.setViewClickListener(new FiltrateAdapter.OnViewClickListener() {
                                    @Override
                                    public void selectClickListener() {
                                        //工种查询
                                        if (selectSkill != null){
                                            // Opens the skill picker with the current tags; its
                                            // result arrives in onActivityResult.
                                            SkillLabelActivity.actionStart(CommonResumeActivity.this,selectSkill,99,"");
                                        }
                                    }

                                    // Removing a chip only drops it from selectSkill; workType
                                    // changes only when confirm is pressed.
                                    @Override
                                    public void deleteClickListener(int position) {
                                        //删除标签
                                        selectSkill.remove(position);
                                    }

                                    @Override
                                    public void deleteIntermediaryClickListener(int position) {

                                    }

                                    @Override
                                    public void selectIntermediaryClickListener() {

                                    }
                                });

                                TextView sure = view.findViewById(R.id.filtrate_text_sure);
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();

                                        // Reads the sheet's rows after editing and sorts the
                                        // selected option names into lists by row type; types not
                                        // named in the switch, such as the skill row, are skipped.
                                        List<FiltrateModel.DataBean> allData = mFiltrateAdapter.getAllData();

                        List<String> statusList = new ArrayList<>();
                        List<String> sexList = new ArrayList<>();   //男，女
                        List<String> classesList = new ArrayList<>();
                        List<String> educationList = new ArrayList<>();     //学历
                        List<String> ageList = new ArrayList<>();   //起止年龄

                        for (int i=0; i<allData.size(); i++){
                            //当前项的选项
                            List<FiltrateModel.DataBean.ListBean> selectList;
                            switch (allData.get(i).getType()) {
                                case "job_categoryList":
                                    //就业状态
                                    selectList = allData.get(i).getList();
                                    for (int j=0; j<selectList.size(); j++){
                                        if (selectList.get(j).isSelect()){
                                            statusList.add(selectList.get(j).getDictName());
                                        }
                                    }
                                    break;

                                // Selected post_typeList options fill sexList, which becomes the
                                // sex parameter.
                                case "post_typeList":
                                    //性别
                                    selectList = allData.get(i).getList();
                                    for (int j=0; j<selectList.size(); j++){
                                        if (selectList.get(j).isSelect()){
                                            sexList.add(selectList.get(j).getDictName());
                                        }
                                    }
                                    break;

                                case "post_classesList":
                                    selectList = allData.get(i).getList();
                                    for (int j=0; j<selectList.size(); j++){
                                        if (selectList.get(j).isSelect()){
                                            classesList.add(selectList.get(j).getDictName());
                                        }
                                    }
                                    break;

                                case "educationList":
                                    selectList = allData.get(i).getList();
                                    for (int j=0; j<selectList.size(); j++){
                                        if (selectList.get(j).isSelect()){
                                            educationList.add(selectList.get(j).getDictName());
                                        }
                                    }
                                    break;

                                // Each edit row adds its start text and then its end text, so the
                                // single age row gives exactly two entries.
                                case "edit":
                                    ageList.add(allData.get(i).getEditStartContent());
                                    ageList.add(allData.get(i).getEditEndContent());
                                    break;
                            }
                        }

                        //设置工种
                        workType = "";
                        // Rebuilt from selectSkill on every confirm: ids "3" and "7" give "3;7",
                        // and no tags give "".
                        for (int i=0; i<selectSkill.size(); i++){
                            if (i == 0) {
                                workType = selectSkill.get(i).getId();
                            }else {
                                workType = workType + ";" + selectSkill.get(i).getId();
                            }
                        }

                        // Logs the collected lists; getItem(2) is the skill row in pool mode.
                        LogUtil.getInstance().w("选择之后的数据="+new Gson().toJson(statusList)+"\n"+new Gson().toJson(sexList)+"\n"+
                                new Gson().toJson(classesList)+"\n"+new Gson().toJson(educationList)+"\n"+new Gson().toJson(ageList)+"\n"+
                                new Gson().toJson(mFiltrateAdapter.getItem(2).getSelectList())+"---"+workType);

                        // Only the first selected status and the first selected sex are sent, so
                        // several choices reduce to one value; no choice gives "".
                        if (statusList.size()!=0) {
                            workStatus = statusList.get(0);
                        }else {
                            workStatus = "";
                        }
                        if (sexList.size()!=0) {
                            sex = sexList.get(0);
                        }else {
                            sex = "";
                        }
                        // Relies on the age row that initView always appends.
                        startAge = ageList.get(0);
                        endAge = ageList.get(1);

                        setData();
                                    }
                                });
                    }
                });
                break;

            case R.id.commonResume_type_text:
                //常规简历
                CommonUtils.newInstance().conditionSelect(this, typeList, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        typeIndex = position;
                        if ("大龄工".equals(typeList.get(position))) {
                            typeAge = "1";
                        }else {
                            typeAge = "";
                        }
                        mTypeText.setText(typeList.get(position));
                        setData();
                    }
                });
                break;

            case R.id.commonResume_order_linear:
                //排序
                CommonUtils.newInstance().conditionSelect(this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // If no sort dictionary has loaded, the choice is ignored; otherwise the
                        // picked position indexes both aligned lists.
                        if (orderDictList.size()!=0) {
                            orderIndex = position;
                            orderInfo = orderDictList.get(position).getValue();
                            mOrderText.setText(orderList.get(position));
                            setData();
                        }
                    }
                });
                break;

            case R.id.commonResume_dispose_text:
                //批量拉人操作
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;

            case R.id.commonResume_select_linear:
                //是否全选
                setIsAllSelect();
                break;

            case R.id.commonResume_change_text:
                //批量拉人到人才库
                String selectedNames = "", selectedIds = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        selectedNames = selectedNames + ";" + mData.get(i).getName();
                        selectedIds = selectedIds + ";" + mData.get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(selectedNames)) {
                    addResumeToPerson(selectedNames.substring(1),selectedIds.substring(1));
                }else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
        }
    }

    /**
     * Counts selected rows and ticks the select-all image only when every row is selected; an
     * empty list counts as all selected.
     */
    private void disposeAllSelect() {
        int selectNum = 0;
        boolean isSelectAll = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                isSelectAll = false;
            }
            else {
                selectNum++;
            }
        }

        mSelectText.setText("已选中（" + selectNum + "人）");

        if (isSelectAll) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * Sets every row to the opposite of the image's current state and then flips the image. The
     * rows must be written first, since both steps read the old state.
     */
    private void setIsAllSelect() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        commonResumeAdapter.notifyDataSetChanged();

        mSelectImage.setSelected(!mSelectImage.isSelected());

        if (mSelectImage.isSelected()) {
            // When everything was just selected, the count is the full row count.
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * Sets every row's show flag so the adapter draws or hides checkboxes, and shows or hides the
     * bar to match; rows added later by load-more copy this flag from row 0.
     */
    private void changeState(boolean isShow) {
        for (int i=0; i<mData.size(); i++){
            mData.get(i).setShow(isShow);
        }
        commonResumeAdapter.notifyDataSetChanged();

        if (isShow){
            mBottomLinear.setVisibility(View.VISIBLE);
        }else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Used when no cities are cached: fills mTitleCity from the userCity dictionary, builds the
     * tabs and caches the list. The reply arrives after setListener has registered the tab
     * listener, so the tab selection made in addTitleToTab reloads the list for that city.
     */
    private void setCityData() {
        Map<String,Object> params = new HashMap<>();
        params.put("dictType","userCity");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object data) {
                CommonCityModel dataModel = (CommonCityModel) data;

                List<CommonCityModel.DataBean> list = dataModel.getData();

                mTitleCity.clear();
                for (int i=0; i<list.size(); i++){
                    mTitleCity.add(list.get(i).getDictName());
                }
                addTitleToTab(mTitleCity);

                saveDataToLocal(mTitleCity);
            }
        });
    }

    /**
     * Compares the cached list with the server's userCity list by size only. A different count
     * replaces mTitleCity in place, rebuilds the tabs and rewrites the cache. A list of the same
     * size keeps the cached order, including any order set by dragging.
     */
    private void checkCityData(List<String> original) {
        Map<String,Object> params = new HashMap<>();
        params.put("dictType","userCity");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object data) {
                CommonCityModel dataModel = (CommonCityModel) data;

                List<CommonCityModel.DataBean> list = dataModel.getData();

                List<String> mList = new ArrayList<>();
                for (int i=0; i<list.size(); i++){
                    mList.add(list.get(i).getDictName());
                }

                if (original.size()!=mList.size()) {
                    // The tabs and the city dialog read mTitleCity, so it takes the server's list.
                    mTitleCity.clear();
                    mTitleCity.addAll(mList);
                    addTitleToTab(mTitleCity);

                    saveDataToLocal(mList);

                    LogUtil.getInstance().e("城市数据改变");
                }
            }
        });
    }

    /**
     * 刷新TabLayout的数据
     * @param cities
     */
    private void addTitleToTab(List<String> cities) {
        // Rebuilds all tabs and selects the one whose text equals MyApplication.city, or the first
        // when none matches; the list must not be empty, or getTabAt(0) has nothing to select.
        mTabLayout.removeAllTabs();
        int selectIndex = 0;
        for (int i=0; i<cities.size(); i++){
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(cities.get(i));
            mTabLayout.addTab(tab);
            if (MyApplication.city.equals(cities.get(i))) {
                selectIndex = i;
            }
        }
        //选中当前城市
        mTabLayout.getTabAt(selectIndex).select();
    }

    //保存城市信息到本地
    private void saveDataToLocal(List<String> cities) {
        // Only pool mode caches cities. The table is cleared before saving, so the stored order is
        // exactly the given list.
        if (COMMON.equals(title)) {
            LitePal.deleteAll(ResumeCityModel.class);

            List<ResumeCityModel> list = new ArrayList<>();
            for (int i=0; i<cities.size(); i++){
                ResumeCityModel resumeCityModel = new ResumeCityModel();
                resumeCityModel.setCity(cities.get(i));
                list.add(resumeCityModel);
            }

            LitePal.saveAll(list);
        }
    }

    /**
     * ItemHelper
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtil.getInstance().w("getMovementFlags()=设置滑动时间和拖拽方向");
            // The city dialog uses a 4-column grid, so cells can be dragged in all four
            // directions; swiping is off in both branches.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP
                        | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT
                        | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            final int fromPosition = srcViewHolder.getAdapterPosition();
            final int toPosition = targetViewHolder.getAdapterPosition();
            // A drop on position 0 is refused, so no city can be moved into the first slot, though
            // true is still returned. Otherwise the city moves through adjacent swaps in
            // mTitleCity: moving from 1 to 3 swaps (1,2) and then (2,3).
            if(toPosition != 0){
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mTitleCity, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mTitleCity, i, i - 1);
                    }
                }
                // mAdapter was created with mTitleCity, the list swapped above; this call animates
                // the same move in the grid.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            LogUtil.getInstance().w("拖拽完成-方向"+i);
        }

        /**
         * 选中以后回调的方法
         * @param viewHolder
         * @param actionState
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            LogUtil.getInstance().w("onSelectedChanged()=选中以后回调的方法");

            // Any active drag or swipe greys the cell and scales it up to 1.1 over 250 ms, and the
            // scale is kept after the animation ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                TextView selectText = (TextView) viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
                selectText.setTextColor(getResources().getColor(R.color.gray_text));
                selectText.setBackgroundColor(getResources().getColor(R.color.gray_line));

                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f,
                        1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                scaleAnimation.setDuration(250);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setRepeatCount(0);

                selectText.startAnimation(scaleAnimation);
            }
        }

        /**
         * 拖放完成以后view被释放的方法
         * @param recyclerView
         * @param viewHolder
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            LogUtil.getInstance().w("clearView()=拖放完成以后view被释放的方法");

            // On release the normal colours come back and the cell scales back to 1.
            TextView selectText = (TextView) viewHolder.itemView.findViewById(R.id.itemSelectCity_city_text);
            selectText.setTextColor(getResources().getColor(R.color.black_text));
            selectText.setBackgroundColor(getResources().getColor(R.color.blue_background));

            ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1f,
                    1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setRepeatCount(0);

            selectText.startAnimation(scaleAnimation);

            // Waits for the 250 ms scale-back to finish, then renames the tabs in the adapter's
            // new order and rewrites the cache with it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<String> afterSelect = mAdapter.getAllData();
                    changeTitleToTab(afterSelect);
                    saveDataToLocal(afterSelect);
                }
            }, 250);
        }
        /**
         * 重写是否允许item被拖拽的方法
         * @return
          */
        @Override
        public boolean isLongPressDragEnabled() {
            LogUtil.getInstance().w("isLongPressDragEnabled()=重写是否允许item被拖拽的方法");
            // A long press does not start a drag through this callback; the helper is handed to
            // SelectCityAdapter instead.
            return false;
        }
    });

    /**
     * Opens the city grid over mTitleCity. originalData is copied first, so a clicked position can
     * be turned into the name listed at that position when the dialog opened.
     */
    private void selectCity() {
        MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_select_city, 500, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                originalData.clear();
                for (int i=0;i< mTitleCity.size();i++){
                    originalData.add(mTitleCity.get(i));
                }
                ImageView closeImage = view.findViewById(R.id.selectCity_close_image);

                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                RecyclerView mRecyclerView = view.findViewById(R.id.selectCity_recycler_view);
                // Four columns per row; getMovementFlags checks for this grid manager to allow
                // sideways drags.
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(CommonResumeActivity.this, 4, GridLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(mGridLayoutManager);
                mItemHelper.attachToRecyclerView(mRecyclerView);
                mAdapter = new SelectCityAdapter(CommonResumeActivity.this,mTitleCity,mItemHelper,0);
                mRecyclerView.setAdapter(mAdapter);

                mAdapter.setViewClickListener(new SelectCityAdapter.OnViewClickListener() {
                    @Override
                    public void cityClickListener(int position) {
                        // The name is looked up in the current mTitleCity, which dragging may have
                        // reordered, and that tab is selected; a name not found falls back to tab
                        // 0. Selecting a different tab runs the tab listener, which reloads the
                        // list for that city.
                        String selectName = originalData.get(position);
                        int select = 0;
                        for (int i=0; i< mTitleCity.size(); i++){
                            if (selectName.equals(mTitleCity.get(i))) {
                                select = i;
                                break;
                            }
                        }
                        mTabLayout.getTabAt(select).select();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 更新TabLayout的数据
     */
    private void changeTitleToTab(List<String> afterSelect) {

        // Renames the existing tabs in place by index instead of rebuilding them, so the number of
        // tabs must equal the list size. Reselecting the tab whose new text equals selectCity
        // keeps the current city highlighted after its text moved to another index.
        for (int i=0; i<afterSelect.size(); i++){
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setText(afterSelect.get(i));
        }
        for (int i=0; i<afterSelect.size(); i++){
            if (selectCity.equals(afterSelect.get(i))) {
                //选中当前城市
                mTabLayout.getTabAt(i).select();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2005 with RESULT_OK is handled. The serialized skill list replaces
        // selectSkill and its names go onto row 2, the skill row in pool mode. workType is not
        // rebuilt until the filter confirm button is pressed.
        if (resultCode == RESULT_OK && requestCode==2005){
            data.getStringExtra("selectContent");
            selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");

            List<String> selectList = new ArrayList<>();
            for (int i=0; i<selectSkill.size(); i++){
                selectList.add(selectSkill.get(i).getName());
            }
            personFiltrateData.get(2).setSelectList(selectList);

            // mFiltrateAdapter exists here because the skill picker is opened from the filter
            // sheet that created it.
            mFiltrateAdapter.notifyDataSetChanged();
        }
    }
}
