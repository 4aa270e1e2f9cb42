/*
 * Binds one submitted daily report per row through TeachBaseAdapter: the writer's header picture,
 * name and submission time, plus today's summary and tomorrow's plan, each behind a fixed Chinese
 * label.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportExamineModel;

import java.util.List;

public class WorkExamineChildAdapter extends TeachBaseAdapter<WorkReportExamineModel.DataBean.DiaryListBean> {

    public WorkExamineChildAdapter(Context context, List<WorkReportExamineModel.DataBean.DiaryListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    /**
     * Called by the base adapter for each row with that row's item. The labels are joined by
     * string concatenation, so a null summary or plan shows as the word null after its label.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkReportExamineModel.DataBean.DiaryListBean item, int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemWorkReportExamine_header_image);
        //头像
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);
        //名字
        ((TextView) holder.getView(R.id.itemWorkReportExamine_name_text)).setText(item.getName());
        //提交时间
        ((TextView) holder.getView(R.id.itemWorkReportExamine_time_text)).setText(item.getCreateTime());
        //内容
        ((TextView) holder.getView(R.id.itemWorkReportExamine_contentToday_text)).setText("今日总结：" + item.getTodaySummary());
        ((TextView) holder.getView(R.id.itemWorkReportExamine_contentTomorrow_text)).setText("明日计划：" + item.getTomorrowPlan());
    }
}
