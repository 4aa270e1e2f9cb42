/*
 * Shows one talent's resume as a header plus two tabs (detail and visit records), and offers the
 * actions the caller's type allows: adding the talent to the network pool, adding a visit record,
 * signing up for a post, moving the resume into an invalid category under a chosen label,
 * blacklisting, and phoning. onCreate binds the views, then initView reads the intent extras and
 * sets which rows are visible, then setData posts talentId to fetch the header. A call-state
 * listener is registered in initView and removed in onDestroy. Its only output is isPhoneCancel,
 * which it sets when an outgoing call hangs up; onResume reads and clears that flag to open the
 * add-visit screen.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerIntoCauseCallAdapter;
import com.example.zterp.adapter.ResumeDetailPageAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.fragment.ResumeDetailCallFragment;
import com.example.zterp.fragment.ResumeRecordCallFragment;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.ResumeDetailCallModel;
import com.example.zterp.model.VisitLabelCallModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历详情界面
 */
public class ResumeDetailCallActivity extends BaseActivity {
    @BindView(R.id.resumeDetailCall_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.resumeDetailCall_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.resumeDetailCall_view_pager)
    ViewPager mViewPager;
    /**
     * Header block with post, time, name and other fields; initView shows it only when type is
     * "网络公海".
     */
    @BindView(R.id.resumeDetailCall_info_linear)
    LinearLayout mInfoLinear;
    @BindView(R.id.resumeDetailCall_addPerson_text)
    TextView mAddPersonText;
    @BindView(R.id.resumeDetailCall_addVisit_text)
    TextView mAddVisitText;
    /**
     * Selected while mOperationTwoLinear is collapsed and unselected while it is expanded; onClick
     * flips both together.
     */
    @BindView(R.id.resumeDetailCall_addMore_image)
    ImageView mAddMoreImage;
    /**
     * Bound to the report image, which opens post selection with infoModel.
     */
    @BindView(R.id.resumeDetailCall_report_image)
    ImageView mProjectImage;
    @BindView(R.id.resumeDetailCall_phone_image)
    ImageView mPhoneImage;
    /**
     * First action row; initView shows it only when type is "我的网络人才".
     */
    @BindView(R.id.resumeDetailCall_operationOne_linear)
    LinearLayout mOperationOneLinear;
    /**
     * Second action row, hidden at start and toggled by mAddMoreImage.
     */
    @BindView(R.id.resumeDetailCall_operationTwo_linear)
    LinearLayout mOperationTwoLinear;
    @BindView(R.id.resumeDetailCall_longPerson_text)
    TextView mLongPersonText;
    @BindView(R.id.resumeDetailCall_middlePerson_text)
    TextView mMiddlePersonText;
    @BindView(R.id.resumeDetailCall_losePerson_text)
    TextView mLosePersonText;
    /**
     * Opens the dialog that asks for a blacklist reason before any request is sent.
     */
    @BindView(R.id.resumeDetailCall_blackList_title)
    TextView mBlackListTitle;

    @BindView(R.id.resumeDetailCall_post_text)
    TextView mPostText;
    @BindView(R.id.resumeDetailCall_deliverTime_text)
    TextView mDeliverTimeText;
    @BindView(R.id.resumeDetailCall_name_text)
    TextView mNameText;
    @BindView(R.id.resumeDetailCall_sex_text)
    TextView mSexText;
    @BindView(R.id.resumeDetailCall_age_text)
    TextView mAgeText;
    @BindView(R.id.resumeDetailCall_education_text)
    TextView mEducationText;
    @BindView(R.id.resumeDetailCall_experience_text)
    TextView mExperienceText;

    /**
     * Read in initView with getSerializableExtra. The click handlers take the phone, name, outFlag
     * and outDay from it.
     */
    private ItemInfoModel infoModel;
    /**
     * Replaced in initView by the "talentId" extra, which is null if the caller left it out. It is
     * sent as talentId in setData and as talentIds in both state-change requests.
     */
    private String talentId = "";
    /**
     * Chooses the visible rows in initView and gates the long-time check in onClick. getType
     * exposes it.
     */
    private String type = "";
    private MyxUtilsHttp xUtils;
    private List<String> mTabTitle = new ArrayList<>();
    private List<Fragment> mTabFragment = new ArrayList<>();
    /**
     * "black" hides the add-person text, and "longTime" turns on the outFlag check before adding.
     */
    private String childType; // 无效简历中的类型

