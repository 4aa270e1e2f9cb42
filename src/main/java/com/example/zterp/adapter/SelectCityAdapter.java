package com.example.zterp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zterp.R;

import java.util.List;

/**
 * 城市选择弹窗中的城市标签。长按可拖动排序（前 moveIndex+1 个固定不动），点击选择城市。
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, kept by reference: the caller's ItemTouchHelper callback swaps its entries
     * while dragging, and getAllData hands the reordered list back.
     */
    private List<String> mData;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Items at this index or lower are fixed: they start no drag, matching the callers' onMove,
     * which refuses drops at or below it.
     */
    private int moveIndex;
    private OnViewClickListener viewClickListener;

    public SelectCityAdapter(Context context, List<String> data, ItemTouchHelper itemTouchHelper, int moveIndex) {
        this.context = context;
        this.mData = data;
        this.itemTouchHelper = itemTouchHelper;
        this.moveIndex = moveIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.cityText.setText(mData.get(position));
        holder.cityText.setBackgroundColor(context.getResources().getColor(R.color.blue_background));
        // Fixed cities are greyed so they read as not movable.
        if (position <= moveIndex) {
            holder.cityText.setTextColor(context.getResources().getColor(R.color.gray_text));
        } else {
            holder.cityText.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        holder.cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position of this bind. A drag moves rows without rebinding them, so
                // this is the index in the order the dialog opened with; the callers look it up in
                // their snapshot of that order.
                if (viewClickListener != null) {
                    viewClickListener.cityClickListener(position);
                }
            }
        });
        holder.cityText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The callers turn long-press drag off in their callback, so the drag starts here.
                if (holder.getAdapterPosition() > moveIndex) {
                    itemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the list in its current (dragged) order.
     */
    public List<String> getAllData() {
        return mData;
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void cityClickListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cityText = itemView.findViewById(R.id.itemSelectCity_city_text);
        }
    }
}
