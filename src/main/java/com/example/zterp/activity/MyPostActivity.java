/*
 * Shows a two-tab screen in which a ViewPager pages between a MyPostFragment and a
 * MyReplyFragment, and a TabLayout follows the pager. onCreate sets the layout, binds the
 * annotated fields, then builds the tabs and wires the back button. That order matters because the
 * setup code uses the bound views. Other screens open it through actionStart.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.MyPostFragmentAdapter;
import com.example.zterp.fragment.MyPostFragment;
import com.example.zterp.fragment.MyReplyFragment;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

public class MyPostActivity extends BaseActivity {

    @BindView(R.id.myPost_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.myPost_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.myPost_view_pager)
    ViewPager mViewPager;

    /**
     * Titles and fragments are matched by position: index 0 is the posts tab and index 1 the
     * replies tab, so both lists must grow together.
     */
    private List<String> mTabTitle = new ArrayList<>();
    private List<Fragment> mTabFragment = new ArrayList<>();
    private MyPostFragmentAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("我的帖子");
        mTabTitle.add("帖子");
        mTabTitle.add("回复");
        mTabFragment.add(new MyPostFragment());
        mTabFragment.add(new MyReplyFragment());

        fragmentAdapter = new MyPostFragmentAdapter(getSupportFragmentManager(),mTabTitle,mTabFragment);
        mViewPager.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tab layout can build one tab per adapter page, taking the
        // titles from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        // Passes the tab layout and the value 100 to the IndicatorWidth helper after the tabs
        // exist.
        IndicatorWidth.setIndicatorWidth(mTabLayout,100);
    }

    private void setData() {
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control in the title bar closes this activity.
                finish();
            }
        });

    }

    /**
     * Starts the screen with an Intent that carries no extras, since the activity reads none.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,MyPostActivity.class);
        context.startActivity(intent);
    }
}
