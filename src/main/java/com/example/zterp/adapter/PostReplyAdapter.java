/*
 * Renders each reply under a job-post comment as one styled line built with Html.fromHtml: the
 * names are colored, and the reply text follows them. A flag of "0" gives a plain reply
 * ("name：content"). Any other flag, including null, adds " 回复 " and the replied-to name. Taps on a
 * row go to OnReplyItemListener with the position and the row's layout.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostCommentModel;

import java.util.List;

/**
 * 职位-职位评论-列表的适配器
 */
public class PostReplyAdapter extends TeachBaseAdapter<PostCommentModel.DataBean.FloorListBean.ChildrenDataBean> {

    private Context context;

    public PostReplyAdapter(Context context, List<PostCommentModel.DataBean.FloorListBean.ChildrenDataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, PostCommentModel.DataBean.FloorListBean.ChildrenDataBean item, final int position) {

        TextView nameText = (TextView) holder.getView(R.id.itemDetailReply_name_text);
        // Calling equals on the "0" literal keeps a null flag from throwing; a null flag falls
        // into the reply-to branch.
        if ("0".equals(item.getFlag())) {
            String user = item.getName() + "：";
            nameText.setText(Html.fromHtml("<font color = #378EEF> " + user + "</font>" + item.getContent()));
        } else {
            String user = item.getName();
            String reply = item.getReplyName() + "：";
            nameText.setText(Html.fromHtml("<font color = #378EEF> " + user + "</font> 回复 <font color = #378EEF> " + reply + "</font>" + item.getContent()));
        }

        final LinearLayout linearItem = (LinearLayout) holder.getView(R.id.itemDetailReply_item_linear);
        linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's LinearLayout is passed along with the position, so the listener has
                // the view that was tapped. The listener must be set before any tap.
                replyItemListener.replyItemListener(position, linearItem);
            }
        });
    }

    private OnReplyItemListener replyItemListener;

    public void setReplyItemListener(OnReplyItemListener replyItemListener) {
        this.replyItemListener = replyItemListener;
    }

    public interface OnReplyItemListener {
        void replyItemListener(int position, LinearLayout linearItem);
    }
}
