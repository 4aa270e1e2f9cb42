package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ResumeDetailPageAdapter;
import com.example.zterp.fragment.CompanyInfoFragment;
import com.example.zterp.fragment.CompanyPostFragment;
import com.example.zterp.fragment.CompanyPresentationFragment;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyDetailModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 企业详情：头部显示企业名称、类型、规模、地址，下方三页 公司介绍 / 在招职位 / 企业资料。
 * 三个页面通过 getCompanyId() 取企业id。
 */
public class CompanyDetailActivity extends BaseActivity {

    @BindView(R.id.companyDetail_company_text)
    TextView mCompanyText;//企业名称
    @BindView(R.id.companyDetail_type_text)
    TextView mTypeText;//企业类型
    @BindView(R.id.companyDetail_scale_text)
    TextView mScaleText;//企业规模
    @BindView(R.id.companyDetail_location_text)
    TextView mLocationText;//企业地址
    @BindView(R.id.companyDetail_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.companyDetail_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.companyDetail_top_title)
    TopTitleView mTopTitle;

    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private ResumeDetailPageAdapter pageAdapter;

    private String companyId;//企业id
    /**
     * The page to open on: "" for the introduction, "post" for the posts, "info" for the files.
     */
    private String page;
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("企业详情");
        xUtils = MyxUtilsHttp.getInstance();
        // Read before the pages are created: each page asks for the id when its view is first
        // built.
        companyId = getIntent().getStringExtra("companyId");
        page = getIntent().getStringExtra("page");

        // Titles and fragments are paired by index; the page switch below relies on this order.
        mTitle.add("公司介绍");
        mTitle.add("在招职位");
        mTitle.add("企业资料");
        mFragment.add(new CompanyPresentationFragment());
        mFragment.add(new CompanyPostFragment());
        mFragment.add(new CompanyInfoFragment());

        pageAdapter = new ResumeDetailPageAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(pageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        IndicatorWidth.setIndicatorWidth(mTabLayout, 20);

        // Every caller passes a page; a null one would make this switch throw.
        switch (page) {
            case "post":
                mViewPager.setCurrentItem(1);
                break;
            case "info":
                mViewPager.setCurrentItem(2);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * 企业基本信息（头部）
     */
    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", companyId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyIntroduce(), params, CompanyDetailModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object object) {
                CompanyDetailModel.DataBean dataBean = ((CompanyDetailModel) object).getData();
                mCompanyText.setText(dataBean.getCustomerName());
                mTypeText.setText(dataBean.getCustomerType());
                // Appending text keeps a numeric staff count from being read as a resource id.
                mScaleText.setText(dataBean.getCustomerNumber() + "人");
                mLocationText.setText(dataBean.getCustomerAddress());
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
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * @param companyId 企业id
     * @param page      "" 公司介绍，"post" 在招职位，"info" 企业资料
     */
    public static void actionStart(Context context, String companyId, String page) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * Read by the three pages; null before onCreate.
     */
    public String getCompanyId() {
        return companyId;
    }
}
