/*
 * Shows agency points records for a chosen agency and date range in a scrollable SmartTable.
 * onCreate sets the defaults (all agencies, from the first of the current month to today) and runs
 * setData. setData posts the filters and, on reply, replaces mData and rebuilds the table through
 * setTableParam. The date labels open pickers whose choice is checked against the other bound
 * before the query reruns. The agency label opens a selection screen, and onActivityResult reads
 * its result, sets the agency filter and reruns the query; timeStart, timeEnd and
 * intermediaryValue hold the filters for the next request.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中介积分查询
 */
public class IntermediaryIntegralActivity extends BaseActivity {
    @BindView(R.id.intermediaryIntegral_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.intermediaryIntegral_intermediary_text)
    TextView mIntermediaryText;
    @BindView(R.id.intermediaryIntegral_timeStart_text)
    TextView mTimeStart;
    @BindView(R.id.intermediaryIntegral_timeEnd_text)
    TextView mTimeEnd;
    @BindView(R.id.intermediaryIntegral_smart_table)
    SmartTable mSmartTable;


    /**
     * Shown at the start of each request and dismissed when data or an error comes back.
     */
    private CustomProgressDialog progressDialog;
    private MyxUtilsHttp xUtils;
    /**
     * Rows behind the table; cleared and refilled on each successful reply, so it holds only the
     * latest query's results.
     */
    private List<InviteModel> mData = new ArrayList<>();
    /**
     * calendarStart and calendarEnd are handed to the start and end date pickers respectively.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();

    /**
     * Query bounds in the yyyy-MM-dd text the pickers return; a new value is passed to
     * JudgeDateSize for an order check before it replaces the old one.
     */
    private String timeStart;
    private String timeEnd;
    /**
     * Agency filter sent as agencyName; it starts empty while the label reads "全部" (all), and is
     * replaced by the "name" extra from the selection screen.
     */
    private String intermediaryValue = "";
    /**
     * Handed to the agency selection screen on each tap of the agency label.
     */
    private List<PostSelectModel> intermediaryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediary_integral);
        ButterKnife.bind(this);
        // initView must run before setData, because setData reads timeStart and timeEnd and uses
        // the progress dialog and HTTP helper created there.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("中介积分查询");
        progressDialog = new CustomProgressDialog(this);
        xUtils = MyxUtilsHttp.getInstance();
        mIntermediaryText.setText("全部");
        // Appends "-01" to the current month value, so the range starts on the month's first day;
        // the end bound is today's date.
        timeStart = CommonUtils.newInstance().getTodayMonth()+"-01";
        mTimeStart.setText(timeStart);
        timeEnd = CommonUtils.newInstance().getTodayDate();
        mTimeEnd.setText(timeEnd);

    }

    private void setData() {
        // Each call sends a fresh request built from the current filter fields; earlier replies
        // are not merged.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("agencyName", intermediaryValue);
        map.put("beginDate", timeStart);
        map.put("endDate", timeEnd);
        // The reply is parsed into PersonInfoModel and handed to getDataList, or to getError on
        // failure.
        xUtils.requestPostHttp(HttpUrl.getInstance().getIntermediaryIntegral(), map, PersonInfoModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                progressDialog.dismiss();
                // Clearing before the loop makes a repeated query replace the rows rather than
                // append to them; an empty list leaves the table with no rows.
                List<PersonInfoModel.DataBean.ListBean> list = ((PersonInfoModel) object).getData().getList();
                mData.clear();
                for (int i = 0; i < list.size(); i++) {
                    PersonInfoModel.DataBean.ListBean bean = list.get(i);
                    // The argument order must line up with InviteModel's constructor, because the
                    // columns in setTableParam read the resulting fields by name.
                    mData.add(new InviteModel(
                            bean.getResume_name(),
                            bean.getResume_agency(),
                            bean.getEnter_project_time(),
                            bean.getBegin_time(),
                            bean.getDay_sub(),
                            bean.getEnd_time(),
                            bean.getCustomer_name(),
                            bean.getPost_name(),
                            bean.getInPostDay(),
                            bean.getMoneyFlag(),
                            bean.getBackMoneyPrice(),
                            bean.getBackMoneyInfo(),
                            bean.getMoneyNumber(),
                            bean.getScore()

                    ));
                }
                // The table is rebuilt from scratch on every reply, with new columns and new
                // TableData around mData.
                setTableParam();
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                // On error only the dialog is dismissed, so the table keeps showing the previous
                // query's rows.
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException e) {

            }

            @Override
            public void getSuccess(String s) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setTableParam() {
        // Each Column takes a header and the name of the InviteModel field whose value fills it,
        // so renaming a field there empties the matching column.
        Column<String> name = new Column<>("姓名", "name");
        Column<String> intermediary = new Column<>("中介名称", "intermediary");
        Column<String> projectTime = new Column<>("报项目时间", "projectTime");
        Column<String> inTime = new Column<>("入职时间", "inTime");
        Column<String> differenceDay = new Column<>("相差天数", "differenceDay");
        Column<String> offTime = new Column<>("离职时间", "offTime");
        Column<String> company = new Column<>("企业名称", "company");
        Column<String> post = new Column<>("职位名称", "post");
        Column<String> onlineDay = new Column<>("在职天数", "onlineDay");
        Column<String> moneyType = new Column<>("返费奖励类型", "moneyType");
        Column<String> postSalary = new Column<>("工资单价", "postSalary");
        Column<String> moneyMunch = new Column<>("返费奖励金额", "moneyMunch");
        Column<String> moneyTime = new Column<>("返费奖励次数", "moneyTime");
        Column<String> integral = new Column<>("积分", "integral");


        // The name column stays in place while the other thirteen columns scroll sideways.
        name.setFixed(true);
        // The column order in this call is the left-to-right order on screen; the empty title is
        // hidden by setShowTableTitle(false) below.
        TableData<InviteModel> tableData = new TableData<>("", mData, name, intermediary, projectTime, inTime,
                differenceDay, offTime, company, post, onlineDay, moneyType ,postSalary,moneyMunch,moneyTime,integral);
        mSmartTable.setTableData(tableData);

        // Turns zoom on, with a maximum scale of 2 and a minimum of 0.5.
        mSmartTable.setZoom(true, 2, 0.5f);

        final TableConfig config = mSmartTable.getConfig();
        // Body cells and column headers share one grid line style.
        LineStyle lineStyle = new LineStyle(-1, Color.parseColor("#33bbfb"));
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);

        FontStyle columnStyle = new FontStyle();
        columnStyle.setTextColor(Color.parseColor("#FAA359"));
        columnStyle.setTextSize(25);
        config.setColumnTitleStyle(columnStyle);
        // Hides the lettered header row across the top and shows row numbers down the left side.
        config.setShowXSequence(false).setShowYSequence(true);
        config.setShowTableTitle(false);
        config.setTableTitleStyle(columnStyle);
        name.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String s, String s1, int i) {

            }
        });
    }

    /**
     * Starts the screen with no extras, so the filters begin from the defaults set in initView.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,IntermediaryIntegralActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.intermediaryIntegral_intermediary_text, R.id.intermediaryIntegral_timeEnd_text, R.id.intermediaryIntegral_timeStart_text})
    public void onViewClicked(View view) {
        // All three labels share this handler, which chooses the action by view id.
        switch (view.getId()) {
            case R.id.intermediaryIntegral_intermediary_text:
                // The chosen agency comes back later through onActivityResult, not here.
                IntermediarySelectActivity.actionStart(IntermediaryIntegralActivity.this, false, intermediaryList);
                break;
                case R.id.intermediaryIntegral_timeEnd_text:
                // Asks for a date in yyyy-MM-dd, the same text format as the stored bounds that it
                // is compared with.
                CommonUtils.newInstance().dateSelect(IntermediaryIntegralActivity.this, calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd",
                        new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String time) {
                                if (!TextUtils.isEmpty(timeStart)) {
                                    // A new end is accepted only when getTimeCompareSize(start,
                                    // picked) returns true; otherwise a toast says the end may not
                                    // precede the start, and the label, the field and the query
                                    // stay unchanged.
                                    if (JudgeDateSize.getTimeCompareSize(timeStart, time)) {
                                        timeEnd = time;
                                        mTimeEnd.setText(timeEnd);
                                        setData();
                                    } else {
                                        ToastUtil.showShort("结束时间不能小于开始时间");
                                    }
                                } else {
                                    // With no start bound there is nothing to compare, so the
                                    // picked date is taken as it is.
                                    timeEnd = time;
                                    mTimeEnd.setText(timeEnd);
                                    setData();
                                }

                            }
                        });
                break;
            case R.id.intermediaryIntegral_timeStart_text:
                CommonUtils.newInstance().dateSelect(IntermediaryIntegralActivity.this, calendarStart, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd",
                        new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String time) {
                                if (!TextUtils.isEmpty(timeEnd)) {
                                    // Mirrors the end-date check: the arguments are still passed
                                    // in (start, end) order, with the picked value first.
                                    if (JudgeDateSize.getTimeCompareSize(time, timeEnd)) {
                                        timeStart = time;
                                        mTimeStart.setText(timeStart);
                                        setData();
                                    } else {
                                        ToastUtil.showShort("开始时间不能大于结束时间");
                                    }
                                } else {
                                    timeStart = time;
                                    mTimeStart.setText(timeStart);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under request code 2029 is handled; "name" becomes the query
        // filter and "showName" only the label text, so the two can differ.
        if (resultCode==RESULT_OK&&requestCode==2029){
            intermediaryValue = data.getStringExtra("name");
            mIntermediaryText.setText(data.getStringExtra("showName"));
            setData();
        }
    }
}
