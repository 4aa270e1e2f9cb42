/*
 * Shows a form for creating a new contract or, when started with a non-empty contract id, editing
 * one loaded from the server. onCreate binds the views, fills the four picker lists from the
 * cached dictionary, loads the contract in edit mode and wires the save button. Pickers, date
 * dialogs and child screens write the chosen values into the form's text views and id fields;
 * child screens report back through onActivityResult. Saving first copies every field into the
 * *Value strings through isSave. For a new contract with attachments it then uploads the files and
 * posts the contract with the returned file records; otherwise it posts directly.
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
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.CheckContractModel;
import com.example.zterp.model.ContractDetailModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FilePictureNextModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are injected by ButterKnife in onCreate, so no bound field may be touched before
 * ButterKnife.bind has run.
 */
public class AddContractActivity extends BaseActivity {

    @BindView(R.id.addContract_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.addContract_root_view)
    LinearLayout mRootView;
    //详情数据
    @BindView(R.id.addContract_noEditBase_linear)
    LinearLayout mNoEditBaseLinear;
    @BindView(R.id.addContract_noEditAccessory_linear)
    LinearLayout mNoEditAccessoryLinear;
    //基本信息
    @BindView(R.id.addContract_baseInfo_linear)
    LinearLayout mBaseInfoLinear;
    @BindView(R.id.addContract_baseInfo_image)
    ImageView mBaseInfoImage;
    //合同类型
    @BindView(R.id.addContract_contractType_text)
    TextView mContractTypeText;
    //客户名称
    @BindView(R.id.addContract_companyName_editt)
    EditText mCompanyNameEditt;
    //签约主体
    @BindView(R.id.addContract_signMain_text)
    TextView mSignMainText;
    //签约金额
    @BindView(R.id.addContract_signPrice_edit)
    EditText mSignPriceEdit;
    //签约单位
    @BindView(R.id.addContract_signUnit_text)
    TextView mSignUnitText;
    //开始日期
    @BindView(R.id.addContract_startDate_text)
    TextView mStartDateText;
    //截止日期
    @BindView(R.id.addContract_endDate_text)
    TextView mEndDateText;
    //其他要求
    @BindView(R.id.addContract_otherRequire_edit)
    EditText mOtherRequireEdit;
    //选择
    @BindView(R.id.addContract_contractAccessory_linear)
    LinearLayout mContractAccessoryLinear;
    @BindView(R.id.addContract_contractAccessory_image)
    ImageView mContractAccessoryImage;
    //经办人
    @BindView(R.id.addContract_personMain_text)
    TextView mPersonMainText;
    //查看人
    @BindView(R.id.addContract_personExamine_text)
    TextView mPersonExamineText;
    //管理人
    @BindView(R.id.addContract_personManager_text)
    TextView mPersonManagerText;
    //点击选择附件
    @BindView(R.id.addContract_fileCount_text)
    TextView mFileCountText;
    @BindView(R.id.addContract_fileSelect_linear)
    LinearLayout mFileSelectLinear;
    //开票信息
    @BindView(R.id.addContract_invoiceInfo_linear)
    LinearLayout mInvoiceInfoLinear;
    @BindView(R.id.addContract_invoiceInfo_image)
    ImageView mInvoiceInfoImage;
    //发票类型
    @BindView(R.id.addContract_invoiceType_text)
    TextView mInvoiceTypeText;
    //开票项目
    @BindView(R.id.addContract_invoiceProject_text)
    TextView mInvoiceProjectText;
    //其他信息
    @BindView(R.id.addContract_otherInfo_linear)
    LinearLayout mOtherInfoLinear;
    @BindView(R.id.addContract_otherInfo_image)
    ImageView mOtherInfoImage;
    //费用结算摘要
    @BindView(R.id.addContract_costContent_edit)
    EditText mCostContentEdit;
    //其他
    @BindView(R.id.addContract_costOther_edit)
    EditText mCostOtherEdit;

