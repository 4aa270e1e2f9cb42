/*
 * RecyclerView adapter that shows one text row per VisitLabelModel.DataBean from the list it was
 * given. Each row's selected state follows the bean's select flag, which drives any state-based
 * styling of the text view. Taps are forwarded by position to the listener given in setItemClick.
 * The adapter never changes the flag itself, so the caller has to update the bean and notify the
 * adapter.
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
import com.example.zterp.model.VisitLabelModel;

import java.util.ArrayList;
import java.util.List;

public class RecyclerIntoCauseAdapter extends RecyclerView.Adapter<RecyclerIntoCauseAdapter.ViewHolder> {
    /**
     * The empty initial list is replaced in the constructor by the caller's list, which is stored
     * as a reference.
     */
    private List<VisitLabelModel.DataBean> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Context context;

    public RecyclerIntoCauseAdapter(List<VisitLabelModel.DataBean> mData,Context context) {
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final VisitLabelModel.DataBean dataBean = mData.get(position);
        holder.nameText.setText(dataBean.getName());
        // Applied on every bind, whether true or false, so a recycled view never shows another
        // label's state.
        holder.nameText.setSelected(dataBean.isSelect()); // 更新选择状态
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound. setItemClick must be
                // called first, because the listener is used without a null check.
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
