/*
 * Shows one salary-advance application and, for a pending item, lets the user approve or refuse
 * it. onCreate binds the views, then initView reads the intent extras and decides from type
 * whether the action bar stays visible. setData posts relationId and postId to the detail endpoint
 * and fills the fields, the explanation block and the approval-flow list from the reply, and
 * setListener wires the back arrow. The buttons in onViewClicked open either a reason dialog or a
 * confirm dialog, and both paths end in disposeApply. That method posts the decision keyed by
 * relationId and FLAG, and closes the screen when the server answers with status "0".
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

import com.example.zterp.R;
import com.example.zterp.adapter.WaitDetailSalaryAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.WaitDetailSalaryModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.xutils.common.Callback;

/**
 * 预支工资审批详情：申请人、岗位、金额、说明（图片或视频）和审批流程；待办时可同意或拒绝。
 */
public class WaitDetailSalaryActivity extends BaseActivity {

    @BindView(R.id.waitDetailSalary_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.waitDetailSalary_type_text)
    TextView mTypeText;//申请类型
    @BindView(R.id.waitDetailSalary_name_text)
    TextView mNameText;//申请人
    @BindView(R.id.waitDetailSalary_card_text)
    TextView mCardText;//身份证号
    @BindView(R.id.waitDetailSalary_post_text)
    TextView mPostText;//岗位
    @BindView(R.id.waitDetailSalary_work_text)
    TextView mWorkText;//在职情况
    @BindView(R.id.waitDetailSalary_money_text)
    TextView mMoneyText;//预支金额
    @BindView(R.id.waitDetailSalary_record_text)
    TextView mRecordText;//预支记录
    @BindView(R.id.waitDetailSalary_list_view)
    ScrollViewWithListView mListView;//审批流程
    @BindView(R.id.waitDetailSalary_hint_text)
    TextView mHintText;//说明
    @BindView(R.id.waitDetailSalary_show_image)
    ImageView mShowImage;//说明图片
    @BindView(R.id.waitDetailSalary_show_video)
    JCVideoPlayerStandard mJCVideo;//说明视频
    @BindView(R.id.waitDetailSalary_hint_linear)
    LinearLayout mHintLinear;
    @BindView(R.id.waitDetailSalary_change_text)
    TextView mChangeText;
    @BindView(R.id.waitDetailSalary_transpond_text)
    TextView mTranspondText;
    @BindView(R.id.waitDetailSalary_refuse_text)
    TextView mRefuseText;
    @BindView(R.id.waitDetailSalary_agreement_text)
    TextView mAgreementText;
    @BindView(R.id.waitDetailSalary_button_linear)
    LinearLayout mButtonLinear;

    /**
     * Compared against the type extra: only an exact match turns on approval mode.
     */
    public final String WAIT = "wait";
    /**
     * The flag of salary-advance to-dos; sent back to the approval endpoint with relationId as id.
     */
    private final String FLAG = "advanceSalary";

    private String type;// 待办事宜("wait")还是记录
    private String relationId;// 预支申请id
    private String postId;
    private String imageUrl;// 说明图片

