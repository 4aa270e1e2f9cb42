/*
 * Binds each resume-delivery record to a row showing the applied post and time, candidate details,
 * and the expected salary and area. A row tap, the select checkbox and the add icon each report
 * the row position through the matching OnViewClickListener callback, so setViewClickListener must
 * be called first. Here the add icon is hidden only for the "black" tab type.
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

public class InvalidResumeCallAdapter extends TeachBaseAdapter<ResumeCallModel.DataBean.ListBean> {
    public InvalidResumeCallAdapter(Context context, List<ResumeCallModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeCallModel.DataBean.ListBean item, final int position) {
        // A tap anywhere on the row reports itemClickListener. The select and add icons set their
        // own listeners and report their own callbacks.
        LinearLayout itemLinear = holder.getView(R.id.itemInvalidResumeCall_item_linear);
        itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.itemClickListener(position);
            }
        });

        ImageView selectImage = holder.getView(R.id.itemInvalidResumeCall_select_image);
        // isShow decides whether the select box appears at all, and isSelect then sets the view's
        // selected state. Both branches set visibility so that a reused row carries nothing over.
        if (item.isShow()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }

        selectImage.setSelected(item.isSelect());
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.selectClickListener(position);
            }
        });

        TextView postText = holder.getView(R.id.itemInvalidResumeCall_post_text);
        postText.setText("投递职位：" + item.getSendPost());
        TextView timeText = holder.getView(R.id.itemInvalidResumeCall_time_text);
        timeText.setText("投递时间：" + item.getSendTime());
        TextView nameText = holder.getView(R.id.itemInvalidResumeCall_name_text);
        nameText.setText(item.getName());
        TextView interviewText = holder.getView(R.id.itemInvalidResumeCall_interview_text);
        interviewText.setText(item.getInterviewLabel());
        TextView salaryText = holder.getView(R.id.itemInvalidResumeCall_salary_text);
        // An expected salary of "面议" is shown unchanged; any other value gets "元" appended, so
        // "5000" becomes "5000元". Because equals is called on the constant, a null value goes to
        // the else branch and shows as "null元".
        if ("面议".equals(item.getHopeMoney())) {
            salaryText.setText(item.getHopeMoney());
        } else {
            salaryText.setText(item.getHopeMoney() + "元");
        }
        TextView educationText = holder.getView(R.id.itemInvalidResumeCall_education_text);
        educationText.setText(item.getEducation());
        TextView sexText = holder.getView(R.id.itemInvalidResumeCall_sex_text);
        sexText.setText(item.getSex());
        TextView ageText = holder.getView(R.id.itemInvalidResumeCall_age_text);
        ageText.setText(item.getAge() + "岁");
        TextView areaText = holder.getView(R.id.itemInvalidResumeCall_area_text);
        areaText.setText("期望地区：" + item.getHopeAddress());
        TextView jobText = holder.getView(R.id.itemInvalidResumeCall_job_text);
        jobText.setText("期望工作：");

        ImageView addImage = holder.getView(R.id.itemInvalidResumeCall_add_image);
        String tabType = item.getTabType();
        // equals is called on the constant, so a null tabType does not throw and leaves the icon
        // visible.
        if ("black".equals(tabType)) {
            addImage.setVisibility(View.GONE);
        } else {
            addImage.setVisibility(View.VISIBLE);
        }
        // The listener is attached even while the icon is hidden, since a GONE view receives no
        // taps.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.addClickListener(position);
            }
        });
    }

    /**
     * Package-private; stays null until setViewClickListener is called.
     */
    OnViewClickListener viewClickListener;

    /**
     * Each callback receives the position that bindData was given for the tapped row.
     */
    public interface OnViewClickListener {
        void itemClickListener(int adapterPosition);
        void selectClickListener(int adapterPosition);
        void addClickListener(int adapterPosition);
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
