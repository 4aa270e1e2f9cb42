/*
 * Shows one roster person: the header starts from intent extras and is refreshed from the detail
 * request on every onResume, while a three-page pager hosts fragments that read the id through
 * getResumeId. The bottom bar sends a follow-up record, toggles the operation row and starts the
 * add-talent, edit and delete flows. Calls are placed from a bottom dialog built from the intent's
 * numbers and the notes stored by the detail request. A call-state listener registered in initView
 * and removed in onDestroy sets isPhoneCancel when a dialled call ends, and the next onResume
 * consumes that flag by opening AddVisitMyActivity.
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
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.ResumeDetailPageAdapter;
import com.example.zterp.fragment.ResumeChangeMyFragment;
import com.example.zterp.fragment.ResumeDetailMyFragment;
import com.example.zterp.fragment.ResumeUpdateMyFragment;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.IndicatorWidth;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.model.ResumeFragmentMyModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 花名册人员详情：头部姓名、性别，三页 详情 / 跟进动态 / 修改记录，底部跟进输入栏与操作栏。
 * 三个页面通过 getResumeId() 取人员id（registerId）。
 */
public class ResumeDetailMyActivity extends BaseActivity {

    @BindView(R.id.resumeDetailMy_top_title)
    TopTitleView mTopTitle;//头部标题
    @BindView(R.id.resumeDetailMy_root_linear)
    LinearLayout mRootLinear;//主布局
    @BindView(R.id.resumeDetailMy_name_text)
    TextView mNameText;//姓名
    @BindView(R.id.resumeDetailMy_sex_text)
    TextView mSexText;//性别
    @BindView(R.id.resumeDetailMy_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.resumeDetailMy_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.resumeDetailMy_addContent_edit)
    EditText mAddContentEdit;//跟进内容
    @BindView(R.id.resumeDetailMy_phone_image)
    ImageView mPhoneImage;//拨打电话
    @BindView(R.id.resumeDetailMy_addMore_image)
    ImageView mAddMoreImage;//更多操作
    @BindView(R.id.resumeDetailMy_sendContent_text)
    TextView mSendContentText;//发送跟进
    @BindView(R.id.resumeDetailMy_addMy_text)
    TextView mAddMyText;//添加到我的人才
    @BindView(R.id.resumeDetailMy_edit_text)
    TextView mEditText;//编辑
    @BindView(R.id.resumeDetailMy_delete_text)
    TextView mDeleteText;//删除
    @BindView(R.id.resumeDetailMy_bottom_linear)
    LinearLayout mBottomLinear;//操作布局

    /**
     * Tab titles handed to the pager adapter alongside the fragments.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private ResumeDetailPageAdapter detailPageAdapter;
    /**
     * Shared HTTP helper used for the detail, follow-up and delete requests.
     */
    private MyxUtilsHttp xUtils;

    private String resumeId;//人员id（registerId）
    /**
     * name comes from the intent and is replaced by the detail response; phone and backupPhone
     * come only from the intent and feed the phone dialog.
     */
    private String name;
    private String phone;
    private String backupPhone;
    /**
     * Notes on the two numbers, from the detail response. They stay null until it arrives, and the
     * phone dialog then hides their rows.
     */
    private String phoneNote;
    private String backupPhoneNote;