    /**
     * Backing list handed to salaryAdapter in initView, so the adapter and the activity refer to
     * the same list object; the approval steps from the reply go to the adapter through updateRes.
     */
    private List<WaitDetailSalaryModel.DataBean.SalaryFloeBean> mData = new ArrayList<>();
    private WaitDetailSalaryAdapter salaryAdapter;
    /**
     * One shared HTTP helper serves both the detail request and the approval request.
     */
    private MyxUtilsHttp xUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_detail_salary);
        // Binding must follow setContentView and come before initView, which writes to the bound
        // views at once; otherwise those fields would still be null.
        ButterKnife.bind(this);
        initView();
        // setData runs after initView because it sends relationId and postId and fills
        // salaryAdapter, all of which initView sets up.
        setData();
        setListener();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        // getStringExtra returns null when the extra is absent, and a null type falls into the
        // read-only branch below.
        type = getIntent().getStringExtra("type");
        relationId = getIntent().getStringExtra("relationId");
        postId = getIntent().getStringExtra("postId");

        mTypeText.setText("预支工资申请");
        // Calling equals on the constant is null-safe. Any type other than wait is a read-only
        // record, so the buttons are hidden and onViewClicked can't send an approval.
        if (WAIT.equals(type)) {
            mTopTitle.setTitleValue("待办事宜详情");
        } else {
            mTopTitle.setTitleValue("办事记录详情");
            mButtonLinear.setVisibility(View.GONE);
        }

        salaryAdapter = new WaitDetailSalaryAdapter(this, mData, R.layout.item_wait_detail_salary);
        mListView.setAdapter(salaryAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        map.put("postId", postId);
        // The reply is parsed into WaitDetailSalaryModel and delivered to getDataList, which casts
        // it back; getSuccess is left empty, so the raw string is unused.
        xUtils.requestPostHttp(HttpUrl.getInstance().getWaitDetailSalary(), map, WaitDetailSalaryModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String result) {
            }

            @Override
            public void getDataList(Object object) {
                WaitDetailSalaryModel.DataBean dataBean = ((WaitDetailSalaryModel) object).getData();
                mNameText.setText(dataBean.getApplyName());
                mCardText.setText(dataBean.getID_card());
                mPostText.setText(dataBean.getPostName());
                mWorkText.setText(dataBean.getWorkInfo());
                mMoneyText.setText(dataBean.getShowMoney());
                mRecordText.setText(dataBean.getRecordInfo());

                // The explanation block shows only what the applicant attached: text, a picture,
                // a video, or none of them.
                String hint = dataBean.getRemark();
                imageUrl = dataBean.getImg();
                String videoUrl = dataBean.getVideo();
                mHintText.setText(hint);
                mHintText.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(imageUrl)) {
                    mShowImage.setVisibility(View.GONE);
                } else {
                    mShowImage.setVisibility(View.VISIBLE);
                    CommonUtils.newInstance().setPicture(imageUrl, mShowImage);
                }
                if (TextUtils.isEmpty(videoUrl)) {
                    mJCVideo.setVisibility(View.GONE);
                } else {
                    mJCVideo.setVisibility(View.VISIBLE);
                    mJCVideo.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                }
                // The outer container is hidden only when all three parts are empty; for example,
                // an empty remark and no video but an image URL hide the text and the player yet
                // keep the container and the image shown.
                if (TextUtils.isEmpty(hint) && TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(videoUrl)) {
                    mHintLinear.setVisibility(View.GONE);
                } else {
                    mHintLinear.setVisibility(View.VISIBLE);
                }

                // Fills the approval-flow list with the steps from the reply.
                salaryAdapter.updateRes(dataBean.getSalaryFloe());
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // If the details fail to load, the approve and refuse buttons are hidden so no
                // decision can be sent for an application the user has not seen.
                mButtonLinear.setVisibility(View.GONE);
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
                // The title bar's back arrow just closes the screen; it does not go through
                // onBackPressed, so it skips the full-screen video check.
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A playing explanation video stops when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a full-screen video, and only then the screen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * @param type       "wait" 待办事宜（可审批），其他为办事记录（只读）
     * @param relationId 预支申请id
     */
    public static void actionStart(Context context, String type, String relationId, String postId) {
        Intent intent = new Intent(context, WaitDetailSalaryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("relationId", relationId);
        intent.putExtra("postId", postId);
        // NEW_TASK lets the push receiver start this from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The caller passes a type, relationId and postId; a type other than wait opens the screen
        // read-only.
        context.startActivity(intent);
    }

    @OnClick({R.id.waitDetailSalary_show_image, R.id.waitDetailSalary_change_text, R.id.waitDetailSalary_transpond_text,
            R.id.waitDetailSalary_refuse_text, R.id.waitDetailSalary_agreement_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.waitDetailSalary_show_image:
                List<String> pictures = new ArrayList<>();
                // imageUrl is set only once the detail reply has arrived; index 0 opens the only
                // picture in this one-item list.
                pictures.add(imageUrl);
                BigPictureActivity.actionStart(this, 0, pictures);
                break;
            case R.id.waitDetailSalary_change_text:
            case R.id.waitDetailSalary_transpond_text:
                // Neither changing nor forwarding an advance has an endpoint anywhere in the app,
                // so these do nothing yet.
                break;
            case R.id.waitDetailSalary_refuse_text:
                // 拒绝：原因必填
                MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_reason_edit, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        // Cleared so the reason field can take keyboard input.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        final EditText contentEdit = view.findViewById(R.id.dialogReasonEdit_content_edit);
                        TextView cancelText = view.findViewById(R.id.dialogReasonEdit_cancel_text);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView sureText = view.findViewById(R.id.dialogReasonEdit_sure_text);
                        sureText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty reason keeps the dialog open and shows a toast.
                                String reason = contentEdit.getText().toString().trim();
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtil.showShort("请填写拒绝原因。");
                                } else {
                                    dialog.dismiss();
                                    // The reason is trimmed first, so a reason of only spaces
                                    // counts as empty and is rejected.
                                    disposeApply("no", reason);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.waitDetailSalary_agreement_text:
                // The prompt is built from the type label set in initView, so it reads as asking
                // whether to approve a salary-advance application.
                MyShowDialog.chooseDialog(this, "是否同意" + mTypeText.getText().toString(), new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        // Approving sends an empty reason, since only a refusal needs one.
                        disposeApply("yes", "");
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
     * 待办事宜审批接口, with the same keys as WaitDetailActivity's. An advance needs no date, so time
     * is always empty.
     *
     * @param opinion 同意(yes)或拒绝(no)
     */
    private void disposeApply(String opinion, String reason) {
        Map<String, Object> map = new HashMap<>();
        // id carries the application id, and FLAG tells the server which kind of to-do it belongs
        // to.
        map.put("id", relationId);
        map.put("flag", FLAG);
        map.put("opinion", opinion);
        map.put("back_reason", reason);// 拒绝原因
        map.put("time", "");
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getDisposeApply(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String status, String result) {
                CommonUtils.newInstance().disposeJson(result);
                // The screen closes only on status "0".
                if ("0".equals(status)) {
                    // Any other status leaves the screen open with its buttons, so the user can
                    // try the decision again.
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
            }
        });
    }
}
