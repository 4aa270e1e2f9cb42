/*
 * Binds one comment row: the avatar, the name, the creation time shown as received, the content,
 * and a like count with a pressed or normal icon. The TeachBaseAdapter base calls bindData for
 * each item with its position. Taps on the content or on the reply label both report
 * replyCommentListener with that position, and taps on the like label report goodClickListener.
 * All of these go to the single OnViewClickListener set through setViewClickListener, which must
 * be set before any tap.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ZTCommentDetailModel;

import java.util.List;

public class ZTReplyAdapter extends TeachBaseAdapter<ZTCommentDetailModel.DataBean.CommentListBean> {

    private Context context;
    /**
     * Holds the host's handler. Each click handler created in bindData dereferences it.
     */
    private OnViewClickListener commentItemListener;

    public ZTReplyAdapter(Context context, List<ZTCommentDetailModel.DataBean.CommentListBean> mData, int mLayoutResId) {
        super(context, mData, mLayoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ZTCommentDetailModel.DataBean.CommentListBean item, final int position) {
        CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.ztPostComment_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), circleImageView);
        //名字
        TextView nameText = (TextView) holder.getView(R.id.ztPostComment_name_text);
        nameText.setText(item.getName());
        //楼层
        TextView floorText = (TextView) holder.getView(R.id.ztPostComment_floor_text);
        // The floor label is hidden, though its text is still filled with the floor number and a
        // suffix.
        floorText.setVisibility(View.GONE);
        floorText.setText(item.getFloor() + "楼");
        //时间
        TextView timeText = (TextView) holder.getView(R.id.ztPostComment_time_text);
        // The create time is displayed as-is, without the date formatting used for post rows.
        timeText.setText(item.getCreateTime());
        //评论内容
        TextView contentText = (TextView) holder.getView(R.id.ztPostComment_content_text);
        contentText.setText(item.getContent());
        // Tapping the comment body and tapping the reply label lead to the same callback with the
        // same position.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentItemListener.replyCommentListener(position);
            }
        });
        //回复
        TextView replyText = (TextView) holder.getView(R.id.ztPostComment_reply_text);
        replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentItemListener.replyCommentListener(position);
            }
        });
        //点赞数量
        TextView likeText = (TextView) holder.getView(R.id.ztPostComment_good_text);
        if (item.isLike()) {
            likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
        } else {
            likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_normal), null, null, null);
        }
        // Appending an empty string turns the count into text, so a numeric count is not taken by
        // setText as a string resource id.
        likeText.setText(item.getLike() + "");
        //点赞监听
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentItemListener.goodClickListener(position);
            }
        });
    }

    /**
     * 监听
     */
    public interface OnViewClickListener {
        void replyCommentListener(int position);    //点击该条评论

        void goodClickListener(int position);   //点赞
    }

    public void setViewClickListener(OnViewClickListener listener) {
        this.commentItemListener = listener;
    }

}
