/*
 * Shows five tabbed pages backed by MyDynamicPageAdapter, with the starting tab chosen from the
 * intent's "tab" extra. initView builds the tab titles, attaches the adapter to the pager, links
 * the tab strip to the pager, and then selects a tab. actionStart is the entry point that sets the
 * extra.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MyDynamicPageAdapter;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.myDynamic_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.myDynamic_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.myDynamic_view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles in page order; the indices selected in initView depend on this order.
     */
    private List<String> mTitle = new ArrayList<>();
    private MyDynamicPageAdapter dynamicPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我的动态");
        mTitle.add("我的简章");
        mTitle.add("回复我的");
        mTitle.add("我回复的");
        mTitle.add("人才动态");
        mTitle.add("业绩信息");

        dynamicPageAdapter = new MyDynamicPageAdapter(getSupportFragmentManager(), mTitle);
        mViewPager.setAdapter(dynamicPageAdapter);
        // Tabs are created from the pager's adapter here, so getTabAt can find them only after
        // this call.
        mTabLayout.setupWithViewPager(mViewPager);

        String tabIntent = getIntent().getStringExtra("tab");
        // For example, "reply_mine" selects index 1, the second title, and "performance_info"
        // selects index 4, the last. Any other value leaves the first tab shown.
        switch (tabIntent){
            //切换至“回复我的”tab
            case "reply_mine":
                mTabLayout.getTabAt(1).select();
                break;
            //切换至“业绩信息”tab
            case "performance_info":
                mTabLayout.getTabAt(4).select();
                break;
        }

    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public static void actionStart(Context context, String tab) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        intent.putExtra("tab", tab);
        // The new-task flag lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
