/*
 * Android screen for adding a roster person or editing an existing one; edit mode is chosen when
 * the "resumeId" extra is non-empty. onCreate binds the views, then initView fills the option
 * lists for the pickers: nation from resources, sex fixed, education from the global dictionary,
 * and marriage and person type from two server requests. In edit mode, setData loads the record
 * and writes it into the views. Saving runs isSave, which copies every view's text into the
 * matching String fields and checks the required ones, then disposePerson posts those fields to
 * the add or update URL. Skills come from SkillLabelActivity, and its result (request code 2005)
 * replaces work_type and selectSkill together.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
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
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CommonCityModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.ResumeDictModel;
import com.example.zterp.model.ResumeFragmentMyModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPeopleActivity extends BaseActivity {

    /**
     * Top bar: initView sets its title and the right-hand save label, and setListener attaches the
     * back and save handlers.
     */
    @BindView(R.id.addPeople_top_title)
    TopTitleView mTopTitle;
    /**
     * The base image's selected state tracks the base section being collapsed: selected means
     * mBaseLinear is GONE (see onViewClicked).
     */
    @BindView(R.id.addPeople_base_image)
    ImageView mBaseImage;
    @BindView(R.id.addPeople_base_linear)
    LinearLayout mBaseLinear;

    @BindView(R.id.addPeople_peopleType_text)
    TextView mPeopleTypeText;
    @BindView(R.id.addPeople_name_edit)
    EditText mNameEdit;
    @BindView(R.id.addPeople_accountOne_edit)
    EditText mAccountOneEdit;
    @BindView(R.id.addPeople_card_edit)
    EditText mCardEdit;
    @BindView(R.id.addPeople_interview_edit)
    EditText mInterviewEdit;
    @BindView(R.id.addPeople_report_edit)
    EditText mReportEdit;
    @BindView(R.id.addPeople_offline_edit)
    EditText mOfflineEdit;
    @BindView(R.id.addPeople_experienceWork_edit)
    EditText mExperienceWorkEdit;

    @BindView(R.id.addPeople_skill_text)
    TextView mSkillText;
    @BindView(R.id.addPeople_skillShow_text)
    TextView mSkillShowText;

    /**
     * Snapshot of the form taken by isSave and read by disposePerson. These values are only
     * current right after isSave has run.
     */
    private String peopleTypeValue;
    private String nameValue;
    private String accountOneValue;
    private String cardValue;
    private String interviewValue;
    private String reportValue;
    private String offlineValue;
    private String experienceWorkValue;
    /**
     * Skill ids as one String. setData splits it on ";", and it is sent unchanged as
     * "workTypeIds".
     */
    private String work_type;

    @BindView(R.id.addPeople_other_image)
    ImageView mOtherImage;
    @BindView(R.id.addPeople_other_linear)
    LinearLayout mOtherLinear;
    @BindView(R.id.addPeople_accountTwo_edit)
    EditText mAccountTwoEdit;
    @BindView(R.id.addPeople_age_edit)
    EditText mAgeEdit;
    @BindView(R.id.addPeople_sex_text)
    TextView mSexText;
    @BindView(R.id.addPeople_native_text)
    TextView mNativeText;
    @BindView(R.id.addPeople_address_edit)
    EditText mAddressEdit;
    @BindView(R.id.addPeople_qq_edit)
    EditText mQqEdit;
    @BindView(R.id.addPeople_educationShow_text)
    TextView mEducationShow;
    @BindView(R.id.addPeople_height_edit)
    EditText mHeightEdit;
    @BindView(R.id.addPeople_weight_edit)
    EditText mWeightEdit;
    @BindView(R.id.addPeople_school_edit)
    EditText mSchoolEdit;
    @BindView(R.id.addPeople_major_edit)
    EditText mMajorEdit;
    @BindView(R.id.addPeople_home_edit)
    EditText mHomeEdit;
    @BindView(R.id.addPeople_marriageShow_text)
    TextView mMarriageShow;

    private String accountTwoValue;
    private String ageValue;
    private String sexValue;
    //民族
    private String nativeValue;
    private String addressValue;
    private String qqValue;
    //学历
    private String educationValue;
    private String heightValue;
    private String weightValue;
    private String schoolValue;
    private String majorValue;
    private String homeValue;
    private String marriageValue;

    /**
     * Set in initView. It must be assigned before getMarriageData, getPeopleTypeData and setData
     * use it.
     */
    private MyxUtilsHttp xUtils;

    /**
     * Filled asynchronously by getPeopleTypeData. The index is the last choice and is handed back
     * to the picker as its starting position.
     */
    private List<String> peopleTypeList = new ArrayList<>();
    private int peopleTypeIndex = 0;

    public final String MIDDLE_VALUE = "中介";
    /**
     * Id and parent-id pairs of the chosen skills, passed to the skill picker so it can show the
     * current selection. It is rebuilt from the server record in edit mode and replaced by the
     * picker's result.
     */
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Null or empty means add mode; otherwise it is the record id, sent as "registerId" for
     * loading, the name check and updating.
     */
    private String resumeId;
    private String networkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound ids resolve. initView must
        // run before setData, because setData needs xUtils. setListener runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_people);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        // actionStart may pass null. TextUtils.isEmpty treats null and "" alike, so both open add
        // mode.
        resumeId = getIntent().getStringExtra("resumeId");
        if (!TextUtils.isEmpty(resumeId)) {
            mTopTitle.setTitleValue("编辑花名册人才");
        } else {
            mTopTitle.setTitleValue("新增花名册人才");
        }
        mTopTitle.setRightLinearOneValue("保存");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        //获取民族
        String[] nation = getResources().getStringArray(R.array.nation);
        // Nation options keep the order of the string-array resource.
        for (int i = 0; i < nation.length; i++) {
            nationList.add(nation[i]);
        }

        //获取性别
        sexList.add("男");
        sexList.add("女");


        //获取学历
        if (MyApplication.dictionary != null) {
            List<DictionaryModel.DataBean.EducationBean> education = MyApplication.dictionary.getEducation();
            if (education != null) {
                for (int i = 0; i < education.size(); i++) {
                    educationList.add(education.get(i).getDictName());
                }
            }
        }

        //获取婚姻状态
        getMarriageData();

        getPeopleTypeData();

    }

    private void setData() {
        // Edit mode only. The views are filled when the response arrives; an error closes the
        // screen, and cancellation leaves the form blank.
        if (!TextUtils.isEmpty(resumeId)) {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("registerId", resumeId);
            xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), requestMap, ResumeFragmentMyModel.class, new HttpInterface() {
                @Override
                public void getSuccess(String json) {

                }

                @Override
                public void getDataList(Object result) {
                    // The cast holds because ResumeFragmentMyModel.class is passed to
                    // requestPostHttp as the result type.
                    ResumeFragmentMyModel model = (ResumeFragmentMyModel) result;
                    ResumeFragmentMyModel.DataBean.InfoBean bean =
                            model.getData().getInfo();
                    // Views are set directly from the record. The picker indices (peopleTypeIndex,
                    // sexIndex and the others) are not moved to the loaded values.
                    mPeopleTypeText.setText(bean.getRegisterType());
                    mNameEdit.setText(bean.getName());
                    mAccountOneEdit.setText(bean.getPhone());
                    mCardEdit.setText(bean.getIDCard());
                    mInterviewEdit.setText(bean.getMianShi());
                    mReportEdit.setText(bean.getBaoDao());
                    mOfflineEdit.setText(bean.getLiZhi());
                    mExperienceWorkEdit.setText(bean.getWorkExperience());
                    mSkillShowText.setText(bean.getWorkTypeNames());
                    // Keeping the server ids means a save without reopening the skill picker sends
                    // the existing skills back unchanged.
                    work_type = bean.getWorkTypeIds();

                    // The i-th id is paired with the i-th parent id. For example, "12;15" yields
                    // two models, with ids "12" and "15" and parent ids getParentIds().get(0) and
                    // get(1). getParentIds() must therefore have at least as many entries as there
                    // are ids.
                    if (!TextUtils.isEmpty(bean.getWorkTypeIds()) && bean.getParentIds().size() > 0) {
                        String[] workTypeIds = bean.getWorkTypeIds().split(";");
                        for (int i = 0; i < workTypeIds.length; i++) {
                            SelectSkillModel model1 = new SelectSkillModel();
                            model1.setId(workTypeIds[i]);
                            model1.setParentId(bean.getParentIds().get(i));
                            selectSkill.add(model1);
                        }
                    }

                    mAccountTwoEdit.setText(bean.getBackupPhone());
                    mAgeEdit.setText(bean.getAge());
                    mSexText.setText(bean.getSex());
                    mNativeText.setText(bean.getNation());
                    mAddressEdit.setText(bean.getAddress());
                    mQqEdit.setText(bean.getQQ());
                    mEducationShow.setText(bean.getDegree());
                    // Concatenating with "" gives setText a String in the value's string form; the
                    // same holds for weight below.
                    mHeightEdit.setText(bean.getHeight() + "");
                    mWeightEdit.setText(bean.getWeight() + "");
                    mSchoolEdit.setText(bean.getGraduateSchool());
                    mMajorEdit.setText(bean.getProfession());
                    mHomeEdit.setText(bean.getCurrentAddress());
                    mMarriageShow.setText(bean.getMarryChild());

                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {
                    // Any failure to load the record closes the screen rather than showing an
                    // empty edit form.
                    finish();
                }

                @Override
                public void getCancelled(Callback.CancelledException cex) {

                }
            });
        }

    }

    //获取人员类型数据
    private void getPeopleTypeData() {
        Map<String, Object> requestMap = new HashMap<>();
        // Person types come from the dictionary endpoint with dictType "registerType"; each
        // entry's dictName becomes one option.
        requestMap.put("dictType", "registerType");
        xUtils.requestPostHttp(HttpUrl.getInstance().getCommonCity(), requestMap, CommonCityModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object result) {
                CommonCityModel model = (CommonCityModel) result;
                List<CommonCityModel.DataBean> data = model.getData();
                // An empty response leaves peopleTypeList empty, so the person-type picker shows
                // nothing and its callback returns early.
                if (data.size() == 0)
                    return;
                for (int i = 0; i < data.size(); i++) {
                    peopleTypeList.add(data.get(i).getDictName());
                }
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

        // Submission happens only when isSave passes. On failure isSave shows a toast and nothing
        // is sent.
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSave()) {
                    disposePerson();
                }
            }
        });

        //姓名的焦点事件
        mNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The duplicate-name check runs when the name field loses focus and is skipped for
                // a trimmed-empty name.
                if (!hasFocus) {
                    String nameTxt = mNameEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(nameTxt))
                        return;

                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("name", nameTxt);
                    // In add mode resumeId is null, so "registerId" is sent as null.
                    params.put("registerId", resumeId);

                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckName(), params, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String json) {
                            // Code "0" accepts the name. Any other code shows the server's message
                            // and clears the field, so isSave then rejects the save until a name
                            // is entered again.
                            if (!"0".equals(code)) {
                                CommonUtils.newInstance().disposeJson(json);
                                mNameEdit.setText("");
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

    private void disposePerson() {
        // Keys are the server's field names. Values come from the snapshot isSave takes, so this
        // must run right after isSave.
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("registerType", peopleTypeValue);
        requestMap.put("name", nameValue);
        requestMap.put("phone", accountOneValue);
        requestMap.put("IDCard", cardValue);
        requestMap.put("mianShi", interviewValue);
        requestMap.put("baoDao", reportValue);
        requestMap.put("liZhi", offlineValue);
        requestMap.put("workExperience", experienceWorkValue);
        // work_type is prefilled from the server in edit mode and replaced when the skill picker
        // returns (request 2005). In add mode it is null until the picker returns.
        requestMap.put("workTypeIds", work_type);
        requestMap.put("backupPhone", accountTwoValue);
        requestMap.put("age", ageValue);
        requestMap.put("sex", sexValue);
        requestMap.put("nation", nativeValue);
        requestMap.put("address", addressValue);
        requestMap.put("QQ", qqValue);
        requestMap.put("degree", educationValue);
        requestMap.put("height", heightValue);
        requestMap.put("weight", weightValue);
        requestMap.put("graduateSchool", schoolValue);
        requestMap.put("profession", majorValue);
        requestMap.put("currentAddress", homeValue);
        requestMap.put("marryChild", marriageValue);
        String url = "";
        // With no resumeId the record is created; otherwise "registerId" is added and the update
        // endpoint is used.
        if (TextUtils.isEmpty(resumeId)) {
            url = HttpUrl.getInstance().getMyPeopleAdd();
        } else {
            requestMap.put("registerId", resumeId);
            url = HttpUrl.getInstance().getMyPeopleUpdate();
        }
        // The dialog is shown before the request and dismissed in both the success and the error
        // callback.
        progressDialog.show();
        xUtils.normalPostHttpNo(url, requestMap, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                progressDialog.dismiss();
                CommonUtils.newInstance().disposeJson(json);
                // The server message is shown for every reply, but the screen closes only on code
                // "0".
                if ("0".equals(code)) finish();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }


    private boolean isSave() {
        // Card, interview, report, offline and age are trimmed; the other fields are taken as
        // typed. A name of only spaces is not empty by TextUtils.isEmpty and passes the check
        // below.
        peopleTypeValue = mPeopleTypeText.getText().toString();
        nameValue = mNameEdit.getText().toString();
        accountOneValue = mAccountOneEdit.getText().toString();
        cardValue = mCardEdit.getText().toString().trim();
        interviewValue = mInterviewEdit.getText().toString().trim();
        reportValue = mReportEdit.getText().toString().trim();
        offlineValue = mOfflineEdit.getText().toString().trim();
        experienceWorkValue = mExperienceWorkEdit.getText().toString();

        accountTwoValue = mAccountTwoEdit.getText().toString();
        ageValue = mAgeEdit.getText().toString().trim();
        sexValue = mSexText.getText().toString();
        nativeValue = mNativeText.getText().toString();
        addressValue = mAddressEdit.getText().toString();
        qqValue = mQqEdit.getText().toString();
        educationValue = mEducationShow.getText().toString();
        heightValue = mHeightEdit.getText().toString();
        weightValue = mWeightEdit.getText().toString();
        schoolValue = mSchoolEdit.getText().toString();
        majorValue = mMajorEdit.getText().toString();
        homeValue = mHomeEdit.getText().toString();
        marriageValue = mMarriageShow.getText().toString();

        // Only person type and name are required; every other field may be sent blank.
        if (TextUtils.isEmpty(peopleTypeValue)) {
            ToastUtil.showShort("人员类型没有值");
            return false;
        }

        if (TextUtils.isEmpty(nameValue)) {
            ToastUtil.showShort("姓名没有值");
            return false;
        }

        return true;
    }

    /**
     * Pass null or "" for resumeId to open the screen in add mode.
     */
    public static void actionStart(Context context, String resumeId) {
        Intent intent = new Intent(context, AddPeopleActivity.class);
        intent.putExtra("resumeId", resumeId);
        context.startActivity(intent);
    }

    @OnClick({R.id.addPeople_base_image, R.id.addPeople_peopleType_text, R.id.addPeople_skill_text
            , R.id.addPeople_other_image, R.id.addPeople_sex_text, R.id.addPeople_native_text
            , R.id.addPeople_educationShow_text, R.id.addPeople_marriageShow_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addPeople_base_image:
                // Toggle: a selected image expands the section and clears the selection; an
                // unselected one collapses it and sets the selection.
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseLinear.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPeople_peopleType_text:
                // The picker opens at the last chosen index. The callback stores the new index and
                // shows the chosen text, but does nothing when the list is still empty.
                CommonUtils.newInstance().conditionSelect(this, peopleTypeList, peopleTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int Index) {
                        if (peopleTypeList.size() == 0)
                            return;
                        peopleTypeIndex = Index;
                        mPeopleTypeText.setText(peopleTypeList.get(Index));
                    }
                });
                break;
            case R.id.addPeople_skill_text:
                // The current selection is passed in so the picker starts from it; the result
                // comes back through onActivityResult.
                SkillLabelActivity.actionStart(this, selectSkill, 9, "");
                break;
            case R.id.addPeople_other_image:
                if (mOtherImage.isSelected()) {
                    mOtherImage.setSelected(false);
                    mOtherLinear.setVisibility(View.VISIBLE);
                } else {
                    mOtherImage.setSelected(true);
                    mOtherLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPeople_sex_text:
                CommonUtils.newInstance().conditionSelect(this
                        , sexList, sexIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int Index) {
                                if (sexList.size() == 0) return;
                                sexIndex = Index;
                                mSexText.setText(sexList.get(Index));
                            }
                        });
                break;
            case R.id.addPeople_native_text:
                CommonUtils.newInstance().conditionSelect(this, nationList
                        , nationIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int Index) {
                                if (nationList.size() == 0) return;
                                nationIndex = Index;
                                mNativeText.setText(nationList.get(Index));
                            }
                        });
                break;
            case R.id.addPeople_educationShow_text:
                CommonUtils.newInstance().conditionSelect(this, educationList
                        , educationIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int Index) {
                                if (educationList.size() == 0) return;
                                educationIndex = Index;
                                mEducationShow.setText(educationList.get(Index));
                            }
                        });
                break;
            case R.id.addPeople_marriageShow_text:
                CommonUtils.newInstance().conditionSelect(this, marriageList
                        , marriageIndex, new CommonUtils.OnConditionInterface() {
                            @Override
                            public void contentListener(int Index) {
                                if (marriageList.size() == 0) return;
                                marriageIndex = Index;
                                mMarriageShow.setText(marriageList.get(Index));
                            }
                        });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2005:
                    // The display text, the id string and the selection list are replaced
                    // together, so the next save and the next picker launch agree.
                    String selectContent = data.getStringExtra("selectContent");
                    work_type = data.getStringExtra("work_type");
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    mSkillShowText.setText(selectContent);
                    break;
                case 2004:
                    String type = data.getStringExtra("type");
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    break;
            }
        }
    }

    /**
     * Option lists for the pickers in onViewClicked. Each index remembers the last choice and
     * starts at 0.
     */
    private List<String> nationList = new ArrayList<>();
    private int nationIndex = 0;
    private List<String> sexList = new ArrayList<>();
    private int sexIndex = 0;
    private List<String> educationList = new ArrayList<>();
    private int educationIndex = 0;
    private List<String> marriageList = new ArrayList<>();
    private int marriageIndex = 0;

    /**
     * Marriage options come from the résumé dictionary endpoint with dictType "marry", in
     * ascending order.
     */
    private void getMarriageData() {
        //获取婚姻状态
        Map<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("dictType", "marry");
        requestMap.put("orderType", "ASC");
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDict(), requestMap, ResumeDictModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getDataList(Object result) {
                ResumeDictModel model = (ResumeDictModel) result;
                List<ResumeDictModel.DataBean> data = model.getData();
                // Entries are appended without clearing and without an empty check; an empty
                // response simply adds nothing.
                for (int i = 0; i < data.size(); i++) {
                    marriageList.add(data.get(i).getDictName());
                }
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
