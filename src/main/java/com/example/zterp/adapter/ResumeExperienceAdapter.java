/*
 * Renders one work history entry per row: the begin and end times joined with a tilde, total days
 * employed with a prefix and a days suffix, and the company, leaving reason and recruiter, each
 * behind its own label.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeExperienceModel;

import java.util.List;

/**
 * 工作履历适配器
 */

public class ResumeExperienceAdapter extends TeachBaseAdapter<ResumeExperienceModel.DataBean.ListBean> {
    public ResumeExperienceAdapter(Context context, List<ResumeExperienceModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    /**
     * Builds every string by plain concatenation; for example begin A, end B and inDays 30 show as
     * "A~B" and a days-employed line reading 30 days.
     */
    @Override
    protected void bindData(ViewHolder holder, ResumeExperienceModel.DataBean.ListBean data, int position) {
        ((TextView) holder.getView(R.id.itemResumeExperience_date_text)).setText(data.getBegin_time() + "~" + data.getEnd_time());
        ((TextView) holder.getView(R.id.itemResumeExperience_line_text)).setText("累计在职" + data.getInDays() + "天");
        ((TextView) holder.getView(R.id.itemResumeExperience_company_text)).setText("入职公司：" + data.getCompany());
        ((TextView) holder.getView(R.id.itemResumeExperience_offline_text)).setText("离职原因：" + data.getLeave_reason());
        ((TextView) holder.getView(R.id.itemResumeExperience_principal_text)).setText("招聘人：" + data.getBelongUserName());
    }
}
