/*
 * Lists the ranking for one performance record and shows a ranking heading above the list. The
 * caller supplies the record id, batch number and title as intent extras, and initView reads them
 * before setData posts the id and batch number. The response's info block holds the heading text
 * and the rows for the adapter. The right-hand title button opens MyDynamicActivity with a fixed
 * key, and back closes the screen.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.PerformanceRankAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PerformanceRankModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：
 *         绩效排行榜
 */

public class PerformanceRankActivity extends BaseActivity {
    @BindView(R.id.performanceRank_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.performanceRank_integral_text)
    TextView mIntegralText;
    @BindView(R.id.performanceRank_list_view)
    ListView mListView;
    /**
     * These three values come only from the launching intent; nothing here changes them later.
     */
    private MyxUtilsHttp xUtils;
    private String suirId;
    private String batchNum;
    private String title;

    private PerformanceRankAdapter rankAdapter;
    private List<PerformanceRankModel.DataBean.InfoBean.ListBean> mData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_rank);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();

    }

    private void initView() {
        suirId = getIntent().getStringExtra("suirId");
        batchNum = getIntent().getStringExtra("batchNum");
        // Any extra the caller did not put comes back null, and the title bar would then get null.
        title = getIntent().getStringExtra("title");

        mTopTitle.setTitleValue(title);
        mTopTitle.setRightTextOneValue("我的信息");
        xUtils = MyxUtilsHttp.getInstance();

        rankAdapter = new PerformanceRankAdapter(this,mData, R.layout.item_performance_rank);
        mListView.setAdapter(rankAdapter);

    }

    /**
     * Both keys are sent even when their values are null, for example when the detail screen
     * opened this one before its own response had arrived.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("suirId",suirId);
        map.put("batchNum",batchNum);

        xUtils.requestPostHttp(HttpUrl.getInstance().getPerformanceRank(), map, PerformanceRankModel.class, new HttpInterface() {

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object model) {
                PerformanceRankModel modelInfo = (PerformanceRankModel) model;
                PerformanceRankModel.DataBean data = modelInfo.getData();

                // The heading and the rows both come from data.info, so a response without info
                // fails at the next line.
                PerformanceRankModel.DataBean.InfoBean info = data.getInfo();
                String rankTitle = info.getRankTitle();
                mIntegralText.setText(rankTitle);

                List<PerformanceRankModel.DataBean.InfoBean.ListBean> list = info.getList();
                // Replaces the adapter's contents with the server's list.
                rankAdapter.updateRes(list);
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

        // Opens the user's own performance view through MyDynamicActivity, with "performance_info"
        // selecting what it shows.
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的信息
                MyDynamicActivity.actionStart(PerformanceRankActivity.this,"performance_info");
            }
        });
    }

    /**
     * 启动
     *
     */
    public static void actionStart(Context context, String suirId, String batchNum, String title){
        Intent intent = new Intent(context, PerformanceRankActivity.class);
        intent.putExtra("suirId",suirId);
        intent.putExtra("batchNum",batchNum);
        intent.putExtra("title",title);
        // Needed so a non-activity Context can start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
