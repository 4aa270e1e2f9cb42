/*
 * Shows invalid resumes from the server in a list split into four tabs, with pull-to-refresh,
 * paged load-more, a search box and a manage mode for selecting several rows. setData reloads page
 * 1 for the current tabType and searchValue and replaces the adapter contents, while onLoadMore
 * requests the next page and appends it. Both paths share page, total and loadGeneration: each
 * successful full load bumps loadGeneration, so a load-more response started before it is dropped.
 * Selection and manage flags live on the beans in mData, which is reassigned from the adapter
 * after each update, and disposeAllSelect and setIsAllSelect keep the bottom bar's count and
 * select-all image in step with those flags.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.example.zterp.adapter.NetworkInvalidAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen is opened through actionStart, and onCreate loads the first tab at once.
 */
public class NetworkInvalidActivity extends BaseActivity {

    @BindView(R.id.invalidNetwork_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.invalidNetwork_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.invalidNetwork_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.invalidNetwork_manager_text)
    TextView mManagerText;
    @BindView(R.id.invalidNetwork_list_view)
    ListView mListView;
    @BindView(R.id.invalidNetwork_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.invalidNetwork_select_image)
    ImageView mSelectImage;
    @BindView(R.id.invalidNetwork_select_text)
    TextView mSelectText;
    @BindView(R.id.invalidNetwork_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.invalidNetwork_change_text)
    TextView mChangeText;
    @BindView(R.id.invalidNetwork_bottom_linear)
    LinearLayout mBottomLinear;

