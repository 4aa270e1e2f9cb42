/*
 * Shows selectable text options in a RecyclerView, one TextView per PostRecyclerModel, and reports
 * the tapped index through OnSelectListener. The adapter keeps the list given to its constructor.
 * updateData refills that same list in place and then asks for a full refresh.
 */
package com.example.zterp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.model.PostRecyclerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位-适配器-我的-选择
 */
public class PostMySelectAdapter extends RecyclerView.Adapter<PostMySelectAdapter.ViewHolder> {

    /**
     * The constructor argument replaces this initial empty list, so the adapter and its caller
     * share one list object, and updateData's clear and addAll change the caller's list too.
     */
    private List<PostRecyclerModel> mData = new ArrayList<>();

    public PostMySelectAdapter(List<PostRecyclerModel> list) {
        mData = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //初始化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //绑定数据
        PostRecyclerModel model = mData.get(position);
        holder.textSelect.setText(model.getContent());
        // The position captured here is the one at bind time. selectListener must be set before
        // any tap, as it is called without a null check.
        holder.textSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.selectListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            //初始化item视图
            textSelect = (TextView) itemView.findViewById(R.id.postRecycler_text_content);
        }
    }

    //更新数据
    public void updateData(List<PostRecyclerModel> list) {
        // The incoming list is copied before clearing, so passing in the same list instance the
        // adapter holds keeps its rows.
        List<PostRecyclerModel> copy = new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
        // notifyDataSetChanged redraws every row, since no per-item changes are worked out.
        notifyDataSetChanged();
    }

    private OnSelectListener selectListener;

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void selectListener(int position);
    }
}
