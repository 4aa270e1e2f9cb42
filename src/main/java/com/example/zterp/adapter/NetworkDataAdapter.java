/*
 * Binds one network resume per row: post applied for, source, name, salary, education, sex, age,
 * and expected area and job. A selection marker appears only when the record's show flag is set.
 * The titleType fixed at construction decides whether the phone and interview icons appear, and
 * they appear only when it equals MY. Select, add, phone and interview taps each report the bound
 * position through OnViewClickListener, which must be set before any tap.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NetworkDataModel;

import java.util.List;

public class NetworkDataAdapter extends TeachBaseAdapter<NetworkDataModel.DataBean.ListBean> {
    /**
     * The title value ("my network talent"); only a titleType equal to this string turns on the
     * phone and interview icons.
     */
    public static final String MY = "我的网络人才";
    OnViewClickListener viewClickListener;
    /**
     * Fixed for the life of the adapter. It must not be null, because bindData calls equals on it.
     */
    private String titleType;

    public NetworkDataAdapter(Context context, List<NetworkDataModel.DataBean.ListBean> datas, int layoutId,String titleType) {
        super(context, datas, layoutId);
        this.titleType = titleType;
    }

    public interface OnViewClickListener {
        void selectClickListener(int position);

        void addClickListener(int position);

        void interviewClickListener(int position);

        void phoneClickListener(int position);
    }

    @Override
    protected void bindData(ViewHolder holder, NetworkDataModel.DataBean.ListBean listBean, int position) {
        ImageView imageViewSelect = holder.getView(R.id.itemNetworkData_select_image);
        // The show flag is read as a field, while the selected flag is read through its getter.
        if (listBean.isShow) {
            imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            imageViewSelect.setVisibility(View.GONE);
        }
        imageViewSelect.setSelected(listBean.isSelect());
        imageViewSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView networkPostText = holder.getView(R.id.itemNetworkData_post_text);
        networkPostText.setText("投递职位：" + listBean.getTargetPosition());
        TextView networkFromText = holder.getView(R.id.itemNetworkData_from_text);
        networkFromText.setText(listBean.getResumeSource());
        TextView networkNameText = holder.getView(R.id.itemNetworkData_name_text);
        networkNameText.setText(listBean.getName());
        TextView networkSalaryText = holder.getView(R.id.itemNetworkData_salary_text);
        // The salary is shown exactly as given, with no unit added.
        networkSalaryText.setText(listBean.getTargetSalary());
        TextView networkEducationText = holder.getView(R.id.itemNetworkData_education_text);
        networkEducationText.setText(listBean.getEducation());
        TextView networkSexText = holder.getView(R.id.itemNetworkData_sex_text);
        // "1" maps to "男" (male) and "0" to "女" (female); any other value is shown unchanged.
        // getSex must not return null, because a switch on a null String throws
        // NullPointerException.
        switch (listBean.getSex()) {
            case "1":
                networkSexText.setText("男");
                break;
            case "0":
                networkSexText.setText("女");
                break;
            default:
                networkSexText.setText(listBean.getSex());
        }
        TextView networkAgeText = holder.getView(R.id.itemNetworkData_age_text);
        networkAgeText.setText(listBean.getAge());
        TextView networkAreaText = holder.getView(R.id.itemNetworkData_area_text);
        // An empty or null location leaves only the prefix "期望地区：" ("expected area:"), not the
        // word "null"; the job line below follows the same rule.
        networkAreaText.setText("期望地区：" + (!TextUtils.isEmpty(listBean.getExpectLocation()) ? listBean.getExpectLocation() : ""));
        TextView networkJobText = holder.getView(R.id.itemNetworkData_job_text);
        networkJobText.setText("期望工作：" + (!TextUtils.isEmpty(listBean.getExpectJob()) ? listBean.getExpectJob() : ""));
        ImageView addImg = holder.getView(R.id.itemNetworkData_add_image);
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.addClickListener(position);
            }
        });
        ImageView phoneImg = holder.getView(R.id.itemNetworkData_phone_image);
        ImageView interviewImg = holder.getView(R.id.itemNetworkData_interview_image);
        // Phone and interview visibility is set in both branches, so reused rows match this
        // adapter's titleType.
        if (titleType.equals(MY)) {
            phoneImg.setVisibility(View.VISIBLE);
            interviewImg.setVisibility(View.VISIBLE);
        } else {
            phoneImg.setVisibility(View.GONE);
            interviewImg.setVisibility(View.GONE);
        }
        // Listeners are attached even when the icons are GONE; a GONE view receives no taps, so
        // these fire only in MY mode.
        phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.phoneClickListener(position);
            }
        });
        interviewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.interviewClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
