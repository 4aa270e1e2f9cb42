/*
 * Shows a department ranking list for one scoring type, period and department, fetched with a
 * single POST when the screen opens. actionStart passes the filters as extras. initView reads them
 * and builds the adapter around mData, and setData sends them and hands the returned list to the
 * adapter.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.DepartmentRankAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DepartmentRankModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentRankActivity extends BaseActivity {

    @BindView(R.id.departmentRank_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.departmentRank_list_view)
    ListView mListView;
    /*数据源*/
    private List<DepartmentRankModel.DataBean.ListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private DepartmentRankAdapter departmentRankAdapter;
    /*计分类型*/
    private String sourceType;
    /*开始时间*/
    private String timeStart;
    /*结束时间*/
    private String timeEnd;
    /*组织id*/
    private String departmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_rank);
        ButterKnife.bind(this);

        // initView must run before setData, because the request uses xUtils and the response
        // callback uses the adapter, and both are created there.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        sourceType = getIntent().getStringExtra("sourceType");
        timeStart = getIntent().getStringExtra("timeStart");
        timeEnd = getIntent().getStringExtra("timeEnd");
        departmentId = getIntent().getStringExtra("departmentId");
        String title = getIntent().getStringExtra("title");

        mTopTitle.setTitleValue(title);

        xUtils = MyxUtilsHttp.getInstance();
        // The adapter is built around mData, but later results reach it through updateRes, not by
        // changing mData here.
        departmentRankAdapter = new DepartmentRankAdapter(this, mData
                , R.layout.item_department_rank_fragment);
        mListView.setAdapter(departmentRankAdapter);
    }

    private void setData() {
        // Extra keys and request keys differ. The score_kind argument of actionStart is stored as
        // sourceType and sent again as score_kind, and timeStart and timeEnd are sent as
        // begin_date and end_date. An extra that was never set reaches the map as null.
        Map<String, Object> map = new HashMap<>();
        map.put("score_kind", sourceType);
        map.put("begin_date", timeStart);
        map.put("end_date", timeEnd);
        map.put("departmentId", departmentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getDepartmentRank(), map
                , DepartmentRankModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String res) {

                    }

                    @Override
                    public void getDataList(Object myResponse) {
                        // The response is cast to DepartmentRankModel, the class given to
                        // requestPostHttp. Errors and cancellation leave the list as it was.
                        DepartmentRankModel data = (DepartmentRankModel) myResponse;
                        departmentRankAdapter.updateRes(data.getData().getList());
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
    }

    /**
     * Starts the screen without asking for a result. title only sets the header text and is not
     * sent to the server.
     */
    public static void actionStart(Context context, String title, String departmentId
            , String score_kind, String begin_date, String end_date) {
        Intent intent = new Intent(context, DepartmentRankActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("sourceType", score_kind);
        intent.putExtra("timeStart", begin_date);
        intent.putExtra("timeEnd", end_date);
        context.startActivity(intent);
    }

}
