/*
 * Screen for recording a visit (约访) to one talent, or moving that talent into another state.
 * Launch data (talent id and phone) arrives through the Intent. Setup runs two requests: one fills
 * the contact-method picker, the other builds three tag groups in which at most one tag can be
 * selected across all groups. Save reads the picked method, the note and that selected tag, then
 * posts them as one record. The blacklist entry and the three cause entries each open a dialog and
 * post a state change. Any of these posts closes the screen only when the server answers code "0".
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerIntoCauseCallAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeDictModel;
import com.example.zterp.model.VisitLabelCallModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that holds the screen state described above; views are bound by ButterKnife and all
 * network callbacks write back into the fields below.
 */
public class AddVisitCallActivity extends BaseActivity {

    //头部标题
    @BindView(R.id.addVisitCall_top_title)
    TopTitleView mTopTitle;
    //约访方式
    @BindView(R.id.addVisitCall_visit_text)
    TextView mVisitText;
    //约访备注
    @BindView(R.id.addVisitCall_content_edit)
    EditText mContentEdit;
    //遗漏原因
    @BindView(R.id.addVisitCall_miss_flow)
    TagFlowLayout mMissFlow;
    //长时间不联系
    @BindView(R.id.addVisitCall_long_flow)
    TagFlowLayout mLongFlow;
    //处于对手HR行业禁止联系
    @BindView(R.id.addVisitCall_same_flow)
    TagFlowLayout mSameFlow;

    //加载框
    private CustomProgressDialog progressDialog;
    //网络请求
    private MyxUtilsHttp xUtils;
    /**
     * Tags chosen at save time, rebuilt by isSave from the three group lists; because the click
     * listeners keep selection exclusive across groups, it holds zero or one entry.
     */
    private List<VisitLabelCallModel.LabelTypeDataBean.ListBean> mSelectData = new ArrayList<>();
    /**
     * Backing lists for the three tag groups; these fields are replaced by the server lists in
     * setData, and each adapter and click listener reads the field, so they always refer to the
     * current list.
     */
    private List<VisitLabelCallModel.LabelTypeDataBean.ListBean> mMissData = new ArrayList<>();
    private List<VisitLabelCallModel.LabelTypeDataBean.ListBean> mLongData = new ArrayList<>();
    private List<VisitLabelCallModel.LabelTypeDataBean.ListBean> mSameData = new ArrayList<>();
    /**
     * Adapters for the three tag groups; they stay null until the label request in setData
     * returns, and all three are assigned in that one callback.
     */
    private TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean> missTagAdapter;
    private TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean> longTagAdapter;
    private TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean> sameTagAdapter;

    /**
     * Talent the visit or state change applies to, taken from the launch Intent and sent as
     * talentId or talentIds in every post.
     */
    private String talentId;
    //约访
    private List<ResumeDictModel.DataBean> communicateType = new ArrayList<>();
    /**
     * Display names of the contact methods, in the same order as communicateType, so an index into
     * one is valid for the other.
     */
    private List<String> visitList = new ArrayList<>();
    //约访选择
    private int visitIndex = 0;
    /**
     * Dictionary id of the chosen contact method, sent as "id" on save; stays 0 if the dictionary
     * request returns no entries.
     */
    private int visitTypeId = 0;
    //存值
    private String visitValue;
    /**
     * Snapshots of the method text and the note, taken by isSave just before addVisit reads them.
     */
    private String contentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set and ButterKnife bound before initView, because every step after this
        // touches the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit_call);
        ButterKnife.bind(this);
        //初始化
        initView();
        //设置数据
        setData();
        //监听器
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("添加约访");
        mTopTitle.setRightLinearOneValue("保存");
        // The request helper is obtained before setData runs, since setData uses it straight away.
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        // Extras use the same keys that actionStart writes; if the screen is started another way,
        // these stay null and are sent as null.
        talentId = getIntent().getStringExtra("talentId");
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * Phone number from the launch Intent, sent as nowPhone when the visit is saved.
     */
    private String phone;

