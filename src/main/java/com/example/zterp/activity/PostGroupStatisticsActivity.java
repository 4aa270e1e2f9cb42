/*
 * Shows one post's statistics per group in a SmartTable, limited to a start and end date. initView
 * sets the range from the first day of the current month up to today, then setData sends postId,
 * begin_time and end_time. It turns each returned group into one PostStatisticsModel row and
 * builds a new table from them. Picking a date in either field runs setData again once the range
 * check passes. Tapping a cell opens PostPersonStatisticsActivity for that row's group, found by
 * row index in groupList, which holds the latest response in table order.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.JudgeDateSize;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostGroupModel;
import com.example.zterp.model.PostStatisticsModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职位小组数据统计
 */

public class PostGroupStatisticsActivity extends BaseActivity implements OnColumnItemClickListener<String> {
    @BindView(R.id.postStatistics_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postStatistics_timeStart_text)
    TextView mTimeStartText;
    @BindView(R.id.postStatistics_timeEnd_text)
    TextView mTimeEndText;
    @BindView(R.id.postStatistics_smart_table)
    SmartTable mSmartTable;
    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp xUtils;
    /**
     * Table rows, rebuilt from groupList after every response.
     */
    private List<PostStatisticsModel> mData = new ArrayList<>();
    private String timeStart;
    private String timeEnd;
    private String postId;
    /**
     * Groups from the latest response; the table row position is used as an index into this list
     * when a cell is tapped.
     */
    private List<PostGroupModel.DataBean> groupList;
    /**
     * Held as fields so each date field passes the same Calendar to its picker every time it is
     * opened.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();

    /**
     * 启动活动
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, PostGroupStatisticsActivity.class);
        intent.putExtra("postId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_statistics);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        mTopTitle.setTitleValue("小组数据统计");
        progressDialog = new CustomProgressDialog(this);
        xUtils = MyxUtilsHttp.getInstance();
        postId = getIntent().getStringExtra("postId");

        // The start is the month string from getTodayMonth with -01 appended and the end is
        // getTodayDate; both are shown before the first request.
        timeStart = CommonUtils.newInstance().getTodayMonth() + "-01";
        mTimeStartText.setText(timeStart);
        timeEnd = CommonUtils.newInstance().getTodayDate();
        mTimeEndText.setText(timeEnd);
    }

    private void setData() {
        // The dialog is shown for each request and dismissed in getDataList and getError.
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("postId", postId);
        params.put("begin_time", timeStart);
        params.put("end_time", timeEnd);
        // The response is parsed into PostGroupModel and delivered to getDataList; getSuccess has
        // an empty body.
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostGroup(), params, PostGroupModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object dataList) {
                progressDialog.dismiss();
                PostGroupModel postGroupModel = (PostGroupModel) dataList;
                groupList = postGroupModel.getData();
                // Clearing first keeps only the current range's groups, so repeated queries do not
                // add rows twice; each group gives one row in response order.
                mData.clear();
                for (int i = 0; i < groupList.size(); i++) {
                    PostGroupModel.DataBean dataBean = groupList.get(i);
                    PostStatisticsModel model = new PostStatisticsModel(dataBean.getDepartment_name(), dataBean.getMianshiCount()
                            , dataBean.getDairuzhiCount(), dataBean.getZaizhiCount(), dataBean.getManyueNum(), dataBean.getLizhiCount());
                    mData.add(model);
                }
                // Columns and TableData are created anew for each response rather than updating
                // the existing table.
                setTableParam();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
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

    /**
     * 设置表格参数
     */
    private void setTableParam() {
        // The second Column argument is the field name SmartTable reads from each
        // PostStatisticsModel, so renaming a model field breaks its column.
        Column<String> groupCol = new Column<>("小组", "group");
        Column<String> interviewCountCol = new Column<>("待面试人数", "interviewCount");
        Column<String> waitEntryCountCol = new Column<>("待入职人数", "waitEntryCount");
        Column<String> alreadyEntryCountCol = new Column<>("入职人数", "alreadyEntryCount");
        Column<String> monthCountCol = new Column<>("满月人数", "monthCount");
        Column<String> offCountCol = new Column<>("离职人数", "offCount");
        groupCol.setFixed(true);//固定此列
        TableData<PostStatisticsModel> tableData = new TableData<>("", mData, groupCol, interviewCountCol, waitEntryCountCol, alreadyEntryCountCol, monthCountCol, offCountCol);
        mSmartTable.setTableData(tableData);
        // Pinch zoom is allowed between 0.5 and 2 times the normal size.
        mSmartTable.setZoom(true, 2f, 0.5f);

        //样式
        TableConfig config = mSmartTable.getConfig();
        // One LineStyle is shared by the content grid and the column-title grid, so a change to it
        // affects both.
        LineStyle gridStyle = new LineStyle(-1f, Color.parseColor("#33bbfb"));
        config.setContentGridStyle(gridStyle);
        config.setColumnTitleGridStyle(gridStyle);

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(Color.parseColor("#FAA359"));
        // The same FontStyle is also set as the table title style below, though the table title is
        // hidden.
        fontStyle.setTextSize(25);
        config.setColumnTitleStyle(fontStyle);

        //序号

        config.setShowXSequence(false).setShowYSequence(true);

        config.setShowTableTitle(false);
        config.setTableTitleStyle(fontStyle);

        // Each column reports taps to onClick, so a tap on any cell in a row opens that row's
        // group.
        groupCol.setOnColumnItemClickListener(this);
        interviewCountCol.setOnColumnItemClickListener(this);
        waitEntryCountCol.setOnColumnItemClickListener(this);
        alreadyEntryCountCol.setOnColumnItemClickListener(this);
        monthCountCol.setOnColumnItemClickListener(this);
        offCountCol.setOnColumnItemClickListener(this);
    }

    @OnClick({R.id.postStatistics_timeStart_text, R.id.postStatistics_timeEnd_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postStatistics_timeStart_text:
                CommonUtils.newInstance().dateSelect(this, calendarStart,new boolean[]{true,true,true,false,false,false},"yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // With an end date set, the picked start is taken only when
                        // getTimeCompareSize(picked, end) is true; otherwise a toast appears and
                        // neither the field nor the data changes.
                        if (!TextUtils.isEmpty(timeEnd)) {
                            if (JudgeDateSize.getTimeCompareSize(time, timeEnd)) {
                                timeStart = time;
                                mTimeStartText.setText(timeStart);
                                setData();
                            } else {
                                ToastUtil.showShort("开始时间不能大于结束时间");
                            }
                        } else {
                            timeStart = time;
                            mTimeStartText.setText(timeStart);
                            setData();
                        }
                    }
                });
                break;
            case R.id.postStatistics_timeEnd_text:
                CommonUtils.newInstance().dateSelect(this,calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // Same check as for the start field, with the stored start as the first
                        // argument and the picked date as the end.
                        if (!TextUtils.isEmpty(timeStart)) {
                            if (JudgeDateSize.getTimeCompareSize(timeStart, time)) {
                                timeEnd = time;
                                mTimeEndText.setText(timeEnd);
                                setData();
                            } else {
                                ToastUtil.showShort("结束时间不能小于开始时间");
                            }
                        } else {
                            timeEnd = time;
                            mTimeEndText.setText(timeEnd);
                            setData();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(Column<String> column, String value, String s1, int position) {
        // position is the row index, which lines up with groupList because the rows were built
        // from it in the same order; the group's department id and the post id go to the next
        // screen.
        PostPersonStatisticsActivity.actionStart(this, groupList.get(position).getDepartment_id(), postId);
    }
}
