/*
 * Binds each MoreNoticeModel notification into a help-center row: the content goes into the name
 * text view and the time into the time view, with no other logic.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MoreNoticeModel;

import java.util.List;

public class HelperCenterAdapter extends TeachBaseAdapter<MoreNoticeModel.DataBean.NotificationListBean> {


    public HelperCenterAdapter(Context context, List<MoreNoticeModel.DataBean.NotificationListBean> data, int itemLayout) {
        super(context, data, itemLayout);
    }



    @Override
    protected void bindData(ViewHolder viewHolder, MoreNoticeModel.DataBean.NotificationListBean item, int position) {

        TextView userNameText = viewHolder.getView(R.id.itemHelperCenter_name_text);
        userNameText.setText(item.getContent());
        TextView timeText = viewHolder.getView(R.id.itemHelperCenter_time_text);
        // The time is shown exactly as the model returns it, with no reformatting.
        timeText.setText(item.getTime());

    }
}
