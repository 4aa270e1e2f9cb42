/*
 * Shows a list of strings as tappable rows and reports the tapped row's position to an
 * OnSelectListener. The adapter works on the list passed in, not on a copy: updateData refills
 * that same list and getAllData returns it.
 */
package com.example.zterp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;

import java.util.ArrayList;
import java.util.List;

public class WorkReportSelectAdapter extends RecyclerView.Adapter<WorkReportSelectAdapter.ViewHolder> {

    private List<String> mData = new ArrayList<>();
    private OnSelectListener selectListener;

    public WorkReportSelectAdapter(List<String> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public WorkReportSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_report_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkReportSelectAdapter.ViewHolder viewHolder, final int position) {
        final String content = mData.get(position);
        viewHolder.textSelect.setText(content);
        // The position is captured when the row is bound, and a listener must be set before any
        // tap because it is called without a check.
        viewHolder.textSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectListener.selectListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateData(List<String> list) {
        // Clearing before adding replaces the contents in place. Passing the list from getAllData
        // would leave the adapter empty, because clear also empties the source.
        this.mData.clear();
        this.mData.addAll(list);
        // Rebinds every row, since any item may have changed.
        notifyDataSetChanged();
    }

    public List<String> getAllData() {
        return this.mData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textSelect = itemView.findViewById(R.id.workReport_text_content);
        }
    }

    public interface OnSelectListener {
        void selectListener(int position);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }
}
