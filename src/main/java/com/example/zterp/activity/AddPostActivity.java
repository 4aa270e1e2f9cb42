/*
 * Lets a user create a job post or edit an existing one, then sends the form to the server.
 * onCreate runs initView, setData and setListener in that order. initView reads the intent extras
 * and fills picker lists from the shared dictionary. setData loads the stored post into the views,
 * but only when a postId was passed. Pickers and the address, welfare and skill screens write into
 * the views and into shared fields such as postTypeList, selectSkill, meritList, welfareLabel and
 * mAddress. Saving first calls isSave, which copies every view into the string fields and
 * validates them, and only then addPost, which builds the request from those fields.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.SelectAddressAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.PostDetailModel;
import com.example.zterp.model.PostMeritModel;
import com.example.zterp.model.SelectAddressModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form state lives in two places: the bound views, and plain fields that hold choices made in
 * pickers and child screens. The many string fields declared further down are filled only by
 * isSave.
 */
public class AddPostActivity extends BaseActivity{

    @BindView(R.id.addPost_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addPost_post_edit)
    EditText mPostEdit;
    @BindView(R.id.addPost_coefficient_edit)
    EditText mCoefficientEdit;
    @BindView(R.id.addPost_typeShow_text)
    TextView mTypeShow;
    @BindView(R.id.addPost_skill_text)
    TextView mSkillText;
    @BindView(R.id.addPost_skillShow_text)
    TextView mSkillShowText;
    @BindView(R.id.addPost_cooperationShow_text)
    TextView mCooperationShow;
    @BindView(R.id.addPost_allClassesShow_text)
    TextView mAllClassesShow;
    @BindView(R.id.addPost_allTimeStart_text)
    TextView mAllTimeStartText;
    @BindView(R.id.addPost_allTimeEnd_text)
    TextView mAllTimeEndText;
    @BindView(R.id.addPost_allTimeYes_radio)
    RadioButton mAllTimeYesRadio;
    @BindView(R.id.addPost_allTimeNo_radio)
    RadioButton mAllTimeNoRadio;
    @BindView(R.id.addPost_allRadioTime_group)
    RadioGroup mAllRadioTimeGroup;
    @BindView(R.id.addPost_allTimeShow_linear)
    LinearLayout mAllTimeShowLinear;
    @BindView(R.id.addPost_allSalaryStart_text)
    EditText mAllSalaryStartText;
    @BindView(R.id.addPost_allSalaryEnd_text)
    EditText mAllSalaryEndText;
    @BindView(R.id.addPost_sexBoy_radio)
    RadioButton mSexBoyRadio;
    @BindView(R.id.addPost_sexGirl_radio)
    RadioButton mSexGirlRadio;
    @BindView(R.id.addPost_sexNo_radio)
    RadioButton mSexNoRadio;
    @BindView(R.id.addPost_radioSex_group)
    RadioGroup mRadioSexGroup;
    @BindView(R.id.addPost_sexBoy_linear)
    LinearLayout mSexBoyLinear;
    @BindView(R.id.addPost_sexGirl_linear)
    LinearLayout mSexGirlLinear;
    @BindView(R.id.addPost_boyStart_edit)
    EditText mBoyStartEdit;
    @BindView(R.id.addPost_boyEnd_edit)
    EditText mBoyEndEdit;
    @BindView(R.id.addPost_girlStart_edit)
    EditText mGirlStartEdit;
    @BindView(R.id.addPost_girlEnd_edit)
    EditText mGirlEndEdit;
    @BindView(R.id.addPost_allEducationShow_text)
    TextView mAllEducationShow;
    @BindView(R.id.addPost_merit_text)
    TextView mMeritText;
    @BindView(R.id.addPost_remark_edit)
    EditText mRemarkEdit;
    @BindView(R.id.addPost_address_text)
    TextView mAddressText;
    @BindView(R.id.addPost_addressList_view)
    ScrollViewWithListView mAddressList;
    @BindView(R.id.addPost_company_text)
    TextView mCompanyText;
    @BindView(R.id.addPost_meritShow_text)
    TextView mMeritShowText;
    @BindView(R.id.addPost_content_edit)
    EditText mContentEdit;
    @BindView(R.id.addPost_guarantee_edit)
    EditText mGuaranteeEdit;
    @BindView(R.id.addPost_money_edit)
    EditText mMoneyEdit;
    @BindView(R.id.addPost_award_edit)
    EditText mAwardEdit;
    @BindView(R.id.addPost_part_linear)
    LinearLayout mPartLinear;
    @BindView(R.id.addPost_all_linear)
    LinearLayout mAllLinear;
    @BindView(R.id.addPost_partTime_edit)
    EditText mPartTimeEdit;
    @BindView(R.id.addPost_partSalaryValue_text)
    EditText mPartSalaryValueEdit;
    @BindView(R.id.addPost_partSalaryUnit_text)
    TextView mPartSalaryUnitText;
    @BindView(R.id.addPost_partGiveType_text)
    TextView mPartGiveTypeText;
    @BindView(R.id.addPost_post_image)
    ImageView mPostImage;
    @BindView(R.id.addPost_post_linear)
    LinearLayout mPostLinear;
    //其他要求
    @BindView(R.id.addPost_other_image)
    ImageView mOtherImage;
    @BindView(R.id.addPost_other_linear)
    LinearLayout mOtherLinear;
    //所需人数
    @BindView(R.id.addPost_people_edit)
    EditText mPeopleEdit;
    @BindView(R.id.addPost_switch_button)
    SwitchButton mSwitchButton;

