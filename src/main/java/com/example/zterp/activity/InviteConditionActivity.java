/*
 * Shows a personal points query. The user picks a points kind and a start and end date, and the
 * matching records from the server are drawn as a scrollable SmartTable. initView fills default
 * filters, setData posts them and turns each returned record into an InviteModel row in mData, and
 * setTableParam then rebuilds the table from mData. Each accepted change in onViewClicked updates
 * the shared gradeValue, timeStart or timeEnd field and calls setData again, so every request
 * carries the latest three filters. The progress dialog is shown at the start of each request and
 * dismissed on success or error.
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
import com.example.zterp.model.InviteModel;
import com.example.zterp.model.PersonInfoModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*个人积分查询*/
public class InviteConditionActivity extends BaseActivity {
    @BindView(R.id.inviteCondition_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.inviteCondition_grade_text)
    TextView mGradeText;
    @BindView(R.id.inviteCondition_timeStart_text)
    TextView mTimeStart;
    @BindView(R.id.inviteCondition_timeEnd_text)
    TextView mTimeEnd;
    @BindView(R.id.inviteCondition_smart_table)
    SmartTable mSmartTable;

    private MyxUtilsHttp xUtils;
    /**
     * Table rows; cleared and refilled from each successful response, then read by setTableParam
     * when it builds TableData.
     */
    private List<InviteModel> mData = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * The three request filters. gradeValue is an entry of gradeType, sent as score_kind.
     * timeStart and timeEnd are date strings sent as begin_date and end_date; picked dates follow
     * the "yyyy-MM-dd" pattern.
     */
    private String gradeValue, timeStart, timeEnd;
    /**
     * gradeType and gradeList are parallel: one index gives both the value sent to the server and
     * the label shown, so they must be extended together.
     */
    private List<String> gradeType = new ArrayList<>();
    private List<String> gradeList = new ArrayList<>();
    /**
     * Index of the current kind in both lists; passed to conditionSelect as the current selection.
     */
    private int gradeTypeIndex = 0;
    Calendar calendarStart = Calendar.getInstance();   //获取当前实例的日历，初始化为开始时间
    Calendar calendarEnd = Calendar.getInstance();     //获取当前实例的日历，初始化为结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_condition);
        // Views must be bound before initView writes to the grade and date text views.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("个人积分查询");
        progressDialog = new CustomProgressDialog(this);
        xUtils = MyxUtilsHttp.getInstance();
        gradeType.add("baodao");
        gradeType.add("yeji");
        gradeList.add("报道积分");
        gradeList.add("业绩积分");
        // Index 0 here keeps gradeValue, the shown label and gradeTypeIndex (also 0) consistent.
        gradeValue = gradeType.get(0);// 初始化为报道积分-baodao
        mGradeText.setText(gradeList.get(0));

