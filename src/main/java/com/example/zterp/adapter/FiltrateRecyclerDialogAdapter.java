/*
 * Lays out dialog filter options as text cells whose selected state follows each option's select
 * flag, with each cell labelled by the option's value. A tap sends the position and the cell
 * TextView to the listener registered with setItemClick, which must be in place before the first
 * tap. Once setOnlyOne has been called, every redraw flips the chosen row and clears every other
 * row, giving a single choice. Until then, rows only show their stored flags.
 */
package com.example.zterp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.model.FiltrateDialogModel;

import java.util.ArrayList;
import java.util.List;

public class FiltrateRecyclerDialogAdapter extends RecyclerView.Adapter<FiltrateRecyclerDialogAdapter.ViewHolder> {

    /**
     * Keeps the caller's list itself, so flags written during binding change the same objects the
     * dialog reads.
     */
    private List<FiltrateDialogModel.ItemModel> mOptions = new ArrayList<>();
    /**
     * A value of RecyclerView.NO_POSITION means no single-choice tap has happened yet, and rows
     * just show their stored flag.
     */
    private int nowPosition = RecyclerView.NO_POSITION;

    public FiltrateRecyclerDialogAdapter(List<FiltrateDialogModel.ItemModel> mOptions) {
        this.mOptions = mOptions;
    }
    @NonNull
    @Override
    public FiltrateRecyclerDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_filtrate_layout, parent, false);
        return new FiltrateRecyclerDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FiltrateRecyclerDialogAdapter.ViewHolder viewHolder,final int position) {
        viewHolder.textView.setText(mOptions.get(position).getValue());
        if (nowPosition != RecyclerView.NO_POSITION) {
            // For example, with options X and Y where X is set, setOnlyOne(1) redraws X as cleared
            // and Y as set, and calling it again for row 1 clears Y too.
            if (position == nowPosition) {
                if (mOptions.get(position).isSelect()){
                    viewHolder.textView.setSelected(false);
                    mOptions.get(position).setSelect(false);
                }else {
                    viewHolder.textView.setSelected(true);
                    mOptions.get(position).setSelect(true);
                }
            } else {
                viewHolder.textView.setSelected(false);
                mOptions.get(position).setSelect(false);
            }
        } else {
            // Without a single-choice position, the model is only read here and never written.
            if(mOptions.get(position).isSelect()){
                viewHolder.textView.setSelected(true);
            }else {
                viewHolder.textView.setSelected(false);
            }
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cell view goes along so a multiple-choice listener can toggle it in place.
                filtrateItemListener.setItemListener(position,viewHolder.textView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_two_text);
        }
    }

    // 筛选项点击监听
    public interface OnFiltrateItemListener{
        void setItemListener(int position, TextView textView);
    }
    private OnFiltrateItemListener filtrateItemListener;
    public void setItemClick(OnFiltrateItemListener filtrateItemListener){
        this.filtrateItemListener = filtrateItemListener;
    }
    /**
     * Puts the grid into single-choice mode for good, since nothing here sets nowPosition back to
     * RecyclerView.NO_POSITION.
     */
    public void setOnlyOne(int nowPosition){
        this.nowPosition = nowPosition;
        notifyDataSetChanged();
    }
}
