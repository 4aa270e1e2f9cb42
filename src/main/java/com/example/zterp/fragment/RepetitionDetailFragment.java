/*
 * Shows one person's details in three collapsible sections (base, other and system), each a
 * ScrollViewWithListView with its own ResumeDetailAdapter and row list. The view is built once,
 * but the detail is requested from the people-detail URL with the host's register id on every
 * onResume. On success setDetailData clears all three lists, refills them with title and content
 * rows in a fixed order and notifies each adapter. Tapping a section's header image toggles that
 * section, with the image's selected state meaning collapsed; the other section starts collapsed.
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
import com.example.zterp.activity.RepetitionPersonDetailActivity;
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

/**
 * 人员Fragment
 */

public class RepetitionDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Cached root view; the null check in onCreateView keeps the view lookups and adapter setup to
     * one run per fragment instance.
     */
    private View inflate;
    private MyxUtilsHttp xUtils;
    /**
     * Rows of the base section. setDetailData refills this list in place; the list object itself
     * is never replaced.
     */
    private List<ResumeDetailModel> mBaseData = new ArrayList<>();
    ScrollViewWithListView mBaseList;
    private ResumeDetailAdapter baseAdapter;
    ImageView mBaseImage;
    /**
     * Rows of the other section, refilled in place like mBaseData.
     */
    private List<ResumeDetailModel> mOtherData = new ArrayList<>();
    ScrollViewWithListView mOtherList;
    private ResumeDetailAdapter otherAdapter;
    ImageView mOtherImage;
    /**
     * Rows of the system section, refilled in place like mBaseData.
     */
    private List<ResumeDetailModel> mSystemData = new ArrayList<>();
    ScrollViewWithListView mSystemList;
    private ResumeDetailAdapter systemAdapter;
    ImageView mSystemImage;
    /**
     * Register id from the host activity, sent as "registerId" with each detail request.
     */
    private String resumeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_resume_my_detail, container, false);
            mBaseImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_base_image);
            // The three header images share this fragment as their listener; onClick tells them
            // apart by view id.
            mBaseImage.setOnClickListener(this);
            mBaseList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_base_list);
            mOtherImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_other_image);
            mOtherImage.setOnClickListener(this);
            mOtherList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_other_list);
            mSystemImage = (ImageView) inflate.findViewById(R.id.fragmentResumeDetailMy_system_image);
            mSystemImage.setOnClickListener(this);
            mSystemList = (ScrollViewWithListView) inflate.findViewById(R.id.fragmentResumeDetailMy_system_list);
            // initView runs after the lookups above, because it sets adapters on the lists and
            // changes the other section's image and list.
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView refreshes the detail each time the fragment
        // resumes. resumeId was already set by initView, which runs in onCreateView before
        // onResume.
        setData();
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        // The host must be a RepetitionPersonDetailActivity, or this cast throws
        // ClassCastException.
        resumeId = ((RepetitionPersonDetailActivity) getActivity()).getRegisterId();
        baseAdapter = new ResumeDetailAdapter(getActivity(), mBaseData, R.layout.item_resume_detail_fragment);
        mBaseList.setAdapter(baseAdapter);
        otherAdapter = new ResumeDetailAdapter(getActivity(), mOtherData, R.layout.item_resume_detail_fragment);
        mOtherList.setAdapter(otherAdapter);
        systemAdapter = new ResumeDetailAdapter(getActivity(), mSystemData, R.layout.item_resume_detail_fragment);
        mSystemList.setAdapter(systemAdapter);
        // 默认收起其他信息列表
        mOtherImage.setSelected(true);
        mOtherList.setVisibility(View.GONE);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("registerId", resumeId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getMyPeopleDetail(), map, ResumeFragmentMyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                ResumeFragmentMyModel resumeFragmentMyModel = (ResumeFragmentMyModel) object;
                // setDetailData reads fields from info without a null check, so the reply must
                // carry a non-null info.
                ResumeFragmentMyModel.DataBean.InfoBean info = resumeFragmentMyModel.getData().getInfo();
                setDetailData(info);
            }

            // On failure nothing changes, so rows from an earlier load stay on screen.
            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached view from its old container so onCreateView can return it again for
        // a new one.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case flips one section. A selected image becomes unselected and its list VISIBLE;
        // otherwise the image becomes selected and its list GONE. For example, the first tap on
        // the other image, which starts selected, shows the other list.
        switch (v.getId()) {
            case R.id.fragmentResumeDetailMy_base_image:
                if (mBaseImage.isSelected()) {
                    mBaseImage.setSelected(false);
                    mBaseList.setVisibility(View.VISIBLE);
                } else {
                    mBaseImage.setSelected(true);
                    mBaseList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetailMy_other_image:
                if (mOtherImage.isSelected()) {
                    mOtherImage.setSelected(false);
                    mOtherList.setVisibility(View.VISIBLE);
                } else {
                    mOtherImage.setSelected(true);
                    mOtherList.setVisibility(View.GONE);
                }
                break;
            case R.id.fragmentResumeDetailMy_system_image:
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
     * 设置数据
     */
    private void setDetailData(ResumeFragmentMyModel.DataBean.InfoBean info) {
        // All three lists are emptied first, so repeated loads from onResume replace rows instead
        // of adding duplicates.
        mBaseData.clear();
        mOtherData.clear();
        mSystemData.clear();
        // A new model is created for every row; reusing one instance would place the same object
        // in the list several times, and every such row would show the last title and content set.
        ResumeDetailModel resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("人员类型");
        resumeDetailModel.setContent(info.getRegisterType());
        mBaseData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("姓名");
        resumeDetailModel.setContent(info.getName());
        mBaseData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("身份证号");
        resumeDetailModel.setContent(info.getIDCard());
        mBaseData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("工作经历");
        resumeDetailModel.setContent(info.getWorkExperience());
        mBaseData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("技能标签");
        resumeDetailModel.setContent(info.getWorkTypeNames());
        mBaseData.add(resumeDetailModel);

        // The base section gets five rows, and its adapter is notified once they are all added.
        baseAdapter.notifyDataSetChanged();

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("年龄");
        // Adding an empty string turns the age into text for setContent.
        resumeDetailModel.setContent(info.getAge() + "");
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("性别");
        resumeDetailModel.setContent(info.getSex());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("民族");
        resumeDetailModel.setContent(info.getNation());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("户籍");
        resumeDetailModel.setContent(info.getAddress());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("学历");
        resumeDetailModel.setContent(info.getDegree());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("身高");
        resumeDetailModel.setContent(info.getHeight());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("体重");
        resumeDetailModel.setContent(info.getWeight());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("学校名称");
        resumeDetailModel.setContent(info.getGraduateSchool());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("所学专业");
        resumeDetailModel.setContent(info.getProfession());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("现住址");
        resumeDetailModel.setContent(info.getCurrentAddress());
        mOtherData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("婚育状况");
        resumeDetailModel.setContent(info.getMarryChild());
        mOtherData.add(resumeDetailModel);

        // The other section gets eleven rows and is notified after the last one.
        otherAdapter.notifyDataSetChanged();

        // The system section's four rows use the short-form time getters for the creation, last
        // follow-up and last update times.
        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("创建时间");
        resumeDetailModel.setContent(info.getShortCreateTime());
        mSystemData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("创建人");
        resumeDetailModel.setContent(info.getCreateUserName());
        mSystemData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("最近跟进时间");
        resumeDetailModel.setContent(info.getShortLastInterviewTime());
        mSystemData.add(resumeDetailModel);

        resumeDetailModel = new ResumeDetailModel();
        resumeDetailModel.setTitle("最近修改时间");
        resumeDetailModel.setContent(info.getShortUpdateTime());
        mSystemData.add(resumeDetailModel);

        systemAdapter.notifyDataSetChanged();
    }


}
