/*
 * Renders MoreNoticeModel notification entries as rows with a title, a date formatted by
 * CommonUtils.setDateFormat, an optional body, and a header label that
 * CommonUtils.disposeDateToContent builds from the same time. Both date strings come from
 * item.getTime(), so the row's date and its header label describe the same moment.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MoreNoticeModel;

import java.util.List;

public class NoticeInformAdapter extends TeachBaseAdapter<MoreNoticeModel.DataBean.NotificationListBean> {

    private Context context;

    public NoticeInformAdapter(Context context ,List<MoreNoticeModel.DataBean.NotificationListBean> items,
                               int layoutId) {
        super(context , items, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, MoreNoticeModel.DataBean.NotificationListBean item, final int position) {
        TextView nameText = holder.getView(R.id.item_system_name);
        nameText.setText(item.getTitles());

        TextView dateText = holder.getView(R.id.item_system_date);
        dateText.setText(CommonUtils.newInstance().setDateFormat(item.getTime()));

        TextView contentText = holder.getView(R.id.item_system_content);
        // The content view is hidden when the content is null or empty and shown otherwise; both
        // states are set on every bind, so visibility depends only on the current item.
        if (TextUtils.isEmpty(item.getContent())){
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }
        // Text is set even when the view is hidden, so any earlier body text is replaced.
        contentText.setText(item.getContent());

        TextView titleText = holder.getView(R.id.itemSystem_text_titleDate);
        titleText.setText(CommonUtils.newInstance().disposeDateToContent(item.getTime()));

    }

    public interface OnItemClickInterface {
        void applyClickInterface(int position);
        void noInterestClickInterface(int position);
    }

    OnItemClickInterface itemClickInterface;
    public void setItemClickListener(OnItemClickInterface itemClickInterface){
        this.itemClickInterface = itemClickInterface;
    }
}
