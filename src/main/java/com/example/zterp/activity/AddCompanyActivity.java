/*
 * Runs the add-or-edit form for a customer company: the companyId extra set by actionStart decides
 * whether the form starts empty or loads an existing company from the server. onCreate binds the
 * views, then initView fills the type and level picker lists from the shared dictionary, setData
 * loads details in edit mode, and setListener wires the back, save and name-check handlers.
 * Selections come back through onViewClicked and onActivityResult, which keep display text in the
 * views and ids, names and phones in fields. Saving runs isSave, which validates the form and
 * copies view text into fields, then disposeCompany posts those fields to the add or update
 * endpoint.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.CompanyDetailModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state lives in fields: view text is re-read only at save time, while ids, phones and the
 * salary contact's name are set from the loaded detail or from selection results and are sent as
 * they stand.
 */
public class AddCompanyActivity extends BaseActivity {

    @BindView(R.id.addCompany_top_title)
    TopTitleView mTopTitle;
    //企业信息
    @BindView(R.id.addCompany_company_image)
    ImageView mCompanyImage;
    @BindView(R.id.addCompany_company_linear)
    LinearLayout mCompanyLinear;
    @BindView(R.id.addCompany_allName_edit)
    EditText mAllNameEdit;
    @BindView(R.id.addCompany_shortName_edit)
    EditText mShortNameEdit;
    @BindView(R.id.addCompany_typeShow_text)
    TextView mTypeShow;
    @BindView(R.id.addCompany_levelShow_text)
    TextView mLevelShow;
    @BindView(R.id.addCompany_timeShow_text)
    TextView mTimeShowText;
    @BindView(R.id.addCompany_staff_edit)
    EditText mStaffEdit;
    @BindView(R.id.addCompany_introduce_edit)
    EditText mIntroduceEdit;
    //其它信息
    @BindView(R.id.addCompany_other_image)
    ImageView mOtherImage;
    @BindView(R.id.addCompany_other_linear)
    LinearLayout mOtherLinear;
    @BindView(R.id.addCompany_sectionShow_text)
    TextView mSectionShow;
    @BindView(R.id.addCompany_sectionSecondShow_text)
    TextView mSectionSecondShow;
    @BindView(R.id.addCompany_managerShow_text)
    TextView mManagerShow;
    @BindView(R.id.addCompany_address_edit)
    EditText mAddressEdit;
    @BindView(R.id.addCompany_salaryShow_text)
    TextView mSalaryShow;
    @BindView(R.id.addCompany_contractShow_text)
    TextView mContractShowText;
    @BindView(R.id.addCompany_contract_text)
    TextView mContractText;

