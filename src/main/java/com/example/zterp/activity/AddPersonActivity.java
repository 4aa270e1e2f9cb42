/*
 * Runs a form that creates or edits a talent record, taking its mode from the intent extras
 * resumeId, item and type. onCreate binds the views. initView then fills the pick lists from
 * resources, the cached dictionary and several async dictionary requests, setData prefills fields
 * from a detail request or from item, and setListener wires up saving and the per-field server
 * checks. On save, isSave copies the views into the *Value fields that disposePerson posts, so
 * isSave must run first. A new record also passes an ID-card check in showAddResult, and its
 * result may open a dialog instead of saving.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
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
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyCardJudge;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.helper.XEditText;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CheckCardModel;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.NetworkDataModel;
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.model.ResumeDictModel;
import com.example.zterp.model.ResumeFragmentModel;
import com.example.zterp.model.ResumeFragmentMyModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/*
 * 功能：添加人才
 */
public class AddPersonActivity extends BaseActivity {

    @BindView(R.id.addPerson_top_title)
    TopTitleView mTopTitle;
    /**
     * Each section header image pairs with a linear below it, and onViewClicked toggles the pair.
     * A selected image means its section is collapsed (GONE), and an unselected image means the
     * section is shown.
     */
    @BindView(R.id.addPerson_base_image)
    ImageView mBaseImage;
    @BindView(R.id.addPerson_base_linear)
    LinearLayout mBaseLinear;
    @BindView(R.id.addPerson_other_linear)
    LinearLayout mOtherLinear;
    @BindView(R.id.addPerson_other_image)
    ImageView mOtherImage;
    /**
     * The payout section header and body appear only when type is "people". initView sets them
     * GONE for every other type.
     */
    @BindView(R.id.addPerson_backMoney_image)
    ImageView mBackMoneyImage;
    @BindView(R.id.addPerson_backMoney_linear)
    LinearLayout mBackMoneyLinear;
    @BindView(R.id.addPerson_bankInfo_image)
    ImageView mBankInfoImage;
    @BindView(R.id.addPerson_bankInfo_linear)
    LinearLayout mBankInfoLinear;
    /**
     * Shows only the belonging user's display name. The id that is actually posted is kept
     * separately in belongUserId, and the two are updated together wherever either changes.
     */
    @BindView(R.id.addPerson_belong_text)
    TextView mBelongText;
    @BindView(R.id.addPerson_name_edit)
    EditText mNameEdit;
    /**
     * Holds the ID card number. Every text change recomputes the sex field, and losing focus on a
     * new record asks the server about this card. In "people" mode the field is made
     * non-focusable, so it can't be typed in.
     */
    @BindView(R.id.addPerson_card_edit)
    EditText mCardEdit;
    /**
     * Holds the phone number that disposePerson posts as "phone". It is checked against the server
     * on focus loss and before saving, unless the channel text contains MIDDLE_VALUE.
     */
    @BindView(R.id.addPerson_counselor_edit)
    EditText mCounselorEdit;
    /**
     * Its text is the value tested with contains(MIDDLE_VALUE). That test decides whether the
     * agency row shows, whether the phone is checked, and which isSave rules apply.
     */
    @BindView(R.id.addPerson_channelShow_text)
    TextView mChannelShow;
    @BindView(R.id.addPerson_middle_linear)
    LinearLayout mMiddleLinear;
    /**
     * Shows the agency's display name only. The value that is posted as "agency" is middleValue,
     * which is set separately from either the detail response or the picker result.
     */
    @BindView(R.id.addPerson_middleShow_text)
    TextView mMiddleText;
    @BindView(R.id.addPerson_nation_text)
    TextView mNationText;
    @BindView(R.id.addPerson_sex_text)
    TextView mSexText;
    @BindView(R.id.addPerson_weiXin_edit)
    EditText mWeiXinEdit;
    @BindView(R.id.addPerson_skillShow_text)
    TextView mSkillShowText;
    @BindView(R.id.addPerson_skill_text)
    TextView mSkillText;
    @BindView(R.id.addPerson_qq_edit)
    EditText mQqEdit;
    @BindView(R.id.addPerson_educationShow_text)
    TextView mEducationShow;
    @BindView(R.id.addPerson_height_edit)
    EditText mHeightEdit;
    @BindView(R.id.addPerson_weight_edit)
    EditText mWeightEdit;
    @BindView(R.id.addPerson_school_edit)
    EditText mSchoolEdit;
    @BindView(R.id.addPerson_major_edit)
    EditText mMajorEdit;
    @BindView(R.id.addPerson_home_edit)
    EditText mHomeEdit;
    @BindView(R.id.addPerson_marriageShow_text)
    TextView mMarriageShow;
    @BindView(R.id.addPerson_moneyName_edit)
    EditText mMoneyNameEdit;
    @BindView(R.id.addPerson_moneyCard_edit)
    EditText mMoneyCardEdit;
    /**
     * Holds the bank card number with spaces inserted by the pattern set in initView. Every read
     * strips spaces before the number is used or posted.
     */
    @BindView(R.id.addPerson_bankNo_edit)
    XEditText mBankNoEdit;
    @BindView(R.id.addPerson_bankName_edit)
    EditText mBankNameEdit;
    /**
     * Backup phone. Its row is visible only in "people" mode, and disposePerson posts it as
     * backup_phone only in that mode.
     */
    @BindView(R.id.addPerson_minister_edit)
    EditText mMinisterEdit;
    @BindView(R.id.addPerson_minister_linear)
    LinearLayout mMinisterLinear;
    /**
     * Shows the payout form. The value "无" hides mOtherMoneyLinear, both when chosen in the picker
     * and when loaded from the talent detail response.
     */
    @BindView(R.id.addPerson_moneyInfo_text)
    TextView mMoneyInfoText;
    @BindView(R.id.addPerson_otherMoneyInfo_linear)
    LinearLayout mOtherMoneyLinear;
    @BindView(R.id.addPerson_moneyUnit_text)
    TextView mMoneyUnitText;
    @BindView(R.id.addPerson_moneyUnit_edit)
    EditText mMoneyUnitEdit;
    @BindView(R.id.addPerson_moneyHow_text)
    TextView mMoneyHowText;
    @BindView(R.id.addPerson_moneyHow_edit)
    EditText mMoneyHowEdit;
    @BindView(R.id.addPerson_moneyTime_text)
    TextView mMoneyTimeText;
    @BindView(R.id.addPerson_backMoneyOne_linear)
    LinearLayout mBackMoneyOneLinear;

