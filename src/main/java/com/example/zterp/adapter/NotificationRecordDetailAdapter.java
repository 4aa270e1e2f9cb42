/*
 * Binds each ListBean of a NotificationRecordDetailModel to a row that shows a name and one state
 * line.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NotificationRecordDetailModel;

import java.util.List;

public class NotificationRecordDetailAdapter extends TeachBaseAdapter<NotificationRecordDetailModel.DataBean.ListBean> {
    public NotificationRecordDetailAdapter(Context context, List<NotificationRecordDetailModel.DataBean.ListBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, NotificationRecordDetailModel.DataBean.ListBean item, int position) {
        TextView nameText = holder.getView(R.id.itemNotificationRecordDetail_name_text);
        nameText.setText(item.getName());

        TextView stateText = holder.getView(R.id.itemNotificationRecordDetail_state_text);
        // Read time and read status are joined by a single space into one text, so a time followed
        // by a status word appears on one line.
        stateText.setText(item.getReadTime() + " " + item.getReadstatus());
    }
}
