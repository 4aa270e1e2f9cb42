/*
 * Shows one talent resume fetched from the server by the id in the launching intent, with a tab
 * pager of fragments and an operation bar whose visibility depends on who owns the resume. Each
 * onResume calls setData, which reloads the details and stores the owner id, name, server id,
 * phone and ID card in fields. The click handlers later send those fields in requests to other
 * screens or to server endpoints, and a success code "0" either reloads through setData or closes
 * the page. A phone-state listener is registered in initView and removed in onDestroy. When an
 * outgoing call ends it raises a flag, and the next onResume uses that flag to open the
 * visit-record screen.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.example.zterp.adapter.RecyclerIntoCauseAdapter;
import com.example.zterp.adapter.ResumeDetailPageAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.fragment.ResumeChangeFragment;
import com.example.zterp.fragment.ResumeDetailFragment;
import com.example.zterp.fragment.ResumeExperienceFragment;
import com.example.zterp.fragment.ResumeRecordFragment;
import com.example.zterp.fragment.ResumeUpdateFragment;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.ResumeFragmentModel;
import com.example.zterp.model.VisitLabelModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 简历详情页面
 */
public class ResumeDetailActivity extends BaseActivity {


    @BindView(R.id.resumeDetail_top_title)
    TopTitleView mTopTitle;//头部标题
    @BindView(R.id.resumeDetail_name_text)
    TextView mlNameText;//简历名字
    @BindView(R.id.resumeDetail_addMore_image)
    ImageView mExplainImage;//说明图片
    @BindView(R.id.resumeDetail_sex_text)
    TextView mSexText;//性别名字
    @BindView(R.id.resumeDetail_card_text)
    TextView mCardText;//简历身份证号
    @BindView(R.id.resumeDetail_explain_text)
    TextView mExplainText;//简历说明
    @BindView(R.id.resumeDetail_change_text)
    TextView mChangeText;//简历变更
    @BindView(R.id.resumeDetail_tab_layout)
    TabLayout mTabLayout;//指导栏
    @BindView(R.id.resumeDetail_view_pager)
    ViewPager mViewPager;//页面容器
    /**
     * Toggled by the addMore image in onViewClicked. The image's selected state is kept as the
     * inverse of this panel's visibility.
     */
    @BindView(R.id.resumeDetail_operation_linear)
    LinearLayout mOperationLinear;//操作布局
    /**
     * setData shows this bar only when the logged-in user owns the resume. It hides it again for
     * the "invalid" type or when outFlag is "N".
     */
    @BindView(R.id.resumeDetail_operationShow_linear)
    LinearLayout mOperationShowLinear;//操作布局

    /**
     * mTitle and mFragment are parallel lists: the title at index i labels the fragment at index
     * i. Both are handed to the pager adapter, so they must grow in the same order and by the same
     * count.
     */
    private List<String> mTitle = new ArrayList<>();//标题
    private List<Fragment> mFragment = new ArrayList<>();//碎片栏
    private ResumeDetailPageAdapter detailPageAdapter;

    /**
     * Read from the "resumeId" intent extra in initView. It is sent as "talentId" or "talentIds"
     * in the detail, apply, blacklist and pool requests.
     */
    private String resumeId;//简历ID
    private String typeContent;//简历类别
    /**
     * Stays null until the first detail response arrives in setData. Until then the ownership
     * checks that compare it with MyApplication.userId cannot match it.
     */
    private String userId;//所属人Id，如为0则不属于任何人
    /**
     * Besides being a display name, the change-text handler compares this value against fixed
     * labels to choose which dialog to open.
     */
    private String belongUserName;//所属人姓名

    private MyxUtilsHttp xUtils;
    /**
     * Static reference to the current instance, set in initView. onDestroy clears it only while it
     * still points at the instance being destroyed.
     */
    public static Activity context;
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    private String name;//简历名称，为了转职位用
    /**
     * Filled from the server's info id in setData, unlike resumeId, which comes from the intent.
     * It is sent as "talentIds" by the transfer-to-person requests.
     */
    private String id;//简历ID
    private String phone;
    private String idCard;

