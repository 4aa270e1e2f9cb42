/*
 * Shows a list of talent records labelled "agency" and lets the user search, filter, sort and page
 * through them, and act on single rows or on a selected group. Every filter, search and sort
 * change calls setData, which asks for page 1 and replaces the adapter contents. The load-more
 * listener appends later pages only while the reply still belongs to the current reset, which
 * requestGeneration tracks. Management mode shows the bottom bar and per-row check marks, and
 * mData is re-read from the adapter after each load so the selection code sees the current rows.
 * Sub-screens return skill tags, agencies and a chosen person through onActivityResult, which
 * fills filter state or sends a transfer request.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.zterp.adapter.FiltrateAdapter;
import com.example.zterp.adapter.IntermediaryPersonAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.model.MyPersonModel;
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中介人才库
 */
public class IntermediaryPersonActivity extends BaseActivity {

    @BindView(R.id.intermediaryPerson_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.intermediaryPerson_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.intermediaryPerson_filtrate_linear)
    LinearLayout mFiltrateLinear;
    @BindView(R.id.intermediaryPerson_list_view)
    ListView mListView;
    @BindView(R.id.intermediaryPerson_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.intermediaryPerson_manager_text)
    TextView mManagerText;
    @BindView(R.id.intermediaryPerson_operation_linear)
    LinearLayout mOperationLinear;
    @BindView(R.id.intermediaryPerson_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.intermediaryPerson_select_image)
    ImageView mSelectImage;
    @BindView(R.id.intermediaryPerson_select_text)
    TextView mSelectText;
    @BindView(R.id.intermediaryPerson_add_text)
    TextView mAddText;
    @BindView(R.id.intermediaryPerson_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.intermediaryPerson_order_linear)
    LinearLayout mOrderLinear;
    @BindView(R.id.intermediaryPerson_order_text)
    TextView mOrderText;
    @BindView(R.id.intermediaryPerson_change_text)
    TextView mChangeText;

    /**
     * Shared HTTP helper, obtained in initView; every request in this screen goes through it, so
     * initView must run before setData or any listener fires.
     */
    private MyxUtilsHttp xUtils;
    private IntermediaryPersonAdapter myPersonAdapter;
    /**
     * Filter and action values. sex and workStatus hold at most one chosen value each, searchValue
     * is the last submitted search text, and personTalentId and personPhone are written by the
     * phone-click handler.
     */
    private String sex,workStatus,searchValue,personTalentId,personPhone;
    /**
     * Always replaced with the adapter's own list after each load, so selection loops and
     * index-based clicks work on the rows actually shown.
     */
    private List<MyPersonModel.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * page is reset to 1 by every full reload that succeeds and advanced only by load-more.
     */
    private int page = 1,total;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Age bounds taken from the "年龄" edit entry when the filter dialog is confirmed; they start
     * empty so the first request carries no age limit.
     */
    private String startAge = "",endAge="";
    private boolean isChange = false; // 判断人才转部门

    private List<FiltrateModel.DataBean> personFiltrateData = new ArrayList<>();// 中介人才库筛选高度按数据

    private FiltrateAdapter mFiltrateAdapter;

    private List<CommonCityModel.DataBean> orderDictList = new ArrayList<>();// 排序请求回来的数据
    /**
     * Display names kept index-aligned with orderDictList, so a picker position maps to both the
     * label shown and the dictionary value sent as orderInfo.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * Last picked sort position; it is passed back to the picker so the current choice shows as
     * selected.
     */
    private int orderIndex = 0;
    private String orderInfo; // 排序参数

    private List<SelectSkillModel> selectSkill = new ArrayList<>();// 选择的技能标签数据
    private String workType = ""; // 请求技能标签的参数 ids用;隔开

    private List<PostSelectModel> intermediaryList = new ArrayList<>(); // 中介机构数据；
    private String intermediaryValue = "";// 中介机构内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediary_person);
        ButterKnife.bind(this);
        // The order matters: the views are bound before initView uses them, and initView creates
        // xUtils and the adapter that setData and setListener depend on.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("中介人才库");