    /**
     * Empty or absent means add mode. Otherwise the screen edits that post: the title changes, the
     * coefficient field is locked, setData loads the post, and addPost sends postId to the update
     * URL instead of the add URL.
     */
    private String postId;
    /**
     * Shown while a save request is running and dismissed in both the success and the error
     * callback of addPost.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Shared HTTP helper, obtained in initView; setData and both save paths depend on it, so
     * initView must run first.
     */
    private MyxUtilsHttp xUtils;
    //福利待遇
    private String welfareLabel = "";
    //工作地址
    private List<SelectAddressModel> mAddress = new ArrayList<>();
    /**
     * Shows the work addresses. It is built over mAddress. isSave and addPost read the addresses
     * back through getCount and getAllData, and long-press deletion goes through deleteData.
     */
    private SelectAddressAdapter addressAdapter;
    /**
     * Sent as customer_id. It starts from the intent extra and is replaced by the loaded post's
     * customer id in edit mode.
     */
    private String companyId;
    /**
     * Skills passed in by actionStart. Only initView uses them, to seed postTypeList and the skill
     * text.
     */
    private List<SelectSkillModel> selectSkillList;

    /**
     * Calendars handed to the start and end date pickers, one per picker.
     */
    private Calendar calendarStart = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();
    //职位类型
    private List<DictionaryModel.DataBean.WorkTypeBean> workType = new ArrayList<>();
    /**
     * Display names copied from workType in the same order, so picker index i names workType entry
     * i. The index field beside each list remembers the last picked position and is passed back
     * when that picker reopens.
     */
    private List<String> postType = new ArrayList<>();
    private int postTypeIndex = 0;
    /**
     * Same pattern as the post types: cooperationType holds the dictionary beans and
     * cooperationList holds their names.
     */
    List<DictionaryModel.DataBean.CooperationTypeBean> cooperationType = new ArrayList<>();
    List<String> cooperationList = new ArrayList<>();
    private int cooperationIndex = 0;
    private List<DictionaryModel.DataBean.PostClassBean> postClass = new ArrayList<>();
    private List<String> postClassList = new ArrayList<>();
    private int postClassIndex = 0;
    /**
     * Fixed choices for the part-time salary unit and settlement pickers, added in initView.
     */
    private List<String> partSalaryUnitList = new ArrayList<>();
    private int partSalaryUnitIndex = 0;
    private List<String> partSalaryTypeList = new ArrayList<>();
    private int partSalaryTypeIndex = 0;
    //学历要求
    private List<DictionaryModel.DataBean.EducationBean> education = new ArrayList<>();
    private List<String> educationList = new ArrayList<>();
    private int educationIndex = 0;
    //福利待遇
    private List<PostMeritModel> meritList = new ArrayList<>();
    //技能要求
    private List<SelectSkillModel> selectSkill = new ArrayList<>();
    /**
     * Skill ids sent as postTypeList. They are seeded from the intent, replaced wholesale by the
     * loaded post, and rebuilt from selectSkill after the skill screen returns.
     */
    private List<String> postTypeList = new ArrayList<>();

    //是否开启自动复活
    private String autoSwitchFlag = "1";

    /**
     * Snapshot of the form taken by isSave. addPost reads only these values, so it must run after
     * a successful isSave, or it sends stale or null values.
     */
    private String postName, coefficientValue, typeValue, cooperationValue, contentValue, allClassesValue, peopleValue,
            allTimeStart, allTimeEnd, allSalaryStart, allSalaryEnd, ageBoyStart, ageBoyEnd, ageGirlStart, ageGirlEnd,
            allEducationValue, remarkValue, guaranteeValue, moneyValue, awardValue, skillValue;
    /**
     * Part-time values, filled by isSave in the same way as the fields above.
     */
    private String partTimeValue,partSalaryValue,partSalaryUnitValue,partGiveTypeValue,work_type;

