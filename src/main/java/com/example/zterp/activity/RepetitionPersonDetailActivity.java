/*
 * Shows one person's details: a transparent title bar, the person's name, and two tabs ("人员详情" and
 * "跟进动态"), each backed by a fragment in a ViewPager. onCreate reads registerId from the intent,
 * builds the tabs and fragments, then posts registerId to the detail endpoint. Only the name from
 * the response is displayed. registerId is also exposed through getRegisterId for any code holding
 * a reference to this activity.
 */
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
import com.example.zterp.fragment.RepetitionChangeFragment;
import com.example.zterp.fragment.RepetitionDetailFragment;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeFragmentMyModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepetitionPersonDetailActivity extends BaseActivity {

    @BindView(R.id.repetitionDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.repetitionDetail_name_text)
    TextView mNameText;
    @BindView(R.id.repetitionDetail_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.repetitionDetail_view_pager)
    ViewPager mViewPager;

    private ResumeDetailPageAdapter detailPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();

    /**
     * Set from the intent in initView, before setData uses it as the request parameter.
     */
    private String registerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repetition_person_detail);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView(){
        mTopTitle.setTitleValue("人员详情");
        // Hides the title's bottom line and switches to white text and back icon on a transparent
        // background, so the screen behind shows through.
        mTopTitle.setLineGone(View.GONE);
        mTopTitle.setTitleColor(R.color.white);
        mTopTitle.setTopBackground(R.color.transparent);
        mTopTitle.setBackValue(R.drawable.white_back);

        registerId = getIntent().getStringExtra("registerId");

        // Titles and fragments are appended in the same order, so tab i is labelled with mTitle[i]
        // and shows mFragment[i].
        mTitle.add("人员详情");
        mTitle.add("跟进动态");

        mFragment.add(new RepetitionDetailFragment());
        mFragment.add(new RepetitionChangeFragment());

        detailPageAdapter = new ResumeDetailPageAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(detailPageAdapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
        IndicatorWidth.setIndicatorWidth(mTabLayout,40);

    }

    private void setData(){

        Map<String, Object> map = new HashMap();
        map.put("registerId", registerId);

        MyxUtilsHttp.getInstance().requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), map, ResumeFragmentMyModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object list) {
                // Only the name is shown; errors and cancellation are ignored, so mNameText keeps
                // its layout default on failure.
                ResumeFragmentMyModel mResume = (ResumeFragmentMyModel) list;
                ResumeFragmentMyModel.DataBean.InfoBean info = mResume.getData().getInfo();

                mNameText.setText(info.getName());
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

    }

    private void setListener(){

        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Starts the screen without expecting a result, so any Context can launch it.
     */
    public static void actionStart(Context context, String registerId){
        Intent intent = new Intent(context, RepetitionPersonDetailActivity.class);
        intent.putExtra("registerId", registerId);
        context.startActivity(intent);
    }

    /**
     * Returns the id received in the launching intent, or null if it was not supplied.
     */
    public String getRegisterId() {
        return registerId;
    }
}
