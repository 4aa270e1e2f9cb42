/*
 * Records a visit with the talent named by the resumeId extra. It loads the communication types
 * and three groups of labels from the server, lets the user pick one type and tags, and posts the
 * visit. onCreate binds the views, initView reads the extras, setData fires four independent
 * requests whose callbacks fill the shared lists and adapters, and setListener wires the title
 * buttons and tag clicks. Saving runs isSave to snapshot the form into mSelectData, then addVisit
 * to build and send the request. Labels picked on VisitLabelActivity come back through
 * onActivityResult into visitLabel. The bottom buttons open a cause dialog or a blacklist dialog;
 * when the server answers with code "0", each closes this screen and the ResumeDetailActivity held
 * in its static field.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerIntoCauseAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.VisitLabelModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVisitActivity extends BaseActivity {

    @BindView(R.id.addVisit_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addVisit_visit_text)
    TextView mVisitText;
    @BindView(R.id.addVisit_content_edit)
    EditText mContentEdit;
    @BindView(R.id.addVisit_miss_flow)
    TagFlowLayout mMissFlow;
    @BindView(R.id.addVisit_long_flow)
    TagFlowLayout mLongFlow;
    @BindView(R.id.addVisit_same_flow)
    TagFlowLayout mSameFlow;
    @BindView(R.id.addVisit_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.addVisit_flow_linear)
    LinearLayout mFlowLinear;
    /**
     * Shared HTTP helper obtained in initView; every request in this screen goes through it.
     */
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;
    /**
     * type sets both the layout and the endpoint. "local" shows everything, "local_no" hides the
     * bottom bar and the tag area, and any other value, null included, hides the bottom bar. In
     * addVisit, both local values post to getAddVisit and "network" posts to getAddVisitNetwork.
     */
    private String resumeId, phone, type;
    /**
     * communicateType and visitList are parallel lists: entry i of visitList is the dictName of
     * entry i of communicateType, so one index (visitIndex) selects both the shown text and
     * visitTypeId.
     */
    private List<CommonCityModel.DataBean> communicateType = new ArrayList<>();
    private List<String> visitList = new ArrayList<>();
    /**
     * visitIndex is the picker position currently shown, starting at 0 to match the default chosen
     * in setData; visitTypeId is that type's id, sent as "id" for the local modes.
     */
    private int visitIndex = 0, visitTypeId;
    /**
     * Rebuilt from scratch by isSave on every save tap and read only by addVisit.
     */
    private List<VisitLabelModel.DataBean> mSelectData = new ArrayList<>();
    /**
     * Label groups of server type 1, 2 and 3. Each list is replaced when its request returns. The
     * isSelect flag on every item is the selection state read by the tag views, the click handlers
     * and isSave.
     */
    private List<VisitLabelModel.DataBean> mMissData = new ArrayList<>(),
            mLongData = new ArrayList<>(), mSameData = new ArrayList<>();
    /**
     * Each adapter stays null until its group's request returns, which is why the click handlers
     * check for null before refreshing.
     */
    private TagAdapter<VisitLabelModel.DataBean> missTagAdapter, longTagAdapter, sameTagAdapter;
    /**
     * Trimmed form values captured by isSave just before addVisit reads them.
     */
    private String visitValue, contentValue;
    /**
     * Labels chosen on VisitLabelActivity; saved with the tags picked on this screen.
     */
    private List<VisitLabelModel.DataBean> visitLabel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, which uses the bound views. initView creates
        // xUtils, which setData then uses, so these calls must keep this order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        // Title, right button ("save") and right text ("visit labels") of the shared title bar.
        mTopTitle.setTitleValue("添加约访");
        mTopTitle.setRightLinearOneValue("保存");
        mTopTitle.setRightTextOneValue("约访标签");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        // The extras may be absent. The equals checks below are written with the literal first, so
        // a null type falls into the hide-bottom-bar case and does not throw.
        resumeId = getIntent().getStringExtra("resumeId");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        if (!"local".equals(type)) {
            mBottomLinear.setVisibility(View.GONE);
        }
        // With the tag area hidden, the only labels that can be sent are those from
        // VisitLabelActivity.
        if ("local_no".equals(type)) {
            mFlowLinear.setVisibility(View.GONE);
        }
    }

    private void setData() {
        // Asks for the communicationType dictionary in DESC order. The three label requests below
        // are sent straight after, without waiting, so their callbacks may arrive in any order;
        // each callback touches only its own list and adapter.
        Map<String, Object> visitMap = new HashMap<>();
        visitMap.put("dictType", "communicateType");
        visitMap.put("orderType", "DESC");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), visitMap,
                CommonCityModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object dataList) {
                        // setData runs once from onCreate, so visitList is filled once and stays
                        // aligned index for index with communicateType.
                        communicateType = ((CommonCityModel) dataList).getData();
                        if (communicateType.size() != 0) {
                            for (int i = 0; i < communicateType.size(); i++)
                                visitList.add(communicateType.get(i).getDictName());
                        }
                        // Shows the first type by default, which agrees with visitIndex starting
                        // at 0, and records its id for the local endpoints.
                        mVisitText.setText(visitList.get(0));
                        visitTypeId = communicateType.get(0).getId();
                    }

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
        Map<String, Object> missMap = new HashMap<>();
        // Group type "1" is shown in mMissFlow; "2" goes to mLongFlow and "3" to mSameFlow below.
        missMap.put("type", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), missMap,
                VisitLabelModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object dataList) {
                        mMissData = ((VisitLabelModel) dataList).getData();
                        // Each tag is inflated fresh. A selected item gets the blue text and shape
                        // one, any other item gray text and shape two, so calling
                        // notifyDataChanged after flipping isSelect is enough to repaint the
                        // selection.
                        missTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mMissData) {
                            @Override
                            public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean dataBean) {
                                TextView tv = (TextView) LayoutInflater.from(AddVisitActivity.this)
                                        .inflate(R.layout.item_post_merit, parent, false);
                                // The item is read from mMissData by position, not from the
                                // dataBean argument. This works because mMissData is the same list
                                // that was handed to the adapter.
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
                        mMissFlow.setAdapter(missTagAdapter);
                    }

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
        Map<String, Object> longMap = new HashMap<>();
        longMap.put("type", "2");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), longMap,
                VisitLabelModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object dataList) {
                        // Same construction as the type 1 group, bound to mLongData and mLongFlow.
                        mLongData = ((VisitLabelModel) dataList).getData();
                        longTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mLongData) {
                            @Override
                            public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean dataBean) {
                                TextView tv = (TextView) LayoutInflater.from(AddVisitActivity.this)
                                        .inflate(R.layout.item_post_merit, parent, false);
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
                    }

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
        Map<String, Object> sameMap = new HashMap<>();
        sameMap.put("type", "3");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), sameMap,
                VisitLabelModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object dataList) {
                        // Same construction again, bound to mSameData and mSameFlow.
                        mSameData = ((VisitLabelModel) dataList).getData();
                        sameTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mSameData) {
                            @Override
                            public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean dataBean) {
                                TextView tv = (TextView) LayoutInflater.from(AddVisitActivity.this)
                                        .inflate(R.layout.item_post_merit, parent, false);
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

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current visitLabel so the label screen starts from the user's
                // existing choice; the new choice arrives in onActivityResult.
                VisitLabelActivity.actionStart(AddVisitActivity.this, visitLabel);
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave validates and snapshots the form first. Any exception thrown while
                // addVisit builds or sends the request becomes a toast and a log entry, and the
                // screen stays open.
                if (isSave()) {
                    try {
                        addVisit();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShort("添加约访出错");
                        LogUtil.getInstance().e(e.getMessage());
                    }
                }
            }
        });
        // Tapping a tag toggles it and clears every other tag in all three groups, so at most one
        // tag is selected across the groups. Example: with long tag 2 selected, tapping miss tag 0
        // leaves only miss tag 0 selected; tapping it again leaves nothing selected.
        mMissFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < mMissData.size(); i++) {
                    if (i == position) {
                        mMissData.get(position).setSelect(!mMissData.get(position).isSelect());
                    } else {
                        mMissData.get(i).setSelect(false);
                    }
                }
                // The adapter may still be null if the group's request has not returned yet; the
                // flags are updated either way.
                if (missTagAdapter != null)
                    missTagAdapter.notifyDataChanged();
                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                if (longTagAdapter != null)
                    longTagAdapter.notifyDataChanged();
                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                if (sameTagAdapter != null)
                    sameTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // Mirror of the miss handler: toggle in the long group, then clear the miss and same
        // groups.
        mLongFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < mLongData.size(); i++) {
                    if (i == position) {
                        mLongData.get(position).setSelect(!mLongData.get(position).isSelect());
                    } else {
                        mLongData.get(i).setSelect(false);
                    }
                }
                if (longTagAdapter != null)
                    longTagAdapter.notifyDataChanged();
                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                if (missTagAdapter != null)
                    missTagAdapter.notifyDataChanged();
                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                if (sameTagAdapter != null)
                    sameTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // Mirror again: toggle in the same group, then clear the miss and long groups.
        mSameFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < mSameData.size(); i++) {
                    if (i == position) {
                        mSameData.get(position).setSelect(!mSameData.get(position).isSelect());
                    } else {
                        mSameData.get(i).setSelect(false);
                    }
                }
                if (sameTagAdapter != null)
                    sameTagAdapter.notifyDataChanged();
                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                if (missTagAdapter != null)
                    missTagAdapter.notifyDataChanged();
                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                if (longTagAdapter != null)
                    longTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    private void addVisit() {
        // Stays empty when type is neither a local value nor "network"; the request is still sent,
        // to this empty URL.
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", resumeId);
        // Joins the name, type and id of every snapshot entry with a leading ";" each. Example:
        // entries A (type 1, id 5) and B (type 2, id 9) give detail ";A;B", label "1;2" and
        // labelId "5;9" once the first character is dropped.
        String detail = "", label = "", labelId = "";
        for (int i = 0; i < mSelectData.size(); i++) {
            detail += ";" + mSelectData.get(i).getName();
            label += ";" + mSelectData.get(i).getType();
            labelId += ";" + mSelectData.get(i).getId();
        }
        // With no entries, label and labelId stay empty strings; otherwise their leading ";" is
        // removed.
        if (!TextUtils.isEmpty(label) && mSelectData.size() != 0) {
            label = label.substring(1);
            labelId = labelId.substring(1);
        }
        // Without typed content, the leading separator of the label names is dropped
        if (TextUtils.isEmpty(contentValue) && !TextUtils.isEmpty(detail)) {
            detail = detail.substring(1);
        }
        // When there is typed content, detail keeps its leading ";" as the separator: content
        // "met" plus the example gives "met;A;B", while empty content gives "A;B".
        map.put("interview_content", contentValue + detail);
        map.put("interview_label", label);
        map.put("labelKeyId", labelId);
        map.put("phone", phone);
        map.put("userName", MyApplication.userName);
        // The type is sent twice: by display name here, and, for the local modes, as visitTypeId
        // in "id" below.
        map.put("interview_type", visitValue);
        if ("local".equals(type) || "local_no".equals(type)) {
            url = HttpUrl.getInstance().getAddVisit();
            map.put("id", visitTypeId);
        } else if ("network".equals(type)) {
            url = HttpUrl.getInstance().getAddVisitNetwork();
            // The network endpoint receives the resume id in "id" instead of the type id.
            map.put("id", resumeId);
        }
        // The progress dialog is dismissed in both callbacks. The screen closes only when the
        // returned code is "0".
        progressDialog.show();
        xUtils.normalPostHttpNo(url, map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                progressDialog.dismiss();
                CommonUtils.newInstance().disposeJson(json);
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

    /**
     * Takes a snapshot of the form for addVisit(). It trims both text fields and rebuilds
     * mSelectData from the selected tags in group order miss, long, same, followed by the labels
     * chosen on VisitLabelActivity. Clearing first stops entries from an earlier save attempt from
     * being sent twice. The only required value is the communication type; empty content and no
     * selected label still pass.
     */
    private boolean isSave() {
        // Both fields are trimmed, so whitespace-only content counts as empty in addVisit's
        // separator rule.
        visitValue = mVisitText.getText().toString().trim();
        contentValue = mContentEdit.getText().toString().trim();
        // The snapshot is rebuilt before validation, so it is refreshed even when the save is
        // refused.
        mSelectData.clear();
        for (int i = 0; i < mMissData.size(); i++) {
            if (mMissData.get(i).isSelect())
                mSelectData.add(mMissData.get(i));
        }
        for (int i = 0; i < mLongData.size(); i++) {
            if (mLongData.get(i).isSelect())
                mSelectData.add(mLongData.get(i));
        }
        for (int i = 0; i < mSameData.size(); i++) {
            if (mSameData.get(i).isSelect())
                mSelectData.add(mSameData.get(i));
        }
        mSelectData.addAll(visitLabel);
        // A toast says the visit method has no value, and the save stops before any request is
        // sent.
        if (TextUtils.isEmpty(visitValue)) {
            ToastUtil.showShort("约访方式没有值");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2007: the labels chosen on VisitLabelActivity, which started from the current choice.
        if (requestCode == 2007 && resultCode == RESULT_OK) {
            // Replaces the whole list. The next isSave appends it after the tags picked on this
            // screen.
            visitLabel = (List<VisitLabelModel.DataBean>) data.getSerializableExtra("visitLabel");
        }
    }

    /**
     * Starts the screen without a request code. type should be "local", "local_no" or "network" to
     * reach an endpoint in addVisit.
     */
    public static void actionStart(Context context, String resumeId, String phone, String type) {
        Intent intent = new Intent(context, AddVisitActivity.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.addVisit_visit_text)
    public void onViewClicked() {
        // Opens the type picker over visitList, with visitIndex as the current choice.
        CommonUtils.newInstance().conditionSelect(AddVisitActivity.this, visitList, visitIndex,
                new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // The callback updates index, text and id together to keep the parallel
                        // lists in step. It does nothing while the list is still empty.
                        if (visitList.size() != 0) {
                            visitIndex = position;
                            mVisitText.setText(visitList.get(position));
                            visitTypeId = communicateType.get(position).getId();
                        }
                    }
                });
    }

    @OnClick({R.id.addVisit_lose_text, R.id.addVisit_long_text, R.id.addVisit_middle_text,
            R.id.addVisit_blacklist_text})
    public void onViewClicked(View view) {
        // The three cause buttons differ only in label group type and the status string sent; the
        // blacklist button opens its own reason dialog.
        switch (view.getId()) {
            case R.id.addVisit_lose_text:
                setCauseDialog("1", "outOfContact");
                break;
            case R.id.addVisit_long_text:
                setCauseDialog("2", "longTime");
                break;
            case R.id.addVisit_middle_text:
                setCauseDialog("3", "hrIndustry");
                break;
            case R.id.addVisit_blacklist_text:
                MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_add_black_list,
                        new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View view, Dialog dialog) {
                                // Clearing this window flag lets the reason field bring up the
                                // soft keyboard inside the dialog.
                                dialog.getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                EditText blackListEdit = view.findViewById(R.id.addBlackList_blackList_edit);
                                TextView cancelText = view.findViewById(R.id.addBlackList_cancel_text);
                                cancelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView sureText = view.findViewById(R.id.addBlackList_sure_text);
                                sureText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String blackListValue = blackListEdit.getText().toString().trim();
                                        // An empty or whitespace-only reason shows a toast and
                                        // leaves the dialog open.
                                        if (TextUtils.isEmpty(blackListValue)) {
                                            ToastUtil.showShort("拉入理由不能为空");
                                        } else {
                                            // The dialog closes before the request is sent. A
                                            // failed request produces no message, and this screen
                                            // stays open.
                                            dialog.dismiss();
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("talentId", resumeId);
                                            map.put("blackReason", blackListValue);
                                            xUtils.normalPostHttpNo(HttpUrl.getInstance()
                                                            .getAddBlackList(), map,
                                                    new MyxUtilsHttp.NormalNoInterface() {
                                                        @Override
                                                        public void getSuccess(String code,
                                                                               String json) {
                                                            CommonUtils.newInstance().disposeJson(json);
                                                            if ("0".equals(code)) {
                                                                // Code "0" closes the resume detail screen, through
                                                                // its static context field when it is set, and then
                                                                // this screen.
                                                                if (ResumeDetailActivity.context != null)
                                                                    ResumeDetailActivity.context.finish();
                                                                finish();
                                                            }
                                                        }

                                                        @Override
                                                        public void getError(Throwable ex,
                                                                             boolean isOnCallback) {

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
     * The type parameter shadows the field of the same name, so inside this method "type" is the
     * label group number, not the launch mode. state is sent unchanged as "status". Tapping the
     * button loads the group, then shows a dialog of its labels.
     */
    private void setCauseDialog(String type, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), map,
                VisitLabelModel.class, new HttpInterface() {
                    @Override
                    public void getDataList(Object dataList) {
                        List<VisitLabelModel.DataBean> data = ((VisitLabelModel) dataList).getData();
                        // The first label starts selected, and the holders below start with its id
                        // and name, so confirming without tapping sends the first label.
                        data.get(0).setSelect(true);
                        MyShowDialog.getCustomDialog(AddVisitActivity.this, 0, 0,
                                R.layout.dialog_into_cause, new MyShowDialog.BottomDialogInterface() {
                                    @Override
                                    public void getLayout(View view, Dialog dialog) {
                                        // One-element arrays let the anonymous click listeners
                                        // overwrite the chosen id and name, since captured locals
                                        // cannot be reassigned.
                                        String[] labelKeyId = {"" + data.get(0).getId()};
                                        String[] interview_content = {data.get(0).getName()};
                                        RecyclerView causeRecycler = view.findViewById(R.id.dialogIntoCause_recycler_view);
                                        TextView dayText = view.findViewById(R.id.dialogIntoCause_day_text);
                                        // Shows a warning that depends on the group. Group "2"
                                        // shows the selected label's period_day, which the item
                                        // click keeps current.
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
                                        // The labels are laid out as a two-column vertical grid.
                                        GridLayoutManager manager = new GridLayoutManager(AddVisitActivity.this, 2);
                                        manager.setOrientation(OrientationHelper.VERTICAL);
                                        causeRecycler.setLayoutManager(manager);
                                        RecyclerIntoCauseAdapter recyclerIntoCauseAdapter = new RecyclerIntoCauseAdapter(data, AddVisitActivity.this);
                                        causeRecycler.setAdapter(recyclerIntoCauseAdapter);
                                        recyclerIntoCauseAdapter.setItemClick(new RecyclerIntoCauseAdapter.OnItemClickListener() {
                                            @Override
                                            public void itemClickListener(int position) {
                                                // Single selection: only the tapped label is
                                                // flagged, and its id and name replace the values
                                                // held for confirmation.
                                                for (int j = 0; j < data.size(); j++) {
                                                    if (position == j) {
                                                        data.get(j).setSelect(true);
                                                        if ("2".equals(type)) {
                                                            dayText.setText("可拉出时间：" + data.get(j).getPeriod_day() + "天");
                                                        }
                                                        labelKeyId[0] = data.get(j).getId() + "";
                                                        interview_content[0] = data.get(j).getName();
                                                    } else {
                                                        data.get(j).setSelect(false);
                                                    }
                                                }
                                                recyclerIntoCauseAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        TextView sureText = view.findViewById(R.id.dialogIntoCause_sure_text);
                                        sureText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends the current user, the resume id as
                                                // talentIds, the status string and the one chosen
                                                // label id and name.
                                                dialog.dismiss();
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("userName", MyApplication.userName);
                                                map.put("talentIds", resumeId);
                                                map.put("status", state);
                                                map.put("labelKeyId", labelKeyId[0]);
                                                map.put("interview_content", interview_content[0]);
                                                xUtils.normalPostHttpNo(HttpUrl.getInstance()
                                                                .getChangeVisitLabel(), map,
                                                        new MyxUtilsHttp.NormalNoInterface() {
                                                            @Override
                                                            public void getSuccess(String code,
                                                                                   String json) {
                                                                CommonUtils.newInstance().disposeJson(json);
                                                                // As with the blacklist, code "0" closes the resume
                                                                // detail screen, if its static context is set, and
                                                                // then this one.
                                                                if ("0".equals(code)) {
                                                                    if (ResumeDetailActivity.context != null)
                                                                        ResumeDetailActivity.context.finish();
                                                                    finish();
                                                                }
                                                            }

                                                            @Override
                                                            public void getError(Throwable ex,
                                                                                 boolean isOnCallback) {

                                                            }
                                                        });
                                            }
                                        });
                                        TextView cancelText = view.findViewById(R.id.dialogIntoCause_cancel_text);
                                        cancelText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Cancelling only closes the dialog, and nothing is
                                                // sent.
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                });
                    }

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
