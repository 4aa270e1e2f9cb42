/*
 * Shows the statistics screen for one job post: a row of headline counts, conversion percentages,
 * a funnel chart and a top-ten ranking list. The post id comes from the launching intent and is
 * sent with each request. Two server requests fill the screen: setData fills the counts, the
 * percentages and the chart, and getRankData fills the ranking. Both read the shared fields
 * dateFlag, startDate, endDate and postId, and getRankData also reads groupFlag and typeFlag. Each
 * date, ranking-type or group/person change updates those fields first and then reissues the
 * requests.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.example.zterp.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAItemStyle;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AALegend;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.example.zterp.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.zterp.AAChartCoreLib.AATools.AAColor;
import com.example.zterp.R;
import com.example.zterp.adapter.PostDataAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.InviteLegendModel;
import com.example.zterp.model.PostDataModel;
import com.example.zterp.model.PostRankDataModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostDataActivity extends BaseActivity {

    @BindView(R.id.postData_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postData_generalReport_text)
    TextView mGeneralReportText;
    @BindView(R.id.postData_generalPass_text)
    TextView mGeneralPassText;
    @BindView(R.id.postData_generalEnter_text)
    TextView mGeneralEnterText;
    @BindView(R.id.postData_oneMonth_text)
    TextView mGeneralOneMonthText;
    @BindView(R.id.postData_twoMonth_text)
    TextView mGeneralTwoMonthText;
    @BindView(R.id.postData_threeMonth_text)
    TextView mGeneralThreeMonthText;
    @BindView(R.id.postData_offLine_text)
    TextView mGeneralOffLineText;
    @BindView(R.id.postData_retainPass_text)
    TextView mRetainPassText;
    @BindView(R.id.postData_retainEnter_text)
    TextView mRetainEnterText;
    @BindView(R.id.postData_retainOff_text)
    TextView mRetainOffText;
    @BindView(R.id.postData_retainOne_text)
    TextView mRetainOneText;
    @BindView(R.id.postData_retainTwo_text)
    TextView mRetainTwoText;
    @BindView(R.id.postData_retainThree_text)
    TextView mRetainThreeText;
    @BindView(R.id.postData_type_text)
    TextView mTypeText;
    @BindView(R.id.postData_group_radio)
    RadioButton mGroupRadio;
    @BindView(R.id.postData_person_radio)
    RadioButton mPersonRadio;
    @BindView(R.id.postData_name_text)
    TextView mNameText;
    @BindView(R.id.postData_more_text)
    LinearLayout mMoreText;
    @BindView(R.id.postData_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.postData_aa_chart)
    AAChartView mAaChart;
    @BindView(R.id.postData_tag_flow)
    TagFlowLayout mTagFlow;
    @BindView(R.id.postData_hint_text)
    TextView mHintText;
    @BindView(R.id.postData_radio_group)
    RadioGroup mRadioGroup;

    /**
     * Read from the "postId" intent extra in initView and sent with both requests and the "more"
     * screen.
     */
    private String postId; //职位id
    private MyxUtilsHttp xUtils;
    /**
     * Starts at "nowMonth" so it matches the "本月" label that initView puts in the title bar;
     * onActivityResult rewrites it from the chosen label.
     */
    private String dateFlag = "nowMonth";//选择时间段
    /**
     * Label of the selected date range, handed to the date picker and the ranking detail screen;
     * empty means a custom start/end range.
     */
    private String radioContent;
    /**
     * Both stay null until a date result arrives, so the first requests send null for them.
     */
    private String startDate, endDate; //时间段：自定义的起始时间、结束时间
    private CustomProgressDialog progressDialog;
    /**
     * Filled only by getLegendData, and each call appends eight more entries.
     */
    private List<InviteLegendModel> mLegendData = new ArrayList<>();
    private TagAdapter<InviteLegendModel> tagAdapter;
    /**
     * Backing list passed to dataAdapter; rows are replaced later through updateRes.
     */
    private List<PostRankDataModel.DataBean.ListBean> mData = new ArrayList<>();
    private PostDataAdapter dataAdapter;
    /**
     * Order matters: typeIndex indexes this list, and the selection dialog returns positions into
     * it.
     */
    private List<String> typeList = new ArrayList<>();//排行类型列表
    private int typeIndex = 0;//排行类型index
    /**
     * Server key for the ranking type; kept in step with typeValue by the switch in onViewClicked.
     */
    private String typeFlag = "apply";//排行类型标识
    private String typeValue = "报名人数";//排行类型value
    /**
     * Sent as groupFlag to the ranking request; only "group" or "person" are ever assigned.
     */
    private String groupFlag = "person";//是否以小组排行标识，group或person

    /**
     * initView must run before setData, because it reads postId and creates xUtils, progressDialog
     * and dataAdapter, which the requests use. The first ranking load is started inside initView
     * itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_data);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    /**
     * Sets the title bar to the default "本月" range and builds the seven ranking-type labels. It
     * then binds the adapter to the list view before requesting the first ranking.
     */
    private void initView() {
        radioContent = "本月";
        mTopTitle.setTitleValue("职位数据");
        mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, "本月");

        postId = getIntent().getStringExtra("postId");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        typeList.add("报名人数");
        typeList.add("面试通过人数");
        typeList.add("入职人数");
        typeList.add("满月人数");
        typeList.add("满2月人数");
        typeList.add("满3月人数");
        typeList.add("离职人数");
        // The adapter must be attached before getRankData, whose callback calls updateRes on it.
        dataAdapter = new PostDataAdapter(this, mData, R.layout.item_post_data);
        mListView.setAdapter(dataAdapter);
        getRankData();
    }

    /**
     * Posts the date range and post id and reads the reply's funnel block and current-period
     * block. The counts become plain text, the rates get a "%" suffix, and the funnel entries feed
     * the chart.
     */
    private void setData() {
        // The dialog is closed in getDataList after drawing or in getError; a cancelled request
        // leaves it open.
        progressDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("dateFlag", dateFlag);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("postId", postId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostManagerData(), params, PostDataModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object responseResult) {
                PostDataModel dataModel = (PostDataModel) responseResult;
                PostDataModel.DataBean.FunnelBean funnelBean = dataModel.getData().getFunnel();
                List<PostDataModel.DataBean.FunnelBean.ListBean> listData = funnelBean.getList();
                PostDataModel.DataBean.ThisDataBean thisDataBean = dataModel.getData().getThisData();

                mGeneralReportText.setText(thisDataBean.getApplyNum() + "");
                mGeneralPassText.setText(thisDataBean.getInterviewNum() + "");
                mGeneralEnterText.setText(thisDataBean.getEntryNum() + "");
                mGeneralOneMonthText.setText(thisDataBean.getDay30() + "");
                mGeneralTwoMonthText.setText(thisDataBean.getDay60() + "");
                mGeneralThreeMonthText.setText(thisDataBean.getDay90() + "");
                mGeneralOffLineText.setText(thisDataBean.getQuitNum() + "");
                mRetainPassText.setText(funnelBean.getInterviewRate() + "%");
                mRetainEnterText.setText(funnelBean.getEntryRate() + "%");
                mRetainOffText.setText(funnelBean.getQuitRate() + "%");
                mRetainOneText.setText(funnelBean.getDay30Rate() + "%");
                mRetainTwoText.setText(funnelBean.getDay60Rate() + "%");
                mRetainThreeText.setText(funnelBean.getDay90Rate() + "%");

                // Seven rows of label and number that the server's funnel list overwrites, row i
                // from entry i.
                Object[][] ObjectArr = {
                        {"报名人数", 500},
                        {"入职人数", 1500},
                        {"面试通过人数", 100},
                        {"满月人数", 2000},
                        {"满2月人数", 1500},
                        {"满3月人数", 100},
                        {"离职人数", 2000},
                };
                int sumInt = 0;
                // Each entry becomes label "type:num" plus its number. For example, an entry of
                // type "入职人数" with 12 people gives the label "入职人数:12" and the value 12. sumInt
                // adds up all the numbers to decide whether anything is worth drawing.
                for (int i = 0; i < listData.size(); i++) {
                    PostDataModel.DataBean.FunnelBean.ListBean listBean = listData.get(i);
                    ObjectArr[i][0] = listBean.getDataType() + ":" + listBean.getDataNum();
                    ObjectArr[i][1] = listBean.getDataNum();
                    sumInt = sumInt + listBean.getDataNum();
                }
                // A total of zero hides the chart and shows the hint text instead, but the chart
                // is still configured and drawn below.
                if (sumInt == 0) {
                    mAaChart.setVisibility(View.GONE);
                    mHintText.setVisibility(View.VISIBLE);
                } else {
                    mAaChart.setVisibility(View.VISIBLE);
                    mHintText.setVisibility(View.GONE);
                }

                // A single series named "人数". Its labels sit outside the funnel segments,
                // vertically centred, in black with no text outline.
                AASeriesElement[] aaSeriesElements = {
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
                                                    ))
                                .data(ObjectArr)
                };

                // The legend is shifted 200 units to the right and drawn in the first theme
                // colour.
                AALegend aaLegend = new AALegend()
                        .enabled(true)
                        .x(200f)
                        .itemStyle(new AAItemStyle().color("#298DF8").fontWeight("normal"));

                // The empty title leaves no title above the chart. The eight theme colours are
                // applied to the funnel segments in order.
                AAChartModel aaChartModel = new AAChartModel()
                        .chartType("funnel")
                        .dataLabelsEnabled(true)
                        .title("")
                        .legendEnabled(true)
                        .colorsTheme(new String[]{"#298DF8", "#60BCFF", "#16B4AB", "#6FDDA0", "#94CE55", "#FFD22A", "#FF8000", "#FF506B"})
                        .series(aaSeriesElements);

                // The generated options get the custom legend before they are drawn.
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel)
                        .legend(aaLegend);

                mAaChart.aa_drawChartWithChartOptions(aaOptions);
                progressDialog.dismiss();
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Requests the ranking for the current range, post, group/person mode and ranking type, then
     * shows at most the first ten rows. With 15 rows returned the list gets rows 0 to 9; with 4 it
     * gets all 4; an empty reply clears the list. Errors and cancellations leave the list as it
     * was.
     */
    private void getRankData() {
        Map<String, Object> params = new HashMap<>();
        params.put("dateFlag", dateFlag);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("postId", postId);
        params.put("groupFlag", groupFlag);
        params.put("typeFlag", typeFlag);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostRankData(), params, PostRankDataModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object responseResult) {
                PostRankDataModel dataModel = (PostRankDataModel) responseResult;
                List<PostRankDataModel.DataBean.ListBean> dataList = dataModel.getData().getList();
                List<PostRankDataModel.DataBean.ListBean> topList = new ArrayList<>();
                if (dataList.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        topList.add(dataList.get(i));
                    }
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        topList.add(dataList.get(i));
                    }
                }
                // Passes a new list to the adapter in place of mData.
                dataAdapter.updateRes(topList);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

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

        mTopTitle.setRightTextImgOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current range and label to the date picker; its answer comes back
                // through onActivityResult.
                DataTimeActivity.actionStart(PostDataActivity.this, startDate, endDate, radioContent);
            }
        });

        // Switches ranking mode and the name column header ("小组" for groups, "姓名" for people). The
        // ranking is then reloaded; the overview and chart do not depend on groupFlag, so they are
        // not requested again.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.postData_group_radio:
                        groupFlag = "group";
                        mNameText.setText("小组");
                        break;
                    case R.id.postData_person_radio:
                        groupFlag = "person";
                        mNameText.setText("姓名");
                        break;
                }
                // Runs for any checked id, so an id outside the two cases reloads with the
                // previous groupFlag.
                getRankData();
            }
        });
    }

    /**
     * Starts this screen; postId is stored as the "postId" extra that initView reads back.
     */
    public static void actionStart(Context context, String postId) {
        Intent intent = new Intent(context, PostDataActivity.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    /**
     * Handles the two clickable views bound by ButterKnife.
     */
    @OnClick({R.id.postData_more_text, R.id.postData_type_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postData_more_text:
                // Opens the full ranking with the same range, type, type index and group mode, so
                // that screen starts from the state shown here.
                PostDataRankActivity.actionStart(this, postId, dateFlag, radioContent, typeValue, typeFlag, typeIndex,groupFlag);
                break;
            case R.id.postData_type_text:
                // Shows a picker over typeList with the current index preselected and applies the
                // choice when it returns.
                CommonUtils.newInstance().conditionSelect(PostDataActivity.this, typeList, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int index) {
                        // The index and value are stored before the switch, which turns the label
                        // into the server key. For example, index 3 gives "满月人数" and typeFlag
                        // "entry30". A label not in the switch would keep the previous typeFlag.
                        typeIndex = index;
                        typeValue = typeList.get(index);
                        switch (typeValue) {
                            case "报名人数":
                                typeFlag = "apply";
                                break;
                            case "面试通过人数":
                                typeFlag = "interview";
                                break;
                            case "入职人数":
                                typeFlag = "entry";
                                break;
                            case "满月人数":
                                typeFlag = "entry30";
                                break;
                            case "满2月人数":
                                typeFlag = "entry60";
                                break;
                            case "满3月人数":
                                typeFlag = "entry90";
                                break;
                            case "离职人数":
                                typeFlag = "quit";
                                break;
                        }
                        // Only the ranking depends on typeFlag, so only getRankData is reissued
                        // here.
                        mTypeText.setText(typeList.get(index));
                        getRankData();
                    }
                });
                break;

        }
    }

    /**
     * Applies a date choice from the picker. The custom start and end dates are always copied. The
     * returned label is then mapped to dateFlag, for example "上周" to "lastWeek" and "" to "".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 3001 is handled, and data must then be
        // non-null.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            startDate = data.getStringExtra("customStart");
            endDate = data.getStringExtra("customEnd");
            radioContent = data.getStringExtra("radioContent");
            // radioContent must be non-null, because switching on a null String throws
            // NullPointerException. A label outside these cases leaves dateFlag unchanged.
            switch (radioContent) {
                case "":
                    dateFlag = "";
                    break;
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
            }
            // A named range shows its label in the title bar; an empty label shows the custom
            // start and end dates on two lines.
            if (!TextUtils.isEmpty(radioContent)) {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, radioContent);
            } else {
                mTopTitle.setRightTextImgOneValue(getDrawable(R.drawable.data_date), null, null, null, 5, startDate + "\n" + endDate);
            }
            // The overview, the funnel and the ranking are reloaded for the new range.
            setData();
            getRankData();
        }
    }

    /**
     * Builds eight name-and-drawable legend entries in a fixed order that differs from typeList,
     * and shows them in the tag flow layout.
     */
    private void getLegendData() {
        InviteLegendModel entryNum = new InviteLegendModel();
        entryNum.setName("入职人数");
        entryNum.setDraw(getResources().getDrawable(R.drawable.shape_blue_round_oval));
        mLegendData.add(entryNum);
        InviteLegendModel fullMonthNum = new InviteLegendModel();
        fullMonthNum.setName("满月人数");
        fullMonthNum.setDraw(getResources().getDrawable(R.drawable.shape_little_blue_round_oval));
        mLegendData.add(fullMonthNum);
        InviteLegendModel fullTwoMonthNum = new InviteLegendModel();
        fullTwoMonthNum.setName("满2月人数");
        fullTwoMonthNum.setDraw(getResources().getDrawable(R.drawable.shape_green_round_oval));
        mLegendData.add(fullTwoMonthNum);
        InviteLegendModel quitNum = new InviteLegendModel();
        quitNum.setName("离职人数");
        quitNum.setDraw(getResources().getDrawable(R.drawable.shape_little_green_round_oval));
        mLegendData.add(quitNum);
        InviteLegendModel newTalentNum = new InviteLegendModel();
        newTalentNum.setName("新增人才数");
        newTalentNum.setDraw(getResources().getDrawable(R.drawable.shape_middle_green_round_oval));
        mLegendData.add(newTalentNum);
        InviteLegendModel signUpNum = new InviteLegendModel();
        signUpNum.setName("报名人数");
        signUpNum.setDraw(getResources().getDrawable(R.drawable.shape_yellow_round_oval));
        mLegendData.add(signUpNum);
        InviteLegendModel interviewNum = new InviteLegendModel();
        interviewNum.setName("面试通过人数");
        interviewNum.setDraw(getResources().getDrawable(R.drawable.shape_orange_round_oval));
        mLegendData.add(interviewNum);
        InviteLegendModel fullThreeMonthNum = new InviteLegendModel();
        fullThreeMonthNum.setName("满3月人数");
        fullThreeMonthNum.setDraw(getResources().getDrawable(R.drawable.shape_red_round_oval));
        mLegendData.add(fullThreeMonthNum);

        // Each tag inflates a TextView, sets its text from the entry's name and places the entry's
        // drawable before the text.
        tagAdapter = new TagAdapter<InviteLegendModel>(mLegendData) {
            @Override
            public View getView(FlowLayout parent, int position, InviteLegendModel s) {
                TextView tv = (TextView) LayoutInflater.from(PostDataActivity.this)
                        .inflate(R.layout.item_legend_tag_flow, parent, false);
                tv.setText(mLegendData.get(position).getName());
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(mLegendData.get(position).getDraw(), null, null, null);
                return tv;
            }
        };
        // Setting the adapter replaces any earlier one, but mLegendData keeps the entries from
        // earlier calls.
        mTagFlow.setAdapter(tagAdapter);
    }
}
