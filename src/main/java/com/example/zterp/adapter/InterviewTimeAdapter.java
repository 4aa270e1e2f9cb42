/*
 * Lists interview time entries; each row shows its time text with edit and delete actions. Both
 * actions report the row position to the registered OnViewClickListener. setViewClickListener must
 * be called before either action is tapped, because both handlers call the listener without a null
 * check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.InterviewTimeModel;

import java.util.List;

public class InterviewTimeAdapter extends TeachBaseAdapter<InterviewTimeModel> {
    public InterviewTimeAdapter(Context context, List<InterviewTimeModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, InterviewTimeModel item, int position) {
        TextView timeText = holder.getView(R.id.itemInterviewTime_time_text);
        timeText.setText(item.getTime());
        TextView editText = holder.getView(R.id.itemInterviewTime_edit_text);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.editClickListener(position);
            }
        });
        TextView deleteText = holder.getView(R.id.itemInterviewTime_delete_text);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.deleteClickListener(position);
            }
        });
    }

    /**
     * Both callbacks receive the position that bindData was given for the row whose action was
     * tapped.
     */
    public interface OnViewClickListener {
        void editClickListener(int adapterPosition);
        void deleteClickListener(int adapterPosition);
    }

    /**
     * Stays null until setViewClickListener assigns it.
     */
    private OnViewClickListener viewClickListener;

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
