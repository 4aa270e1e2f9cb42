/*
 * Collects the recruiting details of a job post, either new or being edited, and sends them to the
 * server. actionStart passes in a PostBaseModel and a list of skill ids. onCreate binds the views,
 * then runs initView, setData and setListener in that order: initView reads the Intent and builds
 * the picker lists, setData prefills the form from the server when the post already has an id, and
 * setListener wires the radio groups and the save button. The post type picks one of two field
 * sets: "临时工" (temporary worker) or any other type (long-term worker). The radio listeners keep
 * string flag fields current; isSave copies the text views into the *Value fields and validates
 * them; the save handler turns those fields and selectAddressList into one request map. Addresses
 * come in through onActivityResult and are removed by long-pressing a row; selectAddressList is
 * shared with addressAdapter.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.SelectAddressAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.PostBaseModel;
import com.example.zterp.model.PostDetailModel;
import com.example.zterp.model.SelectAddressModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善招聘信息
 */
public class AddPostRecruitActivity extends BaseActivity {

    @BindView(R.id.addPostRecruit_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addPostRecruit_root_view)
    LinearLayout mRootView;
    @BindView(R.id.addPostRecruit_postName_edit)
    EditText mPostNameEdit;
    @BindView(R.id.addPostRecruit_phoneJudge_group)
    RadioGroup mPhoneJudgeGroup;
    @BindView(R.id.addPostRecruit_phoneNo_radio)
    RadioButton mPhoneNoRadio;
    @BindView(R.id.addPostRecruit_phoneYes_radio)
    RadioButton mPhoneYesRadio;
    @BindView(R.id.addPostRecruit_workStateJudge_group)
    RadioGroup mWorkStateJudgeGroup;
    @BindView(R.id.addPostRecruit_workStateAll_radio)
    RadioButton mWorkStateAllRadio;
    @BindView(R.id.addPostRecruit_workStateStand_radio)
    RadioButton mWorkStateStandRadio;
    @BindView(R.id.addPostRecruit_workStateSit_radio)
    RadioButton mWorkStateSitRadio;
    @BindView(R.id.addPostRecruit_workTime_edit)
    EditText mWorkTimeEdit;
    @BindView(R.id.addPostRecruit_salaryStandard_edit)
    EditText mSalaryStandardEdit;
    @BindView(R.id.addPostRecruit_salaryUnit_text)
    TextView mSalaryUnitText;
    @BindView(R.id.addPostRecruit_salaryBalance_text)
    TextView mSalaryBalanceText;
    @BindView(R.id.addPostRecruit_salaryModel_edit)
    EditText mSalaryModelEdit;
    @BindView(R.id.addPostRecruit_salaryDate_text)
    TextView mSalaryDateText;
    @BindView(R.id.addPostRecruit_postContent_edit)
    EditText mPostContentEdit;
    @BindView(R.id.addPostRecruit_addressList_view)
    ScrollViewWithListView mAddressList;
    @BindView(R.id.addPostRecruit_sexQuire_group)
    RadioGroup mSexQuireGroup;
    @BindView(R.id.addPostRecruit_sexAll_radio)
    RadioButton mSexAllRadio;
    @BindView(R.id.addPostRecruit_sexMan_radio)
    RadioButton mSexManRadio;
    @BindView(R.id.addPostRecruit_sexWoman_radio)
    RadioButton mSexWomanRadio;
    @BindView(R.id.addPostRecruit_manAgeStart_edit)
    EditText mManAgeStartEdit;
    @BindView(R.id.addPostRecruit_manAgeEnd_edit)
    EditText mManAgeEndEdit;
    @BindView(R.id.addPostRecruit_womanAgeStart_edit)
    EditText mWomanAgeStartEdit;
    @BindView(R.id.addPostRecruit_womanAgeEnd_edit)
    EditText mWomanAgeEndEdit;
    @BindView(R.id.addPostRecruit_otherRequire_edit)
    EditText mOtherRequireEdit;
    @BindView(R.id.addPostRecruit_workShift_text)
    TextView mWorkShiftText;
    @BindView(R.id.addPostRecruit_workLength_edit)
    EditText mWorkLengthEdit;
    @BindView(R.id.addPostRecruit_workRest_edit)
    EditText mWorkRestEdit;
    @BindView(R.id.addPostRecruit_eatHome_edit)
    EditText mEatHomeEdit;
    @BindView(R.id.addPostRecruit_physicalJudge_group)
    RadioGroup mPhysicalJudgeGroup;
    @BindView(R.id.addPostRecruit_physicalYes_radio)
    RadioButton mPhysicalYesRadio;
    @BindView(R.id.addPostRecruit_physicalNo_radio)
    RadioButton mPhysicalNoRadio;
    @BindView(R.id.addPostRecruit_physicalMoney_edit)
    EditText mPhysicalMoneyEdit;
    @BindView(R.id.addPostRecruit_payMoneyJudge_group)
    RadioGroup mPayMoneyJudgeGroup;
    @BindView(R.id.addPostRecruit_payMoneyYes_radio)
    RadioButton mPayMoneyYesRadio;
    @BindView(R.id.addPostRecruit_payMoneyNo_radio)
    RadioButton mPayMoneyNoRadio;
    @BindView(R.id.addPostRecruit_payMoneyCondition_edit)
    EditText mPayMoneyConditionEdit;
    @BindView(R.id.addPostRecruit_advanceSalaryJudge_group)
    RadioGroup mAdvanceSalaryJudgeGroup;
    @BindView(R.id.addPostRecruit_advanceSalaryYes_radio)
    RadioButton mAdvanceSalaryYesRadio;
    @BindView(R.id.addPostRecruit_advanceSalaryNo_radio)
    RadioButton mAdvanceSalaryNoRadio;
    @BindView(R.id.addPostRecruit_advanceSalaryCondition_edit)
    EditText mAdvanceSalaryConditionEdit;
    @BindView(R.id.addPostRecruit_welfare_edit)
    EditText mWelfareEdit;
    @BindView(R.id.addPostRecruit_otherWelfare_edit)
    EditText mOtherWelfareEdit;
    @BindView(R.id.addPostRecruit_advanceSalaryCondition_linear) //预支工资条件
    LinearLayout mAdvanceSalaryConditionLinear;
    @BindView(R.id.addPostRecruit_payMoneyCondition_linear)//体检费用条件
    LinearLayout mPayMoneyConditionLinear;
    @BindView(R.id.addPostRecruit_payMoneyJudge_linear)//体检费用是否报销
    LinearLayout mPayMoneyJudgeLinear;
    @BindView(R.id.addPostRecruit_physicalMoney_linear) //体检费用
    LinearLayout mPhysicalMoneyLinear;
    @BindView(R.id.addPostRecruit_womanAge_linear)//女性年龄范围
    LinearLayout mWomanAgeLinear;
    @BindView(R.id.addPostRecruit_manAge_linear)//男性年龄范围
    LinearLayout mManAgeLinear;
    @BindView(R.id.addPostRecruit_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.addPostRecruit_phoneJudge_linear)
    LinearLayout mPhoneJudgeLinear;
    @BindView(R.id.addPostRecruit_workStateJudge_linear)
    LinearLayout mWorkStateJudgeLinear;
    @BindView(R.id.addPostRecruit_salaryState_Linear)
    LinearLayout mSalaryStateLinear;
    @BindView(R.id.addPostRecruit_salarySynthesize_text)
    TextView mSalarySynthesizeText;
    @BindView(R.id.addPostRecruit_salaryState_view)
    View mSalaryStateView;
    @BindView(R.id.addPostRecruit_other_linear)
    LinearLayout mOtherLinear;
    @BindView(R.id.addPostRecruit_contractor_linear)
    LinearLayout mContractorLinear;

