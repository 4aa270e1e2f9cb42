/*
 * Shows a personnel screen for the post passed in as paramsModel. It has six fixed status tabs,
 * each a page from MoreNotificationPeoplePageAdapter, with the tab strip tied to the pager. The
 * intent's selected-people list is stored in the static mSelectData, and the running instance is
 * published in the static context so other classes can reach it and call getPostId. getPostId is
 * only valid after onCreate has read paramsModel.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MoreNotificationPeoplePageAdapter;
import com.example.zterp.model.ParamsModel;
import com.example.zterp.model.PeopleManagerModel;
import com.example.zterp.view.TopTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理
 */

public class MoreNotificationPeopleActivity extends BaseActivity {

    @BindView(R.id.moreNotificationPeople_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.moreNotificationPeople_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.moreNotificationPeople_view_pager)
    ViewPager mViewPager;

    private List<String> mTitle = new ArrayList<>(); //title标题
    private MoreNotificationPeoplePageAdapter managerPageAdapter;
    /**
     * This static field holds the most recently created instance. It is set in onCreate and
     * cleared in onDestroy, so other classes can reach the running screen.
     */
    public static Activity context;
    /**
     * Shared by every instance and replaced wholesale by the intent's list in initView, so a
     * missing "selectData" extra leaves it null.
     */
    public static List<PeopleManagerModel.DataBean.ListBean> mSelectData = new ArrayList<>();
    private ParamsModel paramsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_notification_people);
        ButterKnife.bind(this);
        context = this;
        initView();
        setData();
        setListener();
    }

    private void initView() {
        // Unchecked cast of the Serializable list that actionStart put in.
        mSelectData = (List<PeopleManagerModel.DataBean.ListBean>) getIntent().getSerializableExtra("selectData");
        paramsModel = getIntent().getParcelableExtra("paramsModel");
        // Needs the "paramsModel" extra; without it paramsModel is null and this call throws.
        mTopTitle.setTitleValue(paramsModel.getName() + "人员管理");
        // The order of this list is the tab and page order, since the adapter receives the same
        // list.
        mTitle.add("全部");
        mTitle.add("待面试");
        mTitle.add("待体检");
        mTitle.add("待入职");
        mTitle.add("在职中");
        mTitle.add("费用到期");
        managerPageAdapter = new MoreNotificationPeoplePageAdapter(getSupportFragmentManager(), mTitle);
        mViewPager.setAdapter(managerPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setData() {
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points to this instance. An older screen
        // destroyed after a newer one was created therefore does not wipe the newer reference.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Opens the screen for a result with request code 3031, so any reply reaches the caller's
     * onActivityResult under that code. The cast throws if the list passed in is not Serializable.
     */
    public static void actionStart(Activity activity, ParamsModel paramsModel, List<PeopleManagerModel.DataBean.ListBean> selectList) {
        Intent intent = new Intent(activity, MoreNotificationPeopleActivity.class);
        intent.putExtra("paramsModel", paramsModel);
        intent.putExtra("selectData", (Serializable) selectList);
        activity.startActivityForResult(intent, 3031);
    }

    /**
     * Returns the id of the post passed in; it throws if called before onCreate has set
     * paramsModel.
     */
    public String getPostId() {
        return paramsModel.getId();
    }
}