    // 拨打电话==================================================================================
    private TelephonyManager mTelephonyManager;
    /**
     * Filled from the detail reply in setData; stays null until that reply arrives.
     */
    private String phone;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * Last call state the listener saw. An incoming call that is answered stays at
     * CALL_STATE_RINGING until it ends.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set by MyPhoneStateListener on a hang-up and cleared in onResume, so each finished call
     * opens the add-visit screen once.
     */
    private boolean isPhoneCancel = false;
    // =========================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView and binding, as the base class expects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail_call);
        // Must follow setContentView so every @BindView field resolves; initView uses them at
        // once.
        ButterKnife.bind(this);

        // initView must run first because it sets talentId and xUtils, which setData then uses.
        initView();
        setData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 拨打电话返回后进入新增约访记录界面
        if (isPhoneCancel) {
            // Cleared before starting the next screen, so coming back from AddVisitCallActivity
            // does not open it a second time.
            isPhoneCancel = false;

            // Uses the phone number in infoModel, the one the phone button dials. A screen opened
            // without infoModel (from 简历查询) falls back to the detail request's number.
            AddVisitCallActivity.actionStart(this, talentId, infoModel != null ? infoModel.getPhone() : phone);
        }
    }

    private void initView() {
        mTopTitle.setTitleValue("简历详情");
        mTopTitle.setLineGone(View.GONE);
        mTopTitle.setTitleColor(R.color.white);
        mTopTitle.setTopBackground(R.color.transparent);
        mTopTitle.setBackValue(R.drawable.white_back);

        // These extras are read here, before the type switch below uses them.
        talentId = getIntent().getStringExtra("talentId");
        type = getIntent().getStringExtra("type");
        childType = getIntent().getStringExtra("childType");
        infoModel = (ItemInfoModel) getIntent().getSerializableExtra("infoModel");

        // Matches the GONE state given to mOperationTwoLinear two lines down.
        mAddMoreImage.setSelected(true);
        // Every optional row is hidden first, and the switch then shows only the rows for this
        // type. Any other type string leaves all of them hidden.
        mInfoLinear.setVisibility(View.GONE);
        mOperationOneLinear.setVisibility(View.GONE);
        mOperationTwoLinear.setVisibility(View.GONE);
        mAddPersonText.setVisibility(View.GONE);

        switch (type) {
            case "我的网络人才":
                mOperationOneLinear.setVisibility(View.VISIBLE);
                break;
            case "网络公海":
                mInfoLinear.setVisibility(View.VISIBLE);
                mAddPersonText.setVisibility(View.VISIBLE);
                break;
            case "无效简历":
                // For "black" the add-person text stays hidden; any other child type shows it.
                if (!childType.equals("black")) {
                    mAddPersonText.setVisibility(View.VISIBLE);
                }
                break;
        }

        // One shared client sends every request on this screen.
        xUtils = MyxUtilsHttp.getInstance();
        // Titles and fragments are added in the same order, so index 0 is the detail page and
        // index 1 the visit-record page; the adapter pairs them by position.
        mTabTitle.add("详情");
        mTabTitle.add("约访记录");

        mTabFragment.add(new ResumeDetailCallFragment());
        mTabFragment.add(new ResumeRecordCallFragment());

        detailPageAdapter = new ResumeDetailPageAdapter(getSupportFragmentManager(), mTabTitle, mTabFragment);
        mViewPager.setAdapter(detailPageAdapter);
        // Builds one tab per page from the adapter's titles and keeps tab and page selection in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);

        IndicatorWidth.setIndicatorWidth(mTabLayout, 20);

        // The listener stays registered while the dialer is in front and this screen is paused, so
        // it can see the hang-up. onDestroy unregisters it.
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Posts talentId to the resume-detail URL and fills the header texts from the reply. The
     * success, error and cancel callbacks are empty, so a failed request leaves the header as the
     * layout set it.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", talentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCallDetail(), map, ResumeDetailCallModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        ResumeDetailCallModel detailModel = (ResumeDetailCallModel) obj;
                        ResumeDetailCallModel.DataBean.InfoBean info = detailModel.getData().getInfo();

                        // Kept for onResume, which passes it on after a call ends when there is no
                        // infoModel.
                        phone = info.getPhone();

                        // Each field is written after a fixed prefix or before a suffix; an age of
                        // 25 shows as "25岁", and the work-year value is followed by "工作经验".
                        mPostText.setText("应聘职位：" + info.getSendPost());
                        mDeliverTimeText.setText("投递时间：" + info.getSendTime());
                        mNameText.setText(info.getName());
                        mSexText.setText(info.getSex());
                        mAgeText.setText(info.getAge() + "岁");
                        mEducationText.setText(info.getEducation());
                        mExperienceText.setText(info.getWorkYear() + "工作经验");
                    }

                    @Override
                    public void getSuccess(String result) {
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void getCancelled(org.xutils.common.Callback.CancelledException cex) {
                    }
                });
    }

    private void setListener() {
        // 返回
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One ButterKnife handler serves all nine views and branches on the clicked view's id.
     */
    @OnClick({R.id.resumeDetailCall_addMore_image, R.id.resumeDetailCall_addPerson_text,
            R.id.resumeDetailCall_addVisit_text, R.id.resumeDetailCall_report_image, R.id.resumeDetailCall_longPerson_text,
            R.id.resumeDetailCall_middlePerson_text, R.id.resumeDetailCall_losePerson_text, R.id.resumeDetailCall_phone_image,
            R.id.resumeDetailCall_blackList_title})
    public void onClick(View v) {
        switch (v.getId()) {
            // 展开/收起更多操作
            case R.id.resumeDetailCall_addMore_image:
                // isShown is true only when the row and all its parents are visible. A visible row
                // is hidden and the image selected; a hidden row is shown and the image
                // unselected.
                if (mOperationTwoLinear.isShown()) {
                    mOperationTwoLinear.setVisibility(View.GONE);

                    mAddMoreImage.setSelected(true);
                } else {
                    mOperationTwoLinear.setVisibility(View.VISIBLE);

                    mAddMoreImage.setSelected(false);
                }
                break;
            // 加入我的网络人才
            case R.id.resumeDetailCall_addPerson_text:
                // A blocking hint is shown only when type is "无效简历", childType is "longTime" and
                // outFlag is "N". Any other combination adds the talent at once.
                if ("无效简历".equals(type) && childType.equals("longTime")
                        && "N".equals(infoModel.getOutFlag())) {
                    // The hint dialog shows outDay, and its confirm button only dismisses it, so
                    // nothing is sent.
                    MyShowDialog.hintDialog(ResumeDetailCallActivity.this, infoModel.getOutDay(), new MyShowDialog.SureInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    addPersonToNetwork(infoModel.getName(), talentId);
                }
                break;
            // 新增约访记录
            case R.id.resumeDetailCall_addVisit_text:
                // Opens the visit form with the phone from infoModel, the same number the phone
                // button dials.
                AddVisitCallActivity.actionStart(ResumeDetailCallActivity.this, talentId, infoModel.getPhone());
                break;
            // 报名定岗
            case R.id.resumeDetailCall_report_image:
                // 我要报名 给回显值
                PostSelectActivity.actionStart(ResumeDetailCallActivity.this, "跳转", "", "我要报名", infoModel);
                break;
            // 长时间不联系
            case R.id.resumeDetailCall_longPerson_text:
                //type为2  长时间不联系
                setCauseDialog("2", "longTime");
                break;
            // hr不专业
            case R.id.resumeDetailCall_middlePerson_text:
                //type为4  hr不专业
                setCauseDialog("4", "hrIndustry");
                break;
            // 丢失联系
            case R.id.resumeDetailCall_losePerson_text:
                //type为3  丢失联系
                setCauseDialog("3", "outOfContact");
                break;
            // 拨打电话
            case R.id.resumeDetailCall_phone_image:
                // After this call ends, MyPhoneStateListener and onResume open the add-visit form.
                CommonUtils.newInstance().playPhone(infoModel.getPhone());
                break;

            // 加入黑名单
            case R.id.resumeDetailCall_blackList_title:
                // Shows a custom dialog with a reason field. Confirm posts a black status to the
                // same state-change URL the label dialog uses.
                MyShowDialog.getCustomDialog(ResumeDetailCallActivity.this, 0, 0,
                        R.layout.dialog_add_black_list, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View layout, final Dialog dialog) {
                                // Clearing this window flag lets the dialog's EditText bring up
                                // the soft keyboard.
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                final EditText blackListEdit = (EditText) layout.findViewById(R.id.addBlackList_blackList_edit);

                                ((TextView) layout.findViewById(R.id.addBlackList_cancel_text))
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });

                                ((TextView) layout.findViewById(R.id.addBlackList_sure_text))
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Trimmed before the check, so a reason of only
                                                // spaces counts as empty and only a toast is shown.
                                                String reason = blackListEdit.getText().toString().trim();
                                                if (TextUtils.isEmpty(reason)) {

                                                    ToastUtil.showShort("拉入理由不能为空");
                                                } else {

                                                    // The dialog closes before the request, so the reply
                                                    // always arrives after it is gone.
                                                    dialog.dismiss();

                                                    // Unlike the label path, this sends blackUserId (the
                                                    // current user's id from MyApplication) and a
                                                    // free-text reason instead of a labelKeyId.
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("talentIds", talentId);
                                                    map.put("blackUserId", MyApplication.userId);
                                                    map.put("status", "black");
                                                    map.put("blackReason", reason);
                                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeResumeStateCall(),
                                                            map, new MyxUtilsHttp.NormalNoInterface() {
                                                                @Override
                                                                public void getSuccess(String code, String result) {
                                                                    // Every reply goes to disposeJson first, whatever
                                                                    // its code.
                                                                    CommonUtils.newInstance().disposeJson(result);

                                                                    // Like the label dialog, this closes the screen only
                                                                    // when code is "0".
                                                                    if ("0".equals(code)) {
                                                                        finish();
                                                                    }
                                                                }

                                                                // Empty, so a network failure just leaves the screen
                                                                // open.
                                                                @Override
                                                                public void getError(Throwable ex, boolean isOnCallback) {
                                                                }
                                                            });
                                                }
                                            }
                                        });
                            }
                        });
                break;
        }
    }

    /**
     * Passes the name and id to the shared helper. Only returnSuccess acts: it hides the
     * add-person text so it cannot be pressed again. The other outcomes leave it visible.
     */
    private void addPersonToNetwork(final String name, String talentId) {
        CommonUtils.newInstance().addPersonToNetwork(ResumeDetailCallActivity.this, name,
                talentId, new CommonUtils.CallAddPersonInterface() {
                    @Override
                    public void returnSuccess(String code, String msg) {
                        mAddPersonText.setVisibility(View.GONE);
                    }

                    @Override
                    public void returnResult(String code, String msg) {
                    }

                    @Override
                    public void returnError(Throwable ex, boolean isOnCallback) {
                    }
                });
    }

    /**
     * Works in two stages: it fetches the labels for labelType, then shows a dialog to pick one,
     * and confirm posts status plus the chosen label id. The parameter type hides the field of the
     * same name, so inside this method type means the label type ("2", "3" or "4"), not the screen
     * type.
     */
    private void setCauseDialog(final String type, final String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("labelType", type);
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabelCall(), map,
                VisitLabelCallModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        VisitLabelCallModel labelModel = (VisitLabelCallModel) obj;
                        final List<VisitLabelCallModel.DataBean> data = labelModel.getData();

                        // With no labels only a toast is shown and no dialog opens.
                        if (data.size() == 0) {
                            ToastUtil.showShort("没有标签数据，无法拉入");
                        } else {
                            // The first label starts selected, so confirming without a tap sends
                            // the first label's id.
                            data.get(0).setSelect(true);
                            MyShowDialog.getCustomDialog(ResumeDetailCallActivity.this, 0, 0,
                                    R.layout.dialog_into_cause, new MyShowDialog.BottomDialogInterface() {
                                        @Override
                                        public void getLayout(View layout, final Dialog dialog) {
                                            // One-element arrays let the anonymous listeners below
                                            // change a value they capture; the item listener
                                            // writes element 0 and confirm reads it.
                                            final String[] labelKeyId = {"" + data.get(0).getId()};
                                            final String[] interview_content = {data.get(0).getName()};

                                            final TextView dayText = (TextView) layout.findViewById(R.id.dialogIntoCause_day_text);
                                            // Only label type "2" fills the day text; for "3" and
                                            // "4" it keeps its layout text.
                                            switch (type) {
                                                // type为2  长时间不联系
                                                case "2":
                                                    // A period of 30 days shows as "可拉出时间：30天".
                                                    dayText.setText("可拉出时间：" + data.get(0).getPeriodDay() + "天");
                                                    break;
                                            }

                                            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.dialogIntoCause_recycler_view);
                                            // Two columns, with rows laid out vertically.
                                            GridLayoutManager manager = new GridLayoutManager(ResumeDetailCallActivity.this, 2);
                                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                                            recyclerView.setLayoutManager(manager);
                                            final RecyclerIntoCauseCallAdapter causeAdapter = new RecyclerIntoCauseCallAdapter(data, ResumeDetailCallActivity.this);
                                            recyclerView.setAdapter(causeAdapter);

                                            causeAdapter.setItemClick(new RecyclerIntoCauseCallAdapter.OnItemClickListener() {
                                                @Override
                                                public void itemClickListener(int position) {
                                                    // Single choice: with four labels and position 2
                                                    // tapped, item 2 becomes selected, items 0, 1 and 3
                                                    // are cleared, and labelKeyId takes item 2's id.
                                                    for (int i = 0; i < data.size(); i++) {
                                                        if (position == i) {
                                                            data.get(i).setSelect(true);

                                                            switch (type) {
                                                                // type为2  长时间不联系
                                                                case "2":
                                                                    dayText.setText("可拉出时间：" + data.get(i).getPeriodDay() + "天");
                                                                    break;
                                                            }

                                                            labelKeyId[0] = "" + data.get(i).getId();
                                                            interview_content[0] = data.get(i).getName();
                                                        } else {
                                                            data.get(i).setSelect(false);
                                                        }
                                                    }

                                                    // The adapter holds the same list, so a full refresh
                                                    // redraws the new selection and clears the old one.
                                                    causeAdapter.notifyDataSetChanged();
                                                }
                                            });

                                            ((TextView) layout.findViewById(R.id.dialogIntoCause_sure_text))
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The dialog closes before the request is sent.
                                                            dialog.dismiss();

                                                            Map<String, Object> map = new HashMap<>();
                                                            // status is the state passed in ("longTime",
                                                            // "hrIndustry" or "outOfContact"), and labelKeyId is
                                                            // whatever label was selected when confirm was
                                                            // tapped.
                                                            map.put("talentIds", talentId);
                                                            map.put("status", state);
                                                            map.put("labelKeyId", labelKeyId[0]);
                                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeResumeStateCall(),
                                                                    map, new MyxUtilsHttp.NormalNoInterface() {
                                                                        @Override
                                                                        public void getSuccess(String code, String result) {
                                                                            CommonUtils.newInstance().disposeJson(result);

                                                                            // The screen closes only when code is "0". For any
                                                                            // other code it stays open after disposeJson has
                                                                            // handled the reply.
                                                                            if ("0".equals(code)) {
                                                                                finish();
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void getError(Throwable ex, boolean isOnCallback) {
                                                                        }
                                                                    });
                                                        }
                                                    });

                                            ((TextView) layout.findViewById(R.id.dialogIntoCause_cancel_text))
                                                    .setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Cancel only closes the dialog; no request is made.
                                                            dialog.dismiss();
                                                        }
                                                    });
                                        }
                                    });
                        }
                    }

                    @Override
                    public void getSuccess(String result) {
                    }

                    // Empty, so a failed label request opens no dialog and shows no message.
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void getCancelled(org.xutils.common.Callback.CancelledException cex) {
                    }
                });
    }

    /**
     * Starts this screen with the four extras initView reads. infoModel is read back with
     * getSerializableExtra.
     */
    public static void actionStart(Context context, String talentId, String type,
                                   String childType, ItemInfoModel infoModel) {
        Intent intent = new Intent(context, ResumeDetailCallActivity.class);
        intent.putExtra("talentId", talentId);
        intent.putExtra("type", type);
        intent.putExtra("childType", childType);
        intent.putExtra("infoModel", infoModel);
        context.startActivity(intent);
    }

    /**
     * Public accessors for the values initView read from the intent.
     */
    public String getTalentId() {
        return talentId;
    }

    public String getType() {
        return type;
    }

    /**
     * Declared here but assigned in initView. Java allows a field to be used before the line that
     * declares it.
     */
    private ResumeDetailPageAdapter detailPageAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // LISTEN_NONE stops call-state reports, so the listener no longer reaches this activity
        // once it is destroyed.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Tracks the telephony call state to detect when a call placed from this screen has ended.
     */
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            // Outgoing call: OFFHOOK moves lastCallState from IDLE to OFFHOOK, then IDLE sets the
            // flag. Answered incoming call: RINGING, OFFHOOK (kept as RINGING), IDLE, so the flag
            // stays unset. Missed call: RINGING then IDLE, also unset.
            switch (state) {
                // 空闲
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.getInstance().e("挂断");
                    // Only an idle that follows an outgoing off-hook counts as a hang-up.
                    // lastCallState starts at CALL_STATE_IDLE, so an idle report before any call has
                    // happened leaves the flag unset.
                    if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        isPhoneCancel = true;
                    }

                    // Reset here so a repeated idle report cannot set the flag again for the same
                    // call.
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                // 响铃
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.getInstance().e("响铃:" + incomingNumber);
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
                // 接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil.getInstance().e("接听");
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    }
                    break;
                // Any other state value is ignored and leaves lastCallState unchanged.
                default:
                    break;
            }
        }
    }
}
