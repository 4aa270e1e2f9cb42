/*
 * Shows a talent's details inside ResumeDetailCallActivity in two collapsible sections, basic info
 * and system info. onCreateView builds the view once and sets up both adapters, while onResume
 * requests the detail each time the fragment resumes. setDetailData flattens the reply's info into
 * title/content rows for the two lists, and the owner id is kept for isBelongPerson. Tapping a
 * section's image hides or shows its list, using the image's selected state as the collapsed flag.
 */
package com.example.zterp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.zterp.R;
import com.example.zterp.activity.ResumeDetailCallActivity;
import com.example.zterp.adapter.ResumeDetailAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeDetailCallModel;
import com.example.zterp.model.ResumeDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 人才详情
 */
public class ResumeDetailCallFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept across view destruction and returned again by onCreateView, so views and adapters are
     * set up once per fragment instance.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    ScrollViewWithListView mBaseList;
    /**
     * Selected means the basic section is collapsed; unselected means its list is visible.
     */
    ImageView mBaseImage;
    ScrollViewWithListView mSystemList;
    /**
     * Selected means the system section is collapsed.
     */
    ImageView mSystemImage;

    private ResumeDetailAdapter baseAdapter;
    /**
     * Rows for the basic section; setDetailData clears and refills this list on every reply.
     */
    private List<ResumeDetailModel> mBaseData = new ArrayList<>();
    private ResumeDetailAdapter systemAdapter;
    /**
     * Rows for the system section, rebuilt the same way.
     */
    private List<ResumeDetailModel> mSystemData = new ArrayList<>();


    private String talentId;
    /**
     * Source type from the host; only the value 我的网络人才 fills in the phone row.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_detail_call, container, false);
            mBaseImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailCall_base_image);
            mBaseImage.setOnClickListener(this);
            mBaseList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailCall_base_list);
            mSystemImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailCall_system_image);
            mSystemImage.setOnClickListener(this);
            mSystemList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailCall_system_list);

            initView();
            setListener();
        }
        return inflate;
    }

    /**
     * Reloading here rather than in onCreateView requests the details every time the fragment
     * comes back to the foreground, the first showing included.
     */
    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();

        // Both casts require ResumeDetailCallActivity as host; talentId is the only request
        // parameter.
        talentId = ((ResumeDetailCallActivity) getActivity()).getTalentId();
        type = ((ResumeDetailCallActivity) getActivity()).getType();

        baseAdapter = new ResumeDetailAdapter(getActivity(), mBaseData, R.layout.item_resume_detail_fragment);
        mBaseList.setAdapter(baseAdapter);

        systemAdapter = new ResumeDetailAdapter(getActivity(), mSystemData, R.layout.item_resume_detail_fragment);
        mSystemList.setAdapter(systemAdapter);
    }

    /**
     * Owner id from the last successful reply; null until one arrives.
     */
    private String belongUserId;

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("talentId", talentId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getResumeCallDetail(), map, ResumeDetailCallModel.class, new HttpInterface() {

            @Override
            public void getDataList(Object o) {
                ResumeDetailCallModel resumeDetailCallModel = (ResumeDetailCallModel) o;
                ResumeDetailCallModel.DataBean.InfoBean info = resumeDetailCallModel.getData().getInfo();

                // Stored before the rows are built, so isBelongPerson reflects this reply.
                belongUserId = info.getBelongUserId();

                setDetailData(info);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {//onError

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must leave its old parent before onCreateView returns it again.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    private void setListener() {

    }

    @Override
    public void onClick(View view) {
        // Both images toggle the same way: one tap selects the image and hides its list, the next
        // deselects it and shows the list again.
        switch (view.getId()) {
            case R.id.fragmentResumeDetailCall_base_image:
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseList.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetailCall_system_image:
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

    /**
     * 设置人才数据
     */
    private void setDetailData(ResumeDetailCallModel.DataBean.InfoBean info) {
        // Clearing first keeps repeated loads from onResume from stacking duplicate rows; rows are
        // then added in display order, 18 basic rows and 3 system rows.
        mBaseData.clear();
        mSystemData.clear();

        ResumeDetailModel model0 = new ResumeDetailModel();
        model0.setTitle("应聘职位");
        model0.setContent(info.getSendPost());
        mBaseData.add(model0);

        ResumeDetailModel model1 = new ResumeDetailModel();
        model1.setTitle("投递时间");
        model1.setContent(info.getSendTime());
        mBaseData.add(model1);

        ResumeDetailModel model2 = new ResumeDetailModel();
        model2.setTitle("简历类型");
        model2.setContent(info.getTalentType());
        mBaseData.add(model2);

        ResumeDetailModel model3 = new ResumeDetailModel();
        model3.setTitle("姓名");
        model3.setContent(info.getName());
        mBaseData.add(model3);

        ResumeDetailModel model4 = new ResumeDetailModel();
        model4.setTitle("手机号");
        // For any other type the phone row keeps only its title, with no number, phone note or
        // show flag set.
        if ("我的网络人才".equals(type)) {
            model4.setContent(info.getPhone());
            model4.setPhoneAddress(info.getPhoneNote());
            model4.setShow(true);
        }
        mBaseData.add(model4);

        ResumeDetailModel model5 = new ResumeDetailModel();
        model5.setTitle("年龄");
        // Concatenating with an empty string turns the age into text, e.g. 25 becomes "25".
        model5.setContent(info.getAge() + "");
        mBaseData.add(model5);

        ResumeDetailModel model6 = new ResumeDetailModel();
        model6.setTitle("性别");
        model6.setContent(info.getSex());
        mBaseData.add(model6);

        ResumeDetailModel model7 = new ResumeDetailModel();
        model7.setTitle("最高学历");
        model7.setContent(info.getEducation());
        mBaseData.add(model7);

        ResumeDetailModel model8 = new ResumeDetailModel();
        model8.setTitle("工作年龄");
        model8.setContent(info.getWorkYear());
        mBaseData.add(model8);

        ResumeDetailModel model9 = new ResumeDetailModel();
        model9.setTitle("求职状态");
        model9.setContent(info.getInternetWorkStatus());
        mBaseData.add(model9);

        ResumeDetailModel model10 = new ResumeDetailModel();
        model10.setTitle("期望地点");
        model10.setContent(info.getHopeAddress());
        mBaseData.add(model10);

        ResumeDetailModel model11 = new ResumeDetailModel();
        model11.setTitle("期望薪资");
        // The amount gets the yuan suffix, e.g. 5000 shows as 5000元.
        model11.setContent(info.getHopeMoney() + "元");
        mBaseData.add(model11);

        ResumeDetailModel model12 = new ResumeDetailModel();
        model12.setTitle("现职位");
        model12.setContent(info.getNowPost());
        mBaseData.add(model12);

        ResumeDetailModel model13 = new ResumeDetailModel();
        model13.setTitle("电子邮件");
        model13.setContent(info.getEmail());
        mBaseData.add(model13);

        ResumeDetailModel model14 = new ResumeDetailModel();
        model14.setTitle("现居住地");
        model14.setContent(info.getNowAddress());
        mBaseData.add(model14);

        ResumeDetailModel model15 = new ResumeDetailModel();
        model15.setTitle("现工作单位");
        model15.setContent(info.getNowWorkCompany());
        mBaseData.add(model15);

        ResumeDetailModel model16 = new ResumeDetailModel();
        model16.setTitle("学校名称");
        model16.setContent(info.getSchoolName());
        mBaseData.add(model16);

        ResumeDetailModel model17 = new ResumeDetailModel();
        model17.setTitle("专业");
        model17.setContent(info.getProfession());
        mBaseData.add(model17);
        // The basic list is notified once, after all 18 of its rows are added.
        baseAdapter.notifyDataSetChanged();

        //系统信息
        ResumeDetailModel model20 = new ResumeDetailModel();
        // The system section holds owner, join time and last interview time, in that order.
        model20.setTitle("所属人");
        model20.setContent(info.getBelongUserName());
        mSystemData.add(model20);

        ResumeDetailModel model21 = new ResumeDetailModel();
        model21.setTitle("加入时间");
        model21.setContent(info.getStatusUpdateTime());
        mSystemData.add(model21);

        ResumeDetailModel model22 = new ResumeDetailModel();
        model22.setTitle("最后约访时间");
        model22.setContent(info.getLastinterviewTime());
        mSystemData.add(model22);
        // Notified only after its 3 rows are in place, as with the basic list.
        systemAdapter.notifyDataSetChanged();
    }

    /**
     * 是否属于自己数据
     */
    public boolean isBelongPerson() {
        // Compares the logged-in user id in MyApplication with the owner of the last loaded
        // detail; before any reply belongUserId is null, so a non-null user id gives false.
        if (!MyApplication.userId.equals(belongUserId)) {//不是自己
            return false;
        }
        return true;
    }
}
