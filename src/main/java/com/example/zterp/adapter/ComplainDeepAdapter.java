/*
 * Binds appeal entries into rows that reuse the child work report layout view ids. Each row shows
 * the content, the creation time prefixed with "提交于：", and the comment count.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.ComplainDeepModel;

import java.util.List;

/**
 * for:申诉
 */
public class ComplainDeepAdapter extends TeachBaseAdapter<ComplainDeepModel.DataBean.ListBean> {

    public ComplainDeepAdapter(Context context, List<ComplainDeepModel.DataBean.ListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, ComplainDeepModel.DataBean.ListBean item, int position) {
        TextView contentText = (TextView) holder.getView(R.id.itemChildWorkReport_dateSingle_text);
        contentText.setText(item.getContent());

        TextView timeText = (TextView) holder.getView(R.id.itemChildWorkReport_dateSubmit_text);
        timeText.setText("提交于：" + item.getCreateTime());

        TextView commentText = (TextView) holder.getView(R.id.itemChildWorkReport_countComment_text);
        // Appending an empty string yields a String, so setText treats it as text rather than
        // using the int resource-id overload.
        commentText.setText(item.getCommentNum() + "");
    }
}
