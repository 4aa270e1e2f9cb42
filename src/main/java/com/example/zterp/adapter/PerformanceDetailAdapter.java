/*
 * Binds each performance-detail entry to a list row, putting the key name in the title view and
 * its value in the content view. The TeachBaseAdapter base handles the list and the row layout,
 * and calls bindData once for each row.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.PerformanceDetailModel;

import java.util.List;

public class PerformanceDetailAdapter extends TeachBaseAdapter<PerformanceDetailModel.DataBean.ListBean> {

    public PerformanceDetailAdapter(Context context, List<PerformanceDetailModel.DataBean.ListBean> mList, int mLayoutID) {
        super(context, mList, mLayoutID);
    }

    @Override
    protected void bindData(ViewHolder holder, PerformanceDetailModel.DataBean.ListBean item, int position) {
        TextView titleText = holder.getView(R.id.itemPerformance_title_text);
        titleText.setText(item.getKeyName());

        TextView contentText = holder.getView(R.id.itemPerformance_content_text);
        contentText.setText(item.getValue());
    }
}
