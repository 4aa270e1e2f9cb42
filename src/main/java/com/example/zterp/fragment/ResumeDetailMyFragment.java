/*
 * Shows one person's record as three collapsible lists: basic, other and system details. The root
 * view is inflated once and kept in a field, and onDestroyView detaches it from its parent so a
 * later onCreateView can hand back the same view. Each onResume posts the id read from the host
 * activity to the detail endpoint. A successful reply goes to setDetailData, which clears and
 * refills the three row lists and notifies their adapters. Tapping a section's image toggles that
 * section, and the image's selected flag means the section is collapsed.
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
import com.example.zterp.activity.ResumeDetailMyActivity;
import com.example.zterp.adapter.ResumeDetailAdapter;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ResumeDetailModel;
import com.example.zterp.model.ResumeFragmentMyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class ResumeDetailMyFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Root view kept across view recreation; onCreateView inflates and binds only while this is
     * null, so lookups, listeners and adapters are set up once per fragment instance.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    private String resumeId;
    private List<ResumeDetailModel> mBaseData = new ArrayList<>();          //基本信息数据源
    private List<ResumeDetailModel> mOtherData = new ArrayList<>();          //其他信息数据源
    private List<ResumeDetailModel> mSystemData = new ArrayList<>();          //系统信息数据源
    /**
     * Each adapter renders one of the three row lists above with the same item layout.
     */
    private ResumeDetailAdapter baseAdapter;
    private ResumeDetailAdapter otherAdapter;
    private ResumeDetailAdapter systemAdapter;

    /**
     * The section images act as toggle buttons and also hold the state: isSelected() true means
     * the list under that image is hidden.
     */
    ImageView mBaseImage;
    ScrollViewWithListView mBaseList;
    ImageView mOtherImage;
    ScrollViewWithListView mOtherList;
    ImageView mSystemImage;
    ScrollViewWithListView mSystemList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view cached by an earlier call is returned as it is, so the findViewById calls, click
        // listeners and initView run only on the first call.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_my_detail, container, false);

            mBaseImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_base_image);
            mBaseImage.setOnClickListener(this);
            mBaseList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_base_list);

            mOtherImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_other_image);
            mOtherImage.setOnClickListener(this);
            mOtherList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_other_list);

            mSystemImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_system_image);
            mSystemImage.setOnClickListener(this);
            mSystemList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_system_list);

            // initView needs the list views found above, because it attaches adapters to them and
            // hides the other list.
            initView();
            setListener();
        }
        return inflate;
    }

    /**
     * onResume comes after onCreateView, so initView has already set xUtils and resumeId before
     * setData uses them; the request repeats on every return to this screen and refreshes the
     * rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        // The host must be a ResumeDetailMyActivity; any other host makes this cast throw
        // ClassCastException.
        resumeId = ((ResumeDetailMyActivity) getActivity()).getResumeId();

        baseAdapter = new ResumeDetailAdapter(getActivity(), mBaseData, R.layout.item_resume_detail_fragment);
        mBaseList.setAdapter(baseAdapter);
        otherAdapter = new ResumeDetailAdapter(getActivity(), mOtherData, R.layout.item_resume_detail_fragment);
        mOtherList.setAdapter(otherAdapter);
        systemAdapter = new ResumeDetailAdapter(getActivity(), mSystemData, R.layout.item_resume_detail_fragment);
        mSystemList.setAdapter(systemAdapter);
        // Only the other section starts collapsed: its image is marked selected and its list
        // hidden, which matches the state onClick reads. The base and system images stay
        // unselected, which onClick treats as expanded.
        mOtherImage.setSelected(true);
        mOtherList.setVisibility(View.GONE);
    }

    /**
     * 请求数据
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the record by the registerId field, whose value is the id read
        // from the host activity in initView.
        map.put("registerId", resumeId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), map, ResumeFragmentMyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object model) {
                ResumeFragmentMyModel resumeFragmentMyModel = (ResumeFragmentMyModel) model;
                // Only the data.info part of the reply is passed on; setDetailData builds every
                // row from that one object.
                ResumeFragmentMyModel.DataBean.InfoBean infoBean = resumeFragmentMyModel.getData().getInfo();
                setDetailData(infoBean);                //给各个组件赋值
            }

            // The raw-JSON, cancel and error callbacks do nothing, so after a failed request the
            // rows already on screen stay as they were.
            @Override
            public void getSuccess(String json) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Android refuses to add a view that still has a parent, so the cached root is removed
        // from its old container here; that lets onCreateView return it again later.
        if (inflate != null) {
            ((ViewGroup)inflate.getParent()).removeView(inflate);
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Each branch flips one section. If its image is selected (collapsed), the flag is cleared
        // and the list shown; otherwise the flag is set and the list hidden. For example, the
        // first tap on the other image, which initView left selected, shows the other list.
        switch (v.getId()) {
            case R.id.fragmentResumeDetailMy_base_image:            //基本信息展开收起
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseList.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetailMy_other_image:            //其他信息展开收起
                if (mOtherImage.isSelected()) {
                    mOtherImage.setSelected(false);
                    mOtherList.setVisibility(View.VISIBLE);
                } else {
                    mOtherImage.setSelected(true);
                    mOtherList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetailMy_system_image:            //系统信息展开收起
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
     * 给各个组件赋值
     *
     * @param info
     */
    private void setDetailData(ResumeFragmentMyModel.DataBean.InfoBean info) {
        // Clearing all three lists first keeps repeated onResume loads from stacking duplicate
        // rows; each call rebuilds 9 base rows, 13 other rows and 3 system rows.
        mBaseData.clear();
        mOtherData.clear();
        mSystemData.clear();

        // Each row is a title and content pair, and rows appear on screen in the order they are
        // added here.
        ResumeDetailModel resumeTypeModel = new ResumeDetailModel();                //人员类型
        resumeTypeModel.setTitle("人员类型");
        resumeTypeModel.setContent(info.getRegisterType());
        mBaseData.add(resumeTypeModel);
        ResumeDetailModel nameModel = new ResumeDetailModel();                //姓名
        nameModel.setTitle("姓名");
        nameModel.setContent(info.getName());
        mBaseData.add(nameModel);
        ResumeDetailModel phoneNumModel = new ResumeDetailModel();                //电话
        phoneNumModel.setTitle("联系方式");
        phoneNumModel.setContent(info.getPhone());
        // Unlike plain rows, the main phone row also carries the phone note and check state, and
        // setShow(true) sets a flag the other rows leave at its default.
        phoneNumModel.setPhoneAddress(info.getPhoneNote());
        phoneNumModel.setPhoneState(info.getPhoneCheck());
        phoneNumModel.setShow(true);
        mBaseData.add(phoneNumModel);
        ResumeDetailModel idNumModel = new ResumeDetailModel();                //身份证号
        idNumModel.setTitle("身份证号");
        idNumModel.setContent(info.getIDCard());
        mBaseData.add(idNumModel);
        ResumeDetailModel interviewModel = new ResumeDetailModel();                //面试
        interviewModel.setTitle("面试");
        interviewModel.setContent(info.getMianShi());
        mBaseData.add(interviewModel);
        ResumeDetailModel reportModel = new ResumeDetailModel();                //报到
        reportModel.setTitle("报道");
        reportModel.setContent(info.getBaoDao());
        mBaseData.add(reportModel);
        ResumeDetailModel quitJobModel = new ResumeDetailModel();                //离职
        quitJobModel.setTitle("离职");
        quitJobModel.setContent(info.getLiZhi());
        mBaseData.add(quitJobModel);
        ResumeDetailModel workHistoryModel = new ResumeDetailModel();                //工作经历
        workHistoryModel.setTitle("工作经历");
        workHistoryModel.setContent(info.getWorkExperience());
        mBaseData.add(workHistoryModel);
        ResumeDetailModel skillLabelModel = new ResumeDetailModel();                //技能标签
        skillLabelModel.setTitle("技能标签");
        skillLabelModel.setContent(info.getWorkTypeNames());
        mBaseData.add(skillLabelModel);
        // Notifying only after the last base row is added lets the list redraw once with the
        // complete set.
        baseAdapter.notifyDataSetChanged();

        ResumeDetailModel backupModel = new ResumeDetailModel();                //备用电话
        backupModel.setTitle("备用联系方式");
        backupModel.setContent(info.getBackupPhone());
        // The backup phone row gets a note and the show flag but no check state, unlike the main
        // phone row.
        backupModel.setPhoneAddress(info.getBackupPhoneNote());
        backupModel.setShow(true);
        mOtherData.add(backupModel);
        ResumeDetailModel ageModel = new ResumeDetailModel();                //年龄
        ageModel.setTitle("年龄");
        // Concatenating with an empty string turns the age value into a String; if it is a null
        // object, the row shows the text "null".
        ageModel.setContent(""+info.getAge());
        mOtherData.add(ageModel);
        ResumeDetailModel sexModel = new ResumeDetailModel();                //性别
        sexModel.setTitle("性别");
        sexModel.setContent(info.getSex());
        mOtherData.add(sexModel);
        ResumeDetailModel nationModel = new ResumeDetailModel();                //民族
        nationModel.setTitle("民族");
        nationModel.setContent(info.getNation());
        mOtherData.add(nationModel);
        ResumeDetailModel residenceModel = new ResumeDetailModel();                //户籍
        residenceModel.setTitle("户籍");
        residenceModel.setContent(info.getAddress());
        mOtherData.add(residenceModel);
        ResumeDetailModel qqModel = new ResumeDetailModel();                //QQ
        qqModel.setTitle("QQ号");
        qqModel.setContent(info.getQQ());
        mOtherData.add(qqModel);
        ResumeDetailModel educationModel = new ResumeDetailModel();                //学历
        educationModel.setTitle("学历");
        educationModel.setContent(info.getDegree());
        mOtherData.add(educationModel);
        ResumeDetailModel heightModel = new ResumeDetailModel();                //身高
        heightModel.setTitle("身高");
        heightModel.setContent(info.getHeight());
        mOtherData.add(heightModel);
        ResumeDetailModel weightModel = new ResumeDetailModel();                //体重
        weightModel.setTitle("体重");
        weightModel.setContent(info.getWeight());
        mOtherData.add(weightModel);
        ResumeDetailModel schoolNameModel = new ResumeDetailModel();                //学校名称
        schoolNameModel.setTitle("学校名称");
        schoolNameModel.setContent(info.getGraduateSchool());
        mOtherData.add(schoolNameModel);
        ResumeDetailModel majorModel = new ResumeDetailModel();                //所学专业
        majorModel.setTitle("所学专业");
        majorModel.setContent(info.getProfession());
        mOtherData.add(majorModel);
        ResumeDetailModel presentResidenceModel = new ResumeDetailModel();                //现住址
        presentResidenceModel.setTitle("现住址");
        presentResidenceModel.setContent(info.getCurrentAddress());
        mOtherData.add(presentResidenceModel);
        ResumeDetailModel maritalStatusModel = new ResumeDetailModel();                //婚育状况
        maritalStatusModel.setTitle("婚育状况");
        maritalStatusModel.setContent(info.getMarryChild());
        mOtherData.add(maritalStatusModel);
        otherAdapter.notifyDataSetChanged();

        ResumeDetailModel createTimeModel = new ResumeDetailModel();                //创建时间
        createTimeModel.setTitle("创建时间");
        // System rows show the server's short-form create, last follow-up and last update times
        // exactly as received.
        createTimeModel.setContent(info.getShortCreateTime());
        mSystemData.add(createTimeModel);
        ResumeDetailModel lastFollowModel = new ResumeDetailModel();                //最近跟进时间
        lastFollowModel.setTitle("最近跟进时间");
        lastFollowModel.setContent(info.getShortLastInterviewTime());
        mSystemData.add(lastFollowModel);
        ResumeDetailModel lastModifyModel = new ResumeDetailModel();                //最近修改时间
        lastModifyModel.setTitle("最近修改时间");
        lastModifyModel.setContent(info.getShortUpdateTime());
        mSystemData.add(lastModifyModel);
        systemAdapter.notifyDataSetChanged();

    }
}
