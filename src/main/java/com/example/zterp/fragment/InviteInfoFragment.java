/*
 * Shows recruitment statistics in three sections: a chosen day's counters with a per-company
 * table, a block of personal totals, and a chosen month's counters with a funnel chart. initView
 * sets the default day and month, registers a broadcast receiver and fires the three POST
 * requests. Each response callback fills the bound views. The date pickers and the
 * "com.zt.invite_info" broadcast re-run the same requests, and todayTime and monthTime are the
 * shared state sent as "chooseTime". Every callback that touches views first checks unbinder,
 * which onDestroy clears after unbinding.
 */
package com.example.zterp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.zterp.AAChartCoreLib.AATools.AAColor;
import com.example.zterp.R;
import com.example.zterp.activity.SmartDetailActivity;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InviteLegendModel;
import com.example.zterp.model.InviteMonthModel;
import com.example.zterp.model.InvitePersonModel;
import com.example.zterp.model.InviteTodayModel;
import com.example.zterp.model.UserModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class InviteInfoFragment extends BaseFragment {

    /**
     * Serves both as the ButterKnife binding and as the sign that the views are still usable;
     * response callbacks return early once onDestroy has set it to null.
     */
    Unbinder unbinder;
    /**
     * Caches the root view so inflation, binding and initView happen only on the first
     * onCreateView call; later calls return the same view.
     */
    private View inflate;
    /**
     * Registered with the activity in initView and unregistered in onDestroy.
     */
    private InviteInfoBroadcast infoBroadcast;
    /**
     * The day sent as "chooseTime" for the daily data and passed to SmartDetailActivity; it starts
     * as today's date and is replaced by the day picker's "yyyy-MM-dd" result.
     */
    private String todayTime;
    /**
     * The month sent as "chooseTime" for the monthly data; it starts as the current month and is
     * replaced by the month picker's "yyyy-MM" result.
     */
    private String monthTime;
    private MyxUtilsHttp xUtils;
    @BindView(R.id.inviteInfo_todayReport_text)
    TextView mTodayReportText;
    @BindView(R.id.inviteInfo_todayPass_text)
    TextView mTodayPassText;
    @BindView(R.id.inviteInfo_todayEnter_text)
    TextView mTodayEnterText;
    @BindView(R.id.inviteInfo_todayMonth_text)
    TextView mTodayMonthText;
    @BindView(R.id.inviteInfo_todayRegister_text)
    TextView mTodayRegisterText;
    @BindView(R.id.inviteInfo_todayPerson_text)
    TextView mTodayPersonText;
    @BindView(R.id.inviteInfo_smart_table)
    SmartTable mSmartTable;
    @BindView(R.id.inviteInfo_todayTime_text)
    TextView mTodayTimeText;
    @BindView(R.id.inviteInfo_reportNumber_text)
    TextView mReportNumberText;
    @BindView(R.id.inviteInfo_interviewPassNumber_text)
    TextView mInterviewPassNumberText;
    @BindView(R.id.inviteInfo_systemNumber_text)
    TextView mSystemNumberText;
    @BindView(R.id.inviteInfo_personRegister_text)
    TextView mPersonRegisterText;
    @BindView(R.id.inviteInfo_personPersonnel_text)
    TextView mPersonPersonnelText;
    @BindView(R.id.inviteInfo_personVisit_text)
    TextView mPersonVisitText;
    @BindView(R.id.inviteInfo_personWork_text)
    TextView mPersonWorkText;
    @BindView(R.id.inviteInfo_personCompany_text)
    TextView mPersonCompanyText;
    @BindView(R.id.inviteInfo_personInvitation_text)
    TextView mPersonInvitationText;
    @BindView(R.id.inviteInfo_aa_chart)
    AAChartView mAaChart;
    @BindView(R.id.inviteInfo_monthTime_text)
    TextView mMonthTimeText;
    @BindView(R.id.inviteInfo_monthReport_text)
    TextView mMonthReportText;
    @BindView(R.id.inviteInfo_monthPass_text)
    TextView mMonthPassText;
    @BindView(R.id.inviteInfo_monthEnter_text)
    TextView mMonthEnterText;
    @BindView(R.id.inviteInfo_monthVisit_text)
    TextView mMonthVisitText;
    @BindView(R.id.inviteInfo_monthRegister_text)
    TextView mMonthRegisterText;
    @BindView(R.id.inviteInfo_monthAdd_text)
    TextView mMonthAddText;
    @BindView(R.id.inviteInfo_hint_text)
    TextView mHintText;
    @BindView(R.id.inviteInfo_tag_flow)
    TagFlowLayout mTagFlow;
    /**
     * 表格中数据的行数
     */
    private int tableLineCount;
    /**
     * Rows shown in the SmartTable; they are cleared and refilled on every daily response, so the
     * table only ever holds the latest day.
     */
    private List<UserModel> mTableData = new ArrayList<>();
    /**
     * Legend entries for the TagFlowLayout, appended by getLegendData.
     */
    private List<InviteLegendModel> mLegendData = new ArrayList<>();
    private TagAdapter<InviteLegendModel> tagAdapter;
    /**
     * Each picker gets its own Calendar, created with the current time when the fragment is
     * constructed.
     */
    Calendar calendarToday = Calendar.getInstance();
    Calendar calendarMonth = Calendar.getInstance();
    /**
     * Shown only around the monthly request.
     */
    private CustomProgressDialog progressDialog;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the view is kept, a second onCreateView after onDestroyView skips binding and
        // reloading and reuses the already filled views.
        if (inflate == null) {
            // The container supplies layout parameters, but attachToRoot is false; the fragment
            // manager attaches the returned view itself.
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invite_info, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        // The default day and month come from CommonUtils and are shown in their labels before any
        // request uses them.
        todayTime = CommonUtils.newInstance().getTodayDate();
        mTodayTimeText.setText(todayTime);
        monthTime = CommonUtils.newInstance().getTodayMonth();
        mMonthTimeText.setText(monthTime);

        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(getActivity());

        // The receiver is registered on the activity, so it stays active until onDestroy, not just
        // while the view exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zt.invite_info");
        infoBroadcast = new InviteInfoBroadcast();
        getActivity().registerReceiver(infoBroadcast, filter);


        // The three requests are independent and their responses may arrive in any order; each
        // fills only its own section.
        setTodayData();
        getPersonData();
        setMonthData();
    }

    /**
     * 设置今日过程数据
     */
    private void setTodayData() {
        // The daily endpoint is queried for the day currently held in todayTime.
        Map<String, Object> map = new HashMap<>();
        map.put("chooseTime", todayTime);
        xUtils.requestPostHttp(HttpUrl.getInstance().getInviteTodayData(), map, InviteTodayModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // A response can arrive after onDestroy has unbound the views; returning here
                // avoids touching them.
                if (unbinder == null) {
                    return;
                }
                // On failure the counters are blanked and the table is emptied, so with
                // tableLineCount at 0 setTableData sizes it to a single header row of 60 px.
                mTodayReportText.setText("");
                mTodayPassText.setText("");
                mTodayEnterText.setText("");
                mTodayMonthText.setText("");
                mTodayRegisterText.setText("");
                mTodayPersonText.setText("");
                mTableData.clear();
                tableLineCount = 0;
                setTableData();
            }

            @Override
            public void getDataList(Object o) {
                if (unbinder == null) {
                    return;
                }
                // The cast relies on requestPostHttp having parsed the body into the
                // InviteTodayModel class passed above.
                InviteTodayModel todayModel = (InviteTodayModel) o;
                InviteTodayModel.DataBean.DayDataBean dayDataBean = todayModel.getData().getDayData();
                List<InviteTodayModel.DataBean.TopListBean> topListBeanList = todayModel.getData().getTopList();

                // Appending "" turns each value into a String, so the CharSequence setText is
                // used; for an int, setText(int) would treat the number as a resource id.
                mTodayReportText.setText(dayDataBean.getEnrrollNum() + "");
                mTodayPassText.setText(dayDataBean.getEnrrollYNum() + "");
                mTodayEnterText.setText(dayDataBean.getInNum() + "");
                mTodayMonthText.setText(dayDataBean.getMYNum() + "");
                mTodayRegisterText.setText(dayDataBean.getRegisterNum() + "");
                mTodayPersonText.setText(dayDataBean.getResumeNum() + "");

                mTableData.clear();
                UserModel userModel;
                InviteTodayModel.DataBean.TopListBean listBean;
                // Each TopListBean becomes one UserModel row holding the company name and four
                // counts; for example, three list entries give three rows and tableLineCount 3.
                for (int i = 0; i < topListBeanList.size(); i++) {
                    listBean = topListBeanList.get(i);
                    userModel = new UserModel(listBean.getCpName(), listBean.getEnrrollNum(), listBean.getEnrrollYNum(), listBean.getInNum(), listBean.getMYNum());
                    mTableData.add(userModel);
                }
                tableLineCount = mTableData.size();
                setTableData();
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

    }

    /**
     * 获取个人的资源汇总
     */
    private void getPersonData() {
        // The personal summary request sends no parameters.
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getInvitePersonData(), map, InvitePersonModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {

            }

            // On failure the personal block keeps whatever values it showed before.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getDataList(Object o) {
                if (unbinder == null) {
                    return;
                }
                InvitePersonModel invitePersonModel = (InvitePersonModel) o;
                // The values below fill the personal totals section, which does not depend on the
                // chosen day or month.
                InvitePersonModel.DataBean.PersonalDataBean dataBean = invitePersonModel.getData().getPersonalData();

                mReportNumberText.setText(dataBean.getEnrrollNum()); //报名人数
                mInterviewPassNumberText.setText(dataBean.getSystemNNum());//面试未通过人数
                mSystemNumberText.setText(dataBean.getSystemYNum()); //面试通过人数
                mPersonRegisterText.setText(dataBean.getRegisterNum() + "");//已登记人
                mPersonPersonnelText.setText(dataBean.getResumeNum() + "");
                mPersonVisitText.setText(dataBean.getInterviewNum() + "");
                mPersonWorkText.setText(dataBean.getZaiZhiNum() + "");
                mPersonCompanyText.setText(dataBean.getCustomerNum() + "");
                mPersonInvitationText.setText(dataBean.getCommunityNum() + "");
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });

    }

    /**
     * 设置月份过程数据
     */
    private void setMonthData() {
        // The dialog is dismissed at the end of getDataList and in getError.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // The monthly endpoint is queried for the month currently held in monthTime.
        map.put("chooseTime", monthTime);
        xUtils.requestPostHttp(HttpUrl.getInstance().getInviteMonthData(), map, InviteMonthModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String s) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // The isShowing check makes this dismiss harmless if the dialog was already
                // closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }


            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getDataList(Object o) {
                if (unbinder == null) {
                    return;
                }
                InviteMonthModel monthModel = (InviteMonthModel) o;
                // monthList feeds the funnel chart and monthData feeds the six month counters.
                List<InviteMonthModel.DataBean.MonthListBean> data = monthModel.getData().getMonthList();
                InviteMonthModel.DataBean.MonthDataBean monthDataBean = monthModel.getData().getMonthData();
                mMonthReportText.setText(monthDataBean.getEnrrollNum() + "");
                mMonthPassText.setText(monthDataBean.getEnrrollYNum() + "");
                mMonthEnterText.setText(monthDataBean.getInNum() + "");
                mMonthVisitText.setText(monthDataBean.getInterviewNum() + "");
                mMonthRegisterText.setText(monthDataBean.getRegisterNum() + "");
                mMonthAddText.setText(monthDataBean.getResumeNum() + "");

                // Eight funnel slices, each with a default label and a value of 0. The response
                // overwrites them in list order, so slice i takes the label "type:num" and the
                // value of the i-th list element, and any slice past the list length keeps its
                // default label and 0.
                Object[][] dataArray = {new Object[]{"新增人才数", 0}, new Object[]{"报名人数", 0}, new Object[]{"入职人数", 0},
                        new Object[]{"面试通过人数", 0}, new Object[]{"满月人数", 0}, new Object[]{"满2月人数", 0},
                        new Object[]{"满3月人数", 0}, new Object[]{"离职人数", 0}};

                // For example, values 5, 3 and 0 sum to 8 and the chart is shown; if every value
                // is 0 the chart is hidden and the hint text is shown instead.
                int count = 0;//判断所有数据和是否为0
                for (int i = 0; i < data.size(); i++) {
                    InviteMonthModel.DataBean.MonthListBean monthListBean = data.get(i);
                    dataArray[i][0] = monthListBean.getDataType() + ":" + monthListBean.getDataNum();
                    dataArray[i][1] = monthListBean.getDataNum();
                    count = count + monthListBean.getDataNum();
                }
                if (count == 0) {
                    mAaChart.setVisibility(View.GONE);
                    mHintText.setVisibility(View.VISIBLE);
                } else {
                    mAaChart.setVisibility(View.VISIBLE);
                    mHintText.setVisibility(View.GONE);
                }

                // One series named "人数" whose labels sit outside the slices, centred vertically,
                // in black with no text outline and normal weight.
                AASeriesElement element = new AASeriesElement()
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
                                ))
                        .data(dataArray);

                // A funnel chart whose title is empty with a font size of 0; colorsTheme lists
                // eight colours, one per slice in dataArray order.
                AAChartModel aaChartModel = new AAChartModel()
                        .chartType("funnel")
                        .dataLabelsEnabled(true)
                        .title("")
                        .titleStyle(new AAStyle().fontSize(0f))
                        .legendEnabled(true)
                        .colorsTheme(new String[]{"#298DF8", "#60BCFF", "#16B4AB", "#6FDDA0", "#94CE55", "#FFD22A", "#FF8000", "#FF506B"})
                        .series(new AASeriesElement[]{element});

                // The chart is redrawn even when it is hidden because the sum is zero.
                mAaChart.aa_drawChartWithChartModel(aaChartModel);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // A view can have only one parent, so the cached root is detached here to let a later
        // onCreateView return it again.
        super.onDestroyView();
        //从父类容器移除
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding and clearing the field makes any pending HTTP callback return before touching
        // views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // This pairs with the registration in initView, so broadcasts stop triggering reloads
        // after the fragment is destroyed.
        if (infoBroadcast != null) {
            getContext().unregisterReceiver(infoBroadcast);
        }

    }

    @OnClick({R.id.inviteInfo_detail_text,R.id.inviteInfo_monthTime_text,R.id.inviteInfo_todayTime_text})
    public void onViewClicked(View view) {
        // The day and month labels open pickers, and the detail label opens the detail screen for
        // the chosen day.
        switch (view.getId()) {
            case R.id.inviteInfo_todayTime_text:
                // This picker differs from the month picker only in the third flag and the
                // "yyyy-MM-dd" pattern; the chosen string is used as the new day.
                CommonUtils.newInstance().dateSelect(getActivity(), calendarToday, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // todayTime is stored before setTodayData runs because that request reads
                        // the field.
                        todayTime = time;
                        mTodayTimeText.setText(time);
                        setTodayData();
                    }
                });
                break;
            case R.id.inviteInfo_detail_text:
                // The detail screen receives the day currently shown, which is either the default
                // or the last pick.
                SmartDetailActivity.actionStart(getActivity(), todayTime);
                break;
            case R.id.inviteInfo_monthTime_text:
                // The month picker uses the "yyyy-MM" pattern and its own calendarMonth.
                CommonUtils.newInstance().dateSelect(getActivity(), calendarMonth, new boolean[]{true, true, false, false, false, false}, "yyyy-MM", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        // monthTime is stored first because setMonthData sends it as "chooseTime".
                        monthTime = time;
                        mMonthTimeText.setText(time);
                        setMonthData();
                    }
                });
                break;
        }
    }

    /**
     * 设置表格数据
     */
    private void setTableData() {
        // The second argument of each Column names the UserModel field whose value that column
        // shows.
        Column<String> companyPost = new Column<>("企业与职位", "companyPost");
        Column<String> bmNun = new Column<>("报名人数", "bmNum");
        Column<String> interviewNum = new Column<>("面试通过人数", "interviewNum");
        Column<String> rzNum = new Column<>("入职人数", "rzNum");
        Column<String> myNum = new Column<>("满月人数", "myNum");
        // A new TableData is built from mTableData on every call and replaces the one the table
        // held before.
        TableData<UserModel> tableData = new TableData<>("", mTableData, companyPost, bmNun, interviewNum, rzNum, myNum);

        mSmartTable.setTableData(tableData);
        TableConfig config = mSmartTable.getConfig();
        // One line style is used for both the content grid and the column header grid.
        LineStyle lineStyle = new LineStyle(-1, Color.parseColor("#33bbfb"));
        config.setContentGridStyle(lineStyle);
        config.setColumnTitleGridStyle(lineStyle);

        // Column headers and the (hidden) table title share this font style, set in orange at 12
        // sp.
        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(Color.parseColor("#FAA359"));
        fontStyle.setTextSize(20);
        fontStyle.setTextSpSize(getActivity(), 12);
        config.setColumnTitleStyle(fontStyle);

        // Row numbers are shown down the side, while the column letters across the top and the
        // table title are hidden.
        config.setShowXSequence(false).setShowYSequence(true);
        config.setShowTableTitle(false).setTableTitleStyle(fontStyle);
        // The listener on the company column has an empty body, so clicking a cell has no effect.
        companyPost.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int position) {

            }
        });
        // The height is set in pixels as one header row plus each data row at 60 each; for
        // example, 4 rows give (4 + 1) * 60 = 300.
        ViewGroup.LayoutParams params = mSmartTable.getLayoutParams();
        params.height = (tableLineCount + 1) * 60;
        mSmartTable.setLayoutParams(params);
    }

    /**
     * Builds eight legend entries, each a name with a coloured oval drawable, then binds them to
     * the TagFlowLayout through an adapter. Each call appends to mLegendData rather than replacing
     * it.
     */
    private void getLegendData() {
        InviteLegendModel model = new InviteLegendModel();
        model.setName("入职人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_blue_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("满月人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_little_blue_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("满2月人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_green_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("离职人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_little_green_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("新增人才数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_middle_green_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("报名人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_yellow_round_oval));
        mLegendData.add(model);


        model = new InviteLegendModel();
        model.setName("面试通过人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_orange_round_oval));
        mLegendData.add(model);

        model = new InviteLegendModel();
        model.setName("满3月人数");
        model.setDraw(getResources().getDrawable(R.drawable.shape_red_round_oval));
        mLegendData.add(model);

        // getView reads the name and drawable from mLegendData at the given position rather than
        // from its model argument.
        tagAdapter = new TagAdapter<InviteLegendModel>(mLegendData) {

            @Override
            public View getView(FlowLayout parent, int position, InviteLegendModel model) {
                // Each tag is a TextView inflated from item_legend_tag_flow with the oval drawn at
                // its start edge.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_legend_tag_flow, parent, false);
                tv.setText(mLegendData.get(position).getName());
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(mLegendData.get(position).getDraw(), null, null, null);
                return tv;
            }
        };
        mTagFlow.setAdapter(tagAdapter);

    }

    private void setListener() {

    }

    /**
     * An inner, non-static receiver, so it can call the fragment's request methods directly.
     */
    public class InviteInfoBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the "com.zt.invite_info" action reloads all three sections with
            // the current todayTime and monthTime, the same sequence initView runs.
            setTodayData();
            getPersonData();
            setMonthData();
        }
    }
}
