/*
 * Collects the first page of a post form (company, required skills, coefficient, post type,
 * offline switch and three day settings) and hands it to the next screen. actionStart puts the
 * start values into the Intent, and initView reads them along with the shared dictionary. When a
 * postId is given, setData then asks the server for that post's details and overwrites the form
 * with them. The pickers and radio group update the fields, and the next button runs isNext, which
 * reads and checks the fields before a PostBaseModel and the skill id list go to
 * AddPostRecruitActivity.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.PostBaseModel;
import com.example.zterp.model.PostDetailModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件名：AddPostBaseActivity
 * 描    述：填写基本信息
 */

public class AddPostBaseActivity extends BaseActivity {

    @BindView(R.id.addPostBase_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addPostBase_root_view)
    LinearLayout mRootView;
    @BindView(R.id.addPostBase_company_text)
    TextView mCompanyText;
    @BindView(R.id.addPostBase_skillShow_text)
    TextView mSkillShowText;
    @BindView(R.id.addPostBase_postCoefficient_edit)
    EditText mCoefficientEdit;
    @BindView(R.id.addPostBase_postType_text)
    TextView mPostTypeText;
    @BindView(R.id.addPostBase_offline_group)
    RadioGroup mOfflineGroup;
    @BindView(R.id.addPostBase_offlineYes_radio)
    RadioButton mYesRadio;
    @BindView(R.id.addPostBase_offlineNo_radio)
    RadioButton mNoRadio;
    @BindView(R.id.addPostBase_guaranteeDayType_text)
    TextView mGuaranteeDayTypeText;
    @BindView(R.id.addPostBase_guaranteeDay_edit)
    EditText mGuaranteeDayEdit;
    @BindView(R.id.addPostBase_moneyDayType_text)
    TextView mMoneyDayTypeText;
    @BindView(R.id.addPostBase_moneyDay_edit)
    EditText mMoneyDayEdit;
    @BindView(R.id.addPostBase_continueDayType_text)
    TextView mContinueDayTypeText;
    @BindView(R.id.addPostBase_continueDay_edit)
    EditText mContinueDayEdit;
    @BindView(R.id.addPostBase_next_text)
    TextView mNextText;

    /**
     * HTTP helper taken from MyxUtilsHttp.getInstance() in initView; setData uses it, so initView
     * has to run first.
     */
    private MyxUtilsHttp xUtils;

