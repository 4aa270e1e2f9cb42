/*
 * Binds the comment entries of a complaint detail into rows showing the commenter's round header
 * picture, name, time and content. A listener with like and reply callbacks can be registered
 * through setViewClickListener and is stored in commentItemListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ComplainDetailModel;

import java.util.List;

/**
 * 评论Adapter
 */
public class ComplainCommentAdapter extends TeachBaseAdapter<ComplainDetailModel.DataBean.CommentListBean> {

    private Context context;

    public ComplainCommentAdapter(Context context, List<ComplainDetailModel.DataBean.CommentListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * The header picture is loaded through CommonUtils.setHeaderPicture with the item's image
     * path, and the text views take item fields unchanged.
     */
    @Override
    protected void bindData(ViewHolder holder, ComplainDetailModel.DataBean.CommentListBean item, final int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.workReportComment_header_image);
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);

        TextView nameText = (TextView) holder.getView(R.id.workReportComment_name_text);
        nameText.setText(item.getName());

        TextView timeText = (TextView) holder.getView(R.id.workReportComment_time_text);
        timeText.setText(item.getCreateTime());

        TextView commentText = (TextView) holder.getView(R.id.workReportComment_content_text);
        commentText.setText(item.getContent());
    }

    private OnViewClickListener commentItemListener;

    public void setViewClickListener(OnViewClickListener listener) {
        this.commentItemListener = listener;
    }

    /**
     * Callbacks for a like tap and a reply request, each identified by list position.
     */
    public interface OnViewClickListener {
        void goodClickListener(int position);

        void replyCommentListener(int position);
    }
}
