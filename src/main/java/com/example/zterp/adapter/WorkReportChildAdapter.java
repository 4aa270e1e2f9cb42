/*
 * Binds one daily report per row through TeachBaseAdapter: its work date and weekday, its
 * submission time behind a fixed label, and its comment count.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportSecondModel;

import java.util.List;

public class WorkReportChildAdapter extends TeachBaseAdapter<WorkReportSecondModel.DataBean.DiaryListBean> {

    public WorkReportChildAdapter(Context context, List<WorkReportSecondModel.DataBean.DiaryListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
    }

    /**
     * The date and weekday are joined by one space; appending an empty string turns the comment
     * count into a String so setText shows it as text.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkReportSecondModel.DataBean.DiaryListBean item, int position) {
        //星期几
        final String date = item.getWorkDate() +" "+ item.getWeek();
        ((TextView) holder.getView(R.id.itemChildWorkReport_dateSingle_text)).setText(date);
        //提交于
        ((TextView) holder.getView(R.id.itemChildWorkReport_dateSubmit_text)).setText("提交于："+item.getCreateTime());
        //评论数量
        ((TextView) holder.getView(R.id.itemChildWorkReport_countComment_text)).setText(item.getCommentNum()+"");

    }
}
