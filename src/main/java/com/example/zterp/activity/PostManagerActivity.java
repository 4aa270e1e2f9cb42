/*
 * Shows job posts in a tabbed pager, with "全部" plus one tab per work type from the shared
 * dictionary, and rebuilds the pages when the search text or the filter choices change. onCreate
 * binds views, starts the request for filter options, builds the tabs, then attaches handlers.
 * Search and filter both swap in a new page adapter carrying searchValue, workClasses and
 * educationRequire, then try to reselect a tab recorded in recentTabs. The filter options fetched
 * at start are what the filter dialog later offers.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.PostManagePageAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe: 职位管理
 */
public class PostManagerActivity extends BaseActivity {

    @BindView(R.id.postManager_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postManager_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.postManager_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.postManager_view_pager)
    ViewPager mViewPager;

    private MyxUtilsHttp xUtils;
    /**
     * Null until the first search, so the first adapter receives a null search value.
     */
    private String searchValue;//搜索框内容
    /**
     * Filled asynchronously by getFiltrationData; a filter click before the response arrives hands
     * the dialog whatever has been added so far, which is empty before then.
     */
    private List<FiltrateModel.DataBean> filtrationData = new ArrayList<>();
    private PostManagePageAdapter pageAdapter;//分页适配器

    /**
     * Both lists are replaced, not merged, by each filter result and are passed into every new
     * page adapter.
     */
    private List<String> workClasses = new ArrayList<>();//工作性质
    private List<String> educationRequire = new ArrayList<>();//学历要求

    private List<String> mTitle = new ArrayList<>();
    //最近选中的tab标题，用;拼接，最新的在前，最多保留三个
    private String recentTabs = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_manager);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("职位管理");
        xUtils = MyxUtilsHttp.getInstance();
        getFiltrationData();
    }

    /**
     * describe: 获取筛选数据
     */
    private void getFiltrationData() {
        HashMap<String, Object> params = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getFiltrationData(), params, FiltrateModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void getDataList(Object object) {
                FiltrateModel filtration = (FiltrateModel) object;
                List<FiltrateModel.DataBean> list = filtration.getData();
                // Starts at index 2, so the first two groups in the response are never offered; a
                // response with two or fewer groups adds nothing. Entries are appended, never
                // replaced.
                for (int i = 2; i < list.size(); i++) {
                    filtrationData.add(list.get(i));
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    private void setData() {
        mTitle.add("全部");
        // Without the dictionary, or without a work-type list in it, only the "全部" tab exists.
        if (MyApplication.dictionary != null) {
            List<DictionaryModel.DataBean.WorkTypeBean> type = MyApplication.dictionary.getWorkType();
            if (type != null) {
                for (int i = 0; i < type.size(); i++) {
                    mTitle.add(type.get(i).getDictName());
                }
            }
        }
        pageAdapter = new PostManagePageAdapter(getSupportFragmentManager(), mTitle, searchValue, workClasses, educationRequire);
        mViewPager.setAdapter(pageAdapter);
        // This runs before the tab listener is added, so the first selection here does not change
        // recentTabs.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only when a KeyEvent accompanies the action and it is the Enter key
                // (IME_NULL) or the search action; other actions fall through. Returning false
                // leaves the view's default handling in place.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString().trim();
                        //隐藏输入法
                        CommonUtils.newInstance().hideInput(PostManagerActivity.this);
                        // The old adapter is cleared against the pager before a fresh one, built
                        // from the same titles, takes over, because search text and filters reach
                        // the adapter through its constructor.
                        pageAdapter.clear(mViewPager);
                        List<String> allData = pageAdapter.getAllData();
                        pageAdapter = new PostManagePageAdapter(getSupportFragmentManager(), allData, searchValue, workClasses, educationRequire);
                        mViewPager.setAdapter(pageAdapter);
                        // Takes the second entry of recentTabs, not the newest; an empty entry
                        // matches nothing because of the isEmpty check.
                        String value = recentTabs.split(";")[1];
                        // Position i in allData is taken to be tab i, since setupWithViewPager
                        // built the tabs from the same adapter titles.
                        for (int i = 0; i < allData.size(); i++) {
                            if (!TextUtils.isEmpty(value)) {
                                if (value.equals(allData.get(i))) {
                                    //默认选中的布局
                                    mTabLayout.getTabAt(i).select();
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: from "全部", picking A, then B, then C gives "A;全部", "B;A;全部", then
                // "C;B;A;全部", which is cut to "C;B;A". Repeats are kept, so A, B, A yields
                // "A;B;A"; tapping the current tab goes to onTabReselected and records nothing.
                recentTabs = tab.getText().toString().trim() + ";" + recentTabs;
                String[] split = recentTabs.split(";");
                if (split.length > 3) {
                    recentTabs = split[0] + ";" + split[1] + ";" + split[2];
                }
                LogUtil.getInstance().w("职位类型=" + recentTabs);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PostManagerActivity.class);
        // NEW_TASK lets this start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.postManager_filtrate_text)
    public void onViewClicked() {
        // The callback keeps the chosen work types and education levels and rebuilds the pages the
        // same way a search does, keeping the current search text.
        CommonUtils.newInstance().postFiltration(PostManagerActivity.this, filtrationData, new CommonUtils.OnFiltrateData() {
            @Override
            public void getFiltrateData(List<String> workYear, List<String> ages, List<String> workClass, List<String> education, List<String> intentCity) {
                workClasses = workClass;
                educationRequire = education;
                pageAdapter.clear(mViewPager);
                List<String> allData = pageAdapter.getAllData();
                pageAdapter = new PostManagePageAdapter(getSupportFragmentManager(), allData, searchValue, workClass, educationRequire);
                mViewPager.setAdapter(pageAdapter);
                // Same second-entry reselection as after a search.
                String value = recentTabs.split(";")[1];
                for (int i = 0; i < allData.size(); i++) {
                    if (!TextUtils.isEmpty(value)) {
                        if (value.equals(allData.get(i))) {
                            //默认选中的布局
                            mTabLayout.getTabAt(i).select();
                        }
                    }
                }
            }
        });
    }

}