        // Copies the shared filter groups into a list owned by this screen, so the three entries
        // appended below and any selections made here do not touch MyApplication.postFiltrateData.
        for (int i=0;i<MyApplication.postFiltrateData.size();i++){
            personFiltrateData.add(MyApplication.postFiltrateData.get(i));
        }

        // Three local entries follow: age range ("edit"), skill tags ("select") and agencies
        // ("intermediary"). The confirm handler in the filter dialog matches entries by these type
        // strings, and onActivityResult updates the skill and agency entries by fixed list
        // position (3 and 4).
        FiltrateModel.DataBean dataBean = new FiltrateModel.DataBean();
        dataBean.setEdit(true);
        dataBean.setHeadName("年龄");
        dataBean.setType("edit");
        personFiltrateData.add(dataBean);

        FiltrateModel.DataBean dataBeanSkill = new FiltrateModel.DataBean();
        dataBeanSkill.setSelect(true);
        dataBeanSkill.setHeadName("技能标签");
        dataBeanSkill.setType("select");
        personFiltrateData.add(dataBeanSkill);

        FiltrateModel.DataBean dataBeanIntermediary = new FiltrateModel.DataBean();
        dataBeanIntermediary.setIntermediary(true);
        dataBeanIntermediary.setHeadName("中介机构");
        dataBeanIntermediary.setType("intermediary");
        personFiltrateData.add(dataBeanIntermediary);

        xUtils = MyxUtilsHttp.getInstance();

        // The adapter is created over mData, but after the first load mData is reassigned from
        // getAllData, so the adapter's list is the one to rely on.
        myPersonAdapter = new IntermediaryPersonAdapter(this,mData, R.layout.item_intermediary_person);
        mListView.setAdapter(myPersonAdapter);

        mSwipeRefresh.setItemCount(30);

