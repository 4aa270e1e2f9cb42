/*
 * Binds MoreNoticeModel notification entries to header rows that show only the title and the time.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MoreNoticeModel;

import java.util.List;

public class NoticeTopAdapter extends TeachBaseAdapter<MoreNoticeModel.DataBean.NotificationListBean> {
    public NoticeTopAdapter(Context context, List<MoreNoticeModel.DataBean.NotificationListBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, MoreNoticeModel.DataBean.NotificationListBean item, int position) {
        TextView titleText = holder.getView(R.id.itemHeaderNotice_title_text);
        titleText.setText(item.getTitles());

        TextView timeText = holder.getView(R.id.itemHeaderNotice_time_text);
        // The time is shown exactly as received, with no CommonUtils formatting, unlike the other
        // notice rows.
        timeText.setText(item.getTime());
    }
}
