/*
 * Renders one row of the passed-candidates table nested inside InterviewShowAdapter. Four text
 * cells show the sequence number, candidate name, recruiter name and department.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InterviewShowModel;

import java.util.List;

public class InterviewTablePassAdapter extends TeachBaseAdapter<InterviewShowModel.DataBean.ListBean.PassBean> {
    /**
     * Used only to resolve the header row's background colour.
     */
    private Context context;

    public InterviewTablePassAdapter(Context context, List<InterviewShowModel.DataBean.ListBean.PassBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, InterviewShowModel.DataBean.ListBean.PassBean item, int position) {
        LinearLayout backgroundLinear = holder.getView(R.id.itemInterviewTableOrange_background_linear);
        TextView noText = holder.getView(R.id.itemInterviewTableOrange_no_text);
        noText.setText(item.getXuhao());
        TextView nameWText = holder.getView(R.id.itemInterviewTableOrange_nameW_text);
        nameWText.setText(item.getTalentName());
        TextView nameRText = holder.getView(R.id.itemInterviewTableOrange_nameR_text);
        nameRText.setText(item.getName());
        TextView departmentText = holder.getView(R.id.itemInterviewTableOrange_department_text);
        departmentText.setText(item.getDepartmentName());
        // Position 0 is the header row that InterviewShowAdapter prepends, so only that row gets
        // table_background. Other positions clear the background with resource 0, so a reused view
        // does not keep the header shade.
        if (position == 0) {
            backgroundLinear.setBackgroundColor(context.getResources().getColor(R.color.table_background));
        } else {
            backgroundLinear.setBackgroundResource(0);
        }
    }
}
