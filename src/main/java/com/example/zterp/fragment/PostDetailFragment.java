/*
 * Shows the full detail of one job post and lets the user act on it. The post id, person info and
 * host come from PostDetailActivity; onCreateView inflates the layout once and runs initView,
 * setData and setListener in that order. setData requests the post detail by postId, fills every
 * bound view from the response and keeps the company and contact ids that the click handlers use
 * later. The report row either opens AdviserApplyActivity or, when personInfo marks a "中介人才库"
 * person, opens DialogPostActivity with request code 2019. That result then flows through
 * onActivityResult, a confirmation dialog in addPerson and the request in addPersonToPost.
 */
package com.example.zterp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AdviserApplyActivity;
import com.example.zterp.activity.CompanyDetailActivity;
import com.example.zterp.activity.DialogPostActivity;
import com.example.zterp.activity.PeopleDetailActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.activity.SelectAddressActivity;
import com.example.zterp.adapter.SelectAddressAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DialogPostModel;
import com.example.zterp.model.ItemInfoModel;
import com.example.zterp.model.MyPersonModel;
import com.example.zterp.model.PostDetailModel;
import com.example.zterp.model.SelectAddressModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Every view field below is bound by ButterKnife.bind in onCreateView and is null until that call.
 * The String fields are filled by initView or by the detail response.
 */
public class PostDetailFragment extends BaseFragment {
    @BindView(R.id.postDetailFragment_postName_text)
    TextView mPostNameText;
    @BindView(R.id.postDetailFragment_postSalary_text)
    TextView mPostSalaryText;
    @BindView(R.id.postDetailFragment_postType_text)
    TextView mPostTypeText;
    @BindView(R.id.postDetailFragment_workTime_text)
    TextView mWorkTimeText;
    @BindView(R.id.postDetailFragment_postCoefficient_text)
    TextView mPostCoefficientText;
    @BindView(R.id.postDetailFragment_postTime_text)
    TextView mPostTimeText;
    @BindView(R.id.postDetailFragment_workContent_text)
    TextView mWorkContentText;

    /**
     * The phone, sit/stand, salary and other groups are hidden as a whole when the post's job
     * category is "临时工". The short group is hidden for every other category.
     */
    @BindView(R.id.postDetailFragment_phoneJudge_text)
    TextView mPhoneJudgeText;
    @BindView(R.id.postDetailFragment_sitStand_text)
    TextView mSitStandText;
    @BindView(R.id.postDetailFragment_salaryModel_text)
    TextView mSalaryModelText;
    @BindView(R.id.postDetailFragment_salaryStandard_text)
    TextView mSalaryStandardText;
    @BindView(R.id.postDetailFragment_salaryBalance_text)
    TextView mSalaryBalanseText;
    @BindView(R.id.postDetailFragment_salaryDay_text)
    TextView mSalaryDayText;

    @BindView(R.id.postDetailFragment_sexRequire_text)
    TextView mSexRequireText;
    @BindView(R.id.postDetailFragment_ageRequire_text)
    TextView mAgeRequireText;
    @BindView(R.id.postDetailFragment_otherRequire_text)
    TextView mOtherRequireText;

    @BindView(R.id.postDetailFragment_workShift_text)
    TextView mWorkShiftText;
    @BindView(R.id.postDetailFragment_workLength_text)
    TextView mWorkLengthText;
    @BindView(R.id.postDetailFragment_workRest_text)
    TextView mWorkRestText;
    @BindView(R.id.postDetailFragment_eatHome_text)
    TextView mEatHomeText;

