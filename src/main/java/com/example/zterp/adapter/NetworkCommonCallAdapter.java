/*
 * Binds one resume-delivery record per row: post applied for, delivery time, name, interview
 * label, expected salary, education, sex, age and desired area. A selection marker appears only
 * when the record's show flag is set. Taps on the whole row, the marker and the add icon each
 * report the bound position through their own OnViewClickListener method, leaving the action to
 * the owner. The listener must be set before any tap, since the handlers call it without a check.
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

public class NetworkCommonCallAdapter extends TeachBaseAdapter<ResumeCallModel.DataBean.ListBean> {
    /**
     * Package-private and null until setViewClickListener is called.
     */
    OnViewClickListener viewClickListener;

    public NetworkCommonCallAdapter(Context context, List<ResumeCallModel.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    
    /**
     * One method per tappable area; each receives the position that bindData was given for the
     * row.
     */
    public interface OnViewClickListener {
        void selectClickListener(int position);

        void itemClickListener(int position);

        void addClickListener(int position);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeCallModel.DataBean.ListBean listBean, int position) {

        // The row handler is replaced on each bind so that it carries this row's position, not
        // that of the row the view last showed.
        LinearLayout linearCallItem = holder.getView(R.id.itemNetworkCommonCall_item_linear);
        linearCallItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.itemClickListener(position);
            }
        });
        ImageView imgSelect = holder.getView(R.id.itemNetworkCommonCall_select_image);
        // isShow decides whether the marker is shown at all. isSelect sets the view's selected
        // state, and the look of that state depends on the image resource.
        if (listBean.isShow()) {
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            imgSelect.setVisibility(View.GONE);
        }
        imgSelect.setSelected(listBean.isSelect());
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClickListener.selectClickListener(position);
            }
        });
        TextView tvCallPost = holder.getView(R.id.itemNetworkCommonCall_post_text);
        tvCallPost.setText("投递职位：" + listBean.getSendPost());
        TextView tvCallTime = holder.getView(R.id.itemNetworkCommonCall_time_text);
        tvCallTime.setText("投递时间：" + listBean.getSendTime());
        TextView tvCallName = holder.getView(R.id.itemNetworkCommonCall_name_text);
        tvCallName.setText(listBean.getName());
        TextView tvCallInterview = holder.getView(R.id.itemNetworkCommonCall_interview_text);
        tvCallInterview.setText(listBean.getInterviewLabel());
        TextView tvCallSalary = holder.getView(R.id.itemNetworkCommonCall_salary_text);
        // "面议" ("negotiable") is shown as is; any other value gets "元" (yuan) appended, e.g.
        // "5000" becomes "5000元". equals is called on the literal, so a null value takes the else
        // branch.
        if ("面议".equals(listBean.getHopeMoney())) {
            tvCallSalary.setText(listBean.getHopeMoney());
        } else {
            tvCallSalary.setText(listBean.getHopeMoney() + "元");
        }
        TextView tvCallEducation = holder.getView(R.id.itemNetworkCommonCall_education_text);
        tvCallEducation.setText(listBean.getEducation());
        TextView tvCallSex = holder.getView(R.id.itemNetworkCommonCall_sex_text);
        tvCallSex.setText(listBean.getSex());
        TextView tvCallAge = holder.getView(R.id.itemNetworkCommonCall_age_text);
        // "岁" means years of age, e.g. 25 becomes "25岁".
        tvCallAge.setText(listBean.getAge() + "岁");
        TextView tvCallArea = holder.getView(R.id.itemNetworkCommonCall_area_text);
        tvCallArea.setText("期望地区：" + listBean.getHopeAddress());
        TextView tvCallJob = holder.getView(R.id.itemNetworkCommonCall_job_text);
        tvCallJob.setText("期望工作：");
        ImageView imgAdd = holder.getView(R.id.itemNetworkCommonCall_add_image);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.addClickListener(position);
            }
        });
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
