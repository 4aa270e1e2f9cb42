/*
 * Shows a paged, searchable list of talent records requested with fromFlag "openSea", with sort
 * and filter choices loaded from three dictionary requests. setData reloads page 1 with the
 * current searchValue, orderInfo, expectLocation and education. Every search, sort pick, filter
 * pick, pull-to-refresh and successful add goes through setData, while onLoadMore appends later
 * pages with the same parameters. The page, total and requestGeneration fields are shared by both
 * paths, so that load-more replies belonging to an older list are not appended. A manage mode,
 * whose flag is the bottom bar's visibility, marks rows with setShow so they can be selected and
 * submitted together to addPersonToNetwork.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.example.zterp.adapter.NetworkCommonCallAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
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

/**
 * 网络公海
 */

public class NetworkCommonCallActivity extends BaseActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.networkCommonCall_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.networkCommonCall_order_text)
    TextView mOrderText;
    @BindView(R.id.networkCommonCall_filtrate_text)
    TextView mFiltrateText;
    @BindView(R.id.networkCommonCall_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.networkCommonCall_list_view)
    ListView mListView;
    @BindView(R.id.networkCommonCall_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.networkCommonCall_select_image)
    ImageView mSelectImage;
    @BindView(R.id.networkCommonCall_select_text)
    TextView mSelectText;
    @BindView(R.id.networkCommonCall_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.networkCommonCall_change_text)
    TextView mChangeText;
    /**
     * Its visibility doubles as the manage-mode flag: isShown is read by the reload reply, the
     * load-more reply and the manage toggle to decide how rows are treated.
     */
    @BindView(R.id.networkCommonCall_bottom_linear)
    LinearLayout mBottomLinear;

    private MyxUtilsHttp xUtils;

    /**
     * mData is reassigned from callAdapter.getAllData() after each list reply, and the selection,
     * manage-mode and batch-add loops iterate it.
     */
    private NetworkCommonCallAdapter callAdapter;
    private List<ResumeCallModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Compared directly with page in onLoadMore, so it acts as a page count: with total 3, pages 2
     * and 3 load, and a further scroll shows the load_hint toast instead.
     */
    private int total = 0;//总页码
    private int page = 1;//当前页码
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    /**
     * Empty until a search is submitted from the keyboard; it is sent as keyValue by both the
     * reload and the load-more requests.
     */
    private String searchValue = "";
    /*筛选条件集合*/
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>();
    /*期望地区*/
    private String expectLocation = "";
    /*学历*/
    private String education = "";

    /*排序*/
    private List<CommonCityModel.DataBean> orderValueList = new ArrayList<>();
    /**
     * Holds the dictName of each orderValueList entry at the same index, so a position picked in
     * the dialog maps straight to the value sent as orderInfo.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * Position passed to the picker as the preselected item; it starts at 0 even before any sort
     * has been chosen.
     */
    private int orderIndex = 0;

    /*排序内容*/
    private String orderInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netwok_common_call);
        // Binding must follow setContentView so the ids can be found, and must precede initView,
        // which uses the bound views at once.
        ButterKnife.bind(this);
        // initView creates callAdapter, which both setData's reply and setListener use, so it must
        // run before them.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("网络公海");
        // Manage mode starts off; later code tests this visibility rather than a separate flag.
        mBottomLinear.setVisibility(View.GONE);

        xUtils = MyxUtilsHttp.getInstance();

        // The adapter starts on mData and later switches lists through updateRes and addRes.
        callAdapter = new NetworkCommonCallAdapter(this,mData,R.layout.item_network_common_call);
        mListView.setAdapter(callAdapter);

        mSwipeRefresh.setItemCount(30);

        // Starts the dictionary requests whose replies fill filtrateData and the sort lists
        // asynchronously, so the pickers can open before those lists arrive.
        getFiltrateData();
    }

    /**
     * Reloads the first page with every current condition; a successful reply replaces the whole
     * list, while a failure keeps the old list, page and total.
     */
    private void setData(){
        Map<String, Object> map = new HashMap<>();
        map.put("fromFlag","openSea");
        map.put("keyValue",searchValue);
        map.put("orderInfo",orderInfo);
        map.put("expectLocation",expectLocation);
        map.put("education",education);
        // Sends a literal 1; page is reset to match once this reload succeeds.
        map.put("page",1);
        xUtils.requestPostHttp(
                HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object t) {
                        ResumeCallModel callModel = (ResumeCallModel) t;
                        total = callModel.getData().getTotal();
                        // Resetting here keeps load-more counting from 1 after any refresh, search,
                        // sort or filter change that succeeds.
                        page = 1;
                        // Any load-more request started before this point captured the old value,
                        // so its reply will see a mismatch and skip appending.
                        requestGeneration++;
                        List<ResumeCallModel.DataBean.ListBean> resList = callModel.getData().getList();
                        callAdapter.updateRes(resList);
                        // updateRes switches the adapter to the new list; the selection loops read mData.
                        mData = callAdapter.getAllData();

                        // A search, sort or filter pick reaches this reply without a spinner, so
                        // the spinner is stopped only when one is showing.
                        if (mSwipeRefresh.isRefreshing()){
                            mSwipeRefresh.setRefreshing(false);
                        }

                        // Rows in the new list are not marked with setShow, so manage mode is
                        // closed and the selection count reset to match them.
                        if (mBottomLinear.isShown()){
                            mBottomLinear.setVisibility(View.GONE);
                            mSelectImage.setSelected(false);
                            mSelectText.setText("已选中（0人）");
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        if (mSwipeRefresh.isRefreshing()){
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    private void setListener(){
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

        // page is advanced before the range check and moved back when the request is refused or
        // fails, so the same page is asked for again on the next scroll.
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page ++;
                // Example: with total 2 and page 1, the first scroll requests page 2; the next
                // raises page to 3, fails this test and is rolled back to 2.
                if (page <= total){
                    // Captured now so a reply arriving after a successful reload can be told apart
                    // from one for the current list.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromFlag","openSea");
                    map.put("keyValue",searchValue);
                    map.put("orderInfo",orderInfo);
                    map.put("expectLocation",expectLocation);
                    map.put("education",education);
                    map.put("page",page);
                    xUtils.requestPostHttp(
                            HttpUrl.getInstance().getResumeCall(), map, ResumeCallModel.class, new HttpInterface() {
                                @Override
                                public void getSuccess(String result) {

                                }

                                @Override
                                public void getDataList(Object t) {
                                    ResumeCallModel callModel = (ResumeCallModel) t;
                                    List<ResumeCallModel.DataBean.ListBean> resList = callModel.getData().getList();
                                    // In manage mode new rows get their selection control shown
                                    // before being added, matching the rows already on screen.
                                    if (mBottomLinear.isShown()) {
                                        for (int i = 0; i < resList.size(); i++) {
                                            resList.get(i).setShow(true);
                                        }
                                    }
                                    // A reply from before the last reload is dropped, because its
                                    // page number was counted against the old list.
                                    if (generation == requestGeneration) {
                                        callAdapter.addRes(resList);
                                    }
                                    mData = callAdapter.getAllData();
                                    // After an append, the count is redone so the selected text
                                    // and the select-all icon take the new unselected rows into
                                    // account.
                                    if (mBottomLinear.isShown()) {
                                        disposeAllSelect();
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    // Only the current generation rolls page back; after a reload
                                    // page has already been set to 1 and must stay there.
                                    if (generation == requestGeneration) {
                                        page --;
                                    }
                                    mSwipeRefresh.setLoading(false);
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }
                            });
                }else {
                    // Past the last page no request is made: the increment is undone and the
                    // loading indicator stopped.
                    page --;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Actions arriving without a KeyEvent are ignored here.
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        callAdapter.setViewClickListener(new NetworkCommonCallAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                ResumeCallModel.DataBean.ListBean bean = callAdapter.getItem(position);
                String talentId = bean.getTalentId() + "";
                ItemInfoModel model = new ItemInfoModel();
                model.setName(bean.getName());
                model.setPhone(bean.getPhone());
                model.setCard("");
                // The detail screen gets the talentId, a title string and an ItemInfoModel holding
                // name and phone, with card set to an empty string.
                ResumeDetailCallActivity.actionStart(NetworkCommonCallActivity.this,talentId,"网络公海","",model);
            }

            @Override
            public void selectClickListener(int position) {
                // Toggles one row, then recounts all rows so the selected count and the select-all
                // icon agree with the list.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                disposeAllSelect();
                callAdapter.notifyDataSetChanged();
            }

            @Override
            public void addClickListener(int position) {
                ResumeCallModel.DataBean.ListBean bean = callAdapter.getItem(position);
                String name = bean.getName();
                String talentId = bean.getTalentId();
                // Single-row add; the batch path in onClick passes semicolon-joined names and ids
                // to the same method.
                addPersonToNetwork(name,talentId);
            }
        });
    }

    @OnClick({R.id.networkCommonCall_order_linear, R.id.networkCommonCall_filtrate_linear,
            R.id.networkCommonCall_manager_text, R.id.networkCommonCall_select_linear,
            R.id.networkCommonCall_change_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.networkCommonCall_order_linear:
                // Opens the sort picker over orderList with orderIndex preselected.
                CommonUtils.newInstance().conditionSelect(this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // With no sort names loaded, a pick only reloads; otherwise its position
                        // is mapped through orderValueList to the value sent as orderInfo.
                        if (orderList.size() != 0) {
                            orderIndex = position;
                            orderInfo = orderValueList.get(position).getValue();
                            mOrderText.setText(orderList.get(position));
                        }
                        setData();
                    }
                });
                break;
            case R.id.networkCommonCall_filtrate_linear:
                CommonUtils.newInstance().postFiltration(this, filtrateData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> locationList, List<String> educationList, List<String> thirdList, List<String> fourthList, List<String> fifthList) {
                        // Only the first chosen location and the first chosen education are kept,
                        // and an empty choice clears that condition before the reload.
                        if (locationList.size() != 0){
                            expectLocation = locationList.get(0);
                        }else {
                            expectLocation = "";
                        }
                        if (educationList.size() != 0){
                            education = educationList.get(0);
                        }else {
                            education = "";
                        }
                        setData();
                    }
                });
                break;
            case R.id.networkCommonCall_manager_text:
                // Toggles manage mode according to the bottom bar's current visibility.
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.networkCommonCall_select_linear:
                setIsAllSelect();
                break;
            case R.id.networkCommonCall_change_text:
                // Each selected row prepends a ';', so rows A and B give ";A;B", and substring(1)
                // drops the leading separator to send "A;B"; ids are joined the same way.
                String uname = "";
                String utalentId = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        uname = uname + ";" + mData.get(i).getName();
                        utalentId = utalentId + ";" + mData.get(i).getTalentId();
                    }
                }
                // uname stays empty only when no row was selected, since every selected row adds
                // at least a ';', so a toast replaces the request.
                if (!TextUtils.isEmpty(uname)) {
                    addPersonToNetwork(uname.substring(1), utalentId.substring(1));
                } else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
        }
    }

    /**
     * Hands the add to CommonUtils; only a success reply triggers a reload, which also closes
     * manage mode if it is open.
     */
    private void addPersonToNetwork(String name,String talentId){
        CommonUtils.newInstance().addPersonToNetwork(this,name,talentId,new CommonUtils.CallAddPersonInterface() {
            @Override
            public void returnResult(String code, String msg) {

            }

            @Override
            public void returnSuccess(String code, String msg) {
                setData();
            }

            @Override
            public void returnError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * 切换编辑状态
     *
     * @param isOpen
     */
    private void changeState(boolean isOpen) {
        // Every row's show flag follows the mode so the adapter can draw or hide its selection
        // control; selection flags are left untouched.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(isOpen);
        }
        callAdapter.notifyDataSetChanged();
        if (isOpen) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * 处理全选与否及已选中文字
     */
    private void disposeAllSelect() {
        // isAll stays true for an empty list, so the select-all icon turns on when there are zero
        // rows.
        int select = 0;
        boolean isAll = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                isAll = false;
            } else {
                select++;
            }
        }
        mSelectText.setText("已选中（" + select + "人）");
        if (isAll) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * 处理全选事件及已选人数
     */
    private void setIsAllSelect() {
        // Each row gets the opposite of the icon's state before the toggle; the icon is flipped
        // only after this loop, so with the icon off every row becomes selected and the text shows
        // mData's full size.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        callAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());

        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * Needs no extras, because the screen loads all of its data itself.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,NetworkCommonCallActivity.class);
        context.startActivity(intent);
    }

    /**
     * 筛选选择项
     */
    private void getFiltrateData() {
        // Three independent requests run at once; the location and education groups are appended
        // to filtrateData in the order their replies arrive, and a dictionary with no items adds
        // no group.
        Map<String, Object> areaMap = new HashMap<>();
        areaMap.put("dictType", "networkWantArea");
        xUtils.requestPostHttp(
                HttpUrl.getInstance().getCommonCity(), areaMap, CommonCityModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object t) {
                        CommonCityModel cityModel = (CommonCityModel) t;
                        List<CommonCityModel.DataBean> resList = cityModel.getData();
                        if (resList.size() != 0) {
                            // Only dictName is copied into each option; the group gets radio 0, a
                            // heading and a type string.
                            FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                            List<FiltrateModel.DataBean.ListBean> listBeans = new ArrayList<>();
                            for (int i = 0; i < resList.size(); i++) {
                                FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                                listBean.setDictName(resList.get(i).getDictName());
                                listBeans.add(listBean);
                            }
                            dataBean.setRadio(0);
                            dataBean.setList(listBeans);
                            dataBean.setHeadName("期望地区");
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

        Map<String, Object> map = new HashMap<>();
        map.put("dictType", "internetTalentEducation");
        xUtils.requestPostHttp(
                HttpUrl.getInstance().getCommonCity(), map, CommonCityModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object t) {
                        CommonCityModel cityModel = (CommonCityModel) t;
                        List<CommonCityModel.DataBean> resList = cityModel.getData();
                        if (resList.size() != 0) {
                            FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
                            List<FiltrateModel.DataBean.ListBean> listBeans = new ArrayList<>();
                            for (int i = 0; i < resList.size(); i++) {
                                FiltrateModel.DataBean.ListBean listBean = new FiltrateModel.DataBean.ListBean();
                                listBean.setDictName(resList.get(i).getDictName());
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

        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("dictType", "internetTalentOrder");
        xUtils.requestPostHttp(
                HttpUrl.getInstance().getCommonCity(), orderMap, CommonCityModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getDataList(Object t) {
                        CommonCityModel cityModel = (CommonCityModel) t;
                        // Replaces the value list and appends each name to orderList, so the same
                        // index refers to the same entry in both lists.
                        orderValueList = cityModel.getData();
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
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }
}