    /**
     * Row taps are reported by position and used to index mData, so mData must match the adapter's
     * data order.
     */
    private NetworkInvalidAdapter resumeAdapter;
    //tab标签数据
    private List<String> mTitle = new ArrayList<>();
    //点击搜索时搜索的内容
    private String searchValue;
    //分页数量
    private int total;
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;
    //切换tab时使用，需要区分类型
    private String tabType = "longTime";
    //当前页码&总数据
    private int page = 1;
    //每次整体加载递增，用于识别过期的加载更多结果
    private int loadGeneration;
    /**
     * Reassigned from resumeAdapter.getAllData() after each load, so the select and show flags set
     * here are on the same beans the adapter renders.
     */
    private List<NetworkDataModel.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_invalid);
        ButterKnife.bind(this);

        // The order matters: setData and setListener both use resumeAdapter, xUtils and
        // progressDialog, which initView creates.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("网络无效简历");
        mBottomLinear.setVisibility(View.GONE);

        resumeAdapter = new NetworkInvalidAdapter(this, mData, R.layout.item_network_data);

        mListView.setAdapter(resumeAdapter);
        mSwipeRefresh.setItemCount(30);

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        //添加顶部标签
        mTitle.add("长期不找工作");
        mTitle.add("失联简历");
        mTitle.add("同行中介");
        mTitle.add("示例公司黑名单");
        // Tabs are added before setListener registers the selection listener, so any selection
        // made while adding them does not start a second setData; the initial tabType "longTime"
        // matches tab 0.
        addTitleToTab(mTitle);
    }

    private void addTitleToTab(List<String> mTitle) {
        // Clearing first makes a repeat call rebuild the tabs instead of appending duplicates.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mTitle.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(mTitle.get(i));
            mTabLayout.addTab(tab);
        }
    }

    /**
     * 加载数据（刷新/搜索）
     */
    private void setData() {
        progressDialog.show();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("fromFlag", tabType);
        // searchValue stays null until the first search and is sent as is; tab changes and
        // refreshes keep the last search term.
        parameter.put("name", searchValue);
        parameter.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyNetwork(), parameter, NetworkDataModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object dataModel) {
                NetworkDataModel model = (NetworkDataModel) dataModel;
                // Used by onLoadMore as the last page number that may be requested.
                total = model.getData().getTotal();
                // Every full load that succeeds restarts from page 1 and replaces the list rather
                // than appending.
                page = 1;
                loadGeneration++;
                List<NetworkDataModel.DataBean.ListBean> resumeBeanList = model.getData().getList();
                // Rows are tagged with the tabType current when the response arrives.
                for (int i = 0; i < resumeBeanList.size(); i++) {
                    //标记数据所属的标签类型
                    resumeBeanList.get(i).setTabType(tabType);
                }
                resumeAdapter.updateRes(resumeBeanList);
                mData = resumeAdapter.getAllData();

                // Replacing the list leaves nothing selected, so an open bottom bar is closed and
                // its count and select-all image are reset.
                if (mBottomLinear.isShown()) {
                    mSelectText.setText("已选中（0人）");
                    mBottomLinear.setVisibility(View.GONE);
                    mSelectImage.setSelected(false);
                }
                // Only a pull-to-refresh shows the spinner; searches and tab changes rely on the
                // progress dialog dismissed below.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                progressDialog.dismiss();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void getSuccess(String result) {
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
                // page is advanced before the check and rolled back on failure or past the end, so
                // between calls it names the last page appended. For example, with total 3 and
                // page 3, page becomes 4, fails 4 <= 3, returns to 3 and the hint toast is shown.
                page++;
                if (page<=total) {
                    // Captures the generation so the callbacks can tell whether a full reload
                    // finished while this request was in flight.
                    final int generation = loadGeneration;
                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("fromFlag", tabType);
                    parameter.put("name", searchValue);
                    parameter.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getMyNetwork(), parameter, NetworkDataModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object dataModel) {
                            // A stale page belongs to a list that has since been replaced, so it
                            // is discarded and only the loading indicator is cleared.
                            if (generation != loadGeneration) {
                                mSwipeRefresh.setLoading(false);
                                return;
                            }
                            NetworkDataModel model = (NetworkDataModel) dataModel;
                            List<NetworkDataModel.DataBean.ListBean> resumeBeanList = model.getData().getList();
                            for (int i = 0; i < resumeBeanList.size(); i++) {
                                //标记数据所属的标签类型，并沿用当前的管理显示状态
                                resumeBeanList.get(i).setTabType(tabType);
                                // Appended rows copy the first existing row's show flag, so they
                                // appear in the same manage mode as the rows already listed.
                                resumeBeanList.get(i).setShow(resumeAdapter.getItem(0).isShow);
                            }
                            resumeAdapter.addRes(resumeBeanList);
                            mData = resumeAdapter.getAllData();
                            // With the bottom bar open, the new unselected rows change the count
                            // and clear the select-all state, so both are recomputed.
                            if (mBottomLinear.isShown()) {
                                disposeAllSelect();
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // A stale failure leaves page alone, because the newer full load has
                            // already reset it to 1.
                            if (generation != loadGeneration) {
                                return;
                            }
                            // Rolling back lets the next load-more retry the same page.
                            page--;
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void getSuccess(String result) {
                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The action is handled only when a KeyEvent comes with it. IME_NULL is the code
                // for the Enter key. Returning false leaves the default editor handling in place.
                if (event != null) {
                    switch (actionId) {
                        case EditorInfo.IME_NULL:
                        case EditorInfo.IME_ACTION_SEARCH:
                            // The term is stored so later refreshes, tab changes and load-more
                            // requests reuse it until the next search.
                            searchValue = mSearchEdit.getText().toString();
                            setData();
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions follow the order of mTitle and map to the server's fromFlag
                // values; an unknown position keeps the previous tabType.
                switch (tab.getPosition()) {
                    case 0:
                        tabType = "longTime";
                        break;
                    case 1:
                        tabType = "outOfContact";
                        break;
                    case 2:
                        tabType = "hrIndustry";
                        break;
                    case 3:
                        tabType = "black";
                        break;
                    default:
                        break;
                }
                // The list is reloaded even when tabType did not change.
                setData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        resumeAdapter.setViewClickListener(new NetworkInvalidAdapter.OnViewClickListener() {
            @Override
            public void selectClickListener(int position) {
                // Toggles the tapped row, then recounts so the bottom bar's count and select-all
                // image follow.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                resumeAdapter.notifyDataSetChanged();
                disposeAllSelect();
            }

            @Override
            public void addClickListener(int position) {
                // A single add sends just this row's name and id through the same confirmation as
                // the batch add.
                String resumeName = resumeAdapter.getItem(position).getName();
                String resumeId = resumeAdapter.getItem(position).getId();
                addResumeToPerson(resumeName, resumeId);
            }
        });
    }

    @OnClick({R.id.invalidNetwork_manager_text, R.id.invalidNetwork_select_linear, R.id.invalidNetwork_change_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invalidNetwork_manager_text:
                // The bottom bar's visibility serves as the manage-mode flag, so this click
                // toggles between the two states.
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.invalidNetwork_select_linear:
                setIsAllSelect();
                break;
            case R.id.invalidNetwork_change_text:
                // Each selected row adds a leading ";", and substring(1) strips the first one. For
                // example, selected rows A (id 1) and B (id 2) give ";A;B" and ";1;2", which are
                // sent as "A;B" and "1;2". With nothing selected the strings stay empty and a
                // toast is shown instead.
                String dataName = "";
                String dataId = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        dataName = dataName + ";" + mData.get(i).getName();
                        dataId = dataId + ";" + mData.get(i).getId();
                    }
                }
                if (!TextUtils.isEmpty(dataName)) {
                    addResumeToPerson(dataName.substring(1), dataId.substring(1));
                } else {
                    ToastUtil.showShort("请先选择数据");
                }
                break;
        }
    }

    /**
     * Asks for confirmation and, on sure, posts the ids as talentIds; the list reloads only when
     * the server returns code "0".
     */
    private void addResumeToPerson(String resumeName, String resumeId) {
        MyShowDialog.chooseDialog(this, "您确定将" + resumeName + "添加到\n我的网络人才吗？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(final AlertDialog dialog) {
                dialog.dismiss();
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("talentIds", resumeId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getNetworkInvalidResumeToPerson(), parameter, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        // The server response is handed to disposeJson whatever its outcome. The
                        // list is reloaded only when code is "0".
                        CommonUtils.newInstance().disposeJson(result);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }

                    // Failures are ignored, so the user gets no message and the list is not
                    // reloaded.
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

    private void disposeAllSelect() {
        // isAll starts true, so an empty list shows the select-all image as selected with a count
        // of 0.
        boolean isAll = true;
        int number = 0;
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

    private void setIsAllSelect() {
        //点击全部按钮后，切换所有数据的选中状态
        for (int i = 0; i < mData.size(); i++) {
            // Every row is set to the opposite of the image's current state, and then the image is
            // flipped. The image therefore decides the result: with 5 rows and the image
            // unselected, all 5 become selected and the text shows 5.
            mData.get(i).setSelect(!mSelectImage.isSelected());
        }
        resumeAdapter.notifyDataSetChanged();
        mSelectImage.setSelected(!mSelectImage.isSelected());
        if (mSelectImage.isSelected()) {
            mSelectText.setText("已选中（" + mData.size() + "人）");
        } else {
            mSelectText.setText("已选中（0人）");
        }
    }

    /**
     * Sets every row's show flag and shows or hides the bottom bar to match; select flags are left
     * unchanged.
     */
    private void changeState(boolean state) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(state);
        }
        resumeAdapter.notifyDataSetChanged();
        if (state) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen from any Context with a plain explicit intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NetworkInvalidActivity.class);
        context.startActivity(intent);
    }
}
