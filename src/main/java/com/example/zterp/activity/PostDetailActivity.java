/*
 * Shows one post's details in three swipeable tabs (details, info, comments) and returns the
 * launch extras through public getters. actionStart puts type, post id and tab into the Intent,
 * and onCreate binds the views before initView reads those extras, builds the pager and picks the
 * starting tab. A local broadcast with action com.zt.post_detail_remark switches the pager to the
 * comment tab. The receiver for it is registered in initView and removed in onDestroy.
 */
package com.example.zterp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PostDetailPageAdapter;
import com.example.zterp.fragment.PostCommentFragment;
import com.example.zterp.fragment.PostDetailFragment;
import com.example.zterp.fragment.PostInfoFragment;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情
 */

public class PostDetailActivity extends BaseActivity {
    /**
     * Type value that hides the matching bar; any other type, null included, shows the bar with
     * the type itself as its text.
     */
    public static final String TYPE_NORMAL = "正常";
    @BindView(R.id.postDetail_item_linear)
    LinearLayout mItemLinear;
    @BindView(R.id.postDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postDetail_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.postDetail_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.postDetail_matching_text)
    TextView mMatchingText;
    @BindView(R.id.postDetail_matching_linear)
    LinearLayout mMatchingLinear;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private PostDetailPageAdapter detailPageAdapter;
    private PostTabBroadcast postTabBroadcast;
    private LocalBroadcastManager localBroadcastManager;
    private String tab;
    private String postId;
    private String type;

    /**
     * 启动活动
     */
    public static void actionStart(Context context, String type, String id, String tab) {
        // The extra keys type, postId and tab must match the keys read back in initView, or the
        // screen starts with null values.
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("postId", id);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // Binding has to come first because initView and setListener use the @BindView fields
        // right away.
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(mItemLinear);

        // initView registers the receiver and builds the tabs, setData has an empty body, and
        // setListener wires the back button.
        initView();
        setData();
        setListener();
    }


    /**
     * 初始化数据
     */
    private void initView() {
        mTopTitle.setTitleValue("职位详情");

        // LocalBroadcastManager delivers only broadcasts sent inside this app's process; the
        // matching unregister is in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zt.post_detail_remark");
        postTabBroadcast = new PostTabBroadcast();
        localBroadcastManager.registerReceiver(postTabBroadcast, filter);

        postId = getIntent().getStringExtra("postId");
        type = getIntent().getStringExtra("type");
        if (TYPE_NORMAL.equals(type)) {
            mMatchingLinear.setVisibility(View.GONE);
        } else {
            mMatchingLinear.setVisibility(View.VISIBLE);
            mMatchingText.setText(type);
        }

        // Titles and fragments are parallel lists in the order details, info, comments, so the tab
        // indices 1 and 2 used below and in PostTabBroadcast depend on this order.
        mTitle.add("职位详情");
        mTitle.add("职位资料");
        mTitle.add("职位评价");

        mFragment.add(new PostDetailFragment());
        mFragment.add(new PostInfoFragment());
        mFragment.add(new PostCommentFragment());

        detailPageAdapter = new PostDetailPageAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(detailPageAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so tabs can only be
        // selected after this call.
        mTabLayout.setupWithViewPager(mViewPager);

        tab = getIntent().getStringExtra("tab");
        // A tab value of info selects the second tab and comment selects the third; any other
        // value keeps the first (details) tab.
        switch (tab) {
            case "info":
                mTabLayout.getTabAt(1).select();
                break;
            case "comment":
                mTabLayout.getTabAt(2).select();
                break;
            default:
                break;
        }
    }

    /**
     * 控件设置监听
     */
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


    public String getType() {
        return type;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Returns the raw tab extra as passed to actionStart, for example info or comment.
     */
    public String getPersonInfo() {
        return tab;
    }

    /**
     * 跳转到评价
     */
    public class PostTabBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only com.zt.post_detail_remark, so each such broadcast selects the
            // comment tab (index 2) and the intent's extras are ignored.
            mTabLayout.getTabAt(2).select();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that runs before initView reached the registration.
        if (localBroadcastManager != null && postTabBroadcast != null) {
            localBroadcastManager.unregisterReceiver(postTabBroadcast);
        }
    }
}
