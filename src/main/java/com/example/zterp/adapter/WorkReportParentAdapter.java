/*
 * Binds each WorkReportModel group row through TeachBaseAdapter by setting its date title from the
 * item's title.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportModel;

import java.util.List;

public class WorkReportParentAdapter extends TeachBaseAdapter<WorkReportModel> {

    Context context;

    public WorkReportParentAdapter(Context context, List<WorkReportModel> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    /**
     * Called by the base adapter for each row. The row layout must contain both the title TextView
     * and a ScrollViewWithListView, since each is looked up by id and cast.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkReportModel item, int position) {
        //title
        ((TextView) holder.getView(R.id.itemParentWorkReport_dateAll_text)).setText(item.getTitle());
        //报表数据
        ScrollViewWithListView listView = (ScrollViewWithListView) holder.getView(R.id.itemParentWorkReport_list_scroll);

    }

}
