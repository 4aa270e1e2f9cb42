/*
 * Shows resumes in four invalid categories, picked by tab, as a searchable list with
 * pull-to-refresh, paged loading and a bulk selection bar. tabType and searchValue are the shared
 * filters: each tab switch, submitted search, pull-down and onResume passes them to setData.
 * setData reloads page 1 and replaces the list, while load-more fetches later pages with the same
 * filters and appends them. page, total and requestGeneration keep paging consistent when a reload
 * lands while a later page is still in flight. Row callbacks from the adapter open the detail
 * screen, toggle a row's selection or add the person, which closes this screen on success.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.example.zterp.adapter.InvalidResumeCallAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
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
 * 功能  无效简历
 */
public class InvalidResumeCallActivity extends BaseActivity {

    @BindView(R.id.invalidResumeCall_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.invalidResumeCall_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.invalidResumeCall_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.invalidResumeCall_dispose_text)
    TextView mDisposeText;
    @BindView(R.id.invalidResumeCall_list_view)
    ListView mListView;
    @BindView(R.id.invalidResumeCall_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.invalidResumeCall_select_image)
    ImageView mSelectImage;
    @BindView(R.id.invalidResumeCall_select_text)
    TextView mSelectText;
    @BindView(R.id.invalidResumeCall_select_linear)
    LinearLayout mSelectLinear;
    @BindView(R.id.invalidResumeCall_change_text)
    TextView mChangeText;
    @BindView(R.id.invalidResumeCall_bottom_linear)
    LinearLayout mBottomLinear;

    /**
     * Package-visible and replaced by the adapter's list after each reload; adapter position
     * arguments index into it in selectClickListener.
     */
    List<ResumeCallModel.DataBean.ListBean> mData = new ArrayList<>();
    private InvalidResumeCallAdapter callAdapter;
    private List<String> mTitle = new ArrayList<>();
    /**
     * Starts at the value that tab 0 maps to, so the first load, which comes before any tab event,
     * asks for the first category.
     */
    private String tabType = "outOfContact";
    /**
     * Empty until a search is submitted, then kept across tab switches and refreshes.
     */
    private String searchValue = "";
    private MyxUtilsHttp xUtils;
    /**
     * Load-more compares page against this value, so it serves as the last page number; it stays 0
     * until the first reply, which makes load-more fail its check before any data has arrived.
     */
    private int total = 0;
    /**
     * Number of the last page shown; reset to 1 only when a page-1 reply arrives.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_resume_call);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to this screen, including the first start; onCreate
        // itself sends no request.
        setData();
    }

    private void initView() {
        mTopTitle.setTitleValue("无效简历");
        mBottomLinear.setVisibility(View.GONE);
        xUtils = MyxUtilsHttp.getInstance();
        callAdapter = new InvalidResumeCallAdapter(this, mData, R.layout.item_invalid_resume_call);
        mListView.setAdapter(callAdapter);
        mSwipeRefresh.setItemCount(30);
        //初始化标题
        mTitle.add("失联简历");
        mTitle.add("同行中介");
        mTitle.add("长期不找工作");
        mTitle.add("恒远黑名单");
        // The tabs are added before setListener registers the selection listener, so the first
        // tab's automatic selection starts no request.
        addTitleToTab(mTitle);
    }

    private void addTitleToTab(List<String> titleList) {
        // Clearing first keeps repeated calls from duplicating tabs; the order in which titles are
        // added fixes the positions that onTabSelected maps to tab types.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab newTab = mTabLayout.newTab();
            newTab.setText(titleList.get(i));
            mTabLayout.addTab(newTab);
        }
    }

    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromFlag", tabType);
        params.put("keyValue", searchValue);
        params.put("page", 1);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), params, ResumeCallModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object data) {
                ResumeCallModel callModel = (ResumeCallModel) data;
                // page and the generation change only when the reply arrives, so a failed reload
                // leaves paging untouched; bumping the generation makes any load-more still in
                // flight discard its rows.
                page = 1;
                requestGeneration++;
                total = callModel.getData().getTotal();
                List<ResumeCallModel.DataBean.ListBean> list = callModel.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    // Each row records the tab type read at reply time.
                    list.get(i).setTabType(tabType);
                }
                callAdapter.updateRes(list);
                // updateRes switches the adapter to the new list; the selection loops read mData.
                mData = callAdapter.getAllData();
                // Stops the spinner only if it is running, as it is when the load came from a
                // pull-down.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                //恢复底部按钮栏
                if (mBottomLinear.isShown()) {
                    mBottomLinear.setVisibility(View.GONE);
                    mSelectImage.setSelected(false);
                    mSelectText.setText("已选中（0人）");
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String data) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure only the spinner stops; the list, page and generation stay as they
                // were.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvalidResumeCallActivity.this.finish();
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
                // page is advanced before the check and rolled back if there is nothing to fetch:
                // with total 3 and page 3 it becomes 4, fails the check, returns to 3 and shows
                // the hint.
                page++;
                if (page <= total) {
                    // Captures the generation this request belongs to; a page-1 reply that arrives
                    // first changes requestGeneration and makes this reply stale.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromFlag", tabType);
                    params.put("keyValue", searchValue);
                    params.put("page", page);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCall(), params, ResumeCallModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object data) {
                            ResumeCallModel callModel = (ResumeCallModel) data;
                            List<ResumeCallModel.DataBean.ListBean> list = callModel.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setTabType(tabType);
                            }
                            // A stale reply is dropped so that rows fetched with the old filters
                            // are not appended to the reloaded list.
                            if (generation == requestGeneration) {
                                callAdapter.addRes(list);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void getSuccess(String data) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // Only a current request rolls page back; after a reload page was
                            // already reset to 1, and decrementing it would leave 0.
                            if (generation == requestGeneration) {
                                page--;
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
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a key event comes with the action and the action id is IME_NULL
                // or IME_ACTION_SEARCH; the typed text then becomes the filter for this load and
                // later ones. Returning false leaves the editor's default handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the title order from initView; each maps to the fromFlag value
                // that setData sends, and the new category loads at once with the current search
                // text.
                switch (tab.getPosition()) {
                    case 0:
                        tabType = "outOfContact";
                        mDisposeText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tabType = "hrIndustry";
                        mDisposeText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tabType = "longTime";
                        mDisposeText.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tabType = "black";
                        //黑名单不显示处理按钮
                        mDisposeText.setVisibility(View.GONE);
                        break;
                }
                setData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        callAdapter.setViewClickListener(new InvalidResumeCallAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                // The row is read through the adapter; the detail screen receives the talent id,
                // the current tab type and the name and status fields packed into an
                // ItemInfoModel.
                ResumeCallModel.DataBean.ListBean listBean = callAdapter.getItem(position);
                String id = listBean.getTalentId() + "";
                String outFlag = listBean.getOutFlag();
                String outDay = listBean.getOutDay();
                String name = listBean.getName();
                ItemInfoModel infoModel = new ItemInfoModel();
                infoModel.setName(name);
                infoModel.setOutFlag(outFlag);
                infoModel.setOutDay(outDay);
                ResumeDetailCallActivity.actionStart(InvalidResumeCallActivity.this, id, "无效简历", tabType, infoModel);
            }

            @Override
            public void selectClickListener(int position) {
                // Toggles the row in mData and then recounts, so the bottom text and the
                // select-all image match the new state.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                disposeAllSelect();
                callAdapter.notifyDataSetChanged();
            }

            @Override
            public void addClickListener(int position) {
                ResumeCallModel.DataBean.ListBean listBean = callAdapter.getItem(position);
                String outFlag = listBean.getOutFlag();
                String outDay = listBean.getOutDay();
                String name = listBean.getName();
                String id = listBean.getTalentId();

                // On the long-time tab, a row whose outFlag is "N" is not added; a dialog shows
                // its outDay text instead. Every other case goes straight to adding.
                if ("longTime".equals(tabType)) {
                    //长期不找
                    if ("N".equals(outFlag)) {
                        MyShowDialog.hintDialog(InvalidResumeCallActivity.this, outDay, new MyShowDialog.SureInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        addPersonToNetwork(name, id);
                    }
                } else {
                    addPersonToNetwork(name, id);
                }
            }
        });
    }

    /**
     * Delegates the add to CommonUtils; on success this screen finishes, and the error and result
     * callbacks do nothing here.
     */
    private void addPersonToNetwork(String name, String id) {
        CommonUtils.newInstance().addPersonToNetwork(this, name, id, new CommonUtils.CallAddPersonInterface() {
            @Override
            public void returnSuccess(String name, String id) {
                finish();
            }

            @Override
            public void returnError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void returnResult(String data, String msg) {

            }
        });
    }

