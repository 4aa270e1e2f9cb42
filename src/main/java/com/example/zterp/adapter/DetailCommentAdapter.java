/*
 * Shows project comments as rows, each with the author's avatar, name, content, time and a nested
 * reply list built by a DetailReplyAdapter. Taps on the content, on the reply button and inside
 * the nested reply list all go to one OnCommentItemListener. Nested taps are tagged with both the
 * comment's position and the reply's position. The listener is set through setCommentItemListener
 * and is read at click time.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.DetailDetailModel;

import java.util.List;

/**
 * Function : 项目详情评论
 */
public class DetailCommentAdapter extends TeachBaseAdapter<DetailDetailModel.DataBean.FloorListBean> {
    private OnCommentItemListener commentItemListener;
    private Context context;

    public DetailCommentAdapter(Context context, List<DetailDetailModel.DataBean.FloorListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * position is final because the click listeners and the nested reply callback capture it.
     */
    @Override
    protected void bindData(ViewHolder holder, DetailDetailModel.DataBean.FloorListBean listBean, final int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.itemDetailComment_header_image);
        CommonUtils.newInstance().setHeaderPicture(listBean.getImg_path(), headerImage);
        TextView nameText = (TextView) holder.getView(R.id.itemDetailComment_name_text);
        nameText.setText(listBean.getName());
        final TextView contentText = (TextView) holder.getView(R.id.itemDetailComment_content_text);
        contentText.setText(listBean.getContent());
        // Tapping the content does the same as tapping the reply button: both pass this row's
        // position and its content TextView.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentItemListener.replyCommentListener(position, contentText);
            }
        });
        TextView timeText = (TextView) holder.getView(R.id.itemDetailComment_time_text);
        timeText.setText(listBean.getCreateTime());
        TextView replyText = (TextView) holder.getView(R.id.itemDetailComment_reply_text);
        replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentItemListener.replyCommentListener(position, contentText);
            }
        });
        //回复数据列表
        final ScrollViewWithListView itemListView = (ScrollViewWithListView) holder.getView(R.id.itemDetailComment_list_reply);
        // A new reply adapter is built on every bind from this comment's children list. The nested
        // list therefore reflects the current item even when the row view is reused.
        DetailReplyAdapter replyAdapter = new DetailReplyAdapter(context, listBean.getChildrenData(), R.layout.item_detail_reply_list);
        itemListView.setAdapter(replyAdapter);
        // Turns the nested adapter's item position into a two-level callback: parentPosition is
        // this comment's row and itemPosition is the reply within it. For example, the second
        // reply under the first comment gives 0 and 1.
        replyAdapter.setReplyItemListener(new DetailReplyAdapter.OnReplyItemListener() {
            @Override
            public void replyItemListener(final int itemPosition, LinearLayout bottomLinear) {
                commentItemListener.replyReplyListener(position, itemPosition, bottomLinear);
            }
        });
    }

    public void setCommentItemListener(OnCommentItemListener commentItemListener) {
        this.commentItemListener = commentItemListener;
    }

    public interface OnCommentItemListener {
        void replyCommentListener(int position, TextView itemText);

        void replyReplyListener(int parentPosition, int itemPosition, LinearLayout bottomLinear);
    }
}
