/*
 * Binds the same interview-record row as the other record adapter, but for a model whose getters
 * are camelCase. It uses the itemResumeRecord view ids, so the layout passed to the constructor
 * must contain them.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ResumeRecordCallModel;

import java.util.List;

/**
 * 简历面试记录
 */
public class ResumeRecordCallAdapter extends TeachBaseAdapter<ResumeRecordCallModel.DataBean.ListBean> {

    public ResumeRecordCallAdapter(Context context, List<ResumeRecordCallModel.DataBean.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeRecordCallModel.DataBean.ListBean item, int position) {
        // The ids are the itemResumeRecord ones; a layout without them would leave these lookups
        // without their views.
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemResumeRecord_circle_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(),headerImage);

        TextView nameText = (TextView) holder.getView(R.id.itemResumeRecord_name_text);
        nameText.setText(item.getUserName());

        TextView timeText = (TextView) holder.getView(R.id.itemResumeRecord_time_text);
        // Time and department are joined with " 来自", e.g. time T and department D give "T 来自D".
        timeText.setText(item.getInterviewTime()+" 来自"+item.getDepartmentName());

        TextView typeText = (TextView) holder.getView(R.id.itemResumeRecord_type_text);
        typeText.setText(item.getInterviewType());

        TextView contentText = (TextView) holder.getView(R.id.itemResumeRecord_content_text);
        // Content is hidden when empty or null and shown otherwise. The text is assigned in either
        // case.
        if (TextUtils.isEmpty(item.getInterviewContent())){
            contentText.setVisibility(View.GONE);
        }else {
            contentText.setVisibility(View.VISIBLE);
        }
        contentText.setText(item.getInterviewContent());
    }
}
