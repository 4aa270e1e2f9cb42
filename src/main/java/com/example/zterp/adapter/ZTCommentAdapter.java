/*
 * Binds each comment under a post: header picture, name, floor number, time, text, a reply label,
 * and a like button with its icon and text. Taps on the text and on the reply label both call
 * replyCommentListener, and a tap on the like button calls goodClickListener, each with the row
 * position. The listener must be set through setViewClickListener first.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ZTPostDetailModel;

import java.util.List;

public class ZTCommentAdapter extends TeachBaseAdapter<ZTPostDetailModel.DataBean.CommentListBean> {

    private Context context;
    private OnViewClickListener commentItemListener;

    public ZTCommentAdapter(Context context, List<ZTPostDetailModel.DataBean.CommentListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final ZTPostDetailModel.DataBean.CommentListBean item, final int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.ztPostComment_header_image);
        //头像
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);
        //名字
        ((TextView) holder.getView(R.id.ztPostComment_name_text)).setText(item.getName());
        //楼层
        ((TextView) holder.getView(R.id.ztPostComment_floor_text)).setText(item.getFloor() + "楼");
        //时间
        ((TextView) holder.getView(R.id.ztPostComment_time_text)).setText(item.getCreateTime());
        //评论内容
        final TextView contentText = (TextView) holder.getView(R.id.ztPostComment_content_text);
        contentText.setText(item.getContent());
        // Tapping the comment text is a second way to reply and goes to the same callback as the
        // reply label.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItemListener.replyCommentListener(position);
            }
        });
        //回复评论
        final TextView replyText = (TextView) holder.getView(R.id.ztPostComment_reply_text);
        replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItemListener.replyCommentListener(position);
            }
        });
        //回复数量
        if (!TextUtils.isEmpty(item.getNum()) && !"0".equals(item.getNum())) {
            // getNum decides the label: null, empty or "0" gives 回复, and anything else gives
            // 查看N条回复 with N from getReplyNum. For example, num "2" with replyNum 2 shows 查看2条回复.
            replyText.setText("查看" + item.getReplyNum() + "条回复");
        } else {
            replyText.setText("回复");
        }
        //点赞
        final TextView goodText = (TextView) holder.getView(R.id.ztPostComment_good_text);
        // Both branches set the icon, so a recycled row never keeps the like state of its earlier
        // item; the relative call puts the icon at the start edge.
        if (item.isLike()) {
            goodText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
        } else {
            goodText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.zt_good_normal), null, null, null);
        }
        goodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentItemListener.goodClickListener(position);
            }
        });
        // The like text comes from getLike, while the icon state comes from isLike.
        goodText.setText(item.getLike());
    }

    public void setViewClickListener(OnViewClickListener clickListener) {
        this.commentItemListener = clickListener;
    }

    public interface OnViewClickListener {
        void goodClickListener(int position);
        void replyCommentListener(int position);
    }
}
