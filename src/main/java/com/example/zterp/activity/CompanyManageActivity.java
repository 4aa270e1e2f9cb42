/*
 * Shows the enterprise-management screen: a title bar with a back action above a tab strip linked
 * to a paged view with five status pages. onCreate inflates the layout and binds the views through
 * ButterKnife, then builds the tabs and wires the back button. The binding must run first because
 * both later steps use the bound fields.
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
import com.example.zterp.adapter.CompanyManagePageAdapter;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业管理
 */
public class CompanyManageActivity extends BaseActivity {
    @BindView(R.id.companyManager_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.companyManager_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.companyManager_view_pager)
    ViewPager mViewPager;

    private CompanyManagePageAdapter managePageAdapter;
    /**
     * Tab captions in display order, filled once in initView and handed to the pager adapter with
     * the fragment manager.
     */
    private List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_manager);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("企业管理");

        mTitle.add("全部");
        mTitle.add("正常");
        mTitle.add("已到期");
        mTitle.add("终止");
        mTitle.add("未关联");

        managePageAdapter = new CompanyManagePageAdapter(getSupportFragmentManager(), mTitle);
        mViewPager.setAdapter(managePageAdapter);
        // Linking after the adapter is set lets the tab strip take its tabs and captions from the
        // pager's adapter and keeps tab taps and page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {

    }

    /**
     * Entry point for callers: starts this screen with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CompanyManageActivity.class);
        context.startActivity(intent);
    }
}
