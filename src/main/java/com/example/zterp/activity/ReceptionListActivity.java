/*
 * Shows the receivers of one notice on two tabs whose titles carry the read and unread counts
 * passed in the intent. actionStart packs the notice id and both counts as string extras. onCreate
 * then binds the views, and initView reads the extras, builds the titles and hands them with the
 * id to ReceptionFragmentAdapter, which backs the ViewPager linked to the TabLayout. The back
 * arrow in the title bar finishes the activity.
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
import com.example.zterp.adapter.ReceptionFragmentAdapter;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告接收人列表：已读 / 未读两页，每页一个 ReceptionListFragment
 */
public class ReceptionListActivity extends BaseActivity {

    @BindView(R.id.receptionList_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.receptionList_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.receptionList_view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles in page order, built once in initView.
     */
    private List<String> mTitle = new ArrayList<>();
    private ReceptionFragmentAdapter fragmentAdapter;
    private String notificationId;// 公告id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_list);
        // Must come after setContentView, since binding looks up views in the content just set,
        // and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("接收人列表");
        // Null if the caller gave no id; it is passed to the adapter unchanged.
        notificationId = getIntent().getStringExtra("notificationId");
        // Page 0 is the read list and page 1 the unread list: ReceptionListFragment picks its
        // list by this position, so keep the titles in this order.
        mTitle.add("已读(" + getIntent().getStringExtra("readCount") + ")");
        // A missing count extra shows as the text null inside the brackets, because string
        // concatenation turns a null reference into that word.
        mTitle.add("未读(" + getIntent().getStringExtra("unReadCount") + ")");
        fragmentAdapter = new ReceptionFragmentAdapter(getSupportFragmentManager(), mTitle, notificationId);
        mViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager takes the tab labels from the adapter's page titles, so the adapter
        // must return mTitle's entries for the counts to appear.
        mTabLayout.setupWithViewPager(mViewPager);
        IndicatorWidth.setIndicatorWidth(mTabLayout, 60);
    }

    private void setData() {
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
     * The counts only label the tabs; each page loads its own list for notificationId.
     */
    public static void actionStart(Context context, String notificationId, String readCount, String unReadCount) {
        // The extra keys must match those read in initView, and the counts go in as strings
        // already formatted for display.
        Intent intent = new Intent(context, ReceptionListActivity.class);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("readCount", readCount);
        intent.putExtra("unReadCount", unReadCount);
        context.startActivity(intent);
    }
}
