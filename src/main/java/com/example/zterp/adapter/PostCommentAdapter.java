/*
 * Fills one floor of a post's comment thread with an avatar, a name, the content, a formatted time
 * and the floor's replies in a nested list. Each bind builds a new PostReplyAdapter over the
 * item's children. Reply taps from that adapter are forwarded through OnCommentItemListener along
 * with the outer comment position, so the host receives both indices. Tapping either the content
 * or the reply text raises replyCommentListener for the comment itself.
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
import com.example.zterp.model.PostCommentModel;

import java.util.List;

public class PostCommentAdapter extends TeachBaseAdapter<PostCommentModel.DataBean.FloorListBean> {
    private OnCommentItemListener commentItemListener;
    private Context context;

    public PostCommentAdapter(Context context, List<PostCommentModel.DataBean.FloorListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, PostCommentModel.DataBean.FloorListBean item, final int position) {
        CircleImageView headerImage = holder.getView(R.id.itemDetailComment_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);

        TextView nameText = holder.getView(R.id.itemDetailComment_name_text);
        nameText.setText(item.getName());

        // Final so both click handlers can pass this TextView to the host along with the position.
        final TextView contentText = holder.getView(R.id.itemDetailComment_content_text);
        contentText.setText(item.getContent());
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItemListener.replyCommentListener(position, contentText);
            }
        });

        TextView timeText = holder.getView(R.id.itemDetailComment_time_text);
        timeText.setText(CommonUtils.newInstance().disposeDateToContent(item.getCreateTime()));

        TextView replyText = holder.getView(R.id.itemDetailComment_reply_text);
        replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItemListener.replyCommentListener(position, contentText);
            }
        });

        ScrollViewWithListView replyListView = holder.getView(R.id.itemDetailComment_list_reply);
        // A new nested adapter is created on every bind and placed in the ScrollViewWithListView
        // inside this row, with item_detail_reply_list as the layout for each reply row.
        PostReplyAdapter replyAdapter = new PostReplyAdapter(context, item.getChildrenData(), R.layout.item_detail_reply_list);
        replyListView.setAdapter(replyAdapter);
        replyAdapter.setReplyItemListener(new PostReplyAdapter.OnReplyItemListener() {
            @Override
            public void replyItemListener(int replyPosition, LinearLayout replyLinear) {
                commentItemListener.replyReplyListener(position, replyPosition, replyLinear);
            }
        });
    }

    public void setCommentItemListener(OnCommentItemListener commentItemListener) {
        this.commentItemListener = commentItemListener;
    }

    public interface OnCommentItemListener {
        void replyCommentListener(int position, TextView contentText);

        void replyReplyListener(int commentPosition, int replyPosition, LinearLayout replyLinear);
    }
}
