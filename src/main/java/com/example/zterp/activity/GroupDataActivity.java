/*
 * Shows team statistics in two switchable panels: one with six totals, a trend line chart and a
 * per-department detail list, the other with funnel, column and pie charts for sales. On creation
 * the trend request goes out at once. A group request first gathers department and user ids into
 * ';'-joined strings, and then, on success or error, triggers the totals and detail request.
 * Server lists are cached in fields, so changing the trend or detail type only rebuilds mTrendData
 * or mDetailData and redraws, with no new request. Results from the time and team pickers update
 * dateFlag, the dates or the id strings and reissue all three requests; otherwise the funnel
 * request runs only the first time its panel is chosen.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAPie;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.zterp.AAChartCoreLib.AATools.AAColor;
import com.example.zterp.R;
import com.example.zterp.adapter.GroupDataAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.DensityUtil;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.GroupDataOneModel;
import com.example.zterp.model.GroupDataTwoModel;
import com.example.zterp.model.GroupFunnelModel;
import com.example.zterp.model.GroupPersonModel;
import com.example.zterp.model.InviteLegendModel;
import com.example.zterp.view.TopTitleView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 团队管理-团队数据页
 */
public class GroupDataActivity extends BaseActivity {

    /**
     * Title bar that also switches panels: tapping its text opens a selector over titleData, and
     * its back arrow finishes the activity.
     */
    @BindView(R.id.groupData_top_title)
    TopTitleView mTopTitle;
    /* 所有数据（全局） */
    @BindView(R.id.groupData_allData_linear)
    LinearLayout mAllDataLinear;//全局
    /**
     * Shows the team selection: at start the stored department count with zero employees, later
     * the selectValue returned from the team picker; tapping it opens that picker.
     */
    @BindView(R.id.groupData_group_text)
    TextView mGroupText;//团队
    /**
     * This view and the five below show the six totals from the team data reply, rewritten as
     * plain numbers on each successful reply.
     */
    @BindView(R.id.groupData_report_text)
    TextView mReportText;//报名人数
    @BindView(R.id.groupData_pass_text)
    TextView mPassText;//面试通过人数
    @BindView(R.id.groupData_enter_text)
    TextView mEnterText;//入职人数
    @BindView(R.id.groupData_interview_text)
    TextView mInterviewText;//约访次数
    @BindView(R.id.groupData_roster_text)
    TextView mRosterText;//新增花名册
    @BindView(R.id.groupData_person_text)
    TextView mPersonText;//新增人才
    /**
     * Shows the chosen period label, or startDate-endDate when the time picker returns an empty
     * label; it starts as the current month to match the default dateFlag.
     */
    @BindView(R.id.groupData_time_text)
    TextView mTimeText;//时间选择
    /**
     * Rebuilt from scratch by setLineView each time the trend type or the trend data changes.
     */
    @BindView(R.id.groupData_linear_chart)
    LineChart mLineChart;//折线图
    @BindView(R.id.groupData_typeTrend_text)
    TextView mTypeTrendText;//类型选择-折线图
    @BindView(R.id.groupData_typeDetail_text)
    TextView mTypeDetailText;//类型选择-明细
    /**
     * Bound to dataAdapter, which is given mDetailData itself, so the list is refreshed by
     * changing that list in place and notifying the adapter.
     */
    @BindView(R.id.groupData_list_View)
    ScrollViewWithListView mListView;//明细数据
    /* 销售漏斗 */
    @BindView(R.id.groupData_sellData_linear)
    LinearLayout mSellDataLinear;//销售漏斗
    @BindView(R.id.groupData_pie_chart)
    AAChartView mPieChart;//饼状图
    @BindView(R.id.groupData_funnel_chart)
    AAChartView mFunnelChart;//漏斗图
    /**
     * Shown in place of the funnel chart when the funnel counts add up to zero.
     */
    @BindView(R.id.groupData_hint_text)
    TextView mHintText;//漏斗无数据提示
    @BindView(R.id.groupData_bar_chart)
    AAChartView mBarChart;//柱状图
    @BindView(R.id.groupData_tag_flow)
    TagFlowLayout mTagFlow;

    /* 时间筛选 */
    private String radioContent, startDate, endDate;

    /* 团队筛选 */
    private String departmentIds = "";//部门id，;隔开
    /**
     * Both id strings are built the same way: each id is appended after a ';' and the leading ';'
     * is then dropped, so ids 3 and 7 become "3;7" and an empty selection stays an empty string.
     */
    private String userIds = "";//员工id，;隔开

    /* 数据筛选 */
    private int titleIndex = 0;//0-团队数据、1-团队销售漏斗
    /**
     * The order fixes the positions the title listener switches on: 0 shows the data panel, 1 the
     * funnel panel.
     */
    private List<String> titleData = new ArrayList<>();
    /**
     * The same six labels are the case labels in setDetailData and setTrendData, so a label
     * changed here must also change there, or that type matches no case.
     */
    private List<String> typeList = new ArrayList<>();//类型筛选
    /**
     * Positions of the last chosen labels in typeList, kept apart so the trend and detail
     * selectors move on their own.
     */
    private int trendTypeIndex = 0, detailTypeIndex = 0;//类型选择角标
    /**
     * Both defaults equal typeList's first label, so the first chart and the first list show
     * enrollment data.
     */
    private String typeTrend = "报名人数";//类型选择-线形图
    private String typeDetail = "报名人数";//类型选择-明细
    /**
     * Sent as dateFlag in every request; set from the time picker's label and left empty for a
     * custom range.
     */
    private String dateFlag = "nowMonth";//昨日yesterday、今日today、上周lastWeek、本周nowWeek、上月lastMonth、本月nowMonth、去年lastYear、今年nowYear

    /* 网络请求 */
    private MyxUtilsHttp xUtils;//网络请求
    /**
     * Shown by getGroupDataOne and getGroupFunnelData; dismissed by the success or error handler
     * of each request, getGroupDataTwo included.
     */
    private CustomProgressDialog progressDialog;//等待圈

