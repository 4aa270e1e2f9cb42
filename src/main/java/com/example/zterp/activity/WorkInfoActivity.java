/*
 * Shows a two-tab statistics screen for one user and one work date, which arrive as intent extras.
 * actionStart packs the two extras and initView reads them back. initView then hands them, with
 * the tab titles, to WorkInfoFragmentAdapter, which backs the ViewPager. Finally the TabLayout is
 * attached to the pager, so selecting a tab and swiping pages stay in step.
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
import com.example.zterp.adapter.WorkInfoFragmentAdapter;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

public class WorkInfoActivity extends BaseActivity {

    @BindView(R.id.workInfo_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.workInfo_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.workInfo_view_pager)
    ViewPager mViewPager;
    private MyxUtilsHttp xUtils;
    /**
     * The list order sets the tab order: index 0 is interviews and index 1 is onboarding. It must
     * be filled before the adapter is built, because the adapter receives this list.
     */
    private List<String> mTabTitle = new ArrayList<>();
    private WorkInfoFragmentAdapter fragmentAdapter;
    private String dataUserId;
    private String workDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();

    }

    private void initView() {
        mTopTitle.setTitleValue("数据统计");
        xUtils = MyxUtilsHttp.getInstance();
        // getStringExtra gives null for a key that was not put, so either value is null if the
        // activity was started without actionStart. Nulls are passed on as they are.
        dataUserId = getIntent().getStringExtra("dataUserId");
        workDate = getIntent().getStringExtra("workDate");

        mTabTitle.add("面试");
        mTabTitle.add("入职");
        fragmentAdapter = new WorkInfoFragmentAdapter(getSupportFragmentManager(),mTabTitle,dataUserId,workDate);
        mViewPager.setAdapter(fragmentAdapter);

        //TabLayout关联viewPager
        mTabLayout.setupWithViewPager(mViewPager);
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

    /**
     * The extra keys here must match the ones initView reads, or the tabs receive nulls.
     */
    public static void actionStart(Context context,String dataUserId,String workDate) {
        Intent intent = new Intent(context, WorkInfoActivity.class);
        intent.putExtra("dataUserId", dataUserId);
        intent.putExtra("workDate", workDate);
        context.startActivity(intent);
    }
}
