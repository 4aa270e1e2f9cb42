/*
 * Binds resume-delivery records with the same field formatting as NetworkCommonCallAdapter, but
 * with no selection marker and with report and phone icons in place of an add icon. Taps on the
 * whole row, the report icon and the phone icon each report the bound position through their own
 * OnViewClickListener method. The listener must be set before any tap, because the handlers call
 * it without a check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeCallModel;

import java.util.List;

public class NetworkDataCallAdapter extends TeachBaseAdapter<ResumeCallModel.DataBean.ListBean> {
    /**
     * Package-private and null until setViewClickListener is called.
     */
    OnViewClickListener viewClickListener;

    public NetworkDataCallAdapter(Context context, List<ResumeCallModel.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * One method per tappable area; each receives the position that bindData was given for the
     * row.
     */
    public interface OnViewClickListener {
        void itemClickListener(int position);

        void reportClickListener(int position);

        void phoneClickListener(int position);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeCallModel.DataBean.ListBean listBean, int position) {
        LinearLayout linearCallItem = holder.getView(R.id.itemNetworkCallData_item_linear);
        linearCallItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.itemClickListener(position);
            }
        });
        TextView tvCallPost = holder.getView(R.id.itemNetworkCallData_post_text);
        tvCallPost.setText("投递职位：" + listBean.getSendPost());
        TextView tvCallTime = holder.getView(R.id.itemNetworkCallData_time_text);
        tvCallTime.setText("投递时间：" + listBean.getSendTime());
        TextView tvCallName = holder.getView(R.id.itemNetworkCallData_name_text);
        tvCallName.setText(listBean.getName());
        TextView tvCallInterview = holder.getView(R.id.itemNetworkCallData_interview_text);
        tvCallInterview.setText(listBean.getInterviewLabel());
        TextView tvCallSalary = holder.getView(R.id.itemNetworkCallData_salary_text);
        // "面议" ("negotiable") is shown as is; any other value gets "元" appended, e.g. "3000"
        // becomes "3000元". A null value takes the else branch, because equals is called on the
        // literal.
        if ("面议".equals(listBean.getHopeMoney())) {
            tvCallSalary.setText(listBean.getHopeMoney());
        } else {
            tvCallSalary.setText(listBean.getHopeMoney() + "元");
        }
        TextView tvCallEducation = holder.getView(R.id.itemNetworkCallData_education_text);
        tvCallEducation.setText(listBean.getEducation());
        TextView tvCallSex = holder.getView(R.id.itemNetworkCallData_sex_text);
        tvCallSex.setText(listBean.getSex());
        TextView tvCallAge = holder.getView(R.id.itemNetworkCallData_age_text);
        // "岁" is appended for age, e.g. 30 becomes "30岁".
        tvCallAge.setText(listBean.getAge() + "岁");
        TextView tvCallArea = holder.getView(R.id.itemNetworkCallData_area_text);
        tvCallArea.setText("期望地区：" + listBean.getHopeAddress());
        TextView tvCallJob = holder.getView(R.id.itemNetworkCallData_job_text);
        tvCallJob.setText("期望工作：");
        // The report and phone icons' visibility is never changed here, so it comes from the
        // layout.
        ImageView imgReport = holder.getView(R.id.itemNetworkCallData_report_image);
        imgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.reportClickListener(position);
            }
        });
        ImageView imgPhone = holder.getView(R.id.itemNetworkCallData_phone_image);
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.phoneClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
