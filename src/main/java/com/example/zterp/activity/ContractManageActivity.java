/*
 * Shows contracts in four swipeable tabs, each page supplied by ContractManagePageAdapter, which
 * also receives the pageType extra. Only the extra value "manage" shows the right-hand icon and
 * the management title; any other value, including none, gives the query title. Tapping that icon
 * sets the static isRefreshAgain flag and opens AddContractActivity.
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
import com.example.zterp.adapter.ContractManagePageAdapter;
import com.example.zterp.model.ContractManageModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同管理
 */

public class ContractManageActivity extends BaseActivity {
    //标题
    @BindView(R.id.contractManage_top_title)
    TopTitleView mTopTitle;
    //选项卡
    @BindView(R.id.contractManage_tab_layout)
    TabLayout mTabLayout;
    //滑动页面
    @BindView(R.id.contractManage_view_pager)
    ViewPager mViewPager;

    /**
     * The order of these titles fixes the tab order, and the list is handed to the adapter as is.
     */
    private List<String> mTitle=new ArrayList<>();
    private ContractManagePageAdapter contractManagePageAdapter;
    private String pageType;
    /**
     * Static, so the value is shared across all instances and outlives this activity; this class
     * only ever sets it to true.
     */
    public static boolean isRefreshAgain; //是否重新刷新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_manage);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView()
    {
        pageType=getIntent().getStringExtra("pageType");
        // Calling equals on the literal avoids a NullPointerException when the launcher passed no
        // pageType.
        if("manage".equals(pageType))
        {
            mTopTitle.setRightImageOneValue(R.drawable.person_more);
            mTopTitle.setTitleValue("合同管理");
        }else{
            mTopTitle.setTitleValue("合同查询");
        }

        //设置选项卡标题
        mTitle.add("全部");
        mTitle.add("正常");
        mTitle.add("已到期");
        mTitle.add("终止");

        // The adapter must be set on the pager before setupWithViewPager, because the tabs are
        // built from the adapter's pages and titles.
        contractManagePageAdapter=new ContractManagePageAdapter(getSupportFragmentManager(),mTitle,pageType);
        mViewPager.setAdapter(contractManagePageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setData()
    {

    }

    /**
     * 点击返回
     */
    private void setListener()
    {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractManageActivity.this.finish();
            }
        });
        //添加合同
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefreshAgain=true;
                // The id passed on comes from a newly constructed bean whose fields this code
                // never fills.
                ContractManageModel.DataBean.ListBean item=new ContractManageModel.DataBean.ListBean();
                AddContractActivity.actionStart(ContractManageActivity.this,item.getContractId());
            }
        });
    }

    /**
     * 开启当前页面
     * @param context
     */
    public static void actionStart(Context context,String pageType)
    {
        Intent intent=new Intent(context,ContractManageActivity.class);
        intent.putExtra("pageType",pageType);
        context.startActivity(intent);
    }
}