        // The default range runs from the first day of the current month, built by appending "-01"
        // to the month string, through today.
        timeStart = CommonUtils.newInstance().getTodayMonth() + "-01";
        mTimeStart.setText(timeStart);
        timeEnd = CommonUtils.newInstance().getTodayDate();
        mTimeEnd.setText(timeEnd);
    }

    // 获取数据
    private void setData() {
        // Shown before every request, including the repeated ones triggered by filter changes.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("score_kind", gradeValue);
        map.put("begin_date", timeStart);
        map.put("end_date", timeEnd);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonInfo(), map,
                PersonInfoModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        progressDialog.dismiss();
                        PersonInfoModel responseBody = (PersonInfoModel) obj;
                        List<PersonInfoModel.DataBean.ListBean> list = responseBody.getData().getList();
                        // Cleared only once a response arrives, so after an error the table keeps
                        // its previous rows.
                        mData.clear();
                        for (int i = 0; i < list.size(); i++) {
                            PersonInfoModel.DataBean.ListBean listBean = list.get(i);
                            // The argument order must match the InviteModel constructor; all
                            // fourteen values are copied per record without conversion.
                            mData.add(new InviteModel(listBean.getResume_name(), listBean.getResume_agency(),
                                    listBean.getEnter_project_time(), listBean.getBegin_time(), listBean.getDay_sub(), listBean.getEnd_time(),
                                    listBean.getCustomer_name(), listBean.getPost_name(), listBean.getInPostDay(), listBean.getMoneyFlag(),
                                    listBean.getBackMoneyPrice(), listBean.getBackMoneyInfo(), listBean.getMoneyNumber(), listBean.getScore()));
                        }
                        // The table is rebuilt only after mData has been refilled, so it never
                        // shows rows from the previous filters.
                        setTableParam();
                    }

                    @Override
                    public void getSuccess(String result) {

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
                finish();
            }
        });
    }

    // 设置表格的样式
    private void setTableParam() {
        // The second Column argument names the InviteModel field the column reads, so it must
        // track that class's field names.
        Column<String> columnName = new Column<>("姓名", "name");
        Column<String> columnSelfTime = new Column<>("报项目时间", "projectTime");
        Column<String> columnInTime = new Column<>("入职时间", "inTime");
        Column<String> columnDifferenceDay = new Column<>("相差天数", "differenceDay");
        Column<String> columnOffTime = new Column<>("离职时间", "offTime");
        Column<String> columnCompany = new Column<>("企业名称", "company");
        Column<String> columnPost = new Column<>("职位名称", "post");
        Column<String> columnOnlineDay = new Column<>("在职天数", "onlineDay");
        Column<String> columnMoneyType = new Column<>("返费奖励类型", "moneyType");
        Column<String> columnPostSalary = new Column<>("工资单价", "postSalary");
        Column<String> columnMoneyMunch = new Column<>("返费奖励金额", "moneyMunch");
        Column<String> columnMoneyTime = new Column<>("返费奖励次数", "moneyTime");
        Column<String> columnScore = new Column<>("积分", "integral");
        // The name column stays in place while the other twelve columns scroll sideways.
        columnName.setFixed(true);
        TableData<InviteModel> tableData = new TableData<>(
                "", mData,
                columnName, columnSelfTime, columnInTime, columnDifferenceDay, columnOffTime, columnCompany,
                columnPost, columnOnlineDay, columnMoneyType, columnPostSalary, columnMoneyMunch, columnMoneyTime, columnScore);
        // Runs on each successful response, replacing the table data with a fresh TableData over
        // mData.
        mSmartTable.setTableData(tableData);   //表格设置数据

        // Pinch zoom is allowed between half and twice the original size.
        mSmartTable.setZoom(true, 2f, 0.5f); //设置缩放，最大放大到原始的2倍大小
        TableConfig config = mSmartTable.getConfig();
        // One line style is shared by the content grid and the column-title grid, so both use the
        // same colour.
        LineStyle lineStyle = new LineStyle(-1, Color.parseColor("#33bbfb"));
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);
        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(Color.parseColor("#FAA359"));
        fontStyle.setTextSize(25);
        config.setColumnTitleStyle(fontStyle);
        // Hides the column sequence header and shows the row sequence.
        config.setShowXSequence(false).setShowYSequence(true);
        config.setShowTableTitle(false);
        config.setTableTitleStyle(fontStyle);

        // 表格单个点击事件
        columnName.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String t, int position) {

            }
        });
    }

    /**
     * Static entry point; starts this activity with no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, InviteConditionActivity.class));
    }

    /**
     * One handler for three bound views, dispatched by view id; the binding class forwards their
     * clicks here.
     */
    @OnClick({R.id.inviteCondition_grade_text, R.id.inviteCondition_timeStart_text, R.id.inviteCondition_timeEnd_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inviteCondition_grade_text:
                // The picker reports the chosen index as options1, which is applied to both
                // parallel lists before fetching again.
                CommonUtils.newInstance().conditionSelect(this, gradeList, gradeTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int options1) {
                        if (gradeList.size() > 0) {
                            gradeTypeIndex = options1;
                            gradeValue = gradeType.get(options1);
                            mGradeText.setText(gradeList.get(options1));
                            setData();
                        }
                    }
                });
                break;
            case R.id.inviteCondition_timeStart_text:
                // The six flags turn on only the first three picker fields, which matches the
                // date-only "yyyy-MM-dd" pattern.
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String date) {
                                // A new start date is accepted only if the comparison helper
                                // approves it before the current end date. A rejected pick leaves
                                // timeStart and its text unchanged and does not fetch again.
                                if (!TextUtils.isEmpty(timeEnd)) {
                                    if (JudgeDateSize.getTimeCompareSize(date, timeEnd)) {
                                        timeStart = date;
                                        mTimeStart.setText(timeStart);
                                        setData();
                                    } else {
                                        ToastUtil.showShort("开始时间不能大于结束时间");
                                    }
                                } else {
                                    // With no end date to compare against, any start date is
                                    // taken.
                                    timeStart = date;
                                    mTimeStart.setText(timeStart);
                                    setData();
                                }
                            }
                        });
                break;
            case R.id.inviteCondition_timeEnd_text:
                CommonUtils.newInstance().dateSelect(this, calendarEnd, new boolean[]{true, true, true, false, false, false},
                        "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String date) {
                                if (!TextUtils.isEmpty(timeStart)) {
                                    // The arguments come in the same order as in the start picker,
                                    // current start first and candidate end second, so both
                                    // pickers check a start/end pair the same way.
                                    if (JudgeDateSize.getTimeCompareSize(timeStart, date)) {
                                        timeEnd = date;
                                        mTimeEnd.setText(timeEnd);
                                        setData();
                                    } else {
                                        ToastUtil.showShort("结束时间不能小于开始时间");
                                    }
                                } else {
                                    timeEnd = date;
                                    mTimeEnd.setText(timeEnd);
                                    setData();
                                }
                            }
                        });
                break;
        }
    }
}
