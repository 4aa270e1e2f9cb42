/*
 * Row adapter for report-review groups that clears each row's date title to an empty string on
 * every bind. It also holds a click listener whose callback takes a parent and a child position.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.WorkReportExamineModel;

import java.util.List;

public class WorkExamineParentAdapter extends TeachBaseAdapter<WorkReportExamineModel> {

    Context context;
    OnViewClickListener viewClickListener;

    public WorkExamineParentAdapter(Context context, List<WorkReportExamineModel> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    /**
     * The title is reset on each bind, so a recycled row never keeps text from an earlier item.
     */
    @Override
    protected void bindData(ViewHolder holder, WorkReportExamineModel item, int position) {
        //title
        ((TextView) holder.getView(R.id.itemParentWorkExamine_dateAll_text)).setText("");
    }

    public void setViewClickListener(OnViewClickListener clickListener){
        this.viewClickListener = clickListener;
    }

    public interface OnViewClickListener{
        void childClickListener(int parentPosition, int childPosition);
    }
}