    /**
     * Read from the launching intent; null or empty means create mode. The same emptiness test
     * picks the title, the detail load, whether the duplicate check runs, the save URL and whether
     * an accessory list is sent.
     */
    private String contractId;
    /**
     * Obtained in initView; every request in this screen goes through this helper, so it must be
     * set before setData runs.
     */
    private MyxUtilsHttp xUtils;
    /**
     * Shown when saving starts and dismissed in the failure and completion branches of the upload
     * and post callbacks.
     */
    private CustomProgressDialog progressDialog;
    //合同类型
    private List<String> contractTypeList = new ArrayList<>();
    /**
     * Remembered picker position, handed back to the picker so it reopens on the last choice.
     * Loading an existing contract sets only the text, never these index fields, so in edit mode
     * they stay at their previous values.
     */
    private int contractTypeIndex = 0;
    //签约主体
    private List<String> signMainList = new ArrayList<>();
    private int signMainIndex = 0;
    //签约单位
    private List<String> contractSignUnitList = new ArrayList<>();
    private int contractSignUnitIndex = 0;
    //发票类型
    private List<String> invoiceTypeList = new ArrayList<>();
    private int invoiceTypeIndex = 0;

    /**
     * Handed to the date dialogs as their starting calendars; both hold the time at which the
     * activity was created.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();

    //所有数据
    private String contractTypeValue;//类型
    private String companyNameValue;//客户名称
    private String signMainValue;//签约主体
    private String signPriceValue;//签约金额
    private String signUnitValue;//签约单位
    private String startDateValue;//开始日期
    private String endDateValue;//结束日期
    private String otherRequireValue;//其他要求
    private String personMainValue;//经办人
    private String personExamineValue;//查看人
    private String personManagerValue;//管理人
    private String invoiceTypeValue;//发票类型
    private String invoiceProjectValue;//开票项目
    private String costContentValue;//费用结算摘要
    private String costOtherValue;//其他

    //经办人
    private String selectPersonMainId;
    //查看人
    private List<String> selectPersonExamineIdList = new ArrayList<>();
    //管理人
    private List<String> selectPersonManagerIdList = new ArrayList<>();
    //附件
    private List<FilePictureNextModel> mPictureNextList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contract);
        ButterKnife.bind(this);
        //布局上移
        AndroidBug5497Workaround.assistActivity(mRootView);
        // Order matters: initView assigns contractId and xUtils, which setData reads, and it fills
        // the picker lists before any listener can open a picker.
        initView();
        setData();
        setListener();
    }

    /**
     * The handler defaults to the logged-in user's id and name from MyApplication, so a new
     * contract has a handler without opening the people picker; in edit mode the detail response
     * overwrites both.
     */
    private void initView() {
        mTopTitle.setRightLinearOneValue("保存");
        contractId = getIntent().getStringExtra("contractId");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        //默认经办人
        selectPersonMainId = MyApplication.userId;
        mPersonMainText.setText(MyApplication.userName);
        getDictData();
    }