    /**
     * The shared HTTP helper, obtained in initView. Every request in the activity goes through it,
     * so it is null until initView has run.
     */
    private MyxUtilsHttp xUtils;
    /**
     * "people" is the only value the code tests for. It shows the payout and backup-phone
     * sections, locks the card and phone fields, blocks the belong, channel and agency pickers,
     * and adds leader-mode fields in disposePerson.
     */
    private String type;
    /**
     * An empty resumeId means a new record, and any other value means an edit. registerId is
     * filled only from the registration detail response and is posted only when editing with a
     * non-null item.
     */
    private String resumeId, registerId;
    /**
     * The id posted as belongUserId. It is set from the logged-in user for new records, or from a
     * detail response, from item, or from a picker result.
     */
    private String belongUserId;
    /**
     * Copied from item.getId() when item does not come from "ReportRecordAdviser". It is posted
     * with resumeType "network" only when creating a new record.
     */
    private String networkId;
    /**
     * These fields are a snapshot that isSave takes just before saving, and disposePerson reads
     * only this snapshot. middleValue is the exception: it is set from a response or a picker
     * result, never from a view.
     */
    private String counselorValue, bankNameValue;
    private String belongValue, nameValue, cardValue, channelValue, nationValue;
    private String middleValue, weiXinValue, sexValue, skillShowValue;
    private String qqValue, educationValue, heightValue, weightValue;
    private String schoolValue, majorValue, homeValue, marriageValue;
    private String moneyNameValue, moneyCardValue, bankNoValue, ministerValue;
    private String moneyInfoValue, moneyUnitValue, moneyUnitOneValue;
    private String moneyHowValue, moneyHowOnwValue, moneyTimeValue;
    /**
     * Both ids come from the talent detail response and are posted back only in "people" mode.
     */
    private String scoreId, talentPostId;
    /**
     * Shown only around the final add or update request. Both callbacks of that request dismiss
     * it.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Always matched with contains(), never with equals(). Any channel name that includes this
     * text therefore counts as the agency channel.
     */
    public final String MIDDLE_VALUE = "中介";
    /**
     * Rebuilt from the detail response, handed to the skill picker, and replaced wholesale when
     * the picker returns.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    /**
     * Semicolon-separated id strings in the server's format. They are posted back unchanged as
     * workTypeIds and autoWorkTypeIds.
     */
    private String work_type, auto_work_type;

    /*
     * 国籍
     */
    private List<String> nationList = new ArrayList<>();
    /**
     * Each *Index field holds the position last chosen in its picker and is handed back as the
     * starting position next time. Only that picker's callback changes it.
     */
    private int nationIndex = 0;

    /*
     * 性别
     */
    private List<String> sexList = new ArrayList<>();
    private int sexIndex = 0;

    /*
     * 渠道
     */
    private List<String> channelList = new ArrayList<>();
    private int channelIndex = 0;

    /*
     * 教育
     */
    private List<String> educationList = new ArrayList<>();
    private int educationIndex = 0;

    /*
     * 婚育
     */
    private List<String> marriageList = new ArrayList<>();
    private int marriageIndex = 0;

    /*
     * 酬金单位
     */
    private List<String> moneySalaryUnitList = new ArrayList<>();
    private int moneySalaryUnitIndex = 0;

    /*
     * 酬金方式
     */
    private List<String> moneyBackUnitList = new ArrayList<>();
    private int moneyBackUnitIndex = 0;

    /*
     * 酬金 收取
     */
    private List<String> moneyTypeList = new ArrayList<>();
    /**
     * moneyTypeList feeds the payout-form picker. Choosing its "无" entry hides the payout detail
     * section.
     */
    private int moneyTypeIndex = 0;

