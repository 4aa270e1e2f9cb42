/*
 * Shows each string in mData as one item inflated from item_adviser_time, with the text set by
 * position. The list is read on every bind and count, so changes the caller makes to it appear
 * only after the caller notifies the adapter.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;

import java.util.List;

/**
 * 我要报名---可报名日期（两列网格中的一格一个日期）
 */
public class AdviserTimeAdapter extends RecyclerView.Adapter<AdviserTimeAdapter.ViewHolder> {
    private List<String> mData;
    private Context context;

    public AdviserTimeAdapter(List<String> mData, Context context) {
        // The caller's list is kept by reference, not copied.
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the item itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_adviser_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.timeText.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so an empty list shows no items.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.itemAdviserTime_time_text);
        }
    }
}
