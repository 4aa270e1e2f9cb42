/*
 * Shows one text row per VisitLabelCallModel.DataBean, using the item_into_cause_dialog layout. A
 * row is marked selected when its bean's select flag is set. Taps are reported by position to the
 * listener registered through setItemClick. Flipping the flag and refreshing the list are left to
 * the caller.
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
import com.example.zterp.model.VisitLabelCallModel;

import java.util.ArrayList;
import java.util.List;

public class RecyclerIntoCauseCallAdapter extends RecyclerView.Adapter<RecyclerIntoCauseCallAdapter.ViewHolder> {
    private List<VisitLabelCallModel.DataBean> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Context context;

    public RecyclerIntoCauseCallAdapter(List<VisitLabelCallModel.DataBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_into_cause_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // The position is read from the holder instead of the pos argument. The captured value is
        // used both to look up the bean and in the click listener below.
        final int position = holder.getAdapterPosition();
        final VisitLabelCallModel.DataBean dataBean = mData.get(position);
        holder.nameText.setText(dataBean.getName());
        // Applied on every bind in both directions, so recycled views always show the current
        // bean's state.
        holder.nameText.setSelected(dataBean.isSelect()); // 更新选择状态
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemClick must be called before any tap, because this call has no null check.
                itemClickListener.itemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setItemClick(OnItemClickListener itemClick){
        this.itemClickListener = itemClick;
    }

    /**
     * Callers receive only the index and read the bean from their own list.
     */
    public interface OnItemClickListener {
        void itemClickListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.itemIntoCauseDialog_name_text);
        }
    }
}
