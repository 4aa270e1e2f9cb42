/*
 * Shows per-person recruitment counts for one department and post over a chosen date range in a
 * scrollable table. The department and post ids arrive as Intent extras written by actionStart,
 * and the range starts as the first day of the current month through today. setData posts those
 * four values to the server, turns each returned row into a PostStatisticsModel held in mData, and
 * setTableParam rebuilds the table from mData. Picking a new start or end date through
 * onViewClicked updates the shared timeStart or timeEnd and reruns setData, so the table is
 * refreshed after every accepted change.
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

public class PostPersonStatisticsActivity extends BaseActivity {
    @BindView(R.id.postPersonStatistics_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postPersonStatistics_timeStart_text)
    TextView mTimeStartText;
    @BindView(R.id.postPersonStatistics_timeEnd_text)
    TextView mTimeEndText;
    @BindView(R.id.postPersonStatistics_smart_table)
    SmartTable mSmartTable;
    private CustomProgressDialog progressDialog;
    private String departmentId;//部门id
    private String postId;//岗位id
    private MyxUtilsHttp xUtils;
    /**
     * Rows shown in the table; refilled from scratch on each response and emptied on error, so the
     * table never mixes rows from two date ranges.
     */
    private List<PostStatisticsModel>mData=new ArrayList<>();
    /**
     * Sent as begin_time and end_time, and compared with each other before a newly picked date is
     * accepted.
     */
    private String timeStart;//选择开始时间
    private String timeEnd;//选择结束时间
    /**
     * Separate calendars are handed to the date picker for the start field and the end field
     * respectively.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView writes to them, and initView must run before setData
        // because it creates the progress dialog and fills the ids and dates that the request
        // sends.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_person);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("个人数据统计");
        progressDialog = new CustomProgressDialog(this);
        xUtils = MyxUtilsHttp.getInstance();
        Intent intent = getIntent();
        // Either value is null when the starting Intent lacks that extra; actionStart always
        // supplies both keys.
        departmentId = intent.getStringExtra("departmentId");
        postId = intent.getStringExtra("postId");
        //设置个默认开始结束时间，选择开始时间为本月第一天，结束时间为当天时间
        timeStart=CommonUtils.newInstance().getTodayMonth()+"-01";
        mTimeStartText.setText(timeStart);
        timeEnd=CommonUtils.newInstance().getTodayDate();
        mTimeEndText.setText(timeEnd);
    }

    private void setData() {
        // The dialog is dismissed in the data and error callbacks.
        progressDialog.show();
        // Key names must match what the endpoint reads; postId is the only camel-case key among
        // the four.
        Map<String, Object> map = new HashMap<>();
        map.put("department_id",departmentId);
        map.put("begin_time",timeStart);
        map.put("end_time",timeEnd);
        map.put("postId",postId);
        // The response is parsed into PostGroupModel and handed to getDataList; only that callback
        // and getError touch the table.
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostPerson(), map, PostGroupModel.class, new HttpInterface() {

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object entity) {
                progressDialog.dismiss();
                PostGroupModel model= (PostGroupModel)entity;
                List<PostGroupModel.DataBean>data=model.getData();
                // Clearing before the loop replaces the previous range's rows instead of appending
                // to them.
                mData.clear();
                for (int i=0;i<data.size();i++){
                    PostGroupModel.DataBean bean=data.get(i);
                    // Argument order must match PostStatisticsModel's constructor, which decides
                    // which field each count from getMianshiCount through getLizhiCount lands in
                    // and therefore which column shows it.
                    mData.add(new PostStatisticsModel(bean.getName(),bean.getMianshiCount(),
                            bean.getDairuzhiCount(),
                            bean.getZaizhiCount(),
                            bean.getManyueNum(),
                            bean.getLizhiCount()));
                }
                setTableParam();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
                // On failure the table is redrawn empty rather than leaving the old range's rows
                // under the new dates.
                mData.clear();
                setTableParam();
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
     * Runs after every response, so columns and TableData are created anew each time and the style
     * config is applied again.
     */
    private void setTableParam() {
        // Each Column's second argument names the PostStatisticsModel field the table reads for
        // that column; renaming a model field without changing the string here leaves the column
        // without its values.
        Column<String> nameCol = new Column<>("姓名", "group");
        Column<String> interviewCountCol = new Column<>("待面试人数", "interviewCount");
        Column<String> waitEntryCountCol = new Column<>("待入职人数", "waitEntryCount");
        Column<String> alreadyEntryCountCol = new Column<>("入职人数", "alreadyEntryCount");
        Column<String> monthCountCol = new Column<>("满月人数", "monthCount");
        Column<String> offCountCol = new Column<>("离职人数", "offCount");
        // Fixing the name column keeps it in view while the count columns scroll sideways.
        nameCol.setFixed(true);
        // The empty table title goes with setShowTableTitle(false) below.
        TableData<PostStatisticsModel> tableData = new TableData<>("", mData, nameCol, interviewCountCol, waitEntryCountCol, alreadyEntryCountCol, monthCountCol, offCountCol);
        mSmartTable.setTableData(tableData);
        // Enables pinch zoom, with 2 and 0.5 as the scale limits.
        mSmartTable.setZoom(true, 2, 0.5f);
        TableConfig config = mSmartTable.getConfig();
        // One line style serves both the body grid and the column-title grid.
        LineStyle contentLineStyle = new LineStyle(-1,Color.parseColor("#33bbfb"));
        config.setContentGridStyle(contentLineStyle);
        config.setColumnTitleGridStyle(contentLineStyle);
        FontStyle columnTitleStyle = new FontStyle();
        columnTitleStyle.setTextColor(Color.parseColor("#FAA359"));
        columnTitleStyle.setTextSize(25);
        config.setColumnTitleStyle(columnTitleStyle);
        // Row numbers are shown on the left, while the column sequence header is hidden.
        config.setShowXSequence(false);
        config.setShowYSequence(true);
        config.setShowTableTitle(false);
        config.setTableTitleStyle(columnTitleStyle);
    }

    /**
     * The extra key names here must match the ones initView reads.
     */
    public static void actionStart(Context context, String departmentId, String postId) {
        Intent intent = new Intent(context, PostPersonStatisticsActivity.class);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    /**
     * Both date fields share this handler; the switch on view id picks which end of the range is
     * being edited.
     */
    @OnClick({R.id.postPersonStatistics_timeStart_text, R.id.postPersonStatistics_timeEnd_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postPersonStatistics_timeStart_text:
                CommonUtils.newInstance().dateSelect(PostPersonStatisticsActivity.this, calendarStart, new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String time) {
                                // With no end date set, the pick is accepted unchecked; otherwise
                                // it is kept only when getTimeCompareSize(start, end) returns
                                // true, and a rejected pick shows a toast and leaves timeStart and
                                // the table as they were.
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
            case R.id.postPersonStatistics_timeEnd_text:
                CommonUtils.newInstance().dateSelect(PostPersonStatisticsActivity.this, calendarEnd, new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String time) {
                                // Mirrors the start branch, with the new end passed as the second
                                // argument; a rejected pick leaves timeEnd and the table
                                // unchanged.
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
        }
    }
}
