/*
 * Renders one row of the failed-candidates table nested inside InterviewShowAdapter. Four text
 * cells show the sequence number, candidate name, recruiter name and failure reason.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InterviewShowModel;

import java.util.List;

public class InterviewTableFailAdapter extends TeachBaseAdapter<InterviewShowModel.DataBean.ListBean.FailBean> {
    /**
     * Used only to resolve the header row's background colour.
     */
    private Context context;

    public InterviewTableFailAdapter(Context context, List<InterviewShowModel.DataBean.ListBean.FailBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, InterviewShowModel.DataBean.ListBean.FailBean item, int position) {
        LinearLayout backgroundLinear = holder.getView(R.id.itemInterviewTableBlack_background_linear);
        TextView noText = holder.getView(R.id.itemInterviewTableBlack_no_text);
        noText.setText(item.getXuhao());
        TextView nameWText = holder.getView(R.id.itemInterviewTableBlack_nameW_text);
        nameWText.setText(item.getTalentName());
        TextView nameRText = holder.getView(R.id.itemInterviewTableBlack_nameR_text);
        nameRText.setText(item.getName());
        TextView departmentText = holder.getView(R.id.itemInterviewTableBlack_department_text);
        // The fourth cell uses the department text id from the layout, but here it holds the
        // failure reason.
        departmentText.setText(item.getReason());
        // Position 0 is the header row that InterviewShowAdapter inserts, so only that row gets
        // the table_background colour. Every other row clears its background with resource 0, so a
        // reused view does not keep the header colour.
        if (position == 0) {
            backgroundLinear.setBackgroundColor(context.getResources().getColor(R.color.table_background));
        } else {
            backgroundLinear.setBackgroundResource(0);
        }
    }
}