    /**
     * Order matters here: initView creates xUtils, the progress dialog and the address adapter,
     * and it reads postId; setData needs all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_post);
        // Binding must follow setContentView so every @BindView field resolves to a view in the
        // inflated layout.
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        // A null and an empty extra both mean add mode, since TextUtils.isEmpty treats them alike.
        postId = getIntent().getStringExtra("postId");
        if(!TextUtils.isEmpty(postId)){
            mTopTitle.setTitleValue("修改职位");
            mCoefficientEdit.setTextColor(getResources().getColor(R.color.gray_normal));
            // In edit mode the coefficient cannot be changed. Turning off both focus flags keeps
            // the keyboard away, while the loaded value is still read and sent on save.
            mCoefficientEdit.setFocusable(false);
            mCoefficientEdit.setFocusableInTouchMode(false);
        }else{
            mTopTitle.setTitleValue("新增职位");
        }
        // The right title button acts as save in both modes; setListener wires it to isSave and
        // then addPost.
        mTopTitle.setRightLinearOneValue("保存");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        //回显技能要求
        selectSkillList = (List<SelectSkillModel>) getIntent().getSerializableExtra("selectSkillList");
        // Each skill's id goes into postTypeList and its name into a label joined with ';'. For
        // names A, B and C the loop gives "A;B;C", because the first name is written without a
        // separator.
        if(selectSkillList != null){
            for(int i = 0; i < selectSkillList.size(); i++){
                postTypeList.add(selectSkillList.get(i).getId());
            }
            //回显技能要求
            String skillResult = "";
            for(int i = 0; i < selectSkillList.size(); i++){
                if(i == 0){
                    skillResult = selectSkillList.get(i).getName();
                }else{
                    skillResult = skillResult + ";" + selectSkillList.get(i).getName();
                }
            }
            mSkillShowText.setText(skillResult);
        }

        //传输companyId和companyName
        companyId = getIntent().getStringExtra("companyId");
        // The passed company name is shown first; in edit mode setData overwrites it with the name
        // from the loaded post.
        String companyName = getIntent().getStringExtra("companyName");
        mCompanyText.setText(companyName);

        //添加字典数据
        if(MyApplication.dictionary != null){
            // Each dictionary list may be null, and a null list leaves its name list empty. Each
            // picker callback checks the size, so an empty list makes its picker change nothing.
            cooperationType = MyApplication.dictionary.getCooperationType();
            if(cooperationType != null){
                for(int i = 0; i < cooperationType.size(); i++){
                    cooperationList.add(cooperationType.get(i).getDictName());
                }
            }
            workType = MyApplication.dictionary.getWorkType();
            if(workType != null){
                for(int i = 0; i < workType.size(); i++){
                    postType.add(workType.get(i).getDictName());
                }
            }
            postClass = MyApplication.dictionary.getPostClass();
            if(postClass != null){
                for(int i = 0; i < postClass.size(); i++){
                    postClassList.add(postClass.get(i).getDictName());
                }
            }
            education = MyApplication.dictionary.getEducation();
            if(education != null){
                for(int i = 0; i < education.size(); i++){
                    educationList.add(education.get(i).getDictName());
                }
            }
            // These fixed choices sit inside the dictionary check, so when the dictionary is
            // absent the unit and settlement lists stay empty too.
            partSalaryUnitList.add("小时");
            partSalaryUnitList.add("天");
            partSalaryTypeList.add("日结");
            partSalaryTypeList.add("两天一结");
            partSalaryTypeList.add("三天一结");
            partSalaryTypeList.add("月结");
        }

        // The adapter is built over mAddress. Later additions to mAddress are followed by
        // notifyDataSetChanged so the list redraws.
        addressAdapter = new SelectAddressAdapter(this, mAddress, R.layout.item_select_address);
        mAddressList.setAdapter(addressAdapter);

        // Template text for the content field. The same string is restored when a loaded post has
        // no content, and whenever the field is emptied.
        mContentEdit.setText("工作内容：\n工作方式：\n工资情况：\n发工资时间：");
    }

    /**
     * Works only in edit mode. It posts postId to the detail URL and copies the returned post into
     * the views and the shared fields. The success, error and cancel callbacks do nothing; all the
     * work happens in getDataList, which receives the response already parsed.
     */
    private void setData() {
        if(!TextUtils.isEmpty(postId)){
            Map<String, Object> map = new HashMap<>();
            map.put("postId", postId);
            xUtils.requestPostHttp(HttpUrl.getInstance().getPostDetail(), map, PostDetailModel.class, new HttpInterface() {
                @Override
                public void getSuccess(String result) {

                }

                @Override
                public void getError(Throwable throwable, boolean b) {

                }

                @Override
                public void getDataList(Object data) {
                    // The cast matches the PostDetailModel class passed to requestPostHttp.
                    PostDetailModel postDetailModel = (PostDetailModel) data;
                    PostDetailModel.DataBean.PostInfoBean postInfo = postDetailModel.getData().getPostInfo();
                    //公司名字
                    mCompanyText.setText(postInfo.getName());
                    //职位名称
                    mPostEdit.setText(postInfo.getPost_name());
                    //难易系数
                    mCoefficientEdit.setText(postInfo.getScore());
                    String jobCategory = postInfo.getJob_category();
                    //职位类型
                    mTypeShow.setText(jobCategory);
                    // The two part-time categories show the part-time block and hide the full-time
                    // block. Any other category, null included, shows the full-time block. The
                    // type picker in onViewClicked applies the same rule.
                    if("临时工".equals(jobCategory) || "日结工".equals(jobCategory)){
                        mPartLinear.setVisibility(View.VISIBLE);
                        mAllLinear.setVisibility(View.GONE);
                    }else{
                        mPartLinear.setVisibility(View.GONE);
                        mAllLinear.setVisibility(View.VISIBLE);
                    }
                    //合作类别
                    mCooperationShow.setText(postInfo.getPost_type());
                    //工作班次
                    mAllClassesShow.setText(postInfo.getPost_classes());
                    //学历要求
                    mAllEducationShow.setText(postInfo.getEducation());
                    //工作内容
                    if(TextUtils.isEmpty(postInfo.getWork_content())){
                        mContentEdit.setText("工作内容：\n工作方式：\n工资情况：\n发工资时间：");
                    }else{
                        mContentEdit.setText(postInfo.getWork_content());
                    }
                    //需求人数
                    mPeopleEdit.setText("" + postInfo.getNeed_number());
                    // 时间是否填写
                    if("0".equals(postInfo.getPostTimeFlag())){
                        // Only exactly "0" selects the no-date radio. Any other value, null
                        // included, selects yes and fills both dates. Checking a radio also fires
                        // the group listener, which shows or hides the date row.
                        mAllTimeNoRadio.setChecked(true);
                    }else{
                        mAllTimeYesRadio.setChecked(true);
                        mAllTimeStartText.setText(postInfo.getPostTimeStart());
                        mAllTimeEndText.setText(postInfo.getPostTimeEnd());
                    }
                    //工资范围
                    if(!TextUtils.isEmpty(postInfo.getAll_money()) && !"-".equals(postInfo.getAll_money())){
                        // For "3000-5000", s is {"3000","5000"}. For "3000-", split drops the
                        // trailing empty piece and leaves {"3000"}, so only the start is filled. A
                        // bare "-", which addPost sends when both salaries are blank, is skipped
                        // by the check above.
                        String[] s = postInfo.getAll_money().split("-");
                        if(s.length > 0){
                            mAllSalaryStartText.setText(s[0]);
                        }
                        if(s.length > 1){
                            mAllSalaryEndText.setText(s[1]);
                        }
                    }
                    //性别要求
                    if("不限".equals(postInfo.getSex())){
                        // 不限 fills both age ranges, 男 only the male range and 女 only the female
                        // range. Any other value leaves the radios and the ages unchanged.
                        mSexNoRadio.setChecked(true);
                        mBoyStartEdit.setText(postInfo.getMan_age_begin());
                        mBoyEndEdit.setText(postInfo.getMan_age_end());
                        mGirlStartEdit.setText(postInfo.getWoman_age_begin());
                        mGirlEndEdit.setText(postInfo.getWoman_age_end());
                    }else if("男".equals(postInfo.getSex())){
                        mSexBoyRadio.setChecked(true);
                        mBoyStartEdit.setText(postInfo.getMan_age_begin());
                        mBoyEndEdit.setText(postInfo.getMan_age_end());
                    }else if("女".equals(postInfo.getSex())){
                        mSexGirlRadio.setChecked(true);
                        mGirlStartEdit.setText(postInfo.getWoman_age_begin());
                        mGirlEndEdit.setText(postInfo.getWoman_age_end());
                    }

                    //技能要求id集合
                    postTypeList = postInfo.getPostTypeIdList();
                    //设置技能要求名称，用分号隔开
                    List<String> postTypeNameList = postInfo.getPostTypeNameList();
                    // Joined the same way as in initView, so A and B give "A;B". An empty list
                    // keeps whatever skill text initView set.
                    if(postTypeNameList.size() != 0){
                        String postTypeName = "";
                        for(int i = 0; i < postTypeNameList.size(); i++){
                            if(i == 0){
                                postTypeName = postTypeNameList.get(i);
                            }else{
                                postTypeName = postTypeName + ";" + postTypeNameList.get(i);
                            }
                        }
                        mSkillShowText.setText(postTypeName);
                    }
                    //创建Selectmodel集合
                    List<PostDetailModel.DataBean.PostInfoBean.PostTypeListBean> postTypeBeans = postInfo.getPostTypeList();
                    // The models get only id and parentId. selectSkill is what the skill screen
                    // receives on its next open. Entries are appended to selectSkill, not swapped
                    // in.
                    if(postTypeBeans.size() != 0){
                        for(int i = 0; i < postTypeBeans.size(); i++){
                            SelectSkillModel model = new SelectSkillModel();
                            model.setId(postTypeBeans.get(i).getWorkTypeId());
                            model.setParentId(postTypeBeans.get(i).getWorkTypeParentId());
                            selectSkill.add(model);
                        }
                    }
                    //福利待遇标签
                    mMeritShowText.setText(postInfo.getWelfare_label());
                    // Each ';'-separated tag becomes a selected PostMeritModel, so the welfare
                    // screen opens with the current tags ticked. welfareLabel keeps the loaded
                    // string as it is until that screen returns.
                    if(!TextUtils.isEmpty(postInfo.getWelfare_label())){
                        welfareLabel = postInfo.getWelfare_label();
                        String[] split = postInfo.getWelfare_label().split(";");
                        for(int i = 0; i < split.length; i++){
                            PostMeritModel meritModel = new PostMeritModel();
                            meritModel.setContent(split[i]);
                            meritModel.setSelect(true);
                            meritList.add(meritModel);
                        }
                    }
                    //备注
                    mRemarkEdit.setText(postInfo.getOther_requirement());
                    //工作地址
                    List<PostDetailModel.DataBean.PostInfoBean.AddressListBean> addressList = postInfo.getAddressList();
                    // Loaded addresses are appended after any already present, and the list is
                    // redrawn once after the loop.
                    if(addressList.size() != 0){
                        for(int i = 0; i < addressList.size(); i++){
                            SelectAddressModel model = new SelectAddressModel();
                            model.setProvince(addressList.get(i).getProvince());
                            model.setDistrict(addressList.get(i).getDistrict());
                            model.setCity(addressList.get(i).getCity());
                            model.setLng(addressList.get(i).getLng());
                            model.setLat(addressList.get(i).getLat());
                            model.setAddress(addressList.get(i).getWork_address());
                            mAddress.add(model);
                        }
                    }
                    addressAdapter.notifyDataSetChanged();

                    //回显companyId
                    companyId = "" + postInfo.getCustomerId();
                    //佣金
                    mMoneyEdit.setText(postInfo.getCommission_days());
                    //保证期
                    mGuaranteeEdit.setText(postInfo.getContinue_days());
                    //奖励期
                    mAwardEdit.setText(postInfo.getEnsure_days());

                    //添加零工赋值
                    //工作时间
                    mPartTimeEdit.setText(postInfo.getWork_time());
                    //工资标准
                    mPartSalaryValueEdit.setText(postInfo.getDay_work_money());
                    //工资单位
                    mPartSalaryUnitText.setText(postInfo.getDay_work_money_unit());
                    //结算方式
                    mPartGiveTypeText.setText(postInfo.getDay_work_money_time());

                }

                @Override
                public void getCancelled(Callback.CancelledException e) {

                }
            });
        }
    }

