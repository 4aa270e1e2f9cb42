/*
 * Lists change records, one per row, showing who made the change, when, and which operation,
 * copied straight from the model's getters.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeChangeModel;

import java.util.List;

/**
 * 变更记录适配器
 */

public class ResumeChangeAdapter extends TeachBaseAdapter<ResumeChangeModel.DataBean.ListBean> {
    public ResumeChangeAdapter(Context context, List<ResumeChangeModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    /**
     * Values are set as returned, with no labels or formatting added.
     */
    @Override
    protected void bindData(ViewHolder holder, ResumeChangeModel.DataBean.ListBean data, int position) {
        ((TextView) holder.getView(R.id.itemResumeChange_name_text)).setText(data.getUser_name());
        ((TextView) holder.getView(R.id.itemResumeChange_time_text)).setText(data.getChange_time());
        ((TextView) holder.getView(R.id.itemResumeChange_project_text)).setText(data.getOperate());
    }
}
