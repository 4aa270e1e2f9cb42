/*
 * Draws each single-choice option of a report question as a TextView, marked selected when its
 * isSelect flag is set. Taps forward only the position. PostReportAdapter's handler clears every
 * other option, marks the tapped one and calls notifyDataSetChanged so that this adapter redraws.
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
public class PostReportRadioAdapter extends TeachBaseAdapter<PostReportModel.ItemModel> {

    public PostReportRadioAdapter(Context context, List<PostReportModel.ItemModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, PostReportModel.ItemModel item, final int position) {
        TextView textName = (TextView) holder.getView(R.id.itemRadio_name_radio);
        textName.setText(item.getContent());
        // Setting the state on both branches keeps a reused view from showing the selection of the
        // option it showed before.
        if (item.isSelect()) {
            textName.setSelected(true);
        } else {
            textName.setSelected(false);
        }
        if (item.isSelect()) {
            textName.setSelected(true);
        } else {
            textName.setSelected(false);
        }
        textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // viewClickListener must be set before the first tap, as it is called without a
                // null check.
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
