/*
 * Shows a table of per-company and per-post counts (sign-ups, interviews passed, hires,
 * full-month) for a date range. onCreate binds the views and takes the initial day from the
 * "todayTime" extra as both start and end. It then posts the range to the invite-detail URL and
 * turns each returned entry into a UserModel row for the SmartTable. Tapping the right title text
 * hands the current range and preset label to DataTimeActivity. A result with request code 3001
 * replaces the range, maps the label to a dateFlag and posts again.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.example.zterp.R;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InviteTodayModel;
import com.example.zterp.model.UserModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据详情的页面
 */

public class SmartDetailActivity extends BaseActivity {

    /**
     * Both view fields are filled by ButterKnife.bind in onCreate and must not be used before it.
     */
    @BindView(R.id.smartDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.smartDetail_smart_table)
    SmartTable mSmartTable;

    /**
     * The range sent as startDate and endDate; the two are equal when the page first opens.
     */
    private String startDate;
    private String endDate;

    private MyxUtilsHttp xUtils;
    /**
     * Rows behind the table; each response clears and refills it before the table is rebuilt.
     */
    private List<UserModel> mTableData = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Sent with every request; stays empty until onActivityResult maps a preset label to a flag.
     */
    private String dateFlag = "";//日期标记的按钮，可选项，无
    /**
     * Preset label from the last date result, empty at start; handed back to DataTimeActivity on
     * each tap.
     */
    private String radioContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_detail);
        // Binding must come before initView, which writes to mTopTitle, and initView must run
        // before setData, which uses xUtils and progressDialog.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("数据详情");
        //使用上个页面传递过来的时间（开始时间=结束时间）
        startDate = getIntent().getStringExtra("todayTime");
        endDate = startDate;
        //替换右边的文本为当前的时间
        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, startDate + "\n" + endDate);

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
    }

    private void setData() {
        // The dialog is dismissed in getDataList or getError.
        progressDialog.show();//显示加载框
        //请求的参数
        Map<String, Object> map = new HashMap<>();
        map.put("dateFlag", dateFlag);
        map.put("startDate", startDate);
        map.put("endDate", endDate);

        //发送请求
        xUtils.requestPostHttp(HttpUrl.getInstance().getInviteDetailData(), map, InviteTodayModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                InviteTodayModel model = (InviteTodayModel) object;
                List<InviteTodayModel.DataBean.TotalListBean> totalList = model.getData().getTotalList();
                // Clearing first makes each request replace the rows instead of appending to the
                // previous range's rows.
                mTableData.clear();
                //给展示数据时，创建数据
                for (int i = 0; i < totalList.size(); i++) {
                    InviteTodayModel.DataBean.TotalListBean dataBean = totalList.get(i);
                    // Each entry keeps its company name and four counts in the constructor's
                    // argument order; the table columns read them back by field name.
                    UserModel userModel = new UserModel(dataBean.getCpName(), dataBean.getEnrrollNum(), dataBean.getEnrrollYNum(),
                            dataBean.getInNum(), dataBean.getMYNum());
                    mTableData.add(userModel);
                }
                //展示数据
                setTableData();
                progressDialog.dismiss();//隐藏加载框
            }

            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();//隐藏加载框
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    private void setListener() {
        //左侧的返回按键
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击右边的文本时，设置点击事件，并且传递时间进入
        mTopTitle.setRightTextImgOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the current range and preset label, which the result in
                // onActivityResult then replaces.
                DataTimeActivity.actionStart(SmartDetailActivity.this, startDate, endDate, radioContent);
            }
        });
    }

    //显示表格中的数据
    private void setTableData() {
        // Each Column's second argument names the UserModel field it reads, so those names must
        // match UserModel's fields.
        Column<String> jobColumn = new Column<>("企业与职位", "companyPost");
        Column<String> bmPersonNum = new Column<>("报名人数", "bmNum");
        Column<String> interviewNum = new Column<>("面试通过人数", "interviewNum");
        Column<String> inNum = new Column<>("入职人数", "rzNum");
        Column<String> fullMonthColumn = new Column<>("满月人数", "myNum");

        // An empty table title is fine because setShowTableTitle(false) hides it below.
        TableData<UserModel> tableData = new TableData<>("", mTableData, jobColumn, bmPersonNum, interviewNum, inNum, fullMonthColumn);
        mSmartTable.setTableData(tableData);

        TableConfig config = mSmartTable.getConfig();
        // One line style object serves both the content grid and the column-title grid.
        LineStyle lineStyle = new LineStyle(-1, Color.parseColor("#33bbfb"));//设置表格线条及其颜色。
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(Color.parseColor("#FAA359"));
        fontStyle.setTextSize(20);
        fontStyle.setTextSpSize(this, 12);
        config.setColumnTitleStyle(fontStyle);
        config.setShowXSequence(false) // 隐藏顶部的列序号
                .setShowYSequence(true); // 显示左侧的行序号
        config.setShowTableTitle(false); // 隐藏头部标题
        config.setTableTitleStyle(fontStyle);

        //单元格的点击事件，暂无处理
        jobColumn.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s1, int position) {
            }
        });

    }

    //启动当前的Activity，当前要传递一个时间到该页面
    public static void actionStart(Context context, String time) {
        // The extra key must match the "todayTime" read in initView; a missing extra leaves
        // startDate and endDate null.
        Intent intent = new Intent(context, SmartDetailActivity.class);
        intent.putExtra("todayTime", time);
        context.startActivity(intent);
    }

    //选择起始时间后的回调刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled pick, is ignored and keeps the current range.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            startDate = data.getStringExtra("customStart");
            endDate = data.getStringExtra("customEnd");
            radioContent = data.getStringExtra("radioContent");
            // Maps the preset label to the flag sent with the request, for example "上周" to
            // "lastWeek"; a label not listed leaves dateFlag as it was.
            switch (radioContent) {
                case "昨日":
                    dateFlag = "yesterday";
                    break;
                case "本日":
                    dateFlag = "today";
                    break;
                case "上周":
                    dateFlag = "lastWeek";
                    break;
                case "本周":
                    dateFlag = "nowWeek";
                    break;
                case "上月":
                    dateFlag = "lastMonth";
                    break;
                case "本月":
                    dateFlag = "nowMonth";
                    break;
                case "上年":
                    dateFlag = "lastYear";
                    break;
                case "本年":
                    dateFlag = "nowYear";
                    break;
                case "":
                    dateFlag = "";
                    break;
            }
            // A preset shows its label in the title; an empty label falls back to the two dates.
            if (TextUtils.isEmpty(radioContent)) {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, startDate + "\n" + endDate);
            } else {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, radioContent);
            }
            // Re-requests with the new range and flag, replacing the table rows.
            setData();//刷新数据
        }
    }
}