    /**
     * Both are created in initView and needed again in onDestroy to stop listening with the same
     * listener instance.
     */
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * Set by the listener when a call ends and cleared in onResume, so each finished call opens
     * AddVisitMyActivity once.
     */
    private boolean isPhoneCancel = false;
    /**
     * Starts IDLE, so the first event can only set the flag after an OFFHOOK has been recorded.
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view and binding must precede initView, which writes to the bound views.
        setContentView(R.layout.activity_resume_detail_my);
        ButterKnife.bind(this);
        // 解决软键盘挤压xml的bug; needs the bound root layout.
        AndroidBug5497Workaround.assistActivity(mRootLinear);
        // initView runs before setListener, and neither loads data: the first detail request is
        // made by onResume, which follows onCreate.
        initView();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an edit made in AddPeopleActivity shows in the header.
        setData();
        // 拨打电话返回后进入添加跟进记录界面
        if (isPhoneCancel) {
            isPhoneCancel = false;
            // The same person id is passed on, so the follow-up form writes records for this
            // person.
            AddVisitMyActivity.actionStart(this, resumeId);
        }
    }

    private void initView() {
        mTopTitle.setTitleValue("人员详情");
        mTopTitle.setLineGone(View.GONE);
        mTopTitle.setTitleColor(R.color.white);
        mTopTitle.setTopBackground(R.color.transparent);
        mTopTitle.setBackValue(R.drawable.white_back);

        // Extras are read here once; a missing extra leaves the field null, and resumeId is then
        // sent as a null registerId.
        xUtils = MyxUtilsHttp.getInstance();
        resumeId = getIntent().getStringExtra("resumeId");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        backupPhone = getIntent().getStringExtra("backupPhone");
        // The intent's name is shown at once so the header is not blank while the detail request
        // runs.
        mNameText.setText(name);

        // The operation row starts hidden; a selected arrow means it is hidden.
        mAddMoreImage.setSelected(true);
        mBottomLinear.setVisibility(View.GONE);

        // Titles and fragments are paired by index. Keep both lists the same length and order.
        mTitle.add("详情");
        mTitle.add("跟进动态");
        mTitle.add("修改记录");
        mFragment.add(new ResumeDetailMyFragment());
        mFragment.add(new ResumeChangeMyFragment());
        mFragment.add(new ResumeUpdateMyFragment());
        detailPageAdapter = new ResumeDetailPageAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(detailPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The pager must have its adapter before setupWithViewPager, which builds the tabs from
        // it.
        IndicatorWidth.setIndicatorWidth(mTabLayout, 20);

        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        // Listening starts here, so call endings are tracked for as long as the activity exists,
        // including while a dialled call keeps it in the background.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 头部信息
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key registerId, the same key used by the delete request.
        map.put("registerId", resumeId);
        // The response is parsed into ResumeFragmentMyModel and handed to getDataList as an
        // Object; getSuccess receives the raw text and is not used.
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), map, ResumeFragmentMyModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object object) {
                // Only the info part is read; sex is shown from it and the two notes are kept for
                // the phone dialog.
                ResumeFragmentMyModel.DataBean.InfoBean info = ((ResumeFragmentMyModel) object).getData().getInfo();
                name = info.getName();
                mNameText.setText(name);
                mSexText.setText(info.getSex());
                phoneNote = info.getPhoneNote();
                backupPhoneNote = info.getBackupPhoneNote();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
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

    /**
     * @param resumeId    人员id（registerId）
     * @param type        not read by this screen (the only caller passes "")
     */
    public static void actionStart(Context context, String resumeId, String name, String phone, String backupPhone, String type) {
        Intent intent = new Intent(context, ResumeDetailMyActivity.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("backupPhone", backupPhone);
        context.startActivity(intent);
    }

    /**
     * Read by the three pages; null before onCreate.
     */
    public String getResumeId() {
        return resumeId;
    }

    @OnClick({R.id.resumeDetailMy_phone_image, R.id.resumeDetailMy_addMore_image, R.id.resumeDetailMy_sendContent_text,
            R.id.resumeDetailMy_addMy_text, R.id.resumeDetailMy_edit_text, R.id.resumeDetailMy_delete_text})
    public void onViewClicked(View view) {
        // One handler serves six ids; ids not listed fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.resumeDetailMy_phone_image:
                showPhoneDialog();
                break;
            case R.id.resumeDetailMy_addMore_image:
                // The row and the arrow are kept opposite: the arrow is selected while the row is
                // hidden.
                if (mBottomLinear.isShown()) {
                    mBottomLinear.setVisibility(View.GONE);
                    mAddMoreImage.setSelected(true);
                } else {
                    mBottomLinear.setVisibility(View.VISIBLE);
                    mAddMoreImage.setSelected(false);
                }
                break;
            case R.id.resumeDetailMy_sendContent_text:
                // Trimmed first, so a follow-up of only spaces counts as empty and is refused.
                String content = mAddContentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort("跟进内容不能为空");
                } else {
                    // The trimmed text is what gets sent, so leading and trailing spaces are
                    // dropped from the record.
                    sendFollow(content);
                }
                break;
            case R.id.resumeDetailMy_addMy_text:
                // Editing with an item and a registerId is AddPersonActivity's roster mode: it loads
                // this person by registerId and saves a new talent with resumeType "register".
                AddPersonActivity.actionStart(this, resumeId, new NetworkDataModel.DataBean.ListBean(), "");
                break;
            case R.id.resumeDetailMy_edit_text:
                // Editing happens in another screen; the header change shows on return because
                // onResume reloads.
                AddPeopleActivity.actionStart(this, resumeId);
                break;
            case R.id.resumeDetailMy_delete_text:
                // Deletion first asks for confirmation; nothing is sent if the dialog is
                // cancelled.
                deletePeople();
                break;
        }
    }

    /**
     * 添加跟进记录. On success the box is cleared, the keyboard hidden and "com.zt.follow.refresh"
     * sent, which makes the 跟进动态 page reload its first page.
     */
    private void sendFollow(String content) {
        Map<String, Object> map = new HashMap<>();
        // Same keys as AddVisitMyActivity, the other writer of these records.
        map.put("talentId", resumeId);
        map.put("interview_content", content);
        // The reply's code decides the outcome: "0" means success, anything else leaves the typed
        // text in the box.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyFollowAdd(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                // The reply is passed to disposeJson for every code, before the success check.
                CommonUtils.newInstance().disposeJson(result);
                if ("0".equals(code)) {
                    mAddContentEdit.setText("");
                    CommonUtils.newInstance().hideInput(ResumeDetailMyActivity.this);
                    Intent intent = new Intent();
                    intent.setAction("com.zt.follow.refresh");
                    sendBroadcast(intent);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    /**
     * 删除花名册人员；成功后关闭，花名册返回时重新加载。
     */
    private void deletePeople() {
        MyShowDialog.chooseDialog(this, "是否删除该人员", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog show) {
                // The confirm dialog is closed before the request starts, so the user gets no
                // spinner while it runs.
                show.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("registerId", resumeId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyPeopleDelete(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        CommonUtils.newInstance().disposeJson(result);
                        if ("0".equals(code)) {
                            // Only code "0" closes the screen; on any other code or an error the
                            // person stays shown.
                            finish();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                    }
                });
            }

            @Override
            public void returnCancel(AlertDialog show) {
                show.dismiss();
            }
        });
    }

    /**
     * 联系方式弹窗：主号码和备用号码，点击拨打
     */
    private void showPhoneDialog() {
        // The dialog is rebuilt on each tap, so it picks up notes and the name from the latest
        // detail response.
        MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_people_phone, 0, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                // Note rows are hidden when there is no note text, not left blank.
                TextView mPhoneOne = view.findViewById(R.id.itemResumeDetail_phoneAddressOne_text);
                if (TextUtils.isEmpty(phoneNote)) {
                    mPhoneOne.setVisibility(View.GONE);
                } else {
                    mPhoneOne.setVisibility(View.VISIBLE);
                    mPhoneOne.setText(phoneNote);
                }
                TextView mPhoneTwo = view.findViewById(R.id.itemResumeDetail_phoneAddressTwo_text);
                if (TextUtils.isEmpty(backupPhoneNote)) {
                    mPhoneTwo.setVisibility(View.GONE);
                } else {
                    mPhoneTwo.setVisibility(View.VISIBLE);
                    mPhoneTwo.setText(backupPhoneNote);
                }
                TextView mTitle = view.findViewById(R.id.dialogPhone_title_text);
                // The title uses the current name, which is the response's name once the detail
                // request has answered.
                mTitle.setText(name + "的联系方式");

                TextView mAccountOne = view.findViewById(R.id.dialogPhone_accountOne_text);
                // A number's row is hidden when that number is empty, though its text and listener
                // are still set.
                mAccountOne.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                mAccountOne.setText("联系方式：" + phone);//主号码
                mAccountOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialling here moves the call state to OFFHOOK; the listener then sets
                        // isPhoneCancel when the call returns to IDLE, and the dialog is not
                        // dismissed first.
                        CommonUtils.newInstance().playPhone(phone);
                    }
                });
                TextView mAccountTwo = view.findViewById(R.id.dialogPhone_accountTwo_text);
                mAccountTwo.setVisibility(TextUtils.isEmpty(backupPhone) ? View.GONE : View.VISIBLE);
                mAccountTwo.setText("备用联系方式：" + backupPhone);//备用号码
                mAccountTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.newInstance().playPhone(backupPhone);
                    }
                });

                TextView mCancel = view.findViewById(R.id.dialogPhone_cancel_text);
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; dialling leaves it open.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before the listener is removed, so a call-state event can still
        // arrive in between and set the flag.
        super.onDestroy();
        //移除电话状态监听
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Only the previous state is kept, which is enough to tell that a call has just ended.
     */
    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Called on the main looper by the telephony service with each state change while the
            // activity listens.
            super.onCallStateChanged(state, incomingNumber);
            // An IDLE after an outgoing OFFHOOK is a hang-up. An answered incoming call stays
            // RINGING until it ends.
            if (state == TelephonyManager.CALL_STATE_IDLE && lastCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
                // Only the flag is set here; opening the follow-up form waits for onResume so it
                // starts once the activity is back in front.
                isPhoneCancel = true;
            }
            // Trace: outgoing call IDLE to OFFHOOK stores OFFHOOK, then IDLE sets the flag.
            // Incoming answered call RINGING is stored, OFFHOOK is skipped so RINGING stays, then
            // IDLE finds RINGING and sets nothing. A missed call RINGING then IDLE also sets
            // nothing.
            if (state != TelephonyManager.CALL_STATE_OFFHOOK || lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                lastCallState = state;
            }
        }
    }
}
