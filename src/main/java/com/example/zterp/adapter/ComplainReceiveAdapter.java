/*
 * Binds received complaint entries into rows built on the work report review layout. Each row
 * shows the sender's round header picture, name, time and the complaint content. The layout's
 * second content field is hidden on every bind, so each row shows a single content block.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ComplainReceiveModel;

import java.util.List;

public class ComplainReceiveAdapter extends TeachBaseAdapter<ComplainReceiveModel.DataBean.ListBean> {

    public ComplainReceiveAdapter(Context context, List<ComplainReceiveModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    /**
     * The content goes into the view named for today's content. The tomorrow view is set GONE each
     * time, so no recycled row shows it.
     */
    @Override
    protected void bindData(ViewHolder holder, ComplainReceiveModel.DataBean.ListBean item, int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemWorkReportExamine_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);
        TextView nameText = (TextView) holder.getView(R.id.itemWorkReportExamine_name_text);
        nameText.setText(item.getName());
        TextView timeText = (TextView) holder.getView(R.id.itemWorkReportExamine_time_text);
        timeText.setText(item.getCreateTime());

        TextView todayText = (TextView) holder.getView(R.id.itemWorkReportExamine_contentToday_text);
        todayText.setText(item.getContent());

        TextView tomorrowText = (TextView) holder.getView(R.id.itemWorkReportExamine_contentTomorrow_text);
        tomorrowText.setVisibility(View.GONE);
    }
}