    /**
     * Wires the title buttons, both radio groups, the content template guard, the post-name check
     * and address deletion.
     */
    private void setListener() {
        //返回
        mTopTitle.setBackListener(v -> finish());
        //保存
        mTopTitle.setRightLinearOneListener(v -> {
            // isSave must succeed first, because it fills the fields that addPost reads.
            if(isSave()){
                addPost();
            }
        });
        //时间选择
        mAllRadioTimeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The date row is visible only while the yes radio is checked.
            switch (checkedId){
                case R.id.addPost_allTimeYes_radio:
                    mAllTimeShowLinear.setVisibility(View.VISIBLE);
                    break;
                case R.id.addPost_allTimeNo_radio:
                    mAllTimeShowLinear.setVisibility(View.GONE);
                    break;
            }
        });
        //性别要求
        mRadioSexGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each sex choice shows the age rows that isSave will check: male only, female only,
            // or both for 不限.
            switch (checkedId){
                case R.id.addPost_sexBoy_radio:
                    mSexBoyLinear.setVisibility(View.VISIBLE);
                    mSexGirlLinear.setVisibility(View.GONE);
                    break;
                case R.id.addPost_sexGirl_radio:
                    mSexBoyLinear.setVisibility(View.GONE);
                    mSexGirlLinear.setVisibility(View.VISIBLE);
                    break;
                case R.id.addPost_sexNo_radio:
                    mSexBoyLinear.setVisibility(View.VISIBLE);
                    mSexGirlLinear.setVisibility(View.VISIBLE);
                    break;
            }
        });
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing the template from inside afterTextChanged fires the watcher again, but
                // the text is then non-empty, so it stops. The result is that the field cannot
                // stay empty.
                if(TextUtils.isEmpty(s.toString())){
                    mContentEdit.setText("工作内容：\n工作方式：\n工资情况：\n发工资时间：");
                }
            }
        });
        mPostEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs when the name field loses focus and the trimmed name is not blank. The name is
            // only checked here; it is not stored.
            if(!hasFocus){
                String name = mPostEdit.getText().toString().trim();
                if(!TextUtils.isEmpty(name)){
                    judgeCompanyPost(name);
                }
            }
        });
        //删除工作地点
        mAddressList.setOnItemLongClickListener((parent, view, position, id) -> {
            // Asks before removing. The address is deleted through the adapter only when the user
            // confirms.
            MyShowDialog.chooseDialog(AddPostActivity.this, "是否删除该地址？", new MyShowDialog.SureAndCancelInterface() {
                @Override
                public void returnSure(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    addressAdapter.deleteData(position);
                }

                @Override
                public void returnCancel(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    /**
        校验职位名称，返回非成功时提示
     */
    private void judgeCompanyPost(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The name goes out as the only body parameter; this call shows no progress dialog.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getJudgeCompanyPost(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                // Code "0" means the name passed and nothing happens. Any other code hands the raw
                // response to disposeJson. Network errors produce no feedback.
                if(!"0".equals(code)){
                    CommonUtils.newInstance().disposeJson(result);
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
        添加职位数据
     */
    private void addPost() {
        // Every field is put in the map whatever the job category. For a part-time post the
        // full-time values go out as they stand, and the reverse holds for a full-time post.
        Map<String, Object> map = new HashMap<>();
        //职位名称
        map.put("post_name", postName);
        //职位系数
        map.put("score", coefficientValue);
        //职位类别
        map.put("job_category", typeValue);
        //合作类别
        map.put("post_type", cooperationValue);
        //需求人数
        map.put("need_number", peopleValue);
        //工作内容
        map.put("work_content", contentValue);
        //工作班次
        map.put("post_classes", allClassesValue);
        //开始时间
        map.put("postTimeStart", allTimeStart);
        //结束时间
        map.put("postTimeEnd", allTimeEnd);
        //学历要求
        map.put("education", allEducationValue);
        //月薪范围
        map.put("all_money", allSalaryStart + "-" + allSalaryEnd);

        //添加零工数据
        map.put("day_work_money", partSalaryValue);
        map.put("day_work_money_unit", partSalaryUnitValue);
        map.put("day_work_money_time", partGiveTypeValue);
        map.put("work_time", partTimeValue);

        //技能要求
        map.put("postTypeList", postTypeList);
        //是否开启自动复活
        map.put("autoSwitchFlag", autoSwitchFlag);

        // postTimeFlag is "0" or "1" depending on the checked radio. If neither radio is checked,
        // the key is left out.
        if(mAllTimeNoRadio.isChecked()){
            map.put("postTimeFlag", "0");
        }
        if(mAllTimeYesRadio.isChecked()){
            map.put("postTimeFlag", "1");
        }
        //性别要求
        if(mSexNoRadio.isChecked()){
            // 不限 sends both age ranges. The 男 and 女 branches below send only their own pair, so
            // the other pair's keys are absent.
            map.put("sex", "不限");
            map.put("man_age_begin", ageBoyStart);
            map.put("man_age_end", ageBoyEnd);
            map.put("woman_age_begin", ageGirlStart);
            map.put("woman_age_end", ageGirlEnd);
        }
        if(mSexBoyRadio.isChecked()){
            map.put("sex", "男");
            map.put("man_age_begin", ageBoyStart);
            map.put("man_age_end", ageBoyEnd);
        }
        if(mSexGirlRadio.isChecked()){
            map.put("sex", "女");
            map.put("woman_age_begin", ageGirlStart);
            map.put("woman_age_end", ageGirlEnd);
        }
        //职位状态
        map.put("post_state", "正常");
        //福利待遇
        map.put("welfare_label", welfareLabel);

        // Addresses are read back from the adapter, so any removed through deleteData are left
        // out. Each one becomes a plain map of six keys.
        List<SelectAddressModel> addressData = addressAdapter.getAllData();
        List<Map<String, Object>> addressList = new ArrayList<>();
        for(int i = 0; i < addressData.size(); i++){
            SelectAddressModel addressModel = addressData.get(i);
            Map<String, Object> address = new HashMap<>();
            address.put("province", addressModel.getProvince());
            address.put("city", addressModel.getCity());
            address.put("district", addressModel.getDistrict());
            address.put("work_address", addressModel.getAddress());
            address.put("lat", addressModel.getLat());
            address.put("lng", addressModel.getLng());
            addressList.add(address);
        }
        //工作地址
        map.put("addressList", addressList);
        //其他要求
        map.put("other_requirement", remarkValue);
        //客户Id
        map.put("customer_id", companyId);
        //佣金
        map.put("commission_days", moneyValue);
        //保证期
        map.put("continue_days", guaranteeValue);
        //奖励期
        map.put("ensure_days", awardValue);
        // The dialog is shown before the request and dismissed in both callbacks below.
        progressDialog.show();
        String url;
        // No postId means a new post and the add URL. Otherwise postId joins the body and the
        // update URL is used.
        if(TextUtils.isEmpty(postId)){
            url = HttpUrl.getInstance().getAddPost();
        }else{
            map.put("postId", postId);
            url = HttpUrl.getInstance().getUpdatePost();
        }
        xUtils.normalPostHttpNo(url, map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                progressDialog.dismiss();
                // disposeJson gets the response on every reply. Only code "0" closes the screen,
                // so a rejected save keeps the form open for correction.
                CommonUtils.newInstance().disposeJson(result);
                if("0".equals(code)){
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                // On a network error the dialog closes and the form stays as it is.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Copies every view into the string fields, fills defaults, then checks the required values in
     * a fixed order. The first empty one shows a toast and returns false, so later checks do not
     * run. The fields are assigned even when validation fails.
     */
    private boolean isSave() {
        //职位名称
        postName = mPostEdit.getText().toString();
        //职位系数
        coefficientValue = mCoefficientEdit.getText().toString();
        //职位类别
        typeValue = mTypeShow.getText().toString();
        //合作类别
        cooperationValue = mCooperationShow.getText().toString();
        //工作内容
        contentValue = mContentEdit.getText().toString();
        //工作班次
        allClassesValue = mAllClassesShow.getText().toString();
        //需求人数
        peopleValue = mPeopleEdit.getText().toString();
        //需求开始时间
        allTimeStart = mAllTimeStartText.getText().toString();
        //需求结束时间
        allTimeEnd = mAllTimeEndText.getText().toString();
        //需求开始月薪
        allSalaryStart = mAllSalaryStartText.getText().toString();
        //需求结束月薪
        allSalaryEnd = mAllSalaryEndText.getText().toString();
        //男性年龄范围
        ageBoyStart = mBoyStartEdit.getText().toString();
        ageBoyEnd = mBoyEndEdit.getText().toString();
        //女性年龄范围
        ageGirlStart = mGirlStartEdit.getText().toString();
        ageGirlEnd = mGirlEndEdit.getText().toString();
        //学历要求
        allEducationValue = mAllEducationShow.getText().toString();
        //备注
        remarkValue = mRemarkEdit.getText().toString();
        //保证期
        guaranteeValue = mGuaranteeEdit.getText().toString();
        //佣金
        moneyValue = mMoneyEdit.getText().toString();
        //奖励期
        awardValue = mAwardEdit.getText().toString();
        //技能要求
        skillValue = mSkillShowText.getText().toString();

        //零工数据
        //工作时间
        partTimeValue = mPartTimeEdit.getText().toString();
        //工资标准
        partSalaryValue = mPartSalaryValueEdit.getText().toString();
        //工资单位
        partSalaryUnitValue = mPartSalaryUnitText.getText().toString();
        //结算方式
        partGiveTypeValue = mPartGiveTypeText.getText().toString();

        //数字赋值默认值
        if(TextUtils.isEmpty(guaranteeValue)){
            // Blank guarantee, commission and award fields become "3650" before validation, so
            // these three never block a save.
            guaranteeValue = "3650";
        }
        if(TextUtils.isEmpty(moneyValue)){
            moneyValue = "3650";
        }
        if(TextUtils.isEmpty(awardValue)){
            awardValue = "3650";
        }
        // The switch is read only at save time: checked gives "1", unchecked gives "0".
        if(mSwitchButton.isChecked()){
            autoSwitchFlag = "1";
        }else{
            autoSwitchFlag = "0";
        }

        if(TextUtils.isEmpty(postName)){
            ToastUtil.showShort("职位名称没有值");
            return false;
        }
        if(TextUtils.isEmpty(coefficientValue)){
            ToastUtil.showShort("职位系数没有值");
            return false;
        }
        if(TextUtils.isEmpty(typeValue)){
            ToastUtil.showShort("职位类别没有值");
            return false;
        }
        if(TextUtils.isEmpty(cooperationValue)){
            ToastUtil.showShort("合作类别没有值");
            return false;
        }
        // Because the watcher refills the template whenever the field empties, this check passes
        // whenever the field shows the template.
        if(TextUtils.isEmpty(contentValue)){
            ToastUtil.showShort("工作内容没有值");
            return false;
        }

        if(TextUtils.isEmpty(peopleValue)){
            ToastUtil.showShort("招聘人数没有值");
            return false;
        }



        // Checks the displayed skill text, not postTypeList.
        if(TextUtils.isEmpty(skillValue)){
            ToastUtil.showShort("技能要求没有值");
            return false;
        }
        // Uses the same category test as the layout switch. Part-time posts need work time, pay,
        // unit and settlement. All other posts need shift, education and a salary range, plus both
        // dates when the yes radio is checked.
        if("临时工".equals(typeValue) || "日结工".equals(typeValue)){//零工数据判断
            if(TextUtils.isEmpty(partTimeValue)){
                ToastUtil.showShort("工作时间没有值");
                return false;
            }
            if(TextUtils.isEmpty(partSalaryValue)){
                ToastUtil.showShort("工资标准没有值");
                return false;
            }
            if(TextUtils.isEmpty(partSalaryUnitValue)){
                ToastUtil.showShort("工资单位没有值");
                return false;
            }
            if(TextUtils.isEmpty(partGiveTypeValue)){
                ToastUtil.showShort("结算方式没有值");
                return false;
            }
        }else{//除零工数据
            if(TextUtils.isEmpty(allClassesValue)){
                ToastUtil.showShort("工作班次没有值");
                return false;
            }
            if(TextUtils.isEmpty(allEducationValue)){
                ToastUtil.showShort("学历要求没有值");
                return false;
            }
            if(mAllTimeYesRadio.isChecked()){
                if(TextUtils.isEmpty(allTimeStart)){
                    ToastUtil.showShort("招聘开始时间没有值");
                    return false;
                }
                if(TextUtils.isEmpty(allTimeEnd)){
                    ToastUtil.showShort("招聘结束时间没有值");
                    return false;
                }
            }
            // Both ends of the salary range are required; if either is missing, the check fails.
            if(TextUtils.isEmpty(allSalaryStart) || TextUtils.isEmpty(allSalaryEnd)){
                ToastUtil.showShort("工资范围没有值");
                return false;
            }
        }


        // Age ranges are checked for whichever sex choice is on. With no sex radio checked, no
        // ages are required.
        if(mSexNoRadio.isChecked()){
            if(TextUtils.isEmpty(ageBoyStart) || TextUtils.isEmpty(ageBoyEnd)){
                ToastUtil.showShort("男性年龄要求未填全");
                return false;
            }
            if(TextUtils.isEmpty(ageGirlStart) || TextUtils.isEmpty(ageGirlEnd)){
                ToastUtil.showShort("女性年龄要求未填全");
                return false;
            }
        }
        if(mSexBoyRadio.isChecked()){
            if(TextUtils.isEmpty(ageBoyStart) || TextUtils.isEmpty(ageBoyEnd)){
                ToastUtil.showShort("男性年龄要求未填全");
                return false;
            }
        }
        if(mSexGirlRadio.isChecked()){
            if(TextUtils.isEmpty(ageGirlStart) || TextUtils.isEmpty(ageGirlEnd)){
                ToastUtil.showShort("女性年龄要求未填全");
                return false;
            }
        }

        // At least one work address is required, counted through the adapter.
        if(addressAdapter.getCount() == 0){
            ToastUtil.showShort("工作地址没有值");
            return false;
        }

        return true;
    }


    /**
     * Handles every tap on a picker text, a link to another screen, or a section toggle.
     */
    @OnClick({R.id.addPost_typeShow_text, R.id.addPost_cooperationShow_text, R.id.addPost_allClassesShow_text,
            R.id.addPost_allTimeStart_text, R.id.addPost_allTimeEnd_text, R.id.addPost_allEducationShow_text,
            R.id.addPost_address_text, R.id.addPost_merit_text, R.id.addPost_skill_text, R.id.addPost_partSalaryUnit_text,
            R.id.addPost_partGiveType_text,R.id.addPost_post_image, R.id.addPost_other_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addPost_typeShow_text:
                // The keyboard is hidden before the type and cooperation pickers open.
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, postType, postTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        // The size check keeps get(i) off an empty list. Picking a type also
                        // switches blocks; for example, 日结工 shows the part-time block and hides
                        // the full-time one.
                        if(postType.size() > 0){
                            postTypeIndex = i;
                            String type = postType.get(i);
                            mTypeShow.setText(type);
                            if("临时工".equals(type) || "日结工".equals(type)){
                                mPartLinear.setVisibility(View.VISIBLE);
                                mAllLinear.setVisibility(View.GONE);
                            }else{
                                mPartLinear.setVisibility(View.GONE);
                                mAllLinear.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                break;
            case R.id.addPost_cooperationShow_text:
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, cooperationList, cooperationIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        if(cooperationList.size() > 0){
                            cooperationIndex = i;
                            mCooperationShow.setText(cooperationList.get(i));
                        }
                    }
                });
                break;
            case R.id.addPost_allClassesShow_text:
                // Shift, education, unit and settlement pickers follow the same pattern: store the
                // index, then show the chosen name.
                CommonUtils.newInstance().conditionSelect(this, postClassList, postClassIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        if(postClassList.size() > 0){
                            postClassIndex = i;
                            mAllClassesShow.setText(postClassList.get(i));
                        }
                    }
                });
                break;
            case R.id.addPost_allTimeStart_text:
                // The start date is written into its text view as the string the picker returns;
                // the end date below works the same way with its own calendar.
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true, true, true, false, false, false},
                        "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String date) {
                                mAllTimeStartText.setText(date);
                            }
                        });
                break;
            case R.id.addPost_allTimeEnd_text:
                CommonUtils.newInstance().dateSelect(this, calendarEnd, new boolean[]{true, true, true, false, false, false},
                        "yyy-MM-dd", new CommonUtils.OnTimeInterface() {
                            @Override
                            public void timeListener(String date) {
                                mAllTimeEndText.setText(date);
                            }
                        });
                break;
            case R.id.addPost_allEducationShow_text:
                CommonUtils.newInstance().conditionSelect(this, educationList, educationIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        if(educationList.size() > 0){
                            educationIndex = i;
                            mAllEducationShow.setText(educationList.get(i));
                        }
                    }
                });
                break;
            case R.id.addPost_address_text:
                // Opens the address picker. A successful result arrives in the 2002 branch of
                // onActivityResult and is appended as a new address.
                SelectAddressActivity.actionStart(this, "", "", "", "add");
                break;
            case R.id.addPost_merit_text:
                // Passes meritList so the welfare screen starts with the current tags. The chosen
                // list comes back in the 2003 branch.
                PostMeritActivity.actionStart(this, meritList);
                break;
            case R.id.addPost_skill_text:
                // Passes selectSkill so earlier choices can be shown. The new choice returns in
                // the 2005 branch.
                SkillLabelActivity.actionStart(this, selectSkill, 99, "");
                break;
            case R.id.addPost_partSalaryUnit_text:
                CommonUtils.newInstance().conditionSelect(this, partSalaryUnitList, partSalaryUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        if(partSalaryUnitList.size() > 0){
                            partSalaryUnitIndex = i;
                            mPartSalaryUnitText.setText(partSalaryUnitList.get(i));
                        }
                    }
                });
                break;
            case R.id.addPost_partGiveType_text:
                CommonUtils.newInstance().conditionSelect(this, partSalaryTypeList, partSalaryTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int i) {
                        if(partSalaryTypeList.size() > 0){
                            partSalaryTypeIndex = i;
                            mPartGiveTypeText.setText(partSalaryTypeList.get(i));
                        }
                    }
                });
                break;
            case R.id.addPost_post_image:
                // A selected icon means a collapsed section. Tapping a selected icon clears it and
                // shows the section; tapping an unselected one marks it and hides the section.
                if(mPostImage.isSelected()){
                    mPostImage.setSelected(false);
                    mPostLinear.setVisibility(View.VISIBLE);
                }else{
                    mPostImage.setSelected(true);
                    mPostLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addPost_other_image:
                if(mOtherImage.isSelected()){
                    mOtherImage.setSelected(false);
                    mOtherLinear.setVisibility(View.VISIBLE);
                }else{
                    mOtherImage.setSelected(true);
                    mOtherLinear.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are used, so a child screen that ends without that result changes
        // nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 2002:
                    //添加工作地址
                    String address = data.getStringExtra("address");
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lng");
                    String city = data.getStringExtra("locationCity");
                    String locationDistrict = data.getStringExtra("locationDistrict");
                    String locationProvince = data.getStringExtra("locationProvince");
                    // Builds a new address from the returned extras and appends it; earlier
                    // addresses stay in the list.
                    SelectAddressModel addressModel = new SelectAddressModel();
                    addressModel.setAddress(address);
                    addressModel.setLat(lat);
                    addressModel.setLng(lng);
                    addressModel.setCity(city);
                    addressModel.setDistrict(locationDistrict);
                    addressModel.setProvince(locationProvince);
                    mAddress.add(addressModel);
                    addressAdapter.notifyDataSetChanged();
                    break;
                case 2003:
                    // welfareLabel is rebuilt from scratch. Each selected tag is prefixed with
                    // ';', then the leading one is cut, so selected x and z give ";x;z" and then
                    // "x;z". No selection leaves it empty.
                    welfareLabel = "";
                    // meritList is replaced by the returned list, so the next open of the welfare
                    // screen shows these choices.
                    meritList = (List<PostMeritModel>) data.getSerializableExtra("merit");
                    for(int i = 0; i < meritList.size(); i++){
                        if(meritList.get(i).isSelect()){
                            welfareLabel = welfareLabel + ";" + meritList.get(i).getContent();
                        }
                    }
                    //去掉开头的分号
                    if(!TextUtils.isEmpty(welfareLabel)){
                        welfareLabel = welfareLabel.substring(1);
                    }
                    mMeritShowText.setText(welfareLabel);
                    break;
                case 2005:
                    String selectContent = data.getStringExtra("selectContent");
                    // selectSkill is replaced by the returned list, and postTypeList is cleared
                    // and refilled with its ids so that the ids sent match this choice. The shown
                    // text is the selectContent extra as given.
                    selectSkill = (List<SelectSkillModel>) data.getSerializableExtra("selectSkill");
                    postTypeList.clear();
                    for(int i = 0; i < selectSkill.size(); i++){
                        postTypeList.add(selectSkill.get(i).getId());
                    }
                    mSkillShowText.setText(selectContent);
                    break;
            }
        }
    }

    /**
     * Starts this screen. The extra keys must match the ones initView reads. Pass an empty or null
     * postId for a new post. The skill list is cast to Serializable, so a list that is not
     * serializable at runtime throws ClassCastException here.
     */
    public static void actionStart(Context context, String companyId, String companyName, String postId, List<SelectSkillModel> skillList){
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("postId", postId);
        intent.putExtra("selectSkillList", (Serializable) skillList);
        context.startActivity(intent);
    }

}
