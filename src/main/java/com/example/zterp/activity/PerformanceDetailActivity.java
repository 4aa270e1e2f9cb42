/*
 * Shows one performance record's line items, and offers a button that opens the ranking for the
 * same record. onCreate binds the views, then initView reads the id from the intent and attaches
 * an empty adapter, then setData posts that id. The response fills in the title, id and batch
 * number and hands the item list to the adapter. The right-hand title button passes these fields
 * to PerformanceRankActivity, so what it sends depends on whether the response has arrived.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PerformanceDetailAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PerformanceDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：
 *         绩效详情
 */

public class PerformanceDetailActivity extends BaseActivity {
    @BindView(R.id.performanceDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.performanceDetail_list_view)
    ListView mListView;

    private MyxUtilsHttp xUtils;
    /**
     * Starts as the intent extra and is replaced by the id returned by the server.
     */
    private String suirId;
    /**
     * Stays null until the detail response arrives.
     */
    private String title;
    /**
     * Known only from the response and needed by the ranking screen.
     */
    private String batchNum;

    private List<PerformanceDetailModel.DataBean.ListBean> mData = new ArrayList<>();
    private PerformanceDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        ButterKnife.bind(this);

        // initView must run before setData, because setData reads suirId and the callback writes
        // into the adapter that initView creates.
        initView();
        setData();
        setListener();

    }

    private void initView() {
        suirId = getIntent().getStringExtra("suirId");

        mTopTitle.setRightTextOneValue("排行榜");
        // title has not been loaded at this point; the callback sets the real title once the
        // response arrives.
        mTopTitle.setTitleValue(title);
        xUtils = MyxUtilsHttp.getInstance();

        detailAdapter = new PerformanceDetailAdapter(this,mData, R.layout.item_performance_detail);
        mListView.setAdapter(detailAdapter);
    }

    private void setData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("suirId",suirId);

        // The only handler here that acts is getDataList; on error or cancellation the list simply
        // stays empty.
        xUtils.requestPostHttp(HttpUrl.getInstance().getPerformanceDetail(), map, PerformanceDetailModel.class, new HttpInterface() {

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object model) {
                PerformanceDetailModel modelInfo = (PerformanceDetailModel) model;
                PerformanceDetailModel.DataBean data = modelInfo.getData();
                title = data.getTitle();
                mTopTitle.setTitleValue(title);
                // Overwrites the id from the intent, so a later tap on the ranking button sends
                // the server's id.
                suirId = data.getId();
                batchNum = data.getBatchNum();

                List<PerformanceDetailModel.DataBean.ListBean> list = data.getList();
                // Replaces the adapter's rows with the new list instead of adding to the current
                // ones.
                detailAdapter.updateRes(list);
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

        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this is tapped before the response arrives, batchNum and title are still null
                // and are passed on as null.
                PerformanceRankActivity.actionStart(PerformanceDetailActivity.this,suirId,batchNum,title);
            }
        });
    }

    /**
     * 启动
     *
     */
    public static void actionStart(Context context,String suirId){
        Intent intent = new Intent(context,PerformanceDetailActivity.class);
        intent.putExtra("suirId",suirId);
        // This flag lets a non-activity Context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
