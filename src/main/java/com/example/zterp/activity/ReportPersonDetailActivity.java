/*
 * Shows one enrollment record, chosen by the enrollId extra, and lets the viewer change its
 * status. onCreate binds the views, reads the caller role in initView, loads the record through
 * setData, then wires the listeners. Each status request from the action buttons posts to the
 * server; on success it sets RESULT_OK for the starting activity and then either reloads through
 * setData or updates the panels in place. The role string picks the panels: for "顾问" they follow
 * the loaded status, for "部长" the interview buttons show, and for "部长历史" every action is hidden.
 * When an adviser request returns code "2", the server's opFlag chooses a follow-up dialog or
 * screen. The fields filled by the load are shared with the click handlers, so those handlers see
 * null values until the first load returns.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.Gson;

import com.example.zterp.R;
import com.example.zterp.adapter.ReportPersonAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.AdviserManagerModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.model.ReportPersonModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * The load fills the plain String fields, and the click handlers, dialogs and network callbacks
 * read them. Every view change happens inside listeners and callbacks, which the code treats as
 * running on the main thread because it calls setText and setVisibility there directly.
 */
public class ReportPersonDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields in onCreate, so they are null before ButterKnife.bind and
     * must not be touched earlier. The ids must exist in activity_report_person_detail, or binding
     * fails.
     */
    @BindView(R.id.reportDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.reportDetail_interviewOK_text)
    TextView mInterviewOkText;
    @BindView(R.id.reportDetail_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.reportDetail_interviewNo_text)
    TextView mInterviewNoText;
    @BindView(R.id.reportDetail_operation_linear)
    LinearLayout mOperationLinear;
    @BindView(R.id.reportDetail_interview_linear)
    LinearLayout mInterviewLinear;
    @BindView(R.id.reportDetail_cause_text)
    TextView mCauseText;
    @BindView(R.id.reportDetail_cause_linear)
    LinearLayout mCauseLinear;
    @BindView(R.id.reportDetail_add_text)
    TextView mAddText;
    @BindView(R.id.reportDetail_cancelOrange_text)
    TextView mCancelOrangeText;
    @BindView(R.id.reportDetail_cancelBlue_text)
    TextView mCancelBlueText;
    @BindView(R.id.reportDetail_report_text)
    TextView mReportText;
    @BindView(R.id.reportDetail_wait_text)
    TextView mWaitText;
    @BindView(R.id.reportDetail_phoneR_text)
    TextView mPhoneRText;
    @BindView(R.id.reportDetail_state_text)
    TextView mStateText;
    @BindView(R.id.reportDetail_post_text)
    TextView mPostText;
    @BindView(R.id.reportDetail_timeR_text)
    TextView mTimeRText;
    @BindView(R.id.reportDetail_timeI_text)
    TextView mTimeIText;

    /**
     * The same list object is handed to the adapter in initView. Loaded rows reach the adapter
     * through updateRes, not by changing this list here.
     */
    private List<ReportPersonModel.DataBean.SettingsBean> mData = new ArrayList<>();
    private ReportPersonAdapter personAdapter;
    /**
     * The adapter reads this only once, at construction in initView. The switch on the role sets
     * it first: false for "顾问", true for the two minister roles. It stays true for any other role,
     * and changing it afterwards has no effect on the adapter already built.
     */
    private boolean isImage = true;

    //访问网络
    private MyxUtilsHttp xUtils;
    /**
     * The caller role from the "from" extra. It is set once in initView and read again in
     * getDataList to decide whether the server status drives the panels.
     */
    private String from;
    private String enrollId;
    /**
     * Filled by each load. A tap on the adviser-name text before the first load returns passes
     * null to playPhone.
     */
    private String belongUserPhone;
    /**
     * Holds the last loaded status code. setAdviserManager and setMinisterManager declare a
     * parameter with the same name that hides this field inside them.
     */
    private String status;
    /**
     * Kept from the load so the opFlag "add" branch can attach it to the talent passed to
     * AddPersonActivity.
     */
    private String networkTalentId;
    /**
     * These three come from the first three settings rows of the last load (positions 0, 1 and 2).
     * The report button copies them into the ItemInfoModel for PostSelectActivity.
     */
    private String talentName;
    private String talentPhone;
    private String talentIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be bound before initView touches them, and initView must
        // build personAdapter before setData calls updateRes and before setListener registers on
        // the adapter. Otherwise each of those steps meets a null field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_person_detail);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    //初始化
    private void initView() {
        mTopTitle.setTitleValue("报名人员详情");
        xUtils = MyxUtilsHttp.getInstance();

        // The role string must not be null, because a switch on a null String throws
        // NullPointerException. A value that matches no case leaves the panels as the layout
        // defines them and isImage at true.
        from = getIntent().getStringExtra("from");
        enrollId = getIntent().getStringExtra("enrollId");
        switch (from) {
            // For the adviser role, only isImage is set here. The status text and panels wait
            // until getDataList knows the server status.
            case "顾问":
                isImage = false;
                break;
            case "部长":
                isImage = true;
                // The minister role gets a fixed "已报名" label and only the interview panel (pass,
                // fail, cancel). Nothing in getDataList overrides this, because its status switch
                // runs only for "顾问".
                mStateText.setText("已报名");
                mOperationLinear.setVisibility(View.GONE);
                mInterviewLinear.setVisibility(View.VISIBLE);
                mCancelBlueText.setVisibility(View.GONE);
                mReportText.setVisibility(View.GONE);
                mWaitText.setVisibility(View.GONE);
                break;
            case "部长历史":
                isImage = true;
                // statusNote is read only in this branch. It is passed through actionStart and
                // shown unchanged as the state label, and every action panel is hidden.
                String statusNote = getIntent().getStringExtra("statusNote");
                mStateText.setText(statusNote);
                mOperationLinear.setVisibility(View.GONE);
                mInterviewLinear.setVisibility(View.GONE);
                mCancelBlueText.setVisibility(View.GONE);
                mReportText.setVisibility(View.GONE);
                mWaitText.setVisibility(View.GONE);
                break;
        }
        // Built after the switch so the role's isImage value reaches the adapter. The adapter
        // starts on the still-empty mData and is filled later by updateRes.
        personAdapter = new ReportPersonAdapter(this, mData, R.layout.item_report_person_info, isImage);
        mListView.setAdapter(personAdapter);
    }

    //设置数据
    private void setData() {
        // The request body holds only enrollId. A null id from the extras is sent as it is.
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("enrollId", enrollId);
        // requestPostHttp receives ReportPersonModel.class. The getDataList callback below then
        // casts its argument to ReportPersonModel, so it relies on the helper producing an
        // instance of the class passed here. setData runs again after successful status changes to
        // refresh the screen.
        xUtils.requestPostHttp(HttpUrl.getInstance().getReportPerson(), tempMap, ReportPersonModel.class, new HttpInterface() {
            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getDataList(Object listModel) {
                ReportPersonModel model = (ReportPersonModel) listModel;
                ReportPersonModel.DataBean dataBean = model.getData();
                // These fields are overwritten on every reload, so the click handlers always see
                // the latest record. Note that getData() must be non-null, because the lines below
                // dereference it straight away.
                networkTalentId = dataBean.getNetworkTalentId();
                mPostText.setText(dataBean.getPostInfo());//岗位
                mTimeRText.setText(dataBean.getCreateTime());//报名时间
                belongUserPhone = dataBean.getBelongUserPhone();
                mPhoneRText.setText(dataBean.getBelongUserName());//所属顾问
                status = dataBean.getStatus();
                mTimeIText.setText(dataBean.getInterviewDate());//面试时间
                if ("顾问".equals(from)) {
                    // Maps the server status to the label and panels. "0" shows only the blue
                    // cancel button, "1" the operation panel, "2" the failure reason plus the
                    // report button, "3" no actions, "4" the report button, and "5" the wait
                    // (confirm) button. A code outside 0 to 5 leaves the views unchanged, and a
                    // null status throws from the String switch.
                    switch (status) {
                        case "0":
                            mStateText.setText("已报名");
                            mOperationLinear.setVisibility(View.GONE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.VISIBLE);
                            mReportText.setVisibility(View.GONE);
                            mWaitText.setVisibility(View.GONE);
                            break;
                        case "1":
                            mStateText.setText("面试成功");
                            mOperationLinear.setVisibility(View.VISIBLE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.GONE);
                            mReportText.setVisibility(View.GONE);
                            mWaitText.setVisibility(View.GONE);
                            break;
                        case "2":
                            mStateText.setText("面试失败");
                            // Only the "2" case makes the cause panel visible and fills it from
                            // getReason().
                            mCauseLinear.setVisibility(View.VISIBLE);
                            mCauseText.setText(dataBean.getReason());
                            mOperationLinear.setVisibility(View.GONE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.GONE);
                            mReportText.setVisibility(View.VISIBLE);
                            mWaitText.setVisibility(View.GONE);
                            break;
                        case "3":
                            mStateText.setText("已完成");
                            mOperationLinear.setVisibility(View.GONE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.GONE);
                            mReportText.setVisibility(View.GONE);
                            mWaitText.setVisibility(View.GONE);
                            break;
                        case "4":
                            mStateText.setText("取消报名");
                            mOperationLinear.setVisibility(View.GONE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.GONE);
                            mReportText.setVisibility(View.VISIBLE);
                            mWaitText.setVisibility(View.GONE);
                            break;
                        case "5":
                            mStateText.setText("待确认");
                            mOperationLinear.setVisibility(View.GONE);
                            mInterviewLinear.setVisibility(View.GONE);
                            mCancelBlueText.setVisibility(View.GONE);
                            mReportText.setVisibility(View.GONE);
                            mWaitText.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // Precondition: settings must hold at least three entries, read by position as
                // name, phone and ID card. For example, a list of only two rows throws
                // IndexOutOfBoundsException on get(2) before updateRes runs, so the list would not
                // refresh.
                List<ReportPersonModel.DataBean.SettingsBean> settings = dataBean.getSettings();
                talentName = settings.get(0).getOptionValue();
                talentPhone = settings.get(1).getOptionValue();
                talentIdCard = settings.get(2).getOptionValue();
                // The adapter gets the full settings list, including the three rows copied above,
                // so it can show every loaded field.
                personAdapter.updateRes(settings);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    //设置监听
    private void setListener() {
        // The back control on the custom title bar only closes the screen. Any RESULT_OK set
        // earlier is delivered to the caller then.
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter reports an image tap with the row position. The handler takes that row's
        // optionValue and passes it to playPhone, so it is meant for rows whose value is a phone
        // number, such as the phone row at position 1.
        personAdapter.setViewClickListener(new ReportPersonAdapter.OnViewClickListener() {
            @Override
            public void imageClickListener(int position) {
                ReportPersonModel.DataBean.SettingsBean itemInfo = personAdapter.getItem(position);
                String personPhone = itemInfo.getOptionValue();
                CommonUtils.newInstance().playPhone(personPhone);
            }
        });
    }

    //执行跳转
    public static void actionStart(Activity context, String from, String enrollId, String statusNote) {
        // Entry point for callers. statusNote is used only by the "部长历史" role. The activity starts
        // for result with request code 3000, so the caller can tell from RESULT_OK that a status
        // changed and refresh its own list.
        final Intent intent = new Intent(context, ReportPersonDetailActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("enrollId", enrollId);
        intent.putExtra("statusNote", statusNote);
        context.startActivityForResult(intent, 3000);
    }

    @OnClick({R.id.reportDetail_add_text, R.id.reportDetail_cancelOrange_text, R.id.reportDetail_cancelBlue_text,
            R.id.reportDetail_report_text, R.id.reportDetail_wait_text, R.id.reportDetail_interviewNo_text,
            R.id.reportDetail_interviewOK_text, R.id.reportDetail_interviewCancel_text, R.id.reportDetail_phoneR_text})
    public void onViewClicked(View view) {
        // Routes the bound buttons. The add, cancel and wait buttons send adviser status codes
        // "3", "4" and "0". The interview pass and cancel buttons send minister codes "1" and "4"
        // with no reason. Fail first asks for a reason, report opens a new sign-up, and the
        // adviser-name text dials that adviser.
        switch (view.getId()) {
            case R.id.reportDetail_add_text:
                setAdviserManager("3", enrollId);
                break;
            case R.id.reportDetail_cancelOrange_text:
                // The orange and blue cancel buttons sit in different panels but send the same
                // status "4" for the current enrollId.
                setAdviserManager("4", enrollId);
                break;
            case R.id.reportDetail_cancelBlue_text:
                setAdviserManager("4", enrollId);
                break;
            case R.id.reportDetail_interviewNo_text:
                setInterviewFail();
                break;
            case R.id.reportDetail_interviewOK_text:
                // An empty reason is sent for a pass. Only setInterviewFail supplies a non-empty
                // reason, with status "2".
                setMinisterManager("1", "");
                break;
            case R.id.reportDetail_interviewCancel_text:
                setMinisterManager("4", "");
                break;
            case R.id.reportDetail_report_text:
                //跳转执行报名
                ItemInfoModel itemInfo = new ItemInfoModel();
                itemInfo.setName(talentName);
                itemInfo.setPhone(talentPhone);
                itemInfo.setCard(talentIdCard);
                PostSelectActivity.actionStart(this, "跳转", "", "我要报名", itemInfo);
                break;
            case R.id.reportDetail_wait_text:
                //确认报名
                setAdviserManager("0", enrollId);
                break;
            case R.id.reportDetail_phoneR_text:
                CommonUtils.newInstance().playPhone(belongUserPhone);
                break;
        }
    }

    //其他人员操作
    private void setAdviserManager(String status, String enrollId) {
        // Both parameters hide the fields of the same names. Every caller passes the enrollId
        // field, so the request always targets the enrollment shown on this screen.
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("status", status);
        tempMap.put("enrollId", enrollId);
        // normalPostHttpNo hands back the server code and the raw JSON text. The branches below
        // depend on that code: "0" means success, "2" means a follow-up action is needed, and any
        // other code only shows the message.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getAdviserManager(), tempMap, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String json) {
                // The reply is parsed with Gson, and its msg is toasted whatever the code is. The
                // value is final so the dialog callbacks created below can show it later.
                AdviserManagerModel itemModel = new Gson().fromJson(json, AdviserManagerModel.class);
                final String msg = itemModel.getMsg();
                ToastUtil.showShort(msg);
                // On success the starting activity is told RESULT_OK and the record is reloaded,
                // so the panels follow the new server status.
                if ("0".equals(code)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    setData();
                } else if ("2".equals(code)) {
                    //跳转流转
                    final AdviserManagerModel.EnrollInfoBean info = itemModel.getEnrollInfo();
                    // Turns opFlag into a small integer for the second switch. For example,
                    // "openSea" becomes 5, which runs addPerson. An unknown opFlag leaves -1,
                    // which matches no case, so only the toast remains. A null opFlag throws from
                    // the String switch.
                    int flag = -1;
                    switch (info.getOpFlag()) {
                        case "enrollBelong"://归属申请
                            flag = 0;
                            break;
                        case "add":
                            flag = 1;
                            break;
                        case "black":
                            flag = 2;
                            break;
                        case "agency":
                            flag = 3;
                            break;
                        case "talentBelong":
                            flag = 4;
                            break;
                        case "openSea":
                            flag = 5;
                            break;
                        case "outOfContact":
                            flag = 6;
                            break;
                        case "longTimeY":
                            flag = 7;
                            break;
                        case "longTimeN":
                            flag = 8;
                            break;
                        case "inPostIng":
                            flag = 9;
                            break;
                        case "inPostGo":
                            flag = 10;
                            break;
                    }
                    // Each handled flag opens its own follow-up. The talent-belong, open-sea,
                    // out-of-contact, long-time and in-post flags show confirmation or input
                    // dialogs, and "add" opens AddPersonActivity.
                    switch (flag) {
                        case 0:

                            break;
                        case 1:
                            // Builds a talent entry from the refused enrollment for
                            // AddPersonActivity. The owner id is turned into a String by
                            // concatenation, and fromActivity is tagged "ReportRecordAdviser".
                            // networkTalentId comes from this screen's last load rather than from
                            // the reply.
                            NetworkDataModel.DataBean.ListBean talent = new NetworkDataModel.DataBean.ListBean();
                            talent.setFromActivity("ReportRecordAdviser");
                            talent.setBelongUserId(info.getNowUserId() + "");
                            talent.setBelongUserName(info.getNewBelongUserName());
                            talent.setName(info.getTalentName());
                            talent.setMobile(info.getTalentPhone());
                            talent.setIdCard(info.getTalentIdcard());
                            talent.setNetworkTalentId(networkTalentId);
                            AddPersonActivity.actionStart(ReportPersonDetailActivity.this, "", talent, "");
                            break;
                        case 4:
                            // Shows the server message in the shared hint layout with the
                            // sign-person row hidden. Its action button opens
                            // ResumeInquireActivity for "talentBelong" with the talent's name.
                            MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_dispose_hint,
                                    new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View view, final Dialog dialog) {
                                            ImageView image1 = view.findViewById(R.id.dialogDisposeHint_close_image);
                                            image1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            LinearLayout linearLayout = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                            linearLayout.setVisibility(View.GONE);
                                            TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                            contentText.setText(msg);
                                            TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                            disposeText.setText("立即申请");
                                            disposeText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    ResumeInquireActivity.actionStart(ReportPersonDetailActivity.this, true,
                                                            "talentBelong", info.getTalentName());
                                                }
                                            });
                                        }
                                    });
                            break;
                        case 5:
                            // Open-sea talent goes through the confirmation dialog in addPerson
                            // before any request is sent.
                            addPerson(info.getTalentName(), info.getTalentId());
                            break;
                        case 6:
                            // This runs in two stages. The hint dialog shows the server message,
                            // and its button opens a second dialog that asks for a phone number.
                            // The number is checked on the server before the talent is pulled out.
                            MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_dispose_hint,
                                    new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View view, final Dialog dialog) {
                                            ImageView image1 = view.findViewById(R.id.dialogDisposeHint_close_image);
                                            image1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            LinearLayout linearLayout = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                            linearLayout.setVisibility(View.GONE);
                                            TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                            contentText.setText(msg);
                                            TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                            disposeText.setText("立即拉出");
                                            disposeText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0,
                                                            R.layout.dialog_perfect_phone, new MyShowDialog.BottomDialogInterface() {
                                                                @Override
                                                                public void getLayout(View view, final Dialog dialogs) {
                                                                    // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's
                                                                    // EditText take focus and bring up the soft
                                                                    // keyboard.
                                                                    dialogs.getWindow().clearFlags(
                                                                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                                    final EditText phoneEdit = view.findViewById(R.id.perfectPhone_phone_edit);
                                                                    final TextView hintText = view.findViewById(R.id.perfectPhone_hint_text);
                                                                    TextView cancelText = view.findViewById(R.id.perfectPhone_cancel_text);
                                                                    cancelText.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            dialogs.dismiss();
                                                                        }
                                                                    });
                                                                    TextView sureText = view.findViewById(R.id.perfectPhone_sure_text);
                                                                    sureText.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            //拉出请求电话
                                                                            final String phoneStr = phoneEdit.getText().toString().trim();
                                                                            // An empty or whitespace-only number shows an inline
                                                                            // hint and sends nothing, and the dialog stays open.
                                                                            if (TextUtils.isEmpty(phoneStr)) {
                                                                                hintText.setVisibility(View.VISIBLE);
                                                                                hintText.setText("手机号不能为空");
                                                                            } else {
                                                                                Map<String, Object> tempMap = new HashMap<>();
                                                                                tempMap.put("phone", phoneStr);
                                                                                // The check request sends the typed phone with
                                                                                // checkFlag "checkAll". Only code "0" lets the
                                                                                // pull-out request go ahead.
                                                                                tempMap.put("checkFlag", "checkAll");
                                                                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), tempMap, new MyxUtilsHttp.NormalNoInterface() {
                                                                                    @Override
                                                                                    public void getError(Throwable ex, boolean isOnCallback) {

                                                                                    }

                                                                                    @Override
                                                                                    public void getSuccess(String code, String result) {
                                                                                        if ("0".equals(code)) {
                                                                                            dialogs.dismiss();
                                                                                            Map<String, Object> map = new HashMap<>();
                                                                                            map.put("talentIds", info.getTalentId());
                                                                                            // The pull-out request sends fromFlag "outOfContact"
                                                                                            // with the checked phone. Its reply goes to
                                                                                            // disposeJson only, without a reload.
                                                                                            map.put("fromFlag", "outOfContact");
                                                                                            map.put("phone", phoneStr);
                                                                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                                                                @Override
                                                                                                public void getError(Throwable ex, boolean isOnCallback) {

                                                                                                }

                                                                                                @Override
                                                                                                public void getSuccess(String code, String json) {
                                                                                                    CommonUtils.newInstance().disposeJson(json);
                                                                                                }
                                                                                            });
                                                                                        } else {
                                                                                            // For any other code the reply text is parsed as
                                                                                            // JSON. A non-empty msg clears the input and shows
                                                                                            // the message inline, and a parse error is only
                                                                                            // printed.
                                                                                            try {
                                                                                                JSONObject json = new JSONObject(result);
                                                                                                if (json.has("msg")) {
                                                                                                    String msg = json.getString("msg");
                                                                                                    if (!TextUtils.isEmpty(msg)) {
                                                                                                        phoneEdit.setText("");
                                                                                                        hintText.setVisibility(View.VISIBLE);
                                                                                                        hintText.setText(msg);
                                                                                                    }
                                                                                                }
                                                                                            } catch (JSONException e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                });
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    });
                            break;
                        case 7:
                            // A long-time talent flagged "longTimeY" goes straight to the reason
                            // dialog.
                            addPersonFromLongTime(info.getTalentId());
                            break;
                        case 8:
                            // "longTimeN" first shows the server message and reaches the same
                            // reason dialog only through the "立即拉出" button.
                            MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_dispose_hint,
                                    new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View view, final Dialog dialog) {
                                            ImageView image1 = view.findViewById(R.id.dialogDisposeHint_close_image);
                                            image1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            LinearLayout linearLayout = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                            linearLayout.setVisibility(View.GONE);
                                            TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                            contentText.setText(msg);
                                            TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                            disposeText.setText("立即拉出");
                                            disposeText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    addPersonFromLongTime(info.getTalentId());
                                                }
                                            });
                                        }
                                    });
                            break;
                        case 9:
                            MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_dispose_hint,
                                    new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View view, final Dialog dialog) {
                                            ImageView image1 = view.findViewById(R.id.dialogDisposeHint_close_image);
                                            image1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            LinearLayout linearLayout = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                            linearLayout.setVisibility(View.GONE);
                                            TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                            contentText.setText(msg);
                                            TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                            disposeText.setText("申请离职");
                                            disposeText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    // The in-post follow-up posts to the apply endpoint
                                                    // with flag "change_project_status", the talent id,
                                                    // and post_flag "lizhi". On code "0" the screen
                                                    // reloads.
                                                    Map<String, Object> mapMap = new HashMap<>();
                                                    mapMap.put("flag", "change_project_status");
                                                    mapMap.put("talentId", info.getTalentId());
                                                    mapMap.put("post_flag", "lizhi");
                                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), mapMap, new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getError(Throwable ex, boolean isOnCallback) {

                                                        }

                                                        @Override
                                                        public void getSuccess(String code, String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            if ("0".equals(code)) {
                                                                setData();
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                            break;
                        case 10:
                            MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_dispose_hint,
                                    new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View view, final Dialog dialog) {
                                            ImageView image1 = view.findViewById(R.id.dialogDisposeHint_close_image);
                                            image1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            LinearLayout linearLayout = view.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                            linearLayout.setVisibility(View.GONE);
                                            TextView contentText = view.findViewById(R.id.dialogDisposeHint_content_text);
                                            contentText.setText(msg);
                                            TextView disposeText = view.findViewById(R.id.dialogDisposeHint_dispose_text);
                                            disposeText.setText("立即召回");
                                            disposeText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    // The recall follow-up sends only talentIds to the
                                                    // person-back endpoint and reloads on code "0".
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("talentIds", info.getTalentId());
                                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonBack(), map, new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getError(Throwable ex, boolean isOnCallback) {

                                                        }

                                                        @Override
                                                        public void getSuccess(String code, String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            if ("0".equals(code)) {
                                                                setData();
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                            break;
                    }
                }
            }
        });
    }

    //添加到人才
    private void addPerson(String personName, final String talentIds) {
        // The name is put into the confirmation text. Confirming posts only talentIds to the
        // resume-to-person endpoint, with no fromFlag. The reply goes to disposeJson, and this
        // screen is not reloaded.
        MyShowDialog.chooseDialog(this, "您确定将" + personName + "添加到\n我的人才吗？", new
                MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("talentIds", talentIds);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void getSuccess(String code, String json) {
                                CommonUtils.newInstance().disposeJson(json);
                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    //添加到我的人才并拉出长期未联系沟通
    public void addPersonFromLongTime(final String talentIds) {
        // Asks for a reason before moving the talent. This method is public, unlike the other
        // helpers, and is called from both long-time branches of setAdviserManager.
        MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_reason_edit, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialogs) {
                // The flag is cleared so the reason EditText can open the soft keyboard inside the
                // dialog.
                dialogs.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                final EditText contentEdit = view.findViewById(R.id.dialogReasonEdit_content_edit);
                TextView cancelText = view.findViewById(R.id.dialogReasonEdit_cancel_text);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogs.dismiss();
                    }
                });
                TextView sureText = view.findViewById(R.id.dialogReasonEdit_sure_text);
                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String content = contentEdit.getText().toString().trim();
                        // A blank reason keeps the dialog open and shows a toast. Only non-blank
                        // text closes it and sends the request.
                        if (!TextUtils.isEmpty(content)) {
                            dialogs.dismiss();
                            Map<String, Object> map = new HashMap<>();
                            map.put("talentIds", talentIds);
                            // Sends fromFlag "longTime" with the reason as opReason. This is the
                            // same endpoint addPerson uses, which sends neither field.
                            map.put("fromFlag", "longTime");
                            map.put("opReason", content);
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), map, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {

                                }

                                @Override
                                public void getSuccess(String code, String json) {
                                    CommonUtils.newInstance().disposeJson(json);
                                    // The record is reloaded only on code "0". The reply message
                                    // is handled by disposeJson in every case.
                                    if (code.equals("0")) {
                                        setData();
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showShort("请输入拉出理由");
                        }
                    }
                });
            }
        });
    }

    //面试失败
    private void setInterviewFail() {
        // Collects the failure reason that becomes status "2". The flag change lets the reason
        // field bring up the keyboard.
        MyShowDialog.getCustomDialog(ReportPersonDetailActivity.this, 0, 0, R.layout.dialog_interview_fail,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        final EditText contentEdit = view.findViewById(R.id.dialogInterviewFail_content_edit);
                        TextView cancelText = view.findViewById(R.id.dialogInterviewFail_cancel_text);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        TextView sureText = view.findViewById(R.id.dialogInterviewFail_sure_text);
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String content = contentEdit.getText().toString().trim();
                                // A blank reason shows a toast and keeps the dialog open, so
                                // status "2" is never sent without a reason.
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtil.showShort("请填写面试不合格原因");
                                } else {
                                    // The request is sent before the dialog closes.
                                    // setMinisterManager returns at once, and its callback updates
                                    // the screen later.
                                    setMinisterManager("2", content);
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
    }

    //部长请求面试成功失败
    private void setMinisterManager(final String status, String reason) {
        // This request uses the key "enrollIds", while the adviser requests use "enrollId". The
        // reason is sent even when empty.
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("reason", reason);
        map.put("enrollIds", enrollId);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMinisterManager(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String code, String json) {
                CommonUtils.newInstance().disposeJson(json);
                // Nothing changes unless the code is "0". The reply is passed to disposeJson in
                // every case.
                if ("0".equals(code)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    // Maps the request status to a label. "1" becomes "面试通过" and "2" becomes
                    // "面试未通过". The cancel status "4" maps to -1, so the label stays as it was
                    // while the panels below are still hidden.
                    int flag = -1;
                    switch (status) {
                        case "1":
                            flag = 0;
                            break;
                        case "2":
                            flag = 1;
                            break;
                    }
                    switch (flag) {
                        case 0:
                            mStateText.setText("面试通过");
                            break;
                        case 1:
                            mStateText.setText("面试未通过");
                            break;
                    }
                    // After any successful minister action every action panel is hidden in place.
                    // No reload runs, unlike setAdviserManager, so the screen shows only the label
                    // set above.
                    mOperationLinear.setVisibility(View.GONE);
                    mInterviewLinear.setVisibility(View.GONE);
                    mCancelBlueText.setVisibility(View.GONE);
                    mReportText.setVisibility(View.GONE);
                    mWaitText.setVisibility(View.GONE);
                }
            }
        });
    }
}