    /**
     * Each yes/no label here is paired with a detail row that is shown only when the matching
     * response flag equals judgeOne.
     */
    @BindView(R.id.postDetailFragment_physicalJudge_text)
    TextView mPhysicalJudgeText;
    @BindView(R.id.postDetailFragment_physicalDetail_linear)
    LinearLayout mPhysicalDetailLinear;
    @BindView(R.id.postDetailFragment_physicalMoney_text)
    TextView mPhysicalMoneyText;
    @BindView(R.id.postDetailFragment_payMoneyJudge_text)
    TextView mPayMoneyJudgeText;
    @BindView(R.id.postDetailFragment_payMoneyCondition_linear)
    LinearLayout mPayMoneyConditionLinear;
    @BindView(R.id.postDetailFragment_payMoneyCondition_text)
    TextView mPayMoneyConditionText;
    @BindView(R.id.postDetailFragment_advanceSalaryJudge_text)
    TextView mAdvanceSalaryJudgeText;
    @BindView(R.id.postDetailFragment_advanceSalaryCondition_linear)
    LinearLayout mAdvanceSalaryConditionLinear;
    @BindView(R.id.postDetailFragment_advanceSalaryCondition_text)
    TextView mAdvanceSalaryConditionText;

    @BindView(R.id.postDetailFragment_welfare_text)
    TextView mWelfareText;
    @BindView(R.id.postDetailFragment_otherWelfare_text)
    TextView mOtherWelfareText;
    // 地址列表
    @BindView(R.id.postDetailFragment_addressList_view)
    ScrollViewWithListView mAddressList;

    @BindView(R.id.postDetailFragment_header_image)
    ImageView mCompanyHeaderImage;
    @BindView(R.id.postDetailFragment_company_text)
    TextView mCompanyNameText;
    @BindView(R.id.postDetailFragment_staff_text)
    TextView mCompanyStaffText;
    @BindView(R.id.postDetailFragment_typeCompany_text)
    TextView mCompanyTypeText;
    @BindView(R.id.postDetailFragment_contentCompany_text)
    TextView mCompanyContentText;

    @BindView(R.id.postDetailFragment_section_text)
    TextView mSectionText;
    @BindView(R.id.postDetailFragment_phone_text)
    TextView mPhoneText;
    @BindView(R.id.postDetailFragment_sectionSecond_text)
    TextView mSectionSecondText;
    @BindView(R.id.postDetailFragment_phoneSecond_text)
    TextView mPhoneSecondText;
    @BindView(R.id.postDetailFragment_remark_text)
    TextView mRenarkText;
    /**
     * Keeps its layout text unless initView finds that the fifth personInfo segment is "中介人才库";
     * then it reads "添加到职位".
     */
    @BindView(R.id.postDetailFragment_reportOrPost_text)
    TextView mReportOrPostText;

    @BindView(R.id.postDetailFragment_phoneJudge_linear)
    LinearLayout mPhoneJudgeLinear;
    @BindView(R.id.postDetailFragment_sitStand_linear)
    LinearLayout mSitStandLinear;
    @BindView(R.id.postDetailFragment_salary_linar)
    LinearLayout mSalaryLinear;
    @BindView(R.id.postDetailFragment_other_linear)
    LinearLayout mOtherLinear;
    @BindView(R.id.postDetailFragment_short_linear)
    LinearLayout mShortLinear;
    @BindView(R.id.postDetailFragment_remark_linear)
    LinearLayout mRemarkLinear;

    /**
     * Hidden by getSuccess whenever the detail response's code is anything other than "0", which
     * removes the report / add-to-post action.
     */
    @BindView(R.id.postDetailFragment_report_linear)
    LinearLayout mReportPostLinear;

    /**
     * Released in onDestroy rather than onDestroyView, because the inflated view is cached and
     * reused while the fragment instance lives.
     */
    Unbinder unbinder;
    /**
     * Cached root view. onCreateView inflates, binds and loads data only while this is null, so
     * the request runs once per fragment instance.
     */
    private View inflate;
    /**
     * Backing list shared with addressAdapter. setData appends the response addresses to it before
     * calling notifyDataSetChanged.
     */
    private List<SelectAddressModel> mAddress = new ArrayList<>();
    public static final String TYPE_NORMAL = "正常";