    /*
     * 酬金计算次数
     */
    private List<String> moneyCountList = new ArrayList<>();
    private int moneyCountIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        // Must come before initView, because initView already writes to bound views such as the
        // title and the card field.
        ButterKnife.bind(this);
        // initView must come before setData, because it reads the extras and creates xUtils, and
        // setData's requests depend on both.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        // An empty or missing resumeId selects add mode everywhere in the activity, and any other
        // value selects edit mode.
        resumeId = getIntent().getStringExtra("resumeId");
        type = getIntent().getStringExtra("type");
        // This replaces the field's initial empty instance, so item becomes null whenever the
        // intent carries no item extra. Every later use checks item for null.
        item = (NetworkDataModel.DataBean.ListBean) getIntent().getSerializableExtra("item");
        if (!TextUtils.isEmpty(resumeId)) {
            mTopTitle.setTitleValue("编辑人才");
        } else {
            mTopTitle.setTitleValue("新增人才");
        }
        mTopTitle.setRightLinearOneValue("保存");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(AddPersonActivity.this);
        // Spaces appear in the bank card number because of this display pattern. The focus
        // listener and isSave strip them before the number is used.
        mBankNoEdit.setPattern(new int[]{4, 4, 4, 4, 4});
        if ("people".equals(type)) {
            mBackMoneyLinear.setVisibility(View.VISIBLE);
            mBackMoneyOneLinear.setVisibility(View.VISIBLE);
            mMinisterLinear.setVisibility(View.VISIBLE);
            // Greying these fields matches onViewClicked, which ignores taps on the belong,
            // channel and agency pickers in "people" mode.
            mBelongText.setTextColor(getResources().getColor(R.color.gray_normal));
            mCardEdit.setTextColor(getResources().getColor(R.color.gray_normal));
            // Clearing both focusable flags stops the user from typing here. As a result, the card
            // field's focus-change server check can't be triggered by a tap in this mode.
            mCardEdit.setFocusable(false);
            mCardEdit.setFocusableInTouchMode(false);
            mCounselorEdit.setTextColor(getResources().getColor(R.color.gray_normal));
            mCounselorEdit.setFocusable(false);
            mCounselorEdit.setFocusableInTouchMode(false);
            mChannelShow.setTextColor(getResources().getColor(R.color.gray_normal));
            mMiddleText.setTextColor(getResources().getColor(R.color.gray_normal));
        } else {
            mBackMoneyLinear.setVisibility(View.GONE);
            mBackMoneyOneLinear.setVisibility(View.GONE);
            mMinisterLinear.setVisibility(View.GONE);
        }
        // A new record defaults to the logged-in user as its owner. In edit mode the owner comes
        // from setData instead.
        if (TextUtils.isEmpty(resumeId)) {
            mBelongText.setText(MyApplication.userName);
            belongUserId = MyApplication.userId;
        }
        // 国籍
        String[] nation = getResources().getStringArray(R.array.nation);
        for (int i = 0; i < nation.length; i++) {
            nationList.add(nation[i]);
        }
        // 性别
        sexList.add("男");
        sexList.add("女");
        // 招聘渠道，教育
        if (MyApplication.dictionary != null) {
            List<DictionaryModel.DataBean.RecruitmentChannelBean> recruitmentChannel = MyApplication.dictionary.getRecruitmentChannel();
            if (recruitmentChannel != null) {
                for (int i = 0; i < recruitmentChannel.size(); i++) {
                    channelList.add(recruitmentChannel.get(i).getDictName());
                }
            }
            List<DictionaryModel.DataBean.EducationBean> education = MyApplication.dictionary.getEducation();
            if (education != null) {
                for (int i = 0; i < education.size(); i++) {
                    educationList.add(education.get(i).getDictName());
                }
            }
        }
        // 婚育
        getMarriageData();
        // 酬金
        getDictData();
    }


    /*
     * 设置数据展示
     */
    private void setData() {
        // Picks the prefill source. An edit with an item loads the registration detail by
        // registerId, and an edit without an item loads the talent detail by talentId. A new
        // record with an item copies fields from the item and makes no request.
        if (!TextUtils.isEmpty(resumeId)) {
            if (item != null) {
                Map<String, Object> params = new HashMap<>();
                params.put("registerId", resumeId);
                xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), params,
                        ResumeFragmentMyModel.class, new HttpInterface() {
                            @Override
                            public void getDataList(Object response) {
                                ResumeFragmentMyModel model = (ResumeFragmentMyModel) response;
                                ResumeFragmentMyModel.DataBean.InfoBean data = model.getData().getInfo();
                                // Kept for disposePerson, which posts it as registerId together
                                // with resumeType "register".
                                registerId = "" + data.getRegisterId();
                                // The owner id posted on save becomes the logged-in user, while
                                // the label shows the owner name from the response.
                                belongUserId = "" + MyApplication.userId;
                                mBelongText.setText(data.getBelongUserName());
                                mNameEdit.setText(data.getName());
                                mCardEdit.setText(data.getIDCard());
                                mCounselorEdit.setText(data.getPhone());
                                mNationText.setText(data.getNation());
                                mSexText.setText(data.getSex());
                                mSkillShowText.setText(data.getWorkTypeNames());
                                work_type = data.getWorkTypeIds();
                                auto_work_type = data.getAutoWorkTypeIds();
                                // Starts as an empty array, so the inner loop below runs zero
                                // times when there are no auto ids.
                                String[] autoWorkTypeIds = new String[0];
                                if (!TextUtils.isEmpty(data.getAutoWorkTypeIds())) {
                                    autoWorkTypeIds = data.getAutoWorkTypeIds().split(";");
                                }
                                // Example: workTypeIds "3;7" with autoWorkTypeIds "7" produces two
                                // SelectSkillModel entries. Id 3 stays unselected and id 7 gets
                                // select=true. Each parent id is read from getParentIds() at the
                                // same position, so that list must have an entry for every id.
                                if (!TextUtils.isEmpty(data.getWorkTypeIds()) && data.getParentIds().size() > 0) {
                                    String[] skill = data.getWorkTypeIds().split(";");
                                    for (int i = 0; i < skill.length; i++) {
                                        SelectSkillModel selectSkillModel = new SelectSkillModel();
                                        selectSkillModel.setId(skill[i]);
                                        selectSkillModel.setParentId(data.getParentIds().get(i));
                                        for (int j = 0; j < autoWorkTypeIds.length; j++) {
                                            if (skill[i].equals(autoWorkTypeIds[j])) {
                                                selectSkillModel.setSelect(true);
                                                break;
                                            }
                                        }
                                        selectSkill.add(selectSkillModel);
                                    }
                                }
                                mQqEdit.setText(data.getQQ());
                                mEducationShow.setText(data.getDegree());
                                mHeightEdit.setText(data.getHeight() + "");
                                mWeightEdit.setText(data.getWeight() + "");
                                mSchoolEdit.setText(data.getGraduateSchool());
                                mMajorEdit.setText(data.getProfession());
                                mHomeEdit.setText(data.getCurrentAddress());
                                mMarriageShow.setText(data.getMarryChild());
                            }

                            @Override
                            public void getSuccess(String response) {

                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void getCancelled(Callback.CancelledException cex) {

                            }
                        });
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("talentId", resumeId);
                xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDetail(), params,
                        ResumeFragmentModel.class, new HttpInterface() {
                            @Override
                            public void getDataList(Object response) {
                                ResumeFragmentModel model = (ResumeFragmentModel) response;
                                ResumeFragmentModel.DataBean.InfoBean data = model.getData().getInfo();
                                // In this branch the owner id comes from the response's user_id,
                                // unlike the registration branch, which uses the logged-in user.
                                belongUserId = "" + data.getUser_id();
                                mBelongText.setText(data.getBelongUserName());
                                mNameEdit.setText(data.getName());
                                mCardEdit.setText(data.getID_card());
                                mCounselorEdit.setText(data.getPhone());
                                mChannelShow.setText(data.getRecruitment_channel());
                                // middleValue keeps the raw agency value that is posted as
                                // "agency", while the label shows getShowAgency().
                                middleValue = data.getAgency();
                                mMiddleText.setText(data.getShowAgency());
                                mNationText.setText(data.getNation());
                                mWeiXinEdit.setText(data.getWechat());
                                mSexText.setText(data.getSex());
                                mSkillShowText.setText(data.getWorkTypeNames());
                                work_type = data.getWorkTypeIds();
                                auto_work_type = data.getAutoWorkTypeIds();
                                String[] autoWorkTypeIds = new String[0];
                                if (!TextUtils.isEmpty(data.getAutoWorkTypeIds())) {
                                    autoWorkTypeIds = data.getAutoWorkTypeIds().split(";");
                                }
                                if (!TextUtils.isEmpty(data.getWorkTypeIds()) && data.getParentIds().size() > 0) {
                                    String[] skill = data.getWorkTypeIds().split(";");
                                    for (int i = 0; i < skill.length; i++) {
                                        SelectSkillModel selectSkillModel = new SelectSkillModel();
                                        selectSkillModel.setId(skill[i]);
                                        selectSkillModel.setParentId(data.getParentIds().get(i));
                                        for (int j = 0; j < autoWorkTypeIds.length; j++) {
                                            if (skill[i].equals(autoWorkTypeIds[j])) {
                                                selectSkillModel.setSelect(true);
                                                break;
                                            }
                                        }
                                        selectSkill.add(selectSkillModel);
                                    }
                                }
                                // Tests the channel text set just above, so the agency row matches
                                // the loaded channel without a picker callback.
                                if (mChannelShow.getText().toString().trim().contains(MIDDLE_VALUE)) {//如果是中介 展示中介机构
                                    mMiddleLinear.setVisibility(View.VISIBLE);
                                } else {
                                    mMiddleLinear.setVisibility(View.GONE);
                                }
                                mQqEdit.setText(data.getQQ());
                                mEducationShow.setText(data.getDegree());
                                mHeightEdit.setText(data.getHeight() + "");
                                mWeightEdit.setText(data.getWeight() + "");
                                mSchoolEdit.setText(data.getGraduate_school());
                                mMajorEdit.setText(data.getProfession());
                                mHomeEdit.setText(data.getCurrent_address());
                                mMarriageShow.setText(data.getMarry_child());
                                mMoneyNameEdit.setText(data.getSkName());
                                mMoneyCardEdit.setText(data.getSkCard());
                                mBankNoEdit.setText(data.getSkBankCard());
                                mBankNameEdit.setText(data.getSkBankName());
                                mMinisterEdit.setText(data.getBackup_phone());
                                mMoneyInfoText.setText(data.getMoneyFlag());
                                mMoneyUnitText.setText(data.getMoneyPrice());
                                mMoneyUnitEdit.setText(data.getMoneyPriceNum());
                                mMoneyHowText.setText(data.getMoneyType());
                                mMoneyHowEdit.setText(data.getMoneyTypeNum());
                                mMoneyTimeText.setText(data.getMoneyNumber());
                                // Stored only so that disposePerson can post them in "people"
                                // mode.
                                scoreId = data.getScoreId();
                                talentPostId = data.getTalentPostId();
                                // When the payout form is 无, the payout detail section is hidden
                                // and its fields are cleared after being filled above. isSave then
                                // reads them as empty strings. These clears must stay after the
                                // setText calls above for mMoneyUnitText through mMoneyTimeText.
                                if ("无".equals(data.getMoneyFlag())) {
                                    mOtherMoneyLinear.setVisibility(View.GONE);
                                    mMoneyUnitEdit.setText("");
                                    mMoneyUnitText.setText("");
                                    mMoneyHowEdit.setText("");
                                    mMoneyHowText.setText("");
                                    mMoneyTimeText.setText("");
                                } else {
                                    mOtherMoneyLinear.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void getSuccess(String response) {

                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {
                            }

                            @Override
                            public void getCancelled(Callback.CancelledException cex) {
                            }
                        });
            }
        } else {
            if (item != null) {
                // A non-null item that does not come from "ReportRecordAdviser" is treated as a
                // network talent: it supplies name, mobile and networkId. An item from
                // "ReportRecordAdviser" also supplies the owner and the ID card.
                if (!"ReportRecordAdviser".equals(item.getFromActivity())) {
                    mNameEdit.setText(item.getName());
                    mCounselorEdit.setText(item.getMobile());
                    networkId = item.getId();
                } else if ("ReportRecordAdviser".equals(item.getFromActivity())) {
                    belongUserId = item.getBelongUserId();
                    mBelongText.setText(item.getBelongUserName());
                    mNameEdit.setText(item.getName());
                    mCardEdit.setText(item.getIdCard());
                    mCounselorEdit.setText(item.getMobile());
                }
            }
        }
    }

    /*
     * 功能：设置监听
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving. Nothing entered in the form is kept.
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSave both validates the form and fills the *Value snapshot. Nothing below may
                // run if it returns false.
                if (isSave()) {
                    if (!mChannelShow.getText().toString().contains(MIDDLE_VALUE)) {//不是中介，把顾问录入的电话号码校验
                        // Spaces are stripped only for this check. disposePerson later posts
                        // counselorValue as isSave read it.
                        String phone = mCounselorEdit.getText().toString().replaceAll(" ", "");
                        Map<String, Object> params = new HashMap<>();
                        params.put("phone", phone);
                        params.put("checkFlag", "checkAll");
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String response) {
                                // Code "0" means the phone passed. A new record then goes through
                                // the ID-card check in showAddResult, while an edit saves
                                // directly.
                                if ("0".equals(code)) {
                                    if (TextUtils.isEmpty(resumeId)) {//新增人才没有传人才id
                                        showAddResult();
                                    } else {//编辑人才传人才id
                                        disposePerson();
                                    }
                                } else {
                                    CommonUtils.newInstance().disposeJson(response);
                                    // Any non-"0" code shows the server's message and clears the
                                    // phone. isSave then blocks the save until a new phone is
                                    // entered, unless the channel counts as the agency channel.
                                    mCounselorEdit.setText("");
                                }
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
                    } else {
                        if (TextUtils.isEmpty(resumeId)) {
                            showAddResult();
                        } else {
                            disposePerson();
                        }
                    }
                }
            }
        });
        mCardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only for new records when the field loses focus. Edits never re-check an
                // existing card.
                if (!hasFocus && TextUtils.isEmpty(resumeId)) {
                    String card = mCardEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(card)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("ID_card", card);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getJudgePersonCard(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String response) {
                                // The callback supplies the status code, but the body still has to
                                // be parsed here to get the message and opFlag.
                                final CheckCardModel checkCardModel = new Gson().fromJson(response, CheckCardModel.class);
                                final CheckCardModel.DataBean data = checkCardModel.getData();
                                switch (code) {
                                    // Unlike showAddResult, code "0" does nothing here, because
                                    // this is only a check while typing. Code "2" with the message
                                    // "不合法" clears the card. Any other code-2 message selects a
                                    // dialog by opFlag.
                                    case "2":
                                        if ("不合法".equals(checkCardModel.getMsg())) {
                                            ToastUtil.showShort(checkCardModel.getMsg());
                                            mCardEdit.setText("");
                                            break;
                                        }
                                        String opFlag = data.getOpFlag();
                                        switch (opFlag) {
                                            case "hrIndustry":
                                                // "hrIndustry", "black" and "outOfContactNo" all
                                                // open the same blocking dialog and differ only in
                                                // the message it toasts.
                                                invalidAddHint(data, "同行中介，不可添加");
                                                break;
                                            case "black":
                                                invalidAddHint(data, "华远黑名单，不可添加");
                                                break;
                                            case "outOfContact":
                                                missAddHint(data);
                                                break;
                                            case "outOfContactNo":
                                                invalidAddHint(data, "长期不找暂时无法添加，请联系管理员");
                                                break;
                                            case "changeUser":
                                                changeAddHint(data);
                                                break;
                                            case "add":
                                                normalAddHint(data);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
                    }
                }
            }
        });
        mBankNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The bank name lookup also runs only for new records, and only for a non-empty
                // number once its spaces are removed.
                if (!hasFocus && TextUtils.isEmpty(resumeId)) {
                    String bankCode = mBankNoEdit.getText().toString().replaceAll(" ", "");
                    if (!TextUtils.isEmpty(bankCode)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("bankCode", bankCode);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getBankName(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String response) {
                                // Expects a body of the form {"bankName":{"bankName":...}}. A
                                // parse failure is only logged, and the bank name field keeps its
                                // previous text.
                                if ("0".equals(code)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONObject bankName = jsonObject.getJSONObject("bankName");
                                        String bank_name = bankName.getString("bankName");
                                        mBankNameEdit.setText(bank_name);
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
            }
        });
        mCounselorEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on every focus loss for channels outside the agency channel, even when the
                // phone field is empty.
                if (!hasFocus && !mChannelShow.getText().toString().contains(MIDDLE_VALUE)) {
                    String phone = mCounselorEdit.getText().toString().replaceAll(" ", "");
                    Map<String, Object> params = new HashMap<>();
                    params.put("phone", phone);
                    params.put("checkFlag", "checkAll");
                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), params, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String response) {
                            if (!"0".equals(code)) {
                                CommonUtils.newInstance().disposeJson(response);
                                mCounselorEdit.setText("");
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                }
            }
        });

        /*
         * 根据身份证号码获取性别信息
         */
        mCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including text set by setData. Any sex chosen by hand is
                // therefore overwritten whenever the card text changes.
                mSexText.setText(CommonUtils.newInstance().isSex(s.toString()));
            }
        });
    }

    /*
     * 功能：保存添加人员
     */
    private void disposePerson() {
        // Builds the save request from the *Value snapshot and the ids kept in fields, so isSave
        // must have run just before. This is reached either directly from the save button in edit
        // mode or after showAddResult gets code "0".
        Map<String, Object> params = new HashMap<>();
        params.put("belongUserId", belongUserId);
        params.put("name", nameValue);
        params.put("ID_card", cardValue);
        params.put("skName", moneyNameValue);
        params.put("skCard", moneyCardValue);
        params.put("skBankCard", bankNoValue);
        params.put("skBankName", bankNameValue);
        params.put("phone", counselorValue);
        params.put("nation", nationValue);
        params.put("sex", sexValue);
        params.put("recruitment_channel", channelValue);
        params.put("agency", middleValue);
        params.put("wechat", weiXinValue);
        params.put("QQ", qqValue);
        params.put("degree", educationValue);
        params.put("height", heightValue);
        params.put("weight", weightValue);
        params.put("graduate_school", schoolValue);
        params.put("profession", majorValue);
        params.put("current_address", homeValue);
        params.put("marry_child", marriageValue);
        params.put("workTypeIds", work_type);
        params.put("workTypeNames", skillShowValue);
        params.put("autoWorkTypeIds", auto_work_type);
        if (item != null) {
            // Sent whenever an item exists, in both add and edit mode.
            params.put("networkTalentId", item.getNetworkTalentId());
        }
        if ("people".equals(type)) {
            // In "people" mode the request is marked as leader mode and carries the payout fields.
            // In the other modes those fields are never posted.
            params.put("fromFlag", "leader");
            params.put("scoreId", scoreId);
            params.put("talentPostId", talentPostId);
            params.put("moneyFlag", moneyInfoValue);
            params.put("moneyPrice", moneyUnitValue);
            params.put("moneyPriceNum", moneyUnitOneValue);
            params.put("moneyType", moneyHowValue);
            params.put("moneyTypeNum", moneyHowOnwValue);
            params.put("moneyNumber", moneyTimeValue);
            params.put("backup_phone", ministerValue);
        }
        // Edit mode with an item is tagged as a registration record. Add mode with an item that
        // does not come from "ReportRecordAdviser" is tagged as a network record.
        if (!TextUtils.isEmpty(resumeId)) {
            if (item != null) {
                params.put("resumeType", "register");
                params.put("registerId", registerId);
            }
        } else {
            if (item != null) {
                if (!"ReportRecordAdviser".equals(item.getFromActivity())) {
                    params.put("resumeType", "network");
                    params.put("networkId", networkId);
                }
            }
        }
        String url;
        // A new record goes to the add endpoint, and so does an edit with an item, which is
        // identified by registerId. Only an edit without an item uses the update endpoint, with
        // the id posted as talentId.
        if (TextUtils.isEmpty(resumeId)) {
            url = HttpUrl.getInstance().getAddPerson();
        } else {
            if (!TextUtils.isEmpty(resumeId) && item != null) {
                url = HttpUrl.getInstance().getAddPerson();
            } else {
                params.put("talentId", resumeId);
                url = HttpUrl.getInstance().getUpdatePerson();
            }
        }
        progressDialog.show();
        xUtils.normalPostHttpNo(url, params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String response) {
                // Dismissed before the server message is shown. The activity closes only on code
                // "0", so any other code keeps the user's input.
                progressDialog.dismiss();
                CommonUtils.newInstance().disposeJson(response);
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

    /*
     * 功能：展示添加结果
     */
    private void showAddResult() {
        // Reuses cardValue from the isSave snapshot, not the live field. Code "0" means the card
        // is unknown to the server, so the record is saved. Code "2" routes to a dialog, and any
        // other code does nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("ID_card", cardValue);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getJudgePersonCard(), params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String response) {
                final CheckCardModel checkCardModel = new Gson().fromJson(response, CheckCardModel.class);
                final CheckCardModel.DataBean data = checkCardModel.getData();
                switch (code) {
                    case "0":
                        disposePerson();
                        break;
                    case "2":
                        // Unlike the focus listener, this path leaves the card text in place when
                        // the server reports "不合法".
                        if ("不合法".equals(checkCardModel.getMsg())) {
                            ToastUtil.showShort(checkCardModel.getMsg());
                            break;
                        }
                        String opFlag = data.getOpFlag();
                        switch (opFlag) {
                            case "hrIndustry":
                                invalidAddHint(data, "同行中介，不可添加");
                                break;
                            case "black":
                                invalidAddHint(data, "华远黑名单，不可添加");
                                break;
                            case "outOfContact":
                                missAddHint(data);
                                break;
                            case "outOfContactNo":
                                invalidAddHint(data, "长期不找暂时无法添加，请联系管理员");
                                break;
                            case "changeUser":
                                changeAddHint(data);
                                break;
                            case "add":
                                normalAddHint(data);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /*
     * 功能：正常添加提示
     */
    private void normalAddHint(final CheckCardModel.DataBean bean) {
        // Instead of creating a record, the action button posts the existing talent's id to the
        // resume-to-person endpoint. The activity closes once that returns code "0". The close
        // icon only dismisses the dialog.
        MyShowDialog.getCustomDialog(AddPersonActivity.this, 0, 0, R.layout.dialog_add_person_result,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View layout, final Dialog dialog) {
                        ImageView closeImage = layout.findViewById(R.id.dialogAddResult_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // All four dialog builders fill the shared result layout with the card,
                        // name and current owner from the server's bean.
                        TextView cardText = layout.findViewById(R.id.dialogAddResult_card_text);
                        cardText.setText("身份证号：" + bean.getID_card());
                        TextView nameText = layout.findViewById(R.id.dialogAddResult_name_text);
                        nameText.setText("姓名：" + bean.getTalentName());
                        TextView belongText = layout.findViewById(R.id.dialogAddResult_belong_text);
                        belongText.setText("所属人：" + bean.getNowUserName());
                        final TextView changeText = layout.findViewById(R.id.dialogAddResult_change_text);
                        changeText.setText("添加到我的人才");
                        changeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("talentIds", bean.getTalentId());
                                xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(),
                                        params, new MyxUtilsHttp.NormalNoInterface() {
                                            @Override
                                            public void getSuccess(String code, String response) {
                                                CommonUtils.newInstance().disposeJson(response);
                                                if ("0".equals(code)) {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void getError(Throwable ex, boolean isOnCallback) {

                                            }
                                        });
                            }
                        });
                    }
                });
    }

    /*
     * 功能：更换顾问提示
     */
    private void changeAddHint(final CheckCardModel.DataBean bean) {
        MyShowDialog.getCustomDialog(AddPersonActivity.this, 0, 0, R.layout.dialog_add_person_result,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View layout, final Dialog dialog) {
                        ImageView closeImage = layout.findViewById(R.id.dialogAddResult_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView cardText = layout.findViewById(R.id.dialogAddResult_card_text);
                        cardText.setText("身份证号：" + bean.getID_card());
                        TextView nameText = layout.findViewById(R.id.dialogAddResult_name_text);
                        nameText.setText("姓名：" + bean.getTalentName());
                        TextView belongText = layout.findViewById(R.id.dialogAddResult_belong_text);
                        belongText.setText("所属人：" + bean.getNowUserName());
                        // The button text is not set here, so it keeps whatever the layout
                        // defines, unlike in the other three dialogs.
                        TextView changeText = layout.findViewById(R.id.dialogAddResult_change_text);
                        changeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If the talent already belongs to the logged-in user, the dialog
                                // just closes with a toast. Otherwise an owner-change request with
                                // flag "change_suoshuren" is sent.
                                if (bean.getNowUserId().equals(MyApplication.userId)) {
                                    ToastUtil.showShort("该人才所属人为本人");
                                    dialog.dismiss();
                                } else {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("flag", "change_suoshuren");
                                    params.put("talentId", bean.getTalentId());
                                    params.put("post_flag", "");
                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getMyApply(), params, new MyxUtilsHttp.NormalNoInterface() {
                                        @Override
                                        public void getSuccess(String code, String response) {
                                            CommonUtils.newInstance().disposeJson(response);
                                            if ("0".equals(code)) {
                                                dialog.dismiss();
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
    }

    /*
     * 功能：长期不找提示框
     */
    private void missAddHint(final CheckCardModel.DataBean bean) {
        // Works in two steps. The action button closes the first dialog and opens a phone-entry
        // dialog, and the talent is moved only after the new phone passes the same phone check as
        // the main form.
        MyShowDialog.getCustomDialog(AddPersonActivity.this, 0, 0, R.layout.dialog_add_person_result,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View layout, final Dialog dialog1) {
                        ImageView closeImage = layout.findViewById(R.id.dialogAddResult_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        TextView cardText = layout.findViewById(R.id.dialogAddResult_card_text);
                        cardText.setText("身份证号：" + bean.getID_card());
                        TextView nameText = layout.findViewById(R.id.dialogAddResult_name_text);
                        nameText.setText("姓名：" + bean.getTalentName());
                        TextView belongText = layout.findViewById(R.id.dialogAddResult_belong_text);
                        belongText.setText("所属人：" + bean.getNowUserName());
                        final TextView changeText = layout.findViewById(R.id.dialogAddResult_change_text);
                        changeText.setText("添加到我的人才");
                        changeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                MyShowDialog.getCustomDialog(AddPersonActivity.this, 0, 0, R.layout.dialog_perfect_phone,
                                        new MyShowDialog.BottomDialogInterface() {
                                            @Override
                                            public void getLayout(View layout, final Dialog dialog) {
                                                // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft
                                                // keyboard appear for the EditText inside this
                                                // dialog window.
                                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                final EditText phoneEdit = layout.findViewById(R.id.perfectPhone_phone_edit);
                                                final TextView hintText = layout.findViewById(R.id.perfectPhone_hint_text);
                                                TextView cancelText = layout.findViewById(R.id.perfectPhone_cancel_text);
                                                cancelText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                TextView sureText = layout.findViewById(R.id.perfectPhone_sure_text);
                                                sureText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        final String phone = phoneEdit.getText().toString().trim();
                                                        // An empty phone shows the hint and sends no
                                                        // request.
                                                        if (TextUtils.isEmpty(phone)) {
                                                            hintText.setVisibility(View.VISIBLE);
                                                            hintText.setText("手机号不能为空");
                                                        } else {
                                                            Map<String, Object> params = new HashMap<>();
                                                            params.put("phone", phone);
                                                            params.put("checkFlag", "checkAll");
                                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckPhone(), params, new MyxUtilsHttp.NormalNoInterface() {
                                                                @Override
                                                                public void getSuccess(String code, String response) {
                                                                    if ("0".equals(code)) {
                                                                        dialog.dismiss();
                                                                        Map<String, Object> params = new HashMap<>();
                                                                        params.put("talentIds", bean.getTalentId());
                                                                        // fromFlag "outOfContact" and the checked phone go
                                                                        // along with the talent id. The activity closes on
                                                                        // code "0".
                                                                        params.put("fromFlag", "outOfContact");
                                                                        params.put("phone", phone);
                                                                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getResumeToPerson(),
                                                                                params, new MyxUtilsHttp.NormalNoInterface() {
                                                                                    @Override
                                                                                    public void getSuccess(String code, String response) {
                                                                                        CommonUtils.newInstance().disposeJson(response);
                                                                                        if ("0".equals(code)) {
                                                                                            finish();
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void getError(Throwable ex, boolean isOnCallback) {

                                                                                    }
                                                                                });
                                                                    } else {
                                                                        // When the check fails, the server's msg replaces
                                                                        // the hint text and the input is cleared. A body
                                                                        // without msg, or with an empty msg, leaves the
                                                                        // dialog as it is.
                                                                        try {
                                                                            JSONObject jsonObject = new JSONObject(response);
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
                            }
                        });
                    }
                });
    }

    /*
     * 功能：无效添加
     */
    private void invalidAddHint(final CheckCardModel.DataBean bean, final String content) {
        // Shows the talent like the other dialogs, but its action button never sends a request. It
        // only toasts content and closes, so the add is blocked.
        MyShowDialog.getCustomDialog(AddPersonActivity.this, 0, 0, R.layout.dialog_add_person_result,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View layout, final Dialog dialog) {
                        ImageView closeImage = layout.findViewById(R.id.dialogAddResult_close_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView cardText = layout.findViewById(R.id.dialogAddResult_card_text);
                        cardText.setText("身份证号：" + bean.getID_card());
                        TextView nameText = layout.findViewById(R.id.dialogAddResult_name_text);
                        nameText.setText("姓名：" + bean.getTalentName());
                        TextView belongText = layout.findViewById(R.id.dialogAddResult_belong_text);
                        belongText.setText("所属人：" + bean.getNowUserName());
                        final TextView changeText = layout.findViewById(R.id.dialogAddResult_change_text);
                        changeText.setText("添加到我的人才");
                        changeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.showShort(content);
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    /*
     * 功能：获取保存内容
     */
    private boolean isSave() {
        // Reads every view into the snapshot fields before any check, so the snapshot is refreshed
        // even when validation fails. The checks run in order and stop at the first failure with a
        // toast.
        belongValue = mBelongText.getText().toString();
        nameValue = mNameEdit.getText().toString();
        cardValue = mCardEdit.getText().toString().trim();
        counselorValue = mCounselorEdit.getText().toString();
        channelValue = mChannelShow.getText().toString();
        nationValue = mNationText.getText().toString();
        sexValue = mSexText.getText().toString();
        weiXinValue = mWeiXinEdit.getText().toString();
        skillShowValue = mSkillShowText.getText().toString();
        moneyNameValue = mMoneyNameEdit.getText().toString().trim();//收款人姓名
        moneyCardValue = mMoneyCardEdit.getText().toString().trim();//收款人身份证
        // Spaces from the display pattern are removed, so the posted bank number contains digits
        // only.
        bankNoValue = mBankNoEdit.getText().toString().replaceAll(" ", "");//银行卡号
        bankNameValue = mBankNameEdit.getText().toString().trim();//开户银行
        qqValue = mQqEdit.getText().toString();
        educationValue = mEducationShow.getText().toString();
        heightValue = mHeightEdit.getText().toString();
        weightValue = mWeightEdit.getText().toString();
        schoolValue = mSchoolEdit.getText().toString();
        majorValue = mMajorEdit.getText().toString();
        homeValue = mHomeEdit.getText().toString();
        marriageValue = mMarriageShow.getText().toString();
        ministerValue = mMinisterEdit.getText().toString();
        moneyInfoValue = mMoneyInfoText.getText().toString();
        moneyUnitValue = mMoneyUnitText.getText().toString();
        moneyUnitOneValue = mMoneyUnitEdit.getText().toString();
        moneyHowValue = mMoneyHowText.getText().toString();
        moneyHowOnwValue = mMoneyHowEdit.getText().toString();
        moneyTimeValue = mMoneyTimeText.getText().toString();
        if (TextUtils.isEmpty(belongValue)) {
            ToastUtil.showShort("所属人没有值");
            return false;
        } else if (TextUtils.isEmpty(nameValue)) {
            ToastUtil.showShort("姓名没有值");
            return false;
        } else if (TextUtils.isEmpty(cardValue)) {
            ToastUtil.showShort("身份证号没有值");
            return false;
        } else if (!MyCardJudge.IDCard(cardValue)) {
            ToastUtil.showShort("身份证号不合法");
            return false;
        } else if (!TextUtils.isEmpty(moneyCardValue) && !MyCardJudge.IDCard(moneyCardValue)) {
            ToastUtil.showShort("收款人身份证号不合法");
            return false;
        } else if (TextUtils.isEmpty(counselorValue) && !channelValue.contains(MIDDLE_VALUE)) {
            ToastUtil.showShort("顾问录入没有值");
            return false;
        } else if (TextUtils.isEmpty(channelValue)) {
            ToastUtil.showShort("招聘渠道没有值");
            return false;
        } else if (channelValue.contains(MIDDLE_VALUE) && TextUtils.isEmpty(middleValue)) {
            ToastUtil.showShort("中介机构没有值");
            return false;
        }
        return true;
    }

    /*
     * 功能：跳转页面
     * resumeId可能为空
     */
    NetworkDataModel.DataBean.ListBean item = new NetworkDataModel.DataBean.ListBean();

    /**
     * The extra keys must match the ones initView reads. resumeId may be null for add mode, and
     * item may be null. It goes through the Serializable overload of putExtra.
     */
    public static void actionStart(Context context, String resumeId, NetworkDataModel.DataBean.ListBean item, String type) {
        Intent intent = new Intent(context, AddPersonActivity.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.addPerson_base_image, R.id.addPerson_other_image, R.id.addPerson_backMoney_image,
            R.id.addPerson_bankInfo_image, R.id.addPerson_belong_text, R.id.addPerson_skill_text,
            R.id.addPerson_channelShow_text, R.id.addPerson_middleShow_text, R.id.addPerson_nation_text,
            R.id.addPerson_sex_text,
            R.id.addPerson_educationShow_text, R.id.addPerson_marriageShow_text, R.id.addPerson_moneyInfo_text,
            R.id.addPerson_moneyUnit_text, R.id.addPerson_moneyHow_text, R.id.addPerson_moneyTime_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addPerson_belong_text:
                // Ignored in "people" mode, which matches the greyed label set in initView.
                if (!"people".equals(type)) {
                    PeopleListActivity.actionStart(AddPersonActivity.this, "section", mBelongText.getText().toString());
                }
                break;
            case R.id.addPerson_channelShow_text:
                // Closes the soft keyboard before the picker opens. This happens even in "people"
                // mode, where no picker follows.
                CommonUtils.newInstance().hideInput(AddPersonActivity.this);
                if (!"people".equals(type)) {
                    CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, channelList, channelIndex, new CommonUtils.OnConditionInterface() {
                        @Override
                        public void contentListener(int position) {
                            // Each picker callback checks the list size, so a selection from an
                            // empty list, for example when the dictionary was missing, is ignored.
                            if (channelList.size() != 0) {
                                channelIndex = position;
                                String channel = channelList.get(position);
                                mChannelShow.setText(channel);
                                // The agency row follows the chosen channel right away, using the
                                // same contains test that isSave applies.
                                if (channel.contains(MIDDLE_VALUE)) {
                                    mMiddleLinear.setVisibility(View.VISIBLE);
                                } else {
                                    mMiddleLinear.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.addPerson_middleShow_text:
                if (!"people".equals(type)) {
                    IntermediarySelectActivity.actionStart(AddPersonActivity.this, false, intermediaryList);
                }
                break;
            case R.id.addPerson_nation_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, nationList, nationIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (nationList.size() != 0) {
                            nationIndex = position;
                            String nation = nationList.get(position);
                            mNationText.setText(nation);
                        }
                    }
                });
                break;
            case R.id.addPerson_sex_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, sexList, sexIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (sexList.size() != 0) {
                            sexIndex = position;
                            String sex = sexList.get(position);
                            mSexText.setText(sex);
                        }
                    }
                });
                break;
            case R.id.addPerson_base_image:
                // Tapping toggles the pair: a selected image means collapsed, so tapping a
                // selected one expands the section. The other three headers follow the same rule.
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseLinear.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPerson_other_image:
                if (mOtherImage.isSelected()) {
                    mOtherImage.setSelected(false);
                    mOtherLinear.setVisibility(View.VISIBLE);
                } else {
                    mOtherImage.setSelected(true);
                    mOtherLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPerson_backMoney_image:
                if (mBackMoneyImage.isSelected()) {
                    mBackMoneyImage.setSelected(false);
                    mBackMoneyLinear.setVisibility(View.VISIBLE);
                } else {
                    mBackMoneyImage.setSelected(true);
                    mBackMoneyLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPerson_bankInfo_image:
                if (mBankInfoImage.isSelected()) {
                    mBankInfoImage.setSelected(false);
                    mBankInfoLinear.setVisibility(View.VISIBLE);
                } else {
                    mBankInfoImage.setSelected(true);
                    mBankInfoLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPerson_educationShow_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, educationList, educationIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (educationList.size() != 0) {
                            educationIndex = position;
                            String education = educationList.get(position);
                            mEducationShow.setText(education);
                        }
                    }
                });
                break;
            case R.id.addPerson_marriageShow_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, marriageList, marriageIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (marriageList.size() != 0) {
                            marriageIndex = position;
                            String marry = marriageList.get(position);
                            mMarriageShow.setText(marry);
                        }
                    }
                });
                break;
            case R.id.addPerson_moneyInfo_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, moneyTypeList, moneyTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneyTypeList.size() != 0) {
                            moneyTypeIndex = position;
                            String info = moneyTypeList.get(position);
                            mMoneyInfoText.setText(info);
                            // Choosing "无" only hides the detail section. Values already in it
                            // stay, and isSave still reads them.
                            if ("无".equals(info)) {
                                mOtherMoneyLinear.setVisibility(View.GONE);
                            } else {
                                mOtherMoneyLinear.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                break;
            case R.id.addPerson_moneyUnit_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, moneySalaryUnitList, moneySalaryUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneySalaryUnitList.size() != 0) {
                            moneySalaryUnitIndex = position;
                            String info = moneySalaryUnitList.get(position);
                            mMoneyUnitText.setText(info);
                        }
                    }
                });
                break;
            case R.id.addPerson_moneyHow_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, moneyBackUnitList, moneyBackUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneyBackUnitList.size() != 0) {
                            moneyBackUnitIndex = position;
                            String info = moneyBackUnitList.get(position);
                            mMoneyHowText.setText(info);
                        }
                    }
                });
                break;
            case R.id.addPerson_moneyTime_text:
                CommonUtils.newInstance().conditionSelect(AddPersonActivity.this, moneyCountList, moneyCountIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (moneyCountList.size() != 0) {
                            moneyCountIndex = position;
                            String info = moneyCountList.get(position);
                            mMoneyTimeText.setText(info);
                        }
                    }
                });
                break;
            case R.id.addPerson_skill_text:
                // Hands over the current selectSkill list, and the new selection comes back
                // through onActivityResult under code 2005.
                SkillLabelActivity.actionStart(AddPersonActivity.this, selectSkill, 9, "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and each branch reads extras from data without
        // checking it for null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2004:
                    String followType = data.getStringExtra("type");
                    final String followName = data.getStringExtra("name");
                    String followPhone = data.getStringExtra("phone");
                    // The owner id and its label are updated together, so the posted id matches
                    // the name shown.
                    belongUserId = data.getStringExtra("id");
                    mBelongText.setText(followName);
                    break;
                case 2005:
                    String selectContent = data.getStringExtra("selectContent");
                    // Replaces work_type and the whole selectSkill list with the picker's output,
                    // and the label shows its selectContent text.
                    work_type = data.getStringExtra("work_type");
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    mSkillShowText.setText(selectContent);
                    break;
                case 2029:
                    // The posted agency value comes from "name", while the label shows "showName".
                    middleValue = data.getStringExtra("name");
                    String showName = data.getStringExtra("showName");
                    mMiddleText.setText(showName);
                    break;
                default:
                    break;
            }
        }
    }


    /*
     * 中介机构
     */
    private List<PostSelectModel> intermediaryList = new ArrayList<>();

    /*
     * 功能：获取婚育
     */
    private void getMarriageData() {
        /*
         * 婚育
         */
        Map<String, Object> params = new ArrayMap<>();
        // Asks for the "marry" dictionary in ascending order. The results are appended to
        // marriageList, which initView fills once per activity.
        params.put("dictType", "marry");
        params.put("orderType", "ASC");
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDict(), params, ResumeDictModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object response) {
                        ResumeDictModel model = (ResumeDictModel) response;
                        List<ResumeDictModel.DataBean> data = model.getData();
                        for (int i = 0; i < data.size(); i++) {
                            marriageList.add(data.get(i).getDictName());
                        }
                    }

                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    /*
     * 功能：从字典获取数据 酬金
     */
    private void getDictData() {
        /*
         * 酬金形式
         */
        Map<String, Object> params = new HashMap<>();
        // Sends four independent requests to the same endpoint, which differ only by dictType.
        // Each request appends to its own list, so the order in which they complete doesn't
        // matter.
        params.put("dictType", "addPostMoneyFlag");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params, CommonCityModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object response) {
                        CommonCityModel dictModel = (CommonCityModel) response;
                        List<CommonCityModel.DataBean> dictList = dictModel.getData();
                        // "addPostMoneyFlag" fills moneyTypeList, the list behind the payout-form
                        // picker on mMoneyInfoText.
                        if (dictList.size() != 0) {
                            for (int i = 0; i < dictList.size(); i++) {
                                moneyTypeList.add(dictList.get(i).getDictName());
                            }
                        }
                    }

                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
        /*
         * 酬金单位
         */
        Map<String, Object> params1 = new HashMap<>();
        params1.put("dictType", "addPostMoneyPrice");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params1, CommonCityModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object response) {
                        CommonCityModel dictModel = (CommonCityModel) response;
                        List<CommonCityModel.DataBean> dictList = dictModel.getData();
                        // "addPostMoneyPrice" fills moneySalaryUnitList, which the unit picker on
                        // mMoneyUnitText uses.
                        if (dictList.size() != 0) {
                            for (int i = 0; i < dictList.size(); i++) {
                                moneySalaryUnitList.add(dictList.get(i).getDictName());
                            }
                        }
                    }

                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {
                    }
                });
        /*
         * 收取酬金
         */
        Map<String, Object> params2 = new HashMap<>();
        params2.put("dictType", "addPostMoney");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params2, CommonCityModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object response) {
                        CommonCityModel dictModel = (CommonCityModel) response;
                        List<CommonCityModel.DataBean> dictList = dictModel.getData();
                        // "addPostMoney" fills moneyBackUnitList, which the picker on
                        // mMoneyHowText uses.
                        if (dictList.size() != 0) {
                            for (int i = 0; i < dictList.size(); i++) {
                                moneyBackUnitList.add(dictList.get(i).getDictName());
                            }
                        }
                    }

                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
        /*
         * 酬金计算次数
         */
        Map<String, Object> params3 = new HashMap<>();
        params3.put("dictType", "addPostMoneyNumber");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), params3, CommonCityModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object response) {
                        CommonCityModel dictModel = (CommonCityModel) response;
                        List<CommonCityModel.DataBean> dictList = dictModel.getData();
                        // "addPostMoneyNumber" fills moneyCountList, which the picker on
                        // mMoneyTimeText uses.
                        if (dictList.size() != 0) {
                            for (int i = 0; i < dictList.size(); i++) {
                                moneyCountList.add(dictList.get(i).getDictName());
                            }
                        }
                    }

                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
    }

}