    /**
     * Starts two independent async requests; their callbacks fill the method picker and the three
     * tag groups, and the screen works with whatever has arrived when the user taps.
     */
    private void setData() {
        //约访方式
        Map<String, Object> params = new HashMap<>();
        // Asks the dictionary for the contact-method type, sorted DESC, so the first entry
        // returned becomes the default choice.
        params.put("dictType", "netcommunicateType");
        params.put("orderType", "DESC");
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDict(), params, ResumeDictModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                ResumeDictModel resumeDictModel = (ResumeDictModel) object;
                // Replaces the empty starting list with the server data; visitList is appended to,
                // not cleared, so this relies on setData running once.
                communicateType = resumeDictModel.getData();
                // With no entries, the text view keeps its layout text and visitTypeId stays 0.
                if (communicateType.size() != 0) {
                    for (int i = 0; i < communicateType.size(); i++) {
                        visitList.add(communicateType.get(i).getDictName());
                    }
                    // Preselects the first method, which matches visitIndex starting at 0, so the
                    // picker opens on the same row.
                    mVisitText.setText(visitList.get(0));
                    visitTypeId = communicateType.get(0).getId();
                }
            }

            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
        //遗漏原因
        Map<String, Object> params2 = new HashMap<>();
        params2.put("labelType", "1");
        // Label type "1" returns several label groups in labelTypeData, read by position below.
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabelCall(), params2, VisitLabelCallModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                VisitLabelCallModel labelCallModel = (VisitLabelCallModel) object;
                // The response must hold at least three groups: index 0 feeds the 遗漏原因 flow, index
                // 1 the 长时间未联系 flow, index 2 the HR-industry flow.
                List<VisitLabelCallModel.LabelTypeDataBean> labelTypeData = labelCallModel.getLabelTypeData();
                //遗漏原因
                mMissData = labelTypeData.get(0).getList();
                // Each tag is drawn from the item at that position in the field list, selected
                // items blue with shape one and the rest gray with shape two, so after
                // notifyDataChanged the colors follow each item's select flag.
                missTagAdapter = new TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean>(mMissData) {
                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position,
                                        VisitLabelCallModel.LabelTypeDataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(AddVisitCallActivity.this).inflate
                                (R.layout.item_post_merit, parent, false);
                        tv.setText(mMissData.get(position).getName());
                        if (mMissData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                // The click listeners from setListener call notifyDataChanged on this adapter, so
                // tags can only be clicked once it is set here.
                mMissFlow.setAdapter(missTagAdapter);
                //长时间未联系
                mLongData = labelTypeData.get(1).getList();
                longTagAdapter = new TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean>(mLongData) {
                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position,
                                        VisitLabelCallModel.LabelTypeDataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(AddVisitCallActivity.this).inflate
                                (R.layout.item_post_merit, parent, false);
                        tv.setText(mLongData.get(position).getName());
                        if (mLongData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                mLongFlow.setAdapter(longTagAdapter);
                //处于对手HR行业禁止联系
                mSameData = labelTypeData.get(2).getList();
                sameTagAdapter = new TagAdapter<VisitLabelCallModel.LabelTypeDataBean.ListBean>(mSameData) {
                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position,
                                        VisitLabelCallModel.LabelTypeDataBean.ListBean s) {
                        TextView tv = (TextView) LayoutInflater.from(AddVisitCallActivity.this).inflate
                                (R.layout.item_post_merit, parent, false);
                        tv.setText(mSameData.get(position).getName());
                        if (mSameData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                mSameFlow.setAdapter(sameTagAdapter);
            }

            @Override
            public void getSuccess(String json) {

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
        //返回
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //保存
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave must run first: it snapshots the inputs and rebuilds mSelectData, which
                // addVisit reads.
                if (isSave()) {
                    //保存约访
                    addVisit();
                }
            }
        });
        //遗漏原因
        mMissFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // Toggles only the tapped tag and clears the rest of this group, so a second tap
                // on a selected tag deselects it and leaves nothing selected.
                for (int i = 0; i < mMissData.size(); i++) {
                    if (i == position) {
                        mMissData.get(position).setSelect(!mMissData.get(position).isSelect());
                    } else {
                        mMissData.get(i).setSelect(false);
                    }
                }
                // Redraws the group so the colors in getView follow the new flags.
                missTagAdapter.notifyDataChanged();
                // Clears both other groups, keeping at most one selected tag across all three
                // flows.
                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                longTagAdapter.notifyDataChanged();
                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                sameTagAdapter.notifyDataChanged();
                // Returning false leaves the flow's own click handling in place; the select flags
                // kept here are what drive the display and the save.
                return false;
            }
        });
        //长时间未联系
        mLongFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // Same exclusive toggle as the 遗漏原因 listener, with this group as the active one
                // and the other two cleared.
                for (int i = 0; i < mLongData.size(); i++) {
                    if (i == position) {
                        mLongData.get(position).setSelect(!mLongData.get(position).isSelect());
                    } else {
                        mLongData.get(i).setSelect(false);
                    }
                }
                longTagAdapter.notifyDataChanged();
                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                missTagAdapter.notifyDataChanged();
                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                sameTagAdapter.notifyDataChanged();
                return false;
            }
        });
        //处于对手HR行业禁止联系
        mSameFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // Same exclusive toggle again, for the HR-industry group.
                for (int i = 0; i < mSameData.size(); i++) {
                    if (i == position) {
                        mSameData.get(position).setSelect(!mSameData.get(position).isSelect());
                    } else {
                        mSameData.get(i).setSelect(false);
                    }
                }
                sameTagAdapter.notifyDataChanged();
                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                missTagAdapter.notifyDataChanged();
                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                longTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    /**
     * 保存约访
     */
    private void addVisit() {
        // Builds the visit record from the isSave snapshots and posts it while the progress dialog
        // is shown.
        Map<String, Object> params = new HashMap<>();
        params.put("talentId", talentId);
        String valContent = "";
        String labelTypes = "";
        String labelIds = "";
        // Joins the chosen tags with a leading ';' on every piece; for one tag named "A" with
        // labelType 1 and id 5 this gives ";A", ";1" and ";5".
        for (int i = 0; i < mSelectData.size(); i++) {
            valContent = valContent + ";" + mSelectData.get(i).getName();
            labelTypes = labelTypes + ";" + mSelectData.get(i).getLabelType();
            labelIds = labelIds + ";" + mSelectData.get(i).getId();
        }
        // Drops the leading ';' from type and id lists, so the example becomes "1" and "5"; with
        // no tag both stay empty strings.
        if (!TextUtils.isEmpty(labelTypes)) {
            if (mSelectData.size() != 0) {
                labelTypes = labelTypes.substring(1);
                labelIds = labelIds.substring(1);
            }
        }
        // Without a note the tag name is sent alone ("A"); with a note it keeps its ';' as a
        // separator, so the note "called" becomes "called;A".
        if (TextUtils.isEmpty(contentValue) && !TextUtils.isEmpty(valContent)) {
            valContent = valContent.substring(1);
        }
        // If neither a note nor a tag is given, interviewContent is an empty string.
        params.put("interviewContent", contentValue + valContent);
        params.put("interviewLabel", labelTypes);
        params.put("labelKeyId", labelIds);
        params.put("nowPhone", phone);
        params.put("userName", MyApplication.userName);
        // interviewType is the method's display text; its dictionary id goes separately as "id"
        // below.
        params.put("interviewType", visitValue);
        params.put("loginDepartmentId", MyApplication.departmentId);
        params.put("id", visitTypeId);
        // Dismissed in both callbacks, so a failed request does not leave the dialog on screen.
        progressDialog.show();
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getAddVisitCall(), params, new MyxUtilsHttp
                .NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                progressDialog.dismiss();
                // The parsed server message is shown whatever the code, before deciding whether to
                // close.
                CommonUtils.newInstance().disposeJson(json);
                // Only code "0" closes the screen. Other results show the parsed message
                // and keep the input.
                if ("0".equals(code)) {
                    finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }

    //是否可以保存
    private boolean isSave() {
        // Re-reads the method text and note on every save tap, so edits after a failed save are
        // picked up.
        visitValue = mVisitText.getText().toString().trim();
        contentValue = mContentEdit.getText().toString().trim();
        // Cleared before collecting, so repeated save taps do not pile up old selections.
        mSelectData.clear();
        // Collects in a fixed order (遗漏原因, long time, HR industry); with the exclusive listeners
        // this finds at most one tag.
        for (int i = 0; i < mMissData.size(); i++) {
            if (mMissData.get(i).isSelect()) {
                mSelectData.add(mMissData.get(i));
            }
        }
        for (int i = 0; i < mLongData.size(); i++) {
            if (mLongData.get(i).isSelect()) {
                mSelectData.add(mLongData.get(i));
            }
        }
        for (int i = 0; i < mSameData.size(); i++) {
            if (mSameData.get(i).isSelect()) {
                mSelectData.add(mSameData.get(i));
            }
        }
        // Only the contact method is required; the note and tags may be empty.
        if (TextUtils.isEmpty(visitValue)) {
            ToastUtil.showShort("约访方式没有值");
            return false;
        }
        return true;
    }

    //跳转
    public static void actionStart(Context context, String talentId, String phone) {
        // Entry point for other screens; the two extras are read back in initView under the same
        // keys.
        Intent intent = new Intent(context, AddVisitCallActivity.class);
        intent.putExtra("talentId", talentId);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Click handler for the method text and the four state entries; each case below opens its own
     * picker or dialog.
     */
    @OnClick({R.id.addVisitCall_visit_text, R.id.addVisitCall_blacklist_text, R.id.addVisitCall_lose_text, R.id
            .addVisitCall_long_text, R.id.addVisitCall_middle_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addVisitCall_visit_text:
                //约访方式
                CommonUtils.newInstance().conditionSelect(AddVisitCallActivity.this, visitList, visitIndex, new
                        CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int position) {
                                // Guards an empty list; when the dictionary gave no entries
                                // nothing is updated.
                                if (visitList.size() != 0) {
                                    visitIndex = position;
                                    mVisitText.setText(visitList.get(position));
                                    // Same position in communicateType as in visitList, so text,
                                    // index and id stay in step.
                                    visitTypeId = communicateType.get(position).getId();
                                }
                            }
                        });
                break;
            case R.id.addVisitCall_blacklist_text:
                //拉入黑名单
                MyShowDialog.getCustomDialog(AddVisitCallActivity.this, 0, 0, R.layout.dialog_add_black_list, new
                        MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, Dialog dialog) {
                                // Clearing this window flag lets the reason field in the dialog
                                // take focus and show the soft keyboard.
                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                EditText edit = view.findViewById(R.id.addBlackList_blackList_edit);
                                //取消
                                TextView cancelText = view.findViewById(R.id.addBlackList_cancel_text);
                                cancelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                //确定
                                TextView sureText = view.findViewById(R.id.addBlackList_sure_text);
                                sureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String blackValue = edit.getText().toString().trim();
                                        // An empty or blank reason keeps the dialog open and shows
                                        // a toast; only a non-empty reason sends the request.
                                        if (TextUtils.isEmpty(blackValue)) {
                                            ToastUtil.showShort("拉入理由不能为空");
                                        } else {
                                            dialog.dismiss();
                                            Map<String, Object> params = new HashMap<>();
                                            // Posts the talent with the current user as
                                            // blackUserId and status "black"; no progress dialog
                                            // is shown for this request.
                                            params.put("talentIds", talentId);
                                            params.put("blackUserId", MyApplication.userId);
                                            params.put("status", "black");
                                            params.put("blackReason", blackValue);
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeResumeStateCall(),
                                                    params, new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getSuccess(String code, String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            // Like the other saves, only code "0" closes
                                                            // the screen.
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
            case R.id.addVisitCall_long_text:
                //长时间未联系
                setCauseDialog("2", "longTime");
                break;
            case R.id.addVisitCall_middle_text:
                //HR行业
                setCauseDialog("4", "hrIndustry");
                break;
            case R.id.addVisitCall_lose_text:
                //失联
                setCauseDialog("3", "outOfContact");
                break;
        }
    }

    //拉入原因
    private void setCauseDialog(String type, String state) {
        // Fetches the labels for one cause type, then opens a dialog in which exactly one label is
        // selected; confirming posts the status with that label's id.
        Map<String, Object> params2 = new HashMap<>();
        params2.put("labelType", type);
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabelCall(), params2, VisitLabelCallModel.class, new
                HttpInterface() {
                    @Override
                    public void getDataList(Object object) {
                        VisitLabelCallModel labelCallModel = (VisitLabelCallModel) object;
                        // Cause labels come from getData, unlike setData, which reads
                        // getLabelTypeData.
                        List<VisitLabelCallModel.DataBean> list = labelCallModel.getData();
                        // With no labels no dialog opens and a toast says the talent can't be
                        // moved.
                        if (list.size() != 0) {
                            // Preselects the first label, so confirming without a tap still sends
                            // a valid label id.
                            list.get(0).setSelect(true);
                            MyShowDialog.getCustomDialog(AddVisitCallActivity.this, 0, 0, R.layout
                                    .dialog_into_cause, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, Dialog dialog) {
                                    // One-element arrays serve as mutable holders, because the
                                    // anonymous listeners below can only capture effectively final
                                    // locals; they start from the preselected first label.
                                    String[] labelKeyId = {list.get(0).getId() + ""};
                                    String[] interview_content = {list.get(0).getName()};
                                    TextView dayText = view.findViewById(R.id.dialogIntoCause_day_text);
                                    // Only type "2" shows the period line, using the first label's
                                    // period in days.
                                    switch (type) {
                                        case "1":
                                            break;
                                        case "2"://长时间未联系
                                            dayText.setText("可拉出时间：" + list.get(0).getPeriodDay() + "天");
                                            break;
                                        case "3":
                                            break;
                                    }
                                    RecyclerView recyclerView = view.findViewById(R.id.dialogIntoCause_recycler_view);
                                    // Labels are laid out two per row, scrolling vertically.
                                    GridLayoutManager manager = new GridLayoutManager(AddVisitCallActivity.this, 2);
                                    manager.setOrientation(GridLayoutManager.VERTICAL);

                                    recyclerView.setLayoutManager(manager);
                                    RecyclerIntoCauseCallAdapter causeAdapter = new RecyclerIntoCauseCallAdapter
                                            (list, AddVisitCallActivity.this);
                                    recyclerView.setAdapter(causeAdapter);
                                    causeAdapter.setItemClick(new RecyclerIntoCauseCallAdapter.OnItemClickListener() {
                                        @Override
                                        public void itemClickListener(int position) {
                                            // Selects only the tapped label, so exactly one stays
                                            // selected, and copies its id and name into the
                                            // holders; the period line is refreshed only for type
                                            // "2".
                                            for (int i = 0; i < list.size(); i++) {
                                                if (position == i) {
                                                    list.get(i).setSelect(true);
                                                    if ("2".equals(type)) {
                                                        dayText.setText("可拉出时间：" + list.get(i).getPeriodDay() + "天");
                                                    }
                                                    labelKeyId[0] = list.get(i).getId() + "";
                                                    interview_content[0] = list.get(i).getName();
                                                } else {
                                                    list.get(i).setSelect(false);
                                                }
                                            }
                                            // Redraws the grid so the adapter shows the new select
                                            // flags.
                                            causeAdapter.notifyDataSetChanged();
                                        }
                                    });
                                    //确定
                                    TextView sureText = view.findViewById(R.id.dialogIntoCause_sure_text);
                                    sureText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog closes before the request is sent; a
                                            // failure leaves the screen open with no message.
                                            dialog.dismiss();
                                            Map<String, Object> params3 = new HashMap<>();
                                            params3.put("talentIds", talentId);
                                            params3.put("status", state);
                                            // Sends whichever label was last tapped, or the first
                                            // one if none was tapped.
                                            params3.put("labelKeyId", labelKeyId[0]);
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getChangeResumeStateCall(),
                                                    params3, new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getSuccess(String code, String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            // As with saving a visit, only code "0"
                                                            // closes the screen.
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
                                    //取消
                                    TextView cancelText = view.findViewById(R.id.dialogIntoCause_cancel_text);
                                    cancelText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel only closes the dialog; nothing is sent and
                                            // the screen stays as it was.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                        } else {
                            ToastUtil.showShort("没有标签数据，无法拉入");
                        }
                    }

                    // Failure and cancel of the label request are ignored, so no dialog opens and
                    // no message is shown.
                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getSuccess(String json) {

                    }
                });
    }
}