    /**
     * Set from the detail response. Until it arrives, these ids are null when passed to the
     * company and contact screens.
     */
    private String companyId;
    private String contactsId;
    private String contactsSecId;
    private String postId;
    // 人员信息，格式：姓名-ID-手机号-身份证号-来源
    private String personInfo;

    private LocalBroadcastManager localBroadcastManager;
    private SelectAddressAdapter addressAdapter;

    /**
     * A response flag equal to "1" selects the positive label for phone, health check, claim and
     * advance.
     */
    private final String judgeOne = "1";
    private final String judgeZero = "0";

    // 岗位名称
    private String postName;
    /**
     * Shared HTTP helper from MyxUtilsHttp.getInstance(), used for both the detail request and the
     * add-person request.
     */
    private MyxUtilsHttp xUtils;

    /**
     * Stores index under the "index" argument key; the shown code never reads it back.
     */
    public static PostDetailFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A repeated onCreateView, for example after the view was detached in onDestroyView,
        // returns the same view without re-binding or re-requesting.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post_detail, container, false);
            unbinder = ButterKnife.bind(this, inflate);

            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    /**
     * Casts the host to PostDetailActivity, so this fragment only works inside that activity. For
     * example, personInfo "name-7-phone-card-中介人才库" splits into 5 parts, segment [4] matches, and
     * the report label is changed.
     */
    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        personInfo = ((PostDetailActivity) getActivity()).getPersonInfo();
        // 如果是中介人才库，则更改显示内容
        if (!TextUtils.isEmpty(personInfo) && personInfo.split("-").length > 4 &&
                "中介人才库".equals(personInfo.split("-")[4])) {
            mReportOrPostText.setText("添加到职位");
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        // postId must be set here because setData, called right after, sends it as the request
        // parameter.
        postId = ((PostDetailActivity) getActivity()).getPostId();
        ((PostDetailActivity) getActivity()).getType();

        // Created over the same mAddress list, so later appends appear after notifyDataSetChanged.
        addressAdapter = new SelectAddressAdapter(getActivity(), mAddress, R.layout.item_select_address);

        mAddressList.setAdapter(addressAdapter);
    }

