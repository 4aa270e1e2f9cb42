/*
 * Binds one entry of the user's own resume change history: the short change time and the change
 * description, with the type label always hidden.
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
 * 修改记录-我的
 */
public class ResumeUpdateMyAdapter extends TeachBaseAdapter<ResumeChangeMyModel.DataBean.ListBean> {

    public ResumeUpdateMyAdapter(Context context, List<ResumeChangeMyModel.DataBean.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeChangeMyModel.DataBean.ListBean item, int position) {
        TextView timeText = (TextView) holder.getView(R.id.itemResumeChange_time_text);
        // Uses the short form of the change time rather than a full timestamp field.
        timeText.setText(item.getShortChangeTime());

        TextView typeText = (TextView) holder.getView(R.id.itemResumeChange_type_text);
        // Hidden on every row regardless of the item, so this list never shows a change type.
        typeText.setVisibility(View.GONE);

        TextView contentText = (TextView) holder.getView(R.id.itemResumeChange_content_text);
        contentText.setText(item.getChangeInfo());
    }
}