    /* 数据展示-明细 */
    private GroupDataAdapter dataAdapter;
    /**
     * One entry per line in the chart; its index also picks the series name from legendData and
     * the color from colorList.
     */
    private List<GroupDataTwoModel.DataBean.CommonListBean> mTrendData = new ArrayList<>();//折线图数据
    /**
     * Holds only the rows of the selected detail type and is shared with dataAdapter.
     */
    private List<GroupDataOneModel.DataBean.CommonListBean> mDetailData = new ArrayList<>();//明细数据
    /**
     * Current team selection: filled from the first group reply, replaced by the list the team
     * picker returns, and passed to that picker whenever it opens.
     */
    private List<GroupPersonModel.DataBean.CommonListBean> mSelectData = new ArrayList<>();

    /* 折线图数据 */
    private List<Integer> colorList = new ArrayList<>();//颜色
    /**
     * These six lists hold the per-department rows of the team data reply and are replaced whole
     * on each reply; setDetailData reads the one matching typeDetail.
     */
    List<GroupDataOneModel.DataBean.EnrollListBean> enrollList = new ArrayList<>();//报名人数列表
    List<GroupDataOneModel.DataBean.MianShiListBean> mianShiList = new ArrayList<>();//面试通过人数列表
    List<GroupDataOneModel.DataBean.InPostListBean> inPostList = new ArrayList<>();//入职人数列表
    List<GroupDataOneModel.DataBean.InterviewListBean> interviewList = new ArrayList<>();//约访次数列表
    List<GroupDataOneModel.DataBean.RegisterListBean> registerList = new ArrayList<>();//新增花名册列表
    List<GroupDataOneModel.DataBean.TalentListBean> talentList = new ArrayList<>();//新增人才列表
    /**
     * X-axis labels; a point at x = i is labeled reX.get(i) on the axis and in the marker.
     */
    private List<String> reX = new ArrayList<>();//x轴集合
    /**
     * These six lists hold the trend series of the chart reply; each item in the selected list
     * becomes one line.
     */
    private List<GroupDataTwoModel.DataBean.EnrollListBean> enrollList1 = new ArrayList<>();//报名人数列表
    private List<GroupDataTwoModel.DataBean.MianShiListBean> mianShiList1 = new ArrayList<>();//面试通过人数列表
    private List<GroupDataTwoModel.DataBean.InPostListBean> inPostList1 = new ArrayList<>();//入职人数列表
    private List<GroupDataTwoModel.DataBean.InterviewListBean> interviewList1 = new ArrayList<>();//约访次数列表
    private List<GroupDataTwoModel.DataBean.RegisterListBean> registerList1 = new ArrayList<>();//新增花名册列表
    private List<GroupDataTwoModel.DataBean.TalentListBean> talentList1 = new ArrayList<>();//新增人才列表
    /**
     * Series names indexed like mTrendData; setLineView and the marker both read it by data-set
     * index.
     */
    private List<String> legendData = new ArrayList<>();//折线标注

    /* 漏斗图数据 */
    private TagAdapter<InviteLegendModel> tagAdapter;
    private List<InviteLegendModel> mLegendData = new ArrayList<>();//标注数据集合
    /**
     * Cleared the first time the funnel panel is chosen, so later switches to that panel keep the
     * charts already drawn.
     */
    private boolean isHttpFunnel = true;//是否获取漏斗数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_data);

