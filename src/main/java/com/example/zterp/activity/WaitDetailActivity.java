/*
 * Shows one approval item, received as a serialized list entry, either as a pending item the user
 * can refuse or agree to, or as a read-only record. onCreate binds the views, then initView fills
 * the text and visibility from the item's flag and the "type" extra. The refuse and agree handlers
 * ask for confirmation, and for status changes also a date, before disposeApply posts the
 * decision. The screen closes when the server answers status "0". initView sets id, flag and
 * projectFlag and onViewClicked sets causeValue, and disposeApply reads all of them, so initView
 * has to run before any click is handled.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WaitThingModel;
import com.example.zterp.view.TopTitleView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 待办事宜详情
 */
public class WaitDetailActivity extends BaseActivity {

    @BindView(R.id.waitDetail_root_view)
    LinearLayout mRootView;
    @BindView(R.id.waitDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.waitDetail_type_text)
    TextView mTypeText;
    @BindView(R.id.waitDetail_apply_text)
    TextView mApplyText;
    @BindView(R.id.waitDetail_dispose_text)
    TextView mDisposeText;
    @BindView(R.id.waitDetail_dispose_linear)
    LinearLayout mDisposeLinear;
    @BindView(R.id.waitDetail_time_text)
    TextView mTimeText;
    @BindView(R.id.waitDetail_content_text)
    TextView mContentText;
    @BindView(R.id.waitDetail_company_text)
    TextView mCompanyText;
    @BindView(R.id.waitDetail_post_text)
    TextView mPostText;
    @BindView(R.id.waitDetail_result_text)
    TextView mResultText;
    @BindView(R.id.waitDetail_result_linear)
    LinearLayout mResultLinear;
    @BindView(R.id.waitDetail_cause_text)
    TextView mCauseText;
    @BindView(R.id.waitDetail_cause_linear)
    LinearLayout mCauseLinear;
    @BindView(R.id.waitDetail_cause_edit)
    EditText mCauseEdit;
    @BindView(R.id.waitDetail_refuse_text)
    TextView mRefuseText;
    @BindView(R.id.waitDetail_agree_text)
    TextView mAgreeText;
    @BindView(R.id.waitDetail_button_linear)
    LinearLayout mButtonLinear;
    @BindView(R.id.waitDetail_company_linear)
    LinearLayout mCompanyLinear;

    /**
     * Built as getId() + "", so an id of 42 is sent as the string "42".
     */
    private String id;// 当前事宜的id
    /**
     * Chooses the labels in initView and the agree branch in onViewClicked, and is also sent as
     * the "flag" request parameter.
     */
    private String flag;// 当前的标志
    private String type;// 当前的类型，用来判断是待办事宜还是记录
    /**
     * Only "lizhi" and "baodao" open a date picker on agree; with any other value the agree
     * confirmation sends nothing.
     */
    private String projectFlag;// 当前项目变更的标志，报道还是离职
    /**
     * Read again from the edit box on every button click and sent as back_reason for both refusal
     * and approval.
     */
    private String causeValue;// 拒绝原因

    private MyxUtilsHttp xUtils;
    /**
     * Only this exact value shows the action buttons; any other "type" extra, null included, shows
     * the record layout.
     */
    public final String WAIT = "wait";
    public final String RECORD = "record";

    /**
     * Created with the activity, so the date picker opens at the time the screen was created.
     */
    Calendar calendar = Calendar.getInstance();// 日期选择的默认时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_detail);
        // Binding has to come before the keyboard workaround and initView, because both use the
        // bound fields.
        ButterKnife.bind(this);
        // 解决软键盘挤压xml的bug
        AndroidBug5497Workaround.assistActivity(mRootView);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        // 获取上一页面传递过来的参数
        WaitThingModel.DataBean.ListBean item = (WaitThingModel.DataBean.ListBean) getIntent().
                getSerializableExtra("item");
        id = item.getId() + "";
        flag = item.getFlag();
        projectFlag = item.getProject_flag();
        // Base content shared by every flag; the change_money_info branch below appends to this
        // text, so it must be set first.
        mContentText.setText(item.getContent() + "\n姓名：" + item.getTalent_name()
                + "\n身份证号：" + item.getTalent_ID_card());
        // 根据不同的flag展示相应的控件数据
        switch (flag) {
            case "change_project_status":
                // Only the two known project flags set a label; any other value leaves mTypeText
                // unchanged.
                switch (item.getProject_flag()) {
                    case "lizhi":
                        mCompanyLinear.setVisibility(View.VISIBLE);
                        mTypeText.setText("离职申请");
                        break;
                    case "baodao":
                        mCompanyLinear.setVisibility(View.VISIBLE);
                        mTypeText.setText("报道申请");
                        break;
                }
                break;
            case "change_suoshuren":
                mCompanyLinear.setVisibility(View.GONE);
                mTypeText.setText("所属人变更申请");
                break;
            case "change_money_info":
                mCompanyLinear.setVisibility(View.VISIBLE);
                mTypeText.setText("修改返费申请");
                // Reads back the text set above and appends the fee, price, count and payee
                // details in one string.
                mContentText.setText(mContentText.getText().toString() + "\n返费（奖励）方式：" + item.getMoneyFlag()
                        + "\n工资单价：" + item.getMoneyPriceNum() + item.getMoneyPrice()
                        + "\n返费（奖励）标准：" + item.getMoneyTypeNum() + item.getMoneyType()
                        + "\n返费次数：" + item.getMoneyNumber()
                        + "\n收款人姓名：" + item.getReviseSkName()
                        + "\n收款人银行卡号：" + item.getReviseSkBankCard()
                        + "\n开户银行：" + item.getReviseSkBankName());
                break;
        }
        mApplyText.setText(item.getFrom_name());
        mDisposeText.setText(item.getToName());
        mTimeText.setText(item.getStart_time());// 请求时间就是事宜的开始时间
        mCompanyText.setText(item.getCustomerShortName());
        mPostText.setText(item.getPostName());
        mResultText.setText(item.getMessage_status());
        String cause = item.getBack_reason();
        // A null or empty reason is shown as "无", so the row is never blank.
        if (TextUtils.isEmpty(cause)) {
            cause = "无";
        }
        mCauseText.setText(cause);

