/*
 * Binds one sent-notification record to a row, showing title, content, creation time and two
 * counters for how many recipients received and read it.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MoreNotificationRecordModel;

import java.util.List;

public class MoreNotificationRecordAdapter extends TeachBaseAdapter<MoreNotificationRecordModel.DataBean.ListBean> {

    public MoreNotificationRecordAdapter(Context context, List<MoreNotificationRecordModel.DataBean.ListBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, MoreNotificationRecordModel.DataBean.ListBean model, int position) {
        TextView titleText = (TextView) holder.getView(R.id.itemMoreNotificationRecord_title_text);
        titleText.setText(model.getTitle());
        TextView contentText = (TextView) holder.getView(R.id.itemMoreNotificationRecord_content_text);
        contentText.setText(model.getContent());
        TextView timeText = (TextView) holder.getView(R.id.itemMoreNotificationRecord_time_text);
        timeText.setText(model.getCreateTime());
        TextView receiveText = (TextView) holder.getView(R.id.itemMoreNotificationRecord_receive_text);
        // The received count is shown after the "接受：" label, concatenated with no formatting, so a
        // null count appears as "null".
        receiveText.setText("接受：" + model.getReceiveNum());
        TextView readText = (TextView) holder.getView(R.id.itemMoreNotificationRecord_read_text);
        // The read count is shown after the "已读：" label in the same way, letting the two counters
        // be compared side by side.
        readText.setText("已读：" + model.getReadNum());
    }

}