        // Binding has to come before initView, which writes to the bound views at once.
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTopTitle.setTitleValue("团队数据");
        mTopTitle.setTitleDrawable(null, null, getDrawable(R.drawable.resume_down), null);//标题文字下方绘制箭头
        // Order fixes the positions used by the title listener's switch.
        titleData.add("团队数据");
        titleData.add("团队销售漏斗");
        //实例化网络请求工具类
        xUtils = MyxUtilsHttp.getInstance();
        //实例化等待圈
        progressDialog = new CustomProgressDialog(this);
        //获取团队管理数据(部门人数)
        String num = SPUtils.getString("teamManagerNum");
        // The employee count starts at zero here and only changes when the team picker returns a
        // new label.
        mGroupText.setText(num + "个部门，" + "0个员工");
        //时间筛选-默认本月
        mTimeText.setText("本月");
        //类型选择-选择器数据
        typeList.add("报名人数");
        typeList.add("面试通过人数");
        typeList.add("入职人数");
        typeList.add("约访次数");
        typeList.add("新增花名册");
        typeList.add("新增人才");
        //设置适配器
        dataAdapter = new GroupDataAdapter(this, mDetailData, R.layout.item_group_data_detail);
        // The adapter reads mDetailData, which stays empty until the team data reply arrives.
        mListView.setAdapter(dataAdapter);
        //设置线性图
        getLineColor();//设置颜色
        //获取折线图所需数据
        getGroupDataTwo();


    }

    /**
     * 设置数据
     */
    private void setData() {
        /* 获取团队数据 */
        Map<String, Object> params = new ArrayMap<>();
        // Asks for the top-level group tree; the reply's department and user lists are merged into
        // mSelectData and into the two id strings.
        params.put("parentLvl", "0");
        params.put("parentId", "0");
        params.put("keyValue", "");
        // Both the success and the error handlers end in getGroupDataOne, so the totals and detail
        // list still load when this request fails, with empty id strings.
        xUtils.requestPostHttp(HttpUrl.getInstance().getSelectGroup(), params, GroupPersonModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object entity) {
                GroupPersonModel model = (GroupPersonModel) entity;
                GroupPersonModel.DataBean data = model.getData();
                List<GroupPersonModel.DataBean.DepartmentListBean> departmentList = data.getDepartmentList();
                List<GroupPersonModel.DataBean.UserListBean> userList = data.getUserList();

                //部门
                for (int i = 0; i < departmentList.size(); i++) {
                    GroupPersonModel.DataBean.DepartmentListBean departmentListBean = departmentList.get(i);
                    // Departments and users are copied into one bean type so mSelectData can hold
                    // both; user entries get no user count.
                    GroupPersonModel.DataBean.CommonListBean commonListBean = new GroupPersonModel.DataBean.CommonListBean();
                    commonListBean.setDataType(departmentListBean.getDataType());
                    commonListBean.setName(departmentListBean.getName());
                    commonListBean.setParentId(departmentListBean.getParentId());
                    commonListBean.setSelfId(departmentListBean.getSelfId());
                    commonListBean.setSelfLvl(departmentListBean.getSelfLvl());
                    commonListBean.setUserNum(departmentListBean.getUserNum());

                    mSelectData.add(commonListBean);

                    // Each id is prefixed with ';', so the string always starts with one extra
                    // separator.
                    departmentIds = departmentIds + ";" + departmentListBean.getSelfId();
                }

                //去掉;
                if (!TextUtils.isEmpty(departmentIds)) {
                    // Drops that leading ';', e.g. ";12;15" becomes "12;15".
                    departmentIds = departmentIds.substring(1);
                }

                //员工
                for (int i = 0; i < userList.size(); i++) {
                    GroupPersonModel.DataBean.UserListBean userListBean = userList.get(i);
                    GroupPersonModel.DataBean.CommonListBean commonListBean = new GroupPersonModel.DataBean.CommonListBean();
                    commonListBean.setDataType(userListBean.getDataType());
                    commonListBean.setName(userListBean.getName());
                    commonListBean.setParentId(userListBean.getParentId());
                    commonListBean.setSelfId(userListBean.getSelfId());
                    commonListBean.setSelfLvl(userListBean.getSelfLvl());

                    mSelectData.add(commonListBean);

                    // Same building scheme as departmentIds, over the user list.
                    userIds = userIds + ";" + userListBean.getSelfId();
                }

                //去掉;
                if (!TextUtils.isEmpty(userIds)) {
                    // Same trimming as for departmentIds.
                    userIds = userIds.substring(1);
                }

                //获取团队数据
                getGroupDataOne();

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                //获取团队数据
                getGroupDataOne();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }


        });

    }

    /**
     * 获取团队数据
     */
    private void getGroupDataOne() {
        // The dialog shown here is dismissed by this request's or getGroupDataTwo's success
        // handler, or by any error callback.
        progressDialog.show();

        // These filters are shared with getGroupDataTwo and getGroupFunnelData, so every panel
        // describes the same team and period; startDate and endDate stay null until the time
        // picker returns.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentIds", departmentIds);
        params.put("userIds", userIds);
        params.put("dateFlag", dateFlag);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupDataOne(), params, GroupDataOneModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object entity) {
                GroupDataOneModel model = (GroupDataOneModel) entity;
                GroupDataOneModel.DataBean data = model.getData();

                //全局数据
                mReportText.setText(data.getEnrollTotalNum() + "");//报名人数
                // Each count is turned into text by joining it with an empty string.
                mPassText.setText(data.getMianShiTotalNum() + "");//面试通过人数
                mEnterText.setText(data.getInPostTotalNum() + "");//入职人数
                mInterviewText.setText(data.getInterviewTotalNum() + "");//约访次数
                mRosterText.setText(data.getRegisterTotalNum() + "");//新增花名册
                mPersonText.setText(data.getTalentTotalNum() + "");//新增人才

                //明细数据
                enrollList = data.getEnrollList();
                // The six lists are replaced, not merged, so rows from an earlier period or team
                // do not linger.
                mianShiList = data.getMianShiList();
                inPostList = data.getInPostList();
                interviewList = data.getInterviewList();
                registerList = data.getRegisterList();
                talentList = data.getTalentList();

                // Rebuilds the list for whichever detail type is selected, so a refresh keeps the
                // user's choice.
                setDetailData(typeDetail);

                //销毁等待圈
                progressDialog.dismiss();

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Dismissing here keeps the dialog from staying up after a failed request.
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

    }

    /**
     * 获取团队折线图数据
     */
    private void getGroupDataTwo() {
        // Called from initView before setData even sends the group request, so the first call
        // carries empty departmentIds and userIds and null dates; later calls from
        // onActivityResult use the rebuilt strings.
        Map<String, Object> params = new HashMap<>();
        params.put("departmentIds", departmentIds);
        params.put("userIds", userIds);
        params.put("dateFlag", dateFlag);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupDataTwo(), params, GroupDataTwoModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object entity) {
                GroupDataTwoModel model = (GroupDataTwoModel) entity;
                GroupDataTwoModel.DataBean data = model.getData();

                // These must line up: series i is drawn with legendData.get(i), and point j of
                // each series is labeled reX.get(j).
                reX = data.getReX();
                legendData = data.getLegendData();
                enrollList1 = data.getEnrollList();
                mianShiList1 = data.getMianShiList();
                inPostList1 = data.getInPostList();
                interviewList1 = data.getInterviewList();
                registerList1 = data.getRegisterList();
                talentList1 = data.getTalentList();

                //设置折线图数据
                setTrendData(typeTrend);

                //销毁等待圈
                progressDialog.dismiss();

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Same dismissal as in getGroupDataOne's error handler.
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 设置折线图
     */
    private void setLineView() {
        // Rebuilds the whole chart on each call: a new LineData replaces the old one, and the
        // axes, legend, description and marker are set up again.
        mLineChart.setDrawBorders(true);//绘制边框

        //设置数据值
        List<ILineDataSet> dataSets = new ArrayList<>();
        // Series i takes legendData.get(i) and colorList.get(i); colorList holds 64 colors, so
        // legendData and colorList have to be at least as long as mTrendData.
        for (int i = 0;i < mTrendData.size();i++) {
            LineDataSet lineDataSet = setLine(legendData.get(i), mTrendData.get(i).getData(), colorList.get(i));
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        mLineChart.setData(lineData);
        // Lines draw in over 1.4 seconds on both axes each time the chart is rebuilt.
        mLineChart.animateXY(1400, 1400);

        //设置轴
        mLineChart.setViewPortOffsets(DensityUtil.dp2px(this, 30), DensityUtil.dp2px(this, 35),
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 54));

        /* x轴设置 */
        XAxis xAxis = mLineChart.getXAxis();
        // Labels are turned steeply so long date labels fit under narrow spacing.
        xAxis.setLabelRotationAngle(-70f);//旋转角度
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indexes, since each point's x is its position
        // in its list.
        xAxis.setGranularity(1f);
        // One label per reX entry; false lets the library place them instead of forcing exactly
        // that count.
        xAxis.setLabelCount(reX.size(), false);
        // Starts the axis at 0, the x of every series' first point.
        xAxis.setAxisMinimum(0f);//x轴的最小值
        xAxis.setTextColor(Color.BLACK);
        xAxis.setAxisLineColor(Color.TRANSPARENT);//设置轴颜色
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value back to its label, truncating e.g. 2.7 to index 2; values
                // outside 0 to reX.size() - 1, such as -1, get an empty label.
                if (value < reX.size() && value >= 0) {
                    return reX.get((int) value);
                } else {
                    return "";
                }
            }
        });

        /* 右侧y轴设置 */
        YAxis yAxis = mLineChart.getAxisRight();
        yAxis.setEnabled(false);//设置右侧Y轴不可见/禁止绘制

        /* 左侧y轴设计 */
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        // The count axis starts at 0 even when every value is larger.
        yAxisLeft.setAxisMinimum(0f);//left轴为0
        yAxisLeft.setGranularity(1f);
        // At most ten labels, with granularity 1 keeping them on whole counts.
        yAxisLeft.setLabelCount(10, false);
        yAxisLeft.setTextColor(Color.BLACK);
        yAxisLeft.setAxisLineColor(Color.TRANSPARENT);//设置轴颜色
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates to a whole count, so 4.0 shows as "4人".
                return String.valueOf((int) value) + "人";
            }
        });

        /* 标签 */
        Legend legend = mLineChart.getLegend();
        // The legend sits at the top center and wraps, since there is one entry per series.
        legend.setTextColor(Color.BLACK);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);//标准文字换行
        legend.setEnabled(true);//设置是否可用
        //图表描述
        Description description = new Description();
        // The description text labels the x axis as dates.
        description.setEnabled(true);
        description.setText("日期");
        description.setTextColor(Color.BLACK);
        mLineChart.setDescription(description);

        /* 点击标注 */
        MyMarkerView mv = new MyMarkerView(this, R.layout.activity_chart_line_item);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * 设置折线图值
     */
    private LineDataSet setLine(String label, List<Integer> data, int color) {
        // Each value is placed at x equal to its position, e.g. [2, 0, 5] becomes points (0,2),
        // (1,0) and (2,5), matching the reX labels.
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i, data.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, label);

        lineDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Point labels show only the integer part of each value.
                return String.valueOf((int) value);
            }
        });
        lineDataSet.setColor(color);
        lineDataSet.setDrawFilled(false);//是否填充颜色
        // Highlighting stays on so a tap still selects a point and shows the marker, while the
        // highlight line itself is drawn transparent.
        lineDataSet.setHighLightColor(Color.TRANSPARENT);//点击后的高亮线
        lineDataSet.setHighlightEnabled(true);
        // Point circles use the same color as their line, so each point can be matched to its
        // series.
        lineDataSet.setCircleColor(color);
        return lineDataSet;
    }

    /**
     * 点击描述
     */
    public class MyMarkerView extends MarkerView {
        private TextView dateText;//日期
        private TextView describeText;//描述数据

        /**
         * Result of getOffsetForDrawingAtPoint, overwritten on each call instead of a new point
         * being made per draw.
         */
        private MPPointF mOffset2;

        /**
         * The layout passed in must contain line_date_text and line_describe_text, which are
         * looked up once here.
         */
        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            dateText = (TextView) findViewById(R.id.line_date_text);
            describeText = (TextView) findViewById(R.id.line_describe_text);
            mOffset2 = new MPPointF();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight);

            // The data-set index tells which line was tapped, so the text names that series; e.g.
            // y 6.0 on a series named "A" reads "A：6人".
            int dataSetIndex = highlight.getDataSetIndex();

            // The point's x is its list index, so it picks the matching date label.
            dateText.setText(reX.get((int) e.getX()) + "");
            describeText.setText(legendData.get(dataSetIndex) + "：" + (int) e.getY() + "人");

        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
            // Starts from the marker's own offset before any edge checks.
            MPPointF offset = getOffset();

            mOffset2.x = offset.x;
            Chart chart = getChartView();
            float width = getWidth();
            float height = getHeight();
            // If the marker would run past the chart's right edge it is flipped up and to the left
            // of the point; e.g. chart width 1000, marker width 300, xpos 800 and offset 0 give
            // 1100 > 1000, so x becomes -300 and the marker spans 500 to 800.
            if (chart != null && xpos + width + mOffset2.x > chart.getWidth()) {
                offset = new MPPointF(-getWidth(), -getHeight());
                mOffset2.x = offset.x;
            }
            mOffset2.y = offset.y;

            // Then the offset is clamped so the marker's left edge is not placed left of the
            // chart.
            if (mOffset2.x + xpos < 0) {
                mOffset2.x = -xpos;
            }
            // Likewise for the top edge; e.g. ypos 20 with a y offset of -100 gives -80 < 0, so y
            // becomes -20 and the marker's top sits at 0.
            if (mOffset2.y + ypos < 0) {
                mOffset2.y = -ypos;
            } else if (chart != null && ypos + height + mOffset2.y > chart.getHeight()) {
                // Pulls the marker up so its bottom meets the chart's bottom edge.
                mOffset2.y = chart.getHeight() - ypos - height;
            }
            return mOffset2;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // The clamped offset decides where the marker's top-left corner goes relative to the
            // point.
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
            // The canvas is shared with the chart, so the translation is saved and undone after
            // drawing; without restoreToCount later chart drawing would be shifted.
            int saveId = canvas.save();
            //将组件（目标）的起始位置移动到某个位置(x, y) ,此方法对后续的绘制内容均生效.
            canvas.translate(posX + offset.x, posY + offset.y);
            // The one-argument View.draw renders the inflated layout at the translated origin.
            draw(canvas);
            canvas.restoreToCount(saveId);
        }

    }

    /**
     * 设置监听器
     */
    private void setListener() {
        //返回箭头监听器
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //标题点击筛选
        mTopTitle.setTitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //条件筛选-筛选部分
                CommonUtils.newInstance().conditionSelect(GroupDataActivity.this,
                        titleData, titleIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                // titleIndex is stored first so the selector opens at the shown
                                // panel next time.
                                titleIndex = position;
                                //设置title文字
                                mTopTitle.setTitleValue(titleData.get(position));
                                switch (position) {
                                    case 0://团队数据
                                        // Only visibility changes here; data already loaded for
                                        // either panel is kept.
                                        mAllDataLinear.setVisibility(View.VISIBLE);
                                        mSellDataLinear.setVisibility(View.GONE);
                                        break;
                                    case 1://团队销售漏斗
                                        mAllDataLinear.setVisibility(View.GONE);
                                        mSellDataLinear.setVisibility(View.VISIBLE);
                                        //获取数据
                                        if (isHttpFunnel) {
                                            // Cleared before the request goes out, so later
                                            // switches to this panel never request again, whatever
                                            // the outcome; the time and team results call
                                            // getGroupFunnelData directly.
                                            isHttpFunnel = false;
                                            getGroupFunnelData();
                                        }
                                        break;

                                }
                            }
                        });
            }
        });
    }

    /**
     * 获取团队销售漏斗数据
     */
    private void getGroupFunnelData() {
        // Shows the dialog only if it is not already up, since onActivityResult calls this right
        // after getGroupDataOne has shown it.
        if (!progressDialog.isShowing()) progressDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("departmentIds", departmentIds);
        params.put("userIds", userIds);
        params.put("dateFlag", dateFlag);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        xUtils.requestPostHttp(HttpUrl.getInstance().getGroupFunnelData(), params, GroupFunnelModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object entity) {
                GroupFunnelModel model = (GroupFunnelModel) entity;
                GroupFunnelModel.DataBean data = model.getData();
                //漏斗容器
                List<GroupFunnelModel.DataBean.FunnelInfoListBean> funnelInfoList = data.getFunnelInfoList();
                // There is one row per returned item, filled in the loop below.
                Object[][] funnelData = new Object[funnelInfoList.size()][2];

                // Running total of all funnel counts, used only to choose between chart and hint.
                int num = 0;
                for (int i = 0;i < funnelInfoList.size();i++) {
                    GroupFunnelModel.DataBean.FunnelInfoListBean funnelInfoListBean = funnelInfoList.get(i);
                    // The label carries the count, e.g. a type with 12 people shows as "type:12",
                    // while the second column holds the value the chart sizes each segment by.
                    funnelData[i][0] = funnelInfoListBean.getDataType() + ":" + funnelInfoListBean.getDataNum();
                    funnelData[i][1] = funnelInfoListBean.getDataNum();
                    num += funnelInfoListBean.getDataNum();
                }

                // A zero total, an empty list included, shows the hint instead of the funnel; the
                // chart model is still built and drawn below in both cases.
                if (num == 0) {
                    mFunnelChart.setVisibility(View.GONE);
                    mHintText.setVisibility(View.VISIBLE);
                } else {
                    mFunnelChart.setVisibility(View.VISIBLE);
                    mHintText.setVisibility(View.GONE);
                }

                // One series whose data labels sit outside the funnel segments, in black with no
                // text outline.
                AASeriesElement[] aaSeriesArray = new AASeriesElement[]{
                        new AASeriesElement()
                                .name("人数")
                                .showInLegend(true)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .inside(false)
                                        .distance(0.5f)
                                        .verticalAlign("middle")
                                        .color(AAColor.Black)
                                        .style(new AAStyle()
                                                .textOutline("none")
                                                .fontWeight("normal")
                                        )
                                )
                                .data(funnelData),
                };
                String[] funnelColors = {"#298DF8", "#60BCFF", "#16B4AB", "#6FDDA0", "#94CE55", "#FFD22A","#FF8000","#FF506B"};
                // The funnel legend is on, and the title is set empty so no heading shows.
                AAChartModel funnelChart = new AAChartModel()
                        .chartType("funnel")
                        .dataLabelsEnabled(true)
                        .title("")
                        .legendEnabled(true)
                        .series(aaSeriesArray)//数据列
                        .colorsTheme(funnelColors);
                //在AAChartView中显示漏斗图
                mFunnelChart.aa_drawChartWithChartModel(funnelChart);

                //柱状图
                String[] categories = new String[] {"新增人才数", "报名人数", "入职人数", "面试通过人数", "满月人数", "满2月人数", "满3月人数", "离职人数"};
                // Bar labels come from barInfo's xData and values from its yData, matched by
                // position.
                List<String> barXData = data.getBarInfo().getXData();
                List<Integer> barYData = data.getBarInfo().getYData();
                // This array holds one value per item in barYData. barXData, for categories, must
                // hold at most eight items.
                Object[] barData = new Object[barYData.size()];
                for (int i = 0;i < barYData.size();i++) {
                    barData[i] = barYData.get(i);
                }
                AASeriesElement barElement = new AASeriesElement()
                        .name("人数")
                        .color("#298DF8")
                        .data(barData);
                // Server labels overwrite the defaults in order; with 5 labels, positions 5 to 7
                // keep "满2月人数", "满3月人数" and "离职人数".
                for (int i = 0;i < barXData.size();i++) {
                    categories[i] = barXData.get(i);
                }
                // A single series, so the legend is turned off; grid and axis lines are 1 wide.
                AAChartModel barModel = new AAChartModel()
                        .chartType("column")
                        .title("")
                        .categories(categories)
                        .dataLabelsEnabled(true)
                        .legendEnabled(false)
                        .yAxisGridLineWidth(1f)
                        .xAxisVisible(true)
                        .yAxisVisible(true)
                        .yAxisLabelsEnabled(true)
                        .yAxisTitle("")
                        .series(new AASeriesElement[] {barElement})
                        .yAxisLineWidth(1f);
                mBarChart.aa_drawChartWithChartModel(barModel);

                //饼图数据
                List<GroupFunnelModel.DataBean.PieInfoListBean> pieInfoList = data.getPieInfoList();
                // This follows the same rule as funnelData: one row per returned item, filled
                // with name and value.
                Object[][] pieData = new Object[pieInfoList.size()][2];

                for (int i = 0;i < pieInfoList.size();i++) {
                    GroupFunnelModel.DataBean.PieInfoListBean pieInfoListBean = pieInfoList.get(i);
                    // Each pie row is the slice name followed by its value.
                    pieData[i][0] = pieInfoListBean.getName();
                    pieData[i][1] = pieInfoListBean.getValue();
                }
                // innerSize 20% leaves a hole in the middle, drawing a ring; labels sit inside the
                // slices in black with no outline.
                AAPie[] aaPies = new AAPie[] {
                        new AAPie()
                                .name("人数")
                                .innerSize("20%")
                                .size(170f)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .inside(true)
                                        .distance(0.5f)
                                        .style(new AAStyle()
                                                .color("#000000")
                                                .textOutline("none")
                                                .fontWeight("normal")
                                        )
                                )
                                .data(pieData)
                };
                // Same eight colors as the funnel palette.
                String[] colors = {"#298DF8", "#60BCFF", "#16B4AB", "#6FDDA0", "#94CE55", "#FFD22A","#FF8000","#FF506B"};
                AAChartModel pieModel = new AAChartModel()
                        .chartType("pie")
                        .title("")
                        .dataLabelsEnabled(true)
                        .legendEnabled(false)
                        .series(aaPies)
                        .colorsTheme(colors);

                //在AAChartView中显示饼状图
                mPieChart.aa_drawChartWithChartModel(pieModel);

                //销毁等待圈
                progressDialog.dismiss();

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // Same dismissal as the other requests' error handlers.
                progressDialog.dismiss();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

    }

    /**
     * 启动该Activity
     */
    public static void actionStart(Context context) {
        // Starts with no extras; the activity loads all of its data itself.
        Intent intent = new Intent(context, GroupDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.groupData_group_text, R.id.groupData_time_text,
            R.id.groupData_typeTrend_text, R.id.groupData_typeDetail_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupData_group_text://团队
                // Passes the current label and mSelectData so the picker can start from the
                // present selection; onActivityResult's 3011 branch reads the selectValue and
                // mSelectData extras.
                GroupPersonActivity.actionStart(this, mGroupText.getText().toString(), mSelectData);
                break;
            case R.id.groupData_time_text://时间筛选
                // startDate, endDate and radioContent are null until the time picker has returned
                // once.
                DataTimeActivity.actionStart(this, startDate, endDate, radioContent);
                break;
            case R.id.groupData_typeTrend_text://类型筛选-线性图
                CommonUtils.newInstance().conditionSelect(this, typeList, trendTypeIndex,
                        new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                // No request is made: the chart is rebuilt from the cached trend
                                // series.
                                trendTypeIndex = position;
                                typeTrend = typeList.get(position);
                                mTypeTrendText.setText(typeList.get(position));

                                //设置折线图数据
                                setTrendData(typeTrend);

                            }
                        });
                break;
            case R.id.groupData_typeDetail_text://类型筛选-明细
                CommonUtils.newInstance().conditionSelect(this, typeList, detailTypeIndex,
                        new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                // No request is made: the list is rebuilt from the cached detail
                                // rows.
                                detailTypeIndex = position;
                                typeDetail = typeList.get(position);
                                mTypeDetailText.setText(typeList.get(position));
                                //查询数据
                                setDetailData(typeDetail);
                            }
                        });
                break;
        }
    }

    /**
     * 其他操作点击返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the filters and data
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3001://筛选回调
                    // A custom range comes back in customStart and customEnd, read along with the
                    // chosen label.
                    startDate = data.getStringExtra("customStart");
                    endDate = data.getStringExtra("customEnd");
                    radioContent = data.getStringExtra("radioContent");
                    // The label is mapped to an index first and the index to a dateFlag; a label
                    // that matches no case leaves receive at -1, and dateFlag keeps its old value.
                    int receive = -1;
                    switch (radioContent) {
                        case "昨日":
                            receive = 0;
                            break;
                        case "本日":
                            receive = 1;
                            break;
                        case "上周":
                            receive = 2;
                            break;
                        case "本周":
                            receive = 3;
                            break;
                        case "上月":
                            receive = 4;
                            break;
                        case "本月":
                            receive = 5;
                            break;
                        case "上年":
                            receive = 6;
                            break;
                        case "本年":
                            receive = 7;
                            break;
                        // An empty label is the custom-range case.
                        case "":
                            receive = 8;
                            break;
                    }
                    switch (receive) {
                        case 0://昨日
                            dateFlag = "yesterday";
                            break;
                        case 1://本日
                            dateFlag = "today";
                            break;
                        case 2://上周
                            dateFlag = "lastWeek";
                            break;
                        case 3://本周
                            dateFlag = "nowWeek";
                            break;
                        case 4://上月
                            dateFlag = "lastMonth";
                            break;
                        case 5://本月
                            dateFlag = "nowMonth";
                            break;
                        case 6://上年
                            dateFlag = "lastYear";
                            break;
                        case 7://本年
                            dateFlag = "nowYear";
                            break;
                        // dateFlag is sent empty, alongside the custom dates.
                        case 8://自定义
                            dateFlag = "";
                            break;
                    }
                    // A non-empty label is shown as is; otherwise the two dates are joined with
                    // '-'.
                    if (!TextUtils.isEmpty(radioContent)) mTimeText.setText(radioContent);
                    else mTimeText.setText(startDate + "-" + endDate);

                    //获取数据
                    getGroupDataOne();
                    // All three requests are reissued, the funnel one even if its panel has never
                    // been opened; isHttpFunnel is left as it is.
                    getGroupDataTwo();
                    getGroupFunnelData();

                    break;

                case 3011://团队回调
                    String selectValue = data.getStringExtra("selectValue");
                    // The returned list replaces mSelectData, so the next opening of the team
                    // picker starts from it.
                    mSelectData = (List<GroupPersonModel.DataBean.CommonListBean>) data.getSerializableExtra("mSelectData");

                    // Logs the new selection as JSON.
                    LogUtil.getInstance().e(new Gson().toJson(mSelectData));

                    mGroupText.setText(selectValue);
                    // Both strings are reset before rebuilding, so ids from the previous selection
                    // are dropped.
                    departmentIds = "";
                    userIds = "";

                    for (int i = 0; i < mSelectData.size();i++) {
                        // Only dataType "department" goes to departmentIds; every other entry
                        // counts as a user, e.g. [department 4, user 9, user 11] gives "4" and
                        // "9;11".
                        if ("department".equals(mSelectData.get(i).getDataType()))
                            departmentIds = departmentIds + ";" + mSelectData.get(i).getSelfId();
                        else userIds = userIds + ";" + mSelectData.get(i).getSelfId();
                    }

                    //去掉;
                    if (!TextUtils.isEmpty(departmentIds)) {
                        departmentIds = departmentIds.substring(1);
                    }

                    //去掉;
                    if (!TextUtils.isEmpty(userIds)) {
                        userIds = userIds.substring(1);
                    }

                    //获取数据
                    getGroupDataOne();
                    getGroupDataTwo();
                    getGroupFunnelData();

                    break;
            }
        }
    }

    /**
     * 设置下方明细数据
     *
     * @param typeDetail
     */
    private void setDetailData(String typeDetail) {
        // Cleared in place rather than replaced because dataAdapter holds this same list.
        mDetailData.clear();
        // Only the six typeList labels have cases; any other label leaves the list empty.
        switch (typeDetail) {
            case "报名人数":
                for (int i = 0; i < enrollList.size();i++) {
                    GroupDataOneModel.DataBean.EnrollListBean itemBean = enrollList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    // allNum is the total over all rows of this type, summed again for each row;
                    // e.g. counts 2, 3 and 5 give every row allNum 10 and dataNum 2, 3 or 5.
                    int num = 0;
                    for (int j = 0;j < enrollList.size();j++) {
                        num += enrollList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
            // Each remaining case repeats the enrollment logic over its own list.
            case "面试通过人数":
                for (int i = 0; i < mianShiList.size();i++) {
                    GroupDataOneModel.DataBean.MianShiListBean itemBean = mianShiList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    int num = 0;
                    for (int j = 0;j < mianShiList.size();j++) {
                        num += mianShiList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
            case "入职人数":
                for (int i = 0; i < inPostList.size();i++) {
                    GroupDataOneModel.DataBean.InPostListBean itemBean = inPostList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    int num = 0;
                    for (int j = 0;j < inPostList.size();j++) {
                        num += inPostList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
            case "约访次数":
                for (int i = 0; i < interviewList.size();i++) {
                    GroupDataOneModel.DataBean.InterviewListBean itemBean = interviewList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    int num = 0;
                    for (int j = 0;j < interviewList.size();j++) {
                        num += interviewList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
            case "新增花名册":
                for (int i = 0; i < registerList.size();i++) {
                    GroupDataOneModel.DataBean.RegisterListBean itemBean = registerList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    int num = 0;
                    for (int j = 0;j < registerList.size();j++) {
                        num += registerList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
            case "新增人才":
                for (int i = 0; i < talentList.size();i++) {
                    GroupDataOneModel.DataBean.TalentListBean itemBean = talentList.get(i);
                    GroupDataOneModel.DataBean.CommonListBean commonListBean = new GroupDataOneModel.DataBean.CommonListBean();
                    int num = 0;
                    for (int j = 0;j < talentList.size();j++) {
                        num += talentList.get(j).getDataNum();
                    }

                    commonListBean.setAllNum(num);
                    commonListBean.setDataNum(itemBean.getDataNum());
                    commonListBean.setDepartmentId(itemBean.getDepartmentId());
                    commonListBean.setDepartmentName(itemBean.getDepartmentName());
                    commonListBean.setUserName(itemBean.getUserName());

                    mDetailData.add(commonListBean);
                }

                //刷新适配器
                dataAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 设置折线图数据
     *
     * @param typeTrend
     */
    private void setTrendData(String typeTrend) {
        // Cleared in place; setLineView reads it by index together with legendData and colorList.
        mTrendData.clear();
        // Whatever the case, setLineView runs afterwards, so a label that matches no case draws a
        // chart with no lines.
        switch (typeTrend) {
            case "报名人数":
                // Each server series becomes one chart line; its data list gives the y values in
                // reX order.
                for (int i = 0; i < enrollList1.size();i++) {
                    GroupDataTwoModel.DataBean.EnrollListBean itemBean = enrollList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
            // The remaining cases copy name, type and data the same way from their own lists.
            case "面试通过人数":
                for (int i = 0; i < mianShiList1.size();i++) {
                    GroupDataTwoModel.DataBean.MianShiListBean itemBean = mianShiList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
            case "入职人数":
                for (int i = 0; i < inPostList1.size();i++) {
                    GroupDataTwoModel.DataBean.InPostListBean itemBean = inPostList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
            case "约访次数":
                for (int i = 0; i < interviewList1.size();i++) {
                    GroupDataTwoModel.DataBean.InterviewListBean itemBean = interviewList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
            case "新增花名册":
                for (int i = 0; i < registerList1.size();i++) {
                    GroupDataTwoModel.DataBean.RegisterListBean itemBean = registerList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
            case "新增人才":
                for (int i = 0; i < talentList1.size();i++) {
                    GroupDataTwoModel.DataBean.TalentListBean itemBean = talentList1.get(i);
                    GroupDataTwoModel.DataBean.CommonListBean commonListBean = new GroupDataTwoModel.DataBean.CommonListBean();

                    commonListBean.setData(itemBean.getData());
                    commonListBean.setType(itemBean.getType());
                    commonListBean.setName(itemBean.getName());

                    mTrendData.add(commonListBean);
                }
                break;
        }

        //绘制图表
        setLineView();
    }


    /**
     * 获取折线图颜色
     */
    private void getLineColor() {
        // Fourteen fixed colors come first, so the first fourteen lines get the same colors on
        // every launch.
        colorList.add(Color.parseColor("#F50821"));
        colorList.add(Color.parseColor("#CE08F5"));
        colorList.add(Color.parseColor("#6F08F5"));
        colorList.add(Color.parseColor("#0808F5"));
        colorList.add(Color.parseColor("#086FF5"));
        colorList.add(Color.parseColor("#08AFF5"));
        colorList.add(Color.parseColor("#030303"));
        colorList.add(Color.parseColor("#08F5D3"));
        colorList.add(Color.parseColor("#31F508"));
        colorList.add(Color.parseColor("#AFF508"));
        colorList.add(Color.parseColor("#F5F508"));
        colorList.add(Color.parseColor("#F5B208"));
        colorList.add(Color.parseColor("#F57C08"));
        colorList.add(Color.parseColor("#F54008"));

        // Fifty random colors follow, 64 in all; lines past the fourteenth get colors that change
        // on every launch.
        for (int i = 0; i < 50;i++) {
            colorList.add(Color.parseColor(getRandColorCode()));
        }

    }

    /**
     * 随机生成颜色
     *
     * @return
     */
    public static String getRandColorCode(){
        // Builds a "#RRGGBB" string from three random channels.
        Random random = new Random();
        String r,g,b;
        StringBuilder sb = new StringBuilder();
        // Each channel is 0 to 255, written as uppercase hex.
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single-digit hex so each channel has two digits; e.g. 10 gives "A", padded to "0A",
        // and 255 gives "FF", so the result is always seven characters, such as "#0AFF3C", which
        // Color.parseColor accepts.
        r = r.length()==1 ? "0" + r : r ;
        g = g.length()==1 ? "0" + g : g ;
        b = b.length()==1 ? "0" + b : b ;

        sb.append("#");
        sb.append(r);
        sb.append(g);
        sb.append(b);

        return sb.toString();
    }

    /**
     * 获取标注数据集合
     */
    private void getFunnelLegend() {
        InviteLegendModel legendModel = new InviteLegendModel();
        legendModel.setName("入职人数");
        legendModel.setDraw(getResources().getDrawable(R.drawable.shape_blue_round_oval));
        mLegendData.add(legendModel);

        InviteLegendModel legendModel2 = new InviteLegendModel();
        legendModel2.setName("满月人数");
        legendModel2.setDraw(getResources().getDrawable(R.drawable.shape_little_blue_round_oval));
        mLegendData.add(legendModel2);

        InviteLegendModel legendModel3 = new InviteLegendModel();
        legendModel3.setName("满2月人数");
        legendModel3.setDraw(getResources().getDrawable(R.drawable.shape_green_round_oval));
        mLegendData.add(legendModel3);

        InviteLegendModel legendModel4 = new InviteLegendModel();
        legendModel4.setName("离职人数");
        legendModel4.setDraw(getResources().getDrawable(R.drawable.shape_little_green_round_oval));
        mLegendData.add(legendModel4);

        InviteLegendModel legendModel7 = new InviteLegendModel();
        legendModel7.setName("新增人才数");
        legendModel7.setDraw(getResources().getDrawable(R.drawable.shape_middle_green_round_oval));
        mLegendData.add(legendModel7);

        InviteLegendModel legendModel5 = new InviteLegendModel();
        legendModel5.setName("报名人数");
        legendModel5.setDraw(getResources().getDrawable(R.drawable.shape_yellow_round_oval));
        mLegendData.add(legendModel5);

        InviteLegendModel legendModel6 = new InviteLegendModel();
        legendModel6.setName("面试通过人数");
        legendModel6.setDraw(getResources().getDrawable(R.drawable.shape_orange_round_oval));
        mLegendData.add(legendModel6);

        InviteLegendModel legendModel8 = new InviteLegendModel();
        legendModel8.setName("满3月人数");
        legendModel8.setDraw(getResources().getDrawable(R.drawable.shape_red_round_oval));
        mLegendData.add(legendModel8);

        /* 流动布局填充 */
        tagAdapter = new TagAdapter<InviteLegendModel>(mLegendData) {
            @Override
            public View getView(FlowLayout parent, int position, InviteLegendModel legendModel) {
                TextView tagView = (TextView) LayoutInflater.from(GroupDataActivity.this)
                        .inflate(R.layout.item_legend_tag_flow, parent, false);
                tagView.setText(mLegendData.get(position).getName());
                tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(mLegendData.get(position).getDraw(),
                        null, null, null);
                return tagView;
            }
        };
        mTagFlow.setAdapter(tagAdapter);
    }

}