    /**
     * ButterKnife must bind the views before initView styles them and setListener attaches to
     * them. The data load is left to onResume, which always follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Because setData runs on every return to the foreground, the header and owner fields are
     * reloaded from the server after any screen opened from here is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
        // isPhoneCancel is set by MyPhoneStateListener when a call ends. It is cleared before
        // AddVisitActivity opens, so coming back from that screen doesn't open it again. Only an
        // outgoing call that ends sets the flag; an incoming call does not.
        if (isPhoneCancel) {
            isPhoneCancel = false;
            AddVisitActivity.actionStart(this, resumeId, phone, "local");
        }
    }

    /**
     * Styles the title bar, reads the launch extras and builds the tabs. It then registers the
     * call-state listener before any button can start a call.
     */
    private void initView() {
        context = this;
        mExplainImage.setSelected(true);
        mTopTitle.setTitleValue("简历详情");
        mTopTitle.setLineGone(View.GONE);
        mTopTitle.setTitleColor(R.color.white);
        mTopTitle.setTopBackground(R.color.transparent);
        mTopTitle.setBackValue(R.drawable.white_back);
        mTopTitle.setRightImageOneValue(R.drawable.resume_edit);
        // These extra keys must match the ones written in actionStart.
        resumeId = getIntent().getStringExtra("resumeId");
        typeContent = getIntent().getStringExtra("type");
        xUtils = MyxUtilsHttp.getInstance();
        mTitle.add("详情");
        mFragment.add(new ResumeDetailFragment());
        // The detail tab is always added. The other four are added for any type except the
        // departed-talent label, so there are 1 or 5 tabs. The literal is on the left, so a null
        // type counts as "other" and gives 5 tabs.
        if (!"我的离职人才".equals(typeContent)) {
            mTitle.add("约访记录");
            mTitle.add("变更履历");
            mTitle.add("工作经历");
            mTitle.add("修改记录");
            mFragment.add(new ResumeRecordFragment());
            mFragment.add(new ResumeChangeFragment());
            mFragment.add(new ResumeExperienceFragment());
            mFragment.add(new ResumeUpdateFragment());
        }
        // The adapter is created only after both lists are complete, because it receives them as
        // they stand here.
        detailPageAdapter = new ResumeDetailPageAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(detailPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        //改变Tab栏下的线的宽度
        IndicatorWidth.setIndicatorWidth(mTabLayout, 20);
        // Listening for LISTEN_CALL_STATE makes MyPhoneStateListener receive every call-state
        // change while this page exists. onDestroy undoes it with LISTEN_NONE.
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Posts the resume id and lets MyxUtilsHttp parse the reply into ResumeFragmentModel, which
     * arrives in getDataList. The success, error and cancel callbacks are empty, so a failed
     * request leaves the earlier values on screen.
     */
    private void setData() {
        Map<String, Object> paramsModel = new HashMap<>();
        paramsModel.put("talentId", resumeId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDetail(), paramsModel, ResumeFragmentModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getDataList(Object resultObject) {
                ResumeFragmentModel resumeModel = (ResumeFragmentModel) resultObject;
                ResumeFragmentModel.DataBean.InfoBean info = resumeModel.getData().getInfo();
                userId = info.getUser_id();
                belongUserName = info.getBelongUserName();
                // Visibility is decided in three passes, and each later pass can only hide views.
                // Pass one: if the owner is the logged-in user, the bar is shown and the change
                // text is hidden. Otherwise the change text is shown with an add label for userId
                // "0" or a request label for any other owner. Pass two: the "invalid" type hides
                // both. Pass three: outFlag "N" hides the bar. Example: userId "0" with type
                // "invalid" leaves both hidden.
                if (MyApplication.userId.equals(userId)) {
                    mChangeText.setVisibility(View.GONE);
                    mOperationShowLinear.setVisibility(View.VISIBLE);
                } else {
                    mChangeText.setVisibility(View.VISIBLE);
                    mOperationShowLinear.setVisibility(View.GONE);
                    if ("0".equals(userId)) {
                        mChangeText.setText("添加到我的人才");
                    } else {
                        mChangeText.setText("申请变更所属人为本人");
                    }
                }
                if ("invalid".equals(typeContent)) {
                    mOperationShowLinear.setVisibility(View.GONE);
                    mChangeText.setVisibility(View.GONE);
                }
                //outFlag为N时隐藏操作布局
                if ("N".equals(info.getOutFlag())) {
                    mOperationShowLinear.setVisibility(View.GONE);
                }
                // These fields are kept for later: name and id for the transfer and job screens,
                // phone for dialing and visits, idCard for signing up.
                name = info.getName();
                // Concatenating with "" turns whatever getId returns into its string form, for
                // example 15 becomes "15".
                id = info.getId() + "";
                mlNameText.setText(name);
                mSexText.setText(info.getSex());
                idCard = info.getID_card();
                mCardText.setText(idCard);
                phone = info.getPhone();
                mExplainText.setText("入职" + info.getInPostNum() + "次；" + info.getTypeNames());
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * The back button finishes the page. The edit icon opens AddPersonActivity only after the
     * ownership check passes.
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBelongPerson()) {
                    AddPersonActivity.actionStart(ResumeDetailActivity.this, resumeId, null, typeContent);
                }
            }
        });
    }