    /**
     * Compared with postBaseModel.getPostType() in initView, isSave and the save handler. An equal
     * type takes the temporary-worker branch; any other value, null included, takes the long-term
     * branch.
     */
    private final String contractor = "临时工";//临时工

    /**
     * Shown just before the save request and dismissed in both of its callbacks. It is not used
     * while setData loads a post.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Shared instance from MyxUtilsHttp.getInstance(), used for both the detail load in setData
     * and the save request.
     */
    private MyxUtilsHttp xUtils;

    /**
     * Read from the Intent in initView. Its post type picks the field set, and its post id chooses
     * between editing and adding. It is dereferenced without a null check, so the activity must be
     * started through actionStart with a non-null model.
     */
    private PostBaseModel postBaseModel;
    /**
     * These three values fill sexRequire and are also case labels in three string switches. They
     * must stay final with literal initializers, because a switch case needs a compile-time
     * constant.
     */
    private final String unlimited = "不限"; //不限
    private final String man = "男"; //男
    private final String woman = "女"; //女

    /**
     * Values of the yes/no flags physicalJudge, payMoney and advanceSalary. They are compared with
     * equals in the listeners and in isSave, and sent to the server unchanged.
     */
    private final String judgeZero = "0"; //否
    private final String judgeOne = "1"; //是

    //数据页面
    private List<SelectAddressModel> selectAddressList = new ArrayList<>(); //选中的工作地址
    /**
     * Built in initView on the same list object that selectAddressList refers to. Changing that
     * list and calling notifyDataSetChanged is how new rows appear.
     */
    private SelectAddressAdapter addressAdapter; //地址适配器
    /**
     * Taken from the Intent as a cast Serializable and placed unchanged under "postTypeList" in
     * the save request.
     */
    private List<String> selectSkillIdList; //技能id
    /**
     * The same Calendar instance is handed to the pay-day picker on each opening.
     */
    private Calendar calendarSalary = Calendar.getInstance(); //日期选择器

    private String phoneState = "1"; //电话当地{1否，0是}
    private String standSitState = "0"; //站坐状态{0不限，1站着，2坐着}
    /**
     * The *Value fields below stay null until isSave copies the current text views into them. The
     * save handler reads them only after isSave returns true, so they always match what is on
     * screen at that moment.
     */
    private String postNameValue; //职位名称
    private String workTimeValue; //工作时间
    private String postContentValue; //工作内容
    private String salaryStandardValue; //工资标准
    private String salaryUnitValue; //工资单位
    private String salaryBalanceValue; //工资结算
    private String salaryModelValue; //工资模式
    private String salaryDateValue; //结薪日
    /**
     * Starts as "不限" (unlimited), so both age ranges are required unless the sex radio group or
     * loaded data changes it.
     */
    private String sexRequire = unlimited; //性别要求
    private String manAgeStartValue; //男性开始年龄
    private String manAgeEndValue; //男性结束年龄
    private String womanAgeStartValue; //女性开始年龄
    private String womanAgeEndValue; //女性结束年龄
    private String otherRequireValue; //其他要求
    /**
     * Starts as "1". isSave therefore requires the exam fee for long-term posts until the No radio
     * is picked or loaded data sets it to "0".
     */
    private String physicalJudge = "1"; //体检 0否 1是
    /**
     * Checked only when physicalJudge is "1". It also decides whether the reimbursement-condition
     * row shows when the exam radio switches to Yes.
     */
    private String payMoney = "1"; //体检费是否报销 0否 1是
    /**
     * Advance-salary flag, "1" for yes and "0" for no. It is set by mAdvanceSalaryJudgeGroup and
     * by loaded data. When it is "1", isSave requires the advance condition.
     */
    private String advanceSalary = "1";
    private String welfareValue; //福利待遇
    private String otherWelfareValue; //其他福利
    //长工数据
    private String salarySynthesizeValue; //综合薪资
    private String workShiftValue; //倒班方式
    private String workLengthValue; //工作时长
    private String workRestValue; //休班模式
    private String eatHomeValue; //吃住情况
    private String physicalMoneyValue; //体检费用
    private String payMoneyConditionValue; //报销条件
    private String advanceSalaryConditionValue; //预支条件

