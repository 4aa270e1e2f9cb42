/*
 * Lists the user's own records in the change-record row layout: short interview time as the time
 * and interview content as the content, with the type line hidden.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeChangeMyModel;

import java.util.List;

/**
 * 变更记录(我的)
 */

public class ResumeChangeMyAdapter extends TeachBaseAdapter<ResumeChangeMyModel.DataBean.ListBean> {
    public ResumeChangeMyAdapter(Context context, List<ResumeChangeMyModel.DataBean.ListBean> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    /**
     * The type line is hidden on every bind, so a reused row view never shows it; no click
     * handling is attached.
     */
    @Override
    protected void bindData(ViewHolder holder, ResumeChangeMyModel.DataBean.ListBean data, int position) {
        ((TextView) holder.getView(R.id.itemResumeChange_time_text)).setText(data.getShortInterviewTime());
        ((TextView) holder.getView(R.id.itemResumeChange_type_text)).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.itemResumeChange_content_text)).setText(data.getInterviewContent());
    }
}
