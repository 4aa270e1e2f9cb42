/*
 * Binds each comment on a work report through TeachBaseAdapter, showing the commenter's header
 * picture, name, time and text. It also holds a listener with like and reply callbacks, each keyed
 * by the row position and set through setViewClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportDetailModel;

import java.util.List;

public class WorkReportCommentAdapter extends TeachBaseAdapter<WorkReportDetailModel.DataBean.CommentListBean> {

    private Context context;
    private OnViewClickListener commentItemListener;

    public WorkReportCommentAdapter(Context context, List<WorkReportDetailModel.DataBean.CommentListBean> dataBeans, int layoutId) {
        super(context, dataBeans, layoutId);
        this.context = context;
    }

    /**
     * Every shown field is set on each bind, so a recycled row keeps nothing from the item it held
     * before.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkReportDetailModel.DataBean.CommentListBean item, int position) {
        CircleImageView headerImage = (CircleImageView) holder.getView(R.id.workReportComment_header_image);
        //头像
        CommonUtils.newInstance().setHeaderPicture(item.getImg_path(), headerImage);
        //名字
        ((TextView) holder.getView(R.id.workReportComment_name_text)).setText(item.getName());
        //时间
        ((TextView) holder.getView(R.id.workReportComment_time_text)).setText(item.getCreateTime());
        //评论内容
        ((TextView) holder.getView(R.id.workReportComment_content_text)).setText(item.getContent());

    }

    public void setViewClickListener(OnViewClickListener clickListener) {
        this.commentItemListener = clickListener;
    }

    /**
     * Both callbacks take the position of the comment row in the list.
     */
    public interface OnViewClickListener {
        void goodClickListener(int position);
        void replyCommentListener(int position);
    }
}