    // 公司
    private String companyId;
    private String companyNameValue;
    // 职位系数
    private String postCoefficientValue;
    // 职位类别
    private String postTypeValue;
    // 保证天数
    private String guaranteeDayValue;
    // 费用到期天数
    private String moneyStopDayValue;
    // 持续奖励天数
    private String continueDayValue;
    /**
     * Cleared in onDestroy only while it still points to the instance being destroyed.
     */
    public static Activity context;
    /**
     * The two options of every day-type picker. With accordingDay the user types a day count; with
     * everyDay the edit box is hidden and isNext sends "3650" instead.
     */
    private static final String accordingDay = "按天";
    private static final String everyDay = "在职一直给";
    /**
     * "1" when the yes radio is checked and "0" for no. It starts at "1" and, when editing, is
     * replaced by the server's autoSwitchFlag.
     */
    private String offlineState = "1";
    // 数据
    private List<SelectSkillModel> selectSkillList = new ArrayList<>();
    private List<String> selectSkillIdList = new ArrayList<>();
    /**
     * Used only for display and for the emptiness check in isNext. When it comes from the post
     * detail it starts with a ";".
     */
    private String selectSkillValue = "";
    private List<DictionaryModel.DataBean.WorkTypeBean> postTypeDict = new ArrayList<>();
    private List<String> postTypeList = new ArrayList<>();
    /**
     * Position the post-type picker opens at. It is updated by the picker only; isNext reads the
     * label text, not this index.
     */
    private int postTypeIndex = 0;
    private List<String> dayTypeList = new ArrayList<>();
    /**
     * One index shared by all three day pickers, so each picker opens at the position last chosen
     * in any of them.
     */
    private int dayIndex = 0;
    /**
     * All three types start as accordingDay, so a day count is required for each until the user
     * switches it to everyDay.
     */
    private String guaranteeTypeValue = accordingDay;
    private String moneyTypeValue = accordingDay;
    private String continueTypeValue = accordingDay;
    private String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_base);
        ButterKnife.bind(this);
        //解决软键盘挡住输入框，又不想使用全屏的情况
        AndroidBug5497Workaround.assistActivity(mRootView);

        // initView must come before setData because setData needs xUtils. Values that setData's
        // async callback writes later replace the ones taken from the Intent.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("新增职位-填写基本信息");
        xUtils = MyxUtilsHttp.getInstance();
        // Keeps this instance in a static field so it can be reached from outside, and it stays
        // there until another instance replaces it or this one is destroyed.
        context = this;
        companyId = getIntent().getStringExtra("companyId");
        companyNameValue = getIntent().getStringExtra("companyName");
        mCompanyText.setText(companyNameValue);
        postId = getIntent().getStringExtra("postId");
        // Unchecked cast. It is null when the extra is missing, and getSelectSkillValue then
        // leaves selectSkillValue as "".
        selectSkillList = (List<SelectSkillModel>) getIntent().getSerializableExtra("selectSkillList");
        getSelectSkillValue();
        mSkillShowText.setText(selectSkillValue);

        // If the dictionary isn't loaded, postTypeList stays empty and the post-type picker's
        // callback changes nothing.
        if (MyApplication.dictionary != null) {
            postTypeDict = MyApplication.dictionary.getWorkType();
            if (postTypeDict != null) {
                for (int i = 0; i < postTypeDict.size(); i++) {
                    postTypeList.add(postTypeDict.get(i).getDictName());
                }
            }
        }
        // The insertion order fixes the picker positions: 0 is accordingDay and 1 is everyDay.
        dayTypeList.add(accordingDay);
        dayTypeList.add(everyDay);
    }

    private void setData() {
        // Only an existing post (non-empty postId) is loaded from the server; a new post keeps the
        // values from the Intent.
        if (!TextUtils.isEmpty(postId)) {
            // 获取详情，初始化数据
            Map<String, Object> params = new HashMap<>();
            params.put("postId", postId);
            xUtils.requestPostHttp(HttpUrl.getInstance().getPostDetail(), params, PostDetailModel.class, new HttpInterface() {
                @Override
                public void getDataList(Object result) {
                    PostDetailModel model = (PostDetailModel) result;
                    // The company name and id from the server replace the ones passed in the
                    // Intent.
                    PostDetailModel.DataBean.PostInfoBean postInfoBean = model.getData().getPostInfo();
                    companyNameValue = postInfoBean.getName();
                    companyId = postInfoBean.getCustomerId();
                    mCompanyText.setText(companyNameValue);
                    //技能要求展示
                    List<String> list = postInfoBean.getPostTypeNameList();
                    String skillShowValue = "";
                    // Every name is prefixed with ";". For names [A, B] this gives ";A;B", and
                    // substring(1) shows "A;B". An empty list leaves the current skill text as it
                    // is.
                    for (int i = 0; i < list.size(); i++) {
                        skillShowValue = skillShowValue + ";" + list.get(i);
                    }
                    if (!TextUtils.isEmpty(skillShowValue)) {
                        selectSkillValue = skillShowValue;
                        mSkillShowText.setText(skillShowValue.substring(1));
                    }
                    // 这里转化一下数据传递过去
                    List<PostDetailModel.DataBean.PostInfoBean.PostTypeListBean> listSkill = postInfoBean.getPostTypeList();
                    // The list is rebuilt from the server's work-type entries so that the skill
                    // picker and isNext work with the post's own skill ids.
                    selectSkillList.clear();
                    for (int i = 0; i < listSkill.size(); i++) {
                        SelectSkillModel selectSkillModel = new SelectSkillModel();
                        selectSkillModel.setId(listSkill.get(i).getWorkTypeId());
                        selectSkillModel.setParentId(listSkill.get(i).getWorkTypeParentId());
                        selectSkillModel.setName(listSkill.get(i).getWork_Type());
                        selectSkillList.add(selectSkillModel);
                    }
                    mCoefficientEdit.setText(postInfoBean.getScore());
                    // When editing, the coefficient is shown but locked, so the user can't change
                    // it.
                    mCoefficientEdit.setEnabled(false);
                    mCoefficientEdit.setTextColor(ContextCompat.getColor(AddPostBaseActivity.this, R.color.gray_text));
                    mPostTypeText.setText(postInfoBean.getJob_category());
                    // "3650" from the server selects the everyDay option. The edit box is hidden
                    // and emptied, and isNext writes "3650" back. Any other value is shown as a
                    // day count under accordingDay.
                    if ("3650".equals(postInfoBean.getEnsure_days())) {
                        guaranteeTypeValue = everyDay;
                        mGuaranteeDayTypeText.setText(everyDay);
                        mGuaranteeDayEdit.setVisibility(View.GONE);
                        mGuaranteeDayEdit.setText("");
                    } else {
                        mGuaranteeDayEdit.setText(postInfoBean.getEnsure_days());
                    }
                    if ("3650".equals(postInfoBean.getCommission_days())) {
                        moneyTypeValue = everyDay;
                        mMoneyDayTypeText.setText(everyDay);
                        mMoneyDayEdit.setVisibility(View.GONE);
                        mMoneyDayEdit.setText("");
                    } else {
                        mMoneyDayEdit.setText(postInfoBean.getCommission_days());
                    }
                    if ("3650".equals(postInfoBean.getContinue_days())) {
                        continueTypeValue = everyDay;
                        mContinueDayTypeText.setText(everyDay);
                        mContinueDayEdit.setVisibility(View.GONE);
                        mContinueDayEdit.setText("");
                    } else {
                        mContinueDayEdit.setText(postInfoBean.getContinue_days());
                    }
                    // A flag other than "1" or "0" is still stored but leaves both radios as they
                    // were.
                    offlineState = postInfoBean.getAutoSwitchFlag();
                    switch (postInfoBean.getAutoSwitchFlag()) {
                        case "1":
                            mYesRadio.setChecked(true);
                            break;
                        case "0":
                            mNoRadio.setChecked(true);
                            break;
                    }
                }

                // Errors and cancellation are ignored, and the form keeps whatever the Intent
                // supplied.
                @Override
                public void getError(Throwable throwable, boolean b) {

                }

                @Override
                public void getCancelled(Callback.CancelledException e) {

                }

                @Override
                public void getSuccess(String s) {

                }
            });
        }
    }


    private void setListener() {
        // 返回按钮
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 离线选项的单选按钮
        mOfflineGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.addPostBase_offlineYes_radio:
                        offlineState = "1";
                        break;
                    case R.id.addPostBase_offlineNo_radio:
                        offlineState = "0";
                        break;
                }
            }
        });
    }

    /**
     * One handler serves the skill picker, the post-type picker, the three day-type pickers and
     * the next button.
     */
    @OnClick({R.id.addPostBase_skillSelect_text, R.id.addPostBase_postType_text, R.id.addPostBase_next_text, R.id.addPostBase_guaranteeDayType_text, R.id.addPostBase_moneyDayType_text, R.id.addPostBase_continueDayType_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPostBase_skillSelect_text:
                // 选择技能
                SkillLabelActivity.actionStart(this, selectSkillList, 99, "");
                break;
            case R.id.addPostBase_postType_text:
                // 职位类别
                CommonUtils.newInstance().hideInput(AddPostBaseActivity.this);
                // The soft keyboard is hidden first so the picker isn't covered. The chosen label
                // is written to mPostTypeText, which is where isNext reads the post type from.
                CommonUtils.newInstance().conditionSelect(this, postTypeList, postTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // Guards against an empty list, for example when the dictionary was
                        // missing, so get(position) is never called on it.
                        if (postTypeList.size() > 0) {
                            postTypeIndex = position;
                            mPostTypeText.setText(postTypeList.get(position));
                        }
                    }
                });
                break;
            case R.id.addPostBase_guaranteeDayType_text:
                // 保证时间，类型选择
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, dayTypeList, dayIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (dayTypeList.size() > 0) {
                            dayIndex = position;
                            guaranteeTypeValue = dayTypeList.get(position);
                            mGuaranteeDayTypeText.setText(guaranteeTypeValue);
                            // The day-count box is shown only for accordingDay; for everyDay it is
                            // hidden but keeps its text, which isNext then ignores.
                            if (accordingDay.equals(guaranteeTypeValue)) {
                                mGuaranteeDayEdit.setVisibility(View.VISIBLE);
                            } else {
                                mGuaranteeDayEdit.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case R.id.addPostBase_moneyDayType_text:
                // 费用到期时间，类型选择
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, dayTypeList, dayIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (dayTypeList.size() > 0) {
                            dayIndex = position;
                            moneyTypeValue = dayTypeList.get(position);
                            mMoneyDayTypeText.setText(moneyTypeValue);
                            if (accordingDay.equals(moneyTypeValue)) {
                                mMoneyDayEdit.setVisibility(View.VISIBLE);
                            } else {
                                mMoneyDayEdit.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case R.id.addPostBase_continueDayType_text:
                // 持续奖励时间，类型选择
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, dayTypeList, dayIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (dayTypeList.size() > 0) {
                            dayIndex = position;
                            continueTypeValue = dayTypeList.get(position);
                            mContinueDayTypeText.setText(continueTypeValue);
                            if (accordingDay.equals(continueTypeValue)) {
                                mContinueDayEdit.setVisibility(View.VISIBLE);
                            } else {
                                mContinueDayEdit.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case R.id.addPostBase_next_text:
                // 下一步
                // 验证数据
                if (isNext()) {
                    // isNext has just filled every value field, and may have set day values to
                    // "3650", so the model is built only after it returns true.
                    PostBaseModel postBaseModel = new PostBaseModel(Parcel.obtain());
                    postBaseModel.setCompanyId(companyId);
                    postBaseModel.setContinueDay(continueDayValue);
                    postBaseModel.setGuaranteeDay(guaranteeDayValue);
                    postBaseModel.setMoneyStopDay(moneyStopDayValue);
                    postBaseModel.setOfflineState(offlineState);
                    postBaseModel.setPostCoefficient(postCoefficientValue);
                    postBaseModel.setPostId(postId);
                    postBaseModel.setPostType(postTypeValue);
                    // selectSkillIdList was filled from selectSkillList by the same isNext call.
                    AddPostRecruitActivity.actionStart(AddPostBaseActivity.this, postBaseModel, selectSkillIdList);
                }
                break;
        }
    }

    /**
     * 是否可以提交
     *
     * @return 是否可以提交
     */
    private boolean isNext() {
        // Every field is read and trimmed before the checks, so a box holding only spaces counts
        // as empty.
        postCoefficientValue = mCoefficientEdit.getText().toString().trim();
        postTypeValue = mPostTypeText.getText().toString().trim();
        guaranteeDayValue = mGuaranteeDayEdit.getText().toString().trim();
        moneyStopDayValue = mMoneyDayEdit.getText().toString().trim();
        continueDayValue = mContinueDayEdit.getText().toString().trim();
        //保存准备好的workTypeId
        selectSkillIdList.clear();
        for (int i = 0; i < selectSkillList.size(); i++) {
            selectSkillIdList.add(selectSkillList.get(i).getId());
        }
        // The checks run in form order, and the first failure shows a toast and returns false, so
        // only one message shows at a time.
        if (TextUtils.isEmpty(companyNameValue)) {
            ToastUtil.showShort("企业名称没有值");
            return false;
        }
        if (TextUtils.isEmpty(selectSkillValue)) {
            ToastUtil.showShort("技能要求没有值");
            return false;
        }
        if (TextUtils.isEmpty(postCoefficientValue)) {
            ToastUtil.showShort("职位系数没有值");
            return false;
        }
        if (TextUtils.isEmpty(postTypeValue)) {
            ToastUtil.showShort("职位类别没有值");
            return false;
        }
        // Example: with guarantee type everyDay, guaranteeDayValue becomes "3650" whatever the
        // hidden box holds. With accordingDay and an empty box, the toast shows and false is
        // returned.
        if (accordingDay.equals(guaranteeTypeValue)) {
            if (TextUtils.isEmpty(guaranteeDayValue)) {
                ToastUtil.showShort("保证时间没有值");
                return false;
            }
        } else {
            guaranteeDayValue = "3650";
        }
        if (accordingDay.equals(moneyTypeValue)) {
            if (TextUtils.isEmpty(moneyStopDayValue)) {
                ToastUtil.showShort("费用到期时间没有值");
                return false;
            }
        } else {
            moneyStopDayValue = "3650";
        }
        if (accordingDay.equals(continueTypeValue)) {
            if (TextUtils.isEmpty(continueDayValue)) {
                ToastUtil.showShort("持续奖天数没有值");
                return false;
            }
        } else {
            continueDayValue = "3650";
        }
        return true;
    }

    /**
     * 获取选择的技能展示的值
     */
    private void getSelectSkillValue() {
        // Joins the names with ";" and no leading separator, so [A, B, C] gives "A;B;C". A null
        // list leaves the value unchanged.
        if (selectSkillList != null) {
            selectSkillValue = "";
            for (int i = 0; i < selectSkillList.size(); i++) {
                if (i == 0) {
                    selectSkillValue = selectSkillList.get(i).getName();
                } else {
                    selectSkillValue = selectSkillValue + ";" + selectSkillList.get(i).getName();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 2005 is handled. It replaces both the skill list and
        // the shown text with what the selection screen returned.
        if (resultCode == RESULT_OK && requestCode == 2005) {
            selectSkillValue = data.getStringExtra("selectContent");
            selectSkillList = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
            mSkillShowText.setText(selectSkillValue);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's reference from being cleared when an older
        // one is destroyed.
        if (context == this) {
            context = null;
        }
    }

    /**
     * Builds the Intent that initView reads. The skill list is cast to Serializable to travel as
     * an extra, and a null or empty postId opens the form for a new post.
     */
    public static void actionStart(Context context, String companyId, String companyName, String postId, List<SelectSkillModel> skillList) {
        Intent intent = new Intent(context, AddPostBaseActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("postId", postId);
        intent.putExtra("selectSkillList", (Serializable) skillList);
        context.startActivity(intent);
    }
}
