/*
 * Shows the company address book as an alphabet-indexed list loaded by one POST request. Depending
 * on the "type" extra, the caller can pick one person, pick several, or open a person's details.
 * onCreate runs initView, setData and setListener in that order: initView reads the extras and
 * builds both adapters, setData fills the list when the response arrives, and setListener wires
 * taps, search and the confirm buttons. Each loaded PeopleListModel is added to both mAddressList
 * and mSelectAddressList, so the two lists share the same instances and a select flag set through
 * one is seen through the other. Picks go back to the starting activity through setResult followed
 * by finish.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PeopleListAdapter;
import com.example.zterp.adapter.WorkReportSelectAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PeopleListModel;
import com.example.zterp.model.PeopleListUrlModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class PeopleListActivity extends BaseActivity {

    @BindView(R.id.addressList_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addressList_index_layout)
    IndexableLayout mIndexLayout;
    @BindView(R.id.peopleList_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.addressList_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.addressList_text_sure)
    TextView mTextSure;
    @BindView(R.id.addressList_linear_bottom)
    LinearLayout mLinearBottom;

    private PeopleListAdapter listAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Full list as loaded; search results are built from it without changing it, and an empty
     * search shows it again.
     */
    private List<PeopleListModel> mAddressList = new ArrayList<>();
    /**
     * Holds the same model objects as mAddressList; the confirm handlers and the chip strip scan
     * it for models whose select flag is set.
     */
    private List<PeopleListModel> mSelectAddressList = new ArrayList<>();
    private String type;
    private String appKey;
    /**
     * Names passed in through the managerSelect extra; during loading, any person whose name
     * equals one of them starts out selected.
     */
    private String[] selectList = {};
    /**
     * Preselected names shown in the horizontal chip strip; the strip's remove handler deletes
     * from this list by position.
     */
    private List<String> selectPeople = new ArrayList<>();
    private WorkReportSelectAdapter selectAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;

    /**
     * Matches strings made only of the digits 0 to 9; searchPeople uses it to choose between a
     * phone search and a name search.
     */
    Pattern numberPattern = Pattern.compile("[0-9]*");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    /**
     * Must run before setData and setListener, because both use xUtils, listAdapter and
     * selectAdapter, which are created here.
     */
    private void initView() {
        mTopTitle.setTitleValue("通讯录");
        mTopTitle.setLineGone(View.GONE);
        xUtils = MyxUtilsHttp.getInstance();
        String managerSelect = getIntent().getStringExtra("managerSelect");
        if (!TextUtils.isEmpty(managerSelect)) {
            // A managerSelect of "A;B" gives selectList {"A", "B"} and two entries in
            // selectPeople, so the confirm label starts at 2.
            selectList = managerSelect.split(";");
            for (int i = 0; i < selectList.length; i++) {
                selectPeople.add(selectList[i]);
            }
        }
        //选择内容展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        selectAdapter = new WorkReportSelectAdapter(selectPeople);
        mRecyclerView.setAdapter(selectAdapter);

        type = getIntent().getStringExtra("type");
        // Multi-select types show the bottom confirm bar with the preselected count; every other
        // type keeps the bar hidden and shows a right title icon that opens
        // GroupStructureActivity.
        if ("manager".equals(type) || "person_manager".equals(type)) {
            //负责人选择
            mLinearBottom.setVisibility(View.VISIBLE);
            mTextSure.setText("确定（" + selectPeople.size() + "个）");
        } else if ("whose".equals(type)) {
            //添加成员
            mLinearBottom.setVisibility(View.VISIBLE);
            mTextSure.setText("确定（" + selectPeople.size() + "个）");
        } else {
            //通知-通讯录
            mTopTitle.setRightImageOneValue(R.drawable.people_group);
        }
        // The list adapter also receives type, so it can draw rows for the current mode.
        listAdapter = new PeopleListAdapter(this, type);
        mIndexLayout.setLayoutManager(new LinearLayoutManager(this));
        mIndexLayout.setAdapter(listAdapter);
        mIndexLayout.setOverlayStyle_Center();
        mIndexLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.red_text));
    }

    /**
     * Posts flag and status as "0" and, on success, turns each returned user into a
     * PeopleListModel. The error and cancel callbacks do nothing, so a failed request leaves the
     * list empty.
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "0");
        params.put("status", "0");
        xUtils.requestPostHttp(HttpUrl.getInstance().getPeopleList(), params, PeopleListUrlModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object userList) {
                PeopleListUrlModel urlModel = (PeopleListUrlModel) userList;
                // Every model is stamped with the same appKey taken from the response.
                appKey = urlModel.getData().getAppKey();
                List<PeopleListUrlModel.DataBean.UserInfoListBean> urlDataList = urlModel.getData().getUserInfoList();
                for (int i = 0; i < urlDataList.size(); i++) {
                    PeopleListModel listModel = new PeopleListModel();
                    listModel.setName(urlDataList.get(i).getName());
                    listModel.setCode(urlDataList.get(i).getCode());
                    listModel.setDepartmentName(urlDataList.get(i).getDepartmentName());
                    listModel.setPhone(urlDataList.get(i).getPhone());
                    listModel.setQq(urlDataList.get(i).getQq());
                    listModel.setSex(urlDataList.get(i).getSex());
                    listModel.setWechat(urlDataList.get(i).getWechat());
                    listModel.setImgPath(urlDataList.get(i).getImgPath());
                    // The user id is taken from the server's staff id, and that id is what the
                    // result intents return.
                    listModel.setUserId(urlDataList.get(i).getStaffId());
                    listModel.setJMessageId(urlDataList.get(i).getJMessageId());
                    listModel.setAppKey(appKey);

                    // Preselection compares by name only, so every person whose name equals a
                    // preselected entry is marked.
                    for (int m = 0; m < selectList.length; m++) {
                        if (urlDataList.get(i).getName().equals(selectList[m])) {
                            listModel.setSelect(true);
                        }
                    }
                    mAddressList.add(listModel);
                    mSelectAddressList.add(listModel);
                }

                // The index compare mode and the header are set only after the data has arrived.
                listAdapter.setDatas(mAddressList);
                mIndexLayout.setCompareMode(0);
                List<String> list = new ArrayList<>();
                // A single placeholder entry makes the header adapter produce one header row under
                // the "↑" index.
                list.add("");
                mBannerHeaderAdapter = new BannerHeaderAdapter("↑", null, list);
                mIndexLayout.addHeaderAdapter(mBannerHeaderAdapter);
            }

            @Override
            public void getSuccess(String success) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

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

        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupStructureActivity.actionStart(PeopleListActivity.this);
            }
        });

        //选择内容
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the names and ids of every selected model with semicolons. With A (id 1)
                // and B (id 2) selected, name is ";A;B", and substring(1) below yields "A;B" and
                // "1;2". If nothing is selected, name stays empty and only a toast is shown.
                String name = "";
                String id = "";
                List<PeopleListModel> listModels = mSelectAddressList;
                for (int i = 0; i < listModels.size(); i++) {
                    if (listModels.get(i).isSelect()) {
                        name += ";" + listModels.get(i).getName();
                        id += ";" + listModels.get(i).getUserId();
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("name", name.substring(1));
                    intent.putExtra("phone", "");
                    intent.putExtra("id", id.substring(1));
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    ToastUtil.showShort("未选择数据");
                }
            }
        });

        listAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PeopleListModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PeopleListModel entity) {
                // The tapped person is fetched from the adapter's items by originalPosition rather
                // than by its sorted on-screen position.
                PeopleListModel listModel = listAdapter.getItems().get(originalPosition);
                String name, phone, id;
                switch (type) {
                    // Single-pick types return the name, phone and id of one person and close the
                    // screen.
                    case "section":
                    case "section_second":
                    case "section_salary":
                        name = listModel.getName();
                        phone = listModel.getPhone();
                        id = listModel.getUserId();
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("id", id);
                        setResult(RESULT_OK, intent);

                        finish();
                        break;
                    case "manager":
                    case "person_manager":
                    case "whose":
                        // Flipping the flag on the shared model updates mSelectAddressList at
                        // once; the chip strip and the confirm count are then rebuilt from every
                        // selected model.
                        listModel.setSelect(!listModel.isSelect());
                        if ("whose".equals(type)) {
                            // For "whose", the tapped model itself in mSelectAddressList gets
                            // the new state.
                            for (int i = 0; i < mSelectAddressList.size(); i++) {
                                if (listModel == mSelectAddressList.get(i)) {
                                    mSelectAddressList.get(i).setSelect(listModel.isSelect());
                                    break;
                                }
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < mSelectAddressList.size(); i++) {
                            if (mSelectAddressList.get(i).isSelect()) {
                                data.add(mSelectAddressList.get(i).getName());
                            }
                        }
                        selectAdapter.updateData(data);
                        mTextSure.setText("确定（" + data.size() + "个）");
                        break;
                    // These types return the person under the userId and userName keys instead of
                    // id and name.
                    case "salary_apply":
                    case "salary_agree":
                        id = listModel.getUserId();
                        name = listModel.getName();

                        Intent userIntent = new Intent();
                        userIntent.putExtra("userId", id);
                        userIntent.putExtra("userName", name);
                        userIntent.putExtra("type", type);
                        setResult(RESULT_OK, userIntent);

                        finish();
                        break;
                    default:
                        // Any other type opens the person's detail screen and leaves this list
                        // open underneath.
                        PeopleDetailActivity.actionStart(PeopleListActivity.this, listModel.getUserId());
                        break;
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only calls that carry a KeyEvent can trigger the search. Returning false lets
                // the editor continue its default handling of the action.
                if (keyEvent != null) {
                    if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索结果
                        searchPeople();
                    }
                }
                return false;
            }
        });

        selectAdapter.setSelectListener(new WorkReportSelectAdapter.OnSelectListener() {
            @Override
            public void selectListener(int position) {
                // Removes the tapped chip from selectPeople and clears the select flag on every
                // model with that name, then refreshes both lists. The count label is taken from
                // the chip adapter's item count.
                String selectName = selectPeople.get(position);
                selectPeople.remove(position);
                selectAdapter.notifyDataSetChanged();
                for (int i = 0; i < mSelectAddressList.size(); i++) {
                    if (selectName.equals(mSelectAddressList.get(i).getName())) {
                        mSelectAddressList.get(i).setSelect(false);
                    }
                }
                listAdapter.notifyDataSetChanged();
                mTextSure.setText("确定（" + selectAdapter.getItemCount() + "个）");
            }
        });

        mTextSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects and returns the selection the same way as the title-bar handler above,
                // but is reached from the bottom confirm bar.
                String name = "";
                String id = "";
                List<PeopleListModel> listModels = mSelectAddressList;
                for (int i = 0; i < listModels.size(); i++) {
                    if (listModels.get(i).isSelect()) {
                        name += ";" + listModels.get(i).getName();
                        id += ";" + listModels.get(i).getUserId();
                    }
                }
                if (!TextUtils.isEmpty(name)) {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("name", name.substring(1));
                    intent.putExtra("phone", "");
                    intent.putExtra("id", id.substring(1));
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    ToastUtil.showShort("未选择数据");
                }
            }
        });
    }

    /**
     * Changes only what is displayed: each branch passes a new list to setDatas and leaves
     * mAddressList whole, so an empty search shows everyone again.
     */
    private void searchPeople() {
        String inputMsg = mSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(inputMsg)) {
            //判断输入是否为纯数字
            if(numberPattern.matcher(inputMsg).matches()){
                //纯数字搜索电话
                List<PeopleListModel> listModels = new ArrayList<>();
                // The exact phone match stops at the first hit, so only one person is shown even
                // if two people share the number.
                for(int i = 0 ; i < mAddressList.size(); i++){
                    if(inputMsg.equals(mAddressList.get(i).getPhone())){
                        listModels.add(mAddressList.get(i));
                        break;
                    }
                }
                if(listModels.size() != 0){
                    listAdapter.setDatas(listModels);
                }else{
                    //没有当前电话号码则模糊搜索
                    List<PeopleListModel> modelList = new ArrayList<>();
                    for (int i = 0; i < mAddressList.size(); i++) {
                        if (mAddressList.get(i).getPhone().contains(inputMsg)) {
                            modelList.add(mAddressList.get(i));
                        }
                    }
                    listAdapter.setDatas(modelList);
                }
            }else{
                //名字搜索
                List<PeopleListModel> listModels = new ArrayList<>();
                // The exact name match also stops at the first hit, so only the first person with
                // that name is shown.
                for(int i = 0 ; i < mAddressList.size(); i++){
                    if(inputMsg.equals(mAddressList.get(i).getName())){
                        listModels.add(mAddressList.get(i));
                        break;
                    }
                }
                if(listModels.size() != 0){
                    listAdapter.setDatas(listModels);
                }else{
                    //搜索文字为多个则分别搜索
                    String[] name = inputMsg.split("");
                    for (int i = 0; i < name.length; i++) {
                        for (int j = 0; j < mAddressList.size(); j++) {
                            if (mAddressList.get(j).getName().contains(name[i])) {
                                listModels.add(mAddressList.get(j));
                            }
                        }
                    }
                    // Removes later duplicates, working from the back so that each removal does
                    // not shift indexes still to be checked; the first occurrence keeps its place.
                    // For example, [A, B, A] becomes [A, B].
                    for (int found = 0; found < listModels.size() - 1; found++) {
                        for (int in = listModels.size() - 1; in > found; in--) {
                            if (listModels.get(in).equals(listModels.get(found))) {
                                listModels.remove(in);
                            }
                        }
                    }
                    listAdapter.setDatas(listModels);
                }

            }
        } else {
            listAdapter.setDatas(mAddressList);
        }
    }

    /**
     * Header adapter placed under the "↑" index. It inflates item_top_header for its row and binds
     * nothing, so the row shows only the layout's fixed content.
     */
    public class BannerHeaderAdapter extends IndexableHeaderAdapter {

        public BannerHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(PeopleListActivity.this).inflate(R.layout.item_top_header, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

            }
        }
    }

    /**
     * Starts the picker for a result with request code 2004. managerSelect is a
     * semicolon-separated list of names to preselect, and type selects the mode handled in
     * onItemClick.
     */
    public static void actionStart(Activity context, String type, String managerSelect) {
        Intent intent = new Intent(context, PeopleListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("managerSelect", managerSelect);
        context.startActivityForResult(intent, 2004);
    }
}
