/*
 * Fills one sign-up history row per record: sign-up, interview and processing times each with a
 * fixed text prefix, the owner's and talent's names, sex, age with a years suffix, and the ID card
 * number. The record's status code is turned into a status label and a rounded background.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ReportRecordMinisterModel;

import java.util.List;

/**
 * 报名历史适配器
 */

public class ReportHistoryAdapter extends TeachBaseAdapter<ReportRecordMinisterModel.DataBean.ListBean> {
    /**
     * Kept only so the status backgrounds can be loaded from resources in bindData.
     */
    private Context context;

    public ReportHistoryAdapter(Context context, List<ReportRecordMinisterModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ReportRecordMinisterModel.DataBean.ListBean data, int position) {
        ((TextView) holder.getView(R.id.itemReportHistory_timeR_text)).setText("报名时间" + data.getCreateTime());
        ((TextView) holder.getView(R.id.itemReportHistory_nameR_text)).setText(data.getBelongUserName());
        ((TextView) holder.getView(R.id.itemReportHistory_nameI_text)).setText(data.getTalentName());
        ((TextView) holder.getView(R.id.itemReportHistory_timeI_text)).setText("面试时间" +data.getInterviewDate());
        ((TextView) holder.getView(R.id.itemReportHistory_sex_text)).setText(data.getSex());
        ((TextView) holder.getView(R.id.itemReportHistory_age_text)).setText(data.getAge() + "岁");
        TextView stateText = (TextView) holder.getView(R.id.itemReportHistory_state_text);
        // Codes "0" and "3" share the same signed-up label and blue background, "1" gets the
        // passed label in blue, and "2" gets the failed label in gray. Any other code matches no
        // case, and this bind then changes neither text nor background.
        switch (data.getStatus()) {
            case "0":
            case "3":
                stateText.setText("已报名");
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                break;
            case "1":
                stateText.setText("面试通过");
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_round_twenty));
                break;
            case "2":
                stateText.setText("面试未通过");
                stateText.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_round_twenty));
                break;
        }
        ((TextView) holder.getView(R.id.itemReportHistory_card_text)).setText(data.getTalentIdcard());
        ((TextView) holder.getView(R.id.itemReportHistory_timeD_text)).setText("处理时间"+data.getApproveTime());
    }
}
