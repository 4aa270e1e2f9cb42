/*
 * Binds NoticeListModel entries to rows showing a header image, an unread-count badge, the title,
 * the content and a time string. CommonUtils.setHeaderPicture loads the header image from the
 * item's resource id. CommonUtils.disposeDateToContent builds the time string.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.NoticeListModel;

import java.util.List;

public class NoticeListAdapter extends TeachBaseAdapter<NoticeListModel> {
    public NoticeListAdapter(Context context, List<NoticeListModel> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, NoticeListModel item, int position) {
        ImageView headerImage = holder.getView(R.id.itemNoticeList_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getResourceId(), headerImage);

        TextView countText = holder.getView(R.id.itemNoticeList_count_text);
        // A count of zero hides the badge. Any other count, for example 3, shows as the text "3".
        // It is turned into a String by concatenating an empty string, because setText(int) would
        // treat the number as a resource id.
        if (item.getUnReadCount() == 0){
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(item.getUnReadCount() + "");
        }

        TextView titleText = holder.getView(R.id.itemNoticeList_title_text);
        titleText.setText(item.getTitles());

        TextView contentText = holder.getView(R.id.itemNoticeList_content_text);
        contentText.setText(item.getContent());

        TextView timeText = holder.getView(R.id.itemNoticeList_time_text);
        timeText.setText(CommonUtils.newInstance().disposeDateToContent(item.getTime()));
    }
}