    /**
     * 赋值
     */
    private void setData() {
        // Edit mode hides both attachment sections, and uploadNoPicture sends no accessory key for
        // edits, so attachments are only posted when creating.
        if (!TextUtils.isEmpty(contractId)) { //编辑合同
            mTopTitle.setTitleValue("编辑合同");
            mNoEditAccessoryLinear.setVisibility(View.GONE);
            mContractAccessoryLinear.setVisibility(View.GONE);
            Map<String, Object> paramsPost = new HashMap<String, Object>();
            paramsPost.put("contractId", contractId);
            // Only getDataList fills the form. An error closes the screen; cancellation leaves the
            // create-mode defaults on screen.
            xUtils.requestPostHttp(HttpUrl.getInstance().getContractDetail(), paramsPost, ContractDetailModel.class, new HttpInterface() {
                @Override
                public void getSuccess(String str) {

                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {
                    finish();
                }

                @Override
                public void getCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void getDataList(Object model) {
                    ContractDetailModel detailModel = (ContractDetailModel) model;
                    ContractDetailModel.DataBean.InfoBean info = detailModel.getData().getInfo();
                    // Only the text views are filled here; the picker index fields are not matched
                    // to these loaded values.
                    mContractTypeText.setText(info.getContractType());//类型
                    mCompanyNameEditt.setText(info.getClientName());//客户名称
                    mSignMainText.setText(info.getSignMain());//签约主体
                    mSignPriceEdit.setText(info.getContractPrice());//签约金额
                    mSignUnitText.setText(info.getContractUnit());//签约单位
                    mStartDateText.setText(info.getStartDay());//起始日期
                    mEndDateText.setText(info.getEndDay());//结束日期
                    mOtherRequireEdit.setText(info.getOtherAppoint());//其他要求

                    mPersonMainText.setText(info.getContractUserName());//经办人
                    // The server's id and id lists replace the local ones, so a save posts them
                    // unchanged unless the people picker is used again.
                    selectPersonMainId = info.getContractUser();//经办人id
                    mPersonExamineText.setText(info.getSeeUserName());//查看人
                    selectPersonExamineIdList = info.getSeeUser();//查看人id
                    mPersonManagerText.setText(info.getManagerName());//管理人
                    selectPersonManagerIdList = info.getManager();//管理人id

                    mInvoiceTypeText.setText(info.getInvoiceType());//发票类型
                    mInvoiceProjectText.setText(info.getInvoiceItem());//开票项目
                    mCostContentEdit.setText(info.getCostAbstract());//费用结算摘要
                    mCostOtherEdit.setText(info.getPayInjuryCost());//其他
                }
            });
        } else { //新增合同
            // Create mode keeps the defaults from initView: the logged-in user as handler and
            // empty fields everywhere else.
            mTopTitle.setTitleValue("新增合同");
        }
    }

    /**
     * 监听
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The duplicate check runs after every change to the client name while both name and type
        // are non-empty, so each keystroke can send one request; in edit mode
        // checkContractNameAndType returns without doing anything.
        mCompanyNameEditt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(mContractTypeText.getText().toString().trim())) {
                    checkContractNameAndType();
                }
            }
        });

        // Validation comes first; nothing is sent and no progress dialog appears until every
        // required field has text.
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSave()) {//判空
                    progressDialog.show();
                    // With no attachments uploadNoPicture gets null, which for a new contract
                    // posts an empty accessory list.
                    if (mPictureNextList.size() != 0) {//有图片
                        uploadWithPicture();
                    } else { //无图片
                        uploadNoPicture(null);
                    }
                }
            }
        });
    }

    /**
     * 是否同名合同
     */
    private void checkContractNameAndType() {
        // Only new contracts are checked, so editing never raises the duplicate dialog.
        if (TextUtils.isEmpty(contractId)) {
            Map<String, Object> paramsPost = new HashMap<String, Object>();
            paramsPost.put("clientName", mCompanyNameEditt.getText().toString().trim()); //客户名称
            paramsPost.put("contractType", mContractTypeText.getText().toString().trim()); //合同类型
            xUtils.normalPostHttpNo(HttpUrl.getInstance().getCheckContract(), paramsPost, new MyxUtilsHttp.NormalNoInterface() {
                @Override
                public void getSuccess(String code, String json) {
                    final CheckContractModel bean = new Gson().fromJson(json, CheckContractModel.class);
                    // The decision reads the code inside the parsed body, not the code argument of
                    // the callback. Only "2" opens the dialog; other codes and network errors stay
                    // silent.
                    if ("2".equals(bean.getCode())) {
                        MyShowDialog.getCustomDialog(AddContractActivity.this, 0, 0, R.layout.dialog_dispose_hint, new MyShowDialog.BottomDialogInterface() {
                            @Override
                            public void getLayout(View layout, final Dialog dialog) {
                                ImageView closeImage = layout.findViewById(R.id.dialogDisposeHint_close_image);
                                closeImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                TextView contentText = layout.findViewById(R.id.dialogDisposeHint_content_text);
                                contentText.setText(bean.getMsg());
                                TextView disposeText = layout.findViewById(R.id.dialogDisposeHint_dispose_text);
                                disposeText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ContractManageActivity.actionStart(AddContractActivity.this, "manage");
                                        dialog.dismiss();
                                    }
                                });
                                LinearLayout signPersonLinear = layout.findViewById(R.id.dialogDisposeHint_signPerson_linear);
                                TextView signPersonText = layout.findViewById(R.id.dialogDisposeHint_signPerson_text);
                                signPersonText.setText(bean.getData().getName());
                                LinearLayout disposeLinear = layout.findViewById(R.id.dialogDisposeHint_dispose_linear);
                                // Flag "1" shows the signer row with the returned name and hides
                                // the action row; any other flag, null included, hides the signer
                                // row and shows the action row, whose button opens
                                // ContractManageActivity in "manage" mode.
                                if ("1".equals(bean.getData().getFlag())) {
                                    signPersonLinear.setVisibility(View.VISIBLE);
                                    disposeLinear.setVisibility(View.GONE);
                                } else {
                                    signPersonLinear.setVisibility(View.GONE);
                                    disposeLinear.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {

                }
            });
        }
    }

    /**
     * 有图片
     */
    private void uploadWithPicture() {
        // uploadNoPicture matches the returned file entries to mPictureNextList by index, relying
        // on the same order as this path list.
        final List<String> pathList = new ArrayList<>();
        for (int i = 0; i < mPictureNextList.size(); i++) {
            pathList.add(mPictureNextList.get(i).getPath());
        }
        xUtils.uploadPicture(pathList, "CC", new UploadPictureInterface() {
            @Override
            public void onSuccess(String res, SelectPictureModel model, String code) {
                // Only code "0" goes on to post the contract; any other code just hides the
                // progress dialog, with no message from this method.
                if ("0".equals(code)) {
                    uploadNoPicture(model);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Tells the user the picture upload failed and hides the progress dialog, so the
                // form stays open for another try.
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 无图片
     */
    private void uploadNoPicture(SelectPictureModel model) {
        // Reads the *Value fields that isSave filled, so it must only run after isSave has
        // returned true; the save listener keeps that order.
        Map<String, Object> paramsPost = new HashMap<String, Object>();
        paramsPost.put("contractType", contractTypeValue);
        paramsPost.put("clientName", companyNameValue);
        paramsPost.put("signMain", signMainValue);
        paramsPost.put("contractPrice", signPriceValue);
        paramsPost.put("contractUnit", signUnitValue);
        paramsPost.put("startDay", startDateValue);
        paramsPost.put("endDay", endDateValue);
        paramsPost.put("otherAppoint", otherRequireValue);

        paramsPost.put("contractUser", selectPersonMainId);
        // The viewer and manager ids are posted as list values, not as joined strings.
        paramsPost.put("seeUser", selectPersonExamineIdList);
        paramsPost.put("manager", selectPersonManagerIdList);

        paramsPost.put("invoiceType", invoiceTypeValue);
        paramsPost.put("invoiceItem", invoiceProjectValue);
        paramsPost.put("costAbstract", costContentValue);
        paramsPost.put("payInjuryCost", costOtherValue);
        String httpUrl;
        // An edit posts contractId to the edit URL and adds no accessory key at all.
        if (!TextUtils.isEmpty(contractId)) { //编辑
            paramsPost.put("contractId", contractId);
            httpUrl = HttpUrl.getInstance().getEditDeleteContract();
        } else {//新增
            List<Map<String, Object>> listMap = new ArrayList<>();
            if (model != null) {//存在图片文件
                List<SelectPictureModel.DataBean.List2Bean> picturePathIdList = model.getData().getList2();
                // Each returned entry contributes its server path, size and type. Its file name
                // comes from the local entry at the same index when one exists. With 3 returned
                // entries but 2 local ones, get(2) throws IndexOutOfBoundsException, which is
                // caught, and the server's file name is used instead.
                for (int i = 0; i < picturePathIdList.size(); i++) {
                    Map<String, Object> pictureMap = new HashMap<>();
                    pictureMap.put("filePath", picturePathIdList.get(i).getFilePath());
                    pictureMap.put("fileSize", picturePathIdList.get(i).getFileSize());
                    pictureMap.put("type", picturePathIdList.get(i).getType());
                    try {
                        pictureMap.put("fileName", mPictureNextList.get(i).getTitle());
                    } catch (Exception e) {
                        pictureMap.put("fileName", picturePathIdList.get(i).getFileName());
                    }
                    listMap.add(pictureMap);
                }
            }
            // Without an upload model the accessory list is empty rather than missing.
            paramsPost.put("accessory", listMap);
            httpUrl = HttpUrl.getInstance().getAddContract();
        }
        xUtils.normalPostHttpNo(httpUrl, paramsPost, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                // The response JSON goes to CommonUtils.disposeJson whatever the code is. Only
                // code "0" closes the screen; any other code keeps the form filled for another
                // save.
                CommonUtils.newInstance().disposeJson(json);
                progressDialog.dismiss();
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
     * 是否能保存
     */
    private boolean isSave() {
        // Every field is trimmed and copied into its *Value field before any check, so the copies
        // are refreshed even when validation fails; uploadNoPicture posts exactly these values.
        contractTypeValue = mContractTypeText.getText().toString().trim();//类型
        companyNameValue = mCompanyNameEditt.getText().toString().trim();//客户名称
        signMainValue = mSignMainText.getText().toString().trim();//签约主体
        signPriceValue = mSignPriceEdit.getText().toString().trim();//签约金额
        signUnitValue = mSignUnitText.getText().toString().trim();//签约单位
        startDateValue = mStartDateText.getText().toString().trim();//起始日期
        endDateValue = mEndDateText.getText().toString().trim();//结束日期
        otherRequireValue = mOtherRequireEdit.getText().toString().trim();//其他要求
        personMainValue = mPersonMainText.getText().toString().trim();//经办人
        personExamineValue = mPersonExamineText.getText().toString().trim();//查看人
        personManagerValue = mPersonManagerText.getText().toString().trim();//管理人
        invoiceTypeValue = mInvoiceTypeText.getText().toString().trim();//发票类型
        invoiceProjectValue = mInvoiceProjectText.getText().toString().trim();//开票项目
        costContentValue = mCostContentEdit.getText().toString().trim();//费用结算摘要
        costOtherValue = mCostOtherEdit.getText().toString().trim();//其他
        // Checks run in form order and stop at the first empty field: with both type and client
        // name empty, only the type message shows. Signing amount, signing unit, other
        // requirements and the other-cost field are never checked, so they may be posted empty.
        if (TextUtils.isEmpty(contractTypeValue)) {
            ToastUtil.showShort("合同类型没有值");
            return false;
        }
        if (TextUtils.isEmpty(companyNameValue)) {
            ToastUtil.showShort("客户名称没有值");
            return false;
        }
        if (TextUtils.isEmpty(signMainValue)) {
            ToastUtil.showShort("签约主体没有值");
            return false;
        }
        if (TextUtils.isEmpty(startDateValue)) {
            ToastUtil.showShort("开始日期没有值");
            return false;
        }
        if (TextUtils.isEmpty(endDateValue)) {
            ToastUtil.showShort("截止日期没有值");
            return false;
        }
        // The three person checks test the displayed names, not the stored ids.
        if (TextUtils.isEmpty(personMainValue)) {
            ToastUtil.showShort("经办人没有值");
            return false;
        }
        if (TextUtils.isEmpty(personExamineValue)) {
            ToastUtil.showShort("查看人员没有值");
            return false;
        }
        if (TextUtils.isEmpty(personManagerValue)) {
            ToastUtil.showShort("管理人员没有值");
            return false;
        }
        if (TextUtils.isEmpty(invoiceTypeValue)) {
            ToastUtil.showShort("发票类型没有值");
            return false;
        }
        if (TextUtils.isEmpty(invoiceProjectValue)) {
            ToastUtil.showShort("开票项目没有值");
            return false;
        }
        if (TextUtils.isEmpty(costContentValue)) {
            ToastUtil.showShort("费用结算摘要没有值");
            return false;
        }
        return true;
    }

    @OnClick({R.id.addContract_baseInfo_image, R.id.addContract_contractAccessory_image, R.id.addContract_fileSelect_linear,
            R.id.addContract_invoiceInfo_image, R.id.addContract_invoiceProject_text,
            R.id.addContract_invoiceType_text, R.id.addContract_otherInfo_image, R.id.addContract_personExamine_text, R.id.addContract_personMain_text,
            R.id.addContract_personManager_text, R.id.addContract_signMain_text, R.id.addContract_signUnit_text,
            R.id.addContract_startDate_text, R.id.addContract_contractType_text, R.id.addContract_endDate_text})
    public void onClick(View view) {
        // Each case either opens a picker or date dialog that writes straight into the form,
        // toggles a section, or starts a child screen whose result comes back through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.addContract_contractType_text://合同类型
                CommonUtils.newInstance().conditionSelect(this, contractTypeList, contractTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // The size guard makes the callback change nothing when the dictionary
                        // gave no entries for this list.
                        if (contractTypeList.size() > 0) {
                            contractTypeIndex = position;
                            mContractTypeText.setText(contractTypeList.get(position));
                            // Choosing a type re-runs the duplicate check when a client name is
                            // already present, the same check the client-name watcher triggers.
                            if (!TextUtils.isEmpty(mCompanyNameEditt.getText().toString().trim()) && !TextUtils.isEmpty(mContractTypeText.getText().toString().trim())) {
                                checkContractNameAndType();
                            }
                        }
                    }
                });
                break;
            case R.id.addContract_signMain_text: //签约主体
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, signMainList, signMainIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (signMainList.size() > 0) {
                            signMainIndex = position;
                            mSignMainText.setText(signMainList.get(position));
                        }
                    }
                });
                break;
            case R.id.addContract_signUnit_text: //签约单位
                CommonUtils.newInstance().conditionSelect(this, contractSignUnitList, contractSignUnitIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (contractSignUnitList.size() > 0) {
                            contractSignUnitIndex = position;
                            mSignUnitText.setText(contractSignUnitList.get(position));
                        }
                    }
                });
                break;
            case R.id.addContract_startDate_text: //开始日期
                CommonUtils.newInstance().hideInput(this);
                // The selected date text goes into the field as returned; calendarStart is passed
                // each time. The start and end dates are never compared with each other in this
                // class.
                CommonUtils.newInstance().dateSelect(this, calendarStart, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String timeValue) {
                        mStartDateText.setText(timeValue);
                    }
                });
                break;
            case R.id.addContract_endDate_text: //结束日期
                CommonUtils.newInstance().dateSelect(this, calendarEnd, new boolean[]{true, true, true, false, false, false}, "yyyy-MM-dd", new CommonUtils.OnTimeInterface() {
                    @Override
                    public void timeListener(String timeValue) {
                        mEndDateText.setText(timeValue);
                    }
                });
                break;
            case R.id.addContract_baseInfo_image://基本信息
                // isShown() is false when this view or any ancestor is hidden, so a section inside
                // a hidden parent can only ever be set to VISIBLE here.
                if (mBaseInfoLinear.isShown()) {
                    mBaseInfoLinear.setVisibility(View.GONE);
                } else {
                    mBaseInfoLinear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.addContract_contractAccessory_image://合同附件
                // In edit mode setData hid this section, but this toggle can show it again.
                if (mContractAccessoryLinear.isShown()) {
                    mContractAccessoryLinear.setVisibility(View.GONE);
                } else {
                    mContractAccessoryLinear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.addContract_personMain_text://经办人
                // The type key ("section", "manager" or "person_manager") comes back in the
                // result's "type" extra and picks the branch in onActivityResult; the current
                // display text is passed along.
                PeopleListActivity.actionStart(this, "section", mPersonMainText.getText().toString());
                break;
            case R.id.addContract_personExamine_text://查看人
                PeopleListActivity.actionStart(this, "manager", mPersonExamineText.getText().toString());
                break;
            case R.id.addContract_personManager_text://管理人
                PeopleListActivity.actionStart(this, "person_manager", mPersonManagerText.getText().toString());
                break;
            case R.id.addContract_fileSelect_linear: //合同附件
                // The current attachment list is passed on; the result arrives under request 3051
                // and replaces the list.
                ContractAccessoryUploadActivity.actionStart(this, mPictureNextList);
                break;
            case R.id.addContract_invoiceInfo_image://开票信息
                if (mInvoiceInfoLinear.isShown()) {
                    mInvoiceInfoLinear.setVisibility(View.GONE);
                } else {
                    mInvoiceInfoLinear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.addContract_invoiceType_text://发票类型
                CommonUtils.newInstance().conditionSelect(this, invoiceTypeList, invoiceTypeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (invoiceTypeList.size() > 0) {
                            invoiceTypeIndex = position;
                            mInvoiceTypeText.setText(invoiceTypeList.get(position));
                        }
                    }
                });
                break;
            case R.id.addContract_invoiceProject_text://开票项目
                // The chosen project text comes back under request 3041.
                ListItemSelectActivity.actionStart(this, "选择开票项目", mInvoiceProjectText.getText().toString());
                break;
            case R.id.addContract_otherInfo_image://其他信息
                if (mOtherInfoLinear.isShown()) {
                    mOtherInfoLinear.setVisibility(View.GONE);
                } else {
                    mOtherInfoLinear.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled child screen leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2004: //选择人员
                    String typeValue = data.getStringExtra("type");
                    String nameValue = data.getStringExtra("name");
                    String phoneValue = data.getStringExtra("phone");
                    switch (typeValue) {
                        case "section": //经办人
                            // The handler holds a single id, stored as returned.
                            selectPersonMainId = data.getStringExtra("id");
                            mPersonMainText.setText(nameValue);
                            break;
                        case "manager": //查看人
                            // Viewer ids arrive as one string separated by ";", so "12;15" becomes
                            // ["12", "15"]. An empty or missing id string leaves the list cleared
                            // while the name text is still set.
                            String personExamineIds = data.getStringExtra("id");
                            selectPersonExamineIdList.clear();
                            if (!TextUtils.isEmpty(personExamineIds)) {
                                String[] personExamineIdArray = personExamineIds.split(";");
                                for (int i = 0; i < personExamineIdArray.length; i++) {
                                    selectPersonExamineIdList.add(personExamineIdArray[i]);
                                }
                            }
                            mPersonExamineText.setText(nameValue);
                            break;
                        case "person_manager": //管理人
                            String personManagerIds = data.getStringExtra("id");
                            selectPersonManagerIdList.clear();
                            if (!TextUtils.isEmpty(personManagerIds)) {
                                String[] personManagerIdArray = personManagerIds.split(";");
                                for (int i = 0; i < personManagerIdArray.length; i++) {
                                    selectPersonManagerIdList.add(personManagerIdArray[i]);
                                }
                            }
                            mPersonManagerText.setText(nameValue);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3041: //发票选择
                    // The field is also updated here, but isSave later reloads invoiceProjectValue
                    // from the same text view before posting.
                    invoiceProjectValue = data.getStringExtra("projectSelect");
                    mInvoiceProjectText.setText(invoiceProjectValue);
                    break;
                case 3051://合同附件
                    // The returned list replaces the old one, and the label shows its size, e.g.
                    // two files give "共2个文件".
                    mPictureNextList = (List<FilePictureNextModel>) data.getSerializableExtra("mPictureNextList");
                    mFileCountText.setText("共" + mPictureNextList.size() + "个文件");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取数据字典 --选项数据
     */
    private void getDictData() {
        // Reads the dictionary cached in MyApplication. If it is null, or one of its lists is
        // null, the matching picker list stays empty and its picker callback does nothing.
        // initView calls this once, so entries are never added twice.
        if (MyApplication.dictionary != null) {
            //合同类型
            List<DictionaryModel.DataBean.ContractTypeBean> contractTypeBeans = MyApplication.dictionary.getContractType();
            if (contractTypeBeans != null) {
                for (int i = 0; i < contractTypeBeans.size(); i++) {
                    contractTypeList.add(contractTypeBeans.get(i).getDictName());
                }
            }
            //签约主体
            List<DictionaryModel.DataBean.ContractMainBean> contractMainBeans = MyApplication.dictionary.getContractMain();
            if (contractMainBeans != null) {
                for (int i = 0; i < contractMainBeans.size(); i++) {
                    signMainList.add(contractMainBeans.get(i).getDictName());
                }
            }
            //签约单位
            List<DictionaryModel.DataBean.ContractUnitBean> contractUnitBeans = MyApplication.dictionary.getContractUnit();
            if (contractUnitBeans != null) {
                for (int i = 0; i < contractUnitBeans.size(); i++) {
                    contractSignUnitList.add(contractUnitBeans.get(i).getDictName());
                }
            }
            //发票类型
            List<DictionaryModel.DataBean.InvoiceTypeBean> invoiceTypeBeans = MyApplication.dictionary.getInvoiceType();
            if (invoiceTypeBeans != null) {
                for (int i = 0; i < invoiceTypeBeans.size(); i++) {
                    invoiceTypeList.add(invoiceTypeBeans.get(i).getDictName());
                }
            }
        }
    }

    /**
     * A null or empty contractId opens the form in create mode; any other value opens it in edit
     * mode for that contract.
     */
    public static void actionStart(Context context, String contractId) {
        Intent intent = new Intent(context, AddContractActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }
}
