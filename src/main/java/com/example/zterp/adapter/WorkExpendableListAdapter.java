/*
 * Feeds a two-level ExpandableListView in which each WorkModel is a group shown as a title with a
 * pack toggle. Each child row of a group holds a nested grid of function cells drawn by
 * WorkChildAdapter. A toggle tap reports the toggle view and the group index. A cell tap is
 * forwarded out of the grid with the group index and row index added. The listener set through
 * setViewClickListener is called without a check, so it must be set before the list is shown.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.DensityUtil;
import com.example.zterp.model.WorkModel;

import java.util.List;

public class WorkExpendableListAdapter extends BaseExpandableListAdapter {

    private List<WorkModel> mWorkData;
    private Context context;
    private OnViewClickListener viewClickListener;

    public WorkExpendableListAdapter(List<WorkModel> mWorkData, Context context) {
        this.mWorkData = mWorkData;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return mWorkData.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each group must carry a non-null child list, and its size is the number of grid rows
        // under that group.
        return mWorkData.get(i).getChildList().size();
    }

    @Override
    public Object getGroup(int i) {
        return mWorkData.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mWorkData.get(i).getChildList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int i, boolean isExpand, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Views are inflated only when the list has none to recycle; the holder is stored as the
        // tag so later binds skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_work_parent, viewGroup, false);
            holder = new GroupViewHolder();
            //标题
            holder.titleText = (TextView) view.findViewById(R.id.itemWorkParent_title_text);
            //展开收缩
            holder.packText = (TextView) view.findViewById(R.id.itemWorkParent_pack_text);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        //标题
        holder.titleText.setText(mWorkData.get(i).getTitle());
        //展开收缩的图片
        holder.packText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle TextView and the group index go to the listener; nothing in this
                // adapter expands or collapses the group.
                viewClickListener.packClickListener(holder.packText, i);
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_child, viewGroup, false);
            holder = new ChildViewHolder();
            holder.recyclerView = (RecyclerView) view.findViewById(R.id.itemWorkChild_recycler_view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        // The grid data is taken from this row's element of the group's child list, cast to a list
        // of function cells.
        final List<WorkModel.FunctionModel> childList = mWorkData.get(i).getChildList().get(i1);

        // The recycler's layout params are cast to LinearLayout.LayoutParams, so the item layout
        // must place the recycler directly inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams();
        // Screens at least 1080 wide or at least 1920 tall get five columns and a 10dp left
        // margin, and all others get four columns and 22dp; for example, 720 by 1280 takes the
        // else branch.
        int spanCount = 4;
        //1920*1080
        if (MyApplication.widthDisplay >= 1080 || MyApplication.heightDisplay >= 1920) {
            spanCount = 5;
            params.setMargins(DensityUtil.dp2px(context,10),0,0,0);
            holder.recyclerView.setLayoutParams(params);
        } else {
            params.setMargins(DensityUtil.dp2px(context,22),0,0,0);
            holder.recyclerView.setLayoutParams(params);
        }
        //竖列数
        GridLayoutManager gm = new GridLayoutManager(context, spanCount);
        gm.setOrientation(GridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(gm);
        // Nested scrolling is off, so the grid does not scroll on its own inside the outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // A fresh adapter and layout manager are built on every bind, so a recycled row never
        // shows the grid of the row it came from.
        WorkChildAdapter workChildAdapter = new WorkChildAdapter(childList, context);
        holder.recyclerView.setAdapter(workChildAdapter);

        workChildAdapter.setViewClickListener(new WorkChildAdapter.OnViewClickListener() {
            @Override
            public void linearClickListener(int childPosition) {
                // Group index i, row index i1 and the cell index from WorkChildAdapter together
                // locate the tapped function.
                viewClickListener.childClickListener(i, i1, childPosition);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    static class GroupViewHolder {
        TextView titleText;
        TextView packText;
    }

    static class ChildViewHolder {
        RecyclerView recyclerView;
    }

    public void setViewClickListener(OnViewClickListener clickListener) {
        this.viewClickListener = clickListener;
    }

    public interface OnViewClickListener {
        void packClickListener(TextView packText, int parentPosition);

        void childClickListener(int parentPosition, int childPosition, int childChildPosition);
    }

}
