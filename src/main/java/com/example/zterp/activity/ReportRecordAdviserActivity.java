/*
 * Shows a titled screen of tabs backed by a view pager. onCreate sets the layout and binds the
 * views, then initView builds six tab titles, hands them to RecordAdviserFragmentAdapter and links
 * the tab layout to the pager. setListener then makes the title's back button close the screen.
 * Binding has to come before initView, because initView uses the bound views.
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
import com.example.zterp.adapter.RecordAdviserFragmentAdapter;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

public class ReportRecordAdviserActivity extends BaseActivity {


    @BindView(R.id.recordAdviser_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.recordAdviser_tab_Layout)
    TabLayout mTabLayout;
    @BindView(R.id.recordAdviser_view_pager)
    ViewPager mViewPager;
    private RecordAdviserFragmentAdapter fragmentAdapter;
    /**
     * Tab titles given to the adapter; initView fills them once, in the order the tabs are
     * expected to appear.
     */
    private List<String> mTitle=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_record_adviser);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView(){
        // Sets the screen title and six tab labels in order: pending confirmation, registered,
        // interview passed, interview not passed, registration cancelled, completed.
        mTopTitle.setTitleValue("报名记录");
        mTitle.add("待确认");
        mTitle.add("已报名");
        mTitle.add("面试通过");
        mTitle.add("面试未通过");
        mTitle.add("取消报名");
        mTitle.add("已完成");
        fragmentAdapter=new RecordAdviserFragmentAdapter(getSupportFragmentManager(),mTitle);
        mViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the pager first.
        mTabLayout.setupWithViewPager(mViewPager);
        IndicatorWidth.setIndicatorWidth(mTabLayout,15);
    }
    private void setListener(){
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a context that is not an activity,
     * such as the application context.
     */
    public static void actionStart(Context context){
        Intent intent=new Intent(context,ReportRecordAdviserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void setData(){

    }
}
