/*
 * Binds one resume-delivery row: posted job, delivery time, name, interview label, expected
 * salary, education, sex, age, desired area and owner. A tap anywhere on the row's outer layout
 * reports the row position to the OnViewClickListener registered through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeCallModel;

import java.util.List;

/**
 * 求职者库
 */
public class ResumeInquireCallAdapter extends TeachBaseAdapter<ResumeCallModel.DataBean.ListBean> {
    /**
     * Package-private and assigned only through setViewClickListener. It must be set before any
     * row is tapped, because the click handler calls it without a null check.
     */
    OnViewClickListener viewClickListener;

    public ResumeInquireCallAdapter(Context context, List<ResumeCallModel.DataBean.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeCallModel.DataBean.ListBean item, int position) {
        LinearLayout itemLinear = (LinearLayout) holder.getView(R.id.itemResumeInquireCall_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound, which matches the data list
                // as of that bind.
                viewClickListener.itemClickListener(position);
            }
        });

        TextView postText = (TextView) holder.getView(R.id.itemResumeInquireCall_post_text);
        // Each labelled line prefixes its value with a fixed caption, e.g. a sendPost of "普工"
        // shows as "投递职位：普工".
        postText.setText("投递职位："+item.getSendPost());

        TextView timeText = (TextView) holder.getView(R.id.itemResumeInquireCall_time_text);
        timeText.setText("投递时间："+item.getSendTime());

        TextView nameText = (TextView) holder.getView(R.id.itemResumeInquireCall_name_text);
        nameText.setText(item.getName());

        TextView interviewText = (TextView) holder.getView(R.id.itemResumeInquireCall_interview_text);
        interviewText.setText(item.getInterviewLabel());

        TextView salaryText = (TextView) holder.getView(R.id.itemResumeInquireCall_salary_text);
        // The negotiable marker "面议" is shown as is. Any other value gets the currency unit, e.g.
        // "5000" becomes "5000元".
        if ("面议".equals(item.getHopeMoney())){
            salaryText.setText(item.getHopeMoney());
        }else {
            salaryText.setText(item.getHopeMoney()+"元");
        }

        TextView educationText = (TextView) holder.getView(R.id.itemResumeInquireCall_education_text);
        educationText.setText(item.getEducation());

        TextView sexText = (TextView) holder.getView(R.id.itemResumeInquireCall_sex_text);
        sexText.setText(item.getSex());

        TextView ageText = (TextView) holder.getView(R.id.itemResumeInquireCall_age_text);
        // Appends the age unit, e.g. 30 becomes "30岁".
        ageText.setText(item.getAge()+"岁");

        TextView areaText = (TextView) holder.getView(R.id.itemResumeInquireCall_area_text);
        areaText.setText("期望地区："+item.getHopeAddress());

        TextView jobText = (TextView) holder.getView(R.id.itemResumeInquireCall_job_text);
        // Only the caption is set; no item value follows it.
        jobText.setText("期望工作：");

        TextView belongText = (TextView) holder.getView(R.id.itemResumeInquireCall_belong_text);
        belongText.setText("所属人："+item.getBelongUserName());
    }

    /**
     * 设置接口监听
     *
     * @param viewClickListener
     */
    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * 接口
     */
    public interface OnViewClickListener {
        /**
         * 外层点击监听
         * @param position
         */
        void itemClickListener(int position);

    }
}
