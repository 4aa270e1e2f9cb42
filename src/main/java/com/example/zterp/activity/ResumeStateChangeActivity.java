/*
 * Shows resume state changes for a date range and an optional keyword in a SmartTable. initView
 * sets the range from the first of the current month through today. setData posts the keyword and
 * both dates, turns each returned DataBean into an InviteModel row and rebuilds the table through
 * setTableParam. A search key, or a new date from either picker, runs setData again with the
 * shared timeStart, timeEnd and searchValue fields. A picked date is kept only if JudgeDateSize
 * accepts it against the other bound; otherwise the old range stays and a toast explains why.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.example.zterp.model.InviteModel;
import com.example.zterp.model.ResumeStateChangeModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历状态变动
 */
public class ResumeStateChangeActivity extends BaseActivity {
    @BindView(R.id.resumeChange_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.resumeChange_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.resumeChange_timeStart_text)
    TextView mTimeStart;
    @BindView(R.id.resumeChange_timeEnd_text)
    TextView mTimeEnd;
    @BindView(R.id.resumeChange_smart_table)
    SmartTable mSmartTable;

    //进度条
    private CustomProgressDialog progressDialog;

    /**
     * Rows behind the table; each successful reply clears and refills it, so only the latest
     * query's rows are shown.
     */
    private List<InviteModel> mData = new ArrayList<>();
    //开始时间
    private String timeStart;
    //结束时间
    private String timeEnd;
    /**
     * A separate Calendar object is handed to each of the two date pickers.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();
    private MyxUtilsHttp xUtils;
    //搜索内容
    private String searchValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_state_change);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("简历状态变动");
        progressDialog = new CustomProgressDialog(this);
        //网络请求初始化
        xUtils = MyxUtilsHttp.getInstance();

        //设置时间为当月
        timeStart = CommonUtils.newInstance().getTodayMonth() + "-01";
        // Appending "-01" to the month from getTodayMonth gives the first day of that month as the
        // start bound.
        mTimeStart.setText(timeStart);
        timeEnd = CommonUtils.newInstance().getTodayDate();
        mTimeEnd.setText(timeEnd);
    }


    private void setData() {
        // The dialog is shown for each request and closed in getDataList or getError.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("content", searchValue);
        map.put("startTime", timeStart);
        map.put("endTime", timeEnd);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeStateChange(), map, ResumeStateChangeModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object object) {
                progressDialog.dismiss();
                ResumeStateChangeModel stateModel = (ResumeStateChangeModel) object;
                List<ResumeStateChangeModel.DataBean> data = stateModel.getData();
                mData.clear();
                // An empty data list leaves mData empty, and the table is still rebuilt, showing
                // no rows.
                for (int i = 0; i < data.size(); i++) {
                    ResumeStateChangeModel.DataBean bean = data.get(i);
                    // Only the name, the entry, begin and end times, the customer, the post and
                    // the score come from the reply; the six other constructor slots get empty
                    // strings.
                    mData.add(new InviteModel(bean.getTalentName(), "", bean.getEntry_time(), bean.getBegin_time(), "", bean.getEnd_time(), bean.getCustomerName(), bean.getPost_name(), "", "", "", "", "", bean.getScore()));
                }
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

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        //搜索
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                return false;
            }
        });
    }

    /**
     * 设置表格参数
     */
    private void setTableParam() {

        // The second argument of each Column names the InviteModel field that SmartTable reads for
        // that column, so these keys must match that class's fields.
        final Column<String> name = new Column<>("姓名", "name");
        Column<String> projectTime = new Column<>("报项目时间", "projectTime");
        Column<String> inTime = new Column<>("入职时间", "inTime");
        Column<String> offTime = new Column<>("离职时间", "offTime");
        Column<String> company = new Column<>("企业名称", "company");
        Column<String> post = new Column<>("职位名称", "post");
        Column<String> integral = new Column<>("职位系数", "integral");
        // The name column is fixed, so it stays in view while the other columns scroll sideways.
        name.setFixed(true);

        //标题数据和内容数据
        TableData<InviteModel> tableData = new TableData<>("", mData, name, projectTime, inTime, offTime, company, post, integral);
        //设置属性
        mSmartTable.setTableData(tableData);
        // Pinch zoom is enabled, with the scale bounded between 2 and 0.5.
        mSmartTable.setZoom(true, 2f, 0.5f);
        TableConfig config = mSmartTable.getConfig();
        //线条风格
        LineStyle tableLine = new LineStyle(-1f, Color.parseColor("#33bbfb"));
        // The same line style is used for both the content and the column-title grid lines.
        config.setContentGridStyle(tableLine);
        config.setColumnTitleGridStyle(tableLine);
        //标题风格
        FontStyle titleStyle = new FontStyle();
        titleStyle.setTextColor(Color.parseColor("#FAA359"));
        titleStyle.setTextSize(25);
        config.setColumnTitleStyle(titleStyle);
        //序号显示
        config.setShowXSequence(false).setShowYSequence(true);
        //表格标题
        config.setShowTableTitle(false);
        config.setTableTitleStyle(titleStyle);

        name.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {

            }
        });
    }


    //入场
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ResumeStateChangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles taps on both date texts; each opens a yyyy-MM-dd picker, and the chosen date is
     * checked against the other bound before it is stored, shown and reloaded.
     */
    @OnClick({R.id.resumeChange_timeStart_text, R.id.resumeChange_timeEnd_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resumeChange_timeStart_text:
                //开始时间
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // An empty end date leaves nothing to compare with, so the choice is
                        // accepted as is; initView fills timeEnd, so the comparison path is the
                        // usual one.
                        if (!TextUtils.isEmpty(timeEnd)) {
                            // The new start goes first and the current end second; if the check
                            // fails, timeStart, its text and the table all stay as they were.
                            if (JudgeDateSize.getTimeCompareSize(time, timeEnd)) {
                                timeStart = time;
                                mTimeStart.setText(timeStart);
                                //重新加载数据
                                setData();
                            } else {
                                ToastUtil.showShort("开始时间不能大于结束时间");
                            }
                        } else {
                            timeStart = time;
                            mTimeStart.setText(timeStart);
                            //重新加载数据
                            setData();
                        }

                    }
                });
                break;
            case R.id.resumeChange_timeEnd_text:
                //结束时间
                CommonUtils.newInstance().dateSelect(this, calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        if (!TextUtils.isEmpty(timeStart)) {
                            // Here the current start goes first and the new end second, the same
                            // order as above, so one helper decides both cases.
                            if (JudgeDateSize.getTimeCompareSize(timeStart, time)) {
                                timeEnd = time;
                                mTimeEnd.setText(timeEnd);
                                //重新加载数据
                                setData();
                            } else {
                                ToastUtil.showShort("结束时间不能小于开始时间");
                            }
                        } else {
                            timeEnd = time;
                            mTimeEnd.setText(timeEnd);
                            //重新加载数据
                            setData();
                        }

                    }
                });
                break;
        }
    }
}
