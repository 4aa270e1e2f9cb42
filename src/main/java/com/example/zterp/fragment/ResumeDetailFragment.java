/*
 * Shows one talent's resume as five collapsible sections of title/content rows, inside a fragment
 * hosted by ResumeDetailActivity. onCreateView inflates and caches the layout once, and initView
 * reads the resume id and type from the host activity and binds one ResumeDetailAdapter to each of
 * five backing lists. Every onResume posts the id to the resume-detail endpoint, and the
 * response's info object is rebuilt by setDetailData into rows that refill those lists. Phone,
 * WeChat and QQ contents are filled only when the record's owner id equals the logged-in user id,
 * and tapping a section's image toggles that section's list.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.zterp.R;
import com.example.zterp.activity.ResumeDetailActivity;
import com.example.zterp.adapter.ResumeDetailAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeDetailModel;
import com.example.zterp.model.ResumeFragmentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * Each section pairs an ImageView header with a ScrollViewWithListView; in onClick the image's
 * selected state means its list is hidden.
 */
public class ResumeDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root view kept across view re-creations; once non-null, onCreateView skips the lookups,
     * adapter binding and listener setup below and returns this same tree.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    ImageView mBaseImage;
    ScrollViewWithListView mBaseList;
    LinearLayout mBackMoneyLinear;
    ImageView mBackMoneyImage;
    ScrollViewWithListView mBackMoneyList;
    ImageView mBankImage;
    ScrollViewWithListView mBankList;
    ImageView mOtherImage;
    ScrollViewWithListView mOtherList;
    ImageView mSystemImage;
    ScrollViewWithListView mSystemList;
    /**
     * Talent id sent as talentId in every detail request; read once from the host activity in
     * initView.
     */
    private String resumeId;
    /**
     * Type read from the host activity; only the value "people" makes the refund section visible.
     */
    private String type;
    /**
     * Owner user id from the latest response; it must be assigned before setDetailData runs,
     * because isBelongPerson is called with this field.
     */
    private String userId;

    /**
     * Each section's list is created here and handed to its adapter in initView, and setDetailData
     * only clears and refills these same instances before notifying, so the adapters keep reading
     * the lists they were given.
     */
    private List<ResumeDetailModel> mBaseData = new ArrayList<>();
    private ResumeDetailAdapter baseAdapter;
    private List<ResumeDetailModel> mBackMoneyData = new ArrayList<>();
    private ResumeDetailAdapter backMoneyAdapter;
    private List<ResumeDetailModel> mBankData = new ArrayList<>();
    private ResumeDetailAdapter bankAdapter;
    private List<ResumeDetailModel> mOtherData = new ArrayList<>();
    private ResumeDetailAdapter otherAdapter;
    private List<ResumeDetailModel> mSystemData = new ArrayList<>();
    private ResumeDetailAdapter systemAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up only on first creation; later calls return the cached tree with its
        // adapters, rows and toggle states left as they were.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_detail, container, false);
            mBaseImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetail_base_image);
            mBaseImage.setOnClickListener(this);
            mBaseList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetail_base_list);
            mBackMoneyLinear = (LinearLayout) inflate.findViewById(R.id.fragmentResumeDetail_backMoney_linear);
            mBackMoneyImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetail_backMoney_image);
            mBackMoneyImage.setOnClickListener(this);
            mBackMoneyList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetail_backMoney_list);
            mBankImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetail_bank_image);
            mBankImage.setOnClickListener(this);
            mBankList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetail_bank_list);
            mOtherImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetail_other_image);
            mOtherImage.setOnClickListener(this);
            mOtherList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetail_other_list);
            mSystemImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetail_system_image);
            mSystemImage.setOnClickListener(this);
            mSystemList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetail_system_list);
            // initView has to come after the findViewById calls, since it sets adapters and
            // visibility on these fields.
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refetches the record and rebuilds
        // all five sections.
        setData();
        LogUtil.getInstance().e("ResumeDetailFragment=");
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        // 获取人才id
        resumeId = ((ResumeDetailActivity) getActivity()).getResumeId();
        type = ((ResumeDetailActivity) getActivity()).getType();
        // The literal is compared first, so a null type simply hides the refund section instead of
        // throwing.
        if ("people".equals(type)) {
            mBackMoneyLinear.setVisibility(View.VISIBLE);
        } else {
            mBackMoneyLinear.setVisibility(View.GONE);
        }

        // All five adapters share one row layout and differ only in the list they read.
        baseAdapter = new ResumeDetailAdapter(getActivity(), mBaseData, R.layout.item_resume_detail_fragment);
        mBaseList.setAdapter(baseAdapter);
        backMoneyAdapter = new ResumeDetailAdapter(getActivity(), mBackMoneyData, R.layout.item_resume_detail_fragment);
        mBackMoneyList.setAdapter(backMoneyAdapter);
        bankAdapter = new ResumeDetailAdapter(getActivity(), mBankData, R.layout.item_resume_detail_fragment);
        mBankList.setAdapter(bankAdapter);
        otherAdapter = new ResumeDetailAdapter(getActivity(), mOtherData, R.layout.item_resume_detail_fragment);
        mOtherList.setAdapter(otherAdapter);
        systemAdapter = new ResumeDetailAdapter(getActivity(), mSystemData, R.layout.item_resume_detail_fragment);
        mSystemList.setAdapter(systemAdapter);

        // The other section starts collapsed: with selected meaning hidden, the first tap here
        // shows its list, while the other four images start unselected and a first tap hides
        // theirs.
        mOtherImage.setSelected(true);
        mOtherList.setVisibility(View.GONE);
    }

    private void setData() {
        // The request body carries only the talent id.
        Map<String, Object> mapList = new HashMap<>();
        mapList.put("talentId", resumeId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeDetail(), mapList, ResumeFragmentModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                // The cast and the chained getters expect the parsed response to hold data with an
                // info object.
                ResumeFragmentModel model = (ResumeFragmentModel) object;
                ResumeFragmentModel.DataBean.InfoBean info = model.getData().getInfo();
                // Stored before setDetailData because the owner checks there read this field
                // rather than the info object.
                userId = info.getUser_id();
                setDetailData(info);
            }

            @Override
            public void getSuccess(String result) {

            }

            // The success, error and cancel callbacks do nothing, so when a request fails the
            // lists keep the rows from the last successful response, or stay empty.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is detached from its parent here; Android refuses to add a view that
        // already has a parent, and onCreateView will return this same view next time.
        if (inflate != null) {
            ViewGroup parent = (ViewGroup) inflate.getParent();
            parent.removeView(inflate);
        }
    }

    private void setListener() {

    }

    @Override
    public void onClick(View view) {
        // Every case follows the same toggle. Example: the base image is unselected with its list
        // visible; one tap sets selected and hides the list, and a second tap clears selected and
        // shows it again.
        switch (view.getId()) {
            case R.id.fragmentResumeDetail_base_image:
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseList.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetail_backMoney_image:
                if (mBackMoneyImage.isSelected()) {
                    mBackMoneyImage.setSelected(false);
                    mBackMoneyList.setVisibility(View.VISIBLE);
                } else {
                    mBackMoneyImage.setSelected(true);
                    mBackMoneyList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetail_bank_image:
                if (mBankImage.isSelected()) {
                    mBankImage.setSelected(false);
                    mBankList.setVisibility(View.VISIBLE);
                } else {
                    mBankImage.setSelected(true);
                    mBankList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetail_other_image:
                if (mOtherImage.isSelected()) {
                    mOtherImage.setSelected(false);
                    mOtherList.setVisibility(View.VISIBLE);
                } else {
                    mOtherImage.setSelected(true);
                    mOtherList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetail_system_image:
                if (mSystemImage.isSelected()) {
                    mSystemImage.setSelected(false);
                    mSystemList.setVisibility(View.VISIBLE);
                } else {
                    mSystemImage.setSelected(true);
                    mSystemList.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void setDetailData(ResumeFragmentModel.DataBean.InfoBean info) {
        // Clearing all five lists first keeps each onResume response from appending duplicate rows
        // to the previous ones.
        mBaseData.clear();
        mBackMoneyData.clear();
        mBankData.clear();
        mOtherData.clear();
        mSystemData.clear();

        // 基础信息
        ResumeDetailModel baseInfoFist = new ResumeDetailModel();
        // Rows are shown in insertion order, so the order of these blocks is the order on screen.
        baseInfoFist.setTitle("姓名");
        baseInfoFist.setContent(info.getName());
        mBaseData.add(baseInfoFist);

        ResumeDetailModel baseInfoSecond = new ResumeDetailModel();
        baseInfoSecond.setTitle("性别");
        baseInfoSecond.setContent(info.getSex());
        mBaseData.add(baseInfoSecond);

        ResumeDetailModel baseInfoFour = new ResumeDetailModel();
        baseInfoFour.setTitle("身份证号");
        baseInfoFour.setContent(info.getID_card());
        mBaseData.add(baseInfoFour);

        // The phone row always keeps its title, but its content, location note, check state and
        // show flag are set only when the logged-in user owns this talent; for anyone else those
        // setters are never called.
        ResumeDetailModel baseInfoFive = new ResumeDetailModel();
        baseInfoFive.setTitle("顾问录入");
        if (isBelongPerson(userId)) {
            baseInfoFive.setContent(info.getPhone());
            baseInfoFive.setPhoneAddress(info.getPhoneNote());
            baseInfoFive.setPhoneState(info.getPhoneCheck());
            baseInfoFive.setShow(true);
        }
        mBaseData.add(baseInfoFive);

        ResumeDetailModel baseInfoSix = new ResumeDetailModel();
        baseInfoSix.setTitle("部长录入");
        // The backup phone row follows the same owner check but sets no phone state.
        if (isBelongPerson(userId)) {
            baseInfoSix.setContent(info.getBackup_phone());
            baseInfoSix.setPhoneAddress(info.getBackupPhoneNote());
            baseInfoSix.setShow(true);
        }
        mBaseData.add(baseInfoSix);

        ResumeDetailModel baseInfoSeven = new ResumeDetailModel();
        baseInfoSeven.setTitle("招聘渠道");
        baseInfoSeven.setContent(info.getRecruitment_channel());
        mBaseData.add(baseInfoSeven);

        ResumeDetailModel baseInfoEight = new ResumeDetailModel();
        baseInfoEight.setTitle("中介机构");
        baseInfoEight.setContent(info.getShowAgency());
        mBaseData.add(baseInfoEight);

        ResumeDetailModel baseInfoNine = new ResumeDetailModel();
        baseInfoNine.setTitle("微信号");
        // WeChat content is likewise owner-only.
        if (isBelongPerson(userId)) {
            baseInfoNine.setContent(info.getWechat());
        }
        mBaseData.add(baseInfoNine);

        ResumeDetailModel baseInfoTen = new ResumeDetailModel();
        baseInfoTen.setTitle("户籍地");
        baseInfoTen.setContent(info.getAddress());
        mBaseData.add(baseInfoTen);

        ResumeDetailModel baseInfoEleven = new ResumeDetailModel();
        baseInfoEleven.setTitle("技能标签");
        baseInfoEleven.setContent(info.getWorkTypeNames());
        mBaseData.add(baseInfoEleven);

        // Each section notifies its own adapter right after its list is rebuilt.
        baseAdapter.notifyDataSetChanged();

        // 返费信息
        ResumeDetailModel backMoneyInfoFirst = new ResumeDetailModel();
        backMoneyInfoFirst.setTitle("返费（奖励）情况");
        backMoneyInfoFirst.setContent(info.getMoneyFlag());
        mBackMoneyData.add(backMoneyInfoFirst);

        // The three extra refund rows are added unless the flag equals the literal "无". A null
        // flag fails that equals and still adds them, giving four rows, while "无" leaves a single
        // row.
        if (!"无".equals(info.getMoneyFlag())) {
            ResumeDetailModel backMoneyInfoSecond = new ResumeDetailModel();
            backMoneyInfoSecond.setTitle("工资单价");
            backMoneyInfoSecond.setContent(info.getBackMoneyPrice());
            mBackMoneyData.add(backMoneyInfoSecond);

            ResumeDetailModel backMoneyInfoThree = new ResumeDetailModel();
            backMoneyInfoThree.setTitle("返费（奖励）金额");
            backMoneyInfoThree.setContent(info.getBackMoneyInfo());
            mBackMoneyData.add(backMoneyInfoThree);

            ResumeDetailModel backMoneyInfoFour = new ResumeDetailModel();
            backMoneyInfoFour.setTitle("返费（奖励）次数");
            backMoneyInfoFour.setContent(info.getMoneyNumber());
            mBackMoneyData.add(backMoneyInfoFour);
        }
        backMoneyAdapter.notifyDataSetChanged();

        // 银行卡信息
        ResumeDetailModel bankInfoFirst = new ResumeDetailModel();
        // Payee name, id number, card number and bank are filled for every viewer, with no owner
        // check.
        bankInfoFirst.setTitle("收款人姓名");
        bankInfoFirst.setContent(info.getSkName());
        mBankData.add(bankInfoFirst);

        ResumeDetailModel bankInfoSecond = new ResumeDetailModel();
        bankInfoSecond.setTitle("收款人身份证号");
        bankInfoSecond.setContent(info.getSkCard());
        mBankData.add(bankInfoSecond);

        ResumeDetailModel bankInfoThree = new ResumeDetailModel();
        bankInfoThree.setTitle("收款人银行卡号");
        bankInfoThree.setContent(info.getSkBankCard());
        mBankData.add(bankInfoThree);

        ResumeDetailModel bankInfoFour = new ResumeDetailModel();
        bankInfoFour.setTitle("开户银行");
        bankInfoFour.setContent(info.getSkBankName());
        mBankData.add(bankInfoFour);

        bankAdapter.notifyDataSetChanged();

        // 其他信息
        ResumeDetailModel otherInfoEleven = new ResumeDetailModel();
        // QQ is the only owner-only row in this section and is added first, so it is the top row.
        otherInfoEleven.setTitle("QQ号");
        if (isBelongPerson(userId)) {
            otherInfoEleven.setContent(info.getQQ());
        }
        mOtherData.add(otherInfoEleven);

        ResumeDetailModel otherInfoFirst = new ResumeDetailModel();
        otherInfoFirst.setTitle("学历");
        otherInfoFirst.setContent(info.getDegree());
        mOtherData.add(otherInfoFirst);

        ResumeDetailModel otherInfoSecond = new ResumeDetailModel();
        otherInfoSecond.setTitle("身高");
        otherInfoSecond.setContent(info.getHeight());
        mOtherData.add(otherInfoSecond);

        ResumeDetailModel otherInfoThree = new ResumeDetailModel();
        otherInfoThree.setTitle("体重");
        otherInfoThree.setContent(info.getWeight());
        mOtherData.add(otherInfoThree);

        ResumeDetailModel otherInfoFour = new ResumeDetailModel();
        otherInfoFour.setTitle("毕业院校");
        otherInfoFour.setContent(info.getGraduate_school());
        mOtherData.add(otherInfoFour);

        ResumeDetailModel otherInfoFive = new ResumeDetailModel();
        otherInfoFive.setTitle("所学专业");
        otherInfoFive.setContent(info.getProfession());
        mOtherData.add(otherInfoFive);

        ResumeDetailModel otherInfoSix = new ResumeDetailModel();
        otherInfoSix.setTitle("现住址");
        otherInfoSix.setContent(info.getCurrent_address());
        mOtherData.add(otherInfoSix);

        ResumeDetailModel otherInfoSeven = new ResumeDetailModel();
        otherInfoSeven.setTitle("婚育状况");
        otherInfoSeven.setContent(info.getMarry_child());
        mOtherData.add(otherInfoSeven);

        otherAdapter.notifyDataSetChanged();

        // 系统信息
        ResumeDetailModel systemInfoFirst = new ResumeDetailModel();
        // System rows are filled unconditionally from owner name, timestamps and current post.
        systemInfoFirst.setTitle("所属人");
        systemInfoFirst.setContent(info.getBelongUserName());
        mSystemData.add(systemInfoFirst);

        ResumeDetailModel systemInfoSecond = new ResumeDetailModel();
        systemInfoSecond.setTitle("创建时间");
        systemInfoSecond.setContent(info.getCreate_time());
        mSystemData.add(systemInfoSecond);

        ResumeDetailModel systemInfoThree = new ResumeDetailModel();
        systemInfoThree.setTitle("最后修改时间");
        systemInfoThree.setContent(info.getLast_update_time());
        mSystemData.add(systemInfoThree);

        ResumeDetailModel systemInfoFour = new ResumeDetailModel();
        systemInfoFour.setTitle("目前所在企业");
        systemInfoFour.setContent(info.getCustomer_post());
        mSystemData.add(systemInfoFour);

        ResumeDetailModel systemInfoFive = new ResumeDetailModel();
        systemInfoFive.setTitle("入职时间");
        // The hire-time row is filled from the last interview time field.
        systemInfoFive.setContent(info.getLast_interview_time());
        mSystemData.add(systemInfoFive);

        systemAdapter.notifyDataSetChanged();

    }

    /**
     * 该人才是否属于当前登录用户
     */
    public boolean isBelongPerson(String userId) {
        // True only for an exact string match with the logged-in id held in MyApplication; a null
        // argument gives false, since equals(null) returns false.
        if (MyApplication.userId.equals(userId)) {
            return true;
        }
        return false;
    }
}