    /**
     * Posts {postId} to the detail URL and maps the response into PostDetailModel. getDataList
     * then fills the views, and getSuccess inspects the raw JSON code.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostDetail(), map, PostDetailModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object object) {
                        PostDetailModel.DataBean.PostInfoBean info = ((PostDetailModel) object).getData().getPostInfo();

                        // Concatenating with "" turns whatever getCustomerId returns into the
                        // String that CompanyDetailActivity receives.
                        companyId = info.getCustomerId() + "";
                        contactsId = info.getContacts_id();
                        contactsSecId = info.getContactsSec_id();

                        // Job category decides which section groups show. "临时工" hides the four
                        // long-term groups; any other value, including null, hides only the short
                        // group.
                        if ("临时工".equals(info.getJob_category())) {
                            mPhoneJudgeLinear.setVisibility(View.GONE);
                            mSitStandLinear.setVisibility(View.GONE);
                            mSalaryLinear.setVisibility(View.GONE);
                            mOtherLinear.setVisibility(View.GONE);
                        } else {
                            mShortLinear.setVisibility(View.GONE);
                        }

                        mWorkTimeText.setText(info.getWork_time());
                        // Joins amount and unit; for example, 150 and "天" display as "150元/天".
                        mSalaryStandardText.setText(info.getDay_work_money() + "元/" + info.getDay_work_money_unit
                                ());
                        mSalaryBalanseText.setText(info.getDay_work_money_time());

                        postName = info.getPost_name();
                        mPostNameText.setText(info.getCustomerPost());
                        // Picks a leading level icon. An empty level clears the icon, and a value
                        // matching none of the four cases leaves the drawables untouched.
                        if (TextUtils.isEmpty(info.getCustomerLevel()))
                            mPostNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        else
                            switch (info.getCustomerLevel()) {
                                case "一般":
                                    mPostNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                                            .getDrawable(R.drawable.level_normal), null, null, null);
                                    break;
                                case "VIP":
                                    mPostNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                                            .getDrawable(R.drawable.level_vip), null, null, null);
                                    break;
                                case "战略重点":
                                    mPostNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                                            .getDrawable(R.drawable.level_strategy_important), null, null, null);
                                    break;
                                case "区域重点":
                                    mPostNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                                            .getDrawable(R.drawable.level_area_important), null, null, null);
                                    break;
                            }
                        mPostSalaryText.setText(info.getAll_money());
                        mPostTypeText.setText(info.getJob_category());
                        mPostCoefficientText.setText(info.getScore());
                        mPostTimeText.setText(info.getUpdate_date());
                        mWorkContentText.setText(info.getWork_content());

                        // Any takePhone value other than "1", including null, shows "不可以带".
                        if (judgeOne.equals(info.getTakePhone()))
                            mPhoneJudgeText.setText("可以带");
                        else mPhoneJudgeText.setText("不可以带");
                        // Pose "0" means either, "1" means standing; every other value, including
                        // null, falls through to the seated label.
                        if ("0".equals(info.getPose()))
                            mSitStandText.setText("可坐可站");
                        else if ("1".equals(info.getPose()))
                            mSitStandText.setText("站式工作");
                        else
                            mSitStandText.setText("坐式工作");
                        mSalaryModelText.setText(info.getSalaryMode());
                        mSalaryDayText.setText(info.getPayDay());
                        mSexRequireText.setText(info.getSex());
                        // The age text depends on the sex requirement. For "男" with ages 18 and
                        // 45, it reads "男：18岁-45岁". A null or unlisted value leaves the age text
                        // at its layout default.
                        if (info.getSex() != null)
                            switch (info.getSex()) {
                            case "不限":
                                mAgeRequireText.setText("男：" + info.getMan_age_begin() + "岁-"
                                        + info.getMan_age_end() + "岁\n" + "女：" + info.getWoman_age_begin() + "岁-"
                                        + info.getWoman_age_end() + "岁");
                                break;
                            case "男":
                                mAgeRequireText.setText("男：" + info.getMan_age_begin() + "岁-"
                                        + info.getMan_age_end() + "岁");
                                break;
                            case "女":
                                mAgeRequireText.setText("女：" + info.getWoman_age_begin() + "岁-"
                                        + info.getWoman_age_end() + "岁");
                                break;
                        }
                        mOtherRequireText.setText(info.getOther_requirement());
                        mWorkShiftText.setText(info.getPost_classes());
                        mWorkLengthText.setText(info.getWork_time());
                        mWorkRestText.setText(info.getBeOffMode());
                        mEatHomeText.setText(info.getEatAndLive());

                        // The health check label and detail row switch together on the same flag.
                        // The money text below is set either way, so it is ready if the row is
                        // visible.
                        if (judgeOne.equals(info.getHealthExamine())) {
                            mPhysicalJudgeText.setText("需要体检");
                            mPhysicalDetailLinear.setVisibility(View.VISIBLE);
                        } else {
                            mPhysicalJudgeText.setText("不需要体检");
                            mPhysicalDetailLinear.setVisibility(View.GONE);
                        }
                        mPhysicalMoneyText.setText(info.getHealthExamineMoney());

                        // Same pattern for claiming the check cost: the condition row shows only
                        // when the flag is "1".
                        if (judgeOne.equals(info.getHealthExamineClaim())) {
                            mPayMoneyJudgeText.setText("报销");
                            mPayMoneyConditionLinear.setVisibility(View.VISIBLE);
                        } else {
                            mPayMoneyJudgeText.setText("不报销");
                            mPayMoneyConditionLinear.setVisibility(View.GONE);
                        }
                        mPayMoneyConditionText.setText(info.getHealthExamineClaimCondition());

                        // Same pattern for salary advances: the requirement row shows only when
                        // the flag is "1".
                        if (judgeOne.equals(info.getAdvanceFlag())) {
                            mAdvanceSalaryJudgeText.setText("可以预支");
                            mAdvanceSalaryConditionLinear.setVisibility(View.VISIBLE);
                        } else {
                            mAdvanceSalaryJudgeText.setText("不可预支");
                            mAdvanceSalaryConditionLinear.setVisibility(View.GONE);
                        }
                        mAdvanceSalaryConditionText.setText(info.getAdvanceRequire());

                        mWelfareText.setText(info.getWelfare());
                        mOtherWelfareText.setText(info.getOtherWelfare());

                        // Copies each response address, with its coordinates and region, into a
                        // SelectAddressModel. The list is not cleared first and relies on setData
                        // running once per cached view.
                        List<PostDetailModel.DataBean.PostInfoBean.AddressListBean> addressList =
                                info.getAddressList();
                        for (int i = 0; i < addressList.size(); i++) {
                            SelectAddressModel mo = new SelectAddressModel();
                            mo.setAddress(addressList.get(i).getWork_address());
                            mo.setLat(addressList.get(i).getLat());
                            mo.setLng(addressList.get(i).getLng());
                            mo.setCity(addressList.get(i).getCity());
                            mo.setDistrict(addressList.get(i).getDistrict());
                            mo.setProvince(addressList.get(i).getProvince());
                            mAddress.add(mo);
                        }
                        addressAdapter.notifyDataSetChanged();

                        // Company block: header image through CommonUtils, plus the name, staff
                        // count with "人" appended, type and content.
                        CommonUtils.newInstance().setHeaderPicture(info.getImage_path(), mCompanyHeaderImage);
                        mCompanyNameText.setText(info.getName());
                        mCompanyStaffText.setText(info.getStaff_number() + "人");
                        mCompanyTypeText.setText(info.getType());
                        mCompanyContentText.setText(info.getWork_content());

                        mSectionText.setText(info.getContacts());
                        mPhoneText.setText(info.getContacts_phone());
                        mSectionSecondText.setText(info.getContactsSec());
                        mPhoneSecondText.setText(info.getContactsSec_phone());
                        // Shows the comment count in the label; for example, 5 comments display as
                        // "评论（5）".
                        mRenarkText.setText("评论（" + info.getCommentCount() + "）");
                    }

                    @Override
                    public void getSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws JSONException when "code" is absent; that is caught
                            // below and leaves the report row visible.
                            String code = jsonObject.getString("code");
                            if (!"0".equals(code))
                                mReportPostLinear.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    /**
     * Tapping an address opens SelectAddressActivity in "show" mode with that entry's address,
     * latitude and longitude taken from the adapter item.
     */
    private void setListener() {
        mAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectAddressModel item = addressAdapter.getItem(position);
                String address = item.getAddress();
                String lat = item.getLat();
                String lng = item.getLng();
                SelectAddressActivity.actionStart(getActivity(), address, lat, lng, "show");
            }
        });
    }

    /**
     * Dispatches taps on the company, remark, report and two contact rows. The ids it passes come
     * from the detail response.
     */
    @OnClick({R.id.postDetailFragment_company_linear, R.id.postDetailFragment_remark_linear, R.id
            .postDetailFragment_report_linear, R.id.postDetailFragment_sectionSecond_Linear, R.id
            .postDetailFragment_section_Linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postDetailFragment_company_linear:
                CompanyDetailActivity.actionStart(getActivity(), companyId, "");
                break;
            case R.id.postDetailFragment_report_linear:
                // 如果为中介-人才库，则添加到职位；否则投递
                if (!TextUtils.isEmpty(personInfo) && personInfo.split("-").length > 3) {
                    String[] split = personInfo.split("-");
                    ItemInfoModel model = new ItemInfoModel();
                    model.setName(split[0]);
                    model.setPhone(split[2]);
                    model.setCard(split[3]);
                    if (split.length > 4 && "中介人才库".equals(split[4])) {
                        // 如果传来的值中存在上述字符，即：姓名-ID-电话-身份证-中介人才库，则说明为中介人才库
                        Intent intent = new Intent(getContext(), DialogPostActivity.class);
                        // Request code 2019 is the one onActivityResult matches to continue the
                        // add-to-post flow.
                        startActivityForResult(intent, 2019);
                    } else
                        AdviserApplyActivity.actionStart(getActivity(), postId, model);
                } else
                    AdviserApplyActivity.actionStart(getActivity(), postId, null);
                break;
            case R.id.postDetailFragment_remark_linear:
                // Sends a local broadcast with this action so receivers in the same app react to
                // the remark tap. Nothing is sent outside the process.
                Intent intent = new Intent();
                intent.setAction("com.zt.post_detail_remark");
                localBroadcastManager.sendBroadcast(intent);
                break;
            case R.id.postDetailFragment_section_Linear:
                // Each contact row opens PeopleDetailActivity with the matching contact id from
                // the response.
                PeopleDetailActivity.actionStart(getActivity(), contactsId);
                break;
            case R.id.postDetailFragment_sectionSecond_Linear:
                PeopleDetailActivity.actionStart(getActivity(), contactsSecId);
                break;
        }
    }

    /**
     * Detaches the cached view from its old parent so the next onCreateView can return it and have
     * it attached again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.getInstance().w("职位详情-onDestroyView()");
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }

    /**
     * Unbinds only here, once the fragment itself is destroyed, because the bound views are reused
     * across view recreation.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Only a RESULT_OK result continues. Request 2019 reads the "model" extra from
     * DialogPostActivity, builds a money description and asks for confirmation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode)
            return;
        switch (requestCode) {
            case 2019:
                DialogPostModel model = (DialogPostModel) data.getSerializableExtra("model");
                MyPersonModel.DataBean.ListBean dataBeans = (MyPersonModel.DataBean.ListBean) data
                        .getSerializableExtra("item");
                // Stays empty when the money type is "无". Otherwise it appends salary, reward and
                // count, for example "\n工资标准：X，返费(奖励)标准：Y，发放次数：2。".
                String moneyDesc = "";
                if (!"无".equals(model.getMoneyType()))
                    moneyDesc = "\n工资标准：" + model.getSalaryValue() + "，返费(奖励)标准："
                            + model.getMoneyValue() + "，发放次数：" + model.getMoneyCount() + "。";
                // 至少需要包含姓名和ID
                if (personInfo.split("-").length > 1)
                    addPerson(postName, postId, moneyDesc, model);
                break;
        }
    }

    /**
     * Shows a confirm dialog naming the person (segment [0]), the post name and the money
     * description. Only the sure button goes on to addPersonToPost; cancel just dismisses.
     */
    private void addPerson(final String postName, final String postId, String moneyDesc, final
    DialogPostModel model) {
        MyShowDialog.chooseDialog(getActivity(), "您确定将" + personInfo.split("-")[0] + "添加到\n" +
                        postName + moneyDesc,
                new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        addPersonToPost(postName, postId, model);
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sends the person's id (segment [1]) with the post id, post name and the money fields chosen
     * in DialogPostModel.
     */
    private void addPersonToPost(String postName, String postId, DialogPostModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("talentIds", personInfo.split("-")[1]);
        map.put("postId", postId);
        map.put("customerPost", postName);
        map.put("moneyFlag", model.getMoneyType());
        map.put("moneyPrice", model.getMoneySalaryUnit());
        map.put("moneyPriceNum", model.getMoneySalaryValue());
        map.put("moneyType", model.getMoneyBackUnit());
        map.put("moneyTypeNum", model.getMoneyBackValue());
        map.put("moneyNumber", model.getMoneyCount());
        // The response message is always passed to disposeJson. The host activity is finished only
        // when the code is "0", so a failed add keeps the screen open.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPersonToPost(), map, new MyxUtilsHttp
                .NormalNoInterface() {
            @Override
            public void getSuccess(String code, String msg) {
                CommonUtils.newInstance().disposeJson(msg);
                if ("0".equals(code))
                    getActivity().finish();
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }
}