    @OnClick({R.id.invalidResumeCall_dispose_text, R.id.invalidResumeCall_select_linear, R.id.invalidResumeCall_change_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invalidResumeCall_dispose_text:
                // Toggles the selection mode: it hides the bar and the row controls when the bar
                // is showing and shows them otherwise; isShown is true only if every ancestor is
                // visible as well.
                if (mBottomLinear.isShown()) {
                    changeState(false);
                } else {
                    changeState(true);
                }
                break;
            case R.id.invalidResumeCall_select_linear:
                setIsAllSelect();
                break;
            case R.id.invalidResumeCall_change_text:
                break;
        }
    }

    /**
     * 修改状态
     *
     * @param state
     */
    private void changeState(boolean state) {
        // The flag is set on each row in mData, and the adapter then redraws so the per-row
        // controls appear or disappear together with the bar.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setShow(state);
        }
        callAdapter.notifyDataSetChanged();
        if (state) {
            mBottomLinear.setVisibility(View.VISIBLE);
        } else {
            mBottomLinear.setVisibility(View.GONE);
        }
    }

    /**
     * 统计选中人数并同步全选按钮状态
     */
    private void disposeAllSelect() {
        // An empty list leaves isAllSelect true, so the select-all image shows as selected with a
        // count of 0. For example, 3 rows with 2 selected give "已选中（2人）" and an unselected image.
        int num = 0;
        boolean isAllSelect = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isSelect()) {
                isAllSelect = false;
            } else {
                num++;
            }
        }
        mSelectText.setText("已选中（" + num + "人）");
        if (isAllSelect) {
            mSelectImage.setSelected(true);
        } else {
            mSelectImage.setSelected(false);
        }
    }

    /**
     * 点击底部全选按钮
     */
    private void setIsAllSelect() {
        // Every row takes the opposite of the image's current state, read before the image is
        // toggled: with the image unselected and 5 rows, all 5 become selected, the image turns
        // selected and the text shows 5.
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
     * Starts this screen with no extras, so it opens on the first tab with an empty search.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InvalidResumeCallActivity.class);
        context.startActivity(intent);
    }
}
