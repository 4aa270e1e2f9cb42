/*
 * Hosts the staff-management screen as six tabs over a ViewPager and signals a roll-call mode to
 * other components through broadcasts. initView builds the tab titles, links the pager and the tab
 * layout, selects a starting tab from the type extra and registers a receiver, which onDestroy
 * unregisters. The title-bar button sends its current label in a "com.zt.people_manager_dispose"
 * broadcast and then switches between "点名" and "完成". A "com.zt.people_manager_title" broadcast
 * resets the label to "点名".
 */
package com.example.zterp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PeopleManagerPageAdapter;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

public class PeopleManagerActivity extends BaseActivity {

    @BindView(R.id.peopleManager_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.peopleManager_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.peopleManager_view_pager)
    ViewPager mViewPager;

    private List<String> mTitle = new ArrayList<>();
    private PeopleManagerPageAdapter managerPageAdapter;
    private PeopleManagerBroadcast managerBroadcast;
    /**
     * Post id from the launching intent, readable through getPostId.
     */
    private String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_manager);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setRightLinearOneValue("点名");
        mTopTitle.setTitleValue("人员管理");

        postId = getIntent().getStringExtra("postId");
        String type = getIntent().getStringExtra("type");

        mTitle.add("全部");
        mTitle.add("待面试");
        mTitle.add("待体检");
        mTitle.add("待入职");
        mTitle.add("在职中");
        mTitle.add("费用到期");

        managerPageAdapter = new PeopleManagerPageAdapter(getSupportFragmentManager(), mTitle);
        mViewPager.setAdapter(managerPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Only three type values pick a tab: "全部" selects tab 0, "在职中" tab 4 and "费用到期" tab 5. Any
        // other value keeps the pager's initial tab.
        switch (type) {
            case "全部":
                mTabLayout.getTabAt(0).select();
                break;
            case "在职中":
                mTabLayout.getTabAt(4).select();
                break;
            case "费用到期":
                mTabLayout.getTabAt(5).select();
                break;
        }

        // The receiver registered here is unregistered in onDestroy; the null check there skips
        // unregistering if this line was never reached.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zt.people_manager_title");
        managerBroadcast = new PeopleManagerBroadcast();
        registerReceiver(managerBroadcast, intentFilter);
    }

    public class PeopleManagerBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mTopTitle.setRightLinearOneValue("点名");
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

        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Receivers get the label as it was before the switch below, so the first tap
                // sends "点名" and the next sends "完成".
                String type = mTopTitle.getRightLinearOneValue();
                Intent intent = new Intent();
                intent.setAction("com.zt.people_manager_dispose");
                intent.putExtra("state", type);
                sendBroadcast(intent);

                switch (type) {
                    case "点名":
                        mTopTitle.setRightLinearOneValue("完成");
                        break;
                    case "完成":
                        mTopTitle.setRightLinearOneValue("点名");
                        break;

                }
            }
        });
    }


    /**
     * type chooses the starting tab, as handled in initView.
     */
    public static void actionStart(Context context, String postId, String type) {
        Intent intent = new Intent(context, PeopleManagerActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public String getPostId() {
        return postId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (managerBroadcast != null) {
            unregisterReceiver(managerBroadcast);
        }
    }
}
