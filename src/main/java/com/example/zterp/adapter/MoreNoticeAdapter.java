/*
 * Binds one notification to a list row: an unread badge driven by the read flag, the title, and a
 * meta line joining department name and time.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MoreNoticeModel;

import java.util.List;

public class MoreNoticeAdapter extends TeachBaseAdapter<MoreNoticeModel.DataBean.NotificationListBean> {

    public MoreNoticeAdapter(Context context, List<MoreNoticeModel.DataBean.NotificationListBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    protected void bindData(TeachBaseAdapter.ViewHolder holder, MoreNoticeModel.DataBean.NotificationListBean model, int position) {
        TextView topText = (TextView) holder.getView(R.id.itemMoreNotice_top_text);
        TextView readState = (TextView) holder.getView(R.id.itemMoreNotice_readState_text);
        // The badge shows only when the read flag is exactly "未读"; calling equals on the literal
        // means a null flag simply hides it instead of throwing.
        if ("未读".equals(model.getReadFlag())) {
            readState.setVisibility(View.VISIBLE);
        } else {
            readState.setVisibility(View.GONE);
        }
        TextView titleText = (TextView) holder.getView(R.id.itemMoreNotice_title_text);
        titleText.setText(model.getTitles());
        TextView contentText = (TextView) holder.getView(R.id.itemMoreNotice_content_text);
        // Department and time are joined by a single space into one line.
        contentText.setText(model.getDepartmentName() + " " + model.getTime());
    }

}
