/*
 * Draws each checkbox option of a report question as a TextView whose selected state mirrors the
 * option's isSelect flag. It changes no data itself. A tap only forwards the position to
 * OnViewClickListener, and PostReportAdapter's handler toggles the flag and refreshes.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PostReportModel;

import java.util.List;

/**
 * 职位-报备-列表的适配器
 */
public class PostReportCheckAdapter extends TeachBaseAdapter<PostReportModel.ItemModel> {

    public PostReportCheckAdapter(Context context, List<PostReportModel.ItemModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, PostReportModel.ItemModel item, final int position) {
        TextView textName = (TextView) holder.getView(R.id.itemCheck_name_check);
        textName.setText(item.getContent());
        // Both branches set the state, so a reused view drops the selection of the option it
        // showed before.
        if (item.isSelect()) {
            textName.setSelected(true);
        } else {
            textName.setSelected(false);
        }
        textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, as it is called without a null check.
                viewClickListener.itemClickListener(position);
            }
        });
    }

    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void itemClickListener(int position);
    }
}