    /**
     * The type passed here controls three things: the tab count, the "people" bypass in
     * isBelongPerson and the "invalid" hiding in setData.
     */
    public static void actionStart(Context context, String resumeId, String type) {
        Intent intent = new Intent(context, ResumeDetailActivity.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.resumeDetail_add_text, R.id.resumeDetail_addMore_image, R.id.resumeDetail_edit_text, R.id.resumeDetail_project_image
            , R.id.resumeDetail_phone_image, R.id.resumeDetail_change_text, R.id.resumeDetail_blackList_title,R.id.resumeDetail_middlePerson_text
            , R.id.resumeDetail_losePerson_text,R.id.resumeDetail_longPerson_text,R.id.resumeDetail_addPost_text})
    public void onViewClicked(View view) {
        // Visit, edit, project and phone are gated by isBelongPerson. Add-post, the three pool
        // buttons, change and blacklist run without that check.
        switch (view.getId()) {
            case R.id.resumeDetail_add_text:
                if (isBelongPerson()) {
                    AddVisitActivity.actionStart(this, resumeId, phone, "local");
                }
                break;
            case R.id.resumeDetail_addMore_image:
                // isShown is false when this view or any of its ancestors is not visible, so this
                // tests the panel's on-screen state, not only its own flag.
                if (mOperationLinear.isShown()) {
                    mOperationLinear.setVisibility(View.GONE);
                    mExplainImage.setSelected(true);
                } else {
                    mOperationLinear.setVisibility(View.VISIBLE);
                    mExplainImage.setSelected(false);
                }
                break;
            case R.id.resumeDetail_edit_text:
                if (isBelongPerson()) {
                    AddPersonActivity.actionStart(this, resumeId, null, typeContent);
                }
                break;
            case R.id.resumeDetail_project_image:
                if (isBelongPerson()) {
                    // Uses name, phone and idCard from the last setData response. Before that
                    // response they are still null.
                    ItemInfoModel model = new ItemInfoModel();
                    model.setName(name);
                    model.setPhone(phone);
                    model.setCard(idCard);
                    PostSelectActivity.actionStart(this, "跳转", "", "我要报名", model);
                }
                break;
            case R.id.resumeDetail_phone_image:
                if (isBelongPerson()) {
                    // Starting the call leads the listener to see OFFHOOK and then IDLE. That sets
                    // isPhoneCancel, so onResume opens the visit screen after the call.
                    CommonUtils.newInstance().playPhone(phone);
                }
                break;
            case R.id.resumeDetail_addPost_text:
                // Unlike the project button, this passes the name and server id with a null model
                // and no ownership check.
                PostSelectActivity.actionStart(this, name, id, "我的人才", null);
                break;
            case R.id.resumeDetail_longPerson_text:
                // Each pool button pairs a numeric label type with a status string, as the javadoc
                // of setCauseDialog lists.
                setCauseDialog("2", "longTime");
                break;
            case R.id.resumeDetail_losePerson_text:
                setCauseDialog("1", "outOfContact");
                break;
            case R.id.resumeDetail_middlePerson_text:
                setCauseDialog("3", "hrIndustry");
                break;
            case R.id.resumeDetail_change_text:
                // An unowned resume (userId "0") branches on belongUserName. The lost-contact
                // label first asks for a phone, the long-term label asks for a reason, and any
                // other label only asks for confirmation. An owned resume instead sends a request
                // to change the owner.
                if ("0".equals(userId)) {
                    if ("失联".equals(belongUserName)) {
                        MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_perfect_phone, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, final Dialog dialog) {
                                // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring
                                // up the soft keyboard.
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                final EditText phoneEdit = (EditText) view.findViewById(R.id.perfectPhone_phone_edit);
                                final TextView hintText = (TextView) view.findViewById(R.id.perfectPhone_hint_text);
                                TextView cancelText = (TextView) view.findViewById(R.id.perfectPhone_cancel_text);
                                cancelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView sureText = (TextView) view.findViewById(R.id.perfectPhone_sure_text);
                                sureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final String phoneValue = phoneEdit.getText().toString().trim();
                                        // An empty phone shows the hint inline and sends nothing,
                                        // and the dialog stays open.
                                        if (TextUtils.isEmpty(phoneValue)) {
                                            hintText.setVisibility(View.VISIBLE);
                                            hintText.setText("手机号不能为空");
                                        } else {
                                            //检测输入的手机是否在人才库中存在
                                            Map<String, Object> paramsModel = new HashMap<>();
                                            paramsModel.put("phone", phoneValue);
                                            paramsModel.put("checkFlag", "checkAll");
                                            // This is the first of two steps. The phone is checked
                                            // against the whole talent pool, and only a "0" reply
                                            // dismisses the dialog and sends the transfer with
                                            // that phone attached. Any other reply keeps the
                                            // dialog open so another number can be tried.
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                                @Override
                                                public void getSuccess(String code, String result) {
                                                    if ("0".equals(code)) {
                                                        //允许对所属人进行变更
                                                        dialog.dismiss();
                                                        Map<String, Object> paramsModel = new HashMap<>();
                                                        paramsModel.put("talentIds", id);
                                                        paramsModel.put("phone", phoneValue);
                                                        // Code "0" reloads the page so the new owner and
                                                        // buttons show. disposeJson handles the reply
                                                        // message in either case.
                                                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                                            @Override
                                                            public void getSuccess(String code, String result) {
                                                                CommonUtils.newInstance().disposeJson(result);
                                                                if ("0".equals(code)) {
                                                                    setData();
                                                                }
                                                            }

                                                            @Override
                                                            public void getError(Throwable ex, boolean isOnCallback) {
                                                            }
                                                        });
                                                    } else {
                                                        // On a non-zero code the reply's "msg" is shown in
                                                        // the hint and the input is cleared, but only when
                                                        // "msg" is present and non-empty. A JSON parse
                                                        // failure is only printed.
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            if (jsonObject.has("msg")) {
                                                                String msg = jsonObject.getString("msg");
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

                                                @Override
                                                public void getError(Throwable ex, boolean isOnCallback) {
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else if ("长期不找工作".equals(belongUserName)) {
                        MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_reason_edit, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, final Dialog dialog) {
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                final EditText contentEdit = (EditText) view.findViewById(R.id.dialogReasonEdit_content_edit);
                                TextView cancelText = (TextView) view.findViewById(R.id.dialogReasonEdit_cancel_text);
                                cancelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView sureText = (TextView) view.findViewById(R.id.dialogReasonEdit_sure_text);
                                sureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String contentValue = contentEdit.getText().toString().trim();
                                        // An empty reason shows a toast and keeps the dialog open,
                                        // and no request is sent.
                                        if (TextUtils.isEmpty(contentValue)) {
                                            ToastUtil.showShort("请输入拉出理由");
                                        } else {
                                            dialog.dismiss();
                                            Map<String, Object> paramsModel = new HashMap<>();
                                            paramsModel.put("talentIds", id);
                                            // The "longTime" source flag and the typed reason go
                                            // with the transfer.
                                            paramsModel.put("fromFlag", "longTime");
                                            paramsModel.put("opReason", contentValue);
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                                @Override
                                                public void getSuccess(String code, String result) {
                                                    CommonUtils.newInstance().disposeJson(result);
                                                    if ("0".equals(code)) {
                                                        setData();
                                                    }
                                                }

                                                @Override
                                                public void getError(Throwable ex, boolean isOnCallback) {
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Confirming sends only talentIds, plus fromFlag "openSea" when the owner
                        // label is the public-pool label. Code "0" reloads the page.
                        MyShowDialog.chooseDialog(this, "您确定将" + name + "添加到\n我的人才吗？", new MyShowDialog.SureAndCancelInterface() {
                            @Override
                            public void returnSure(AlertDialog dialog) {
                                dialog.dismiss();
                                Map<String, Object> paramsModel = new HashMap<>();
                                paramsModel.put("talentIds", id);
                                if ("公海".equals(belongUserName)) {
                                    paramsModel.put("fromFlag", "openSea");
                                }
                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                    @Override
                                    public void getSuccess(String code, String result) {
                                        CommonUtils.newInstance().disposeJson(result);
                                        if ("0".equals(code)) {
                                            setData();
                                        }
                                    }

                                    @Override
                                    public void getError(Throwable ex, boolean isOnCallback) {
                                    }
                                });
                            }

                            @Override
                            public void returnCancel(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    MyShowDialog.chooseDialog(this, "是否申请将" + name + "所属人变更为本人?", new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            // The ownership-change request uses resumeId as "talentId", the
                            // "change_suoshuren" flag and an empty post_flag. Code "0" reloads
                            // through setData.
                            Map<String, Object> paramsModel = new HashMap<>();
                            paramsModel.put("flag", "change_suoshuren");
                            paramsModel.put("talentId", resumeId);
                            paramsModel.put("post_flag", "");
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getSuccess(String code, String result) {
                                    CommonUtils.newInstance().disposeJson(result);
                                    if ("0".equals(code)) {
                                        setData();
                                    }
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {

                                }
                            });
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.resumeDetail_blackList_title:
                // Opens a reason dialog. An empty reason shows a toast and keeps the dialog open,
                // otherwise the dialog closes and the blacklist request is sent.
                MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_add_black_list, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        final EditText blackListEdit = (EditText) view.findViewById(R.id.addBlackList_blackList_edit);
                        TextView cancelText = (TextView) view.findViewById(R.id.addBlackList_cancel_text);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView sureText = (TextView) view.findViewById(R.id.addBlackList_sure_text);
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String blackListValue = blackListEdit.getText().toString().trim();
                                if (TextUtils.isEmpty(blackListValue)) {
                                    ToastUtil.showShort("拉入理由不能为空");
                                } else {
                                    dialog.dismiss();
                                    Map<String, Object> paramsModel = new HashMap<>();
                                    paramsModel.put("talentId", resumeId);
                                    paramsModel.put("blackReason", blackListValue);
                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getAddBlackList(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                        @Override
                                        public void getSuccess(String code, String result) {
                                            CommonUtils.newInstance().disposeJson(result);
                                            // The page closes only when the blacklist call
                                            // reports code "0". disposeJson handles the message
                                            // shown to the user.
                                            if ("0".equals(code)) {
                                                finish();
                                            }
                                        }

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
     * 拉入中间池和失联池、长期不找工作池
     *
     * @param type   1：失联池；2：长期不找工作；3、中间池
     * @param status 失联池：outOfContact；长期不找工作：longTime；中间池：hrIndustry
     */
    private void setCauseDialog(final String type, final String status) {
        // Works in two steps: fetch the labels for the given type, then show them in a
        // single-choice grid. Confirming posts the chosen label with the status and closes the
        // page on code "0".
        Map<String, Object> paramsModel = new HashMap<>();
        paramsModel.put("type", type);
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), paramsModel, VisitLabelModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void getDataList(Object resultObject) {
                final VisitLabelModel labelModel = (VisitLabelModel) resultObject;
                final List<VisitLabelModel.DataBean> data = labelModel.getData();
                // Assumes the label list has at least one entry. The first label is preselected,
                // so confirming without tapping submits it.
                data.get(0).setSelect(true);
                MyShowDialog.getCustomDialog(ResumeDetailActivity.this, 0, 0, R.layout.dialog_into_cause, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        // One-element arrays let the anonymous click listeners replace the chosen
                        // id and name, because captured locals must be effectively final.
                        final String[] labelKeyId = {data.get(0).getId() + ""};
                        final String[] interview_content = {data.get(0).getName()};
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialogIntoCause_recycler_view);
                        final TextView dayText = (TextView) view.findViewById(R.id.dialogIntoCause_day_text);
                        // Type "2" shows the selected label's period in days and updates it when
                        // the selection changes. Types "1" and "3" show fixed warnings. Any other
                        // type leaves the layout's own text.
                        switch (type) {
                            case "1":
                                dayText.setText("拉入后再拉出去需完善手机号，请谨慎操作");
                                break;
                            case "2":
                                dayText.setText("可拉出时间：" + data.get(0).getPeriod_day() + "天");
                                break;
                            case "3":
                                dayText.setText("拉入后不可拉出，请谨慎操作");
                                break;
                        }
                        // The labels are shown in two columns that scroll vertically.
                        GridLayoutManager layoutManager = new GridLayoutManager(ResumeDetailActivity.this, 2);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        final RecyclerIntoCauseAdapter causeAdapter = new RecyclerIntoCauseAdapter(data, ResumeDetailActivity.this);
                        recyclerView.setAdapter(causeAdapter);
                        causeAdapter.setItemClick(new RecyclerIntoCauseAdapter.OnItemClickListener() {
                            @Override
                            public void itemClickListener(int pos) {
                                // Keeps exactly one label selected. Example: tapping position 1 of
                                // 3 clears items 0 and 2, marks item 1, and stores its id and name
                                // for submission. With type "2" the hint then shows item 1's
                                // period. notifyDataSetChanged redraws every row.
                                for (int i = 0; i < data.size(); i++) {
                                    if (pos == i) {
                                        data.get(i).setSelect(true);
                                        if ("2".equals(type)) {
                                            dayText.setText("可拉出时间：" + data.get(i).getPeriod_day() + "天");
                                        }
                                        labelKeyId[0] = data.get(i).getId() + "";
                                        interview_content[0] = data.get(i).getName();
                                    } else {
                                        data.get(i).setSelect(false);
                                    }
                                }
                                causeAdapter.notifyDataSetChanged();
                            }
                        });
                        //确定按钮
                        TextView sureText = (TextView) view.findViewById(R.id.dialogIntoCause_sure_text);
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Map<String, Object> paramsModel = new HashMap<>();
                                // The request sends the logged-in user name, this resume's id, the
                                // status string, and the selected label's id and name as held at
                                // the moment of the tap.
                                paramsModel.put("userName", MyApplication.userName);
                                paramsModel.put("talentIds", resumeId);
                                paramsModel.put("status", status);
                                paramsModel.put("labelKeyId", labelKeyId[0]);
                                paramsModel.put("interview_content", interview_content[0]);
                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeVisitLabel(), paramsModel, new MyxUtilsHttp.NormalNoInterface() {
                                    @Override
                                    public void getSuccess(String code, String result) {
                                        CommonUtils.newInstance().disposeJson(result);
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
                        //取消按钮
                        TextView cancelText = (TextView) view.findViewById(R.id.dialogIntoCause_cancel_text);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Returns the id read from the intent in initView, so it is available from onCreate on.
     */
    public String getResumeId() {
        return resumeId;
    }

    public String getType() {
        return typeContent;
    }

    /**
     * 获取是否所属人本人
     *
     * @return boolean
     */
    public boolean isBelongPerson() {
        if ("people".equals(typeContent)) {
            return true;
        } else {
            if (!MyApplication.userId.equals(userId)) {
                ToastUtil.showShort("所属人非登录用户，无法操作");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * isPhoneCancel is written by the listener and read and cleared in onResume. lastCallState
     * holds the previous call state the listener recorded, starting at IDLE.
     */
    private boolean isPhoneCancel = false;
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;

    @Override
    protected void onDestroy() {
        // Stops call-state updates so the listener no longer touches this page.
        super.onDestroy();
        //移除电话状态监听
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (context == this) {
            context = null;
        }
    }

    /**
     * Tracks call states to tell an ended outgoing call from an incoming one. Outgoing: IDLE, then
     * OFFHOOK (recorded), then IDLE, which raises the flag. Incoming and answered: RINGING
     * (recorded), then OFFHOOK (ignored, last stays RINGING), then IDLE, which gives no flag and
     * resets the last state to IDLE.
     */
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //空闲状态
                    LogUtil.getInstance().e("挂断-" + lastCallState);
                    // The flag is raised only on a change from an outgoing OFFHOOK back to IDLE.
                    // lastCallState starts as IDLE, so an IDLE report with no call before it
                    // changes nothing.
                    if (lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        isPhoneCancel = true;
                    }
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //响铃
                    LogUtil.getInstance().e("响铃:" + incomingNumber);
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接听
                    LogUtil.getInstance().e("接听");
                    // An answered incoming call stays RINGING until it ends.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    }
                    break;
            }
        }
    }

    class InnerOutCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String phoneNumber = getResultData();
            LogUtil.getInstance().e("outPhone:" + phoneNumber);
        }
    }
}
