/*
 * Binds one interview record per row. Each row shows the interviewer's avatar, loaded through
 * CommonUtils.setHeaderPicture, the user name, a time line with the source department, and the
 * interview type. The interview content is shown too, but hidden when it is empty.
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
import com.example.zterp.model.ResumeRecordModel;

import java.util.List;

/**
 * 简历面试记录
 */
public class ResumeRecordAdapter extends TeachBaseAdapter<ResumeRecordModel.DataBean.ListBean> {

    public ResumeRecordAdapter(Context context, List<ResumeRecordModel.DataBean.ListBean> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ResumeRecordModel.DataBean.ListBean item, int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemResumeRecord_circle_image);
        // Loading is delegated to the helper with the item's image path and the avatar view.
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(),headerImage);

        TextView nameText = (TextView) holder.getView(R.id.itemResumeRecord_name_text);
        nameText.setText(item.getUser_name());

        TextView timeText = (TextView) holder.getView(R.id.itemResumeRecord_time_text);
        // Joins the interview time and the department with " 来自", so time T and department D show
        // as "T 来自D".
        timeText.setText(item.getInterview_time()+" 来自"+item.getDepartmentName());

        TextView typeText = (TextView) holder.getView(R.id.itemResumeRecord_type_text);
        typeText.setText(item.getInterview_type());

        TextView contentText = (TextView) holder.getView(R.id.itemResumeRecord_content_text);
        // Empty or null content hides the view. The text is still set in both branches, so a shown
        // row always displays this item's content.
        if (TextUtils.isEmpty(item.getInterview_content())){
            contentText.setVisibility(View.GONE);
        }else {
            contentText.setVisibility(View.VISIBLE);
        }
        contentText.setText(item.getInterview_content());
    }
}