        // Loads the sort options in the background; until the reply arrives orderList stays empty
        // and the sort picker's callback does nothing.
        getOrderData();
    }

    /**
     * 获取排序数据
     */
    private void getOrderData(){
        // Asks the common dictionary endpoint for the "talentOrder" type; failures and cancels are
        // ignored, so sorting simply stays unavailable.
        Map<String,Object> map = new HashMap<>();
        map.put("dictType","talentOrder");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), map, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object dataList) {
                CommonCityModel commonCityModel = (CommonCityModel) dataList ;
                orderDictList = commonCityModel.getData();
                // Adds each dictionary name in reply order, keeping orderList and orderDictList
                // aligned by index. For example, replies A and B give orderList [A-name, B-name],
                // and picking 1 sends B's value.
                if (orderDictList.size()!=0){
                    for (int i=0;i<orderDictList.size();i++){
                        orderList.add(orderDictList.get(i).getDictName());
                    }
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void setData() {
        // Full reload with every current filter. It is shared by first display, pull-to-refresh,
        // search, filter confirm, sort change and the server actions that report success.
        Map<String, Object> map = new HashMap<>();
        // Always page 1; the page field is set back to 1 only when this reply succeeds.
        map.put("page",1);
        map.put("keyValue",searchValue);
        map.put("fromFlag","agency");
        map.put("workStatus",workStatus);
        map.put("sex",sex);
        map.put("startAge",startAge);
        map.put("endAge",endAge);
        map.put("workTypeIds",workType);
        map.put("agencyNames",intermediaryValue);
        map.put("orderInfo",orderInfo);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyPerson(), map, MyPersonModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object dataList) {
                MyPersonModel model = (MyPersonModel) dataList;
                // total is compared with page numbers in load-more, so it is used as the number of
                // pages available.
                total = model.getData().getTotal();
                // Resetting page and bumping requestGeneration here makes every load-more still in
                // flight stale: its reply will not be appended and its error will not decrement
                // page.
                page = 1;
                requestGeneration++;
                List<MyPersonModel.DataBean.ListBean> list = model.getData().getList();
                // Copies the current isChange flag onto each new row before the adapter sees it.
                for (int i=0;i<list.size();i++){
                    list.get(i).setShowChange(isChange);
                }
                // Replaces all rows, then re-reads the adapter list so mData points at the rows
                // now shown.
                myPersonAdapter.updateRes(list);
                mData = myPersonAdapter.getAllData();
                // A reload leaves management mode: the bottom bar is hidden and the selection text
                // and select-all icon are reset to zero.
                mBottomLinear.setVisibility(View.GONE);
                mSelectText.setText("已选中（0人）");
                mSelectImage.setSelected(false);
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Only the spinner is stopped on failure; page, total and the shown rows keep
                // their previous values.
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the full reload, so it clears selection and management
                // mode the same way.
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance first, then check. With total 3 and page 3, page becomes 4, fails the
                // check and is stepped back to 3 in the else branch.
                page++;
                if (page<=total){
                    // Captures the reset counter now, so the reply can tell whether setData has
                    // succeeded again since this request was sent.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page",page);
                    map.put("keyValue",searchValue);
                    map.put("workStatus",workStatus);
                    map.put("fromFlag","agency");
                    map.put("sex",sex);
                    map.put("startAge",startAge);
                    map.put("endAge",endAge);
                    map.put("orderInfo",orderInfo);
                    map.put("workTypeIds",workType);
                    map.put("agencyNames",intermediaryValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMyPerson(), map, MyPersonModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getDataList(Object dataList) {
                            MyPersonModel model = (MyPersonModel) dataList;
                            List<MyPersonModel.DataBean.ListBean> list = model.getData().getList();
                            for (int i=0;i<list.size();i++){
                                list.get(i).setShowChange(isChange);
                                // New rows take the current management mode from the bottom bar's
                                // visibility, so appended rows show check marks only when earlier
                                // rows do.
                                list.get(i).setShow(mBottomLinear.getVisibility() == View.VISIBLE);
                            }
                            // A reply from before the latest reset is dropped, so stale page-2
                            // rows are never appended to a freshly reloaded page 1.
                            if (generation == requestGeneration) {
                                myPersonAdapter.addRes(list);
                            }
                            // Runs even when the reply was dropped, so mData always points at the
                            // adapter's current list.
                            mData = myPersonAdapter.getAllData();
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            if (generation == requestGeneration) {
                                // A stale error leaves page alone, because the reset has already
                                // set it to 1.
                                page--;
                            }
                        }
                    });
                }else {
                    // Undoes the advance so a later pull-up tries the same page number again.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        myPersonAdapter.setViewClickListener(new IntermediaryPersonAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int pos) {
                // 点击选择
                mData.get(pos).setSelect(!mData.get(pos).isSelect());
                // The row's flag is toggled in mData, which is the adapter's list, so notifying
                // redraws it; disposeAllSelect then recounts.
                myPersonAdapter.notifyDataSetChanged();
                disposeAllSelect();
            }

            @Override
            public void phoneClickListener(int pos) {
                // 点击打电话
                MyPersonModel.DataBean.ListBean listBean = myPersonAdapter.getItem(pos);
                // Keeps the phone and talent id of the row that was dialled in fields.
                personPhone = listBean.getPhone();
                personTalentId = listBean.getTalentId();
                CommonUtils.newInstance().playPhone(personPhone);
            }

            @Override
            public void itemClickListener(int pos) {
                // 点击item
                MyPersonModel.DataBean.ListBean listBean = myPersonAdapter.getItem(pos);
                // Opens the detail screen with the row's numeric id turned into text; the second
                // argument is empty.
                String id = listBean.getId()+"";
                ResumeDetailActivity.actionStart(IntermediaryPersonActivity.this,id,"");
            }

            @Override
            public void recommendClickListener(int pos) {
                // 退回人才库 or 申请离职;推荐到岗位
                MyPersonModel.DataBean.ListBean listBean = myPersonAdapter.getItem(pos);
                listBean.setActivityName("中介人才库");
                String talentId = listBean.getTalentId()+"";
                String personName = listBean.getName();
                // Chooses the action by the row's work status. "在职中" and "费用到期" ask for
                // resignation, the three waiting states offer recall after confirmation, "求职中"
                // opens post recommendation, and any other status does nothing.
                switch (listBean.getWork_status()){
                    case "在职中":
                    case "费用到期":
                        // 申请离职
                        applyPersonChange("是否申请将人才"+personName+"离职",talentId,"lizhi");
                        break;
                    case "待入职":
                    case "待面试":
                    case "待体检":
                        // 退回人才库
                        MyShowDialog.chooseDialog(IntermediaryPersonActivity.this, "是否将人才" + personName + "召回?", new MyShowDialog.SureAndCancelInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                dialog.dismiss();
                                personBack(talentId);
                            }

                            @Override
                            public void returnCancel(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case "求职中":
                        // 推荐到岗位
                        NoopsychePostActivity.actionStart(IntermediaryPersonActivity.this,listBean);
                        break;
                }


            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only reacts when a key event is present and the action is the enter key
                // (IME_NULL) or the keyboard's search action; the text is then stored and a full
                // reload runs.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                // Returning false lets the framework go on with its default handling of the
                // action.
                return false;
            }
        });
    }

    /**
     * 处理全选问题
     */
    private void disposeAllSelect() {
        // Counts the selected rows and sees whether every row is selected. For example, 3 rows
        // with 2 selected show "已选中（2人）" and leave the icon off; with 0 rows isAll stays true and
        // the icon turns on.
        int selectNum = 0;
        boolean isAll = true;
        for (int i=0;i<mData.size();i++){
            if (!mData.get(i).isSelect()){
                isAll = false;
            }else {
                selectNum++;
            }
        }
        mSelectText.setText("已选中（"+selectNum+"人）");
        if (isAll){
            mSelectImage.setSelected(true);
        }else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * 设置全选或取消全选
     */
    private void setIsAllSelect() {
        for (int i=0;i<mData.size();i++){
            // Every row gets the opposite of the icon's current state before the icon itself is
            // flipped, so rows and icon end up matching.
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        myPersonAdapter.notifyDataSetChanged();
        // The count shown after the flip is either all rows in mData or zero, with no recount.
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()){
            mSelectText.setText("已选中（"+mData.size()+"人）");
        }else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * 退回人才库
     */
    private void personBack(String id){
        Map<String,Object> map = new HashMap<>();
        // Sends a single talent id under "talentIds"; on code "0" the list is reloaded, and
        // disposeJson handles the reply text in every case.
        map.put("talentIds",id);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonBack(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                CommonUtils.newInstance().disposeJson(json);
                if ("0".equals(code)){
                    setData();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * 请求申请人才离职或转部门
     */
    private void applyPersonChange(String content, String talentId,String state){
        // The request is sent only after the user confirms. state is passed as "post_flag" with
        // the fixed flag "change_project_status"; the only caller shown passes "lizhi".
        MyShowDialog.chooseDialog(IntermediaryPersonActivity.this, content, new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog dialog) {
                dialog.dismiss();
                Map<String,Object> map = new HashMap<>();
                // On code "0" the list is reloaded, which drops management mode and selection.
                map.put("flag","change_project_status");
                map.put("talentId",talentId);
                map.put("post_flag",state);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String json) {
                        CommonUtils.newInstance().disposeJson(json);
                        if ("0".equals(code)){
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
     * Launches this screen with no extras; every filter starts empty.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,IntermediaryPersonActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.intermediaryPerson_filtrate_linear,R.id.intermediaryPerson_manager_text,R.id.intermediaryPerson_select_linear ,R.id.intermediaryPerson_add_text,R.id.intermediaryPerson_change_text,R.id.intermediaryPerson_order_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.intermediaryPerson_filtrate_linear:
                // 筛选
                MyShowDialog.getVariableDialogFromBottom(IntermediaryPersonActivity.this, R.layout.filtrate_job_layout, 500, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, Dialog dialog) {
                        ImageView closeImage = view.findViewById(R.id.filtrate_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        ListView filtrateList = view.findViewById(R.id.filtrate_list_show);
                        // mFiltrateAdapter is first assigned here; onActivityResult uses it to
                        // redraw the skill and agency entries.
                        mFiltrateAdapter = new FiltrateAdapter(IntermediaryPersonActivity.this, personFiltrateData, R.layout.item_filtrate_one);
                        filtrateList.setAdapter(mFiltrateAdapter);
                        mFiltrateAdapter.setViewClickListener(new FiltrateAdapter.OnViewClickListener() {
                            @Override
                            public void selectClickListener() {
                                // 点击选择标签
                                if (selectSkill!=null){
                                    // Opens the skill picker with the current selection and the
                                    // value 99; the chosen tags come back in onActivityResult.
                                    SkillLabelActivity.actionStart(IntermediaryPersonActivity.this,selectSkill,99,"");
                                }

                            }

                            @Override
                            public void deleteClickListener(int pos) {
                                // Removes by the position the adapter reports, so selectSkill must
                                // stay in the same order as the tags the adapter shows.
                                selectSkill.remove(pos);
                            }

                            @Override
                            public void selectIntermediaryClickListener() {
                                // 点击查看中介机构
                                IntermediarySelectActivity.actionStart(IntermediaryPersonActivity.this,true,intermediaryList);
                            }

                            @Override
                            public void deleteIntermediaryClickListener(int pos) {
                                // 删除中介机构数据
                                int shownIndex = -1;
                                for (int i=0;i<intermediaryList.size();i++){
                                    // pos counts only entries marked alreadySelect, because only
                                    // those are shown. For example, with entries [selected,
                                    // unselected, selected] and pos 1, shownIndex reaches 1 at
                                    // i=2, so index 2 is removed.
                                    if (intermediaryList.get(i).isAlreadySelect() && ++shownIndex == pos){
                                        intermediaryList.remove(i);
                                        break;
                                    }
                                }
                            }
                        });
                        TextView surText = view.findViewById(R.id.filtrate_text_sure);
                        surText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Reads the state back from the adapter, grouping the selected
                                // dictionary names by entry type; the "edit" entry gives the start
                                // and end age in that order.
                                List<FiltrateModel.DataBean> filtrateData = mFiltrateAdapter.getAllData();
                                List<String> statusList = new ArrayList<>();
                                List<String> sexList = new ArrayList<>();
                                List<String> postClasses = new ArrayList<>();
                                List<String> educationList = new ArrayList<>();
                                List<String> ageList = new ArrayList<>();
                                for (int i=0;i<filtrateData.size();i++){
                                    // Types not listed here, such as "select" and "intermediary",
                                    // are skipped; those filters come from selectSkill and
                                    // intermediaryList instead.
                                    switch (filtrateData.get(i).getType()){
                                        case "job_categoryList":
                                            List<FiltrateModel.DataBean.ListBean> statusListBeans = filtrateData.get(i).getList();
                                            for (int j=0;j<statusListBeans.size();j++){
                                                if (statusListBeans.get(j).isSelect()){
                                                    statusList.add(statusListBeans.get(j).getDictName());
                                                }
                                            }
                                            break;
                                        case "post_typeList":
                                            List<FiltrateModel.DataBean.ListBean> sexListBeans = filtrateData.get(i).getList();
                                            for (int j=0;j<sexListBeans.size();j++){
                                                if (sexListBeans.get(j).isSelect()){
                                                    sexList.add(sexListBeans.get(j).getDictName());
                                                }
                                            }
                                            break;
                                        case "post_classesList":
                                            List<FiltrateModel.DataBean.ListBean> classListBeans = filtrateData.get(i).getList();
                                            for (int j=0;j<classListBeans.size();j++){
                                                if (classListBeans.get(j).isSelect()){
                                                    postClasses.add(classListBeans.get(j).getDictName());
                                                }
                                            }
                                            break;
                                        case "educationList":
                                            List<FiltrateModel.DataBean.ListBean> educationListBeans = filtrateData.get(i).getList();
                                            for (int j=0;j<educationListBeans.size();j++){
                                                if (educationListBeans.get(j).isSelect()){
                                                    educationList.add(educationListBeans.get(j).getDictName());
                                                }
                                            }
                                            break;
                                        case "edit":
                                            ageList.add(filtrateData.get(i).getEditStartContent());
                                            ageList.add(filtrateData.get(i).getEditEndContent());
                                            break;
                                    }
                                }
                                // Joins the skill ids with ";" and no leading separator. Ids 5 and
                                // 9 give "5;9", and an empty selection gives "".
                                workType = "";
                                for (int i=0;i<selectSkill.size();i++){
                                    if (i==0){
                                        workType = selectSkill.get(i).getId();
                                    }else {
                                        workType = workType+";"+selectSkill.get(i).getId();
                                    }
                                }
                                intermediaryValue = "";
                                // Builds ";A;B" from the selected agency names, then strips the
                                // first character so "A;B" is sent; with none selected it stays
                                // "".
                                for (int i=0;i<intermediaryList.size();i++){
                                    if (intermediaryList.get(i).isAlreadySelect()){
                                        intermediaryValue = intermediaryValue+";"+intermediaryList.get(i).getName();
                                    }
                                }
                                if (!TextUtils.isEmpty(intermediaryValue)){
                                    intermediaryValue = intermediaryValue.substring(1);
                                }
                                LogUtil.getInstance().w("选择之后的数据="+new Gson().toJson(statusList)+"\n"+new Gson().toJson(sexList)+"\n"+new Gson().toJson(postClasses)+"\n"+new Gson().toJson(educationList)+"\n"+new Gson().toJson(ageList)+"\n"+new Gson().toJson(mFiltrateAdapter.getItem(3).getSelectList())+"---"+workType+"\n"+intermediaryValue);
                                // Only the first selected status and the first selected sex are
                                // sent; with none selected the value becomes "".
                                if (statusList.size()!=0){
                                    workStatus = statusList.get(0);
                                }else {
                                    workStatus = "";
                                }
                                if (sexList.size()!=0){
                                    sex = sexList.get(0);
                                }else {
                                    sex = "";
                                }
                                // ageList always holds two values because initView adds exactly
                                // one "edit" entry, which fills index 0 and 1.
                                startAge = ageList.get(0);
                                endAge = ageList.get(1);
                                // Every confirm does a full reload from page 1 with the new
                                // filters.
                                setData();
                            }
                        });
                    }
                });
                break;
            case R.id.intermediaryPerson_manager_text:
                // 管理
                if (mBottomLinear.isShown()){
                    // 完成
                    changeState(false);
                }else {
                    // 管理
                    changeState(true);
                }
                break;
            case R.id.intermediaryPerson_select_linear:
                // 全选
                setIsAllSelect();
                break;
            case R.id.intermediaryPerson_add_text:
                // 发布岗位
                String contents = "",mIds="";
                // Gathers the selected rows' names and ids into strings that each start with ";";
                // substring(1) then drops that separator. For example, selected A and B give
                // "A;B".
                for (int i=0;i<mData.size();i++){
                    if (mData.get(i).isSelect()){
                        contents = contents+";"+mData.get(i).getName();
                        mIds = mIds+";"+mData.get(i).getId();
                    }
                }
                // With nothing selected the names string stays empty, so a hint is shown instead
                // of opening the next screen.
                if (!TextUtils.isEmpty(contents)){
                    PostSelectActivity.actionStart(IntermediaryPersonActivity.this,contents.substring(1),mIds.substring(1),"中介人才",null);
                }else {
                    ToastUtil.showShort("请先选择数据");
                }

                break;
            case R.id.intermediaryPerson_change_text:
                // 转部门
                String names = "";
                // Selected ids are stored in the changeIds field, because the transfer request is
                // sent later, from onActivityResult, after a person has been picked.
                changeIds = "";
                for (int i=0;i<mData.size();i++){
                    if (mData.get(i).isSelect()){
                        names = names+";"+mData.get(i).getName();
                        changeIds = changeIds+";"+mData.get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(names)){
                    // Opens the people list with "section"; the chosen name and id come back in
                    // onActivityResult.
                    PeopleListActivity.actionStart(IntermediaryPersonActivity.this,"section","");
                }else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
            case R.id.intermediaryPerson_order_linear:
                // Shows the sort picker over orderList with the current index marked. A pick
                // stores the index, the matching dictionary value and label, then reloads.
                CommonUtils.newInstance().conditionSelect(this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // While the sort dictionary has not loaded there is nothing to map a
                        // position to, so the pick is ignored.
                        if (orderDictList.size()!=0){
                            orderIndex = position;
                            orderInfo = orderDictList.get(position).getValue();
                            mOrderText.setText(orderList.get(position));
                            setData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 改变状态
     * @param isShow
     */
    private void changeState(boolean isShow){
        // Sets the check-mark visibility on every current row and shows or hides the bottom bar;
        // load-more reads that bar's visibility to mark later rows the same way.
        for (int i=0;i<mData.size();i++){
            mData.get(i).setShow(isShow);
        }
        myPersonAdapter.notifyDataSetChanged();
        if (isShow){
            mBottomLinear.setVisibility(View.VISIBLE);
        }else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }


    /**
     * Selected row ids stored by the transfer button and sent as "talentIds" once a person is
     * chosen.
     */
    private String changeIds;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the sub-screen returns RESULT_OK; each request code below is
        // handled on its own.
        if (RESULT_OK==resultCode){
            switch (requestCode){
                case 2004:
                    // 转部门
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    // Sends the stored ids together with the chosen person's id and name; on code
                    // "0" the list is reloaded.
                    Map<String,Object> map = new HashMap<>();
                    map.put("talentIds",changeIds);
                    map.put("changeUserId",id);
                    map.put("changeUserName",name);
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeIntermediaryBelong(), map, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String json) {
                            CommonUtils.newInstance().disposeJson(json);
                            if ("0".equals(code)){
                                setData();
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                    break;
                case 2005:
                    // 选择技能标签
                    data.getStringExtra("selectContent");
                    // Replaces selectSkill with the list the picker returned, so later deletes and
                    // the next confirm use that list.
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    List<String> selectList = new ArrayList<>();
                    for (int i=0;i<selectSkill.size();i++){
                        selectList.add(selectSkill.get(i).getName());
                    }
                    // Puts the tag names on filter entry 3 and redraws the open sheet.
                    personFiltrateData.get(3).setSelectList(selectList);
                    mFiltrateAdapter.notifyDataSetChanged();
                    break;
                case 2029:
                    // 选择了中介机构
                    intermediaryValue = data.getStringExtra("name");
                    // Takes the full agency list back with its alreadySelect flags; only flagged
                    // entries are shown on entry 4 or sent when the filter is confirmed.
                    intermediaryList = (List<PostSelectModel>) data.getSerializableExtra("intermediaryList");
                    List<String> intermediarys = new ArrayList<>();
                    for (int i=0;i<intermediaryList.size();i++){
                        if (intermediaryList.get(i).isAlreadySelect()){
                            intermediarys.add(intermediaryList.get(i).getShowName());
                        }
                    }
                    // Shows the display names of the selected agencies on filter entry 4 and
                    // redraws the sheet.
                    personFiltrateData.get(4).setIntermediaryList(intermediarys);
                    mFiltrateAdapter.notifyDataSetChanged();
                    break;
                case 2009:
                    // This result only triggers a full reload from page 1 with the current
                    // filters.
                    setData();
                    break;
            }

        }
    }
}