        type = getIntent().getStringExtra("type");
        // The constant comes first, so a missing extra (null) falls through to the record branch
        // instead of throwing.
        if (WAIT.equals(type)) {
            // 待办事宜的操作界面
            mTopTitle.setTitleValue("待办事宜详情");
        } else {
            // 记录
            mTopTitle.setTitleValue("办事记录详情");
            // Record mode shows the handler, result and reason rows and hides the buttons and the
            // input box; wait mode keeps the layout defaults.
            mDisposeLinear.setVisibility(View.VISIBLE);
            mResultLinear.setVisibility(View.VISIBLE);
            mCauseLinear.setVisibility(View.VISIBLE);
            mButtonLinear.setVisibility(View.GONE);
            mCauseEdit.setVisibility(View.GONE);
        }
        // disposeApply uses this instance, so a request is only possible after initView has run.
        xUtils = MyxUtilsHttp.getInstance();
    }

    private void setData() {
    }

    private void setListener() {
        // The back arrow only closes the screen; nothing is saved.
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 提供跳转方法，并传递数据
     */
    public static void actionStart(Context context, WaitThingModel.DataBean.ListBean bean, String type) {
        // The bean travels as a Serializable extra and initView reads it back under the same
        // "item" key; type is expected to be WAIT or RECORD.
        Intent intent = new Intent(context, WaitDetailActivity.class);
        intent.putExtra("item", bean);
        intent.putExtra("type", type);// 区别是待办事宜还是记录
        context.startActivity(intent);
    }


    @OnClick({R.id.waitDetail_refuse_text, R.id.waitDetail_agree_text})
    public void onViewClicked(View view) {
        // Read before the switch so the refusal check and the later request both use the text as
        // it is at click time.
        causeValue = mCauseEdit.getText().toString();
        switch (view.getId()) {
            case R.id.waitDetail_refuse_text:
                // 拒绝按钮
                if (TextUtils.isEmpty(causeValue)) {
                    ToastUtil.showShort("请填写拒绝原因。");
                } else {
                    MyShowDialog.chooseDialog(this, "是否拒绝" + mTypeText.getText().toString(), new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            // 处理事宜操作
                            disposeApply("no", "");
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.waitDetail_agree_text:
                // 同意按钮
                MyShowDialog.chooseDialog(this, "是否同意" + mTypeText.getText().toString(), new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        // 处理事宜操作
                        switch (flag) {
                            case "change_project_status":
                                switch (projectFlag) {
                                    case "lizhi":
                                        ToastUtil.showShort("请选择离职时间");
                                        // 选择时间
                                        CommonUtils.newInstance().dateSelect(WaitDetailActivity.this, calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                                            @Override
                                            public void timeListener(String time) {
                                                // The chosen date becomes the "time" parameter, the
                                                // report or leave date for the item.
                                                disposeApply("yes", time);
                                            }
                                        });
                                        break;
                                    case "baodao":
                                        ToastUtil.showShort("请选择报道时间");
                                        // 选择时间
                                        CommonUtils.newInstance().dateSelect(WaitDetailActivity.this, calendar, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                                            @Override
                                            public void timeListener(String time) {
                                                disposeApply("yes", time);
                                            }
                                        });
                                        break;
                                }
                                break;
                            case "change_suoshuren":
                                // Owner and fee changes need no date and send an empty time.
                                disposeApply("yes", "");
                                break;
                            case "change_money_info":
                                disposeApply("yes", "");
                                break;
                        }
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 待办事宜审批接口
     *
     * @param opinion 同意或拒绝
     */
    private void disposeApply(String opinion, String time) {
        // All five keys are sent every time; for example, a refusal sends opinion "no", the typed
        // reason and time "".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("flag", flag);
        map.put("opinion", opinion);
        map.put("back_reason", causeValue);// 拒绝原因
        map.put("time", time);// 报到或离职时间
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getDisposeApply(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String status, String result) {
                // The reply is handled for every status, but the screen closes only on "0", so on
                // any other status the user stays and can try again.
                CommonUtils.newInstance().disposeJson(result);
                if ("0".equals(status)) {
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {

            }
        });
    }
}