    //网络请求xUtil
    private MyxUtilsHttp xUtils;
    /**
     * Shown when a save starts and dismissed in both the success and error callbacks, so a failed
     * request never leaves it on screen.
     */
    private CustomProgressDialog progressDialog;
    //保存信息
    private List<DictionaryModel.DataBean.CustomerTypeBean> customerType = new ArrayList<>(); //企业类型数据
    private List<String> companyTypeList = new ArrayList<>(); //企业类型列表
    /**
     * Passed to the picker as its starting selection and changed only when a choice is made;
     * loading an existing company sets just the text, so the picker still opens at index 0 then.
     */
    private int companyTypeIndex = 0;   //企业类型的Index
    private List<DictionaryModel.DataBean.CustomerLevelBean> customerLevel = new ArrayList<>(); //客户等级数据
    private List<String> companyLevelList = new ArrayList<>();  //企业等级列表
    /**
     * Works like companyTypeIndex, but for the level picker.
     */
    private int companyLevelIndex = 0;  //企业级别的Index
    /**
     * Filled by isSave from the views just before disposeCompany reads them; until a save is
     * attempted they hold nothing.
     */
    private String allName, shortName, typeValue, levelValue, timeValue, staffValue, introduceValue, sectionValue;//基本信息值
    private String sectionSecond, managerValue, addressValue, salaryValue;//其它信息值
    /**
     * Sent back on save exactly as loaded or as returned by a selection screen; editing the
     * visible names never changes them.
     */
    private String sectionId, sectionSecondId, managerIds, salaryId;//保存信息id
    private String phoneValue, phoneSecond, salaryPhone, salaryName;//保存名字及电话
    private String contractValue,contractIdValue;// 签约合同值
    //获取intent的企业id
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company);

        // Binding must come before initView, because initView and every later step use the
        // injected views.
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        // A null or empty id means add mode; every later branch tests it with TextUtils.isEmpty,
        // so both behave alike.
        companyId = getIntent().getStringExtra("companyId");

        if (!TextUtils.isEmpty(companyId)){
            mTopTitle.setTitleValue("编辑企业");
        }else {
            mTopTitle.setTitleValue("新增企业");
        }
        mTopTitle.setRightLinearOneValue("保存");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);

        // With no dictionary, or with a null list inside it, the picker lists stay empty and
        // contentListener ignores selections because of its size check.
        if (MyApplication.dictionary != null){
            // Replaces the empty starting list with the dictionary's list, which may be null; the
            // loop below checks for that.
            customerType = MyApplication.dictionary.getCustomerType();
            if (customerType != null){
                for (int i = 0; i < customerType.size(); i++){
                    companyTypeList.add(customerType.get(i).getDictName());
                }
            }

            customerLevel = MyApplication.dictionary.getCustomerLevel();
            if (customerLevel != null){
                for (int i = 0; i < customerLevel.size(); i++){
                    companyLevelList.add(customerLevel.get(i).getDictName());
                }
            }
        }
    }

    private void setData() {
        // Details are fetched only in edit mode; in add mode the form stays blank.
        if (!TextUtils.isEmpty(companyId)){
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("customerId", companyId);
            // The parsed response fills the visible fields and also stores the ids, phones and
            // salary contact that only disposeCompany uses.
            xUtils.requestPostHttp(HttpUrl.getInstance().getCompanyIntroduce(), paramsMap, CompanyDetailModel.class, new HttpInterface() {
                @Override
                public void getDataList(Object object) {
                    CompanyDetailModel model = (CompanyDetailModel) object;
                    CompanyDetailModel.DataBean dataBean = model.getData();
                    mAllNameEdit.setText(dataBean.getCustomerName());
                    mShortNameEdit.setText(dataBean.getCustomerShortName());
                    mTypeShow.setText(dataBean.getCustomerType());
                    mLevelShow.setText(dataBean.getCustomerLevel());
                    mTimeShowText.setText(dataBean.getCustomerCreateTime());
                    // Appending an empty string turns the employee count into text for setText.
                    mStaffEdit.setText(dataBean.getCustomerNumber()+"");
                    mAddressEdit.setText(dataBean.getCustomerAddress());
                    mIntroduceEdit.setText(dataBean.getCustomerIntroduction());
                    mSectionShow.setText(dataBean.getContacts());
                    mSectionSecondShow.setText(dataBean.getContactsSec());
                    phoneValue = dataBean.getContactsPhone();
                    phoneSecond = dataBean.getContactsSecPhone();
                    mManagerShow.setText(dataBean.getManagerNames());
                    sectionId = dataBean.getContactsId()+"";
                    sectionSecondId = dataBean.getContactsSecId()+"";
                    managerIds = dataBean.getManagerIds();

                    contractIdValue = dataBean.getContractId();
                    // Only the display text and contractIdValue are set here; contractValue is
                    // read back from this view when isSave runs.
                    mContractShowText.setText(dataBean.getClientName());

                    salaryId = dataBean.getSalaryPersonId();
                    salaryName = dataBean.getSalaryPerson();
                    mSalaryShow.setText(salaryName);
                    salaryPhone = dataBean.getSalaryPersonPhone();
                }

                @Override
                public void getSuccess(String resultJson) {

                }

                @Override
                public void getError(Throwable throwable, boolean b) {
                    // A failed load closes the screen instead of leaving an empty edit form.
                    finish();
                }

                @Override
                public void getCancelled(Callback.CancelledException e) {

                }
            });
        }

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSave must run first: besides validating, it copies the view text into the
                // fields that disposeCompany sends.
                if (isSave()){
                    disposeCompany();
                }
            }
        });
        // The company name is checked for duplicates on the server each time the field loses
        // focus.
        mAllNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //    b 获得焦点为true, 失去为false

                if (b == false) {
                    // 判断姓名是否重复
                    String allNameString = mAllNameEdit.getText().toString().replaceAll(" ","");
                    // Spaces are removed before the check, so a name made only of spaces is
                    // skipped. companyId goes along as well and is null when adding.
                    if (!TextUtils.isEmpty(allNameString)){
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("customerName", allNameString);
                        paramsMap.put("customerId",companyId);

                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckCompanyName(), paramsMap, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code,String result) {
                                // Any code other than "0" shows the server's message through
                                // disposeJson and clears the name, so the user has to enter a
                                // different one. Network errors are ignored and the name is kept.
                                if (!"0".equals(code)){
                                    CommonUtils.newInstance().disposeJson(result);
                                    mAllNameEdit.setText("");
                                }
                            }

                            @Override
                            public void getError(Throwable throwable, boolean b) {
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sends every form field in one request. A new company goes to the add endpoint, and an
     * existing one goes to the update endpoint with customerId and updateUserId added.
     */
    private void disposeCompany() {
        progressDialog.show();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("customerName", allName);
        paramsMap.put("customerShortName", shortName);
        paramsMap.put("customerCreateTime", timeValue);
        paramsMap.put("contacts", sectionValue);
        paramsMap.put("contactsPhone", phoneValue);
        paramsMap.put("customerAddress", addressValue);

        paramsMap.put("customerIntroduction", introduceValue);
        paramsMap.put("customerType", typeValue);
        paramsMap.put("customerLevel", levelValue);
        paramsMap.put("customerNumber", staffValue);
        paramsMap.put("contactsSec", sectionSecond);

        paramsMap.put("contactsSecPhone", phoneSecond);
        paramsMap.put("managerNames", managerValue);
        paramsMap.put("managerIds", managerIds);
        paramsMap.put("createUserId", MyApplication.userId);
        paramsMap.put("contactsId", sectionId);

        paramsMap.put("contactsSecId", sectionSecondId);
        // The name comes from salaryName, which is set by loading or by the selection screen, not
        // from mSalaryShow; isSave checks only that the view is not empty.
        paramsMap.put("salaryPerson", salaryName);
        paramsMap.put("salaryPersonPhone", salaryPhone);
        paramsMap.put("salaryPersonId", salaryId);
        // The id is sent, not the contract text that isSave validates.
        paramsMap.put("contractId",contractIdValue);

        String httpString;
        if (TextUtils.isEmpty(companyId)){
           httpString =  HttpUrl.getInstance().getAddCompany();
        }else {
            httpString = HttpUrl.getInstance().getUpdateCompany();
            paramsMap.put("customerId", companyId);
            paramsMap.put("updateUserId", MyApplication.userId);
        }
        xUtils.normalPostHttpNo(httpString, paramsMap, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code,String result) {
                // The server's message is handled before the result code is checked. The screen
                // closes only on code "0"; otherwise the form stays filled so the user can retry.
                CommonUtils.newInstance().disposeJson(result);
                progressDialog.dismiss();
                if ("0".equals(code)){
                    finish();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Checks fields in a fixed order, and the first empty one shows its toast and returns false.
     * For example, with a full name but no short name, the user sees the short-name toast and
     * nothing is sent. Founding time, staff count and introduction may be empty.
     */
    private boolean isSave() {
        allName = mAllNameEdit.getText().toString();
        shortName = mShortNameEdit.getText().toString();
        typeValue = mTypeShow.getText().toString();
        levelValue = mLevelShow.getText().toString();
        timeValue = mTimeShowText.getText().toString();

        staffValue = mStaffEdit.getText().toString();
        introduceValue = mIntroduceEdit.getText().toString();
        sectionValue = mSectionShow.getText().toString();
        sectionSecond = mSectionSecondShow.getText().toString();
        managerValue = mManagerShow.getText().toString();

        addressValue = mAddressEdit.getText().toString();
        salaryValue = mSalaryShow.getText().toString();
        contractValue = mContractShowText.getText().toString();
        if (TextUtils.isEmpty(allName)){
            ToastUtil.showShort("企业全称没有值");
            return false;
        }
        if (TextUtils.isEmpty(shortName)){
            ToastUtil.showShort("企业简称没有值");
            return false;
        }
        if (TextUtils.isEmpty(typeValue)){
            ToastUtil.showShort("企业类型没有值");
            return false;
        }
        if (TextUtils.isEmpty(levelValue)){
            ToastUtil.showShort("重要等级没有值");
            return false;
        }
        if (TextUtils.isEmpty(addressValue)){
            ToastUtil.showShort("详细地址没有值");
            return false;
        }
        if (TextUtils.isEmpty(sectionValue)){
            ToastUtil.showShort("企业部长没有值");
            return false;
        }
        if (TextUtils.isEmpty(sectionSecond)){
            ToastUtil.showShort("企业副部长没有值");
            return false;
        }
        if (TextUtils.isEmpty(salaryValue)){
            ToastUtil.showShort("薪资负责人没有值");
            return false;
        }
        if (TextUtils.isEmpty(managerValue)){
            ToastUtil.showShort("管理人员没有值");
            return false;
        }
        if (TextUtils.isEmpty(contractValue)){
            ToastUtil.showShort("签约合同没有值");
            return false;
        }
        return true;
    }

    //页面跳转
    public static void actionStart(Context context,String companyId){
        // Passing null or an empty id opens the form in add mode; any other id loads that company
        // for editing.
        Intent intent = new Intent(context, AddCompanyActivity.class);
        intent.putExtra("companyId",companyId);
        context.startActivity(intent);
    }

    /**
     * One handler serves every clickable header and selector; the ids listed here must match the
     * cases below.
     */
    @OnClick({R.id.addCompany_company_image, R.id.addCompany_levelShow_text,
            R.id.addCompany_typeShow_text,R.id.addCompany_sectionSecond_text, R.id.addCompany_other_image,
            R.id.addCompany_salary_text, R.id.addCompany_section_text,R.id.addCompany_manager_text,
            R.id.addCompany_contract_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addCompany_company_image:
                // The selected state stands for collapsed: clicking a collapsed header shows its
                // section, and clicking an expanded one hides it.
                if (mCompanyImage.isSelected()){
                    mCompanyImage.setSelected(false);
                    mCompanyLinear.setVisibility(View.VISIBLE);
                }else {
                    mCompanyImage.setSelected(true);
                    mCompanyLinear.setVisibility(View.GONE);
                }
                break;
            case R.id.addCompany_typeShow_text:
                // Opens the picker at the last chosen index. The callback stores the new index and
                // shows the matching name.
                CommonUtils.newInstance().conditionSelect(this, companyTypeList, companyTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int index) {
                        // Guards against an empty list, which happens when the dictionary had no
                        // type data.
                        if (companyTypeList.size() > 0){
                            companyTypeIndex = index;
                            mTypeShow.setText(companyTypeList.get(index));
                        }
                    }
                });
                break;
            case R.id.addCompany_levelShow_text:
                CommonUtils.newInstance().conditionSelect(this, companyLevelList, companyLevelIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int index) {
                        if (companyLevelList.size() > 0){
                            companyLevelIndex = index;
                            mLevelShow.setText(companyLevelList.get(index));
                        }
                    }
                });
                break;


            // Toggles the other-information section the same way as the company section above.
            case R.id.addCompany_other_image:
                if (mOtherImage.isSelected()){
                    mOtherImage.setSelected(false);
                    mOtherLinear.setVisibility(View.VISIBLE);
                }else {
                    mOtherImage.setSelected(true);
                    mOtherLinear.setVisibility(View.GONE);
                }
                break;

            case R.id.addCompany_salary_text:
                // The type string passed here comes back as the type extra in onActivityResult and
                // decides which field the chosen person fills; the current text is passed along
                // with it.
                PeopleListActivity.actionStart(this,"section_salary",mSalaryShow.getText().toString());
                break;
            case R.id.addCompany_manager_text:
                PeopleListActivity.actionStart(this,"manager",mManagerShow.getText().toString());
                break;
            case R.id.addCompany_contract_text:
                // The contract choice returns through the 3041 branch of onActivityResult as
                // projectSelect and idSelect.
                ListItemSelectActivity.actionStart(this,"选择签约合同",mContractShowText.getText().toString());
                break;

            case R.id.addCompany_section_text:
                PeopleListActivity.actionStart(this,"section",mSectionShow.getText().toString());
                break;
            case R.id.addCompany_sectionSecond_text:
                PeopleListActivity.actionStart(this,"section_second",mSectionSecondShow.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection leaves every field unchanged.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                // Results under this code carry a type extra; the four cases use the same strings
                // that onViewClicked passes to PeopleListActivity.actionStart.
                case 2004:
                    String type = data.getStringExtra("type");
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    // A type that matches none of the cases updates nothing.
                    switch (type){
                        case "section":
                            sectionId = data.getStringExtra("id");
                            mSectionShow.setText(name);
                            phoneValue = phone;
                            break;
                        case "section_second":
                            sectionSecondId = data.getStringExtra("id");
                            mSectionSecondShow.setText(name);
                            phoneSecond = phone;
                            break;
                        case "section_salary":
                            salaryId = data.getStringExtra("id");
                            mSalaryShow.setText(name);
                            // The name is kept in its own field because disposeCompany sends
                            // salaryName rather than the text shown in mSalaryShow.
                            salaryName = name;
                            salaryPhone = phone;
                            break;
                        case "manager":
                            // The id extra becomes managerIds. The phone extra is not used for
                            // managers.
                            managerIds = data.getStringExtra("id");
                            mManagerShow.setText(name);
                            break;
                    }
                    break;
                // Keeps the chosen contract text for display and its id for the contractId
                // parameter sent on save.
                case 3041:
                    contractValue = data.getStringExtra("projectSelect");
                    contractIdValue = data.getStringExtra("idSelect");
                    mContractShowText.setText(contractValue);
                    break;
            }
        }
    }
}