    //字典数据
    private List<DictionaryModel.DataBean.AllMoneyBean> salarySynthesizeDict = new ArrayList<>(); //综合薪资
    private List<String> salarySynthesizeList = new ArrayList<>();
    private int salarySynthesizeIndex = 0;
    private List<DictionaryModel.DataBean.PostClassBean> workShiftDict = new ArrayList<>(); //倒班方式
    private List<String> workShiftList = new ArrayList<>();
    private int workShiftIndex = 0;
    //条件选择器
    private List<String> salaryStandardList = new ArrayList<>(); //工资标准
    private int salaryStandardIndex = 0;
    private List<String> salaryBalanceList = new ArrayList<>(); //结薪周期
    private int salaryBalanceIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post_recruit);

        ButterKnife.bind(this);
        // Applied to the bound root view, so it has to come after ButterKnife.bind.
        AndroidBug5497Workaround.assistActivity(mRootView);

        // initView must run first: setData uses postBaseModel and addressAdapter, and
        // setListener's save handler uses them too.
        initView();
        setData();
        setListener();
    }

    /**
     * 界面控件添加设置
     */
    private void initView() {

        mTopTitle.setTitleValue("新增职位-完善招聘信息");
        mTopTitle.setRightTextOneValue("保存");

        // Both the HTTP helper and the progress dialog are created here, before setData can start
        // a request.
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        // getParcelableExtra returns null when the extra is missing. Every later getPostType or
        // getPostId call would then throw, so callers must go through actionStart.
        postBaseModel = getIntent().getParcelableExtra("postBaseModel");

        // Unchecked cast. A null extra leaves the field null, and it is then sent as null under
        // "postTypeList".
        selectSkillIdList = (List<String>) getIntent().getSerializableExtra("selectSkillIdList");

        // When the global dictionary or either of its lists is null, the matching String list
        // stays empty. The picker callbacks check size() > 0 before indexing, so an empty list
        // never changes the text.
        if (MyApplication.dictionary != null) {
            salarySynthesizeDict = MyApplication.dictionary.getAllMoney();
            if (salarySynthesizeDict != null) {
                for (int i = 0; i < salarySynthesizeDict.size(); i++) {
                    salarySynthesizeList.add(salarySynthesizeDict.get(i).getDictName());
                }
            }

            workShiftDict = MyApplication.dictionary.getPostClass();
            if (workShiftDict != null) {
                for (int i = 0; i < workShiftDict.size(); i++) {
                    workShiftList.add(workShiftDict.get(i).getDictName());
                }
            }
        }

        // Unit options hold "/" on purpose: the save handler splits the unit text on "/" and sends
        // the second part. For example, "元/天" becomes ["元", "天"], and "天" goes out as
        // day_work_money_unit.
        salaryStandardList.add("元/小时");
        salaryStandardList.add("元/天");
        salaryBalanceList.add("日结");
        salaryBalanceList.add("两天一结");
        salaryBalanceList.add("三天一结");
        salaryBalanceList.add("月结");


        //临时工去掉 电话当地 站坐状态 薪酬福利 其他要求
        if (contractor.equals(postBaseModel.getPostType())) {
            mPhoneJudgeLinear.setVisibility(View.GONE);
            mWorkStateJudgeLinear.setVisibility(View.GONE);
            mSalaryStateLinear.setVisibility(View.GONE);
            mSalaryStateView.setVisibility(View.GONE);
            mOtherLinear.setVisibility(View.GONE);
        } else {
            mContractorLinear.setVisibility(View.GONE);
        }

        // The adapter holds the same list instance as selectAddressList. The load callback and
        // onActivityResult change that list directly, then call notifyDataSetChanged.
        addressAdapter = new SelectAddressAdapter(this, selectAddressList, R.layout.item_select_address);
        mAddressList.setAdapter(addressAdapter);
    }

    /**
     * Runs only in edit mode, when the model carries a non-empty post id; a new post starts with
     * an empty form. The request map holds just that id.
     */
    private void setData() {
        //职位id
        String postId = postBaseModel.getPostId();

        if (!TextUtils.isEmpty(postId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("postId", postId);

            // Only getDataList fills the form. A failed load shows a message and closes the
            // screen; success and cancel do nothing.
            xUtils.requestPostHttp(HttpUrl.getInstance().getPostDetail(), map, PostDetailModel.class, new HttpInterface() {
                @Override
                public void getSuccess(String result) {

                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {
                    finish();
                }

                @Override
                public void getCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void getDataList(Object dataList) {
                    // requestPostHttp is given PostDetailModel.class, so the object passed here is
                    // cast back to that type. Text fields are set straight from the response,
                    // while radios and row visibility only change when the matching flag is
                    // non-empty.
                    PostDetailModel postDetailModel = (PostDetailModel) dataList;
                    PostDetailModel.DataBean.PostInfoBean postInfoBean = postDetailModel.getData().getPostInfo();
                    mPostNameEdit.setText(postInfoBean.getPost_name());
                    mPostContentEdit.setText(postInfoBean.getWork_content());

                    // The flag is copied into phoneState directly, so the field matches the loaded
                    // value even if no group listener fires. "1" checks No; any other non-empty
                    // value checks Yes, which matches the listener's "0" for yes.
                    if (!TextUtils.isEmpty(postInfoBean.getTakePhone())) {
                        phoneState = postInfoBean.getTakePhone();
                        if ("1".equals(postInfoBean.getTakePhone())) {
                            mPhoneNoRadio.setChecked(true);
                        } else {
                            mPhoneYesRadio.setChecked(true);
                        }
                    }
                    // "0" checks the unlimited radio and "1" the standing radio; any other
                    // non-empty value checks sitting. standSitState keeps the raw loaded value
                    // either way.
                    if (!TextUtils.isEmpty(postInfoBean.getPose())) {
                        standSitState = postInfoBean.getPose();
                        if ("0".equals(postInfoBean.getPose())) {
                            mWorkStateAllRadio.setChecked(true);
                        } else if ("1".equals(postInfoBean.getPose())) {
                            mWorkStateStandRadio.setChecked(true);
                        } else {
                            mWorkStateSitRadio.setChecked(true);
                        }
                    }

                    // The server field work_time fills both mWorkTimeEdit (temporary-worker
                    // section) and mWorkLengthEdit (long-term section). On save, only the one for
                    // the current post type is sent back as work_time.
                    mWorkTimeEdit.setText(postInfoBean.getWork_time());
                    mSalaryStandardEdit.setText(postInfoBean.getDay_work_money());
                    // Unit and settlement texts are replaced only when the server sends a value;
                    // otherwise they keep what the layout shows. A loaded unit without "/" makes
                    // the save handler skip the day_work_money_unit key.
                    if (!TextUtils.isEmpty(postInfoBean.getDay_work_money_unit())) {
                        mSalaryUnitText.setText(postInfoBean.getDay_work_money_unit());
                    }
                    if (!TextUtils.isEmpty(postInfoBean.getDay_work_money_time())) {
                        mSalaryBalanceText.setText(postInfoBean.getDay_work_money_time());
                    }

                    mSalaryModelEdit.setText(postInfoBean.getSalaryMode());
                    mSalaryDateText.setText(postInfoBean.getPayDay());
                    // The matching radio is checked and the other gender's age row is hidden. A
                    // value outside the three constants still goes into sexRequire but matches no
                    // case, so isSave checks no ages and the save handler sends no age keys.
                    if (!TextUtils.isEmpty(postInfoBean.getSex())) {
                        sexRequire = postInfoBean.getSex();
                        switch (sexRequire) {
                            case unlimited:
                                mSexAllRadio.setChecked(true);

                                mManAgeStartEdit.setText(postInfoBean.getMan_age_begin());
                                mManAgeEndEdit.setText(postInfoBean.getMan_age_end());
                                mWomanAgeStartEdit.setText(postInfoBean.getWoman_age_begin());
                                mWomanAgeEndEdit.setText(postInfoBean.getWoman_age_end());
                                break;
                            case man:
                                mSexManRadio.setChecked(true);
                                mWomanAgeLinear.setVisibility(View.GONE);

                                mManAgeStartEdit.setText(postInfoBean.getMan_age_begin());
                                mManAgeEndEdit.setText(postInfoBean.getMan_age_end());
                                break;
                            case woman:
                                mSexWomanRadio.setChecked(true);
                                mManAgeLinear.setVisibility(View.GONE);

                                mWomanAgeStartEdit.setText(postInfoBean.getWoman_age_begin());
                                mWomanAgeEndEdit.setText(postInfoBean.getWoman_age_end());
                                break;
                        }
                    }
                    mOtherRequireEdit.setText(postInfoBean.getOther_requirement());

                    //长工字段
                    mSalaryModelEdit.setText(postInfoBean.getSalaryMode());
                    mSalaryDateText.setText(postInfoBean.getPayDay());
                    mSalarySynthesizeText.setText(postInfoBean.getAll_money());
                    mWorkShiftText.setText(postInfoBean.getPost_classes());
                    mWorkLengthEdit.setText(postInfoBean.getWork_time());
                    mWorkRestEdit.setText(postInfoBean.getBeOffMode());
                    mEatHomeEdit.setText(postInfoBean.getEatAndLive());
                    // Exam Yes shows the fee, reimbursement and condition rows; No hides all
                    // three. The claim block below runs afterwards and decides the condition row
                    // again, so for a post with an exam it shows only when claim is "1".
                    if (!TextUtils.isEmpty(postInfoBean.getHealthExamine())) {
                        physicalJudge = postInfoBean.getHealthExamine();
                        if ("1".equals(postInfoBean.getHealthExamine())) {
                            mPhysicalYesRadio.setChecked(true);
                            mPhysicalMoneyLinear.setVisibility(View.VISIBLE);
                            mPayMoneyJudgeLinear.setVisibility(View.VISIBLE);
                            mPayMoneyConditionLinear.setVisibility(View.VISIBLE);

                            mPhysicalMoneyEdit.setText(postInfoBean.getHealthExamineMoney());
                        } else {
                            mPhysicalNoRadio.setChecked(true);
                            mPhysicalMoneyLinear.setVisibility(View.GONE);
                            mPayMoneyJudgeLinear.setVisibility(View.GONE);
                            mPayMoneyConditionLinear.setVisibility(View.GONE);
                        }
                    }
                    // The condition text is only filled when claim is "1"; otherwise the row is
                    // hidden and its edit text keeps whatever it held.
                    if (!TextUtils.isEmpty(postInfoBean.getHealthExamineClaim())) {
                        payMoney = postInfoBean.getHealthExamineClaim();
                        if ("1".equals(postInfoBean.getHealthExamineClaim())) {
                            mPayMoneyYesRadio.setChecked(true);
                            mPayMoneyConditionLinear.setVisibility(View.VISIBLE);
                            mPayMoneyConditionEdit.setText(postInfoBean.getHealthExamineClaimCondition());
                        } else {
                            mPayMoneyNoRadio.setChecked(true);
                            mPayMoneyConditionLinear.setVisibility(View.GONE);
                        }
                    }
                    // Same pattern as the claim flag: the raw flag is stored, the matching radio
                    // is checked, and the condition row and its text appear only for "1".
                    if (!TextUtils.isEmpty(postInfoBean.getAdvanceFlag())) {
                        advanceSalary = postInfoBean.getAdvanceFlag();
                        if ("1".equals(postInfoBean.getAdvanceFlag())) {
                            mAdvanceSalaryYesRadio.setChecked(true);
                            mAdvanceSalaryConditionLinear.setVisibility(View.VISIBLE);
                            mAdvanceSalaryConditionEdit.setText(postInfoBean.getAdvanceRequire());
                        } else {
                            mAdvanceSalaryNoRadio.setChecked(true);
                            mAdvanceSalaryConditionLinear.setVisibility(View.GONE);
                        }
                    }
                    mWelfareEdit.setText(postInfoBean.getWelfare());
                    mOtherWelfareEdit.setText(postInfoBean.getOtherWelfare());

                    // The list is cleared before refilling, so a repeated load replaces the
                    // addresses instead of adding to them. Each server entry is copied field by
                    // field into a SelectAddressModel, the type the adapter and the save handler
                    // use.
                    selectAddressList.clear();
                    List<PostDetailModel.DataBean.PostInfoBean.AddressListBean> addressList = postInfoBean.getAddressList();
                    for (int i = 0; i < addressList.size(); i++) {
                        SelectAddressModel addressModel = new SelectAddressModel();
                        addressModel.setAddress(addressList.get(i).getWork_address());
                        addressModel.setLat(addressList.get(i).getLat());
                        addressModel.setLng(addressList.get(i).getLng());
                        addressModel.setCity(addressList.get(i).getCity());
                        addressModel.setDistrict(addressList.get(i).getDistrict());
                        addressModel.setProvince(addressList.get(i).getProvince());
                        selectAddressList.add(addressModel);
                    }

                    // The rows are added to the list the adapter shares, so this call is what
                    // makes them appear in the ListView.
                    addressAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 设置按钮监听
     */
    private void setListener() {
        //返回
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //地址删除
        mAddressList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // A long press asks for confirmation first. Only the sure button removes row i through
            // the adapter; cancel just closes the dialog. Returning false leaves the event
            // unconsumed, so the ListView's normal item-click handling may still run.
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                //选择框
                MyShowDialog.chooseDialog(AddPostRecruitActivity.this, "是否删除该地址？", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        addressAdapter.deleteData(i);
                    }

                    @Override
                    public void returnCancel(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
                return false;
            }
        });

        //是否电话当地
        mPhoneJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.addPostRecruit_phoneNo_radio: //否
                        phoneState = "1";
                        break;
                    case R.id.addPostRecruit_phoneYes_radio: //是
                        phoneState = "0";
                        break;
                }
            }
        });

        //站坐状态
        mWorkStateJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.addPostRecruit_workStateAll_radio: //不限
                        standSitState = "0";
                        break;
                    case R.id.addPostRecruit_workStateStand_radio: //站着
                        standSitState = "1";
                        break;
                    case R.id.addPostRecruit_workStateSit_radio: //坐着
                        standSitState = "2";
                        break;
                }
            }
        });

        //性别要求
        mSexQuireGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.addPostRecruit_sexAll_radio: //不限
                        sexRequire = unlimited;
                        mManAgeLinear.setVisibility(View.VISIBLE);
                        mWomanAgeLinear.setVisibility(View.VISIBLE);
                        break;
                    case R.id.addPostRecruit_sexMan_radio: //男
                        sexRequire = man;
                        mManAgeLinear.setVisibility(View.VISIBLE);
                        mWomanAgeLinear.setVisibility(View.GONE);
                        break;
                    case R.id.addPostRecruit_sexWoman_radio: //女
                        sexRequire = woman;
                        mManAgeLinear.setVisibility(View.GONE);
                        mWomanAgeLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        //体检状态
        mPhysicalJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // The three exam rows are hidden together; when shown, the condition row
                    // follows the reimbursement flag.
                    case R.id.addPostRecruit_physicalNo_radio: //否
                        physicalJudge = judgeZero;
                        mPhysicalMoneyLinear.setVisibility(View.GONE);
                        mPayMoneyJudgeLinear.setVisibility(View.GONE);
                        mPayMoneyConditionLinear.setVisibility(View.GONE);
                        break;
                    case R.id.addPostRecruit_physicalYes_radio: //是
                        physicalJudge = judgeOne;
                        mPhysicalMoneyLinear.setVisibility(View.VISIBLE);
                        mPayMoneyJudgeLinear.setVisibility(View.VISIBLE);
                        mPayMoneyConditionLinear.setVisibility(judgeOne.equals(payMoney) ? View.VISIBLE : View.GONE);
                        break;
                }
            }
        });
        //是否报销
        mPayMoneyJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.addPostRecruit_payMoneyNo_radio: //否
                        payMoney = judgeZero;
                        mPayMoneyConditionLinear.setVisibility(View.GONE);
                        break;
                    case R.id.addPostRecruit_payMoneyYes_radio: //是
                        payMoney = judgeOne;
                        mPayMoneyConditionLinear.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        //预支工资
        mAdvanceSalaryJudgeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.addPostRecruit_advanceSalaryNo_radio: //否
                        advanceSalary = judgeZero;
                        mAdvanceSalaryConditionLinear.setVisibility(View.GONE);
                        break;
                    case R.id.addPostRecruit_advanceSalaryYes_radio: //是
                        advanceSalary = judgeOne;
                        mAdvanceSalaryConditionLinear.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        // The save button does nothing until isSave passes. isSave also fills the *Value fields
        // and refreshes selectAddressList, which everything below reads.
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                if (isSave()) {
                    Map<String, Object> map = new HashMap<>();
                    // These keys come from the first step's model and are sent whatever the post
                    // type is.
                    map.put("customer_id", postBaseModel.getCompanyId()); //公司id
                    map.put("postTypeList", selectSkillIdList); //职位id
                    map.put("score", postBaseModel.getPostCoefficient()); //职位系数分

                    map.put("job_category", postBaseModel.getPostType()); //工作类型
                    map.put("ensure_days", postBaseModel.getGuaranteeDay()); //保障天数
                    map.put("commission_days", postBaseModel.getMoneyStopDay()); //佣金要求
                    map.put("continue_days", postBaseModel.getContinueDay()); //连续性要求
                    map.put("autoSwitchFlag", postBaseModel.getOfflineState()); //招聘下线状态

                    map.put("post_name", postNameValue); //职位名称
                    map.put("work_content", postContentValue); //工作内容

                    // Only the keys of the visible section are added. A temporary-worker request
                    // has no long-term keys, and the other way round.
                    if (contractor.equals(postBaseModel.getPostType())) { //临时工
                        map.put("work_time", workTimeValue); //工作时间
                        map.put("day_work_money", salaryStandardValue); //工资标准
                        // Example: "元/小时" splits on the character class "[/]" into ["元", "小时"],
                        // and index 1 sends "小时". Without a "/", the key is left out rather than
                        // risking an index error.
                        if (salaryUnitValue.contains("/")) {
                            map.put("day_work_money_unit", salaryUnitValue.split("[/]")[1]); //工资单位
                        }
                        map.put("day_work_money_time", salaryBalanceValue);//工资结算
                    } else { //长工
                        map.put("takePhone", phoneState); //电话当地
                        map.put("pose", standSitState); //站坐状态

                        map.put("salaryMode", salaryModelValue); //工资模式
                        map.put("payDay", salaryDateValue); //结薪日

                        map.put("all_money", salarySynthesizeValue); //综合薪资
                        map.put("post_classes", workShiftValue); //倒班方式
                        map.put("work_time", workLengthValue); //工作时长
                        map.put("beOffMode", workRestValue); //休班模式
                        map.put("eatAndLive", eatHomeValue); //吃住情况

                        map.put("healthExamine", physicalJudge);//体检
                        map.put("healthExamineMoney", physicalMoneyValue);//体检费用
                        map.put("healthExamineClaim", payMoney);//是否报销
                        map.put("healthExamineClaimCondition", payMoneyConditionValue);//报销条件

                        map.put("advanceFlag", advanceSalary);//预支
                        map.put("advanceRequire", advanceSalaryConditionValue);//预支条件
                        map.put("welfare", welfareValue); //福利待遇
                    }

                    map.put("sex", sexRequire); //性别要求
                    // The age keys follow sexRequire the same way isSave does. A single-gender
                    // post sends only that gender's range, even if the hidden edit texts still
                    // hold numbers.
                    switch (sexRequire) {
                        case unlimited: //不限
                            map.put("man_age_begin", manAgeStartValue); //男性开始年龄
                            map.put("man_age_end", manAgeEndValue); //男性结束年龄
                            map.put("woman_age_begin", womanAgeStartValue); //女性开始年龄
                            map.put("woman_age_end", womanAgeEndValue); //女性结束年龄
                            break;
                        case man: //男
                            map.put("man_age_begin", manAgeStartValue); //男性开始年龄
                            map.put("man_age_end", manAgeEndValue); //男性结束年龄
                            break;
                        case woman: //女
                            map.put("woman_age_begin", womanAgeStartValue); //女性开始年龄
                            map.put("woman_age_end", womanAgeEndValue); //女性结束年龄
                            break;
                    }
                    map.put("other_requirement", otherRequireValue); //其他要求
                    map.put("otherWelfare", otherWelfareValue); //其他福利

                    // Each address becomes a plain map with the same keys setData reads from the
                    // detail response, and the maps are sent as one list under "addressList".
                    List<Map> addressList = new ArrayList<>();
                    for (int i = 0; i < selectAddressList.size(); i++) {
                        SelectAddressModel selectAddressModel = selectAddressList.get(i);
                        Map<String, Object> addressMap = new HashMap<>();
                        addressMap.put("province", selectAddressModel.getProvince());
                        addressMap.put("city", selectAddressModel.getCity());
                        addressMap.put("district", selectAddressModel.getDistrict());
                        addressMap.put("work_address", selectAddressModel.getAddress()); //工作地址
                        addressMap.put("lat", selectAddressModel.getLat());
                        addressMap.put("lng", selectAddressModel.getLng());

                        addressList.add(addressMap);
                    }
                    map.put("addressList", addressList);

                    String postUrl;
                    // An empty post id means a new post: the add URL is used and no postId key is
                    // sent. Otherwise the id is added to the map and the update URL is used.
                    if (TextUtils.isEmpty(postBaseModel.getPostId())) { //添加
                        postUrl = HttpUrl.getInstance().getAddPostChange(); //职位新增(修改)
                    } else { //更新
                        map.put("postId", postBaseModel.getPostId()); //职位id
                        postUrl = HttpUrl.getInstance().getUpdatePostChange(); // 职位更新
                    }
                    progressDialog.show();
                    xUtils.normalPostHttpNo(postUrl, map, new MyxUtilsHttp.NormalNoInterface() {
                        @Override
                        public void getSuccess(String code, String msg) {
                            progressDialog.dismiss();
                            // The server message is handled whatever the code is. Only code "0"
                            // closes this screen and the earlier step's activity, through its
                            // static context when it is set; other codes leave the form open for
                            // changes.
                            CommonUtils.newInstance().disposeJson(msg);
                            if ("0".equals(code)) {
                                if (AddPostBaseActivity.context != null) {
                                    AddPostBaseActivity.context.finish();
                                }
                                finish();
                            }
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            // On a failed request the dialog is closed and the form stays as it
                            // was, so the user can press save again.
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * ButterKnife sends clicks on these six views here. Each picker case first hides the soft
     * keyboard so it does not cover the dialog.
     */
    @OnClick({R.id.addPostRecruit_addressAdd_text, R.id.addPostRecruit_salaryUnit_text, R.id.addPostRecruit_salaryBalance_text,
            R.id.addPostRecruit_salaryDate_text, R.id.addPostRecruit_salarySynthesize_text, R.id.addPostRecruit_workShift_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPostRecruit_addressAdd_text: //添加上班地址
                // A picked address is added in onActivityResult, which only accepts request code
                // 2002 together with RESULT_OK.
                SelectAddressActivity.actionStart(this, "", "", "", "add");
                break;
            case R.id.addPostRecruit_salaryUnit_text: //工资单位
                CommonUtils.newInstance().hideInput(this);
                // The saved index is passed in so the picker opens on the last choice. The
                // callback updates both the index and the label, and the label text is what isSave
                // reads later.
                CommonUtils.newInstance().conditionSelect(this, salaryStandardList, salaryStandardIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int pos) {
                        if (salaryStandardList.size() > 0) {
                            salaryStandardIndex = pos;
                            mSalaryUnitText.setText(salaryStandardList.get(pos));
                        }
                    }
                });
                break;
            case R.id.addPostRecruit_salaryBalance_text: //工资发放周期
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, salaryBalanceList, salaryBalanceIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int pos) {
                        if (salaryBalanceList.size() > 0) {
                            salaryBalanceIndex = pos;
                            mSalaryBalanceText.setText(salaryBalanceList.get(pos));
                        }
                    }
                });
                break;
            case R.id.addPostRecruit_salaryDate_text://结薪日
                CommonUtils.newInstance().hideInput(this);
                // Only the third flag is true and the format is "dd", so the returned string is a
                // formatted day. It is shown as is and later sent as payDay.
                CommonUtils.newInstance().dateSelect(AddPostRecruitActivity.this, calendarSalary, new boolean[]{false, false, true, false, false, false}, "dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String time) {
                        mSalaryDateText.setText(time);
                    }
                });
                break;
            case R.id.addPostRecruit_salarySynthesize_text://综合薪资
                CommonUtils.newInstance().hideInput(this);
                // Both long-term pickers take their options from the global dictionary. When that
                // dictionary was missing in initView, their lists are empty and picking changes
                // nothing.
                CommonUtils.newInstance().conditionSelect(this, salarySynthesizeList, salarySynthesizeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int pos) {
                        if (salarySynthesizeList.size() > 0) {
                            salarySynthesizeIndex = pos;
                            mSalarySynthesizeText.setText(salarySynthesizeList.get(pos));
                        }
                    }
                });
                break;
            case R.id.addPostRecruit_workShift_text: //倒班上班
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, workShiftList, workShiftIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int pos) {
                        if (workShiftList.size() > 0) {
                            workShiftIndex = pos;
                            mWorkShiftText.setText(workShiftList.get(pos));
                        }
                    }
                });
                break;
        }

    }

    /**
     * 保存判断
     */
    private boolean isSave() {
        //数值
        postNameValue = mPostNameEdit.getText().toString().trim();
        postContentValue = mPostContentEdit.getText().toString().trim();
        workTimeValue = mWorkTimeEdit.getText().toString().trim();
        salaryStandardValue = mSalaryStandardEdit.getText().toString().trim();
        salaryUnitValue = mSalaryUnitText.getText().toString().trim();
        salaryBalanceValue = mSalaryBalanceText.getText().toString().trim();

        salaryModelValue = mSalaryModelEdit.getText().toString().trim();
        salaryDateValue = mSalaryDateText.getText().toString().trim();
        salarySynthesizeValue = mSalarySynthesizeText.getText().toString().trim();

        manAgeStartValue = mManAgeStartEdit.getText().toString().trim();
        manAgeEndValue = mManAgeEndEdit.getText().toString().trim();
        womanAgeStartValue = mWomanAgeStartEdit.getText().toString().trim();
        womanAgeEndValue = mWomanAgeEndEdit.getText().toString().trim();
        otherRequireValue = mOtherRequireEdit.getText().toString().trim(); //其他要求

        workShiftValue = mWorkShiftText.getText().toString().trim();
        workLengthValue = mWorkLengthEdit.getText().toString().trim();
        workRestValue = mWorkRestEdit.getText().toString().trim();
        eatHomeValue = mEatHomeEdit.getText().toString().trim();
        physicalMoneyValue = mPhysicalMoneyEdit.getText().toString().trim();
        payMoneyConditionValue = mPayMoneyConditionEdit.getText().toString().trim();
        advanceSalaryConditionValue = mAdvanceSalaryConditionEdit.getText().toString().trim();
        welfareValue = mWelfareEdit.getText().toString().trim();
        otherWelfareValue = mOtherWelfareEdit.getText().toString().trim();

        //判断
        if (TextUtils.isEmpty(postNameValue)) {
            ToastUtil.showShort("职位名称没有值");
            return false;
        }
        if (TextUtils.isEmpty(postContentValue)) {
            ToastUtil.showShort("工作内容没有值");
            return false;
        }
        // Ages are only checked for being non-empty: there is no numeric or start-before-end
        // check. The cases match the sex radio group, so only the visible ranges are required.
        switch (sexRequire) {
            case unlimited: //不限
                if (TextUtils.isEmpty(manAgeStartValue)) {
                    ToastUtil.showShort("男性起始年龄没有值");
                    return false;
                }
                if (TextUtils.isEmpty(manAgeEndValue)) {
                    ToastUtil.showShort("男性结束年龄没有值");
                    return false;
                }
                if (TextUtils.isEmpty(womanAgeStartValue)) {
                    ToastUtil.showShort("女性性起始年龄没有值");
                    return false;
                }
                if (TextUtils.isEmpty(womanAgeEndValue)) {
                    ToastUtil.showShort("女性性结束年龄没有值");
                    return false;
                }
                break;
            case man: //男
                if (TextUtils.isEmpty(manAgeStartValue)) {
                    ToastUtil.showShort("男性起始年龄没有值");
                    return false;
                }
                if (TextUtils.isEmpty(manAgeEndValue)) {
                    ToastUtil.showShort("男性结束年龄没有值");
                    return false;
                }
                break;
            case woman: //女
                if (TextUtils.isEmpty(womanAgeStartValue)) {
                    ToastUtil.showShort("女性性起始年龄没有值");
                    return false;
                }
                if (TextUtils.isEmpty(womanAgeEndValue)) {
                    ToastUtil.showShort("女性性结束年龄没有值");
                    return false;
                }
                break;
        }

        //长工临时工的区别
        if (contractor.equals(postBaseModel.getPostType())) { //临时工
            if (TextUtils.isEmpty(workTimeValue)) {
                ToastUtil.showShort("工作时间没有值");
                return false;
            }
            if (TextUtils.isEmpty(salaryStandardValue)) {
                ToastUtil.showShort("工资标准没有值");
                return false;
            }
        } else { //长工
            if (TextUtils.isEmpty(salaryModelValue)) {
                ToastUtil.showShort("工资模式没有值");
                return false;
            }
            if (TextUtils.isEmpty(salaryDateValue)) {
                ToastUtil.showShort("结薪日没有值");
                return false;
            }
            if (TextUtils.isEmpty(salarySynthesizeValue)) {
                ToastUtil.showShort("综合薪资没有值");
                return false;
            }
            if (TextUtils.isEmpty(workShiftValue)) {
                ToastUtil.showShort("倒班方式没有值");
                return false;
            }
            if (TextUtils.isEmpty(workLengthValue)) {
                ToastUtil.showShort("工作时长没有值");
                return false;
            }
            if (TextUtils.isEmpty(workRestValue)) {
                ToastUtil.showShort("休班模式没有值");
                return false;
            }
            if (TextUtils.isEmpty(eatHomeValue)) {
                ToastUtil.showShort("吃住情况没有值");
                return false;
            }
            // The checks are nested. For example, physicalJudge "0" with payMoney "1" requires
            // neither the fee nor the reimbursement condition; "1" with "1" requires both.
            if (judgeOne.equals(physicalJudge)) { //体检
                if (TextUtils.isEmpty(physicalMoneyValue)) {
                    ToastUtil.showShort("体检费用没有值");
                    return false;
                }
                if (judgeOne.equals(payMoney)) { //报销
                    if (TextUtils.isEmpty(payMoneyConditionValue)) {
                        ToastUtil.showShort("报销条件没有值");
                        return false;
                    }
                }
            }
            if (judgeOne.equals(advanceSalary)) { //预支
                if (TextUtils.isEmpty(advanceSalaryConditionValue)) {
                    ToastUtil.showShort("预支条件没有值");
                    return false;
                }
            }
            if (TextUtils.isEmpty(welfareValue)) {
                ToastUtil.showShort("福利待遇没有值");
                return false;
            }
        }

        // selectAddressList is pointed at the adapter's list, so the save handler reads the rows
        // as they stand after any long-press deletes. At least one address is required.
        selectAddressList = addressAdapter.getAllData();
        if (selectAddressList.size() == 0) {
            ToastUtil.showShort("工作地址没有值");
            return false;
        }

        return true;
    }

    /**
     * 回跳地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes unless the result is RESULT_OK. requestCode is then checked against
        // 2002, so results from other requests are ignored.
        switch (resultCode) {
            case RESULT_OK: //成功
                switch (requestCode) {
                    case 2002: //返回地址
                        // The address, coordinates and location parts come back as string extras.
                        // They are stored as-is in a new SelectAddressModel, the same shape the
                        // load callback builds.
                        String addressValue = data.getStringExtra("address");
                        String latValue = data.getStringExtra("lat");
                        String lngValue = data.getStringExtra("lng");
                        String cityValue = data.getStringExtra("locationCity");
                        String districtValue = data.getStringExtra("locationDistrict");
                        String provinceValue = data.getStringExtra("locationProvince");

                        SelectAddressModel addressModel = new SelectAddressModel();
                        addressModel.setAddress(addressValue);
                        addressModel.setLat(latValue);
                        addressModel.setLng(lngValue);
                        addressModel.setCity(cityValue);
                        addressModel.setDistrict(districtValue);
                        addressModel.setProvince(provinceValue);

                        selectAddressList.add(addressModel);
                        addressAdapter.notifyDataSetChanged();

                        // The scroll is posted so it runs after the ListView has been laid out
                        // again with the new row. Scrolling right away could stop short of the new
                        // bottom.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Entry point for this screen. The model is passed as a Parcelable and the list through a
     * Serializable cast, so the list's actual class must implement Serializable or the cast throws
     * ClassCastException.
     */
    public static void actionStart(Context context, PostBaseModel postBaseModel, List<String> selectSkillIdList) {
        Intent intent = new Intent(context, AddPostRecruitActivity.class);
        intent.putExtra("postBaseModel", postBaseModel);
        intent.putExtra("selectSkillIdList", (Serializable) selectSkillIdList);
        context.startActivity(intent);
    }
}
