/*
 * Shows one grid of function cells, each with a header picture and a name, and reports a tap on a
 * cell's clickable row as that cell's position. The list given to the constructor is the one the
 * adapter reads, so later changes to it appear once the adapter is notified. A listener must be
 * set through setViewClickListener before any cell is tapped, because the tap calls it without a
 * check.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.model.WorkModel;

import java.util.ArrayList;
import java.util.List;

public class WorkChildAdapter extends RecyclerView.Adapter<WorkChildAdapter.ViewHolder> {

    private List<WorkModel.FunctionModel> mData = new ArrayList<>();
    private Context context;
    private OnViewClickListener viewClickListener;

    /**
     * Keeps the caller's list by reference in place of the empty list the field starts with.
     */
    public WorkChildAdapter(List<WorkModel.FunctionModel> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    /**
     * 在此方法绑定布局，并且传入到ViewHolder中
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public WorkChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_child_child, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 显示视图和绑定数
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull WorkChildAdapter.ViewHolder holder, int position) {
        // The position is read from the holder and frozen into the click callback, so a cell
        // reports the index it had when it was last bound.
        final int finalPosition = holder.getAdapterPosition();
        WorkModel.FunctionModel functionModel = mData.get(finalPosition);
        //头像
        CommonUtils.newInstance().setHeaderPicture(functionModel.getPicture(), holder.headerPicture);
        //名字
        holder.nameText.setText(functionModel.getName());
        holder.clickLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the cell index goes out here; WorkExpendableListAdapter adds the group and
                // row indexes when it forwards the tap.
                viewClickListener.linearClickListener(finalPosition);
            }
        });
    }

    /**
     * 返回item的数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 定义一个ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headerPicture;
        TextView nameText;
        LinearLayout clickLinear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headerPicture = itemView.findViewById(R.id.itemChild_header_image);
            nameText = itemView.findViewById(R.id.itemChild_name_text);
            clickLinear = itemView.findViewById(R.id.itemChild_click_linear);
        }
    }

    /**
     * 设置点击事件的监听器
     */
    public void setViewClickListener(OnViewClickListener clickListener) {
        this.viewClickListener = clickListener;
    }

    public interface OnViewClickListener {
        void linearClickListener(int childPosition);
    }
}
